/*
 * Lists the invitations the current user has sent, offers a name-prefix filter, and opens the
 * new-invitation screen on request. onCreate starts GetSentInvitationList with the user's UUID,
 * clears the shared static data list and binds MyAdapter to it; the task later fills that same
 * list on the main thread and tells the adapter to redraw. The static progress bar and data list
 * are shared between the activity and the static task class, which reaches the adapter through a
 * weak reference to the activity. onDestroy cancels a pending load so its result is not delivered.
 */
package com.lormeno.android.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SentInvitationListActivity extends AppCompatActivity {
    /**
     * Static so the static task class can hide it without going through the activity; it points to
     * the view of the most recently created instance.
     */
    static ProgressBar progressBar;
    ListView userAddressList;
    private MyAdapter usersAdapter;
    /**
     * Shared by every instance and by the task; onCreate empties it so entries from an earlier
     * visit are not repeated.
     */
    private static ArrayList<SentUserData> mUserDataArrayList = new ArrayList<>();
    private GetSentInvitationList getInvitationTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_invitation_list);

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(com.partnersincareathome.android.app.R.id.progress);
        userAddressList = findViewById(R.id.invitationlistview);
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();

        progressBar.setVisibility(View.VISIBLE);
        // Starting the task before the list is cleared and the adapter set still works:
        // onPostExecute is posted to the main thread and cannot run until onCreate has returned,
        // by which time the adapter is bound.
        getInvitationTask = new GetSentInvitationList(this, userUUID, "", "");
        getInvitationTask.execute();

        mUserDataArrayList.clear();
        usersAdapter = new MyAdapter(SentInvitationListActivity.this, mUserDataArrayList);
        userAddressList.setAdapter(usersAdapter);
    }

    @Override
    protected void onDestroy() {
        if (getInvitationTask != null) {
            // cancel(false) does not interrupt the network call, but onPostExecute is then skipped
            // in favour of onCancelled, so no toast or list update reaches a destroyed screen.
            getInvitationTask.cancel(false);
        }
        super.onDestroy();
    }

    public void newInvitation(View view) {
        Intent intent = new Intent(getApplicationContext(), NewInvitationListActivity.class);
        startActivity(intent);
    }

    /**
     * Both value fields start as the same list the activity fills, so rows appended by the task
     * appear after notifyDataSetChanged without copying; filtering replaces only mDisplayedValues.
     */
    public class MyAdapter extends BaseAdapter implements Filterable {
        LayoutInflater inflater;
        private ArrayList<SentUserData> mOriginalValues;
        private ArrayList<SentUserData> mDisplayedValues;

        public MyAdapter(Context context, ArrayList<SentUserData> values) {
            this.mOriginalValues = values;
            this.mDisplayedValues = values;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mDisplayedValues.size();

        }

        /**
         * Returns the position itself rather than the row data, matching getItemId.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are inflated once and their child views cached in a ViewHolder tag, so recycled
            // rows only have their text reset.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.row_address_listview, null);
                holder.llContainer = (LinearLayout) convertView.findViewById(com.karumi.dexter.R.id.container);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.phone = (TextView) convertView.findViewById(R.id.phone);
                holder.email = (TextView) convertView.findViewById(R.id.email);
                holder.date = (TextView) convertView.findViewById(R.id.date);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.name.setText(mDisplayedValues.get(position).name);
            holder.date.setText(mDisplayedValues.get(position).date);
            holder.email.setText(mDisplayedValues.get(position).email);
            holder.phone.setText(mDisplayedValues.get(position).mobile);

            // Rows with a non-empty date are drawn in the accent color.
            if (!mDisplayedValues.get(position).date.equals("")) {
                holder.date.setTextColor(getResources().getColor(R.color.text_font_accent));
            }
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {
            // performFiltering runs on a background thread and publishResults on the main thread,
            // which swaps the displayed list and redraws.
            Filter filter = new Filter() {
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mDisplayedValues = (ArrayList<SentUserData>) results.values; // has the filtered values
                    notifyDataSetChanged();  // notifies the data with new filtered values
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                    ArrayList<SentUserData> filteredArrList = new ArrayList<>();

                    if (mOriginalValues == null) {
                        mOriginalValues = new ArrayList<>(mDisplayedValues); // saves the original data in mOriginalValues
                    }

        /********
         *
         *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
         *  else does the Filtering and returns mDisplayedValues(Filtered) values
         *
         ********/
                    if (constraint == null || constraint.length() == 0) {

                        // set the Original result to return
                        results.count = mOriginalValues.size();
                        // An empty constraint returns the shared original list itself, so later
                        // additions to it stay visible.
                        results.values = mOriginalValues;
                    } else {
                        // Case-insensitive prefix match on the name only: constraint Jo keeps John
                        // and JOANNA but not Marjorie; matches are copied into new SentUserData
                        // objects.
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String data = mOriginalValues.get(i).name;
                            if (data.toLowerCase().startsWith(constraint.toString())) {
                                filteredArrList.add(new SentUserData(mOriginalValues.get(i).name,
                                        mOriginalValues.get(i).uuid,
                                        mOriginalValues.get(i).email,
                                        mOriginalValues.get(i).date,
                                        mOriginalValues.get(i).mobile));
                            }
                        }
                        // set the Filtered result to return
                        results.count = filteredArrList.size();
                        results.values = filteredArrList;
                    }
                    return results;
                }
            };
            return filter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            LinearLayout llContainer;
            TextView name;
            TextView phone;
            TextView email;
            TextView date;
        }
    }

    /**
     * Static with a weak activity reference so the pending load does not hold the activity; it
     * requests the sent-invitation list with empty context values and parses the JSON reply.
     */
    private static class GetSentInvitationList extends AsyncTask<Void, Void, String> {
        private final String userUUID;
        private final String email;
        private final String name;
        private WeakReference<Activity> activityReference;

        GetSentInvitationList(Activity activity, String userUUID, String email, String name) {
            activityReference = new WeakReference<>(activity);
            this.userUUID = userUUID;
            this.email = email;
            this.name = name;

        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns null without a request if the activity has already been collected; JSON or
            // IO failures are printed and also give null.
            Activity activity = activityReference.get();
            if (activity == null) {
                return null;
            }
            try {
                String context = "";
                String contextUuid = "";
                return App.Companion.getInstance().getHiveClient().getSentInvitationList(userUUID, context, contextUuid);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            try {
                // Expects an object whose status is true, with result.invitations as an array of
                // objects each holding name, uuid, email, date and mobile strings; a missing key
                // or unparsable text lands in the catch and shows the invalid-data message.
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getBoolean("status")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                    JSONArray jsonArray = jsonObject1.getJSONArray("invitations");
                    // Entries are appended to the static list that backs the adapter, which is
                    // then notified to redraw.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        mUserDataArrayList.add(new SentUserData(
                                jsonObject2.getString("name"),
                                jsonObject2.getString("uuid"),
                                jsonObject2.getString("email"),
                                jsonObject2.getString("date"),
                                jsonObject2.getString("mobile")
                        ));
                    }
                    ((SentInvitationListActivity) activity).usersAdapter.notifyDataSetChanged();

                    // An empty array with status true shows the not-sent-yet message rather than
                    // an error.
                    if (mUserDataArrayList.size() == 0) {
                        Toast.makeText(activity, R.string.inf_invitations_not_sent_yet, Toast.LENGTH_LONG).show();
                    }
                } else
                    Toast.makeText(activity, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.inf_invalid_data, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onCancelled() {
            // Nothing is undone after cancellation; the progress bar is left as it is.
            Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
        }

    }

}
