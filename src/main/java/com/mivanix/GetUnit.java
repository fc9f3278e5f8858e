package com.mivanix;

/**
 * One MSEDC billing unit, as the getbillingunit call returns it.
 */
public class GetUnit {

    private int unitno;

    public int getUnitno() {
        return unitno;
    }
}
