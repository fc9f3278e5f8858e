/*
 * Holds the fields of one bus listing so other code can pass them around as a single object. The
 * 13-argument constructor fills every field in one call. The two-argument constructor sets only
 * the name and fare and leaves the other String fields null, so their getters return null until a
 * setter runs. Each constructor logs the bus name at error level. The other members are plain
 * getters and setters with no checks or conversion, and every field can be changed after
 * construction.
 */
package com.mivanix;

import android.util.Log;

/**
 * Holds one bus row. Every value but the prize (the fare, an int) stays a String as received and is
 * never parsed here.
 */
public class GetSetClass {
    String busName;
    int prize;
    String busType;
    String pickTime;
    String dropTime;
    String date;
    String month;
    String amount;
    String totalSeats, bus_id;
    String pct, mins, getobjbustype;

    /**
     * Arguments follow this parameter list, not the field order: totalSeats comes before amount,
     * then pct, mins, bus_id and getobjbustype, so a call written in field order would put the
     * seat count into amount.
     */
    public GetSetClass(String busName, int prize, String busType, String pickTime, String dropTime, String date, String month, String totalSeats, String amount, String pct, String mins, String bus_id, String getobjbustype) {
        this.busName = busName;
        this.prize = prize;
        this.busType = busType;
        this.pickTime = pickTime;
        this.dropTime = dropTime;
        this.date = date;
        this.month = month;
        this.totalSeats = totalSeats;
        this.amount = amount;
        this.pct = pct;
        this.mins = mins;
        this.bus_id = bus_id;
        this.getobjbustype = getobjbustype;
        // Concatenating with an empty string makes a null name log as the text null instead of
        // passing null to Log.
        Log.e("busname", "" + busName);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public GetSetClass(String busName, int prize) {
        this.busName = busName;
        this.prize = prize;
        Log.e("busnameGET", "" + busName);
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getDropTime() {
        return dropTime;
    }

    public void setDropTime(String dropTime) {
        this.dropTime = dropTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }


    public String getTotalSeats() {
        return totalSeats;
    }

    public void setTotalSeats(String totalSeats) {
        this.totalSeats = totalSeats;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getGetobjbustype() {
        return getobjbustype;
    }

    public void setGetobjbustype(String getobjbustype) {
        this.getobjbustype = getobjbustype;
    }


}
