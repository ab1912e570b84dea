package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * Loaded from the GDNC entry; unlike the other card wrappers, GetQRBase here takes the timeout as
 * a plain int.
 */
public interface JxCardDll extends Library {
	/**
	 * NationEcTrans gets no length for pOutBuff, so the array passed has to hold the whole reply.
	 */
	JxCardDll INSTANCE = (JxCardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("GDNC"),
			JxCardDll.class);
    /**
     * 初始化
     * @param pUrl
     * @param pUser
     * @return
     */
	int Init(String pUrl, String pUser);
	/**
     * 读社保卡基本信息
     * @param pOutBuff 返回信息缓冲区
     * @param nOutBuffLen 缓冲区长度
     * @param pSignBuff 返回签名
     * @param nSignBuffLen
     * @return
     */
    int ReadCardBas(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

	/**
	 * 验证PIN码
	 * @param pPinBuff 输入PIN码
	 * @param nPinBuffLen PIN码长度
	 * @return
	 */
	int VerifyPIN(byte[] pPinBuff, int nPinBuffLen);

	/**
	 * 修改PIN码
	 * @param pPinBuff 新PIN码
	 * @param nPinBuffLen PIN码长度
	 * @return
	 */
	int ChangePIN(byte[] pPinBuff, int nPinBuffLen);

	/**
	 * 读身份证
	 *
	 * @param pOutBuff    - OUT 返回数据缓冲区, 半角逗号分隔
	 * @param nOutBuffLen - IN 返回数据缓冲区大小
	 * @param pSignBuff   - OUT 返回数据密文，当做认证时使用, 否则为空
	 * @param nSignBuffLen- IN 返回数据密文缓冲区大小
	 * @return
	 */
	int ReadSFZ(byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);

	/**
	 * 医疗交易
	 *
	 * @param ptype   - 操作类型
	 * @param pinData  - 根据ptype格式输入的数据
	 * @param pOutBuff - OUT 医疗交易返回串
	 * @return
	 */
	int NationEcTrans(String ptype,String pinData,byte[] pOutBuff);

	/**
	 * 读取二维码
	 * @param pTimeout - IN 超时时间, 单位秒, 超过该时长没扫码动作就提示超时
	 * @param pOutBuff   - OUT 二维码返回数据
	 * @param nOutBuffLen - IN 二维码返回数据缓冲区长度
	 * @param pSignBuff   - OUT 返回数据签名
	 * @param nSignBuffLen - IN 返回数据签名缓冲区大小
	 * @return
	 */
	int GetQRBase(int pTimeout, byte[] pOutBuff, int nOutBuffLen, byte[] pSignBuff, int nSignBuffLen);
}
