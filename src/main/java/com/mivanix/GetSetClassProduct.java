package com.mivanix;

import org.json.JSONObject;

/**
 * One product of a product list, with the values the list's sorts compare; the brand is what the
 * brand grid shows.
 */
public class GetSetClassProduct {
    private JSONObject product;
    private int sellingPricename;
    private int offname;

    public GetSetClassProduct(JSONObject product, int sellingPricename, int offname) {
        this.product = product;
        this.sellingPricename = sellingPricename;
        this.offname = offname;
    }

    public JSONObject getProduct() {
        return product;
    }

    public int getSellingPricename() {
        return sellingPricename;
    }

    public int getOffname() {
        return offname;
    }

    public String getBrand() {
        return product.optString("Brand");
    }
}
