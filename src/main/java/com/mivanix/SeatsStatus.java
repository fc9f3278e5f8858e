package com.mivanix;

import java.util.ArrayList;

/**
 * Status and fares of the chart's seats, index by index with the layout entries.
 */
public class SeatsStatus {

    private ArrayList<Integer> Status;
    private ArrayList<ArrayList<String>> Fares;

    public ArrayList<Integer> getStatus() {
        return Status;
    }

    public ArrayList<ArrayList<String>> getFares() {
        return Fares;
    }
}
