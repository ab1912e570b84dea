/*
 * Reads social-security cards, ID cards and QR vouchers through Guangdong native libraries,
 * choosing the library by region code. Region GDSG goes to GdYbSSCardShaoGuang and every other
 * region, null included, goes to GdYbSSCardDll. The same choice is made in init and in each read,
 * so both steps use the same library. Each read calls init with the region's URL and user from
 * PayMentConstant, then calls a read function with two 1024-byte buffers. Return code 0 gives
 * success with the output text, and anything else gives a failure. Transaction, revoke, refund and
 * the two-argument QR read return null.
 */
package com.vellalor.payment.service.impl;

import com.vellalor.payment.constant.PayMentConstant;
import com.vellalor.payment.dll.GdYbSSCardDll;
import com.vellalor.payment.dll.GdYbSSCardShaoGuang;
import com.vellalor.payment.entity.result.PayMentCommonResult;
import com.vellalor.payment.service.DslPayMentInterface;
import com.sun.jna.Native;

import org.apache.log4j.Logger;

/**
 * 广东医保 dll
 */
public class GdYbSSCDllServiceImpl implements DslPayMentInterface {
    Logger logger = Logger.getLogger(GdYbSSCDllServiceImpl.class);

    @Override
    public PayMentCommonResult readCardBysbk2(String regions) throws Exception {
        if(!init(regions)){
            return PayMentCommonResult.failure("初始化失败,请联系系统管理员！");
        }
        byte[] pOutBuff = new byte[1024];
        byte[] pSignBuff = new byte[1024];
        int code;
        // The constant-first equals keeps a null region from throwing and sends it down the
        // default branch.
        if("GDSG".equals(regions)){// 广东韶关
            code = GdYbSSCardShaoGuang.ReadCardBas(pOutBuff,1024,pSignBuff,1024);
        }else {
            code = GdYbSSCardDll.ReadCardBas(pOutBuff,1024,pSignBuff,1024);
        }
        if(code != 0){
            return PayMentCommonResult.failure("社保卡读卡失败："+ Native.toString(pOutBuff));
        }else {
            // Native.toString decodes the buffer only up to its first zero byte; pSignBuff is not
            // returned.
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
        int code;
        if("GDSG".equals(regions)){
            code = GdYbSSCardShaoGuang.ReadSFZ(pOutBuff,1024,pSignBuff,1024);
        }else {
            code = GdYbSSCardDll.ReadSFZ(pOutBuff,1024,pSignBuff,1024);
        }
        if(code != 0){
            return PayMentCommonResult.failure("身份证读卡失败："+ Native.toString(pOutBuff));
        }else {
            // The sign buffer is only logged; callers receive just the output buffer text.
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
        // nTimeout[0] receives the timeout that GetQRBase writes through the array reference.
        int []nTimeout = new int[1];
        byte[] pOutBuff = new byte[1024];
        byte[] pSignBuff = new byte[1024];
        int code;
        if("GDSG".equals(regions)){
            code = GdYbSSCardShaoGuang.GetQRBase(nTimeout,pOutBuff,1024,pSignBuff,1024);
        }else {
            code = GdYbSSCardDll.GetQRBase(nTimeout,pOutBuff,1024,pSignBuff,1024);
        }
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
        // A negative Init result is the only failure; zero or positive counts as ready. The URL
        // and user are looked up by the same region key that chose the library.
        if("GDSG".equals(region)){
            if(GdYbSSCardShaoGuang.Init(PayMentConstant._pUrlMap.get(region),PayMentConstant._pUserMap.get(region) )<0){
                return false;
            }
        }else {
            if(GdYbSSCardDll.Init(PayMentConstant._pUrlMap.get(region),PayMentConstant._pUserMap.get(region) )<0){
                return false;
            }
        }
        return true;
    }
}
