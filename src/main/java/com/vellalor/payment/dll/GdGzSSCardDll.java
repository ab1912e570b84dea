package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 广州市社保卡读卡接口
 */

public class GdGzSSCardDll {

	interface SSCardInterface extends Library {
		/**
		 * Loaded on first use of INSTANCE, from the "GDGZ" entry of _SSCard_URL_Map. If that
		 * entry or the library is missing, the first call fails.
		 */
		SSCardInterface INSTANCE = (SSCardInterface) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("GDGZ"), SSCardInterface.class);

		// 初始化
		int Init(String pUrl, String pUser);

		// pOutBuff	 	输出，返回社保卡信息
		// pSignBuff	输出，返回签名数据
		int ReadCardBasGZ(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

		// pOutBuff	 	输出，返回身份证信息
		// pSignBuff	输出，返回签名数据
		int ReadIDCardGZ(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

		// pOutBuff	 	输出，返回二维码信息
		// pSignBuff	输出，返回签名数据
		int GetTwoBarCodes(int[] nTimeout, byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

	}

	public static int Init(String pUrl,String pUser) {
		return SSCardInterface.INSTANCE.Init(pUrl,pUser);
	}

	/**
	 * The length arguments go to native code as given. They must not exceed the real array sizes,
	 * because the library writes into both buffers.
	 */
	public static int ReadCardBas(byte[] pOutBuff,int nOutBuffLen, byte[] pSignBuff,int nSignBuffLen) {

		return SSCardInterface.INSTANCE.ReadCardBasGZ(pOutBuff, nOutBuffLen, pSignBuff,nSignBuffLen);
	}
	
	public static int ReadSFZ(byte[] pOutBuff,int nOutBuffLen, byte[] pSignBuff,int nSignBuffLen) {

		return SSCardInterface.INSTANCE.ReadIDCardGZ(pOutBuff, nOutBuffLen, pSignBuff,nSignBuffLen);
	}
	
	/**
	 * nTimeout is passed as an int array, so the native side receives a pointer to an int.
	 */
	public static int GetQRBase(int[] nTimeout,byte[] pOutBuff,int nOutBuffLen, byte[] pSignBuff,int nSignBuffLen) {

		return SSCardInterface.INSTANCE.GetTwoBarCodes(nTimeout,pOutBuff, nOutBuffLen, pSignBuff,nSignBuffLen);
	}
}
