/*
 * Declares the payment operations that an implementation provides: card reads by social security
 * card, ID card or QR code, keyed by a region string, and purchase, revoke and refund for social
 * security and bank cards. Every operation returns a PayMentCommonResult.
 */
package com.vellalor.payment.service;

import com.vellalor.payment.entity.result.PayMentCommonResult;

public interface  DslPayMentInterface {

	
	/**
	 * 山西 ：验证社保卡密码    桂林：读社保卡    海南：读社保卡  甘肃：读卡
	 */
	public PayMentCommonResult readCardBysbk2(String regions) throws Exception ;
	
	public PayMentCommonResult readCardBysfz2(String regions) throws Exception ;
	
	public PayMentCommonResult readCardByQr2(String regions) throws Exception ;
	
	/**
	 * Same as the one-argument form, with an added option string.
	 */
	public PayMentCommonResult readCardByQr2(String regions,String option) throws Exception ;

	
	public PayMentCommonResult transactionBysbk() throws Exception ;
	
	/**
	 * 山西 ：消费交易      
	 * @throws Exception 
	 */
	public PayMentCommonResult transactionByyhk() throws Exception ;
	
	/**
	 * 山西 ：撤销交易（社保卡）
	 */
	public PayMentCommonResult revokeBysbk() throws Exception;
	/**
	 * 山西 ：撤销交易（银行卡）
	 */
	public PayMentCommonResult revokeByyhk() throws Exception;
	
	/**
	 * 退货交易（社保卡）
	 */
	public PayMentCommonResult RefundBysbk() throws Exception;
	/**
	 * 退货交易（银行卡）
	 */
	public PayMentCommonResult RefundByyhk() throws Exception;

}
