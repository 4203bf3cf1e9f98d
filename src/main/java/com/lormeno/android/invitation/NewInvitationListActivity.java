/*
 * Builds a searchable list of the device's phone contacts and opens an invitation preview for the
 * chosen one. onCreate wires the search box and list, then either loads contacts at once or asks
 * for READ_CONTACTS and loads them from the permission callback. LoadContactsTask reads email rows
 * and phone rows off the main thread, and its result replaces contacts. filter then rebuilds
 * displayed, which is the list the adapter shows and the click handler indexes into. contacts
 * holds every loaded row, while displayed holds only the matches of the current search.
 */
package com.lormeno.android.invitation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ixdetor.android.ixdetor.util.GetContacts;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.databinding.ActivityInvitationListBinding;
import com.lormeno.android.videoendorseme.databinding.ListitemContactBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the phone's contacts that have a number (with their email where GetContacts finds one);
 * picking one opens SendInvitationPreviewActivity for them.
 */
public class NewInvitationListActivity extends AppCompatActivity {

    private static final int REQUEST_READ_CONTACTS = 79;

    private ActivityInvitationListBinding binding;
    private final ArrayList<SentUserData> contacts = new ArrayList<>();
    private final ArrayList<SentUserData> displayed = new ArrayList<>();
    private final ContactsAdapter adapter = new ContactsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvitationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.newInvitation.setVisibility(View.GONE);
        binding.userAddressList.setAdapter(adapter);
        // position indexes displayed, not contacts, so a tap opens the contact shown in that row
        // even while a search is active.
        binding.userAddressList.setOnItemClickListener((parent, view, position, id) -> invite(displayed.get(position)));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke over the full contacts list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Anything else closes the screen, including a denial, an empty grantResults from an
        // interrupted request or another request code.
        if (requestCode == REQUEST_READ_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void loadContacts() {
        binding.progress.setVisibility(View.VISIBLE);
        new LoadContactsTask(this).execute();
    }

    private void filter(String text) {
        displayed.clear();
        for (SentUserData contact : contacts) {
            // Matching is a case-insensitive prefix test on the name. For example, "an" keeps
            // "Anna" but not "Joan", and an empty search keeps every contact.
            if (contact.name.toLowerCase().startsWith(text.toLowerCase())) {
                displayed.add(contact);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The contact's number is sent with the user's own country code.
     */
    private void invite(SentUserData contact) {
        // Stays empty if any step of the user data chain throws, and the preview then opens with
        // an empty country code.
        String countryCode = "";
        try {
            countryCode = App.Companion.getModel().getUserData().getUser().getPersonalData().getCountryCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, SendInvitationPreviewActivity.class);
        intent.putExtra("name", contact.name);
        intent.putExtra("mobile", contact.mobile);
        intent.putExtra("email", contact.email);
        intent.putExtra("country_code", countryCode);
        startActivity(intent);
    }

    private static class LoadContactsTask extends AsyncTask<Void, Void, ArrayList<SentUserData>> {

        private final WeakReference<NewInvitationListActivity> activityReference;

        LoadContactsTask(NewInvitationListActivity context) {
            // A weak reference lets the activity be collected if it closes while contacts are
            // still loading.
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected ArrayList<SentUserData> doInBackground(Void... voids) {
            NewInvitationListActivity activity = activityReference.get();
            ArrayList<SentUserData> list = new ArrayList<>();
            if (activity == null) {
                // The activity is already gone, so an empty list is returned, and onPostExecute
                // will find no activity either.
                return list;
            }
            HashMap<String, String> emails = new HashMap<>();
            JSONArray emailRows = new GetContacts().getNameEmailDetails(activity);
            for (int i = 0; i < emailRows.length(); i++) {
                JSONObject row = emailRows.optJSONObject(i);
                // Email rows are keyed by first and last name joined with a space and trimmed, so
                // a contact with only a first name becomes "Anna", not "Anna ". A later row with
                // the same key overwrites the earlier email.
                emails.put((row.optString("firstName") + " " + row.optString("lastName")).trim(), row.optString("email"));
            }
            ContentResolver cr = activity.getContentResolver();
            // The phone table has one row per number, so a contact with two numbers appears twice,
            // in display name order.
            try (Cursor c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY + " ASC")) {
                while (c != null && c.moveToNext()) {
                    String name = c.getString(0);
                    // Keeps only digits and plus signs, so "+1 (555) 123-4567" becomes
                    // "+15551234567".
                    String number = c.getString(1).replaceAll("[^0-9+]", "");
                    // The email is found only when the display name equals a first-plus-last key
                    // built above; otherwise it is empty.
                    String email = emails.containsKey(name) ? emails.get(name) : "";
                    list.add(new SentUserData(name, "", email, "", number));
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<SentUserData> list) {
            NewInvitationListActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            activity.binding.progress.setVisibility(View.GONE);
            activity.contacts.clear();
            activity.contacts.addAll(list);
            // Re-applying the current search text makes a query typed while loading take effect on
            // the new rows.
            activity.filter(activity.binding.etSearch.getText().toString());
        }
    }

    private class ContactsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return displayed.size();
        }

        @Override
        public SentUserData getItem(int position) {
            return displayed.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated, and every field is set each
            // time, so no stale values remain from its previous contact.
            ListitemContactBinding row = convertView == null
                    ? ListitemContactBinding.inflate(getLayoutInflater(), parent, false)
                    : ListitemContactBinding.bind(convertView);
            SentUserData contact = getItem(position);
            row.textTitle.setText(contact.name);
            row.textDescription.setText(contact.mobile);
            row.textDetails.setText(contact.email);
            row.moreButton.setVisibility(View.GONE);
            return row.getRoot();
        }
    }
}
