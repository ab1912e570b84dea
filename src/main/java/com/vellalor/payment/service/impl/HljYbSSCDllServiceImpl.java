/*
 * Reads a social security card through HeiLongJSSCard and sends electronic voucher (QR) queries
 * through HLJCardDll, turning each native reply into a PayMentCommonResult. The card read parses a
 * "code,message" string and succeeds only when the code is "0". Each QR query builds a JSON
 * request, hands it to NationEcTrans with a 10240-byte native buffer, and returns the text written
 * into that buffer as a success.
 */
package com.vellalor.payment.service.impl;

import com.alibaba.fastjson.JSON;
import com.vellalor.payment.dll.HLJCardDll;
import com.vellalor.payment.dll.HeiLongJSSCard;
import com.vellalor.payment.entity.result.PayMentCommonResult;
import com.vellalor.payment.service.DslPayMentInterface;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class HljYbSSCDllServiceImpl implements DslPayMentInterface{
	Logger logger = Logger.getLogger(HljYbSSCDllServiceImpl.class);

	@Override
	public PayMentCommonResult readCardBysbk2(String region) throws Exception {
		String ret = HeiLongJSSCard.iReadCardBas("3",region);
		
		if (ret != null && !"".equals(ret)) {
        	// The reply must contain a comma, or indexOf gives -1 and substring throws; for
        	// example "0,abc" gives code "0" and message "abc".
        	String code = ret.substring(0, ret.indexOf(","));

        	// The message begins after the comma.
        	String message = ret.substring(ret.indexOf(",") + 1, ret.length());

            // Only the exact string "0" counts as success, so "00" or " 0" takes the failure
            // branch.
            if ("0".equals(code)) {
            	return PayMentCommonResult.success(message);
            }else {
                return PayMentCommonResult.failure("社保卡读卡失败:"+message+"(dll)");
            }
		} else {
			// Reached when the native call returns null or an empty string.
			return PayMentCommonResult.failure("社保卡读卡失败：unreturn message");
		}
	}

	@Override
	public PayMentCommonResult readCardBysfz2(String region) throws Exception {
		return null;
	}

	@Override
	public PayMentCommonResult readCardByQr2(String region) throws Exception {
		// The request body is fixed; only region varies, passed as the first argument of
		// NationEcTrans.
		String requestJson = "{\n" +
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
		// Native memory the library writes its output into; getString(0) reads it up to the first
		// NUL byte.
		Pointer rsStr = new Memory(10240); //地址指针，用于返回参数给调用者
		HLJCardDll.INSTANCE.NationEcTrans(region, requestJson, rsStr);
		String rsStrString = rsStr.getString(0L); // 输出的消息
		return PayMentCommonResult.success(rsStrString);
	}

    @Override
    public PayMentCommonResult readCardByQr2(String url, String data) throws Exception {
        Pointer rsStr = new Memory(10240); //地址指针，用于返回参数给调用者
        // data needs at least seven comma-separated values in this order: orgId, transType,
        // officeId, officeName, operatorId, operatorName, businessType; fewer throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        String[] datas = data.split(",");
        String orgId = datas[0];
        String transType = datas[1];
        String officeId = datas[2];
        String officeName = datas[3];
        String operatorId = datas[4];
        String operatorName = datas[5];
        String businessType = datas[6];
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
        // orgId goes both at the top level and inside data, the same shape as the fixed request
        // above.
        dataMap.put("orgId", orgId);
        reqMap.put("data", dataMap);

		System.out.println("黑龙江电子凭证入参json:"+JSON.toJSONString(reqMap));
        // The string returned by the call is only printed; the result handed back comes from the
        // buffer.
        String result = HLJCardDll.INSTANCE.NationEcTrans(url, JSON.toJSONString(reqMap), rsStr);
        String rsStrString = rsStr.getString(0L); // 输出的消息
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

    /**
     * Runs the social card read with an empty region and prints the result.
     */
    public static void main(String[] args) throws Exception {
    	System.out.println(new HljYbSSCDllServiceImpl().readCardBysbk2(""));
    }
}
