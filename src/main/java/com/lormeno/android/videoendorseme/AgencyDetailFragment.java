/*
 * Fragment that shows one company from the model's filtered company list, with a registration form
 * and a username availability check. onCreate picks the company by parsing the ARG_ITEM_ID
 * argument as an index and puts its name in the host's collapsing toolbar. onCreateView wires the
 * verify text to verifyUsername and, when a company was found, wires the register button to a
 * chain of field checks that stops at the first failing rule with a toast. verifyUsername applies
 * the same username rules, then runs VerifyData, which calls the hive client off the main thread
 * and hands the raw response to a listener that parses it as CakeHiveResultData.
 */
package com.lormeno.android.videoendorseme;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import talranex.datastructures.CakeHiveCompany;
import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;

public class AgencyDetailFragment extends Fragment {
    /**
     * The argument holds the company's index in the filtered list, stored as a string.
     */
    public static final String ARG_ITEM_ID = "item_id";
    static final String TAG = "AgencyDetailF";

private CakeHiveCompany mItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this argument mItem stays null, so onCreateView shows no company and wires no
        // register button.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            App app = (App) getActivity().getApplication();

            // E.g. an argument of "3" selects the fourth filtered company; a non-numeric value
            // makes parseInt throw, and an out-of-range index makes get throw.
            mItem = App.Companion.getModel().getCompaniesFiltered().get((Integer.parseInt(getArguments().getString(ARG_ITEM_ID))));
            Activity activity = getActivity();
            // The toolbar lives in the host activity's layout, so the title is set only when that
            // layout has this view.
            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout);
            if (appBarLayout != null) {
                appBarLayout.setTitle(mItem.getName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.agency_detail, container, false);
        ((TextView)rootView.findViewById(R.id.verify_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyUsername(rootView);
            }
        });
        if (mItem != null) {
            Log.d(TAG, "" + mItem);
            ((TextView) rootView.findViewById(R.id.agency_detail)).setText(mItem.getName());
            ((Button)rootView.findViewById(R.id.buttonRegister)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //TODO register.
                    String name = ((EditText)rootView.findViewById(R.id.editTextName)).getText().toString();
                    String firstName = ((EditText)rootView.findViewById(R.id.editTextFirstname)).getText().toString();
                    String lastName = ((EditText)rootView.findViewById(R.id.editTextLastname)).getText().toString();
                    String email = ((EditText)rootView.findViewById(R.id.editTextEmail)).getText().toString();
                    String phone = ((EditText)rootView.findViewById(R.id.editTextMobile)).getText().toString();
                    String password = ((EditText)rootView.findViewById(R.id.editTextPassword)).getText().toString();
                    String confirmPassword = ((EditText)rootView.findViewById(R.id.editTextConfirmPassword)).getText().toString();

                    Log.d("TAG", "registering "+name+" "+email);
                    if (name.equals("")){
                        Toast.makeText(getActivity(), "Please enter username!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A username needs at least 4 characters, so "abc" fails here while "abcd"
                    // goes on to the next rule.
                    if (name.length() <4){
                        Toast.makeText(getActivity(), "Username must be min 4 letters!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // \w* accepts only letters, digits and underscores, so "ab cd" is rejected;
                    // the empty case was already caught above.
                    if (!name.matches("\\w*")){
                        Toast.makeText(getActivity(), "Please enter username without space!", Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    if (TextUtils.isEmpty(firstName)){
                        Toast.makeText(getActivity(), "Please enter your first name!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(lastName)){
                        Toast.makeText(getActivity(), "Please enter your last name!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (email.equals("")){
                        Toast.makeText(getActivity(), "Please enter email!", Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    if (phone.equals("")){
                        Toast.makeText(getActivity(), "Please enter phone number!", Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    // The phone value must be exactly 10 characters long; 9 or 11 both fail.
                    if (phone.length() < 10 || phone.length() > 10){
                        Toast.makeText(getActivity(), "Please enter valid 10 digits phone number!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (password.equals("")){
                        Toast.makeText(getActivity(), "Please enter password!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Checked only after the password is known to be non-empty, so an empty
                    // confirmation alone reports a mismatch.
                    if (!password.equals(confirmPassword)){
                        Toast.makeText(getActivity(), "Passwords do not match", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The progress view is shown only after every rule above has passed.
                    rootView.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);


                }
            });

        }

        return rootView;
    }

    /**
     * Returns null when the fragment was created without ARG_ITEM_ID.
     */
    public CakeHiveCompany getmItem() {
        return mItem;
    }
    public void verifyUsername(View view){

        EditText editText = (EditText)view.findViewById(R.id.editTextName);
        String username = editText.getText().toString();
        // The same three username rules as registration, though the message for a non-word
        // username differs.
        if (username.equals("")){
            Toast.makeText(getActivity(), "Please enter username!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (username.length() < 4){
            Toast.makeText(getActivity(), "Username must be min 4 letters!", Toast.LENGTH_SHORT).show();
            return ;
        }
        if (!username.matches("\\w*")){
            Toast.makeText(getActivity(), "Username should be one word!", Toast.LENGTH_SHORT).show();
            return ;
        }
        // A new task is created on each call because an AsyncTask can be executed only once.
        VerifyData verifyData = new VerifyData();
        // Progress is shown before execution and hidden in the listener, whatever the outcome.
        view.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.VISIBLE);
        verifyData.setListener(new VerifyData.VerifyDataListner() {
            @Override
            public void onVerifyDataListnerFinished(String data) {
                view.findViewById(com.partnersincareathome.android.app.R.id.progress).setVisibility(View.GONE);
                // A null response comes back when userNameVerify threw an IOException, and it is
                // reported as a connection error.
                if (data == null) {
                    Toast.makeText(getActivity(), "Connection error, please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    // isSuccess() true is shown as an available username; any exception while
                    // parsing is reported as invalid data.
                    CakeHiveResultData cakeHiveResultData = new CakeHiveResultData(data);
                    if (cakeHiveResultData.isSuccess()){
                        Toast.makeText(getActivity(), "Username is available.", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getActivity(), "Username already exists", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Invalid data", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The username becomes params[0] in doInBackground.
        verifyData.execute(username);

    }

    static class VerifyData extends AsyncTask<String, Void, String> {
        private VerifyDataListner listener;

        @Override
        protected String doInBackground(String ... params) {
            String response = null;
            try {
                // Runs on a worker thread; only IOException is caught, leaving the response null.
                response = App.Companion.getInstance().getHiveClient().userNameVerify(params[0]);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            // The result is dropped when no listener is set, so setListener must come before
            // execute.
            if (listener != null){
                listener.onVerifyDataListnerFinished(data);
            }
        }

        public void setListener(VerifyDataListner listener) {
            this.listener = listener;
        }

        /**
         * Called on the UI thread from onPostExecute with the raw response, or null after a failed
         * call.
         */
        public interface VerifyDataListner{
            void onVerifyDataListnerFinished(String data);
        }
    }
}
