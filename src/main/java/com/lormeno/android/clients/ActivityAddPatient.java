/*
 * Collects a new patient's details in a form and sends them with GetClientAddPatientTask, closing
 * the screen once the response parses into a CakeHiveResultData that reports success. Two check
 * boxes fill the form from the logged-in user held by App.Companion.getModel(): one copies the
 * user's profile fields, the other copies address metadata entries. Stored country and state names
 * become spinner positions through find, searching string arrays loaded once in onCreate. A nested
 * dialog fragment shows the date picker for the date of birth and hands the chosen date to the
 * listener given to its constructor. A matching time picker fragment is also declared.
 */
package com.lormeno.android.clients;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetClientAddPatientTask;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientAddPatientBinding;

import talranex.datastructures.CakeHiveResultData;

import java.util.Calendar;

public class ActivityAddPatient extends AppCompatActivity {

    /**
     * Scans the array from the start and returns the index of the first element equal to item. It
     * returns 0 when the array is null or nothing matches, so an unknown or null country name
     * selects the first spinner entry rather than failing.
     */
    int find (String[] list, String item) {
        int ret = 0;

        if (list != null) {
            for (int x = 0; x < list.length; x++) {
                if (list[x].equals(item)) {
                    return x;
                }
            }
        }
        return ret;
    }

    /**
     * Holds the views of this instance; onCreate sets it before any listener below reads it.
     */
    ActivityClientAddPatientBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClientAddPatientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The two buttons write the chosen sex as text into textViewMale, and that text is later
        // sent unchanged as the patient's sex value.
        binding.content.button60.setOnClickListener(bt -> {
            binding.content.textViewMale.setText("Male");
        });
        binding.content.button61.setOnClickListener(bt -> {
            binding.content.textViewMale.setText("Female");
        });

        // Both arrays are read once and captured by the listeners below. The positions that find
        // returns are used directly as spinner selections, so the spinners must list entries in
        // the same order as these arrays.
        String[] countries = getResources().getStringArray(R.array.array_countries);
        String[] states = getResources().getStringArray(R.array.state_list);

        // Date of birth is written as yyyy-MM-dd
        binding.content.button65.setOnClickListener(v -> new DatePickerFragment((DatePicker datePicker, int i, int i1, int i2) -> {
            // DatePicker reports months starting from 0, so 1 is added. A month or day below 10
            // gets a leading zero, so month index 8 and day 4 become "09" and "04".
            int month = i1+1;
            int day = i2;
            binding.content.editTextDateOfBirth.setText("" + i + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day));
        }).show(getSupportFragmentManager(), "datePicker"));


        // Fields are filled only when the box becomes checked. Unchecking it leaves whatever text
        // is already there.
        binding.content.checkBox6.setOnClickListener(chkSameAsUserProfile -> {
            if (binding.content.checkBox6.isChecked()) {
                binding.content.editTextFirstName.setText(App.Companion.getModel().getUserData().getUser().getFirstname());
                binding.content.editTextTextLastName.setText(App.Companion.getModel().getUserData().getUser().getLastname());
                binding.content.editTextTextEmailAddress2.setText(App.Companion.getModel().getUserData().getUser().getEmail());
                binding.content.phoneIncludeContent.countryCode.setText(App.Companion.getModel().getUserData().getUser().getPersonalData().getCountryCode());
                binding.content.phoneIncludeContent.mobileNumber.setText(App.Companion.getModel().getUserData().getUser().getMobile());
                binding.content.editTextAddress1.setText(App.Companion.getModel().getUserData().getUser().getPersonalData().getAddress());

                // If the stored country or state is not in the array, find yields 0 and the first
                // entry is selected.
                binding.content.editTextCountry1.setSelection(find(countries, App.Companion.getModel().getUserData().getUser().getPersonalData().getCountry()));
                binding.content.editTextTextState1.setSelection(find(states, App.Companion.getModel().getUserData().getUser().getPersonalData().getState()));

                binding.content.editTextCity.setText(App.Companion.getModel().getUserData().getUser().getPersonalData().getCity());
                binding.content.editTextZip.setText(App.Companion.getModel().getUserData().getUser().getPersonalData().getZipCode());
            }
        });

        // Each metadata read sits in its own try block, so an exception for one key skips only
        // that field and the rest are still filled. This box touches only the address fields, not
        // the name or contact fields.
        binding.content.checkBox7.setOnClickListener(chkSameAsUserProfile -> {
            if (binding.content.checkBox7.isChecked()) {
                try {
                    binding.content.editTextAddress1.setText(App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_address"));
                } catch (Exception e) {

                }

                try {
                    binding.content.editTextAddress2.setText(App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_address2"));
                } catch (Exception e) {

                }

                try {
                    binding.content.editTextCountry1.setSelection(find(countries, App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_country")));
                } catch (Exception e) {

                }

                try {
                    binding.content.editTextTextState1.setSelection(find(states, App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_state")));
                } catch (Exception e) {

                }

                try {
                    binding.content.editTextCity.setText(App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_city"));
                } catch (Exception e) {

                }

                try {
                    binding.content.editTextZip.setText(App.Companion.getModel().getUserData().getUser().getMetadataValue("user_profile_zip_code"));
                } catch (Exception e) {

                }
            }
        });

        // Every value is read from the views at the moment of the click and trimmed. Spinner
        // values use the text of the selected item. A new task is built on each tap, so each tap
        // sends its own request.
        binding.content.buttonSave.setOnClickListener( view -> {

            GetClientAddPatientTask task = new GetClientAddPatientTask(
                    App.Companion.getModel().getUserData().getUser().getUserUUID(),
                    binding.content.editTextFirstName.getText().toString().trim(),
                    binding.content.editTextTextLastName.getText().toString().trim(),
                    binding.content.textViewMale.getText().toString().trim(),
                    binding.content.editTextDateOfBirth.getText().toString().trim(),
                    binding.content.phoneIncludeContent.countryCode.getText().toString().trim(),
                    binding.content.phoneIncludeContent.mobileNumber.getText().toString().trim(),
                    binding.content.editTextTextEmailAddress2.getText().toString().trim(),
                    binding.content.editTextCountry1.getSelectedItem().toString().trim(),
                    binding.content.editTextTextState1.getSelectedItem().toString().trim(),
                    binding.content.editTextCity.getText().toString().trim(),
                    binding.content.editTextAddress1.getText().toString().trim(),
                    binding.content.editTextAddress2.getText().toString().trim(),
                    binding.content.editTextZip.getText().toString().trim(),
                    new ApiCallListener() {
                        @Override
                        public void onSuccess(String responseBody) {
                            // The progress bar is hidden as soon as any response arrives, whether
                            // or not it can be parsed.
                            binding.content.progressBar.setVisibility(View.GONE);

                            // A null body is ignored, and the screen stays open with no message.
                            if (responseBody != null) {
                                try {
                                    // A parse failure and a result that does not report success
                                    // both show the same invalid-response toast.
                                    CakeHiveResultData response = new CakeHiveResultData(responseBody);
                                    if (response.isSuccess()) {
                                        ActivityAddPatient.this.finish();
                                    } else {
                                        Toast.makeText(ActivityAddPatient.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(ActivityAddPatient.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onError(Exception e, String url) {
                            binding.content.progressBar.setVisibility(View.GONE);
                            // Shows the exception's own message, or the generic text when no
                            // exception is supplied.
                            Toast.makeText(ActivityAddPatient.this, (e != null ? e.getMessage() : ActivityAddPatient.this.getString(R.string.txt_something_went_wrong)), Toast.LENGTH_LONG).show();
                        }
                    }
            );

            task.execute();
        });
    }

    /**
     * The listener lives only in this instance. The empty constructor, which is the one the
     * framework uses when it recreates fragments, leaves it null, so a recreated dialog has no
     * callback to report to.
     */
    public static class DatePickerFragment extends DialogFragment {
        DatePickerDialog.OnDateSetListener listener;
        public DatePickerFragment() {
        }
        public DatePickerFragment(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // Calendar.MONTH already counts from 0, which is the form DatePickerDialog expects, so
            // the values are passed through without adjustment.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), listener, year, month, day);
        }
    }

    /**
     * Follows the same listener-in-constructor pattern as the date fragment. Nothing in this
     * activity opens it.
     */
    public static class TimePickerFragment extends DialogFragment {
        TimePickerDialog.OnTimeSetListener listener;
        public TimePickerFragment() {
        }
        public TimePickerFragment(TimePickerDialog.OnTimeSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // HOUR_OF_DAY gives 0 to 23, and the dialog chooses a 12-hour or 24-hour display from
            // the device setting.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), listener, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }
    }
}
