/*
 * Stand-in endpoints for the account (shop.svc/rest/...): login (cgklog), registration (cgkreg) and
 * the forgotten password (ForgateApi sends an OTP, ResetShopingPassword sets the new password).
 * Users are home.json's "users" (id, Name, Email, No, Password, Amount). Sending an SMS is
 * not rebuilt: account.json's "otps" records the OTP each number was asked to be sent, {No: otp}.
 * Every answer is {"Response": ...}, the object form these screens read.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AccountApi implements StandIn.Area {

    @Override
    public String name() {
        return "account";
    }

    @Override
    public void register(StandIn s) {
        // The typed id is an email or a mobile number, sent as both "email" and "no".
        s.on("cgklog", r -> {
            JsonObject user = find(s, r.field("email"), r.field("no"));
            boolean ok = user != null && user.get("Password").getAsString().equals(r.field("password"));
            return StandIn.responseObject(ok ? user.get("id").getAsString() : "Fail");
        });
        s.on("cgkreg", r -> {
            if (find(s, r.field("email"), r.field("no")) != null) return StandIn.responseObject("Exist");
            JsonArray users = s.data("home").getAsJsonArray("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", "U" + (1001 + users.size()));
            user.addProperty("Name", r.field("name"));
            user.addProperty("Email", r.field("email"));
            user.addProperty("No", r.field("no"));
            user.addProperty("Password", r.field("password"));
            user.addProperty("Amount", 0);
            users.add(user);
            return StandIn.responseObject("Success");
        });
        s.on("ForgateApi", r -> {
            if (find(s, "", r.field("no")) == null) return StandIn.responseObject("Fail");
            s.data("account").getAsJsonObject("otps").addProperty(r.field("no"), r.field("otp"));
            return StandIn.responseObject("Success");
        });
        // Only with the OTP that was sent to the number; it is used up.
        s.on("ResetShopingPassword", r -> {
            JsonObject otps = s.data("account").getAsJsonObject("otps");
            JsonElement sent = otps.get(r.field("no"));
            if (sent == null || !sent.getAsString().equals(r.field("otp"))) return StandIn.responseObject("Fail");
            otps.remove(r.field("no"));
            find(s, "", r.field("no")).addProperty("Password", r.field("password"));
            return StandIn.responseObject("Success");
        });
    }

    /** The user with this email (any case) or mobile number, or null. */
    private static JsonObject find(StandIn s, String email, String no) {
        for (JsonElement element : s.data("home").getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("Email").getAsString().equalsIgnoreCase(email) || user.get("No").getAsString().equals(no)) return user;
        }
        return null;
    }
}
