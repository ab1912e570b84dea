/*
 * Declares a native card interface with an initialization call and a card read. Each one writes
 * into the caller's buffer and returns a status code.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 海南省医保中心共享读卡接口
 */
public interface HaiNan_cardDll extends Library {
    HaiNan_cardDll INSTANCE = (HaiNan_cardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("HaiNYB"),HaiNan_cardDll.class);

    //初始化
    public int Init(String sInit,byte[] outBuff);
    //读卡
    public int READSICARD(String sParam,byte[] outBuff);
}
