/*
 * Loads a Windows DLL from a fixed path and exposes its ExeIFByteEncode function through one
 * static wrapper.
 */
package com.vellalor.payment.dll;

import com.sun.jna.Library;
import com.sun.jna.Native;

public class JbHisDll {

    interface JbHis extends Library {
        JbHis INSTANCE = (JbHis) Native.loadLibrary("C:\\jbyil\\JbHis.dll", JbHis.class);
        //LPSTR string,string CALLING ExeIFByteEncode(string DataValue,string ProgID);
        String ExeIFByteEncode(String infoID, String infoValue);
    }

    public static String exeIFByteEncode(String infoID, String infoValue) {
        // Prints both arguments to standard output before each native call.
        System.out.println("【" + infoID + "】，【" + infoValue + "】");
        return JbHis.INSTANCE.ExeIFByteEncode(infoID, infoValue);
    }
}
