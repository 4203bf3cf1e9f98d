/*
 * Binds a list of CakeHiveSignature items to rows inflated from row_document_signatures_list. Each
 * row shows the document name, a signed/pending status and the creation date. Every row view
 * carries its item as a tag and shares one click listener, so the caller's listener finds the
 * tapped signature through getTag.
 */
package com.lormeno.android.documentsignatures;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveSignature;

import java.util.ArrayList;

public class DocumentSignaturesListAdapter extends RecyclerView.Adapter<DocumentSignaturesViewHolder> {
    private static final String TAG = "CareplansListAdapter";
    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;
    int mode = MODE_SERVICES;

    private ArrayList<CakeHiveSignature> signatures;

    private Activity context;
    View.OnClickListener listener;

    public DocumentSignaturesListAdapter(Activity context, ArrayList<CakeHiveSignature> planSections, int mode, View.OnClickListener listener) {
        this.signatures = planSections;
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public DocumentSignaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document_signatures_list, parent, false);
        return new DocumentSignaturesViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(DocumentSignaturesViewHolder holder, int position) {
        // Each field is filled in its own try block, so missing data affects only that field. The
        // name and date are blanked on failure, while the status text is left untouched.
        holder.textViewStatus.setVisibility(View.GONE);
        CakeHiveSignature cpi = signatures.get(position);
        try {
            holder.name.setText(cpi.getDocument_file_info().getDoc_name());
        } catch (Exception e) {
            holder.name.setText("");
        }
        try {
            // isStatus true is shown as signed, and false as pending.
            holder.textViewCaregiver.setText(cpi.isStatus() == true ? "signed" : "pending");

        } catch (Exception e) {
        }
        try {
            // The created value is handed to Utilities together with the pattern yyyy-MM-dd
            // HH:mm:ss for local formatting; any failure blanks the date.
            holder.textViewStartDate.setText(Utilities.formatAPiDateToLocalStringShort(cpi.getCreated(), "yyyy-MM-dd HH:mm:ss"));

        } catch (Exception e) {
            holder.textViewStartDate.setText("");
        }
        Log.d(TAG, "row data " + cpi.getRowData());
        // The tag is how the shared listener knows which signature a tap belongs to.
        holder.container.setTag(cpi);
        holder.container.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        try {
            return signatures.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is TYPE_LIST, so the holder always hides its header.
        return DocumentSignaturesViewHolder.TYPE_LIST;
    }
}
