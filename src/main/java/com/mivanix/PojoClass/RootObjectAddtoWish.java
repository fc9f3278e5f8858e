/*
 * Holds one prdnm string with a plain getter and setter, and toString prints it as
 * RootObjectAddtoWish{prdnm='…'}.
 */
package com.mivanix.PojoClass;

public class RootObjectAddtoWish {

    private String prdnm;

    public String getPrdnm() {
        return prdnm;
    }

    public void setPrdnm(String prdnm) {
        this.prdnm = prdnm;
    }

    @Override
    public String toString() {
        return "RootObjectAddtoWish{" +
                "prdnm='" + prdnm + '\'' +
                '}';
    }
}
