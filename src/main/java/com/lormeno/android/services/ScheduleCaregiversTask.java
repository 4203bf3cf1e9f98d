/*
 * Sends a caregiver scheduling request through the app's Hive client on the AsyncTask background
 * thread. The request covers the company, client, patient, assignee, service dates and types,
 * repeat days and address. The constructor stores the fifteen values, doInBackground passes them
 * unchanged to usersScheduleCaregiver and wraps the response in CakeHiveResultData, and
 * onPostExecute hands the row data to the listener.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;

public class ScheduleCaregiversTask extends AsyncTask<Void, Void, CakeHiveResultData> {
	private Exception e;
	private ApiCallListener listener;
	
	String companyUUID;
	String clientUUID;
	String patientUUID;
	String assigned_to;
	String service_date_from;
	String service_date_to;
	String primary_service;
	String sub_service;
	String repeat_days;
	String street_address_1;
	String street_address_2;
	String country;
	String state;
	String city;
	String zipcode;

	
	/**
	 * All fifteen values are Strings taken by position, so the compiler cannot catch two swapped
	 * arguments. They must follow the order the scheduling call expects.
	 */
	public ScheduleCaregiversTask(String companyUUID
			, String clientUUID
			, String patientUUID
			, String assigned_to
			, String service_date_from
			, String service_date_to
			, String primary_service
			, String sub_service
			, String repeat_days
			, String street_address_1
			, String street_address_2
			, String country
			, String state
			, String city
			, String zipcode
			, ApiCallListener apiCallListener) {
		this.companyUUID = companyUUID;
		this.clientUUID = clientUUID;
		this.patientUUID = patientUUID;
		this.assigned_to = assigned_to;
		this.service_date_from = service_date_from;
		this.service_date_to = service_date_to;
		this.primary_service = primary_service;
		this.sub_service = sub_service;
		this.repeat_days = repeat_days;
		this.street_address_1 = street_address_1;
		this.street_address_2 = street_address_2;
		this.country = country;
		this.state = state;
		this.city = city;
		this.zipcode = zipcode;
		this.listener = apiCallListener;
	}
	  
	@Override
	protected CakeHiveResultData doInBackground(Void... params) {
		try {
			CakeHiveClient cakeClient = App.Companion.getInstance().getHiveClient();
			// Arguments go out in the constructor's order. A thrown exception is stored in e, and
			// null is returned.
			String result = cakeClient.usersScheduleCaregiver(companyUUID, 
					clientUUID, 
					patientUUID, 
					assigned_to, 
					service_date_from,
					service_date_to,
					primary_service,
					sub_service,
					repeat_days,
					street_address_1,
					street_address_2,
					country,
					state,
					city,
					zipcode);
			System.out.println(result);
			return new CakeHiveResultData(result);
		} catch (Exception e) {
			e.printStackTrace();
			this.e = e;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(CakeHiveResultData result) {
		// The listener is used with no null check. After a throw, onError gets the exception and
		// an empty string; after a non-success reply, it gets the row data and a null exception.
		if(result!=null&&result.isSuccess()){
			listener.onSuccess(result.getRowData());
		} else {
			listener.onError(e,result!=null?result.getRowData():"");
		}
	}
	
	/**
	 * Because AsyncTask skips onPostExecute after cancellation, a cancelled task calls neither
	 * listener method.
	 */
	@Override
	protected void onCancelled() {
	}

}
