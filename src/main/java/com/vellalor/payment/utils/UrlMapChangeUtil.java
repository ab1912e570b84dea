/*
 * Repoints an existing key in the shared PayMentConstant._pUrlMap to url plus a fixed card-init
 * path.
 */
package com.vellalor.payment.utils;

import com.vellalor.payment.constant.PayMentConstant;

/**
 * 地址Map切换
 **/
public class UrlMapChangeUtil {

    /**
     * 已存在的keyWord（GDGZ除外）切换为url下的读卡接口地址
     * @param keyWord
     */
    public static void urlMapCut(String keyWord, String url) {

        String gdyburl = PayMentConstant._pUrlMap.get(keyWord);

        // Missing keys are not added, and "GDGZ" is never changed.
        if (gdyburl != null && !"GDGZ".equals(keyWord)) {
            PayMentConstant._pUrlMap.put(keyWord, url + "gdyb_api/prd/api/card/initDll/");
        }
    }
}
