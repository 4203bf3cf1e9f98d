/*
 * Keeps one list, displayed, that the adapter and the row clicks both read. filter rebuilds it
 * from the model's company clients whenever the search text changes or the service areas broadcast
 * arrives. onCreate fills the list from whatever the model already holds, then registers the
 * receiver, and only then starts GetServiceAreasTask. onDestroy unregisters the receiver. The
 * broadcast reapplies the text in the search box, so the list keeps the user's filter. A tapped
 * client's fields travel as extras to ActivityServiceAreaDetails.
 */
package com.lormeno.android.clientslists;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lormeno.android.invitation.NewInvitationListActivity;
import com.lormeno.android.receivers.GetServiceAreasReceiver;
import com.lormeno.android.services.GetServiceAreasTask;
import com.lormeno.android.services.OnRequestListener;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientsListBinding;
import com.lormeno.android.videoendorseme.databinding.RowClientsListViewBinding;

import talranex.datastructures.CakeHiveUser;

import java.util.ArrayList;

/**
 * The agency's clients, filtered by the search text. The list in the model shows at once and is
 * refreshed by GetServiceAreasTask. Tapping a client opens its service area details.
 */
public class ActivityClients extends AppCompatActivity {

    private static final String TAG = "ActivityClients";
    private ActivityClientsListBinding binding;
    /**
     * This is the filtered view of the model's clients. getCount, getItem, getView and the row
     * click all index into it, so a position always means the client shown in that row.
     */
    private final ArrayList<CakeHiveUser> displayed = new ArrayList<>();
    private final ClientsAdapter adapter = new ClientsAdapter();

    private final GetServiceAreasReceiver receiver = new GetServiceAreasReceiver(new OnRequestListener() {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onIntent(Intent intent) {
            // Hides the progress bar shown in onCreate, then filters again with the text currently
            // typed.
            binding.progress.setVisibility(View.GONE);
            filter(binding.etSearch.getText().toString());
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.userAddressList.setAdapter(adapter);
        // position indexes displayed, so a tap after filtering picks the filtered client, not the
        // one at that index in the model.
        binding.userAddressList.setOnItemClickListener((parent, view, position, id) -> openDetails(displayed.get(position)));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newInvitation.setOnClickListener(v -> startActivity(new Intent(this, NewInvitationListActivity.class)));

        // Shows the model's clients at once with an empty filter, before the refresh has run.
        filter("");
        // The receiver is registered before execute, so the task's broadcast is not missed.
        registerReceiver(receiver, new IntentFilter(GetServiceAreasReceiver.BROADCAST_ACTION));
        binding.progress.setVisibility(View.VISIBLE);
        new GetServiceAreasTask(null, this).execute();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate. Without it the receiver stays registered after
        // the activity is gone.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Keeps the clients whose name contains the text, ignoring case.
     */
    private void filter(String text) {
        displayed.clear();
        // When the model has no clients yet, the list is left empty instead of failing.
        if (App.Companion.getModel().getCompanyClients() != null) {
            for (CakeHiveUser user : App.Companion.getModel().getCompanyClients().getUsers()) {
                // The search text is trimmed and lowered for every comparison. For example, " an"
                // matches "Dana" and "ANNA". A blank search keeps every client, since every name
                // contains the empty string.
                if (user.getFriendlyName().toLowerCase().contains(text.trim().toLowerCase())) {
                    displayed.add(user);
                }
            }
        }
        // Without this call the ListView keeps drawing the old rows.
        adapter.notifyDataSetChanged();
    }

    private void openDetails(CakeHiveUser client) {
        Intent intent = new Intent(this, ActivityServiceAreaDetails.class);
        intent.putExtra("name", client.getFriendlyName());
        // The phone extra is the country code joined directly to the mobile number, with no
        // separator.
        intent.putExtra("phone", client.getPersonalData().getCountryCode() + client.getMobile());
        intent.putExtra("email", client.getEmail());
        intent.putExtra("address", client.getFriendlyAddress());
        // This carries the client's row data as text. The details screen parses it to find this
        // client's care plans.
        intent.putExtra("data", client.getRowData());
        startActivity(intent);
    }

    private class ClientsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return displayed.size();
        }

        @Override
        public Object getItem(int position) {
            return displayed.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the filter changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound and reused, and a new row is inflated only when there is
            // none to reuse.
            RowClientsListViewBinding row = convertView == null
                    ? RowClientsListViewBinding.inflate(getLayoutInflater(), parent, false)
                    : RowClientsListViewBinding.bind(convertView);
            CakeHiveUser user = displayed.get(position);
            row.name.setText(user.getFriendlyName());
            row.address.setText(user.getFriendlyAddress());
            row.email.setText(user.getEmail());
            row.phone.setText(user.getMobile());
            // The default avatar shows while loading, when loading fails and when the avatar is
            // null.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_default_72_circle);
            options.error(R.drawable.profile_default_72_circle);
            options.fallback(R.drawable.profile_default_72_circle);
            // If starting the image load throws, the error is only logged. The row still returns
            // with its text set.
            try {
                Glide.with(ActivityClients.this)
                        .setDefaultRequestOptions(options)
                        .load(user.getPersonalData().getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(row.imageViewAvatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return row.getRoot();
        }
    }
}
