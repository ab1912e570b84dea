package comstub;

import com.alibaba.fastjson.JSONObject;
import com.jacob.com.Variant;

import java.util.Properties;

/**
 * Stand-in for the Xinjiang insurance COM component ybjk.interface: answers from
 * STUB_DATA/card.properties into its by-reference third argument. No network connection.
 */
public class XjybInterface {

    public int xjyb_call(Object... args) {
        JSONObject reply = new JSONObject();
        String transNo = String.valueOf(args[0]);
        Properties card = Card.read();
        if (transNo.isEmpty() || card == null) {
            reply.put("infcode", "-1");
            reply.put("err_msg", transNo.isEmpty() ? "no transaction number" : "no card");
        } else {
            JSONObject output = new JSONObject();
            output.put("infno", transNo);
            output.put("card_no", card.getProperty("cardNo"));
            output.put("certno", card.getProperty("idNo"));
            output.put("psn_name", card.getProperty("name"));
            output.put("insuplc_admdvs", card.getProperty("admdvs"));
            reply.put("infcode", "0");
            reply.put("output", output);
        }
        ((Variant) args[2]).set(reply.toJSONString());
        return "0".equals(reply.getString("infcode")) ? 0 : -1;
    }
}
