/*
 * Lets a user submit a new country code and mobile number for the account whose UUID arrives in
 * the launching intent. submitButton reads and trims the fields and starts DataTask, which sends
 * the update through the hive client and parses the reply into CakeHiveResultData. On success the
 * task opens MobileVerifyActivity with the user's details and closes this screen; on failure it
 * shows the server's error text or a generic message. DataTask keeps only a weak reference to the
 * activity and checks it in every callback. It also turns off the progress state on completion and
 * on cancellation.
 */
package com.lormeno.android.videoendorseme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.ui.Progressable;
import com.lormeno.android.videoendorseme.databinding.ActivityChangeMobileBinding;

import talranex.datastructures.CakeHiveResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class ChangeMobileActivity extends AppCompatActivity implements Progressable {
    private ActivityChangeMobileBinding binding;

    /**
     * This is the intent extra key the caller uses to supply the user's UUID. The same key is
     * written again as a literal when starting the verification screen.
     */
    public static final String EXTRA_UUID = "uuid";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangeMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The UUID is null if the launching intent has no such extra. The trimmed values are passed to
     * the task as they are.
     */
    public void submitButton(View view) {

        final String mobile = binding.phoneData.mobileNumber.getText().toString().trim();
        final String countryCode = binding.phoneData.countryCode.getText().toString().trim();

        final String uuid = getIntent().getStringExtra(EXTRA_UUID);
        new DataTask(this, uuid, countryCode, mobile).execute();
    }

    private static class DataTask extends AsyncTask<Void, Void, CakeHiveResultData> {

        /**
         * Holding a weak reference lets the activity be collected while the request is in flight.
         * For that reason each callback fetches it and stops if it is null.
         */
        private WeakReference<ChangeMobileActivity> activityReference;
        private final String countryCode, userMobile, userUUID;

        DataTask(ChangeMobileActivity context, String userUUID, String countryCode, String userMobile) {
            this.countryCode = countryCode;
            this.userMobile = userMobile;
            this.userUUID = userUUID;

            // only retain a weak reference to the activity
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CakeHiveResultData doInBackground(Void... params) {
            // If the activity is already gone, the network call is skipped entirely.
            ChangeMobileActivity activity = activityReference.get();
            if (activity == null)
                return null;
            try {
                String result = App.getInstance().getHiveClient().usersUpdateMobile(userUUID, countryCode, userMobile);
                // Parsing may throw JSONException. That exception and IOException both lead to a
                // null result, which onPostExecute handles as a failure.
                CakeHiveResultData resultData = new CakeHiveResultData(result);
                return resultData;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final CakeHiveResultData resultData) {
            ChangeMobileActivity activity = activityReference.get();
            if (activity == null)
                return;
            activity.showProgress(false);
            // The verification screen receives the UUID, the number and the country code, plus
            // "updateMobile" as its from_activity value. This activity finishes so it is not left
            // on the back stack.
            if (resultData != null && resultData.isSuccess()) {
                try {
                    Intent intent = new Intent(activity, MobileVerifyActivity.class);
                    intent.putExtra("uuid", userUUID);
                    intent.putExtra("uuidpasswordUUID", "");
                    intent.putExtra("from_activity", "updateMobile");
                    intent.putExtra("reg_mobile", userMobile);
                    intent.putExtra("c_code", countryCode);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null result or a blank error falls back to the generic invalid-response
                // message. Otherwise the server's own error text is shown.
                if (resultData == null || TextUtils.isEmpty(resultData.getError())) {
                    Toast.makeText(activity, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, resultData.getError(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        protected void onCancelled() {
            ChangeMobileActivity activity = activityReference.get();
            if (activity == null)
                return;
            activity.showProgress(false);

        }

    }

    /**
     * Both Progressable methods delegate to the private showProgress with a fixed flag.
     */
    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    /**
     * On API 13 and above, the form and the progress view fade in opposite directions over the
     * system's short animation time. Visibility is set both before the fade and at its end, so the
     * final state holds once the animation finishes. For example, show=true hides the form while
     * fading its alpha to 0, and shows the progress view while fading its alpha to 1. Older
     * versions just swap visibility.
     */
    private void showProgress(final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.mForgotUsernameFormView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.progress.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.mForgotUsernameFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
