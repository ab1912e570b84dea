/*
 * Declares a native binding whose NationEcTrans call returns a string and writes further output
 * through the given pointer.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * 海南省医保中心共享电子凭证接口
 */
public interface HaiNan_ECcardDll extends Library {
	/**
	 * This uses the same "HaiNYB" library entry as HaiNan_cardDll.
	 */
	HaiNan_ECcardDll INSTANCE = (HaiNan_ECcardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("HaiNYB"),HaiNan_ECcardDll.class);

	public String NationEcTrans(String sCmd, String sData, Pointer pBuf);
}
