/*
 * Holds a result as an integer code and a message, with static factories that fix the code: 0 for
 * success, and -1 for failure unless the caller supplies its own code.
 */
package com.vellalor.payment.entity.result;

public class CommonResultFomat {	
	private int code;
	private String msg;
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public static CommonResultFomat success() {
		// Passes an empty string rather than null, so a plain success still carries a non-null
		// message.
		return success("");
	}
	
	public static CommonResultFomat success(String msg){
		CommonResultFomat result =  new CommonResultFomat();
		result.setCode(0);
		result.setMsg(msg);
		return result;
	}
	
	public static CommonResultFomat failure(int code,String msg){
		CommonResultFomat result =  new CommonResultFomat();
		result.setCode(code);
		result.setMsg(msg);
		return result;
	}
	
	public static CommonResultFomat failure(String msg){
		CommonResultFomat result =  new CommonResultFomat();
		result.setCode(-1);
		result.setMsg(msg);
		return result;
	}
}
