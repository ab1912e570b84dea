/*
 * Wraps the Meizhou medical-insurance DLL calls. Each method gives GdybTransMeizhou a 1024-byte
 * output buffer, treats return value 0 as success, and formats the buffer text into a |-delimited
 * success or failure record. readQRBaseYzm also parses its input: it builds a JSON request from
 * six comma-separated fields, logs both input and output, and on success picks five fields from
 * the JSON reply.
 */
package com.vellalor.payment.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellalor.payment.dll.GdybTransMeizhou;
import com.vellalor.payment.entity.result.CommonResultFomat;
import com.vellalor.payment.utils.ObjectFormatUtil;
import com.sun.jna.Native;

import org.apache.log4j.Logger;

public class GdybMeizhouController {

    /**
     * Shared by all instances; only readQRBaseYzm uses it, to log the request and the reply.
     */
    static Logger logger = Logger.getLogger(GdybMeizhouController.class);


    /**
     * 读取医保卡信息
     */
    public String readSSCard() throws IllegalAccessException {
        // Native.toString without an encoding uses JNA's default charset; on failure the buffer
        // text becomes the error message.
        byte[] outdata = new byte[1024];
        int i = GdybTransMeizhou.readSSCard(outdata);
        if (i==0) {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(Native.toString(outdata)), "|");
        }else {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(Native.toString(outdata)), "|");
        }
    }

    /**
     * 识别身份证
     */
    public String readSFZ() throws IllegalAccessException {
        byte[] outdata = new byte[1024];
        int i = GdybTransMeizhou.readSFZ(outdata);
        if (i==0) {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(Native.toString(outdata)), "|");
        }else {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(Native.toString(outdata)), "|");
        }
    }

    /**
     * 扫码读取
     */
    public String readQRBase() throws IllegalAccessException {
        byte[] outdata = new byte[1024];
        int i = GdybTransMeizhou.readQRBase(outdata);
        if (i==0) {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(Native.toString(outdata)), "|");
        }else {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(Native.toString(outdata)), "|");
        }
    }

    /**
     * 获取参保人基本信息
     * @param inStr 以","分隔: orgId,outBizNo,operatorId,operatorName,officeId,officeName
     */
    public String readQRBaseYzm(String inStr) throws IllegalAccessException {
        byte[] outdata = new byte[1024];

        // Needs at least six fields. split drops trailing empty strings, so "a,b,c,d,e," yields
        // five elements and reading index 5 throws ArrayIndexOutOfBoundsException. Fields beyond
        // the sixth are ignored, and a comma inside a name shifts every later field.
        String[] splitStrArry = inStr.split(",");
        String orgId = splitStrArry[0];
        String outBizNo = splitStrArry[1];
        String operatorId = splitStrArry[2];
        String operatorName = splitStrArry[3];
        String officeId = splitStrArry[4];
        String officeName = splitStrArry[5];
        /**
         * 获取参保人基本信息
         */
        JSONObject injson = new JSONObject();
        // idType and businessType are fixed values; deviceType, photoData and extData are always
        // sent empty.
        injson.put("idType", "01");
        injson.put("orgId", orgId);
        injson.put("outBizNo",outBizNo);
        injson.put("businessType", "02121");
        injson.put("operatorId", operatorId);
        injson.put("operatorName", operatorName);
        injson.put("officeId", officeId);
        injson.put("officeName", officeName);
        injson.put("deviceType", "");
        injson.put("photoData", "");
        injson.put("extData", "");
        String indata = injson.toJSONString();
        logger.info("[梅州医保一展码] 获取参保人基本信息,入参:" + indata);
        // indata carries the JSON text; outdata receives the reply, which must be JSON on the
        // success path.
        int i = GdybTransMeizhou.getCanBaoBas(indata, outdata);
        logger.info("[梅州医保一展码] 获取参保人基本信息,出参:" + Native.toString(outdata));
        if (i==0) {
            String outdataStr = Native.toString(outdata);
            // A reply that is not valid JSON makes parseObject throw. A missing key gives null,
            // which the concatenation below writes as the text null.
            JSONObject outJson = JSON.parseObject(outdataStr);
            // Fields come in a fixed order, idICType|ecToken|insuOrg|idNo|userName, joined with
            // the same | delimiter used for the outer record.
            String result=  outJson.getString("idICType")+"|"+  outJson.getString("ecToken")+"|"+
                    outJson.getString("insuOrg")+"|"+  outJson.getString("idNo")+"|"+
                    outJson.getString("userName");
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(result), "|");
        }else {
            return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(Native.toString(outdata)), "|");
        }
    }



}
