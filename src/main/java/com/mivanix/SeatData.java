/*
 * Groups the parts of one seat-chart answer: layout, seats, seat states, pickup and drop-off
 * lists, the cancellation list, available seats and two string codes. Each field has a plain
 * getter and setter, and the getters return the stored list objects themselves. toString prints
 * every field and quotes the two strings.
 */
package com.mivanix;

import java.util.ArrayList;

public class SeatData {


    /**
     * Fields share their type's name; in an expression such as return ChartLayout the simple name
     * refers to the field, not the type.
     */
    private ChartLayout ChartLayout;

    private ChartSeats ChartSeats;
    private SeatsStatus SeatsStatus;
    private ArrayList<Pickup> Pickups;
    private ArrayList<Dropoff> Dropoffs;

    private ArrayList<Canc> Canc;
    private AvailSeats AvailSeats;
    private String ProvId;
    private String ChartCode;

    public ChartLayout getChartLayout() {
        return ChartLayout;
    }

    /**
     * Assigns without this because the parameter differs by case; renaming it to match the field
     * would turn this into an assignment to the parameter and leave the field unchanged.
     */
    public void setChartLayout(ChartLayout chartLayout) {
        ChartLayout = chartLayout;
    }

    public ChartSeats getChartSeats() {
        return ChartSeats;
    }

    public void setChartSeats(ChartSeats chartSeats) {
        ChartSeats = chartSeats;
    }

    public SeatsStatus getSeatsStatus() {
        return SeatsStatus;
    }

    public void setSeatsStatus(SeatsStatus seatsStatus) {
        SeatsStatus = seatsStatus;
    }

    public ArrayList<Pickup> getPickups() {
        return Pickups;
    }

    public void setPickups(ArrayList<Pickup> pickups) {
        Pickups = pickups;
    }

    public ArrayList<Dropoff> getDropoffs() {
        return Dropoffs;
    }

    public void setDropoffs(ArrayList<Dropoff> dropoffs) {
        Dropoffs = dropoffs;
    }

    public ArrayList<Canc> getCanc() {
        return Canc;
    }

    public void setCanc(ArrayList<Canc> canc) {
        Canc = canc;
    }

    public AvailSeats getAvailSeats() {
        return AvailSeats;
    }

    public void setAvailSeats(AvailSeats availSeats) {
        AvailSeats = availSeats;
    }

    public String getProvId() {
        return ProvId;
    }

    /**
     * Here the parameter has the same name as the field, so this is required for the write to
     * reach the field.
     */
    public void setProvId(String ProvId) {
        this.ProvId = ProvId;
    }

    public String getChartCode() {
        return ChartCode;
    }

    public void setChartCode(String ChartCode) {
        this.ChartCode = ChartCode;
    }

    @Override
    public String toString() {
        return "SeatData{" +
                "ChartLayout=" + ChartLayout +
                ", ChartSeats=" + ChartSeats +
                ", SeatsStatus=" + SeatsStatus +
                ", Pickups=" + Pickups +
                ", Dropoffs=" + Dropoffs +
                ", Canc=" + Canc +
                ", AvailSeats=" + AvailSeats +
                ", ProvId='" + ProvId + '\'' +
                ", ChartCode='" + ChartCode + '\'' +
                '}';
    }
}
