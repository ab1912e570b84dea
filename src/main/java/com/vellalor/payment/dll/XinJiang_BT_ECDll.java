/*
 * Sends a sample electronic-voucher query through the NationECCode native library. main nests
 * operator and office fields under the data key of an outer request that carries orgId and
 * transType, serializes it, and passes the endpoint, the JSON text and a 2048-byte output buffer
 * to NationEcTrans. It then prints both the returned string and the buffer.
 */
package com.vellalor.payment.dll;

import com.alibaba.fastjson.JSONObject;
import com.sun.jna.Library;
import com.sun.jna.Native;

public class XinJiang_BT_ECDll {
	public interface NationECCode extends Library{
		NationECCode INSTANCE = (NationECCode) Native.loadLibrary("NationECCode",NationECCode.class);
		/**
		 * 入参:接口地址, 入参json字符串, 2048字节返回数组
		 * @param strUrl 接口地址
		 * @param InData 入参json字符串
		 * @param OutData byte[] OutData = new byte[2048];
		 */
		public String NationEcTrans(String strUrl, String InData, byte[] OutData);

	}
	public static void main(String[] args) {
		String strUrl = "btdzpz.xjbt.hsip.gov.cn";
		JSONObject jo = new JSONObject();
		jo.put("orgId", "P65017100019");
		jo.put("businessType", "01101");
		jo.put("operatorId", "0");
		jo.put("operatorName", "CS");
		jo.put("officeId", "0");
		jo.put("officeName", "CS");

		JSONObject joo = new JSONObject();
		joo.put("orgId", "P65017100019");
		joo.put("transType", "ec.query");
		joo.put("data", jo);

		//入参：	json字符串
		String InData = joo.toJSONString();


		strUrl = "http://btdzpz.xjbt.hsip.gov.cn/localcfc/api/hsecfc/localQrCodeQuery";
		//申明返回数组
		byte[] OutData= new byte[2048];
		//调用接口
		String rev = NationECCode.INSTANCE.NationEcTrans(strUrl,InData,OutData);
		//显示：	请根据实际情况加提示或其它
		System.out.println(rev);
		// new String decodes all 2048 bytes with the platform charset, so the zero bytes after the
		// reply are printed too.
		System.out.println(new String(OutData));
	}
}
