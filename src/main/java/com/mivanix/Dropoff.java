/*
 * Holds one drop-off point's time, name and code as strings, with getters and setters. toString
 * prints all three. These are the same JSON key names that Dropping reads.
 */
package com.mivanix;

public class Dropoff 
{
	@Override
	public String toString() {
		return "Dropoff{DropoffTime='" + DropoffTime + "', DropoffName='"
				+ DropoffName + "', DropoffCode='" + DropoffCode + "'}";
	}

	public String getDropoffTime() {
		return DropoffTime;
	}

	public void setDropoffTime(String dropoffTime) {
		DropoffTime = dropoffTime;
	}

	public String getDropoffName() {
		return DropoffName;
	}

	public void setDropoffName(String dropoffName) {
		DropoffName = dropoffName;
	}

	public String getDropoffCode() {
		return DropoffCode;
	}

	public void setDropoffCode(String dropoffCode) {
		DropoffCode = dropoffCode;
	}

	private String DropoffTime;
	private String DropoffName;
	private String DropoffCode;	
}
