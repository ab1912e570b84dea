package com.vellalor.payment.dll;

import com.sun.jna.Library;
import com.sun.jna.Native;

public class JbHisDll {

    interface JbHis extends Library {
        /**
         * Fixed absolute library path, loaded on first use of JbHis with the default calling
         * convention.
         */
        JbHis INSTANCE = (JbHis) Native.loadLibrary("C:\\jbyil\\JbHis.dll", JbHis.class);
        //LPSTR string,string CALLING ExeIFByteEncode(string DataValue,string ProgID);
        String ExeIFByteEncode(String param01, String param02);
    }

    public static String exeIFByteEncode(String param01, String param02) {
        // Prints both arguments to standard output before every call.
        System.out.println("【" + param01 + "】，【" + param02 + "】");
        return JbHis.INSTANCE.ExeIFByteEncode(param01, param02);
    }
}
