/*
 * Declares a stdcall native binding whose KCardTrans takes a type and a parameter string and fills
 * two output buffers.
 */
package com.vellalor.payment.dll;

import com.vellalor.payment.constant.PharmaKeyRingConstant;
import com.sun.jna.Native;
import com.sun.jna.win32.StdCallLibrary;

/**
 * 药通接口
 */
public interface PharmaKeyRingDll extends StdCallLibrary {

    PharmaKeyRingDll PHARMAKEYRINGDLL = (PharmaKeyRingDll) Native.loadLibrary(PharmaKeyRingConstant.DLL_PATH,PharmaKeyRingDll.class);

    public int KCardTrans(String sType,String sParam,byte[] outBuff1,byte[] outBuff2);

}
