/*
 * Holds a list of seat strings; the setter stores the passed list itself.
 */
package com.mivanix;

import java.util.ArrayList;

public class ChartSeats {

	public ArrayList<String> getSeats() {
		return Seats;
	}

	public void setSeats(ArrayList<String> seats) {
		Seats = seats;
	}

	private ArrayList<String> Seats;
	
}
