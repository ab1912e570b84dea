/*
 * Holds one cardholder's card and identity data as plain strings. The fields cover
 * social-security, ID and card numbers, each with an encrypted counterpart, plus card serial,
 * insured number, name, balance, dates, area code, token, QR code and certificate fields. Getters
 * and setters do no checking or conversion, and toString flattens every field into one
 * pipe-separated line.
 */
package com.vellalor.payment.entity.dsl;

public class MainCardInfo {
	private String ssCardNo;
	private String ssCardNoEncryption;
	private String idCardNo;
	private String idCardNoEncryption;
	private String cardNo;
	private String cardNoEncryption;
	private String cardSn;
	private String insuredNo;
	/**
	 * Capitalized unlike the other fields; getName and setName are its accessors.
	 */
	private String Name;
	/**
	 * Kept as text, like the dates, so no number or date parsing happens here and callers must
	 * convert it themselves.
	 */
	private String balance;
	private String issueCardDate;
	private String cardValidDate;
	private String issueAreaCode;
	private String token;
	private String qrCode;
	private String insuplcAdmdvs;
	private String psnCertType;
	private String mdtrtCertNo;
	private String mdtrtCertType;
	public void setMdtrtCertType(String mdtrtCertType) {
		this.mdtrtCertType = mdtrtCertType;
	}
	public  String getMdtrtCertType() {
		return mdtrtCertType;
	}
	public void setMdtrtCertNo(String mdtrtCertNo) {
		this.mdtrtCertNo = mdtrtCertNo;
	}
	public  String getMdtrtCertNo() {
		return mdtrtCertNo;
	}
	public String getPsnCertType() {
		return psnCertType;
	}
	public void setPsnCertType(String psnCertType) {
		this.psnCertType = psnCertType;
	}
	public String getInsuplcAdmdvs() {
		return insuplcAdmdvs;
	}
	public void setInsuplcAdmdvs(String insuplcAdmdvs) {
		this.insuplcAdmdvs = insuplcAdmdvs;
	}
	public String getSsCardNo() {
		return ssCardNo;
	}
	public void setSsCardNo(String ssCardNo) {
		this.ssCardNo = ssCardNo;
	}
	public String getSsCardNoEncryption() {
		return ssCardNoEncryption;
	}
	public void setSsCardNoEncryption(String ssCardNoEncryption) {
		this.ssCardNoEncryption = ssCardNoEncryption;
	}
	public String getIdCardNo() {
		return idCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	public String getIdCardNoEncryption() {
		return idCardNoEncryption;
	}
	public void setIdCardNoEncryption(String idCardNoEncryption) {
		this.idCardNoEncryption = idCardNoEncryption;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getCardNoEncryption() {
		return cardNoEncryption;
	}
	public void setCardNoEncryption(String cardNoEncryption) {
		this.cardNoEncryption = cardNoEncryption;
	}
	public String getCardSn() {
		return cardSn;
	}
	public void setCardSn(String cardSn) {
		this.cardSn = cardSn;
	}
	public String getInsuredNo() {
		return insuredNo;
	}
	public void setInsuredNo(String insuredNo) {
		this.insuredNo = insuredNo;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getIssueCardDate() {
		return issueCardDate;
	}
	public void setIssueCardDate(String issueCardDate) {
		this.issueCardDate = issueCardDate;
	}
	public String getCardValidDate() {
		return cardValidDate;
	}
	public void setCardValidDate(String cardValidDate) {
		this.cardValidDate = cardValidDate;
	}
	public String getIssueAreaCode() {
		return issueAreaCode;
	}
	public void setIssueAreaCode(String issueAreaCode) {
		this.issueAreaCode = issueAreaCode;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getQrCode() {
		return qrCode;
	}
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	/**
	 * Emits all 19 fields in a fixed order joined by 18 pipes. A null field comes out as the text
	 * null and an empty one as nothing, so a card with only ssCardNo set to A gives A|null|null|…
	 * ending in |null. A value that itself contains a pipe shifts every later position, so
	 * anything that splits this line depends on that order.
	 */
	@Override
	public String toString(){
		return	ssCardNo+"|"	+
				ssCardNoEncryption+"|"	+
				idCardNo+"|"	+
				idCardNoEncryption+"|"	+
				cardNo+"|"	+
				cardNoEncryption+"|"	+
				cardSn+"|"	+
				insuredNo+"|"	+
				Name+"|"	+
				balance+"|"	+
				issueCardDate+"|"	+
				cardValidDate+"|"	+
				issueAreaCode+"|"	+
				token+"|"	+
				qrCode+"|"+
				insuplcAdmdvs+"|"+
				psnCertType+"|"+
				mdtrtCertNo+"|" +
				mdtrtCertType;
	}
}
