/*
 * Holds the views of one row for CheckinsReportAdapter in one of two shapes, chosen by the type
 * passed to the constructor. A list row gets its text fields, card layout and avatar image. A
 * header gets a single text view. Fields of the other shape stay null, so callers must check type
 * before touching them.
 */
package com.lormeno.android.location.checkinsreports;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

public class MyViewHolder extends RecyclerView.ViewHolder 
{
	/**
	 * These two values are what the adapter's getItemViewType returns and what onCreateViewHolder
	 * and onBindViewHolder compare against.
	 */
	public static final int TYPE_LIST 	= 1;
	public static final int TYPE_HEAD 	= 0;

	TextView header;
	TextView name;
	TextView duration;
	TextView address;
	TextView dateStart;
	TextView dateEnd;
	LinearLayout layout;
	TextView distance;
	ImageView clientImage;
	TextView dateEndTitle;
	
	/**
	 * If the constructor gets any other value, type keeps its default of 0, which equals
	 * TYPE_HEAD, while header stays null.
	 */
	int type;
	
    public MyViewHolder(View v,int type) 
    {
    	super(v);
		if(type == TYPE_LIST)
		{
			this.type = MyViewHolder.TYPE_LIST;
			name = (TextView) v.findViewById(R.id.name);
			duration = (TextView) v.findViewById(R.id.duration);
			address = (TextView) v.findViewById(R.id.address);
			dateStart = (TextView) v.findViewById(R.id.dateStart);
			dateEnd = (TextView) v.findViewById(R.id.dateEnd);
			dateEndTitle = (TextView) v.findViewById(R.id.dateEndTitle);
			layout = (LinearLayout) v.findViewById(R.id.card);
			distance = (TextView)v.findViewById(R.id.distance);
			clientImage = (ImageView)v.findViewById(R.id.clientImage);
		}
		else if(type == TYPE_HEAD)
		{
			this.type = MyViewHolder.TYPE_HEAD;
			header = (TextView)v.findViewById(R.id.header);
		}
    }
}
