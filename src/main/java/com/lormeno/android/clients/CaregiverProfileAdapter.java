/*
 * Lists job application forms in a RecyclerView, one row per form, where tapping the title toggles
 * an expandable detail area. Binding first resets the recycled row, then sets the form title and
 * attaches a click listener. That listener fills the row's container with TextViews built from
 * each input's title, each child input's title and value, and the input's first value. A second
 * tap removes those views again. The title's tag records whether details are shown, so it must be
 * cleared on every bind.
 */
package com.lormeno.android.clients;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveJobApplicationForm;

import java.util.ArrayList;

public class CaregiverProfileAdapter extends RecyclerView.Adapter<CaregiverProfileViewHolder> {
    private static final String TAG = "CaregiverProfileAdapter";

    /**
     * Activity used to create the detail TextViews and to read display metrics for dp conversion.
     */
    private Activity context;

    static final int MODE_SERVICES = 1;
    static final int MODE_SUBSERVICES = 2;
    int mode = MODE_SERVICES;
    private ArrayList<CakeHiveJobApplicationForm> forms;

    public CaregiverProfileAdapter(Activity context, ArrayList<CakeHiveJobApplicationForm> forms) {
        this.forms = forms;
        this.context = context;
    }

    public CaregiverProfileAdapter(Activity context, ArrayList<CakeHiveJobApplicationForm> forms,int mode) {
        this.forms = forms;
        this.context = context;
        this.mode = mode;

    }

    @Override
    public CaregiverProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_client_caregiver_profile, parent, false);
        // viewType comes from getItemViewType, which always returns 1 (MODE_SERVICES), equal to
        // CaregiverProfileViewHolder.TYPE_LIST, so every row hides its header and shows its
        // container.
        return new CaregiverProfileViewHolder(view, viewType);
    }

    /**
     * Converts dp to pixels with the screen density, truncating through the int cast: at density
     * 2.0 getPx(8) returns 16, and at density 1.33 it returns 10 (from 10.64).
     */
    int getPx(int dimensionDp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dimensionDp,
                r.getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(CaregiverProfileViewHolder holder, int position) {
        // A recycled holder may still show a previous form's details, so the title, container and
        // tag are reset before binding; the cleared tag makes the first tap expand.
        holder.title.setText("title ");
        holder.container.removeAllViews();
        holder.title.setTag(null);
        // Declared final so the click listener can read this row's form when tapped, long after
        // binding returns.
        final CakeHiveJobApplicationForm form = forms.get(position);
        try {
            holder.title.setText(form.getTitle());
            holder.title.setClickable(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(getPx(8), getPx(8), getPx(8), getPx(8));
                holder.title.setLayoutParams(layoutParams);

                // Toggles the expanded form details below the title
                holder.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // A null tag means collapsed. The tag is set before views are added, so a
                        // repeated tap collapses the details instead of adding a second copy.
                        if (v.getTag() == null) {
                            v.setTag("views added");

                            for (int i = 0; i < form.getInputs().size(); i++) {

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(getPx(8), getPx(8), getPx(8), getPx(8));

                                TextView textView = new TextView(context);
                                textView.setText(form.getInputs().get(i).getInput_title());
                                textView.setTextAppearance(R.style.mainListerTextItem2);
                                textView.setLayoutParams(layoutParams);
                                holder.container.addView(textView);


                                try {
                                    // Child inputs may be absent; any exception ends this child
                                    // loop for the current input, is printed, and binding moves on
                                    // to the input's own value below.
                                    for (int p = 0; p < form.getInputs().get(i).getChild_inputs().size(); p++) {
                                        TextView textView1 = new TextView(context);
                                        textView1.setText(form.getInputs().get(i).getChild_inputs().get(p).getInput_title());
                                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        textView1.setLayoutParams(lp);
                                        holder.container.addView(textView1);
                                        String value = form.getInputs().get(i).getChild_inputs().get(p).getInput_value();
                                        Log.d(TAG, "-----> " + form.getInputs().get(i).getChild_inputs().get(p).getRowData());
                                        // When a child has no direct value, the first of its
                                        // input_values is used instead; if that list is missing or
                                        // empty, the exception is ignored and the value stays as
                                        // it was.
                                        if (TextUtils.isEmpty(value)) {
                                            try {
                                                value = form.getInputs().get(i).getChild_inputs().get(p).getInput_values().get(0).getInput_value();
                                            } catch (Exception e) {
                                            }
                                        }
                                        TextView textView2 = new TextView(context);
                                        textView2.setText(value);
                                        textView2.setTypeface(null, Typeface.ITALIC);
                                        layoutParams.setMargins(getPx(8), getPx(8), getPx(8), getPx(8));
                                        textView2.setLayoutParams(layoutParams);
                                        holder.container.addView(textView2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                try {
                                    // Only the first of the input's values is shown; a missing or
                                    // empty list throws, and that value line is skipped.
                                    String value = form.getInputs().get(i).getInput_values().get(0).getInput_value();
                                    TextView textView2 = new TextView(context);
                                    textView2.setText(value);
                                    textView2.setTypeface(null, Typeface.ITALIC);
                                    textView2.setTextAppearance(R.style.mainListerTextItemDetails2);
                                    textView2.setLayoutParams(layoutParams);
                                    holder.container.addView(textView2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                        } else {
                            // Collapses by removing children from the end until one remains, then
                            // clears the tag so the next tap expands again.
                            while (holder.container.getChildCount() - 1 >= 1) {
                                holder.container.removeViewAt(holder.container.getChildCount() - 1);
                            }
                            v.setTag(null);
                        }

                    }
                });

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null forms list throws here and the catch yields a count of 0, so the list shows
            // nothing.
            return forms.size();
        } catch (Exception e) {
            //ignore
        }
        return 0;

    }

    @Override
    public int getItemViewType(int position) {
        return MODE_SERVICES;
    }
}
