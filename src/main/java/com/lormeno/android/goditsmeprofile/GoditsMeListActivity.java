/*
 * Loads subject profiles from a background service, lets the user narrow them by name prefix, pick
 * one for the current recording, or open its details from a long-press menu. setupRecyclerView
 * starts the service with a PendingIntent. The reply reaches onActivityResult, or the broadcast
 * receiver while the activity is resumed, and both route it by result code to
 * handleDataCompanyUsers or handleError. handleDataCompanyUsers turns the JSON reply into sorted
 * profiles, stores them in the app's shared model and binds them to the adapter. The adapter
 * records a chosen profile, and its index in the model's full list, on the model's current
 * recording.
 */
package com.lormeno.android.goditsmeprofile;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.services.IntentServiceGetCompanyUsers;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUsers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class GoditsMeListActivity extends AppCompatActivity {

    /**
     * Boolean extra keys read in onCreate to decide whether the create-profile and skip buttons
     * are shown.
     */
    public static final String EXTRA_SHOW_CREATE_PROFILE_BUTTON = "show create profile button";
    public static final String EXTRA_SHOW_SKIP_PROFILE_BUTTON = "show skip profile button";
    private static final String TAG = "GoditsMeListActivity";
    /**
     * Set in onCreate when the layout has a detail container; goToDetails uses it to choose
     * between a fragment and a separate activity.
     */
    private boolean mTwoPane;
    private int selected =-1;
    /**
     * Action matched by the IntentFilter that onResume registers the receiver with.
     */
    public static String BROADCAST_ACTION = "com.ujat.receive.subject.prifiles";
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "extra_error" yields -1, which skips the switch and treats the broadcast
            // as a data reply.
            int resultCode = intent.getIntExtra("extra_error", -1);
            if(resultCode != -1) {
                switch (resultCode) {
                    // 250 counts as success here and in onActivityResult.
                    case 250:
                        handleDataCompanyUsers(intent);
                        break;
                    case IntentServiceGetCompanyUsers.INVALID_URL_CODE:
                        handleError(intent);
                        break;
                    case IntentServiceGetCompanyUsers.ERROR_CODE:
                        handleError(intent);
                        break;
                    // No-internet only hides the progress bar and shows its own message, not the
                    // generic error toast.
                    case IntentServiceGetCompanyUsers.ERROR_CODE_NO_INTERNET:
                        View bar = findViewById(R.id.ProgressBar);
                        bar.setVisibility(View.GONE);
                        Toast.makeText(context, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();
                        break;
                    default:
                        handleError(intent);
                }
            }else {
                handleDataCompanyUsers(intent);
            }
        }
    };

    /**
     * Request code given to createPendingResult; onActivityResult acts only on replies carrying
     * it.
     */
    public static final int GET_DATA_REQUEST_CODE_COMPANY_USERS = 125;
    private static final int GET_DATA_REQUEST_CODE = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goditsme_list);

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());

        // The default is false, so the skip button stays hidden unless the caller asks for it.
        if(!getIntent().getBooleanExtra(EXTRA_SHOW_SKIP_PROFILE_BUTTON, false))
        findViewById(R.id.skipProfileSelection).setVisibility(View.GONE);

        // The create button is only made visible here, never hidden; without the extra it keeps
        // its layout visibility.
        if(getIntent().getBooleanExtra(EXTRA_SHOW_CREATE_PROFILE_BUTTON, false))
            findViewById(R.id.newProfile).setVisibility(View.VISIBLE);

        // Returns RESULT_OK without touching the recording's profile.
        FloatingActionButton fab = findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });

        // Only starts the fetch; the list is filled later, when the reply arrives.
        setupRecyclerView();

        // The detail container only exists in the wide layout, so its presence marks two-pane
        // mode.
        if (findViewById(R.id.goditsme_detail_container) != null) {

            mTwoPane = true;
        }

        hideSoftKeyboard();

        EditText editTextSearch = findViewById(R.id.search);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so the list is rebuilt on each keystroke.
                filterProfiles(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Keeps profiles whose name starts with the typed text, ignoring case, and binds them through
     * a new adapter. For example, "an" keeps "Anna Berg" but drops "Joan Andersen". Empty text
     * keeps every profile that has a name.
     */
    void filterProfiles( CharSequence charSequence) {
        RecyclerView mRecyclerView = findViewById(R.id.goditsme_list);
        // The model's list is only read; matches are copied into a separate list, so adapter
        // positions differ from model positions.
        ArrayList<GoditsmeProfile> mFilteredList = App.Companion.getModel().getGoditsmeProfiles();
        ArrayList<GoditsmeProfile> filteredIntoList = new ArrayList<>();

        for (GoditsmeProfile p : mFilteredList) {
            // Profiles without a name are left out even when the search text is empty.
            if (p.getName() == null) continue;
            if (p.getName().toLowerCase().startsWith(charSequence.toString().toLowerCase()))
                filteredIntoList.add(p);
        }
        mRecyclerView.setAdapter(new SimpleItemRecyclerViewAdapter(filteredIntoList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Balances the registration made in onResume, so the receiver is only active while the
        // activity is in the foreground.
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();;
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's home arrow returns RESULT_OK, like the floating button.
            setResult(RESULT_OK);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Asks the service for the company's CLIENT users. createPendingResult lets the service answer
     * through onActivityResult with request code 125, and FLAG_CANCEL_CURRENT replaces any pending
     * result from an earlier call, such as a refetch from onResume.
     */
    private void setupRecyclerView() {

        PendingIntent pendingResult = createPendingResult(GET_DATA_REQUEST_CODE_COMPANY_USERS, new Intent(),PendingIntent.FLAG_CANCEL_CURRENT);
        Intent getUsersIntent = new Intent(getApplicationContext(), IntentServiceGetCompanyUsers.class);
        getUsersIntent.setAction("com.lormeno.android.services.action.GETCOMPANYUSERS");
        getUsersIntent.putExtra("url","");
        getUsersIntent.putExtra("userType","CLIENT");
        getUsersIntent.putExtra("userUUID", App.Companion.getCompanyUUID());
        getUsersIntent.putExtra("pending_result", pendingResult);
        startService(getUsersIntent);
    }

    /**
     * The list is not refetched automatically afterwards; onResume only reloads it when
     * checkUpdate is set.
     */
    public void newProfile(View v){

        Intent intent = new Intent(this, GoditsmeProfileNewClient.class);
       startActivity(intent);
        return;
    }

    public void skipProfileSelection(View view) {
        // Leaves the recording's profile unchanged while still reporting RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Uses the same result-code mapping as the receiver, except that a code not listed here
        // does nothing.
        switch (requestCode) {
            case GET_DATA_REQUEST_CODE_COMPANY_USERS:
                switch (resultCode) {
                    case 250:
                        handleDataCompanyUsers(data);
                        break;
                    case IntentServiceGetCompanyUsers.INVALID_URL_CODE:
                        handleError(data);
                        break;
                    case IntentServiceGetCompanyUsers.ERROR_CODE:
                        handleError(data);
                        break;
                    case IntentServiceGetCompanyUsers.ERROR_CODE_NO_INTERNET:
                        View bar = findViewById(R.id.ProgressBar);
                        bar.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.inf_cannot_contact_our_server, Toast.LENGTH_LONG).show();
                }
            }
    }

    /**
     * The intent is not read; every error case shows the same generic message.
     */
    private void handleError(Intent data){
        View bar = findViewById(R.id.ProgressBar);
        bar.setVisibility(View.GONE);
        Toast.makeText(this, "Something went wrong! ", Toast.LENGTH_LONG).show();
    }

    /**
     * The server's JSON reply travels in the "url" extra. The reply is read twice: first only to
     * warn about an empty list, then to build the profiles if CakeHiveResultData reports success.
     */
    private void handleDataCompanyUsers(Intent data) {
        View bar = findViewById(R.id.ProgressBar);
        bar.setVisibility(View.GONE);

        String responseURL = data.getStringExtra("url");
        if(!TextUtils.isEmpty(responseURL)) {
            try {
                JSONObject jsonObject = new JSONObject(responseURL);
                // If "result" is absent, optJSONObject returns null and the exception that follows
                // is swallowed by the catch below.
                boolean success = jsonObject.optJSONObject("result").optBoolean("success", false);
                int totalNumber = jsonObject.optJSONObject("result").optInt("totalNumber", 0);
                // Warns only when the reply is both unsuccessful and reports zero entries.
                if (!success && totalNumber == 0)
                    Toast.makeText(this, "Empty subject profiles list. Please contact the company admin to solve that issue.", Toast.LENGTH_LONG).show();
            }catch (Exception ignored){
            }
        }

        // An empty or null reply goes straight to the failure branch.
        if(!TextUtils.isEmpty(responseURL) && new CakeHiveResultData(responseURL).isSuccess()){
            Log.d(TAG, "getMetadata goditsmeprofiles succeeded " + responseURL);

            try {
                CakeHiveUsers cakeHiveUsers =  new CakeHiveUsers(new JSONObject(responseURL));
                ArrayList<GoditsmeProfile> gProfiles = new ArrayList();
                for(CakeHiveUser user : cakeHiveUsers.getUsers()){
                    GoditsmeProfile profile = new GoditsmeProfile();
                    profile.setUuid(user.getUserUUID());
                    // Name and "who" both become first name, space, last name, so "Anna" and
                    // "Berg" give "Anna Berg". String concatenation never yields null, which the
                    // sort below relies on.
                    profile.setName(user.getPersonalData().getFirstname() +" " + user.getPersonalData().getLastname());
                    profile.who= user.getPersonalData().getFirstname() +" " +  user.getPersonalData().getLastname();
                    profile.address = user.getPersonalData().getAddress();
                    profile.country = user.getPersonalData().getCountry();
                    // Concatenating with "" turns the id into a string, whatever type getId
                    // returns.
                    profile.id = "" + user.getPersonalData().getId();
                    gProfiles.add(profile);
                }
                // An empty result still replaces the model's list and rebinds an empty adapter.
                if(cakeHiveUsers.getUsers().size() == 0)
                    Toast.makeText(this, "There are no subject profiles. Please contact your company admin to create subject profiles." , Toast.LENGTH_LONG).show();

                // compareTo is case-sensitive, so "anna Berg" sorts after "Zoe Hill".
                Collections.sort(gProfiles, (p1, p2) -> p1.getName().compareTo(p2.getName()));
                // The same list object goes to the model and to the adapter. A filtered list holds
                // other positions, so the long-click handler looks the profile up in this one.
                App.Companion.getModel().setGoditsmeProfiles(gProfiles);
                RecyclerView recyclerView = findViewById(R.id.goditsme_list);
                recyclerView.setAdapter(new SimpleItemRecyclerViewAdapter(gProfiles));
            }catch (Exception ex){
                // Any parse failure leaves the model list and the displayed adapter as they were.
                ex.printStackTrace();
            }
        }
        else{
            Log.d(TAG, "getMetadata goditsmeprofiles did not succeed " + responseURL);
            Toast.makeText(this, "Getting profiles did not succeeded " , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the keyboard for the focused view, if there is one, and asks the window to keep it
     * hidden when the screen opens, so the search field does not raise it on entry.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch (Exception ignored_){}
    }

    /**
     * Static, so other screens can set it before this activity resumes; onResume refetches once
     * and clears it.
     */
    public static boolean checkUpdate = false;

    /**
     * Finishes without setResult, so the caller gets Android's default RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Binds either the list it was given or a filtered copy of the model's list. Positions are
     * relative to mValues, so the click handlers turn a row into a model index with indexOf before
     * using it.
     */
    public class SimpleItemRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder> {

        private final List<GoditsmeProfile> mValues;

        SimpleItemRecyclerViewAdapter(List<GoditsmeProfile> items) {
            mValues = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.goditsme_list_content, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.mItem = mValues.get(position);
            // Shows the raw id first; it is replaced below only if the id parses as a number.
            holder.mIdView.setText(mValues.get(position).id);

            try{
                Date date = new Date();
                // The id is read as epoch milliseconds, matching ids made from
                // System.currentTimeMillis. Non-numeric ids throw, and the raw text stays.
                date.setTime(Long.parseLong(mValues.get(position).id));
                SimpleDateFormat formater = new SimpleDateFormat("yy/MM/dd");
                holder.mIdView.setText(formater.format(date));
            }catch (Exception ignored){}

            // The id view is hidden regardless of what was set on it above.
            holder.mIdView.setVisibility(View.GONE);
            // A row is marked when the recording's stored index, with -1 meaning none, equals this
            // profile's index in the model's full list. For example, a stored index of 2 marks the
            // profile at model position 2 as "(selected)Anna Berg", whatever its row in a filtered
            // list.
            if(App.Companion.getModel().getCurrentRecording().getIndexGoditsmeProfile() != -1
                    && App.Companion.getModel().getCurrentRecording().getIndexGoditsmeProfile() == App.Companion.getModel().getGoditsmeProfiles().indexOf(mValues.get(position))) {
                holder.mContentView.setText("(selected)" + mValues.get(position).getName());
                // Records the adapter position of the row shown as selected.
                selected = position;
            }
            else
                holder.mContentView.setText(mValues.get(position).getName());

            // Stores the profile and its model index, not its adapter position, so the index stays
            // right when a filter is active, then returns RESULT_OK.
            holder.mView.setOnClickListener(v -> {
                GoditsmeProfile mItem = mValues.get(position);
                App.Companion.getModel().getCurrentRecording().setProfile(mItem);
                App.Companion.getModel().getCurrentRecording().setIndexGoditsmeProfile(App.Companion.getModel().getGoditsmeProfiles().indexOf(mItem));
                setResult(RESULT_OK);
                finish();
            });
            holder.mView.setOnLongClickListener(v -> {
                // The model index is passed on, and longLicked and goToDetails both use it against
                // the model's list.
                longLicked(App.Companion.getModel().getGoditsmeProfiles().indexOf(mValues.get(position)), v);
                return true;
            });

        }

        /**
         * position is an index into the model's list and is passed as "item_id" to the detail
         * fragment or activity.
         */
        private void goToDetails(int position, View v){
            if (mTwoPane) {
                Bundle arguments = new Bundle();
                arguments.putInt("item_id", position);
                GoditsMeDetailFragment fragment = new GoditsMeDetailFragment();
                fragment.setArguments(arguments);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.goditsme_detail_container, fragment)
                        .commit();
            } else {
                Context context = v.getContext();
                Intent intent = new Intent(context, GoditsMeDetailActivity.class);
                intent.putExtra("item_id", position);

                context.startActivity(intent);
            }
        }

        /**
         * Opens a dialog titled with the profile's name that offers only a details action.
         */
        private void longLicked(int position, View v){
            ArrayList<String> actions = new ArrayList<>();
            actions.add("" + getText(R.string.lbl_details));
            // Looked up in the model's list because position is a model index, not an adapter
            // position.
            final GoditsmeProfile mItem = App.Companion.getModel().getGoditsmeProfiles().get(position);
            final String[] cs = actions.toArray(new String[actions.size()]);
            AlertDialog.Builder actionsDialog = new AlertDialog.Builder(GoditsMeListActivity.this);
            actionsDialog.setTitle("" + mItem.getName());
            actionsDialog.setAdapter(
                    new MenuItemAdapter(GoditsMeListActivity.this, R.layout.listitemsimple, actions),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Actions are matched by their label text, not by position in the
                            // menu.
                            if(cs[which].equals("" + getText(R.string.lbl_details))) {
                                goToDetails(position, v);
                            }
                            else if(cs[which].equals("" + getText(R.string.lbl_delete))) {
                                // Ask for confirmation
                                DialogInterface.OnClickListener dialogClickListener = (dialog12, whichButton) -> {
                                    switch (whichButton) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            App.Companion.getModel().getGoditsmeProfiles().remove(mItem);
                                            mValues.remove(mItem);
                                            notifyDataSetChanged();
                                            GoditsmeProfileNew.postMetags(GoditsMeListActivity.TAG, ((App) getApplication()), App.Companion.getModel().getGoditsmeProfiles());
                                            ((App)getApplication()).writeData(getApplication());
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            //No button clicked
                                            break;
                                    }
                                };
                                AlertDialog.Builder builder = new AlertDialog.Builder(GoditsMeListActivity.this);
                                builder.setMessage(R.string.inf_are_you_sure_remove_object).setPositiveButton(R.string.lbl_action_yes, dialogClickListener)
                                        .setNegativeButton(R.string.lbl_action_no, dialogClickListener).show();
                            }
                        }
                    }
            );
            actionsDialog.show();
        }

        @Override
        public int getItemCount() { return mValues.size(); }

        /**
         * Caches the row's views; mItem is set to the profile bound at bind time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView mIdView;
            public final TextView mContentView;
            public GoditsmeProfile mItem;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mIdView = view.findViewById(R.id.id);
                mContentView = view.findViewById(com.karumi.dexter.R.id.content);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + mContentView.getText() + "'";
            }
        }
    }

    @Override
    protected void onResume() {
        // Registered on every resume and unregistered in onPause. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from inside this app.
        registerReceiver(receiver, new IntentFilter(BROADCAST_ACTION), Context.RECEIVER_NOT_EXPORTED);
        super.onResume();
        // Refetches only once per flag raise; clearing the flag stops later resumes from
        // reloading.
        if(checkUpdate) {
            setupRecyclerView();
            checkUpdate = false;
        }
    }

    /**
     * Unlike back, sets RESULT_CANCELED explicitly before closing.
     */
    public void backToPrevious(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
