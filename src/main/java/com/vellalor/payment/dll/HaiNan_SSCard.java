/*
 * Wraps methods of a COM component through JACOB. Each static method creates the component, makes
 * one dispatch call, returns the result's text and releases the component in finally. Failures are
 * logged and give an empty string instead of an exception.
 */
package com.vellalor.payment.dll;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import org.apache.log4j.Logger;

public class HaiNan_SSCard {

	static Logger logger = Logger.getLogger(HaiNan_SSCard.class);



	/**
	 * A manual check that calls SetConfig and then RCBasAuthen on one component and prints each
	 * result.
	 */
	public static void main(String[] args) {

		ActiveXComponent com1 = new ActiveXComponent("CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB");
		Dispatch disPatch=com1.getObject();
		try{
			Variant res;
			res=Dispatch.call(disPatch,"SetConfig", new Object[] {21119000,"ABCDEFGHIJKLMNOP","http://203.0.113.10:8001/Ser_Support/jkhttp/jkall1.jsp"});
			System.out.println(res.toString());
			
			   
			//参建认证1 -> 人员认证
			res=Dispatch.call(disPatch,"RCBasAuthen",new Object[] { "身份验证" });
			System.out.println(res.toString());

		}catch (Exception e) {
		   System.out.println(e);
		}
	}
	
	/***
	 *  设置应用编码、应用密钥和服务地址
	 */
	public  static   String  SetConfig(String sAppCode,String  sAppKey,String sHTTP){
		
		ActiveXComponent com1 = new ActiveXComponent("CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB");
		Dispatch disPatch=com1.getObject();
		String  ret ="";
	    try{
	    	// Logs the app code and the service address, but not the key.
	    	logger.error("SetConfig入参:"+sAppCode + "+"+sHTTP);
			Variant res=Dispatch.call(disPatch,"SetConfig", new Object[] {sAppCode,sAppKey,sHTTP});
			logger.error("SetConfig出参:"+res.toString());
			ret=res.toString();
		}catch (Exception e) {
			logger.error("SetConfig出错", e);
		   e.printStackTrace();
		}finally {
			// Runs on success and on failure alike, so each call releases the component it
			// created.
			com1.safeRelease();
		}
		return ret;
	}
	
	/***
	 * 人员认证
	 * @param sBusiScen
	 * @return
	 */
	public  static   String  RCBasAuthen(String sBusiScen){

		ActiveXComponent com1 = new ActiveXComponent("CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB");
		Dispatch disPatch=com1.getObject();
		String  ret ="";

		try{
			logger.error("RCBasAuthen入参:"+sBusiScen);
			// If the dispatch throws, ret stays empty; otherwise it holds the Variant's text form.
			Variant res=Dispatch.call(disPatch,"RCBasAuthen", new Object[] {sBusiScen});
			logger.error("RCBasAuthen出参:"+res.toString());
			ret=res.toString();

		}catch (Exception e) {
			logger.error("RCBasAuthen出错", e);
			e.printStackTrace();
		}finally {
			com1.safeRelease();
		}
		return ret;
	}
	
	
	
	
}
