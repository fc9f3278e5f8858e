/*
 * Gson-mapped envelope whose single field receives the ModelWallet object found under the JSON key
 * getinfoResult; toString prints that nested object through its own toString.
 */
package com.mivanix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWallet {

    @Expose
    @SerializedName("getinfoResult")
    private ModelWallet getinfoResult;

    public ModelWallet getGetinfoResult() {
        return getinfoResult;
    }

    public void setGetinfoResult(ModelWallet getinfoResult) {
        this.getinfoResult = getinfoResult;
    }

    @Override
    public String toString() {
        return "ResponseWallet{" +
                "getinfoResult=" + getinfoResult +
                '}';
    }
}
