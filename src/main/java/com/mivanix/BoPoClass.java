package com.mivanix;

/**
 * One boarding or dropping point of a bus as its list shows it: the place, the time ("HH:mm") and
 * the point's code (the pickup code for boarding points).
 */
public class BoPoClass {
    private String address;
    private String time;
    private String pickupCode;

    public BoPoClass(String address, String time, String pickupCode) {
        this.address = address;
        this.time = time;
        this.pickupCode = pickupCode;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getPickupCode() {
        return pickupCode;
    }
}
