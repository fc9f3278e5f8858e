/*
 * Gson model of a bus search result: origin and destination ids and names, the journey date, the
 * total of available seats, the buses and the amenity names. @SerializedName maps each field to
 * its JSON key, and @Expose marks every field for Gson's expose-only mode. The getters and setters
 * pass lists by reference, and toString prints every field.
 */
package com.mivanix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data
{
    /**
     * If the JSON lacks an int key, Gson leaves its field at 0.
     */
    @SerializedName("ToCityId")
    @Expose
    private int ToCityId;
    @SerializedName("FromCityId")
    @Expose
    private int FromCityId;
    /**
     * Stays null when the "Buses" key is absent, so callers check for null before looping.
     */
    @SerializedName("Buses")
    @Expose
    private ArrayList<Bus> Buses;
    @SerializedName("AllAmenities")
    @Expose
    private ArrayList<String> AllAmenities;
    @SerializedName("TotalAvailSeats")
    @Expose
    private int TotalAvailSeats;
    /**
     * Kept as the raw JSON string, without any date parsing.
     */
    @SerializedName("JourneyDate")
    @Expose
    private String JourneyDate;
    @SerializedName("ToCityName")
    @Expose
    private String ToCityName;
    @SerializedName("FromCityName")
    @Expose
    private String FromCityName;

    public int getToCityId() {
        return ToCityId;
    }

    public void setToCityId(int toCityId) {
        ToCityId = toCityId;
    }

    public int getFromCityId() {
        return FromCityId;
    }

    public void setFromCityId(int fromCityId) {
        FromCityId = fromCityId;
    }

    public ArrayList<Bus> getBuses() {
        return Buses;
    }

    public void setBuses(ArrayList<Bus> buses) {
        Buses = buses;
    }

    public ArrayList<String> getAllAmenities() {
        return AllAmenities;
    }

    public void setAllAmenities(ArrayList<String> allAmenities) {
        AllAmenities = allAmenities;
    }

    public int getTotalAvailSeats() {
        return TotalAvailSeats;
    }

    public void setTotalAvailSeats(int totalAvailSeats) {
        TotalAvailSeats = totalAvailSeats;
    }

    public String getJourneyDate() {
        return JourneyDate;
    }

    public void setJourneyDate(String journeyDate) {
        JourneyDate = journeyDate;
    }

    public String getToCityName() {
        return ToCityName;
    }

    public void setToCityName(String toCityName) {
        ToCityName = toCityName;
    }

    public String getFromCityName() {
        return FromCityName;
    }

    public void setFromCityName(String fromCityName) {
        FromCityName = fromCityName;
    }

    /**
     * Lists print through their own toString, so each Bus appears as its own toString output.
     */
    @Override
    public String toString() {
        return "Data{" +
                "ToCityId=" + ToCityId +
                ", FromCityId=" + FromCityId +
                ", Buses=" + Buses +
                ", AllAmenities=" + AllAmenities +
                ", TotalAvailSeats=" + TotalAvailSeats +
                ", JourneyDate='" + JourneyDate + '\'' +
                ", ToCityName='" + ToCityName + '\'' +
                ", FromCityName='" + FromCityName + '\'' +
                '}';
    }
}
