/*
 * Holds the data folder the stubbed libraries read from, a helper that writes the card file, and a
 * helper that captures standard output around a call.
 */
package com.vellalor.payment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The stand-ins' data folder (STUB_DATA, set by the build) and a way to run a main class as a
 * user does, reading what it prints.
 */
public final class StubData {

    /**
     * DIR is read at class load, and new File(null) throws NullPointerException, so STUB_DATA must
     * be set.
     */
    public static final File DIR = new File(System.getenv("STUB_DATA"));

    /**
     * pin is the card's PIN and enteredPin is the one typed; keeping them equal makes PIN checks
     * pass.
     */
    public static final String CARD = "name=张三\nidNo=440301199001011234\ncardNo=K12345678\ncardSn=SN0001\n"
            + "admdvs=440300\npsnNo=P0001\necToken=EC-TOKEN-1\npin=123456\nenteredPin=123456\n";

    private StubData() {
    }

    /** Puts this card in the reader; null takes it out. */
    public static void card(String text) throws IOException {
        File file = new File(DIR, "card.properties");
        DIR.mkdirs();
        // The file is deleted first so that card(null) leaves no file, which reads as no card.
        file.delete();
        if (text != null) {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Main {
        void run() throws Exception;
    }

    /** What the call prints on standard output. */
    public static String out(Main main) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            main.run();
        } finally {
            // Restored in finally so that a throwing main doesn't leave later output captured.
            System.setOut(old);
        }
        return bytes.toString("UTF-8");
    }

    /** What PaymentMain prints for these arguments. */
    public static String payment(String... args) throws Exception {
        return out(() -> PaymentMain.main(args));
    }
}
