package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 新疆社保卡DLL接口调用
 */
public interface XinJiang_BT_SSCcardDll extends Library{
    //DLL地址从配置中读取
    XinJiang_BT_SSCcardDll INSTANCE = (XinJiang_BT_SSCcardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("XinJiNGBT_SSCard"), XinJiang_BT_SSCcardDll.class);

    /**
     * A Java byte array passes no length to native code, so callers must size the Init and
     * ReadCardBas buffers large enough for the reply.
     */
    public int Init(String config,byte []retstrInfo);

    public int ReadCardBas(byte[]retstrInfo,byte[]pBusiCardInfo);
}
