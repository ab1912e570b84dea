/*
 * Declares native calls that read basic card data, verify a PIN and fetch a password, each into
 * the given buffer.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PayMentConstant;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 湖北鄂州(展创)社保卡接口
 */
public interface Hb_cardDll extends Library {

    long iReadCardBas(int nType, byte[] pOutBuff);

    long iVerifyPIN(int flag, byte[] pOutBuff);

    long iGetPWD(int nType, int code, byte[] pOutBuff);


    /**
     * Resolved from the "HBYB" entry of _SSCard_URL_Map.
     */
    Hb_cardDll INSTANCE = (Hb_cardDll) Native.loadLibrary(PayMentConstant._SSCard_URL_Map.get("HBYB"), Hb_cardDll.class);
}
