/*
 * Thin entry points that pass card, ID and QR reads to a DslPayMentInterface and flatten its
 * PayMentCommonResult into a |-delimited string. Other methods call native wrappers directly: the
 * pharmacy key-card DLL, the JbHis encoder and the Heilongjiang social-security card. Result code
 * 0 means success and yields a success record holding only the message; any other code yields a
 * failure record carrying both code and message. KCardTrans changes process-wide DLL and print
 * paths before calling the DLL, so those paths stay in force for later calls.
 */
package com.vellalor.payment.controller;

import com.vellalor.payment.constant.PharmaKeyRingConstant;
import com.vellalor.payment.dll.HeiLongJSSCard;
import com.vellalor.payment.dll.JbHisDll;
import com.vellalor.payment.dll.PharmaKeyRingDll;
import com.vellalor.payment.entity.result.CommonResultFomat;
import com.vellalor.payment.entity.result.PayMentCommonResult;
import com.vellalor.payment.service.DslPayMentInterface;
import com.vellalor.payment.utils.ObjectFormatUtil;
import com.sun.jna.Native;

/**
 * DSL读卡
 */
public class DslPayMentController {


    /**
     * 读取CPU卡(CPU社保卡/市民卡)
     * @param dslPayMentInterface 实例化DSL支付
     * @param strInfo 参数设置
     * @return 以"|"分隔的结果
     * @throws Exception
     */
    public String readCardBysbk2(DslPayMentInterface dslPayMentInterface, String strInfo)throws Exception{
        // Every read method here follows one pattern: delegate, then choose failure(code, msg)
        // when the code is non-zero, else success(msg), so the code itself is dropped on success.
        PayMentCommonResult result = dslPayMentInterface.readCardBysbk2(strInfo);
        if (result.getCode() !=0){
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(result.getCode(), result.getMsg()), "|");
        }else{
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(result.getMsg()), "|");
        }
    }

    /**
     * 读取身份证
     * @param dslPayMentInterface 实例化DSL支付
     * @param strInfo 参数设置
     * @return 以"|"分隔的结果
     * @throws Exception
     */
    public String readCardBysfz2(DslPayMentInterface dslPayMentInterface,String strInfo)throws Exception{
        PayMentCommonResult result = dslPayMentInterface.readCardBysfz2(strInfo);
        if (result.getCode() !=0){
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(result.getCode(), result.getMsg()), "|");
        }else{
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(result.getMsg()), "|");
        }
    }

    /**
     * 扫码
     * @param dslPayMentInterface 实例化DSL支付
     * @param strInfo 参数设置
     * @return 以"|"分隔的结果
     * @throws Exception
     */
    public String readCardByQr2(DslPayMentInterface dslPayMentInterface,String strInfo)throws Exception{
        PayMentCommonResult result = dslPayMentInterface.readCardByQr2(strInfo);
        if (result.getCode() !=0){
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(result.getCode(), result.getMsg()), "|");
        }else{
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(result.getMsg()), "|");
        }
    }

    /**
     * 扫码
     * @param dslPayMentInterface 实例化DSL支付
     * @param strInfo 参数设置
     * @param Barcode  二维码条码信息
     * @return 以"|"分隔的结果
     * @throws Exception
     */
    public String readCardByQr2(DslPayMentInterface dslPayMentInterface,String strInfo,String Barcode)throws Exception{
        // Same as the single-argument overload, but passes on a barcode the caller already holds.
        PayMentCommonResult result = dslPayMentInterface.readCardByQr2(strInfo,Barcode);
        if (result.getCode() !=0){
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(result.getCode(), result.getMsg()), "|");
        }else{
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(result.getMsg()), "|");
        }
    }

    /**
     * 药房key卡交易类
     * @param strin
     * @param ad_info
     * @param path 修改softposp.dll地址  默认地址为 gmc\\key\\softposp.dll
     * @param printPath 修改toprint.txt地址 默认地址为 gmc\\key\\toprint.txt
     * @return
     */
    public String KCardTrans(String strin, String ad_info,String path,String printPath) {
        // Output buffers for the DLL to fill: 4096 bytes for resinfo and 1024 for outstr. Only
        // outstr becomes the return value; resinfo is not read afterwards.
        byte[] resinfoPoint=new byte[4096];
        byte[] outstrPoint=new byte[1024];
        // A null or empty path leaves the current value, which is either the default or whatever
        // an earlier call set, because the setters change static fields.
        if(path!=null&&!"".equals(path)){
            PharmaKeyRingConstant.setDllPath(path);
        }
        if(printPath!=null&&!"".equals(printPath)){
            PharmaKeyRingConstant.setPrintPath(printPath);
        }
        // The paths are set before this call so it sees them; strin and ad_info pass through
        // unchanged.
        PharmaKeyRingDll.PHARMAKEYRINGDLL.KCardTrans(strin, ad_info, resinfoPoint, outstrPoint);
        // Decodes as GB2312 up to the first zero byte, so anything after a NUL in the buffer is
        // dropped.
        String  outstr=Native.toString(outstrPoint, "GB2312");//如果需要返回字符串则将缓冲区的byte数组转为String
        return outstr;
    }

    //JBHIS

    public String exeIFByteEncode(String infoID,String infoValue) {
        // Pure pass-through; the encoding is done by JbHisDll.
        return JbHisDll.exeIFByteEncode(infoID,infoValue);
    }

    /**********************************************************
     ====================黑龙江社保卡=================================
     **********************************************************/

    /**
     * 验证密码
     * @param strInfo 参数设置
     * @param pass 密码
     * @param pDevInfo 其他设备信息
     * @return
     */
    public String iVerifyPINHeiLongJiang(String strInfo,String pass,String pDevInfo){
        // A fresh HeiLongJSSCard is created per call, so this controller keeps no card state
        // between calls.
        HeiLongJSSCard heiLongJSSCard=new HeiLongJSSCard();
        return heiLongJSSCard.iVerifyPIN(strInfo,pass,pDevInfo);
    }

    /**
     * 修改密码
     * @param strInfo
     * @param oldpass  旧密码
     * @param newpass   新密码
     * @param pDevInfo
     * @return
     */
    public String iChangePINHeiLongJiang(String strInfo,String oldpass,String newpass,String pDevInfo){
        // Old and new PIN are passed as given; any checking of them is left to HeiLongJSSCard.
        HeiLongJSSCard heiLongJSSCard=new HeiLongJSSCard();
        return heiLongJSSCard.iChangePIN(strInfo,oldpass,newpass,pDevInfo);
    }

}
