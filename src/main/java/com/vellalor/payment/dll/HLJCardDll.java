/*
 * Binds one native function from the library at the HLJYB map entry; NationEcTrans takes two
 * strings, writes through the given pointer and also returns a string.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public interface HLJCardDll extends Library {
	HLJCardDll INSTANCE = (HLJCardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("HLJYB"), HLJCardDll.class);
	String NationEcTrans(String pType, String pInData, Pointer pOutBuff);
}
