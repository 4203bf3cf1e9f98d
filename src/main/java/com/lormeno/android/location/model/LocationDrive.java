/*
 * Holds a drive as a from location, a to location and the waypoints between them. When either end
 * is unset, its getter takes the first or last waypoint and stores it, so later calls keep that
 * point even if the list changes. toString reads the fields directly and shows null for ends not
 * yet derived.
 */
package com.lormeno.android.location.model;

import com.lormeno.android.location.storage.EndorsemeLocation;

import java.util.ArrayList;

public class LocationDrive 
{
	EndorsemeLocation from;
	EndorsemeLocation to;
	ArrayList<EndorsemeLocation> wayppoints = new ArrayList<EndorsemeLocation>();

	public LocationDrive() {}
	
	public LocationDrive(EndorsemeLocation from, EndorsemeLocation to, ArrayList<EndorsemeLocation> wayppoints) 
	{		
		this.from = from;
		this.to = to;
		this.wayppoints = wayppoints;
	}

	/**
	 * Get from location  
	 * if null and waypoints are present, then 1st point taken
	 */
	public EndorsemeLocation getFrom() 
	{
		if(from != null)
			return from;
		// An empty or null list makes get throw; the catch returns null and leaves from unset, so
		// a later call tries again.
		try{from = getWayppoints().get(0);}catch(Exception e){return null;}
		return from;
	}

	public void setFrom(EndorsemeLocation from) 
	{
		this.from = from;
	}

	/**
	 * Get to location
	 * if null and waypoints are present, then last point taken
	 */
	public EndorsemeLocation getTo() 
	{
		if(to != null)
			return to;

		// On an empty list the index is -1, which throws; null is returned and to stays unset.
		try{to = getWayppoints().get(getWayppoints().size() - 1);}catch(Exception e){return null;}
		return to;
	}

	public void setTo(EndorsemeLocation to) 
	{
		this.to = to;
	}

	public ArrayList<EndorsemeLocation> getWayppoints() 
	{
		return wayppoints;
	}

	public void setWayppoints(ArrayList<EndorsemeLocation> wayppoints) 
	{
		// Replacing the list does not clear a from or to already taken from the old list.
		this.wayppoints = wayppoints;
	}

	@Override
	public String toString() 
	{
		return "LocationDrive{" +
				"from=" + from +
				", to=" + to +
				", size " + wayppoints.size() +
				", wayppoints=" + wayppoints +
				'}';
	}
}
