/*
 * Mutable holder of three int values, Amt, Pct and Mins, with a toString for logging; fields never
 * set read as 0.
 */
package com.mivanix;

public class Canc {

	
	private int Amt;
	private int Pct;
	private int Mins;
	
	public int getAmt() {
		return Amt;
	}
	
	public void setAmt(int amt) {
		Amt = amt;
	}
	
	public int getPct() {
		return Pct;
	}
	
	public void setPct(int pct) {
		Pct = pct;
	}
	
	public int getMins() {
		return Mins;
	}
	
	public void setMins(int mins) {
		Mins = mins;
	}

	@Override
	public String toString() {
		return "Canc{" +
				"Amt=" + Amt +
				", Pct=" + Pct +
				", Mins=" + Mins +
				'}';
	}
}
