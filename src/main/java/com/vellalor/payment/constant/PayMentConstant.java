/*
 * Holds three static lookup tables keyed by short region or scheme codes, filled once by the
 * static initializer when the class is first used: _pUrlMap gives a service endpoint, _pUserMap
 * gives a default six-digit insured-area code, and _SSCard_URL_Map gives a card-reader DLL path.
 * The maps are mutable HashMaps behind final references, so entries can still be added or replaced
 * at run time, and get() on an unknown code returns null. Every key in _pUserMap also appears in
 * _pUrlMap, so a new region code is added to both maps to keep that pairing.
 */
package com.vellalor.payment.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 常量设置
 */
public class PayMentConstant {

    //需要新增地区服务器类型就在这修改
    public static final Map<String, String> _pUrlMap = new HashMap<String, String>();
    /**
     * Covers the same region codes as _pUrlMap except GDMZYZM.
     */
    public static final Map<String, String> _pUserMap = new HashMap<String, String>();
    /**
     * Keys are reader or scheme names rather than only region codes; each doubled backslash in a
     * literal is one Windows path separator in the stored path.
     */
    public static final Map<String, String> _SSCard_URL_Map = new HashMap<String, String>();

    static {
        // Most codes share one provincial endpoint ending in initDll/; only GDGZ and GDMZYZM point
        // elsewhere.
        _pUrlMap.put("GDSG", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDHZ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDST", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDMM", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDJY", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDZQ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDYF", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDDG", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDFS", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDCZ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDSZ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDYJ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDQY", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        _pUrlMap.put("GDZJ", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        // Unlike the shared endpoint, this one ends in a query string rather than a trailing
        // slash.
        _pUrlMap.put("GDGZ", "http://10.196.161.11:20001/isp/ebus/gzyth/readcard/initDll?identifyingTypes=GZSYTHJK");
        _pUrlMap.put("GDHY", "http://igb.hsa.gdgov.cn/gdyb_api/prd/api/card/initDll/");
        // GDMZYZM has no entry in _pUserMap, so a default insured-area lookup for it returns null.
        _pUrlMap.put("GDMZYZM", "http://igi.hsa.gd.gov.cn/gd_dzpz/tsf-dzpz/localcfc/api/hsecfc/localQrCodeQuery");


        /**
         *  默认 用户的 参保地
         */

        _pUserMap.put("GDSG", "440200");
        _pUserMap.put("GDSZ", "440300");
        _pUserMap.put("GDYJ", "441700");
        _pUserMap.put("GDHZ", "441300");
        _pUserMap.put("GDST", "440500");
        _pUserMap.put("GDJY", "445200");
        _pUserMap.put("GDMM", "440900");
        _pUserMap.put("GDZQ", "441200");
        _pUserMap.put("GDYF", "445300");
        _pUserMap.put("GDDG", "441900");
        _pUserMap.put("GDFS", "440600");
        _pUserMap.put("GDCZ", "445100");
        _pUserMap.put("GDQY", "441800");
        _pUserMap.put("GDZJ", "440800");
        _pUserMap.put("GDGZ", "440100");
        _pUserMap.put("GDHY", "441600");


        _SSCard_URL_Map.put("GDSG", "gdyb\\sg\\SSCard.dll");
        // DEFAULT is an ordinary key; nothing in this class falls back to it when a code is
        // missing.
        _SSCard_URL_Map.put("DEFAULT", "gdyb\\dll\\SSCard.dll");
        _SSCard_URL_Map.put("MEIZHOU", "gdyb\\mz\\sgybdll.dll");
        _SSCard_URL_Map.put("HLJYB", "hlj\\NationECCode.dll");
        _SSCard_URL_Map.put("SXYB", "readcard.dll");
        _SSCard_URL_Map.put("GDNC", "nanchang\\SSCard.dll");
        _SSCard_URL_Map.put("JXGZ", "jxgz\\fsiapi\\fsiapidll.dll");
        // Repeats the SXYB key with the same value, so the second put replaces the first and the
        // map keeps a single SXYB entry.
        _SSCard_URL_Map.put("SXYB", "readcard.dll");
        // HBYB and GDGZ use absolute paths on drive D:, unlike the relative paths around them.
        _SSCard_URL_Map.put("HBYB", "d:\\SSCard\\SSCardDriver.dll");
        _SSCard_URL_Map.put("GDGZ", "d:\\gdyb\\gz\\SSCard.dll");
        _SSCard_URL_Map.put("HaiNYB", "NationECCode.dll");
        _SSCard_URL_Map.put("XinJiNGBT_EC", "NationECCode.dll");
        _SSCard_URL_Map.put("XinJiNGBT_SSCard", "HeaSecReadInfo.dll");

    }
}
