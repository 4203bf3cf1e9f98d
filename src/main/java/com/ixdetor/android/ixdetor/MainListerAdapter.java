/*
 * Adapts a UserFiles list into list rows, each drawn either as a folder or as a file. getView
 * inflates a fresh row for every position, resets the shared views to a default state, and wires
 * the more button to the listener given through setMoreButtonListener. It then sends the item to
 * getDirectoryView when its directory name is non-empty, otherwise to getFileView. Image files
 * show a network thumbnail loaded through the App-wide Volley ImageLoader in place of the type
 * icon. The more button's click handler calls the listener directly, so setMoreButtonListener must
 * run before any tap.
 */
package com.ixdetor.android.ixdetor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ixdetor.android.tardisboxnet.model.File;
import com.ixdetor.android.tardisboxnet.model.UserFiles;
import com.ixdetor.android.tardisboxnet.model.util.StorageInfo;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import net.galsatia.L;

public class MainListerAdapter extends ArrayAdapter<File> {

	
	private Context mContext;
	private UserFiles data;
	private int layoutResourceId;
	/**
	 * Taken once from the App singleton at construction; getView fetches it again if it is still
	 * null.
	 */
	private ImageLoader imageLoader = App.Companion.getInstance().getImageLoader();
	private ButtonListener moreButtonListener;

	public MainListerAdapter(Context mContext, int layoutResourceId,
							 UserFiles data) {
		// The superclass receives the same list that getView reads from data, so getCount and the
		// positions passed to getView line up with data.getUserFiles().
		super(mContext, layoutResourceId, data.getUserFiles());

		this.layoutResourceId = layoutResourceId;
		this.mContext = mContext;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final File item = data.getUserFiles().get(position);

		View row = null;

		// The Context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
		row = inflater.inflate(layoutResourceId, parent, false);

		ViewHolderItem viewHolder = new ViewHolderItem();
		viewHolder.textTitle = row.findViewById(R.id.textTitle);
		viewHolder.textDecription = row.findViewById(R.id.textDescription);
        viewHolder.textDetails = (TextView) row.findViewById(R.id.textDetails);
        viewHolder.icon = row.findViewById(R.id.icon);
        viewHolder.moreButton = row.findViewById(R.id.more_button);
        viewHolder.thumbNail = (NetworkImageView) row.findViewById(R.id.thumbnail);
        // Sets the unknown-type icon as the default, so a file whose type matches no branch in
        // getFileView keeps it.
        viewHolder.icon.setImageResource(R.drawable.ic_ujab_unknown_62);
        viewHolder.moreButton.setFocusable(false);
		row.setTag(viewHolder);
		if(imageLoader == null)
			imageLoader = App.Companion.getInstance().getImageLoader();

		// Restores every view to visible except the thumbnail, because getDirectoryView and the
		// image branch of getFileView hide some of them.
		viewHolder.thumbNail.setVisibility(View.GONE);
		viewHolder.icon.setVisibility(View.VISIBLE);
		viewHolder.textDecription.setVisibility(View.VISIBLE);
		viewHolder.textDetails.setVisibility(View.VISIBLE);
		viewHolder.moreButton.setVisibility(View.VISIBLE);


		// Passes the captured item's row data to the listener rather than the position, so the
		// click reports the item this row was built for.
		viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreButtonListener.buttonClicked(item.getRowData());
            }
        });

		// A null or empty directory name falls through to the file branch.
		if(!TextUtils.isEmpty(item.getDirectoryName())) {
			getDirectoryView(item, viewHolder);
		} else {
			getFileView(item, viewHolder);
		}
		viewHolder.textTitle.setTag(item.getRowData());
		return row;
	}

	/**
	 * Fills a file row. If reading the name or the creation date throws, the title becomes "no
	 * name" and the icon and size steps are skipped. Otherwise the icon is chosen by MIME type. An
	 * exact "audio/mpeg" match, ignoring case, keeps the unknown icon. Any type containing "video"
	 * gets the video icon. Any type containing "image", such as "image/png", hides the icon and
	 * shows the thumbnail from getThumbPath.
	 */
	private void getFileView(File item, ViewHolderItem viewHolder) {
		try {
			try {
				viewHolder.textTitle.setText(item.getOriginalName());
				viewHolder.textDecription.setText(item.getCreationDate());

			} catch (Exception e) {
				L.e(mContext.toString(), e.getMessage(), e);
				viewHolder.textTitle.setText("no name");
				return;
			}



			try{

				String mimeType = item.getFileType();
				if("audio/mpeg".equalsIgnoreCase(mimeType)){ // audio
					viewHolder.icon.setImageResource(R.drawable.ic_ujab_unknown_62);
				}
				else if(mimeType != null && mimeType.indexOf("video") > -1){ // video

					viewHolder.icon.setImageResource(R.drawable.ic_ujab_video_62);
				}
				else if(mimeType != null && mimeType.indexOf("image") > -1){ // image
					viewHolder.icon.setImageResource(R.drawable.ic_ujab_photo_62);

					viewHolder.icon.setVisibility(View.GONE);
					viewHolder.thumbNail.setVisibility(View.VISIBLE);
					viewHolder.thumbNail.setImageUrl(item.getThumbPath(), imageLoader);
				}
			} catch(Exception e){




			}



			try {
				// The size is a string that must parse as a long. A null or non-numeric value
				// throws here and leaves the details text as the layout gives it.
				viewHolder.textDetails.setText(StorageInfo.readableFileSize(Long.parseLong(item.getFileSize())));
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			L.e(mContext.toString(), e.getMessage(), e);
			viewHolder.textTitle.setText("no name");
		}
	}

	/**
	 * Fills a folder row. In debug builds the title also gets the directory id, so "Photos" with
	 * id 42 shows "Photos 42".
	 */
	private void getDirectoryView(File item, ViewHolderItem viewHolder) {
		try {
			String temp = null;
			try {
				temp = item.getDirectoryName();
			} catch (Exception e) {
				return;

			}

			viewHolder.icon.setImageResource(R.drawable.ic_ujab_folder_62);

			if(App.Companion.getDEBUG())
			temp += " " + item.getDirectoryId();
			viewHolder.textTitle.setText(temp);
			// Removes any compound drawables from the title.
			viewHolder.textTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);


			// Size
			try {


				// When the formatter returns "empty", the description and details are hidden.
				// Otherwise the readable size goes into the description. A size that does not
				// parse hides the description instead.
				String size = StorageInfo.readableFileSize(Long.parseLong(item.getDirectorySize()));
				if("empty".equals(size)){
					viewHolder.textDetails.setVisibility(View.GONE);
					viewHolder.textDecription.setVisibility(View.GONE);
				}
				else {
					viewHolder.textDecription.setText(size);
				}
			} catch (Exception e1) {

				viewHolder.textDecription.setVisibility(View.GONE);
			}
			// A folder row never shows the details line.
			viewHolder.textDetails.setVisibility(View.GONE);

		} catch (Exception e1) {

		}
	}

	/**
	 * Holds the views of one row; getView stores it as the row's tag.
	 */
	public static class ViewHolderItem {
		TextView textTitle;
		TextView textDecription;
		TextView textDetails;
		NetworkImageView thumbNail;
		ImageView icon;
		ImageButton moreButton;

	}

	public void setMoreButtonListener(ButtonListener moreButtonListener) {
		this.moreButtonListener = moreButtonListener;
	}
}
