/*
 * Binds a native library whose path comes from the "MEIZHOU" entry of _SSCard_URL_Map and offers
 * static wrappers for it. The social security card, ID card and QR readers all call GDSYBTrans
 * with a fixed type and subtype code and the current timestamp. Each one writes the library's
 * reply into the caller's buffer and returns the native status code.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 广东省医保梅州读卡接口
 */

public class GdybTransMeizhou {

	interface TransInterface extends Library {
		TransInterface INSTANCE = (TransInterface) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("MEIZHOU"), TransInterface.class);

		int GDSYBTrans(String sTransType,String sSubType,String sTime,String sParam, byte[] outdata);
		
		int YLInit(String pInBuff,byte[] pOutBuff);

		int GetCanBaoBas(String pInBuff,byte[] pOutBuff);

	}

	/**
	 * Returns the current local time as 14 digits in yyyyMMddHHmmss form. A new formatter is made
	 * on each call because SimpleDateFormat is not thread-safe.
	 */
	public static String getStime(){
		SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
		return format.format(new Date());
	}
	//读社保卡(广东省范围适用)
	public static int readSSCard(byte[] outdata){
		return TransInterface.INSTANCE.GDSYBTrans("02","01",getStime(),"{\"needbalance\":\"N\"}", outdata);
	}

	//读身份证(广东省范围适用)
	public static int readSFZ(byte[] outdata){
		return TransInterface.INSTANCE.GDSYBTrans("02","05",getStime(),"", outdata);
	}
	//读二维码（梅州）
	public static int readQRBase(byte[] outdata){
		return TransInterface.INSTANCE.GDSYBTrans("02","40",getStime(),"", outdata);
	}

	public static int ylInit(String pInBuff,byte[] pOutBuff){
		return TransInterface.INSTANCE.YLInit(pInBuff,pOutBuff);
	}

	public static int getCanBaoBas(String pInBuff,byte[] pOutBuff){
		return TransInterface.INSTANCE.GetCanBaoBas(pInBuff,pOutBuff);
	}

}
