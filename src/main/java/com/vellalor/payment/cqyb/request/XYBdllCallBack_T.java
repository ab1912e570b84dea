/*
 * Initializes a native insurance library once, when the class loads, and caches the outcome as a
 * status string. It then passes business requests to that library and refuses every call if
 * initialization failed. Callers give getNeusoftDllData an input string and get back the library's
 * output buffer as trimmed text.
 */
package com.vellalor.payment.cqyb.request;

import com.sun.jna.Native;

import org.apache.log4j.Category;

public class XYBdllCallBack_T {

    static Category logger = Category.getInstance(XYBdllCallBack_T.class);

    /**
     * +OK表示成功，其余表示错误信息
     *
     * @return
     */
    public static String NeusoftDll_init() {

        byte[] ermsg = new byte[1024];
        int retcode = Neusoft_CallYbDll.Neusoft_Library.inst.INIT(ermsg);
        if (retcode == 0) {
            return "+OK";
        }
        return "初始化返回代码：" + retcode + ";失败信息:" + Native.toString(ermsg);
    }

    /**
     * This is evaluated once, at class initialization, and is never refreshed. A failed INIT
     * therefore makes every later checkRetcode call throw for as long as the class stays loaded.
     */
    private static String retcode = NeusoftDll_init();

    public static void checkRetcode() throws Exception {
        if (retcode.startsWith("+OK")) {
            return;
        }
        throw new Exception("医保" + retcode);
    }

    public static String getNeusoftDllData(String indata) throws Exception {
        checkRetcode();

        byte[] outdata = new byte[1024];

        Neusoft_CallYbDll.Neusoft_Library.inst.BUSINESS_HANDLE(indata, outdata);

        if (outdata != null && outdata.length > 0) {
            // Decodes the whole buffer with the platform charset. trim then strips the zero bytes
            // left after the reply, because it removes characters up to and including a space.
            String result = new String(outdata);

            if (result.length() > 0) {
                result = result.trim();
            }

            return result;
        } else {
            throw new Exception("未返回参数！");
        }
    }

    public static String getNeusoftDllData(String indata, Integer byteSize) throws Exception {
        checkRetcode();

        // A null byteSize fails on unboxing, and a negative one throws NegativeArraySizeException,
        // both before the native call is made.
        byte[] outdata = new byte[byteSize];

        Neusoft_CallYbDll.Neusoft_Library.inst.BUSINESS_HANDLE(indata, outdata);

        if (outdata != null && outdata.length > 0) {
            String result = new String(outdata);

            if (result.length() > 0) {
                result = result.trim();
            }

            return result;
        } else {
            throw new Exception("未返回参数！");
        }
    }
}
