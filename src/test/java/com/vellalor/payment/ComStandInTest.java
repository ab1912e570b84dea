/*
 * Checks the card reads that go through Jacob COM calls, using PaymentMain's printed output and
 * the dll classes' own main methods. Each test starts with the standard card inserted, so PIN
 * changes made in one test don't carry into the next.
 */
package com.vellalor.payment;

import static com.vellalor.payment.StubData.card;
import static com.vellalor.payment.StubData.out;
import static com.vellalor.payment.StubData.payment;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.jacob.activeX.ActiveXComponent;
import com.vellalor.payment.dll.HaiNan_SSCard;
import com.vellalor.payment.dll.HeiLongJSSCard;
import com.vellalor.payment.dll.Xinjiang_SSCard;
import com.vellalor.payment.ocx.GdYbHZOcx;
import com.vellalor.payment.service.impl.HaiNanYbSSCDllServiceImpl;
import com.vellalor.payment.service.impl.HljYbSSCDllServiceImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The reads and mains that go through Jacob and the stand-in COM components. */
public class ComStandInTest {

    /**
     * Heilongjiang's line is the "<data>" prefix, fields joined by '|' with a trailing '|', then a
     * newline.
     */
    private static final String HLJ_CARD = "<data>0|K12345678|440301199001011234|张三|440300|\n";
    private static final String CARD = "0|K12345678|440301199001011234|张三|440300";

    @Before
    public void insertCard() throws Exception {
        card(StubData.CARD);
    }

    @Test
    public void heilongjiangCardWithAndWithoutPin() throws Exception {
        // With PIN flag "0" the entered PIN is not checked, so "000000" still reads. With flag
        // "1", noCardAndWrongPin shows the same PIN being rejected.
        assertEquals(HLJ_CARD, payment("HLJYB", "03", "dev", "000000", "0"));
        assertEquals(HLJ_CARD, payment("HLJYB", "03", "dev", "123456", "1"));
    }

    @Test
    public void heilongjiangPinVerifyAndChange() throws Exception {
        // Order matters here: the change to 654321 persists in the card state, so the old PIN then
        // fails both to verify and to change.
        assertEquals("<data>0,PIN ok\n", payment("HLJYB", "04", "dev", "123456"));
        assertEquals("<data>0,PIN changed\n", payment("HLJYB", "05", "dev", "123456", "654321"));
        assertEquals("<data>0,PIN ok\n", payment("HLJYB", "04", "dev", "654321"));
        assertEquals("<data>-1,wrong PIN\n", payment("HLJYB", "04", "dev", "123456"));
        assertEquals("<data>-1,wrong PIN\n", payment("HLJYB", "05", "dev", "123456", "111111"));
    }

    @Test
    public void guangxiCard() throws Exception {
        assertEquals("<data>0|null|null|440301199001011234|null|K12345678|null|SN0001|null|张三|null|null|null|null|"
                + "EC-TOKEN-1|null|440300|1|K12345678|03|\n", payment("GX05", "F001"));
    }

    @Test
    public void xinjiangCard() throws Exception {
        String out = payment("XINJIANG", "03", "1101", "{}");
        // substring(6) drops the six-character "<data>" prefix before the JSON is parsed.
        assertEquals("K12345678", JSON.parseObject(out.substring(6)).getJSONObject("output").getString("card_no"));
    }

    @Test
    public void hainanCardAsPaymentMainCallsIt() {
        assertEquals("0", HaiNan_SSCard.SetConfig("app", "key", "http://127.0.0.1/"));
        assertEquals(CARD, HaiNan_SSCard.RCBasAuthen("scen_x"));
    }

    @Test
    public void mainsAndHzdkRead() throws Exception {
        assertEquals("0,K12345678|440301199001011234|张三|440300\n", out(() -> HeiLongJSSCard.main(new String[0])));
        assertEquals("0\n" + CARD + "\n", out(() -> HaiNan_SSCard.main(new String[0])));
        assertEquals("0\n" + CARD + "\n", out(() -> Xinjiang_SSCard.main(new String[0])));
        assertEquals("0|K12345678|440301199001011234|张三|440300\n", out(() -> HljYbSSCDllServiceImpl.main(new String[0])));
        assertEquals("null\n", out(() -> HaiNanYbSSCDllServiceImpl.main(new String[0])));
        assertEquals("440301199001011234", new GdYbHZOcx().readCardOriginal("01"));
    }

    @Test
    public void noCardAndWrongPin() throws Exception {
        assertEquals("<data>-1,wrong PIN\n", payment("HLJYB", "03", "dev", "000000", "1"));
        card(null);
        // With no card, Heilongjiang reports the dll's own reason, while Guangxi prints a fixed
        // message.
        assertEquals("<data>-1|社保卡读卡失败:no card(dll)|\n", payment("HLJYB", "03", "dev", "123456", "1"));
        assertEquals("<data>-1|读取社保卡失败|\n", payment("GX05", "F001"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void guangxiWithoutItsComponentPrintsNothing() throws Exception {
        // Reflection reaches the stub's static ProgID table and removes the Guangxi component, so
        // creating it fails and PaymentMain prints nothing. The finally block puts it back because
        // the table is shared by every test in the JVM.
        Field field = ActiveXComponent.class.getDeclaredField("COMPONENTS");
        field.setAccessible(true);
        Map<String, String> components = (Map<String, String>) field.get(null);
        String name = components.remove("YinHai.XJ.Actual.Interface.New");
        try {
            assertEquals("", payment("GX05", "F001"));
        } finally {
            components.put("YinHai.XJ.Actual.Interface.New", name);
        }
    }
}
