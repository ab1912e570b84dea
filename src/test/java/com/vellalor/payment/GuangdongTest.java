/*
 * Checks the Guangdong-family reads through PaymentMain and compares each output whole. Mode 01
 * gives the e-voucher token, 02 the ID and 03 the social security card. Some cities print their
 * code on a line before the data line, and Nanchang prints a raw padded buffer. The URL map these
 * tests change is static, so its edits outlive the test.
 */
package com.vellalor.payment;

import static com.vellalor.payment.StubData.card;
import static com.vellalor.payment.StubData.payment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellalor.payment.constant.PayMentConstant;
import com.vellalor.payment.entity.dsl.MainCardInfo;
import com.vellalor.payment.entity.result.CommonResultFomat;
import com.vellalor.payment.utils.ObjectFormatUtil;
import com.vellalor.payment.utils.UrlMapChangeUtil;

import org.junit.Before;
import org.junit.Test;

/** The Guangdong, Guangzhou, Meizhou and Nanchang reads through the SSCard and sgybdll stand-ins. */
public class GuangdongTest {

    /**
     * Card fields in output order: division code, card number, card serial, ID number and name.
     */
    private static final String CARD_LINE = "440300,K12345678,SN0001,440301199001011234,张三";

    @Before
    public void insertCard() throws Exception {
        card(StubData.CARD);
    }

    @Test
    public void provincialReadsQrIdAndCard() throws Exception {
        assertEquals("GDSZ\n<data>0|EC-TOKEN-1,440301199001011234,张三|\n", payment("GDSZ", "01", ""));
        assertEquals("GDSZ\n<data>0|440301199001011234,张三|\n", payment("GDSZ", "02", ""));
        assertEquals("GDSZ\n<data>0|" + CARD_LINE + "|\n", payment("GDSZ", "03", ""));
    }

    @Test
    public void shaoguangReadsThroughItsOwnLibrary() throws Exception {
        assertEquals("GDSG\n<data>0|" + CARD_LINE + "|\n", payment("GDSG", "03", ""));
    }

    @Test
    public void urlArgumentReplacesTheInitUrl() throws Exception {
        assertEquals("GDHZ\n<data>0|" + CARD_LINE + "|\n", payment("GDHZ", "03", "http://127.0.0.1/"));
        // _pUrlMap is static, so this rewritten URL stays in place for any later test that reads
        // GDHZ.
        assertEquals("http://127.0.0.1/gdyb_api/prd/api/card/initDll/", PayMentConstant._pUrlMap.get("GDHZ"));
    }

    @Test
    public void guangzhouReads() throws Exception {
        assertEquals("GDGZ\n<data>0|EC-TOKEN-1,440301199001011234,张三|\n", payment("GDGZ", "01"));
        assertEquals("GDGZ\n<data>0|440301199001011234,张三|\n", payment("GDGZ", "02"));
        assertEquals("GDGZ\n<data>0|" + CARD_LINE + "|\n", payment("GDGZ", "03"));
    }

    @Test
    public void meizhouAndShantouRead() throws Exception {
        assertEquals("<data>0|EC-TOKEN-1,440301199001011234,张三|\n", payment("GDMZ", "01", ""));
        assertEquals("<data>0|440301199001011234,张三|\n", payment("GDMZ", "02", ""));
        assertEquals("<data>0|" + CARD_LINE + "|\n", payment("GDST", "03", ""));
    }

    @Test
    public void meizhouEVoucherPersonInfo() throws Exception {
        assertEquals("<data>0|01|EC-TOKEN-1|440300|440301199001011234|张三|\n",
                payment("GDMZYZM", "01", "org1,biz1,op1,opName,off1,offName"));
    }

    @Test
    public void nanchangReadsIdAndCard() throws Exception {
        // the whole buffer is printed: the GBK text, then NUL characters up to its size
        assertEquals("<data>440301199001011234,张三" + new String(new char[1024 - 23]) + "\n", payment("GDNC", "02"));
        // CARD_LINE is 43 ASCII characters plus the 4-byte name, making 47 bytes in a 2048-byte
        // buffer.
        assertEquals("<data>" + CARD_LINE + new String(new char[2048 - 47]) + "\n", payment("GDNC", "03"));
    }

    @Test
    public void failedReadsPrintTheFailureLine() throws Exception {
        card(null);
        assertEquals("GDSZ\n<data>-1|社保卡读卡失败：no card|\n", payment("GDSZ", "03", ""));
        assertEquals("<data>-1|no card|\n", payment("GDMZ", "03", ""));
        // Dropping the ecToken line leaves a card with no e-voucher, so the 01 reads fail even
        // though a card is present.
        card(StubData.CARD.replace("ecToken=EC-TOKEN-1\n", ""));
        assertEquals("GDGZ\n<data>-1|身份证读卡失败：no e-voucher|\n", payment("GDGZ", "01"));
        assertEquals("<data>-1|no e-voucher|\n", payment("GDMZYZM", "01", "org1,biz1,op1,opName,off1,offName"));
    }

    @Test
    public void meizhouEVoucherNeedsSixFields() throws Exception {
        // String.split drops the trailing empty field, so this gives five fields instead of six
        // and nothing is printed.
        assertEquals("", payment("GDMZYZM", "01", "org1,biz1,op1,opName,off1,"));
    }

    @Test
    public void urlMapCutLeavesGuangzhouAndUnknownCodes() {
        String guangzhou = PayMentConstant._pUrlMap.get("GDGZ");
        // Neither call changes the map: GDGZ keeps its URL and an unknown code gets no entry.
        UrlMapChangeUtil.urlMapCut("GDGZ", "http://127.0.0.1/");
        UrlMapChangeUtil.urlMapCut("XXXX", "http://127.0.0.1/");
        assertEquals(guangzhou, PayMentConstant._pUrlMap.get("GDGZ"));
        assertNull(PayMentConstant._pUrlMap.get("XXXX"));
    }

    @Test
    public void objectFormatUtilJoinsAndSplitsFields() throws Exception {
        assertEquals("<data>-2|bad|", ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.failure(-2, "bad"), "|"));
        // A null message becomes an empty field; a null object gives an empty string with no
        // prefix.
        assertEquals("<data>0||", ObjectFormatUtil.PoJoTransformFormatStr(CommonResultFomat.success(null), "|"));
        assertEquals("", ObjectFormatUtil.PoJoTransformFormatStr(null, "|"));
        // Fields are split on '|' and trimmed of spaces and trailing NULs. A field with no data
        // leaves its property null.
        MainCardInfo info = ObjectFormatUtil.byteByDTO(" A1 | B2|C3\0\0".getBytes("UTF-8"), MainCardInfo.class);
        assertEquals("A1", info.getSsCardNo());
        assertEquals("B2", info.getSsCardNoEncryption());
        assertEquals("C3", info.getIdCardNo());
        assertNull(info.getCardNo());
        assertNull(ObjectFormatUtil.byteByDTO("1|x".getBytes("UTF-8"), CommonResultFomat.class));
    }
}
