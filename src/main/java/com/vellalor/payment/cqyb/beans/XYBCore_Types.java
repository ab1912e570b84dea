/*
 * Holds the transaction type codes, a receiver code and three lookup tables that map insurance
 * type, fund payment type and certificate type codes to display names. All of them are static and
 * are filled when the class loads. Callers read the string constants directly and look names up
 * with get on the maps, which returns null for any code that is not listed. getYBTypeName turns a
 * numeric type code into a bracketed label for display or logging.
 */
package com.vellalor.payment.cqyb.beans;

import java.util.HashMap;

/**
 * 重庆医保讯业Core模块所用到的一些类型
 */
public class XYBCore_Types {

    //交易类型
    public static final String YBTYPE_1101 = "1101"; //人员信息获取

    public static final String YBTYPE_1161 = "1161"; //读卡
    public static final String YBTYPE_1162 = "1162"; //读电子凭证

    public static final String YBTYPE_1201 = "1201"; //取待遇

    /**
     * Codes in this block have no name comment; each constant's value is its own four-digit code
     * as text, like every transaction constant here.
     */
    public static final String YBTYPE_1301 = "1301";
    public static final String YBTYPE_1302 = "1302";
    public static final String YBTYPE_1306 = "1306";
    public static final String YBTYPE_1307 = "1307";
    public static final String YBTYPE_1309 = "1309";
    public static final String YBTYPE_1312 = "1312";
    public static final String YBTYPE_1316 = "1316";
    public static final String YBTYPE_1317 = "1317";
    public static final String YBTYPE_1318 = "1318";
    public static final String YBTYPE_1319 = "1319";

    public static final String YBTYPE_1901 = "1901"; //结算前获取订单号

    public static final String YBTYPE_9001 = "9001"; //签到
    public static final String YBTYPE_9002 = "9002";

    public static final String YBTYPE_9102 = "9102"; //使用已缓存的信息汇总交易状态和明细项目信息，上传
    public static final String YBTYPE_9101 = "9101"; //销售明细获取

    public static final String YBTYPE_2001 = "2001";//医药信息注册

    public static final String YBTYPE_2101 = "2101"; //病种申请

    public static final String YBTYPE_2102 = "2102"; //病种申请获取

    public static final String YBTYPE_2103 = "2103"; //病种申请确认

    public static final String YBTYPE_3201 = "3201"; //单病种获取

    public static final String YBTYPE_3202 = "3202"; //单病种销售

    public static final String YBTYPE_3301 = "3301";

    public static final String YBTYPE_3302 = "3302";

    public static final String YBTYPE_5201 = "5201"; //挂失

    public static final String YBTYPE_5202 = "5202"; //解挂

    public static final String YBTYPE_5203 = "5203";

    public static final String YBTYPE_5204 = "5204";

    public static final String YBTYPE_5205 = "5205";

    public static final String YBTYPE_5206 = "5206";

    public static final String YBTYPE_5301 = "5301"; //绑定创建

    public static final String YBTYPE_5302 = "5302"; //绑定解除

    public static final String YBTYPE_2503 = "2503"; //门特申请确认



    public static final String YBTYPE_2504 = "2504";

    public static final String YBTYPE_2505 = "2505";

    public static final String YBTYPE_2506 = "2506";

    public static final String YBTYPE_2601 = "2601"; //双通道的处方取数交易

    /**
     * This is a three-digit code, unlike the four-digit transaction codes above, but it is still
     * held as a string.
     */
    public static final String GJYB_GATHERTYPE = "128"; //国家医保数据接收方

    /**
     * This map is public and not final, so any caller can add or replace entries. It is keyed by
     * insurance type code, and both keys and values are plain strings.
     */
    public static HashMap<String, String> insutypeMap = new HashMap<>();

    public static String getYBTypeName(String typeid){
        String typeName = "";
        // Integer.parseInt accepts leading zeros, so "01101" is treated as 1101. Null, blank or
        // non-numeric input throws NumberFormatException instead of returning a label.
        switch (Integer.parseInt(typeid)){
            case 1101:
                typeName = "【1101】人员信息获取";
                break;

            case 1161:
                typeName = "【1161】读卡";
                break;

            case 1162:
                typeName = "【1162】读电子凭证";
                break;

            case 9001:
                typeName = "【9001】签到";
                break;
        }
        // For example, "1161" yields the prefix wrapped around "【1161】读卡", while an unlisted code
        // such as "1301" yields only the prefix and empty brackets.
        return "【重庆医保："+typeName+"】";
    }

    static {
        // This block runs once at class load, after the map's initializer, because static
        // initializers and blocks run top to bottom.
        insutypeMap.put("310", "职工基本医疗保险");
        insutypeMap.put("320", "公务员医疗补助");
        insutypeMap.put("330", "大额医疗费用补助");
        insutypeMap.put("340", "离休人员医疗保障");
        insutypeMap.put("390", "城乡居民基本医疗保险");
        insutypeMap.put("392", "城乡居民大病医疗保险");
        insutypeMap.put("510", "生育保险");
        insutypeMap.put("370", "未知");
    }

    /**
     * Keys are six-digit fund codes. In several entries the first three digits match an
     * insutypeMap key: 310100 and 310200 both start with 310, and 390100 starts with 390.
     */
    public static HashMap<String, String> fundPayTypeMap = new HashMap<>();

    static {
        // This block must stay below the declaration, so that the new map already exists when the
        // put calls run.
        fundPayTypeMap.put("310100","职工基本医疗保险统筹基金");
        fundPayTypeMap.put("310200","职工基本医疗保险个人账户基金");
        fundPayTypeMap.put("320100","公务员医疗补助基金");
        fundPayTypeMap.put("330100","职工大额医疗费用补助基金");
        fundPayTypeMap.put("340100","离休人员医疗保障基金");
        fundPayTypeMap.put("391100","城乡居民大病医疗保险资金");
        fundPayTypeMap.put("501000","一至六级残疾军人医疗补助基金");
        fundPayTypeMap.put("370100","企业补充医疗保险基金");
        fundPayTypeMap.put("390100","城乡居民基本医疗保险基金");
        fundPayTypeMap.put("610100","医疗救助基金");
        fundPayTypeMap.put("999999","其他基金");
    }

    /**
     * The final modifier fixes only the reference, so put and remove can still change the
     * contents. Keys are certificate codes as strings, and "90" sits alongside the single-digit
     * codes.
     */
    public static final HashMap<String, String> PSN_CERT_TYPE_MAP = new HashMap<>();

    static {
        PSN_CERT_TYPE_MAP.put("1", "居民身份证（户口簿）");
        PSN_CERT_TYPE_MAP.put("4", "香港特区护照/港澳居民来往内地通行证");
        PSN_CERT_TYPE_MAP.put("5", "澳门特区护照/港澳居民来往内地通行证");
        PSN_CERT_TYPE_MAP.put("6", "台湾居民来往大陆通行证");
        PSN_CERT_TYPE_MAP.put("90", "社会保障卡");
        PSN_CERT_TYPE_MAP.put("7", "外国人永久居留证");
        PSN_CERT_TYPE_MAP.put("8", "外国人护照");
        PSN_CERT_TYPE_MAP.put("9", "残疾人证");
        PSN_CERT_TYPE_MAP.put("2", "中国人民解放军军官证");
        PSN_CERT_TYPE_MAP.put("3", "中国人民武装警察警官证");
    }
}
