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
 *   "wishlists": {email: [RootObjectWishViwDetails form: ID, userid, prdnm, img, mcat, cat, subcat,
 *                 date, pid, mrp, sellprice, mid, shipcost]}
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
                images.addProperty("id", product.get("productid").getAsInt());
                images.addProperty("ProductName", str(product, "ProductName"));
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
            int n = 0;
            for (JsonElement id : list("recent", r.field("email"))) {
                JsonObject product = product(id.getAsString());
                JsonObject recent = new JsonObject();
                recent.addProperty("ID", ++n);
                recent.addProperty("UserID", r.field("email"));
                for (String key : new String[]{"ProductName", "ProductImg", "SellingPrice", "MRP", "Mancat", "Cat", "Subcat", "productid", "percentage"}) {
                    recent.add(key, product.get(key));
                }
                recent.addProperty("status", "1");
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
                    item.addProperty("prdcnt", item.get("prdcnt").getAsInt() + Math.max(1, intField(r, "prdcnt")));
                    return StandIn.responseObject("Success");
                }
            }
            JsonObject item = r.json();
            item.addProperty("ID", nextId(cart));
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
            wish.addProperty("ID", nextId(wishes));
            wish.addProperty("userid", email);
            wish.addProperty("prdnm", str(product, "ProductName"));
            wish.addProperty("img", str(product, "ProductImg"));
            wish.addProperty("mcat", str(product, "Mancat"));
            wish.addProperty("cat", str(product, "Cat"));
            wish.addProperty("subcat", str(product, "Subcat"));
            wish.addProperty("date", java.time.LocalDate.now().toString());
            wish.add("pid", product.get("productid"));
            wish.add("mrp", product.get("MRP"));
            wish.add("sellprice", product.get("SellingPrice"));
            wish.addProperty("mid", merchant(product));
            wish.addProperty("shipcost", shipping(product));
            wishes.add(wish);
            rows.add(wish);
            return rows;
        });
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

    private static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement item : items) id = Math.max(id, item.getAsJsonObject().get("ID").getAsInt());
        return id + 1;
    }

    private static int intField(StandIn.Request r, String key) {
        try {
            return Integer.parseInt(r.field(key));
        } catch (NumberFormatException none) {
            return 0;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
