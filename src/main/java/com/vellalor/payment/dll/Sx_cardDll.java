/*
 * Binds four functions of the native library at the SXYB map entry, and each one fills a
 * caller-supplied output array and an error array and returns an int code.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

public interface Sx_cardDll extends Library {

	Sx_cardDll INSTANCE = (Sx_cardDll) Native.loadLibrary(
			PayMentConstant._SSCard_URL_Map.get("SXYB"), Sx_cardDll.class);

	/**
	 * No buffer lengths are passed, so each array must be large enough for the full reply.
	 */
	int ReadSSECard_s(byte[] pOutBuff, byte[] pErrBuff);
	
	int ReadydSSECard(String xfmx,String insuplc_admdvs,String mdtrtarea_admvs,byte[] pOutBuff, byte[] pErrBuff);
	
	int Certificate(String name,String pname,String fixmedinsCode,String admvs,byte[] pOutBuff,byte[] pErrBuff);
	
	int readIDcard(String idcode,String psn,byte[] pOutBuff,byte[] pErrBuff);
}
