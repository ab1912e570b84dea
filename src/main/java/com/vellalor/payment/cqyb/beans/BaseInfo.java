/*
 * Holds the shared request parameters of a medical-insurance transaction as a plain mutable bean.
 * Each getter and setter returns or stores its field unchanged, with no validation or defaulting.
 * Unset strings stay null and posSettleFail starts false. SingInOutInfo extends this class and
 * copies part of these fields in one of its constructors.
 */
package com.vellalor.payment.cqyb.beans;

/**
 * 医保交易公共参数
 */


public class BaseInfo {

	/**
	 * The trailing notes give the label, type, maximum length and a required flag, but no setter
	 * enforces them; for example, a 12-character code is stored as given.
	 */
	private String fixmedins_code;	// 	定点医药机构编号	String	10	Y
	private String fixmedins_name;	// 	定点医药机构名称	String		Y
	private String mdtrtarea_admvs;	// 	就医地医保区划	String	6	Y
	private String opter; //操作员编号
	/**
	 * opter and opter_id carry the same label but are separate fields, so setting one leaves the
	 * other unchanged.
	 */
	private String opter_id; //操作员编号
	private String opter_type; //操作员类别
	private String opter_name; //操作员名称
	private String sign_no; //交易流水号
	private String sender_admdvs;//发送方区划
	private String recer_admvs;	// 	接收方区划	String	6	Y
	private String recer_sys_code;	// 	接收方系统代码	String	6	Y
	/**
	 * placepointid and merchantNo are both labelled merchant number yet are stored independently.
	 * Callers must set whichever one the consumer of the bean reads.
	 */
	private String placepointid;   //商户号
	private String placepointname ;//结算机构名称
	/**
	 * No code links region to mdtrtarea_admvs, so both setters must be called to keep them equal.
	 */
	private String region ;//就医地区划，同mdtrtarea_admvs
	/**
	 * Stays false until setPosSettleFail(true) is called.
	 */
	private boolean posSettleFail;//pos结算失败
	private String merchantNo;//商户号
	private String  insuplc_admdvs;// 参保地
	
	private String psn_no;//	人员编号	String	30
	/**
	 * Kept as a String despite the numeric note, so a value like "45" must be parsed by whoever
	 * needs a number.
	 */
	private String age;//	年龄	Number	
	private String psn_name;//	人员姓名	String	50
	
	public String getPsn_name() {
		return psn_name;
	}
	public void setPsn_name(String psn_name) {
		this.psn_name = psn_name;
	}
	public String getOpter_id() {
		return opter_id;
	}
	public void setOpter_id(String opter_id) {
		this.opter_id = opter_id;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getPsn_no() {
		return psn_no;
	}
	public void setPsn_no(String psn_no) {
		this.psn_no = psn_no;
	}
	public String getFixmedins_code() {
		return fixmedins_code;
	}
	public void setFixmedins_code(String fixmedins_code) {
		this.fixmedins_code = fixmedins_code;
	}
	public String getFixmedins_name() {
		return fixmedins_name;
	}
	public void setFixmedins_name(String fixmedins_name) {
		this.fixmedins_name = fixmedins_name;
	}
	public String getMdtrtarea_admvs() {
		return mdtrtarea_admvs;
	}
	public void setMdtrtarea_admvs(String mdtrtarea_admvs) {
		this.mdtrtarea_admvs = mdtrtarea_admvs;
	}
	public String getOpter() {
		return opter;
	}
	public void setOpter(String opter) {
		this.opter = opter;
	}
	public String getOpter_type() {
		return opter_type;
	}
	public void setOpter_type(String opter_type) {
		this.opter_type = opter_type;
	}
	public String getOpter_name() {
		return opter_name;
	}
	public void setOpter_name(String opter_name) {
		this.opter_name = opter_name;
	}
	public String getSign_no() {
		return sign_no;
	}
	public void setSign_no(String sign_no) {
		this.sign_no = sign_no;
	}
	public String getSender_admdvs() {
		return sender_admdvs;
	}
	public void setSender_admdvs(String sender_admdvs) {
		this.sender_admdvs = sender_admdvs;
	}
	public String getRecer_admvs() {
		return recer_admvs;
	}
	public void setRecer_admvs(String recer_admvs) {
		this.recer_admvs = recer_admvs;
	}
	public String getRecer_sys_code() {
		return recer_sys_code;
	}
	public void setRecer_sys_code(String recer_sys_code) {
		this.recer_sys_code = recer_sys_code;
	}
	public String getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(String placepointid) {
		this.placepointid = placepointid;
	}
	public String getPlacepointname() {
		return placepointname;
	}
	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public boolean isPosSettleFail() {
		return posSettleFail;
	}
	public void setPosSettleFail(boolean posSettleFail) {
		this.posSettleFail = posSettleFail;
	}
	public String getMerchantNo() {
		return merchantNo;
	}
	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
	public String getInsuplc_admdvs() {
		return insuplc_admdvs;
	}
	public void setInsuplc_admdvs(String insuplc_admdvs) {
		this.insuplc_admdvs = insuplc_admdvs;
	}
	
}
