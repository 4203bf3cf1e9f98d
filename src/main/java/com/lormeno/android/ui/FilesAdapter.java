/*
 * Binds CakeHiveFile rows inflated from recycle_item_cloud_goditsme through TextViewHolder. The
 * list given to the constructor is kept and shared: addMore appends to it and getItems returns it,
 * so callers see and change the same object. All rows share the one click listener from
 * setListener, which finds the tapped row through the Integer position stored in the container's
 * tag. Folder rows show their directory name and never get the long-press editor.
 */
package com.lormeno.android.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.util.TextViewHolder;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.UpdateMediaDetailsActivity;

import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;

import java.util.ArrayList;

/**
 * Rows of cloud files: subject, contributor, date, tags and a thumbnail. In "edit" mode a long
 * press on a file opens its details editor.
 */
public class FilesAdapter extends RecyclerView.Adapter<TextViewHolder> {
    /**
     * The constructor's own list; getItemCount tolerates null, but addMore and binding do not.
     */
    private ArrayList<CakeHiveFile> items;
    private View.OnClickListener listener;
    /**
     * Only the exact value "edit" turns on long-press editing; any other value, null included,
     * leaves it off.
     */
    private String mode;

    public FilesAdapter(ArrayList<CakeHiveFile> items, String mode) {
        this.items = items;
        this.mode = mode;
    }

    /**
     * Appends in place to the current list object, then redraws everything.
     */
    public void addMore(CakeHiveFiles files) {
        // notifyDataSetChanged rebinds every row, not just the appended ones.
        items.addAll(files.getFiles());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        View itemView = inf.inflate(R.layout.recycle_item_cloud_goditsme, parent, false);
        return new TextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        CakeHiveFile file = items.get(position);
        // File rows fall back to "Unknown Subject" when no subject can be extracted.
        String subject = file.isFolder() ? file.getDirectoryName() : file.getExtractedSubject("Unknown Subject");
        String contributor = holder.textView.getContext().getString(R.string.inf_contributor, file.getExtractedContributor("Unknown"));
        // The click listener reads this tag back to find the item.
        holder.container.setTag(new Integer(position));
        // The listener is read at bind time, so one set later reaches only rows bound after that.
        holder.container.setOnClickListener(listener);
        // The else branch clears the long-press action, so a recycled holder from an editable row
        // does not keep it.
        if ("edit".equals(mode) && !file.isFolder()) {
            holder.container.setOnLongClickListener(v -> {
                Intent intent = new Intent(v.getContext(), UpdateMediaDetailsActivity.class);
                // The file's raw data goes to the editor as EXTRA_RAW; returning true consumes the
                // long press.
                intent.putExtra(UpdateMediaDetailsActivity.EXTRA_RAW, file.getRaw());
                v.getContext().startActivity(intent);
                return true;
            });
        } else {
            holder.container.setOnLongClickListener(null);
        }

        // A failure in any setter or in Glide is printed, and the rest of the row keeps its
        // earlier content.
        try {
            holder.textView.setText(subject);

            holder.textViewTagLine.setText(contributor);

            // An unparseable creation date is shown exactly as received.
            holder.textViewDetails.setText(Utilities.formatAPiDateToLocalString(file.getCreationDate()));
            holder.textViewTags.setText(file.getExtractedTags());

            // using glide here
            RequestOptions requestOptions = new RequestOptions();
            // The same drawable is used while loading and on error, so a missing icon URL still
            // shows a picture.
            requestOptions.placeholder(R.drawable.goditsme_grid_button_photo_120);
            requestOptions.error(R.drawable.goditsme_grid_button_photo_120);
            requestOptions.centerCrop();

            Glide.with(holder.textView.getContext())
                    .setDefaultRequestOptions(requestOptions).load(file.getExtractedIconUrl()).into(holder.thumbnail);
            // Matches the centerCrop set on the request.
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the live list, which callers share.
     */
    public ArrayList<CakeHiveFile> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // When the list is missing, the count is 0 instead of a crash.
        return items == null ? 0 : items.size();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
