/*
 * Stand-in endpoints for the home screen and drawer: the main categories, the trending products
 * and a user's profile with the wallet balance, from stubs/data/home.json.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeApi implements StandIn.Area {

    @Override
    public String name() {
        return "home";
    }

    @Override
    public void register(StandIn s) {
        s.on("getAllCategory", r -> s.data("home").getAsJsonArray("categories"));
        s.on("gettrendingproducts", r -> {
            JsonArray trending = new JsonArray();
            for (JsonElement product : s.data("home").getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("trending").getAsBoolean()) trending.add(product);
            }
            return trending;
        });
        // An unknown id gets an empty array, so a guest is never taken as signed in.
        s.on("getuserinfo", r -> {
            JsonArray info = new JsonArray();
            JsonObject user = s.user(r.arg(0));
            if (user != null) {
                JsonObject profile = new JsonObject();
                for (String key : new String[]{"Name", "Email", "No", "Amount"}) profile.add(key, user.get(key));
                info.add(profile);
            }
            return info;
        });
    }
}
