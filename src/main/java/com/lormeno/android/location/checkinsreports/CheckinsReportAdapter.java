/*
 * Shows a list of check-in intervals in a RecyclerView. An item with a non-empty tag becomes a
 * section header, and any other item becomes a check-in row. getItemViewType picks the type from
 * the tag, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a row with
 * the site name, start and end times, duration and avatar, and sets a click that opens the
 * service-area details screen. The adapter keeps the caller's list and activity as given.
 */
package com.lormeno.android.location.checkinsreports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.clientslists.ActivityServiceAreaDetails;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CheckinInterval;

import java.util.ArrayList;

public class CheckinsReportAdapter extends RecyclerView.Adapter<MyViewHolder> 
{
    private ArrayList<CheckinInterval> checkins;
    private Activity context;
    private static final String TAG="CheckinsReportAdapter";

    public CheckinsReportAdapter(Activity context, ArrayList<CheckinInterval> checkins) 
    {
    	this.checkins = checkins;
    	this.context = context;
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
		// Returns null for any other viewType; only the two values produced by getItemViewType are
		// expected here.
		if(viewType == MyViewHolder.TYPE_LIST)
		{
			// Create a new view.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_checkinreport, parent, false);
			return new MyViewHolder (v,MyViewHolder.TYPE_LIST);
		}
		else if(viewType == MyViewHolder.TYPE_HEAD)
		{
			// Create a new view.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_checkinreport_header, parent, false);
			return new MyViewHolder (v,MyViewHolder.TYPE_HEAD);
		}
		return null;
    }
    
    @Override
    public int getItemViewType(int position) 
    {
    	// A null or empty tag makes a check-in row; any other tag makes a header that displays the
    	// tag as its text.
    	if(TextUtils.isEmpty(checkins.get(position).getTag()))
    		return MyViewHolder.TYPE_LIST;
    	else
    		return MyViewHolder.TYPE_HEAD;
    }

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) 
	{
		if(holder.type == MyViewHolder.TYPE_LIST)
		{
			CheckinInterval checkin = checkins.get(position);
			// Every field, visibility and background is reset first because a recycled holder
			// still carries the previous row's text, yellow highlight and visibility.
			holder.address.setText("");
			holder.dateStart.setText("");
			holder.dateEnd.setText("");
			holder.distance.setText("");
			holder.dateEnd.setVisibility(View.VISIBLE);
			holder.dateEndTitle.setVisibility(View.VISIBLE);
			holder.distance.setVisibility(View.VISIBLE);
			holder.dateEnd.setBackgroundColor(Color.TRANSPARENT);

			// Each lookup has its own try, so a null anywhere in one chain leaves only that field
			// blank while the rest of the row still binds.
			try{holder.address.setText(checkin.getStart().getPatientInfo().getFriendlyName());}catch(Exception e){e.printStackTrace();}
			try{
				// If the start has no patient name, the end's patient name is tried instead.
				if(TextUtils.isEmpty(holder.address.getText()))// try again with end
				{
					holder.address.setText(checkin.getEnd().getPatientInfo().getFriendlyName());
				}
			}catch(Exception e){e.printStackTrace();}
			try{holder.dateStart.setText(Utilities.formatDateToStringHHMM(checkin.getStart().getCreated()));}catch(Exception e){e.printStackTrace();}

			String dateEndCaption = "";
			try{dateEndCaption = Utilities.formatDateToStringHHMM(checkin.getEnd().getModified());}catch(Exception e){e.printStackTrace();}
			String strDuration = checkin.getDuration();
			// A duration that parses as whole minutes becomes H:MM, so "135" becomes "2:15". A
			// value that does not parse, such as "2:15" or "N/A", fails parseInt and is shown
			// unchanged.
			try
			{
				// minutes to H:MM
				strDuration = String.valueOf(Integer.parseInt(strDuration) / 60) + ":" + String.format("%02d",Integer.parseInt(strDuration)%60);
			}
			catch (Exception e) {}
			// When the end is a real end record, a zero duration ("0:00") shows "still on site" if
			// the start was created today, and "---" otherwise.
			if(!checkins.get(position).isWarningEndTagNotFound())
			{
				if(!TextUtils.isEmpty(dateEndCaption))
					holder.dateEnd.setText(Utilities.formatDateToStringHHMM(dateEndCaption));
				if(!"0:00".equals(strDuration))
				{
					holder.distance.setText(strDuration);
				}
				else
				{
					if(checkin.getStart() != null && Utilities.isToday(checkin.getStart().getCreated()))
						holder.distance.setText("still on site");
					else
						holder.distance.setText("---");
				}
			}
			else
			{
				holder.distance.setText(strDuration);
				// When the end record was not found, the end time is highlighted in opaque yellow
				// and the duration is shown as is, even "0:00".
				holder.dateEnd.setBackgroundColor(0xffffff00);
				holder.dateEnd.setText(dateEndCaption);
			}

			String avatarUrl = null;

			// The avatar comes from the start's user and falls back to the end's user; a blank
			// value or the literal string "null" counts as no avatar.
			try{avatarUrl = checkins.get(position).getStart().getUserInfo().getPersonalData().getAvatar();}catch(Exception e){}
			try{if(TextUtils.isEmpty(avatarUrl)) {avatarUrl = checkins.get(position).getEnd().getUserInfo().getPersonalData().getAvatar();Log.v(TAG,"avatarUrl " + avatarUrl);}}catch(Exception e){}
			try
			{
				if(!TextUtils.isEmpty(avatarUrl)&&!"null".equals(avatarUrl))
				{
					RequestOptions requestOptions = new RequestOptions()
							.placeholder(R.drawable.ic_timelog_user)
							.error(R.drawable.ic_timelog_user);
					Glide
							.with(context.getApplicationContext())
							.setDefaultRequestOptions(requestOptions)
							.load(avatarUrl)
							.into(holder.clientImage);
				}
				else
				{
					// Clearing the Glide request stops a pending load from a previous row from
					// replacing the placeholder in this recycled image view.
					Glide.with(context.getApplicationContext()).clear(holder.clientImage);
					holder.clientImage.setImageResource(R.drawable.ic_timelog_user);
				}
			}
			catch(Exception e)
			{
			}

			try
			{
				// The patient comes from the start record, or from the end record when the start
				// has no patient info.
				final CakeHiveUser patient = checkins.get(position).getStart().getPatientInfo() != null ?
						checkins.get(position).getStart().getPatientInfo() :
						checkins.get(position).getEnd().getPatientInfo();

				holder.layout.setOnClickListener(new android.view.View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// With neither record carrying patient info, a toast replaces the details
						// screen.
						if(patient == null)
						{
							Toast.makeText(context, "Empty service area details", Toast.LENGTH_LONG).show();
							return;
						}
						Intent intent=new Intent(context.getApplicationContext(), ActivityServiceAreaDetails.class);
						intent.putExtra( "name", patient.getFirstname() + " " + patient.getLastname());
						// The phone extra is the country code joined directly to the mobile
						// number, with no separator.
						intent.putExtra( "phone", patient.getPersonalData().getCountryCode() + patient.getMobile());
						intent.putExtra( "email", patient.getEmail());
						intent.putExtra( "address", patient.getPersonalData().getAddress()+ ", " + patient.getPersonalData().getCountry());
						intent.putExtra( "data", patient.getRowData());
						// The same row data is passed under both the "data" and "data_patient"
						// keys.
						intent.putExtra( "data_patient", patient.getRowData());
		    
						context.startActivity(intent);
					}
				});
			}
			catch(Exception e){e.printStackTrace();}
		}
		else if(holder.type == MyViewHolder.TYPE_HEAD)
		{
			holder.header.setText(""+checkins.get(position).getTag());
		}
	}

	@Override
	public int getItemCount() 
	{
		return checkins.size();
	}
}
