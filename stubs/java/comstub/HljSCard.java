package comstub;

import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the Heilongjiang card-reader COM component SCardDriverHLJ.SCard: reads the card and
 * checks or changes its PIN in STUB_DATA/card.properties. No network connection.
 */
public class HljSCard {

    public String iReadCardBas(Object... args) {
        Properties card = Card.read();
        if (card == null) {
            return "-1,no card";
        }
        return "0," + Card.join(card, "|", "cardNo", "idNo", "name", "admdvs");
    }

    /** args[1] is the PIN twice, "pin|pin". */
    public String iVerifyPIN(Object... args) {
        Properties card = Card.read();
        if (card == null) {
            return "-1,no card";
        }
        String[] pins = String.valueOf(args[1]).split("\\|", -1);
        if (pins.length == 2 && pins[0].equals(pins[1]) && pins[0].equals(card.getProperty("pin"))) {
            return "0,PIN ok";
        }
        return "-1,wrong PIN";
    }

    /** args[1] is "old|new". */
    public String iChangePIN(Object... args) throws IOException {
        Properties card = Card.read();
        if (card == null) {
            return "-1,no card";
        }
        String[] pins = String.valueOf(args[1]).split("\\|", -1);
        if (pins.length != 2 || pins[1].isEmpty() || !pins[0].equals(card.getProperty("pin"))) {
            return "-1,wrong PIN";
        }
        Card.writePin(pins[1]);
        return "0,PIN changed";
    }
}
