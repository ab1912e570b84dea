/*
 * Converts between bean objects and delimited strings by reflection, walking declared fields in
 * getDeclaredFields order, which the JDK does not guarantee.
 */
package com.vellalor.payment.utils;

import java.lang.reflect.Field;

public class ObjectFormatUtil {
	
	/**
	 * 将传过来的表现层对象转化为请求报文格式，属性值之间用symbol分隔开
	 * @param o 传过来的表现层对象
	 * @param symbol  属性值分隔符
	 * @return 以"<data>"开头、属性值以symbol分隔的字符串
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings("rawtypes")
	public static String PoJoTransformFormatStr(Object o,String symbol) throws IllegalArgumentException, IllegalAccessException {
		if (o == null) {
			return "";
		}
		StringBuilder stBuilder = new StringBuilder();
		stBuilder.append("<data>");
		Class c = o.getClass();
		// Each value is followed by symbol, so fields a="x" and b=5 with "|" give "<data>x|5|".
		for (Field field : c.getDeclaredFields()) {
			boolean accessible = field.isAccessible();
			field.setAccessible(true);
			Object value = field.get(o);
			// Restores the field's previous accessibility flag after reading.
			field.setAccessible(accessible);
			if (field.getType() == Integer.class || field.getType() == int.class || field.getType() == Long.class || field.getType() == long.class) {
				stBuilder.append(value == null ? "" : String.valueOf(value)).append(symbol);
			}else {
				// Non-Integer/Long fields must hold Strings, or this cast throws
				// ClassCastException.
				stBuilder.append(value == null ? "" : (String)value).append(symbol);
			}
		}
		return stBuilder.toString();
	}

	/**
	 * @param bytes 字节数组，属性值以"|"分隔
	 * @param c 要转换成的对象类型
	 * @return 转换后的对象，失败时为null
	 */
	public static <T> T byteByDTO(byte[] bytes, Class<T> c) {
		// symbol is a regular expression, so the pipe is escaped.
		return byteByDTO(bytes, c, "\\|");
	}

	/**
	 * @param bytes 字节数组
	 * @param c 要转换成的对象类型
	 * @param symbol 属性分隔符
	 * @return 转换后的对象，失败时为null
	 * 支持字符串型属性的bean对象
	 */
	public static <T> T byteByDTO(byte[] bytes, Class<T> c, String symbol) {
		// Decodes with the platform default charset.
		String[] strings = new String(bytes).trim().split(symbol);
		Field[] fields = c.getDeclaredFields();
		try {
			// Needs an accessible no-argument constructor; any reflection failure is caught and
			// yields null.
			T t = c.newInstance();
			// Stops at whichever runs out first, fields or tokens.
			for (int i = 0; i < fields.length && i < strings.length; i++) {
				fields[i].setAccessible(true);
				fields[i].set(t, strings[i].trim());
			}
			return t;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
