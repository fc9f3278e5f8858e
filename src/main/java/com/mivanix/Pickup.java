/*
 * Holds one pickup choice as four text fields (time, area, name and code), each with a plain
 * getter and setter. toString lists all four in declaration order and wraps each value in single
 * quotes.
 */
package com.mivanix;

public class Pickup {
    private String PickupTime;

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickuptime) {
        this.PickupTime = pickuptime;
    }

    private String PickupArea;

    public String getPickupArea() {
        return PickupArea;
    }

    public void setPickupArea(String pickuparea) {
        this.PickupArea = pickuparea;
    }

    private String PickupName;

    public String getPickupName() {
        return PickupName;
    }

    public void setPickupName(String getpickupname) {
        this.PickupName = getpickupname;
    }

    private String PickupCode;

    public String getPickupCode() {
        return PickupCode;
    }

    public void setPickupCode(String pickupcode) {
        this.PickupCode = pickupcode;
    }

    /**
     * Unset fields print as the text null. For example, with only the time set to 9:30 the result
     * is Pickup{PickupTime='9:30', PickupArea='null', PickupName='null', PickupCode='null'}.
     */
    @Override
    public String toString() {
        return "Pickup{" +
                "PickupTime='" + PickupTime + '\'' +
                ", PickupArea='" + PickupArea + '\'' +
                ", PickupName='" + PickupName + '\'' +
                ", PickupCode='" + PickupCode + '\'' +
                '}';
    }
}
