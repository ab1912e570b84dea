/*
 * Checks PosMain's commands against the gzyj library stub. Its files under STUB_DATA/gzyj hold
 * current versions, published versions, registration records and the registered corporation.
 * freshState rewrites those files before each test. pos always supplies serverUrl and
 * corporationId so that DLLInit succeeds.
 */
package com.vellalor.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellalor.payment.StubData;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** The pos tool's commands through the gzyj stand-in, whose state is STUB_DATA/gzyj. */
public class PosMainTest {

    private static final File GZYJ = new File(StubData.DIR, "gzyj");

    private static String pos(String... args) throws Exception {
        // Two fixed arguments plus the caller's, so pos("command=GetRegInfo") passes three.
        String[] all = new String[args.length + 2];
        all[0] = "serverUrl=127.0.0.1";
        all[1] = "corporationId=C01";
        System.arraycopy(args, 0, all, 2, args.length);
        return StubData.out(() -> PosMain.main(all));
    }

    private static void write(String name, String text) throws IOException {
        Files.write(new File(GZYJ, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(GZYJ, name).toPath()), StandardCharsets.UTF_8);
    }

    @Before
    public void freshState() throws IOException {
        GZYJ.mkdirs();
        write("current.properties", "bs_reg=20260101\n");
        // bs_factory is published twice and is absent from current, so an update is offered;
        // bs_reg matches current, so it is not.
        write("published.properties", "bs_reg=20260101\nbs_factory=20261101\nbs_factory=20261201\n");
        write("reginfo.txt", "R001|T1|PW1|REG-1|阿司匹林|Aspirin|拜阿司匹灵|F1|100mg\nR002|T2|PW2|REG-2|布洛芬|Ibuprofen|芬必得|F2|200mg\n");
    }

    @Test
    public void coporationReg() throws Exception {
        assertEquals("DLLInit 0\nCoporationReg 0\n", pos("command=CoporationReg"));
        assertEquals("C01\n", read("corporation"));
    }

    @Test
    public void updatePubMediVersionOnlyWhereNewer() throws Exception {
        String out = pos("command=UpdatePubMediVersion");
        // Only the later bs_factory entry is offered, with a count of 1.
        assertTrue(out, out.contains("GetPubMediVersion bs_factory 0 1 20261201\nUpdatePubMediVersion bs_factory 0\n"));
        assertFalse(out, out.contains("UpdatePubMediVersion bs_reg"));
        assertEquals("bs_reg=20260101\nbs_factory=20261201\n", read("current.properties"));
        // A second run finds nothing newer, so no update is attempted.
        assertFalse(pos("command=UpdatePubMediVersion").contains("UpdatePubMediVersion "));
    }

    @Test
    public void uploadInfo() throws Exception {
        File sale = new File(StubData.DIR, "sale.xml");
        Files.write(sale.toPath(), "<sale/>".getBytes(StandardCharsets.UTF_8));
        File missing = new File(StubData.DIR, "missing.xml");
        // Each file gets its own output line. A missing file returns -2, and the first file is
        // copied under uploads.
        assertEquals("DLLInit 0\nUploadInfo " + sale + " 0\nUploadInfo " + missing + " -2\n",
                pos("command=UploadInfo", "uploadType=medi_sale", "xmlFiles=" + sale + "," + missing));
        assertEquals("<sale/>", read("uploads/sale.xml"));
    }

    @Test
    public void getRegInfo() throws Exception {
        // regNo filters the two records down to the one whose fourth field matches.
        assertEquals("DLLInit 0\nGetRegInfo 0 1\nR002|T2|PW2|REG-2|布洛芬|Ibuprofen|芬必得|F2|200mg\n",
                pos("command=GetRegInfo", "regNo=REG-2"));
    }

    @Test
    public void failedInitAndUnknownCommand() throws Exception {
        // Without serverUrl, DLLInit returns -1 and nothing else runs.
        assertEquals("DLLInit -1\n", StubData.out(() -> PosMain.main(new String[]{"corporationId=C01", "command=CoporationReg"})));
        // An unknown command prints the valid names before DLLInit is even called.
        assertEquals("command=[CoporationReg, UpdatePubMediVersion, UploadInfo, GetRegInfo]\n", pos("command=Nothing"));
    }
}
