/*
 * Holds two grids of integers, Lower and Upper, each a list of rows; the setters store the given
 * lists and the getters return those same references.
 */
package com.mivanix;

import java.util.ArrayList;

public class Layout {

    private ArrayList<ArrayList<Integer>> Lower;

    private ArrayList<ArrayList<Integer>> Upper;

    public ArrayList<ArrayList<Integer>> getLower() {
        return Lower;
    }

    public void setLower(ArrayList<ArrayList<Integer>> Lower) {
        this.Lower = Lower;
    }

    public ArrayList<ArrayList<Integer>> getUpper() {
        return Upper;
    }

    public void setUpper(ArrayList<ArrayList<Integer>> Upper) {
        this.Upper = Upper;
    }
}
