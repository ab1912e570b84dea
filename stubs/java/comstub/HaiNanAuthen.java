package comstub;

import java.util.Properties;

/**
 * Stand-in for the Hainan card-authentication COM component
 * (CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB): reads the card from STUB_DATA/card.properties. No
 * network connection: the service address is only checked.
 */
public class HaiNanAuthen {

    public String SetConfig(Object... args) {
        for (Object arg : args) {
            if (arg == null || String.valueOf(arg).isEmpty()) {
                return "-1";
            }
        }
        return args.length == 3 ? "0" : "-1";
    }

    public String RCBasAuthen(Object... args) {
        Properties card = Card.read();
        if (card == null) {
            return "-1|no card";
        }
        return "0|" + Card.join(card, "|", "cardNo", "idNo", "name", "admdvs");
    }
}
