/*
 * Extends BaseInfo with a MAC address, an IP and an operator number for sign-in and sign-out. An
 * instance is either built empty or seeded from an existing BaseInfo.
 */
package com.vellalor.payment.cqyb.beans;

/**
 * 签到签退相关信息 继承 BaseInfo
 */
public class SingInOutInfo extends BaseInfo {

	private String mac;
	private String ip;
	private String opterNo;
	/**
	 * Copies twelve base fields. opter_id, placepointname, posSettleFail, merchantNo,
	 * insuplc_admdvs, psn_no, age and psn_name keep their defaults. A null base throws
	 * NullPointerException.
	 */
	public SingInOutInfo(BaseInfo base){
		
		this.setFixmedins_code(base.getFixmedins_code());
		this.setFixmedins_name(base.getFixmedins_name());
		this.setMdtrtarea_admvs(base.getMdtrtarea_admvs());
		this.setOpter_type(base.getOpter_type());
		this.setOpter(base.getOpter());
		this.setOpter_name(base.getOpter_name());
		this.setSign_no(base.getSign_no());
		this.setSender_admdvs(base.getSender_admdvs());
		this.setRecer_admvs(base.getRecer_admvs());
		this.setRecer_sys_code(base.getRecer_sys_code());
		this.setPlacepointid(base.getPlacepointid());
		this.setRegion(base.getRegion());
	}
	/**
	 * Leaves every inherited and own string null and posSettleFail false.
	 */
	public SingInOutInfo(){}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getOpterNo() {
		return opterNo;
	}
	public void setOpterNo(String opterNo) {
		this.opterNo = opterNo;
	}
	
	
	
}
