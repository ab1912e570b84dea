/*
 * Carries the two inputs of transaction 1101, the visit credential's type and number, as plain
 * properties with no checks, so either may be null.
 */
package com.vellalor.payment.cqyb.beans;

/**
 * 1101 人员信息获取 入参
 */
public class InPersonData {

	private String mdtrt_cert_type; //就诊凭证类型
	private String mdtrt_cert_no; //就诊凭证编号

	public String getMdtrt_cert_type() {
		return mdtrt_cert_type;
	}
	public void setMdtrt_cert_type(String mdtrt_cert_type) {
		this.mdtrt_cert_type = mdtrt_cert_type;
	}
	public String getMdtrt_cert_no() {
		return mdtrt_cert_no;
	}
	public void setMdtrt_cert_no(String mdtrt_cert_no) {
		this.mdtrt_cert_no = mdtrt_cert_no;
	}
}
