/*
 * Calls a card driver COM component by its ProgID through JACOB, with one Java method per driver
 * function. Each method creates a fresh component, makes one dispatch call and releases the
 * component in finally. It returns the result's text, or an empty string when the call throws.
 * Basic card reading is offered both as a single call and as two driver steps, iReadCardBas2 then
 * iReadCardBas3; nothing in this class links the two step calls.
 */
package com.vellalor.payment.dll;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class HeiLongJSSCard {
    /**
     * A manual check that reads basic card data with fixed arguments and prints the result.
     */
    public static void main(String[] args) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            res = Dispatch.call(disPatch, "iReadCardBas", new Object[]{4, "123456789012"});
            System.out.println(res.toString());
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    public static String SetPath(String sPath, String sPort) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            res = Dispatch.call(disPatch, "SetPath", new Object[]{sPath, sPort});
            return res.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        return "";
    }

    public static String iReadCardBas(String pType, String pDevInfo) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            res = Dispatch.call(disPatch, "iReadCardBas", new Object[]{pType, pDevInfo});
            return res.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        return "";
    }

    public static String iReadCardBas2(String pType, String pDevInfo) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        String ret = "";
        try {
            Variant res;
            res = Dispatch.call(disPatch, "iReadCardBas_HSM_Step1", new Object[]{pType, pDevInfo});
            ret = res.toString();
            // Takes the first character as the status. If the text is empty, substring throws, the
            // catch absorbs it, and ret is still returned.
            String code = ret.substring(0, 1);
            if (code != null && "0".equals(code)) {
                // Keeps everything from the first comma onward, comma included, and splits it on
                // '|'. For example, "0,a|b|c" becomes ",a|b|c" and splits into three parts. With
                // no comma, indexOf returns -1 and substring throws into the catch.
                String mesg = ret.substring(ret.indexOf(","));
                String[] nps = mesg.split("\\|");
                System.out.println(nps.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        // Returns the full step-one text whatever the parsing did, because ret is set before
        // parsing starts.
        return ret;
    }

    public static String iReadCardBas3(String pKey) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            res = Dispatch.call(disPatch, "iReadCardBas_HSM_Step2", new Object[]{pKey});
            return res.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        return "";
    }

    /**
     * This is an instance method, unlike the readers above, so callers need an object of this
     * class to use it.
     */
    public String iVerifyPIN(String pType, String sPass, String pDevInfo) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            // The driver receives the PIN twice, joined by '|', so "1234" is sent as "1234|1234".
            res = Dispatch.call(disPatch, "iVerifyPIN", new Object[]{pType, sPass+"|"+sPass, pDevInfo});

            return res.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        return "";
    }

    public String iChangePIN(String pType, String  oldPass, String newPass,String pDevInfo) {

        ActiveXComponent com1 = new ActiveXComponent("SCardDriverHLJ.SCard");
        Dispatch disPatch = com1.getObject();
        try {
            Variant res;
            // The old and new PINs are sent as one "old|new" string, for example "1234|5678".
            res = Dispatch.call(disPatch, "iChangePIN", new Object[]{pType, oldPass+"|"+newPass, pDevInfo});

            return res.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com1.safeRelease();
        }
        return "";
    }
}
