/*
 * Reads a social insurance card through a COM interface by sending a JSON request and mapping the
 * JSON reply into a MainCardInfo. readCard works on a Dispatch that the caller supplies, and
 * getObject can create one. It builds the request, calls gxyb_call and checks the reply's infcode.
 * Both outcomes come back as a CommonResultFomat passed to ObjectFormatUtil with a '|' separator.
 */
package com.vellalor.payment.ocx;

import com.alibaba.fastjson.JSONObject;
import com.vellalor.payment.entity.dsl.MainCardInfo;
import com.vellalor.payment.entity.result.CommonResultFomat;
import com.vellalor.payment.utils.ObjectFormatUtil;
import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GxnnCom{

	
	public static Dispatch getObject() {
		ActiveXComponent ax = new ActiveXComponent( "YinHai.XJ.Actual.Interface.New");//java绑定ocx文件的语句
		return ax.getObject();//java绑定ocx文件的语句
	}
	
	/**
	 * Failure cases do not throw: an empty reply and an infcode other than "0" both fall through
	 * to the -1 failure result at the end.
	 */
	public  String readCard(Dispatch disp,String fixmedinsCode) throws Exception {

		// The transaction number is sent twice, as the first argument of gxyb_call and as transNo
		// inside the JSON body.
		String astr_jybh = "1401";
		

        Date d=new Date();
        SimpleDateFormat sbf=new SimpleDateFormat("yyyyMMddHHmmss");
		
		
		Map<String, Object> map = new HashMap<>();
		map.put("transNo", astr_jybh);
		map.put("transType", "passwordCheck");
		map.put("timestamp", sbf.format(d));// "20151022220426"
		
	    Map<String, String> map1 = new HashMap<>();
	    map1.put("abk020", fixmedinsCode);
	    // psnNo is sent empty, so the request carries only the institution code, under abk020.
	    map1.put("psnNo", "");
	    map.put("data", map1);

		JSONObject jsonobject = new JSONObject(map);
		String astr_jysr = jsonobject.toString();
		// Starts empty and is passed by reference so that gxyb_call can write the JSON reply into
		// it; if it is still empty afterwards, no reply came back.
		Variant astr_jysc = new Variant("", true);

		Dispatch.call(disp, "gxyb_call", new Object[] { astr_jybh, astr_jysr, astr_jysc });
	
		if(!"".equals(astr_jysc.toString())) {
			JSONObject jsobj = JSONObject.parseObject(astr_jysc.toString()); 
			String code = jsobj.getString("infcode");
			if(code.equals("0")) {
				JSONObject jsonstr = jsobj.getJSONObject("output");
				
				String certno = jsonstr.getString("certno");
				String psnName = jsonstr.getString("psn_name");
				String cardNo = jsonstr.getString("card_no");
				String insuplcAdmdvs = jsonstr.getString("insuplc_admdvs");
				String cardSn = jsonstr.getString("card_sn");
        		String psnCertType = jsonstr.getString("psn_cert_type");
        		String mdtrtCertNo = jsonstr.getString("mdtrt_cert_no");
        		String mdtrtCertType = jsonstr.getString("mdtrt_cert_type");
				
				String qrCode  =jsonstr.getString("qrCode");
        		String ecToken =jsonstr.getString("ecToken");
				// The reply's fields are renamed on the way in; for example, certno becomes the ID
				// card number and psn_name becomes the name.
				MainCardInfo carinfo = new MainCardInfo();
				carinfo.setCardNo(cardNo);
				carinfo.setName(psnName);
				carinfo.setIdCardNo(certno);
				carinfo.setInsuplcAdmdvs(insuplcAdmdvs);
				carinfo.setCardSn(cardSn);
		    	carinfo.setPsnCertType(psnCertType);
				carinfo.setMdtrtCertNo(mdtrtCertNo);
				carinfo.setMdtrtCertType(mdtrtCertType);
				carinfo.setToken(ecToken);
		    	carinfo.setQrCode(qrCode);
				
				return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(carinfo.toString()),"|");
			}
			
			
		}
		
		return ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure("读取社保卡失败"),"|");
	
	}
	
}
