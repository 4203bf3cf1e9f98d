/*
 * Represents one check-in interval parsed from a JSON object: a start location, an optional end
 * location, intermediate waypoints, a tag and a duration string. It implements CheckinInterval so
 * history lists can hold it through the interface. getEnd fills a missing end lazily from the last
 * waypoint and raises warningEndTagNotFound. getCreated parses the start location's created text.
 */
package talranex.datastructures;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCheckinInterval implements CheckinInterval {
	private CakeHiveCheckinLocation start;
	private CakeHiveCheckinLocation end;

	private String tag;
	private String duration;
	private ArrayList<CakeHiveCheckinLocation> waypoints = new ArrayList<CakeHiveCheckinLocation>();
	/**
	 * Never filled by parseObject; only setClient assigns it.
	 */
	private CakeHiveUser client;
	/**
	 * Becomes true only when getEnd substitutes a waypoint for a missing end.
	 */
	private boolean warningEndTagNotFound = false;

	/**
	 * Package-private, so instances are built inside this package, as CakeHiveCheckinsHistory
	 * does.
	 */
	CakeHiveCheckinInterval(JSONObject j) throws JSONException {
		parseObject(j);
	}

	public void parseObject(JSONObject j) throws JSONException {
		if (j == null) { return; }
		// start is always created, even when "start" is missing, in which case
		// CakeHiveCheckinLocation receives null.
		tag = j.optString("tag");
		duration = j.optString("duration");
		// An interval without an end keeps end null, so getEnd falls back to the last waypoint.
		start = new CakeHiveCheckinLocation(j.optJSONObject("start"));
		if (j.optJSONObject("end") != null) end = new CakeHiveCheckinLocation(j.optJSONObject("end"));
		JSONArray a = j.optJSONArray("waypoints");
		for (int i = 0; a != null && i < a.length(); i++) {
			// Waypoints are appended to the existing list, so parsing the same object twice
			// duplicates them.
			waypoints.add(new CakeHiveCheckinLocation(a.getJSONObject(i)));
		}
	}

	@Override
	public String toString() {
		return "CakeHiveCheckinInterval{" +
				"start=" + start +
				", end=" + end +
				", tag='" + tag + '\'' +
				", duration='" + duration + '\'' +
				", waypoints=" + waypoints +
				'}';
	}

	@Override
	public CakeHiveCheckinLocation getStart() {
		return start;
	}

	@Override
	public void setStart(CakeHiveCheckinLocation start) {
		this.start = start;
	}

	@Override
	public void setEnd(CakeHiveCheckinLocation end) {
		this.end = end;
	}

	@Override
	public String getTag() {
		return tag;
	}

	@Override
	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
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
	public CakeHiveUser getClient() {
		return this.client;
	}

	@Override
	public void setClient(CakeHiveUser client) {
		this.client = client;
	}

	@Override
	public Date getCreated() throws ParseException {

		// Uses the default locale and time zone with the "yyyy-MM-dd HH:mm:ss" pattern. Text in
		// any other shape throws ParseException to the caller.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getStart().getCreated());
	}

	/***
	 * Falls back to the last waypoint when no end point is defined.
	 */
	@Override
	public CakeHiveCheckinLocation getEnd() {
		// Once end is filled, later calls return the same waypoint without checking again.
		if (this.end==null) {
			try {
				if (getWaypoints().size() > 0) {
					end = getWaypoints().get(getWaypoints().size() - 1);
					warningEndTagNotFound = true;
				} else if (getWaypoints().size() == 0) {
					end = getWaypoints().get(0);
					warningEndTagNotFound = true;
				}
			} catch (Exception e) {
			}
		}
		return end;
	}


	@Override
	public boolean isWarningEndTagNotFound() {
		return this.warningEndTagNotFound;
	}

	@Override
	public void setWarningEndTagNotFound(boolean warningEndTagNotFound) {
		this.warningEndTagNotFound = warningEndTagNotFound;
	}
}
