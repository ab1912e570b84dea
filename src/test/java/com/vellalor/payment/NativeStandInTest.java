/*
 * Checks the reads through the other native libraries, per province and mode, using PaymentMain's
 * printed output, plus the two dll mains. Success cases use the standard card inserted before each
 * test. The failure tests edit or remove the card so the library rejects the call. Chongqing
 * arguments come from a fixed eight-field template with the mode swapped in.
 */
package com.vellalor.payment;

import static com.vellalor.payment.StubData.card;
import static com.vellalor.payment.StubData.out;
import static com.vellalor.payment.StubData.payment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellalor.payment.constant.PharmaKeyRingConstant;
import com.vellalor.payment.cqyb.beans.XYBCore_Types;
import com.vellalor.payment.dll.DslTestDll;
import com.vellalor.payment.dll.XinJiang_BT_ECDll;

import org.junit.Before;
import org.junit.Test;

/** The reads and mains that go through the other native stand-ins. */
public class NativeStandInTest {

    private static final String EC_REPLY = "{\"code\":0,\"message\":\"success\",\"data\":{\"ecToken\":\"EC-TOKEN-1\","
            + "\"idNo\":\"440301199001011234\",\"userName\":\"张三\",\"insuOrg\":\"440300\",\"orgId\":\"org1\"}}";
    /**
     * Positional arguments for Chongqing; cqyb overwrites index 1 with the mode.
     */
    private static final String[] CQYB = {"CQYB", "", "F001", "Clinic", "500000", "u1", "User", "S1"};

    @Before
    public void insertCard() throws Exception {
        card(StubData.CARD);
    }

    /**
     * For example, cqyb("02", id) gives the eight template fields with "02" at index 1 and the ID
     * appended as the ninth.
     */
    private static String[] cqyb(String mode, String... more) {
        String[] args = new String[CQYB.length + more.length];
        System.arraycopy(CQYB, 0, args, 0, CQYB.length);
        System.arraycopy(more, 0, args, CQYB.length, more.length);
        args[1] = mode;
        return args;
    }

    private static JSONObject data(String out) {
        // The output is passed as the assertion message, so a failed prefix check shows what was
        // printed.
        assertTrue(out, out.startsWith("<data>"));
        return JSON.parseObject(out.substring("<data>".length()));
    }

    @Test
    public void heilongjiangAndHainanEVoucher() throws Exception {
        // Seven comma-separated fields; the same URL and fields work for both Heilongjiang and
        // Hainan.
        String fields = "org1,ec.query,off1,Office,op1,Operator,01101";
        // endsWith ignores anything printed before the data line.
        assertTrue(payment("HLJYB", "01", "http://127.0.0.1/ec", fields).endsWith("<data>0|" + EC_REPLY + "|\n"));
        assertTrue(payment("HAINANYB", "01", "http://127.0.0.1/ec", fields).endsWith("<data>0|" + EC_REPLY + "|\n"));
    }

    @Test
    public void xinjiangBingtuanEVoucherAndCard() throws Exception {
        assertEquals("<data>" + EC_REPLY + "\n", payment("XINJIANGBT", "01", "http://127.0.0.1/ec", "{\"orgId\":\"org1\"}"));
        assertEquals("<data>0|K12345678|440301199001011234|张三440300|P0001\n", payment("XINJIANGBT", "03", "config"));
    }

    @Test
    public void shanxiReads() throws Exception {
        assertEquals("<data>EC-TOKEN-1|440301199001011234|张三|F001|610100\n", payment("SXYB", "01", "n", "p", "F001", "610100"));
        assertEquals("<data>440301199001011234|张三|P0001\n", payment("SXYB", "02", "440301199001011234", "p"));
        assertEquals("<data>K12345678|440301199001011234|张三|440300\n", payment("SXYB", "03"));
        assertEquals("<data>K12345678|440301199001011234|张三|440300|440300|610100\n", payment("SXYB", "04", "x", "440300", "610100"));
    }

    @Test
    public void hubeiCardWithAndWithoutPadPin() throws Exception {
        assertEquals("<data>0|K12345678|440301199001011234|张三|440300\n", payment("HBYB", "03", "dev", "p", "0"));
        // With pad-PIN flag "1", the output is the PIN check's result rather than the card fields.
        assertEquals("<data>0|PIN ok\n", payment("HBYB", "03", "dev", "p", "1"));
    }

    @Test
    public void ganzhouCertificate() throws Exception {
        String cert = "{\"mdtrt_cert_type\":\"03\",\"mdtrt_cert_no\":\"K12345678\",\"psn_name\":\"张三\","
                + "\"certno\":\"440301199001011234\",\"fixmedins_code\":\"F001\"}";
        // The JSON is padded with NULs to a 1024-byte buffer. The length is counted in GBK bytes
        // because the name takes two bytes per character.
        assertEquals("<data>" + cert + new String(new char[1024 - cert.getBytes("GBK").length]) + "\n",
                payment("JXGZ", "03", "F001", "ak", "sk"));
    }

    @Test
    public void chongqingEVoucherPersonAndCard() throws Exception {
        assertEquals("EC-TOKEN-1", data(payment(cqyb("01"))).getString("ecToken"));
        assertEquals("P0001", data(payment(cqyb("02", "440301199001011234"))).getJSONObject("baseinfo").getString("psn_no"));
        assertEquals("SN0001", data(payment(cqyb("03"))).getString("card_sn"));
    }

    @Test
    public void pharmacyKeyCard() throws Exception {
        assertEquals("<data>0|C|K12345678|备注\n", payment("PharmaKeyRing", "C", "备注", "", ""));
        assertEquals("<data>0|I|K12345678|ad\n", payment("PharmaKeyRing", "I", "ad", "gmc\\key\\softposp.dll", "p.txt"));
        assertEquals("p.txt", PharmaKeyRingConstant.PRINT_PATH);
    }

    @Test
    public void jbHisCallRestoresMarkers() throws Exception {
        assertEquals("【1001】，【<a>x y&\t</a>】\n<data>0|1001|<a>x y&\t</a>\n",
                payment("HeiLongJB", "1001", "\uff1ca\uff1ex_SPACEy_AMPERSAND_TAB\uff1c/a\uff1e"));
    }

    @Test
    public void mainsOfTestDllAndBingtuanEVoucher() throws Exception {
        assertEquals("9\n", out(() -> DslTestDll.main(new String[0])));
        assertTrue(out(() -> XinJiang_BT_ECDll.main(new String[0])).startsWith("0000\n{\"code\":0,"));
    }

    @Test
    public void noCardAndNoEVoucher() throws Exception {
        card(null);
        assertEquals("<data>no card\n", payment("SXYB", "03"));
        assertEquals("<data>-1|no card\n", payment("HBYB", "03", "dev", "p", "1"));
        assertEquals("<data>-1|no card\n", payment("PharmaKeyRing", "C", "ad", "", ""));
        card(StubData.CARD.replace("ecToken=EC-TOKEN-1\n", ""));
        assertEquals("<data>no e-voucher\n", payment("SXYB", "01", "n", "p", "F001", "610100"));
        assertTrue(payment("XINJIANGBT", "01", "http://127.0.0.1/ec", "{}").startsWith("<data>{\"code\":-1,\"message\":\"no e-voucher\"}"));
    }

    @Test
    public void rejectedChecksPrintTheirReason() throws Exception {
        // Only enteredPin now differs from pin, so the Hubei PIN pad check fails with -2.
        card(StubData.CARD.replace("enteredPin=123456", "enteredPin=999999"));
        assertEquals("<data>-2|wrong PIN\n", payment("HBYB", "03", "dev", "p", "1"));
        // An ID number that is not the card's gives "person not found".
        assertEquals("<data>person not found\n", payment("SXYB", "02", "110101199001011234", "p"));
        // ak is empty here. startsWith is used because the reason is followed by NUL padding.
        assertTrue(payment("JXGZ", "03", "F001", "", "sk").startsWith("<data>ak/sk required\0"));
        String out = payment(cqyb("02", "110101199001011234"));
        assertTrue(out, out.startsWith("<data>【重庆医保：【1101】人员信息获取】") && out.endsWith("person not found\n"));
        String bingtuan = payment("XINJIANGBT", "03", "");
        // The only newline is the final one, so the padded buffer is printed as a single line.
        assertTrue(bingtuan.startsWith("<data>-1|no config\0") && bingtuan.indexOf('\n') == bingtuan.length() - 1);
    }

    @Test
    public void eVoucherDataNeedsSevenFields() throws Exception {
        String six = "org1,ec.query,off1,Office,op1,Operator,";
        // The trailing comma splits to six fields, one short, so nothing is printed.
        assertEquals("", payment("HLJYB", "01", "http://127.0.0.1/ec", six));
        assertEquals("", payment("HAINANYB", "01", "http://127.0.0.1/ec", six));
    }

    /**
     * The test passes only if the last call throws. "1161" has a name, "1201" gives an empty one,
     * and "11a1" is not a number.
     */
    @Test(expected = NumberFormatException.class)
    public void chongqingTypeNames() {
        assertEquals("【重庆医保：【1161】读卡】", XYBCore_Types.getYBTypeName("1161"));
        assertEquals("【重庆医保：】", XYBCore_Types.getYBTypeName("1201"));
        XYBCore_Types.getYBTypeName("11a1");
    }
}
