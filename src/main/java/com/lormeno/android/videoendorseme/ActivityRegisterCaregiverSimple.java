/*
 * Sets up the registration form for a role and company taken from the intent, falling back to
 * defaults when either extra is missing. register() reads the form, checks its fields one at a
 * time and stops at the first failure with a toast. Once every check passes, it shows the progress
 * view and starts RegisterAsyncTask with the collected RegistrationData. onCreate must run first,
 * since register() reads the binding it inflates.
 */
package com.lormeno.android.videoendorseme;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.services.RegisterAsyncTask;
import com.lormeno.android.videoendorseme.databinding.ContentActivityRegisterCaregiverSimpleBinding;

import talranex.CakeHiveClient;

/**
 * Registers a user of the type in "user type" (a caregiver unless told otherwise) with the company
 * in "companyUUID" (the enterprise unless told otherwise). RegisterAsyncTask opens the login on
 * success.
 */
public class ActivityRegisterCaregiverSimple extends AppCompatActivity {

    public static final String TAG = "ARegisterCaregiver";
    /**
     * Callers put the role and company under these exact keys; onCreate falls back to defaults
     * when either is absent.
     */
    public static final String EXTRA_USER_TYPE = "user type";
    public static final String EXTRA_COMPANY_UUID = "companyUUID";

    private ContentActivityRegisterCaregiverSimpleBinding binding;
    /**
     * Filled in onCreate from the extras or their defaults, then read by register() when building
     * RegistrationData.
     */
    private String userType, companyUUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivityRegisterCaregiverSimpleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userType = getIntent().getStringExtra(EXTRA_USER_TYPE);
        if (userType == null) {
            userType = RegistrationData.HIVE_USER_ROLE_CAREGIVER;
        }
        companyUUID = getIntent().getStringExtra(EXTRA_COMPANY_UUID);
        if (companyUUID == null) {
            companyUUID = CakeHiveClient.enterpriseUUID;
        }
        // Every role other than the client constant, including the default caregiver role, gets
        // the caregiver title.
        setTitle(RegistrationData.HIVE_USER_ROLE_CLIENT.equals(userType) ? "Client registration" : "Caregiver registration");
        // Progress stays hidden until register() passes every check.
        binding.progress.setVisibility(View.GONE);
        binding.buttonRegister.setOnClickListener(v -> register());
    }

    private void register() {
        String username = binding.editTextName.getText().toString().trim();
        String firstname = binding.editTextFirstname.getText().toString().trim();
        String lastname = binding.editTextLastname.getText().toString().trim();
        String email = binding.editTextEmail.getText().toString().trim();
        // Passwords are not trimmed, so leading or trailing spaces count and must match the
        // confirmation character for character.
        String password = binding.editTextPassword.getText().toString();
        String confirm = binding.editTextConfirmPassword.getText().toString();
        String countryCode = binding.phoneIncludeContent.countryCode.getText().toString().trim();
        String mobile = binding.phoneIncludeContent.mobileNumber.getText().toString().trim();

        // Checks run in this order and stop at the first failure. For example, an empty last name
        // together with a bad email reports only the required fields message.
        if (TextUtils.isEmpty(firstname) || TextUtils.isEmpty(lastname) || TextUtils.isEmpty(countryCode)) {
            Toast.makeText(this, R.string.inf_some_fields_required, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, R.string.inf_required_username, Toast.LENGTH_SHORT).show();
            return;
        }
        // trim() already removed the outer spaces, so this rejects only inner ones, such as "ann
        // lee".
        if (username.contains(" ")) {
            Toast.makeText(this, R.string.inf_required_username_without_space, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, R.string.inf_required_email, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.inf_required_password, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirm)) {
            Toast.makeText(this, R.string.passwordsDoNotMatch, Toast.LENGTH_SHORT).show();
            return;
        }
        // The length of the trimmed text is compared, so "555123456" (nine characters) fails and
        // any ten characters pass.
        if (mobile.length() < 10) {
            Toast.makeText(this, R.string.inf_required_phone_size, Toast.LENGTH_SHORT).show();
            return;
        }

        // The second argument joins the trimmed names with one space, so "Ann" and "Lee" give "Ann
        // Lee". The two parts are also set on their own fields below.
        RegistrationData data = new RegistrationData(username, firstname + " " + lastname, email, password, companyUUID, userType, mobile, countryCode);
        data.firstname = firstname;
        data.lastname = lastname;
        // Nothing in this class hides the progress view again once the task is started.
        binding.progress.setVisibility(View.VISIBLE);
        new RegisterAsyncTask(this).execute(data);
    }
}
