/*
 * Calls a medical-insurance card reader over COM with JACOB. RCBasAuthen creates the
 * ybjk.interface component on each call, passes the transaction code, the request and an empty
 * output slot to xjyb_call, and returns what the component wrote into that slot. main is a
 * standalone probe that configures a component by CLSID and calls that component's own RCBasAuthen
 * method.
 */
package com.vellalor.payment.dll;

import com.alibaba.fastjson.JSONObject;
import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import org.apache.log4j.Logger;

public class Xinjiang_SSCard
{
	static Logger logger=Logger.getLogger(Xinjiang_SSCard.class);
	public static void main(String[] args) {
		ActiveXComponent com1 = new ActiveXComponent("CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB");
		Dispatch disPatch = com1.getObject();
        try
	    {
        	Variant res =Dispatch.call(disPatch, "SetConfig",new Object[] {21119000,"ABCDEFGHIJKLMNOP","http://203.0.113.10:8001/Ser_Support/jkhttp/jkall1.jsp"});
			System.out.println(res.toString());
			Variant res1 =Dispatch.call(disPatch, "RCBasAuthen",new Object[] {"身份验证"}); 
			System.out.println(res1.toString());
			
        }catch(Exception e){System.out.println(e);}
        
    }
	public static String RCBasAuthen(String astr_jybh,String request) {
		ActiveXComponent com1 = new ActiveXComponent("ybjk.interface");
		Dispatch disPatch = com1.getObject();
		String ret="";
		try
		{
			// The true flag makes each Variant by-reference, which lets xjyb_call write its reply
			// back into a3.
			Variant a1 = new Variant(astr_jybh, true);
			Variant a2 = new Variant(request, true);
			String out="";
			Variant a3 = new Variant(out, true);
			logger.error("调用新疆医保读卡器入参："+a1.toString()+"--"+a2.toString());
			Dispatch.call(disPatch, "xjyb_call", new Object[] {a1,a2,a3});
			logger.error("调用新疆医保读卡器出参："+a3.toString());
			ret=a3.toString();
		}catch(Exception e){
			// A failure returns a JSON string with code -1 and the exception message instead of
			// throwing.
			logger.error("调用新疆医保读卡器出错",e);
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("code","-1");
			jsonObject.put("msg",e.getMessage());
			return jsonObject.toJSONString();
		}finally {
			// Runs after the catch's return as well, so the COM object is released on both paths.
			com1.safeRelease();
		}

		return ret;
	}
}
