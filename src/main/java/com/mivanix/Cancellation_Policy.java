/*
 * Serializable holder of three strings with getters and setters. The constructor takes them in the
 * order pct, mins, amt, so each argument is stored by its position.
 */
package com.mivanix;

import java.io.Serializable;

public class Cancellation_Policy  implements Serializable{

   private String pct,mins,amt;

    public Cancellation_Policy(String pct, String mins, String amt) {
        this.pct = pct;
        this.mins = mins;
        this.amt = amt;
    }

    public String getPct() {
        return pct;
    }

    public void setPct(String pct) {
        this.pct = pct;
    }

    public String getMins() {
        return mins;
    }

    public void setMins(String mins) {
        this.mins = mins;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
