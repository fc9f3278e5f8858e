/*
 * The shop's stand-in endpoints (shop.svc/rest/...): the catalogue (sub-categories, product lists,
 * product pages and images, "more like this", search), reviews, recently viewed products, and each
 * user's cart and wishlist.
 *
 * Products are home.json's "products" (productid, ProductName, ProductImg, SellingPrice, MRP,
 * percentage, Cat, Subcat, Mancat; optional merchantid, ShippingCost); the category levels below a
 * main category are computed from their Mancat / Cat / Subcat. State (shop.json) is kept per user,
 * keyed by the "email" the app sends (a guest sends "Dsfdsf"):
 *   "recent":    {email: [productid, most recent first]}
 *   "reviews":   {pid: [the AddProductReview body]}
 *   "carts":     {email: [the addtocart body (productnm, pid, email, mcat, cat, subcat, img, feature,
 *                 total, shipcost, mid, prdcnt, shopcost) plus "ID"]}
 *   "wishlists": {email: [RootObjectWishViwDetails form: ID, prdnm, img, mcat, cat, subcat, pid,
 *                 mrp, sellprice, mid, shipcost]}
 *   "addresses": {userid: [getuseradd form: UserID, Pin, city, state, landmark, address, date,
 *                 altmobno, addresstype], newest first}
 *   "buynow":    {email: [the insertforbuynow body plus "ID"]}
 *   "orders":    {email: [{orderid, tid, amount, items: [cart lines or the buy-now line]}]}
 * Cart, wishlist and buy-now IDs are unique over all users: del_CartItem, deleteWishListItem and
 * getbuynowprd name a row by its ID alone. A line's itemprice is Amount (total x prdcnt) + Shipcost.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class ShopApi implements StandIn.Area {

    private StandIn s;

    @Override
    public String name() {
        return "shop";
    }

    @Override
    public void register(StandIn standIn) {
        s = standIn;
        s.on("getcategory", r -> levels(r.arg(0), null));
        s.on("getsubcategory", r -> levels(r.arg(0), r.arg(1)));
        s.on("newgetallproductsnew", r -> products(r.arg(0), r.arg(1), r.arg(2)));
        s.on("getalllikelyproducts", r -> products(r.arg(0), r.arg(1), null));
        s.on("Loadproductdetails", r -> {
            JsonArray rows = new JsonArray();
            JsonObject product = product(r.arg(0));
            if (product != null) rows.add(row(product));
            return rows;
        });
        s.on("Loadallimgs", r -> {
            JsonArray rows = new JsonArray();
            JsonObject product = product(r.arg(0));
            if (product != null) {
                JsonObject images = new JsonObject();
                StringBuilder all = new StringBuilder(str(product, "ProductImg"));
                if (product.has("Images")) {
                    for (JsonElement image : product.getAsJsonArray("Images")) all.append(",").append(image.getAsString());
                }
                images.addProperty("Allimages", all.toString());
                rows.add(images);
            }
            return rows;
        });
        s.on("insertintorecentview", r -> {
            JsonObject product = product(r.field("productid"));
            String answer = "Fail";
            if (product != null && !r.field("email").isEmpty()) {
                JsonArray recent = list("recent", r.field("email"));
                JsonArray moved = new JsonArray();
                moved.add(product.get("productid"));
                for (JsonElement id : recent) if (!id.equals(product.get("productid"))) moved.add(id);
                s.data("shop").getAsJsonObject("recent").add(r.field("email"), moved);
                answer = "Success";
            }
            JsonObject result = new JsonObject();
            result.add("insertintorecentviewResult", StandIn.responseObject(answer));
            return result;
        });
        s.on("getrecentlyviewproducts", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement id : list("recent", r.field("email"))) {
                JsonObject product = product(id.getAsString());
                JsonObject recent = new JsonObject();
                for (String key : new String[]{"ProductName", "ProductImg", "SellingPrice", "MRP", "Mancat", "Cat", "Subcat", "productid", "percentage"}) {
                    recent.add(key, product.get(key));
                }
                rows.add(recent);
            }
            return rows;
        });
        s.on("ProductReview", r -> {
            JsonArray rows = new JsonArray();
            JsonArray reviews = list("reviews", r.field("pid"));
            for (int i = 0; i < reviews.size(); i++) {
                JsonObject review = reviews.get(i).getAsJsonObject().deepCopy();
                review.addProperty("No", String.valueOf(i + 1));
                rows.add(review);
            }
            if (rows.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("No", "No Review");
                rows.add(none);
            }
            return rows;
        });
        s.on("AddProductReview", r -> {
            JsonObject answer = new JsonObject();
            boolean ok = product(r.field("pid")) != null && !r.field("Review").trim().isEmpty();
            if (ok) list("reviews", r.field("pid")).add(r.json());
            answer.addProperty("ProductName", ok ? "Success" : "Fail");
            JsonArray rows = new JsonArray();
            rows.add(answer);
            return rows;
        });
        s.on("SearchProductAPI", r -> {
            String text = r.field("ProductName").trim().toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonElement p : products()) {
                if (!text.isEmpty() && str(p.getAsJsonObject(), "ProductName").toLowerCase(Locale.ROOT).contains(text)) {
                    rows.add(row(p.getAsJsonObject()));
                }
            }
            if (rows.size() == 0) {
                JsonObject none = new JsonObject();
                for (String key : new String[]{"ProductImg", "ShippingCost", "SellingPrice", "ProductMRP", "percentage"}) none.addProperty(key, "");
                none.addProperty("ProductName", "No Data Found");
                rows.add(none);
            }
            return rows;
        });
        s.on("getcartcnt", r -> StandIn.response(String.valueOf(list("carts", r.field("email")).size())));
        s.on("wishlistcnt", r -> StandIn.response(String.valueOf(list("wishlists", r.field("email")).size())));
        s.on("addtocart", r -> {
            JsonObject product = product(r.field("pid"));
            String email = r.field("email");
            if (product == null || email.isEmpty() || email.equals("Dsfdsf")) return StandIn.responseObject("Fail");
            JsonArray cart = list("carts", email);
            for (JsonElement line : cart) {
                JsonObject item = line.getAsJsonObject();
                if (str(item, "pid").equals(r.field("pid"))) {
                    item.addProperty("prdcnt", item.get("prdcnt").getAsInt() + count(r.json()));
                    return StandIn.responseObject("Success");
                }
            }
            JsonObject item = r.json();
            item.addProperty("ID", nextId("carts"));
            if (!item.has("prdcnt")) item.addProperty("prdcnt", 1);
            cart.add(item);
            return StandIn.responseObject("Success");
        });
        s.on("addtowishlist", r -> {
            JsonObject product = product(r.field("pid"));
            String email = r.field("email");
            JsonArray rows = new JsonArray();
            if (product == null || email.isEmpty() || email.equals("Dsfdsf")) return rows;
            JsonArray wishes = list("wishlists", email);
            for (JsonElement wish : wishes) {
                if (str(wish.getAsJsonObject(), "pid").equals(r.field("pid"))) {
                    rows.add(wish);
                    return rows;
                }
            }
            JsonObject wish = new JsonObject();
            wish.addProperty("ID", nextId("wishlists"));
            wish.addProperty("prdnm", str(product, "ProductName"));
            wish.addProperty("img", str(product, "ProductImg"));
            wish.addProperty("mcat", str(product, "Mancat"));
            wish.addProperty("cat", str(product, "Cat"));
            wish.addProperty("subcat", str(product, "Subcat"));
            wish.add("pid", product.get("productid"));
            wish.add("mrp", product.get("MRP"));
            wish.add("sellprice", product.get("SellingPrice"));
            wish.addProperty("mid", merchant(product));
            wish.addProperty("shipcost", shipping(product));
            wishes.add(wish);
            rows.add(wish);
            return rows;
        });
        registerCheckout();
    }

    /** The checkout's endpoints: cart and wishlist lists, addresses, buy now, orders. */
    private void registerCheckout() {
        s.on("getCardData", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement line : list("carts", r.field("email"))) rows.add(cartRow(line.getAsJsonObject()));
            if (rows.size() == 0) {
                // the app's marker of an empty cart: a row whose Email is the text "null"
                JsonObject none = new JsonObject();
                none.addProperty("Email", "null");
                rows.add(none);
            }
            return rows;
        });
        s.on("del_CartItem", r -> StandIn.responseObject(removeById("carts", r.field("id")) ? "Success" : "Fail"));
        s.on("cartCount", r -> StandIn.responseObject(String.valueOf(list("carts", r.field("email")).size())));
        s.on("getWishListData", r -> {
            JsonArray rows = new JsonArray();
            rows.addAll(list("wishlists", r.field("email")));
            if (rows.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("prdnm", "No Data Available");
                rows.add(none);
            }
            return rows;
        });
        // "pid" here carries the wishlist row's ID
        s.on("deleteWishListItem", r -> StandIn.responseObject(removeById("wishlists", r.field("pid")) ? "Success" : "Fail"));
        s.on("getuseradd", r -> list("addresses", r.arg(0)));
        s.on("insertintoaddress", r -> {
            String user = r.field("userid");
            if (user.isEmpty() || user.equals("Dsfdsf") || r.field("pin").isEmpty()) return StandIn.responseObject("Fail");
            JsonObject address = new JsonObject();
            address.addProperty("UserID", user);
            address.addProperty("Pin", r.field("pin"));
            address.addProperty("city", r.field("city"));
            address.addProperty("state", r.field("state"));
            address.addProperty("landmark", r.field("landmark"));
            address.addProperty("address", r.field("address"));
            address.addProperty("date", java.time.LocalDate.now().toString());
            address.addProperty("altmobno", r.field("no"));
            address.addProperty("addresstype", r.field("type"));
            JsonArray addresses = list("addresses", user);
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(address);
            newestFirst.addAll(addresses);
            s.data("shop").getAsJsonObject("addresses").add(user, newestFirst);
            return StandIn.responseObject("Success");
        });
        s.on("insertforbuynow", r -> {
            String email = r.field("email");
            if (product(r.field("pid")) == null || email.isEmpty() || email.equals("Dsfdsf")) return StandIn.responseObject("");
            JsonObject line = r.json();
            int id = nextId("buynow");
            line.addProperty("ID", id);
            list("buynow", email).add(line);
            return StandIn.responseObject(String.valueOf(id));
        });
        s.on("getbuynowprd", r -> {
            JsonArray rows = new JsonArray();
            JsonObject line = findById("buynow", r.arg(0));
            if (line != null) {
                JsonObject row = new JsonObject();
                row.addProperty("productnm", str(line, "ProductName"));
                row.addProperty("imgpath", str(line, "img"));
                row.addProperty("quantity", count(line));
                row.addProperty("amount", String.valueOf(amount(line) + (int) number(line, "shipcost")));
                row.addProperty("shipcost", String.valueOf((int) number(line, "shipcost")));
                row.addProperty("sellprice", String.valueOf((int) number(line, "total")));
                rows.add(row);
            }
            return rows;
        });
        // MobilePayGateway1's checked answer: a paid one (response_code 0) for the cart's total
        // places the cart as the order and empties it; for the latest buy-now line's amount, that line.
        s.on("placeorder", r -> {
            String email = r.field("email");
            double paid = number(r.json(), "amt");
            if (!r.field("response").equals("0")) return StandIn.responseObject("Fail");
            JsonArray cart = list("carts", email);
            JsonArray items = new JsonArray();
            int total = 0;
            for (JsonElement line : cart) total += cartRow(line.getAsJsonObject()).get("itemprice").getAsInt();
            if (cart.size() > 0 && total == paid) {
                items.addAll(cart);
                while (cart.size() > 0) cart.remove(0);
            } else {
                JsonArray buys = list("buynow", email);
                JsonObject last = buys.size() == 0 ? null : buys.get(buys.size() - 1).getAsJsonObject();
                if (last == null || amount(last) + (int) number(last, "shipcost") != paid) return StandIn.responseObject("Fail");
                items.add(last);
                buys.remove(buys.size() - 1);
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderid", r.field("key"));
            order.addProperty("tid", r.field("tid"));
            order.addProperty("amount", paid);
            order.add("items", items);
            list("orders", email).add(order);
            return StandIn.responseObject("Success");
        });
    }

    /** A cart line (the addtocart body) as getCardData answers it (RootObject_getCardData). */
    private JsonObject cartRow(JsonObject line) {
        JsonObject row = new JsonObject();
        int shipcost = (int) number(line, "shipcost");
        row.add("ID", line.get("ID"));
        row.addProperty("Email", str(line, "email"));
        row.addProperty("ProdName", str(line, "productnm"));
        row.addProperty("CatName", str(line, "cat"));
        row.addProperty("Productimg", str(line, "img"));
        row.addProperty("Amount", amount(line));
        row.addProperty("Shipcost", shipcost);
        row.addProperty("itemprice", amount(line) + shipcost);
        return row;
    }

    private static int count(JsonObject line) {
        return Math.max(1, (int) number(line, "prdcnt"));
    }

    /** A line's amount: its price ("total") times its count. */
    private static int amount(JsonObject line) {
        return (int) number(line, "total") * count(line);
    }

    private static double number(JsonObject object, String key) {
        try {
            return Double.parseDouble(str(object, key));
        } catch (NumberFormatException none) {
            return 0;
        }
    }

    /** The row with this ID in any user's list of this part of the state, or null. */
    private JsonObject findById(String part, String id) {
        for (java.util.Map.Entry<String, JsonElement> user : s.data("shop").getAsJsonObject(part).entrySet()) {
            for (JsonElement row : user.getValue().getAsJsonArray()) {
                if (str(row.getAsJsonObject(), "ID").equals(id)) return row.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean removeById(String part, String id) {
        JsonObject row = findById(part, id);
        if (row == null) return false;
        for (java.util.Map.Entry<String, JsonElement> user : s.data("shop").getAsJsonObject(part).entrySet()) {
            user.getValue().getAsJsonArray().remove(row);
        }
        return true;
    }

    /** The next level of the catalogue below a main category (cat null) or a category. */
    private JsonArray levels(String mcat, String cat) {
        JsonArray rows = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement p : products()) {
            JsonObject product = p.getAsJsonObject();
            if (!str(product, "Mancat").equalsIgnoreCase(mcat)) continue;
            if (cat != null && !str(product, "Cat").equalsIgnoreCase(cat)) continue;
            String name = str(product, cat == null ? "Cat" : "Subcat");
            if (!seen.add(name)) continue;
            JsonObject level = new JsonObject();
            level.addProperty("url", str(product, "ProductImg"));
            level.addProperty("SubCatName", name);
            level.addProperty("CatName", str(product, "Cat"));
            level.addProperty("MCatName", str(product, "Mancat"));
            rows.add(level);
        }
        return rows;
    }

    /** The products under a main category, category and (unless null) sub-category. */
    private JsonArray products(String mcat, String cat, String subcat) {
        JsonArray rows = new JsonArray();
        for (JsonElement p : products()) {
            JsonObject product = p.getAsJsonObject();
            if (str(product, "Mancat").equalsIgnoreCase(mcat) && str(product, "Cat").equalsIgnoreCase(cat)
                    && (subcat == null || str(product, "Subcat").equalsIgnoreCase(subcat))) {
                rows.add(row(product));
            }
        }
        return rows;
    }

    /** A product as the app's product rows read it. */
    private JsonObject row(JsonObject product) {
        JsonObject row = new JsonObject();
        row.add("ID", product.get("productid"));
        row.add("ProductName", product.get("ProductName"));
        row.add("ProductImg", product.get("ProductImg"));
        row.add("SellingPrice", product.get("SellingPrice"));
        row.add("ProductMRP", product.get("MRP"));
        row.add("percentage", product.get("percentage"));
        row.addProperty("merchantid", merchant(product));
        row.addProperty("ShippingCost", shipping(product));
        row.add("Mancat", product.get("Mancat"));
        row.add("Cat", product.get("Cat"));
        row.add("Subcat", product.get("Subcat"));
        return row;
    }

    private int merchant(JsonObject product) {
        return product.has("merchantid") ? product.get("merchantid").getAsInt() : 1;
    }

    private int shipping(JsonObject product) {
        return product.has("ShippingCost") ? product.get("ShippingCost").getAsInt() : 0;
    }

    private JsonArray products() {
        return s.data("home").getAsJsonArray("products");
    }

    private JsonObject product(String id) {
        for (JsonElement p : products()) {
            if (str(p.getAsJsonObject(), "productid").equals(id)) return p.getAsJsonObject();
        }
        return null;
    }

    /** The list under this key of a per-user (or per-product) part of the state, made when absent. */
    private JsonArray list(String part, String key) {
        JsonObject lists = s.data("shop").getAsJsonObject(part);
        if (!lists.has(key)) lists.add(key, new JsonArray());
        return lists.getAsJsonArray(key);
    }

    /** The next row ID of this part of the state, over all users. */
    private int nextId(String part) {
        int id = 0;
        for (java.util.Map.Entry<String, JsonElement> user : s.data("shop").getAsJsonObject(part).entrySet()) {
            for (JsonElement item : user.getValue().getAsJsonArray()) id = Math.max(id, item.getAsJsonObject().get("ID").getAsInt());
        }
        return id + 1;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
