package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * Loaded from the JXGZ map entry and exposes only GetCert; neither output array
 * carries a length, so each has to hold the full reply.
 */
public interface JxGzCardDll extends Library {
	JxGzCardDll INSTANCE = (JxGzCardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("JXGZ"),
			JxGzCardDll.class);
    /**
     * 获取签名证书及数字签名
     * @param pCertType 证书类型
     * @param pDevInfo 设备序列号
     * @param pSerial 设备编号
     * @param pExtra 附带的额外数据
     * @param pOutCert 返回证书信息
     * @param pOutSign 返回数字签名
     * @return 返回代码
     */
	int GetCert(String pCertType,String pDevInfo,String pSerial,String pExtra,byte[] pOutCert,byte[] pOutSign);

}
