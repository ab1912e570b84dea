package comstub;

import com.jacob.com.Variant;

import java.util.Properties;

/**
 * Stand-in for the Guangdong card-reader control hnisi_hzdkProj.hnisi_hzdk: writes the card from
 * STUB_DATA/card.properties into its by-reference arguments. No network connection.
 */
public class HzdkReader {

    public int ReadCardA(Object... args) {
        Properties card = Card.read();
        if (card == null) {
            return -1;
        }
        ((Variant) args[2]).set(card.getProperty("idNo", ""));
        ((Variant) args[3]).set(card.getProperty("name", ""));
        ((Variant) args[4]).set(card.getProperty("cardNo", ""));
        return 0;
    }
}
