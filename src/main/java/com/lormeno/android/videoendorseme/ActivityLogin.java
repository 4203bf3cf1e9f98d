package com.lormeno.android.videoendorseme;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdetor.android.ixdetor.Constants;
import com.lormeno.android.events.UserLoggedInEvent;
import com.lormeno.android.receivers.UserLoggedinReceiver;
import com.lormeno.android.users.ActivityForgottenPassword;
import com.lormeno.android.videoendorseme.databinding.ActivityLogin2Binding;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUserData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Signs a user in with username and password. The credentials and the login result are stored so
 * the home screen and the silent re-login find them; a user whose mobile is not verified gets a
 * code and goes to MobileVerifyActivity first.
 */
public class ActivityLogin extends AppCompatActivity {

    public static final String TAG = "ALogin";

    private ActivityLogin2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogin2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emailSignInButton.setOnClickListener(v -> attemptLogin());
        binding.textViewRegister.setOnClickListener(v -> register());
        binding.textView25.setOnClickListener(v -> startActivity(new Intent(this, ActivityForgotUsername.class)));
        binding.textView26.setOnClickListener(v -> startActivity(new Intent(this, ActivityForgottenPassword.class)));
    }

    private void register() {
        String[] items = {"Caregiver or client", "Agency"};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> startActivity(new Intent(this,
                        which == 0 ? ActivityRegisterCaregiverSimple.class : CaregiverAgencyRegistration.class)))
                .show();
    }

    private void attemptLogin() {
        String username = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(username)) {
            binding.email.setError(getString(R.string.inf_required_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.password.setError(getString(R.string.inf_required_password));
            return;
        }
        showProgress(true);
        new LoginTask(this, username, password).execute();
    }

    private void showProgress(boolean show) {
        binding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.emailSignInButton.setEnabled(!show);
    }

    /**
     * Stores the credentials for the silent re-login, the plain keys whose presence the home screen
     * checks (the password itself is not stored a second time) and the login result, and hands the
     * user to the model.
     */
    private void loggedIn(String username, String password, String loginData, CakeHiveUserData userData) {
        CakeHiveUser user = userData.getUser();
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(Constants.KEY_USERNAME, username)
                .putString(Constants.KEY_PASSWORD, password)
                .putString(Constants.KEY_USER, loginData)
                .putString(Constants.KEY_LOGIN_RESULT, loginData)
                .putString(Constants.KEY_UID, user.getUserUUID())
                .putString("username", username)
                .putString("password", "")
                .apply();
        App.Companion.getModel().setUserData(userData);
        App.Companion.getModel().setUser(user);

        Intent broadcastIntent = new Intent(UserLoggedinReceiver.BROADCAST_USERLOGEDIN_ACTION);
        broadcastIntent.putExtra("extra user data", loginData);
        sendBroadcast(broadcastIntent);
        App.Companion.getBus().post(new UserLoggedInEvent(userData));

        if (!user.isMobileVerified()) {
            Intent intent = new Intent(this, MobileVerifyActivity.class);
            intent.putExtra(MobileVerifyActivity.EXTRA_UUID, user.getUserUUID());
            intent.putExtra(MobileVerifyActivity.EXTRA_FROM_ACTIVITY, MobileVerifyActivity.EXTRA_FROM_ACTIVITY_VALUE_LOGIN);
            intent.putExtra(MobileVerifyActivity.EXTRA_REG_MOBILE, user.getMobile());
            intent.putExtra(MobileVerifyActivity.EXTRA_C_CODE, user.getPersonalData() == null ? "" : user.getPersonalData().getCountryCode());
            intent.putExtra(MobileVerifyActivity.EXTRA_ISVERIFIED, user.isVerified());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, ActivityInitScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    /**
     * Token, login and, for an unverified mobile, the login code, off the main thread.
     */
    private static class LoginTask extends AsyncTask<Void, Void, CakeHiveUserData> {

        private final WeakReference<ActivityLogin> activityReference;
        private final String username, password;
        private String loginData;
        private Exception error;

        LoginTask(ActivityLogin context, String username, String password) {
            activityReference = new WeakReference<>(context);
            this.username = username;
            this.password = password;
        }

        @Override
        protected CakeHiveUserData doInBackground(Void... voids) {
            try {
                CakeHiveClient client = App.Companion.getInstance().getHiveClient();
                CakeHiveClient.setToken(new CakeHiveResultData(client.getToken("users/user-login", "Company")).getToken());
                loginData = client.login(username, password);
                CakeHiveUserData userData = new CakeHiveUserData(new JSONObject(loginData));
                if (userData.isSuccess() && !userData.getUser().isMobileVerified()) {
                    client.sendOtp(userData.getUser().getUserUUID(), CakeHiveClient.OTP_EVENT_LOGIN);
                }
                return userData;
            } catch (Exception e) {
                e.printStackTrace();
                error = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(CakeHiveUserData userData) {
            ActivityLogin activity = activityReference.get();
            if (activity == null) {
                return;
            }
            activity.showProgress(false);
            if (userData == null) {
                Toast.makeText(activity, error instanceof IOException ? R.string.inf_no_connection_available : R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
            } else if (!userData.isSuccess()) {
                Toast.makeText(activity, TextUtils.isEmpty(userData.getError()) ? activity.getString(R.string.txt_something_went_wrong) : userData.getError(), Toast.LENGTH_LONG).show();
            } else {
                activity.loggedIn(username, password, loginData, userData);
            }
        }
    }
}
