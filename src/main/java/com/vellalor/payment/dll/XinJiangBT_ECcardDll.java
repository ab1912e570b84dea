/*
 * Declares a native binding loaded from the "XinJiNGBT_EC" map entry. NationEcTrans returns a
 * string and also fills the given byte buffer.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 新疆博通接口
 */
public interface XinJiangBT_ECcardDll extends Library {
    XinJiangBT_ECcardDll INSTANCE = (XinJiangBT_ECcardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("XinJiNGBT_EC"),XinJiangBT_ECcardDll.class);

    public String NationEcTrans(String sCmd,String sData,byte[] outBuf);
}
