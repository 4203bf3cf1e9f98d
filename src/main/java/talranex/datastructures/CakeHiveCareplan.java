/*
 * Models one care plan parsed from JSON: ids and texts, service descriptions kept as raw
 * JSONObjects, and patient and caregiver users built from nested info objects. The JSON
 * constructor stores the raw text through CakeHiveBasicData and then parses. The schedule methods
 * read service_days, an object of per-weekday "<day>_from" and "<day>_to" time strings. From it
 * they build a display schedule, an is-active-now check, and today's start and end as epoch
 * milliseconds, and todaysWindowString combines all three. Those methods need service_days set
 * before they are called.
 */
package talranex.datastructures;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCareplan extends CakeHiveBasicData  implements Serializable{

	public static final String TAG = "CakeHiveCareplan";
	
	int id;
	String uuid;
	int user_id;
	int patient_id;
	int assignee;
	int service_order_id;
	String title;
	/**
	 * Service data stays as raw JSON. getPrimaryServices and getSubServices render the two
	 * *_details objects as text.
	 */
	JSONObject primary_service;
	JSONObject primary_service_details;
	JSONObject sub_service;
	JSONObject sub_service_details;
	/**
	 * Holds keys such as "monday_from" and "monday_to" whose values are times in "hh:mm aa" form,
	 * as parsed by isActiveCareplanNow.
	 */
	JSONObject service_days;
	String description;
	/**
	 * created and modified are kept as the server's text and never parsed in this class.
	 */
	String created;
	String modified;
	boolean hasCareScheduled;
	
	/**
	 * Built from "caregiverInfo" during parseObject.
	 */
	CakeHiveUser caregiver;
	public CakeHiveCareplan() {
	}

	/**
	 * Any exception from parseObject is swallowed, leaving the fields not yet reached at their
	 * defaults.
	 */
	public CakeHiveCareplan(JSONObject j) throws JSONException {
		super(j.toString());
		try {
			parseObject(j);
		} catch (Exception e) {
		}
	}

	@Override
	public void parseObject(JSONObject j) throws JSONException {
		super.parseObject(j);
		if (j == null) {
			System.out.println("j == null file");
			return;
		}

		// Missing keys take org.json defaults: 0 for ints and an empty string for strings. An
		// absent id therefore reads the same as an id of 0.
		id = j.optInt("id");
		uuid = j.optString("uuid");
		user_id = j.optInt("user_id");
		patient_id = j.optInt("patient_id");
		assignee = j.optInt("assignee");
		service_order_id = j.optInt("service_order_id");
		title = j.optString("title");
		description = j.optString("description");
		created = j.optString("created");
		modified = j.optString("modified");
		hasCareScheduled = j.optBoolean("hasCareScheduled",false);
		
		// optJSONObject returns null instead of throwing for a missing or non-object value, so
		// each of these fields is simply null in that case.
		try {
			primary_service = j.optJSONObject("primary_service");
		} catch (Exception e) {
		}

		try {
			primary_service_details = j.optJSONObject("primary_service_details");
		} catch (Exception e) {
		}

		try {
			sub_service = j.optJSONObject("sub_service");
		} catch (Exception e) {
		}

		try {
			sub_service_details = j.optJSONObject("sub_service_details");
		} catch (Exception e) {
		}

		try {
			service_days = j.optJSONObject("service_days");
		} catch (Exception e) {
		}
		
		try {
			// A missing "patientInfo" passes null to CakeHiveUser. If that constructor throws, the
			// exception is swallowed and patient keeps its previous value.
			patient = new CakeHiveUser(j.optJSONObject("patientInfo"));
		} catch (Exception e) {
		}
		try {
			patientOrderInfo = j.optJSONObject("patientOrderInfo");
		} catch (Exception e) {
		}
		try {
			// Same handling as the patient: built from "caregiverInfo", and left unchanged if the
			// constructor throws.
			caregiver = new CakeHiveUser(j.optJSONObject("caregiverInfo"));
		} catch (Exception e) {
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(int patient_id) {
		this.patient_id = patient_id;
	}

	public int getAssignee() {
		return assignee;
	}

	public void setAssignee(int assignee) {
		this.assignee = assignee;
	}

	public int getService_order_id() {
		return service_order_id;
	}

	public void setService_order_id(int service_order_id) {
		this.service_order_id = service_order_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public JSONObject getPrimary_service() {
		return primary_service;
	}

	public void setPrimary_service(JSONObject primary_service) {
		this.primary_service = primary_service;
	}

	public JSONObject getPrimary_service_details() {
		return primary_service_details;
	}

	public void setPrimary_service_details(JSONObject primary_service_details) {
		this.primary_service_details = primary_service_details;
	}

	public JSONObject getSub_service() {
		return sub_service;
	}

	public void setSub_service(JSONObject sub_service) {
		this.sub_service = sub_service;
	}

	public JSONObject getSub_service_details() {
		return sub_service_details;
	}

	public void setSub_service_details(JSONObject sub_service_details) {
		this.sub_service_details = sub_service_details;
	}

	public JSONObject getService_days() {
		return service_days;
	}

	public void setService_days(JSONObject service_days) {
		this.service_days = service_days;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public boolean isHasCareScheduled() {
		return hasCareScheduled;
	}

	public void setHasCareScheduled(boolean hasCareScheduled) {
		this.hasCareScheduled = hasCareScheduled;
	}

	public CakeHiveUser getCaregiver() {
		return caregiver;
	}

	public void setCaregiver(CakeHiveUser caregiver) {
		this.caregiver = caregiver;
	}

	public CakeHiveUser getPatient() {
		return patient;
	}

	public void setPatient(CakeHiveUser patient) {
		this.patient = patient;
	}

	public JSONObject getPatientOrderInfo() {
		return patientOrderInfo;
	}

	public void setPatientOrderInfo(JSONObject patientOrderInfo) {
		this.patientOrderInfo = patientOrderInfo;
	}

	/**
	 * patient comes from "patientInfo"; patientOrderInfo keeps the raw "patientOrderInfo" object.
	 */
	CakeHiveUser patient;
	JSONObject patientOrderInfo;

	/**
	 * Concatenates every value of primary_service_details, each wrapped as "| value |", in the
	 * order keys() yields them. For example {"a":"Bathing","b":"Meals"} gives "| Bathing || Meals
	 * |". Null details give an empty string.
	 */
	public String getPrimaryServices() {
		StringBuilder buffer = new StringBuilder();
		if (primary_service_details != null) {
			Iterator<String> i = primary_service_details.keys();
			while (i.hasNext()) {
				String s = i.next();
				buffer.append("| ");
				buffer.append((primary_service_details.optString(s)));
				buffer.append(" |");
			}
		}
		
		return buffer.toString();
	}
	
	/**
	 * Same rendering as getPrimaryServices, applied to sub_service_details.
	 */
	public String getSubServices() {
		StringBuilder buffer = new StringBuilder();
		if (sub_service_details != null ) {
			Iterator<String> i = sub_service_details.keys();
			while (i.hasNext()) {
				String s = i.next();
				buffer.append("| ");
				buffer.append((sub_service_details.optString(s)));
				buffer.append(" |");
			}
		}
		
		
		return buffer.toString();
	}

	
	/**
	 * Adds one line per weekday, Sunday first, but only for days whose "_from" value is non-empty.
	 * The label is left-aligned to four characters, so monday_from "09:00 AM" with monday_to
	 * "05:00 PM" gives "Mon  09:00 AM to 05:00 PM\n". The "_to" value is not checked, so an empty
	 * one prints nothing after "to".
	 */
	public String getServiceDays() {
		String s = "";
		if (!TextUtils.isEmpty(getService_days().optString("sunday_from")))
			s += String.format("%-4s %s to %s\n", "Sun", getService_days()
					.optString("sunday_from"), getService_days().optString(
					"sunday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("monday_from")))
			s += String.format("%-4s %s to %s\n", "Mon", getService_days()
					.optString("monday_from"), getService_days().optString(
					"monday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("tuesday_from")))
			s += String.format("%-4s %s to %s\n", "Tue", getService_days()
					.optString("tuesday_from"), getService_days().optString(
					"tuesday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("wednesday_from")))
			s += String.format("%-4s %s to %s\n", "Wed", getService_days()
					.optString("wednesday_from"), getService_days().optString(
					"wednesday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("thursday_from")))
			s += String.format("%-4s %s to %s\n", "Thu", getService_days()
					.optString("thursday_from"), getService_days().optString(
					"thursday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("friday_from")))
			s += String.format("%-4s %s to %s\n", "Fri", getService_days()
					.optString("friday_from"), getService_days()
					.optString("friday_to"));

		if (!TextUtils.isEmpty(getService_days().optString("saturday_from")))
			s += String.format("%-4s %s to %s\n", "Sat", getService_days()
					.optString("saturday_from"), getService_days().optString(
					"saturday_to"));

		return s;
	}
	
	
	
	/**
	 * The weekday key is the English long day name in lower case, e.g. "monday", whatever the
	 * device locale. Times are parsed as "hh:mm aa" with no date, so only the time of day is
	 * compared. An empty or unparsable time falls through to false.
	 */
	public boolean isActiveCareplanNow()
	{
		// The weekday comes from the device's current time zone, so the day key switches at local
		// midnight.
		Calendar cal = Calendar.getInstance();
		String dayOfTheWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
		if (getService_days().optString(dayOfTheWeek+"_from")!=null&&getService_days().optString(dayOfTheWeek+"_to")!=null)
			try {
			Date curr = new Date();

			// Formatting now and parsing it back drops the date, so all three Dates fall on the
			// same day and compare by time of day alone. For example, 10:15 AM lies between 09:00
			// AM and 05:00 PM.
			SimpleDateFormat f = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
			String curString = f.format(curr);

			Date startTime = f.parse(getService_days().optString(dayOfTheWeek+"_from"));
			Date endTime = f.parse(getService_days().optString(dayOfTheWeek+"_to"));
			Date currentTime = f.parse(curString);
			
			// The patient's friendly name is logged here and before the false return, so this
			// method needs a non-null patient.
			Log.d(TAG,"isCareplanActiveNow reportCheckingToServer "+getPatient().getFriendlyName()+" start "+(new SimpleDateFormat().format(startTime))+" end "+new SimpleDateFormat().format(endTime)+" user date "+new SimpleDateFormat().format(currentTime));

			
			// Both bounds are exclusive: exactly at the start or end minute the plan counts as
			// inactive. A window whose end is earlier than its start, such as 10:00 PM to 06:00
			// AM, never matches.
			if (currentTime.after(startTime)
					&& currentTime.before(endTime)) {
				Log.d(TAG,"isCareplanActiveNow reportCheckingToServer "+dayOfTheWeek+" yes "+ getPatient().getFriendlyName()+" " +dayOfTheWeek );
				return true;
			}
		} catch (ParseException e) {
			
		}
		Log.v(TAG,"isCareplanActiveNow reportCheckingToServer " + dayOfTheWeek
				+ " no"+getPatient().getFriendlyName());
		return false;
		
	}
	
	
	/**
	 * Returns today's "_from" time as epoch milliseconds. It prefixes today's date in yyyy/MM/dd
	 * form and parses the result with "yyyy/MM/dd hh:mm aa" in the default time zone, so "09:00
	 * AM" becomes 9:00 local time today. Returns -1 when parsing fails.
	 */
	public long getTodaysStart()
	{
		Calendar cal = Calendar.getInstance();
		String dayOfTheWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
		// optString gives an empty string rather than null for a missing key, so a missing time
		// reaches the parse, fails there and yields -1.
		if (getService_days().optString(dayOfTheWeek+"_from")!=null)
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd hh:mm aa", Locale.ENGLISH);
			Date curr = new Date();
			String curString = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(curr);
			Date startTime = f.parse(curString+" "+getService_days().optString(dayOfTheWeek+"_from").toLowerCase());
			
			System.out.println("getTodaysStart reportCheckingToServer "+dayOfTheWeek+" yes " + f.format(startTime));
			return startTime.getTime();
		} catch (ParseException e) {
			
		}
		return -1;
		
	}
	/**
	 * Mirrors getTodaysStart for the "_to" time, also returning -1 when the parse fails, after
	 * printing the stack trace.
	 */
	public long getTodaysEnd()
	{
		Calendar cal = Calendar.getInstance();
		String dayOfTheWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
		if (getService_days().optString(dayOfTheWeek+"_to")!=null)
		{
			System.out.println("getTodaysEnd reportCheckingToServer "+dayOfTheWeek+"_to != null "+ getService_days().optString(dayOfTheWeek+"_to"));
			try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd hh:mm aa", Locale.ENGLISH);
			Date curr = new Date();
			String curString = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(curr);
			Date startTime = f.parse(curString+" "+getService_days().optString(dayOfTheWeek+"_to").toLowerCase());
			
			System.out.println("getTodaysEnd autocheckin () reportCheckingToServer "+dayOfTheWeek+" yes returning " + f.format(startTime));
			return startTime.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		}
		else
		{
			System.out.println("getTodaysEnd reportCheckingToServer "+dayOfTheWeek+"_to == null");
		}
		return -1;
		
	}
	
	/**
	 * Shows both timestamps as "hh:mm aa" in the default locale. A -1 from either becomes one
	 * millisecond before the epoch, shown in local time. Calling isActiveCareplanNow here also
	 * requires a non-null patient.
	 */
	public String todaysWindowString()
	{
		Date start = new Date();
		start.setTime(getTodaysStart());
		Date end = new Date();
		end.setTime(getTodaysEnd());	
		return "active "+isActiveCareplanNow()+" today start "+new SimpleDateFormat("hh:mm aa").format(start)+" today end "+new SimpleDateFormat("hh:mm aa").format(end);
	}
	
}
