/*
 * Keeps the key-card DLL path and print-file path as global static values, alongside the
 * trade-type codes used with that card. The two setters replace the paths for every later caller
 * in the process.
 */
package com.vellalor.payment.constant;

/**
 * 药房key卡DLL及打印文件地址设置
 */
public class PharmaKeyRingConstant {
    /**
     * Not final, so setDllPath can overwrite it; DLL_PATH2 is a fixed value that no setter
     * touches.
     */
    public static String DLL_PATH="gmc\\key\\softposp.dll";
    public static final String DLL_PATH2="D:\\DSL\\gmc\\keysoftpos.dll";
    public static String PRINT_PATH="gmc\\key\\toprint.txt";

    /**
     * Each constant pairs a one-character trade code with a display message.
     */
    public enum TradeType {
        SETTLEMENT("C", "\u5a11\u5823\u5782\u6d5c\u3086\u69d7"),
        QUERY("I", "\u93cc\u30e8\ue1d7"),
        REVOKE("D", "\u93be\u3089\u6522\u6d5c\u3086\u69d7"),
        REFUND("R", "\u95ab\ufffd\u7490\u0442\u6c26\u93c4\ufffd"),
        TICK("0", "\u95ab\u590b\u5ae8\u7f01\u64b9\u5904\u9286\u4f77\u6c26\u93c4\u64b2\u7af4\u7459\u581d\u62f0\u95b2\u5d86\u58a6\u7ec1\u3126\u5d41");

        String code;
        String msg;

        TradeType(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * The parameter shadows the field, so the class-qualified name is needed to assign the static
     * field.
     */
    public static void setDllPath(String DLL_PATH) {
        PharmaKeyRingConstant.DLL_PATH = DLL_PATH;
    }

    public static void setPrintPath(String PRINT_PATH) {
        PharmaKeyRingConstant.PRINT_PATH = PRINT_PATH;
    }
}
