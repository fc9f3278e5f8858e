/*
 * Holds five string attributes of a bus with getters, setters and a toString that lists them all.
 * Axle and Axel are separate fields, each with its own accessors, so setting one never changes the
 * other.
 */
package com.mivanix;

public class BusType {

	private String IsAC;
	private String Seating;
	private String Make;
	private String Axle;
	private String Axel;
	
	public String getIsAC() {
		return IsAC;
	}
	
	public void setIsAC(String isAC) {
		IsAC = isAC;
	}
	
	public String getSeating() {
		return Seating;
	}
	
	public void setSeating(String seating) {
		Seating = seating;
	}
	
	public String getMake() {
		return Make;
	}
	
	public void setMake(String make) {
		Make = make;
	}
	
	public String getAxle() {
		return Axle;
	}
	
	public void setAxle(String axle) {
		Axle = axle;
	}

	public String getAxel() {
		return Axel;
	}
	
	public void setAxel(String axel) {
		Axel = axel;
	}

	@Override
	public String toString() {
		return "BusType{" +
				"IsAC='" + IsAC + '\'' +
				", Seating='" + Seating + '\'' +
				", Make='" + Make + '\'' +
				", Axle='" + Axle + '\'' +
				", Axel='" + Axel + '\'' +
				'}';
	}
}
