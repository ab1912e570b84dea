/*
 * A two-field result whose code is 0 for success or -1 for failure. It is built only through the
 * static factories, since there are no setters. toString joins the two fields, so failure("x")
 * gives "-1|x".
 */
package com.vellalor.payment.entity.result;

/**
 * DslPayMentInterface 的返回结果，0 为成功，-1 为失败（同 CommonResultFomat）
 */
public class PayMentCommonResult {
	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public static PayMentCommonResult success(String msg) {
		PayMentCommonResult result = new PayMentCommonResult();
		result.code = 0;
		result.msg = msg;
		return result;
	}

	public static PayMentCommonResult failure(String msg) {
		PayMentCommonResult result = new PayMentCommonResult();
		result.code = -1;
		result.msg = msg;
		return result;
	}

	@Override
	public String toString() {
		return code + "|" + msg;
	}
}
