/*
 * Reads cards through the GdGzSSCardDll native functions for a given region. Each read first runs
 * init, which calls Init with that region's URL and user from PayMentConstant. It then calls a
 * read function with two 1024-byte buffers and their sizes. A zero return code yields a success
 * result carrying the output buffer text, and any other code gives a failure with that text
 * prefixed. Transaction, revoke and refund operations, and the two-argument QR read, return null.
 */
package com.vellalor.payment.service.impl;

import com.vellalor.payment.constant.PayMentConstant;
import com.vellalor.payment.dll.GdGzSSCardDll;
import com.vellalor.payment.entity.result.PayMentCommonResult;
import com.vellalor.payment.service.DslPayMentInterface;
import com.sun.jna.Native;

import org.apache.log4j.Logger;

/**
 * 广东广州 dll
 */
public class GdGZYbSSCDllServiceImpl implements DslPayMentInterface {
    Logger logger = Logger.getLogger(GdGZYbSSCDllServiceImpl.class);

    @Override
    public PayMentCommonResult readCardBysbk2(String regions) throws Exception {
        if(!init(regions)){
            return PayMentCommonResult.failure("初始化失败,请联系系统管理员！");
        }
        byte[] pOutBuff = new byte[1024];
        byte[] pSignBuff = new byte[1024];
        // Native.toString stops at the first zero byte, so only the reply up to its terminator
        // reaches the result. The sign buffer is filled but not used on this path.
        int code = GdGzSSCardDll.ReadCardBas(pOutBuff,1024,pSignBuff,1024);
        if(code != 0){
            return PayMentCommonResult.failure("社保卡读卡失败："+ Native.toString(pOutBuff));
        }else {
            return PayMentCommonResult.success(Native.toString(pOutBuff));
        }
    }

    @Override
    public PayMentCommonResult readCardBysfz2(String regions) throws Exception {
        if(!init(regions)){
            return PayMentCommonResult.failure("初始化失败,请联系系统管理员！");
        }
        byte[] pOutBuff = new byte[1024];
        byte[] pSignBuff = new byte[1024];
        int code = GdGzSSCardDll.ReadSFZ(pOutBuff,1024,pSignBuff,1024);
        if(code != 0){
            return PayMentCommonResult.failure("身份证读卡失败："+ Native.toString(pOutBuff));
        }else {
            logger.info("身份证读卡响应："+ Native.toString(pOutBuff));
            logger.info("持卡就诊登记许可号:"+ Native.toString(pSignBuff));
            return PayMentCommonResult.success(Native.toString(pOutBuff));
        }
    }

    @Override
    public PayMentCommonResult readCardByQr2(String regions) throws Exception {
        if(!init(regions)){
            return PayMentCommonResult.failure("初始化失败,请联系系统管理员！");
        }
        // The one-element array acts as an out parameter: the native call writes the timeout into
        // nTimeout[0].
        int []nTimeout = new int[1];
        byte[] pOutBuff = new byte[1024];
        byte[] pSignBuff = new byte[1024];
        int code = GdGzSSCardDll.GetQRBase(nTimeout,pOutBuff,1024,pSignBuff,1024);
        if(code != 0){
            return PayMentCommonResult.failure("身份证读卡失败："+ Native.toString(pOutBuff));
        }
        logger.info("返回超时时间："+ nTimeout[0]+"，二维码信息："+Native.toString(pOutBuff));
        logger.info("持卡就诊登记许可号:"+ Native.toString(pSignBuff));
        if(code != 0){
            return PayMentCommonResult.failure("电子凭证读卡失败："+ Native.toString(pOutBuff));
        }else {
            return PayMentCommonResult.success(Native.toString(pOutBuff));
        }
    }

    @Override
    public PayMentCommonResult readCardByQr2(String region, String data) throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult transactionBysbk() {
        return null;
    }

    @Override
    public PayMentCommonResult transactionByyhk() {
        return null;
    }

    @Override
    public PayMentCommonResult revokeBysbk() {
        return null;
    }

    @Override
    public PayMentCommonResult revokeByyhk() {
        return null;
    }

    @Override
    public PayMentCommonResult RefundBysbk() {
        return null;
    }

    @Override
    public PayMentCommonResult RefundByyhk() {
        return null;
    }

    private boolean init(String region){
        System.out.println(region);
        // Only a negative return counts as failure; zero and positive values pass. Init is called
        // again before every read.
        if(GdGzSSCardDll.Init(PayMentConstant._pUrlMap.get(region),PayMentConstant._pUserMap.get(region) )<0){
            return false;
        }
        return true;
    }
}
