/*
 * Stand-in endpoints for mobile and DTH recharge, from stubs/data/recharge.json: the operators by
 * type (geropimages), an operator's plans (plans), a wallet recharge (dorech) that decrypts the
 * amount with the app's key and charges the user's "Amount" in home.json, a recharge paid at the
 * gateway (pgrech) and its status (chkresp), and a user's recharges (getrechreport).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RechargeApi implements StandIn.Area {

    /** The key BaseUtilTest encrypts with. */
    private static final String KEY = "YOUR_AES_KEY_16B";

    @Override
    public String name() {
        return "recharge";
    }

    @Override
    public void register(StandIn s) {
        JsonObject data = s.data("recharge");
        JsonArray recharges = data.getAsJsonArray("recharges");

        s.on("geropimages", r -> {
            JsonArray operators = data.getAsJsonObject("operators").getAsJsonArray(r.arg(0));
            return operators == null ? new JsonArray() : operators;
        });
        s.on("plans", r -> {
            JsonArray plans = data.getAsJsonObject("plans").getAsJsonArray(r.arg(0));
            return plans == null ? new JsonArray() : plans;
        });
        // Paid from the wallet: only when the user's balance covers the amount.
        s.on("dorech", r -> {
            JsonObject user = s.user(r.field("email"));
            BigDecimal amount = decrypt(r.field("amt"));
            String status = "Fail";
            if (user != null && amount.signum() > 0) {
                BigDecimal balance = user.get("Amount").getAsBigDecimal();
                if (balance.compareTo(amount) >= 0) {
                    user.addProperty("Amount", plain(balance.subtract(amount)));
                    status = "Success";
                }
            }
            if (user != null) record(data, r, amount, status);
            return answer(status.equals("Success") ? "Success" : "Insufficient wallet balance");
        });
        // Paid at the gateway: response code "0" is a payment, anything else a failed one. The
        // order id is the key, so an answer told twice books once.
        s.on("pgrech", r -> {
            String status = "0".equals(r.field("response")) ? "Success" : "Fail";
            if (find(recharges, r.field("key")) == null && s.user(r.field("email")) != null) {
                record(data, r, decrypt(r.field("amt")), status);
            }
            return answer(status);
        });
        s.on("chkresp", r -> {
            JsonObject recharge = find(recharges, r.field("key"));
            return answer(recharge == null ? "Pending" : recharge.get("Action_Status").getAsString());
        });
        s.on("getrechreport", r -> {
            JsonArray report = new JsonArray();
            for (JsonElement recharge : recharges) {
                JsonObject row = recharge.getAsJsonObject();
                if (row.get("user").getAsString().equals(r.arg(0))) {
                    JsonObject copy = row.deepCopy();
                    copy.remove("user");
                    copy.addProperty("OP_Img", image(data, row.get("OpName").getAsString()));
                    report.add(copy);
                }
            }
            return report;
        });
    }

    private static void record(JsonObject data, StandIn.Request r, BigDecimal amount, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("user", r.field("email"));
        row.addProperty("Mobile_No", r.field("mobileno"));
        row.addProperty("Amount", plain(amount));
        row.addProperty("random_trnNo", r.field("key"));
        row.addProperty("Action_Status", status);
        row.addProperty("Current_date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        row.addProperty("Service_img", r.field("service"));
        row.addProperty("OpName", r.field("opnm"));
        data.getAsJsonArray("recharges").add(row);
    }

    private static JsonObject find(JsonArray recharges, String key) {
        for (JsonElement recharge : recharges) {
            if (recharge.getAsJsonObject().get("random_trnNo").getAsString().equals(key)) return recharge.getAsJsonObject();
        }
        return null;
    }

    private static String image(JsonObject data, String operator) {
        for (java.util.Map.Entry<String, JsonElement> type : data.getAsJsonObject("operators").entrySet()) {
            for (JsonElement row : type.getValue().getAsJsonArray()) {
                if (row.getAsJsonObject().get("operator").getAsString().equals(operator)) {
                    return row.getAsJsonObject().get("imgpath").getAsString();
                }
            }
        }
        return "";
    }

    /** The amount BaseUtilTest.encryptAndEncode sent: AES under the shared key, in Base64. */
    static BigDecimal decrypt(String amt) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new BigDecimal(new String(cipher.doFinal(Base64.getDecoder().decode(amt)), StandardCharsets.UTF_8).trim());
    }

    /** An amount as the data file writes it: 2000, not 2E+3 or 2000.00. */
    static BigDecimal plain(BigDecimal amount) {
        return new BigDecimal(amount.stripTrailingZeros().toPlainString());
    }

    private static JsonObject answer(String response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response", response);
        return answer;
    }
}
