/*
 * Models one check-in interval: a start location record, an optional end record and the waypoints
 * between them, plus a tag. When no end is set, getEnd substitutes the last waypoint and raises
 * warningEndTagNotFound. getDuration, toString and getClient all go through getEnd, so they see
 * that substitute. Timestamps are strings in "yyyy-MM-dd HH:mm:ss" form; the start's created time
 * and the end's modified time bound the interval.
 */
package com.lormeno.android.location.model;

import talranex.datastructures.CakeHiveCheckinLocation;
import talranex.datastructures.CakeHiveUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CheckinInterval implements talranex.datastructures.CheckinInterval 
{
	CakeHiveCheckinLocation start;
	CakeHiveCheckinLocation end;//can be null!
	/**
	 * Set to true only by the waypoint fallback in getEnd, or through the setter.
	 */
	boolean warningEndTagNotFound = false;
	ArrayList<CakeHiveCheckinLocation> waypoints = new ArrayList<>();
	CakeHiveUser serviceArea;
	CakeHiveUser client;
	/**
	 * Defaults to "" so an interval that was never tagged reads as empty, not null.
	 */
	private String tag = "";

	public CheckinInterval() {}

	public CheckinInterval(CakeHiveCheckinLocation start) 
	{		
		this.start = start;
	}
	
	public CheckinInterval(CakeHiveCheckinLocation start, CakeHiveCheckinLocation end)  
	{		
		this.start = start;
		this.end = end;
	}

	@Override
	public CakeHiveCheckinLocation getStart() 
	{
		return start;
	}

	@Override
	public void setStart(CakeHiveCheckinLocation start) 
	{
		this.start = start;
	}

	@Override
	public CakeHiveCheckinLocation getEnd() 
	{
		// After a waypoint is substituted, end is no longer null, so later calls return the same
		// point even if the waypoints change.
		if(end==null)// fall back to the last waypoint
		{
			try
			{
				if(getWaypoints().size() > 0)
				{
					end = getWaypoints().get(getWaypoints().size() - 1);
					warningEndTagNotFound = true;
				}
				else if(getWaypoints().size() == 0)
				{
					// On an empty list, get(0) throws and the catch leaves end null and the flag
					// false; a null list from setWaypoints ends the same way.
					end = getWaypoints().get(0);
					warningEndTagNotFound = true;
				}
			}
			catch(Exception e){}
		}
		return end;
	}

	@Override
	public void setEnd(CakeHiveCheckinLocation end) 
	{
		this.end = end;
	}
	
	@Override
	public String toString() 
	{
		try
		{
			// A null start throws here, and the catch returns the tag instead; header entries
			// built with the default constructor print this way.
			return start.getCreated() + " " + (getEnd()!=null?end.getModified():" - ") + (serviceArea!=null?serviceArea.getFirstname() + " " + serviceArea.getLastname():"");
		}
		catch(Exception e)
		{
			return getTag();
		}
	}

	@Override
	public CakeHiveUser getClient() 
	{
		// The start's user is preferred, then the end's user, which may come from the waypoint
		// fallback; the client field is used only when neither has user info.
		if(getStart()!=null && getStart().getUserInfo() != null)
		{
			return getStart().getUserInfo();
		}
		else if(getEnd()!=null && getEnd().getUserInfo() != null)
		{
			return getEnd().getUserInfo();
		}
		return client;
	}

	@Override
	public void setClient(CakeHiveUser client) 
	{
		this.client = client;
	}
	
	@Override
	public String getDuration()
	{
		String endTime = "N/A";
		try 
		{
	        // For a start at 09:00:00 and an end at 11:05:00 on the same day, timediff is
	        // 7,500,000 ms. That gives hours = 2 and minutes = 125 % 60 = 5, so the result is
	        // "2:05". A missing start or end, or any unparseable time, leaves "N/A".
	        Date d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getStart().getCreated());
	        Date d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getEnd().getModified());
	        long timediff = d2.getTime() - d1.getTime();
	        int minutes, hours;
	        hours = (int) (timediff / 3600000);
	        minutes = (int) (timediff / (60 * 1000)) % 60;
	        endTime = "" + hours + ":" + (minutes>9?minutes: ("0" + minutes));
	    } catch (Exception e) {}
		return endTime;
	}

	@Override
	public void setTag(String tag) 
	{
		this.tag = tag;
	}

	@Override
	public String getTag() 
	{
		return tag;
	}

	@Override
	public Date getCreated() throws ParseException
	{
		// Throws ParseException for a badly formatted timestamp; a null start throws from the call
		// itself.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getStart().getCreated());
	}

	@Override
	public ArrayList<CakeHiveCheckinLocation> getWaypoints() {
		return waypoints;
	}

	@Override
	public void setWaypoints(ArrayList<CakeHiveCheckinLocation> waypoints) {
		this.waypoints = waypoints;
	}

	@Override
	public boolean isWarningEndTagNotFound() {
		return warningEndTagNotFound;
	}

	@Override
	public void setWarningEndTagNotFound(boolean warningEndTagNotFound) {
		this.warningEndTagNotFound = warningEndTagNotFound;
	}
}
