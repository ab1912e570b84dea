/*
 * Queries electronic medical-insurance vouchers through native NationEcTrans calls and wraps the
 * reply in a success result. The one-argument QR read sends a fixed sample request through
 * HLJCardDll and uses its argument as the endpoint. The two-argument read builds the request from
 * seven comma-separated fields and sends it through HaiNan_ECcardDll. Both reads take the reply
 * from a 10240-byte native buffer as a zero-terminated string. Card, ID, transaction, revoke and
 * refund operations return null.
 */
package com.vellalor.payment.service.impl;

import com.alibaba.fastjson.JSON;
import com.vellalor.payment.dll.HLJCardDll;
import com.vellalor.payment.dll.HaiNan_ECcardDll;
import com.vellalor.payment.entity.result.PayMentCommonResult;
import com.vellalor.payment.service.DslPayMentInterface;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 海南医保卡读卡dll
 *
 */
public class HaiNanYbSSCDllServiceImpl implements DslPayMentInterface {
    Logger logger = Logger.getLogger(HaiNanYbSSCDllServiceImpl.class);

    /**
     * Prints null, since readCardBysbk2 returns null.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(new HaiNanYbSSCDllServiceImpl().readCardBysbk2(""));
    }

    @Override
    public PayMentCommonResult readCardBysbk2(String region)  throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult readCardBysfz2(String region) throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult readCardByQr2(String region) throws Exception {
        String s2 = "{\n" +
                "        \"data\": {\n" +
                "                \"businessType\": \"01101\",\n" +
                "                \"deviceType\": \"\",\n" +
                "                \"officeId\": \"32760\",\n" +
                "                \"officeName\": \"123\",\n" +
                "                \"operatorId\": \"test001\",\n" +
                "                \"operatorName\": \"456\",\n" +
                "                \"orgId\": \"35020319001\"\n" +
                "        },\n" +
                "        \"orgId\": \"35020319001\",\n" +
                "        \"transType\": \"ec.query\"\n" +
                "}";
        // 1024*10 gives 10240 bytes of native memory, and getString(0) reads from offset 0 up to
        // the first zero byte. The value NationEcTrans returns is not inspected, so the result
        // depends only on the buffer text.
        Pointer rsStr = new Memory(1024*10);// 返回信息缓冲区
        HLJCardDll.INSTANCE.NationEcTrans(region,s2,rsStr);
        String rsStrString = rsStr.getString(0);
        return PayMentCommonResult.success(rsStrString);
    }

    @Override
    public PayMentCommonResult readCardByQr2(String url, String data) throws Exception {
        logger.error("调用DLL 333 url:"+url);
        logger.error("调用DLL 333 data:"+data);
        Pointer rsStr = new Memory(1024*10);// 返回信息缓冲区

        // data 以逗号分隔：orgId,transType,officeId,officeName,operatorId,operatorName,businessType
        String[] datas = data.split(",");
        // split drops trailing empty strings, so a,b,c,d,e,f, yields six parts and reading
        // datas[6] throws ArrayIndexOutOfBoundsException. Fields after the seventh are ignored,
        // and a null data throws NullPointerException.
        String orgId = datas[0];
        String transType = datas[1];
        String officeId = datas[2];
        String officeName = datas[3];
        String operatorId = datas[4];
        String operatorName = datas[5];
        String businessType = datas[6];

        // orgId is sent both at the top level and inside data, and deviceType is always sent
        // empty.
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("orgId", orgId);
        reqMap.put("transType", transType);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("businessType", businessType);
        dataMap.put("deviceType", "");
        dataMap.put("officeId", officeId);
        dataMap.put("officeName", officeName);
        dataMap.put("operatorId", operatorId);
        dataMap.put("operatorName", operatorName);
        dataMap.put("orgId", orgId);
        reqMap.put("data", dataMap);
        logger.error("调用DLL前入参url:"+url);
        logger.error("调用DLL前入参map:"+ JSON.toJSONString(reqMap));
        // The request is serialized again here, apart from the log line. The returned string is
        // only logged, and success is returned whatever it holds.
        String result = HaiNan_ECcardDll.INSTANCE.NationEcTrans(url,JSON.toJSONString(reqMap),rsStr);
        String rsStrString = rsStr.getString(0);
        logger.error("result:"+result+"，rsStrString："+rsStrString);
        System.out.println("result:"+result+"，rsStrString："+rsStrString);
       return PayMentCommonResult.success(rsStrString);
    }

    @Override
    public PayMentCommonResult transactionBysbk() throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult transactionByyhk() throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult revokeBysbk() throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult revokeByyhk() throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult RefundBysbk() throws Exception {
        return null;
    }

    @Override
    public PayMentCommonResult RefundByyhk() throws Exception {
        return null;
    }
}
