/*
 * Plain data holder for a bus's availability, route bus id, base fares and total tax, with a
 * toString for logging. setBaseFares stores the given list reference, so later changes to that
 * list show through getBaseFares.
 */
package com.mivanix;

import java.util.ArrayList;

public class BusStatus {

	private int Availability;
	private int RouteBusId;
	private ArrayList<String> BaseFares;
	private double TotalTax;
	
	
	
	public int getAvailability() {
		return Availability;
	}
	public void setAvailability(int availability) {
		Availability = availability;
	}
	public int getRouteBusId() {
		return RouteBusId;
	}
	public void setRouteBusId(int routeBusId) {
		RouteBusId = routeBusId;
	}
	
	
	public ArrayList<String> getBaseFares() {
		return BaseFares;
	}
	public void setBaseFares(ArrayList<String> baseFares) {
		BaseFares = baseFares;
	}
	
	public double getTotalTax() {
		return TotalTax;
	}
	public void setTotalTax(double totalTax) {
		TotalTax = totalTax;
	}
	@Override
	public String toString() {
		return "BusStatus{" +
				"Availability=" + Availability +
				", RouteBusId=" + RouteBusId +
				", BaseFares=" + BaseFares +
				", TotalTax=" + TotalTax +
				'}';
	}
}
