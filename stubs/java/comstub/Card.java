package comstub;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Shared by the stand-in COM components: the card in the reader is STUB_DATA/card.properties,
 * read afresh on every call. No network connection.
 */
public final class Card {

    private Card() {
    }

    private static File file() {
        String dir = System.getenv("STUB_DATA");
        return new File(dir == null || dir.isEmpty() ? "." : dir, "card.properties");
    }

    /** The card, or null when there is none. */
    public static Properties read() {
        if (!file().isFile()) {
            return null;
        }
        Properties card = new Properties();
        try (Reader in = new InputStreamReader(Files.newInputStream(file().toPath()), StandardCharsets.UTF_8)) {
            card.load(in);
        } catch (IOException e) {
            return null;
        }
        return card;
    }

    /** Rewrites the pin line of the card file. */
    public static void writePin(String pin) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file().toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("pin=")) {
                lines.add(line);
            }
        }
        lines.add("pin=" + pin);
        Files.write(file().toPath(), lines, StandardCharsets.UTF_8);
    }

    /** Fields of the card joined by sep. */
    public static String join(Properties card, String sep, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.add(card.getProperty(key, ""));
        }
        return String.join(sep, values);
    }
}
