/*
 * Formats the current local time as a fourteen-digit timestamp string.
 */
package com.vellalor.payment.cqyb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZSYBHttpUtils {

	/**
	 * 当前本地时间，yyyyMMddHHmmss，用于报文流水号
	 */
	public static String getyyyyMMddHHmmss() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
