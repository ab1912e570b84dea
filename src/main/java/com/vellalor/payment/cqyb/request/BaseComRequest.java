/*
 * Builds the message for one insurance transaction. The constructor copies the operator and
 * institution header from a BaseInfo, and the caller then sets the transaction number, message ID
 * and input map before use. Only infno, msgid and input have setters, so the header cannot change
 * once the object is constructed.
 */
package com.vellalor.payment.cqyb.request;

import com.vellalor.payment.cqyb.beans.BaseInfo;

import java.util.Map;

/**
 * 医保交易请求报文：报文头取自 BaseInfo，加交易编号、流水号和入参
 */
public class BaseComRequest<T> {

	private String infno; //交易编号
	private String msgid; //发送方报文ID
	private String fixmedins_code; //定点医药机构编号
	private String fixmedins_name; //定点医药机构名称
	private String mdtrtarea_admvs; //就医地医保区划
	private String insuplc_admdvs; //参保地医保区划
	private String recer_sys_code; //接收方系统代码
	private String opter_type; //经办人类别
	private String opter; //经办人
	private String opter_name; //经办人姓名
	private String sign_no; //签到编号
	private Map<String, T> input; //交易输入

	/**
	 * infno, msgid and input are not set here and stay null until their setters run. A null info
	 * throws NullPointerException on the first getter call.
	 */
	public BaseComRequest(BaseInfo info) {
		this.fixmedins_code = info.getFixmedins_code();
		this.fixmedins_name = info.getFixmedins_name();
		this.mdtrtarea_admvs = info.getMdtrtarea_admvs();
		this.insuplc_admdvs = info.getInsuplc_admdvs();
		this.recer_sys_code = info.getRecer_sys_code();
		this.opter_type = info.getOpter_type();
		this.opter = info.getOpter();
		this.opter_name = info.getOpter_name();
		this.sign_no = info.getSign_no();
	}

	public String getInfno() {
		return infno;
	}
	public void setInfno(String infno) {
		this.infno = infno;
	}
	public String getMsgid() {
		return msgid;
	}
	public void setMsgid(String msgid) {
		this.msgid = msgid;
	}
	public String getFixmedins_code() {
		return fixmedins_code;
	}
	public String getFixmedins_name() {
		return fixmedins_name;
	}
	public String getMdtrtarea_admvs() {
		return mdtrtarea_admvs;
	}
	public String getInsuplc_admdvs() {
		return insuplc_admdvs;
	}
	public String getRecer_sys_code() {
		return recer_sys_code;
	}
	public String getOpter_type() {
		return opter_type;
	}
	public String getOpter() {
		return opter;
	}
	public String getOpter_name() {
		return opter_name;
	}
	public String getSign_no() {
		return sign_no;
	}
	public Map<String, T> getInput() {
		return input;
	}
	public void setInput(Map<String, T> input) {
		this.input = input;
	}
}
