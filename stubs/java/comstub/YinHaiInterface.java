package comstub;

import com.alibaba.fastjson.JSONObject;
import com.jacob.com.Variant;

import java.util.Properties;

/**
 * Stand-in for the Guangxi insurance COM component YinHai.XJ.Actual.Interface.New: answers
 * transaction 1401 from STUB_DATA/card.properties into its by-reference third argument. No
 * network connection.
 */
public class YinHaiInterface {

    public int gxyb_call(Object... args) {
        JSONObject reply = new JSONObject();
        JSONObject request = JSONObject.parseObject(String.valueOf(args[1]));
        JSONObject data = request.getJSONObject("data");
        Properties card = Card.read();
        String error = null;
        if (!"1401".equals(String.valueOf(args[0]))) {
            error = "unsupported transaction " + args[0];
        } else if (data == null || data.getString("abk020") == null || data.getString("abk020").isEmpty()) {
            error = "abk020 required";
        } else if (card == null) {
            error = "no card";
        }
        if (error != null) {
            reply.put("infcode", "-1");
            reply.put("err_msg", error);
        } else {
            JSONObject output = new JSONObject();
            output.put("certno", card.getProperty("idNo"));
            output.put("psn_name", card.getProperty("name"));
            output.put("card_no", card.getProperty("cardNo"));
            output.put("insuplc_admdvs", card.getProperty("admdvs"));
            output.put("card_sn", card.getProperty("cardSn"));
            output.put("psn_cert_type", "1");
            output.put("mdtrt_cert_no", card.getProperty("cardNo"));
            output.put("mdtrt_cert_type", "03");
            output.put("ecToken", card.getProperty("ecToken", ""));
            reply.put("infcode", "0");
            reply.put("output", output);
        }
        ((Variant) args[2]).set(reply.toJSONString());
        return error == null ? 0 : -1;
    }
}
