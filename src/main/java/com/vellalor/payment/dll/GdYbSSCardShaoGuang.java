package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * [韶关]
 */
public class GdYbSSCardShaoGuang {

	/**
	 * Loaded from the GDSG entry of _SSCard_URL_Map on first use; every wrapper method returns the
	 * native code unchanged.
	 */
	interface SSCardInterface extends Library {
		SSCardInterface INSTANCE = (SSCardInterface) Native.loadLibrary(
				PayMentConstant._SSCard_URL_Map.get("GDSG"), SSCardInterface.class);

		int Init(String pUrl, String pUser);

		int ReadCardBas(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

		int ReadSFZ(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

		/**
		 * nTimeout is passed as an int array, so the native side receives a pointer rather than a
		 * value.
		 */
		int GetQRBase(int[] nTimeout, byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);
	}

	/**
	 * 设置地址
	 * 
	 * @param pUrl
	 * @param pUser
	 * @return
	 */
	public static int Init(String pUrl, String pUser) {
		return SSCardInterface.INSTANCE.Init(pUrl, pUser);
	}

	/**
	 * 读卡
	 * 
	 * @param pOutBuff    - OUT 返回数据缓冲区, 半角逗号分隔
	 * @param nOutBuffLen - IN 返回数据缓冲区大小
	 * @param pSignBuff   - OUT 返回数据密文，当做认证时使用, 否则为空
	 * @param nSignBuffLen- IN 返回数据密文缓冲区大小
	 * @return
	 */
	public static int ReadCardBas(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen) {
		return SSCardInterface.INSTANCE.ReadCardBas(pOutBuff, nOutBuffLen, pSignBuff, nSignBuffLen);
	}

	/**
	 * 读取身份证
	 * 
	 * @param pOutBuff     - OUT 返回数据缓冲区, 半角逗号分隔
	 * @param nOutBuffLen  - IN 返回数据缓冲区大小
	 * @param pSignBuff    - OUT 返回数据密文，当做认证时使用, 否则为空
	 * @param nSignBuffLen - IN 返回数据密文缓冲区大小
	 * @return
	 */
	public static int ReadSFZ(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen) {
		return SSCardInterface.INSTANCE.ReadSFZ(pOutBuff, nOutBuffLen, pSignBuff, nSignBuffLen);
	}

	/**
	 * 获取二维码
	 * 
	 * @param nTimeout     - IN 超时时间, 单位秒, 超过该时长没扫码动作就提示超时
	 * @param pOutBuff     - OUT 返回数据缓冲区, 半角逗号分隔
	 * @param nOutBuffLen  - IN 返回数据缓冲区大小
	 * @param pSignBuff    - OUT 返回数据密文，当做认证时使用, 否则为空
	 * @param nSignBuffLen - IN 返回数据密文缓冲区大小
	 * @return
	 */
	public static int GetQRBase(int[] nTimeout, byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff,
			int nSignBuffLen) {
		return SSCardInterface.INSTANCE.GetQRBase(nTimeout, pOutBuff, nOutBuffLen, pSignBuff, nSignBuffLen);
	}
}
