/*
 * Builds the form a client uses to book a caregiver for a patient over a date range, then sends
 * the booking to the server. onCreate reads the patient and caregiver ids from the launching
 * intent and the last chosen service names from default shared preferences. It fills the patient
 * spinner from the shared App model and wires date pickers, time pickers and the service
 * sub-screens. changeUIElements prefills the address fields from the chosen patient's profile,
 * using find to turn country and state names into spinner positions. The submit button checks the
 * form top to bottom and, once every check passes, runs ScheduleCaregiversTask, whose listener
 * reports the outcome in a toast.
 */
package com.lormeno.android.clients;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.ScheduleCaregiversTask;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientScheduleACaregiverBinding;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityClientScheduleACaregiver extends AppCompatActivity {

    static final String TAG="ScheduleACaregiver";
    ActivityClientScheduleACaregiverBinding binding;
    /**
     * Both ids are read with getIntExtra, so a launch without these extras leaves 0.
     */
    public static final String EXTRA_CAREGIVER_ID = "ex cid";
    public static final String EXTRA_PATIENT_ID = "ex pid";
    /**
     * Request codes are also used by ActivityClientSearchCaregivers, which starts the same two
     * picker screens.
     */
    public static final int REQUEST_CODE_SELECT_SERVICE = 1100;
    public static final int REQUEST_CODE_SELECT_SECONDARY_SERVICE = 1101;
    int idCaregiver = 0;
    int idPatient = 0;
    /**
     * Id of the chosen primary service. It comes from preferences or from the primary picker's
     * result, and is handed to the secondary picker.
     */
    int serviceId;
    /**
     * Filled from resources in onCreate. Their order defines the positions that find returns for
     * the country and state spinners.
     */
    String [] countries = new String[]{};
    String [] states = new String[]{};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientScheduleACaregiverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Must be loaded before changeUIElements runs further down, because find searches these
        // arrays. With empty arrays every lookup would give position 0.
        countries = getResources().getStringArray(R.array.array_countries);
        states = getResources().getStringArray(R.array.state_list);
        idPatient = getIntent().getIntExtra(EXTRA_PATIENT_ID, 0);
        idCaregiver = getIntent().getIntExtra(EXTRA_CAREGIVER_ID, 0);

        CakeHiveUser patient = App.Companion.getModel().getPatient(idPatient);
        CakeHiveUser caregiver = App.Companion.getModel().getCaregiver(idCaregiver);

        // These preference keys are also read by ActivityClientSearchCaregivers. Only a non-empty
        // name replaces the button label, so otherwise the label stays as the placeholder that
        // submit treats as no choice.
        String service = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("extra client service", null);
        serviceId = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("extra client service id", 0);
        if (!TextUtils.isEmpty(service))
            binding.content.buttonPrimaryService.setText(service);

        String sub_service = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("extra client sub service", null);
        if (!TextUtils.isEmpty(sub_service))
            binding.content.buttonSecondaryService.setText(sub_service);

        List<String> list = new ArrayList<String>();
        // Position 0 is a placeholder row, so the model's patient i sits at spinner position i+1.
        // changeUIElements relies on this offset.
        list.add("not selected");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, list);
        binding.content.textViewPatientDetails.setAdapter(dataAdapter);

        // ArrayAdapter keeps a reference to this same list, so names appended after setAdapter
        // still appear in the spinner.
        for( CakeHiveUser item : App.Companion.getModel().getPatients())
        {
            list.add(item.getFriendlyName());
        }

        // A size of 1 means only the placeholder row is present, i.e. the model has no patients.
        if(list.size()<=1)
            Snackbar.make(binding.content.textViewPatientDetails, "Warning! Please add at least one patient", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();

        binding.content.textViewPatientDetails.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                // On selecting a spinner item
                String selectedPetient = (String) binding.content.textViewPatientDetails.getSelectedItem();

                // Looked up by the displayed friendly name. The placeholder row goes through here
                // too, and changeUIElements returns early when the lookup yields null.
                CakeHiveUser patient = App.Companion.getModel().getPatient(selectedPetient);

                changeUIElements(patient);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // fill the UI with the data
        if (caregiver != null)
        {
            // Without a caregiver the view keeps its initial text, which the submit check compares
            // with "caregiver not selected".
            binding.content.textViewCaregiverDetails.setText(caregiver.getFriendlyName());
        }

        //fill an educated guess about the values after selected patient
        if(patient != null)
        {
            // A patient passed in the intent preselects its spinner row and prefills the address
            // before the user touches anything.
            changeUIElements(patient);
        }

        // start of the activity get the date from the user
        binding.content.textViewStartDate.setOnClickListener(view -> {
            ActivityAddPatient.DatePickerFragment picker = new ActivityAddPatient.DatePickerFragment((DatePicker view1, int year, int month, int dayOfMonth) -> {
                // DatePicker months are zero-based, and both month and day are padded to two
                // digits. For example, month 2 and day 7 give year + "-03-07".
                String stringDate = ("" + year + "-" + ((month + 1 < 10)? ("0"+(month+1)) : (month + 1)) + "-" + ((dayOfMonth<10)? ("0" + dayOfMonth): dayOfMonth));
                binding.content.textViewStartDate.setText(stringDate);
            });
            picker.show(getSupportFragmentManager(),"datePicker");

        });


        // end of the activity get the date from the user
        binding.content.textViewEndDate.setOnClickListener(view -> {
            ActivityAddPatient.DatePickerFragment picker = new ActivityAddPatient.DatePickerFragment((DatePicker view1, int year, int month, int dayOfMonth) -> {
                String stringDate = ("" + year + "-" + ((month + 1 < 10)? ("0"+(month+1)) : (month + 1)) + "-" + ((dayOfMonth<10)? ("0" + dayOfMonth): dayOfMonth));
                binding.content.textViewEndDate.setText(stringDate);
            });
            picker.show(getSupportFragmentManager(),"datePicker");

        });

        // daily service start time
        binding.content.textViewStartTime.setOnClickListener(view -> {

            ActivityAddPatient.TimePickerFragment picker = new ActivityAddPatient.TimePickerFragment((TimePicker view1, int hourOfDay, int minute) -> {
                // Hour and minute are zero-padded. For example, hourOfDay 9 and minute 5 give
                // "09:05", and afternoon hours such as 14 stay in 24-hour form.
                String stringDate = ("" + ((hourOfDay<10)? ("0"+(hourOfDay)) : hourOfDay) + ":" + ((minute<10)? ("0" + minute): minute));
                binding.content.textViewStartTime.setText(stringDate);
            });
            picker.show(getSupportFragmentManager(),"datePicker");

        });

        // daily service end time
        binding.content.textViewEndTime.setOnClickListener(view -> {

            ActivityAddPatient.TimePickerFragment picker = new ActivityAddPatient.TimePickerFragment((TimePicker view1, int hourOfDay, int minute) -> {
                String stringDate = ("" + ((hourOfDay<10)? ("0"+(hourOfDay)) : hourOfDay) + ":" + ((minute<10)? ("0" + minute): minute));
                binding.content.textViewEndTime.setText(stringDate);
            });
            picker.show(getSupportFragmentManager(),"datePicker");

        });

        binding.content.buttonPrimaryService.setOnClickListener(view->{
            Intent intent = new Intent(this, ActivityClientCareServicesTypes.class);
            // Opens the picker for a result. The choice comes back under "Extra result data" and
            // is handled in onActivityResult.
            intent.putExtra("Extra type", "Extra activity for result");
            startActivityForResult(intent,REQUEST_CODE_SELECT_SERVICE);
        });

        binding.content.buttonSecondaryService.setOnClickListener(view->{
            Intent intent = new Intent(this, ActivityClientCareServicesSubTypes.class);
            intent.putExtra("Extra type", "Extra activity for result");
            // Sends the current primary service id so the sub-service screen gets it. It is 0 if
            // no primary service was stored or chosen.
            intent.putExtra("extra client service id", serviceId);
            startActivityForResult(intent,REQUEST_CODE_SELECT_SECONDARY_SERVICE);
        });

        binding.content.button64.setOnClickListener(view -> {
            // Checks run in form order, and the first failure shows a toast and returns. Most
            // checks compare a view's current text, ignoring case, with the label it starts with.
            // A view still showing that label counts as not filled in.
            if(binding.content.textViewCaregiverDetails.getText().toString().equalsIgnoreCase("caregiver not selected"))
            {
                Toast.makeText(this,"Please select a caregiver", Toast.LENGTH_LONG).show();
                return;
            }

            // Reads the spinner again at submit time, so the current selection wins over the
            // patient from the intent.
            String selectedPatient = (String) binding.content.textViewPatientDetails.getSelectedItem();

            CakeHiveUser dpatient = App.Companion.getModel().getPatient(selectedPatient);

            if(dpatient == null)
            {
                Toast.makeText(this,"Please select a patient", Toast.LENGTH_LONG).show();
                return;
            }

            if(binding.content.buttonPrimaryService.getText().toString().equalsIgnoreCase("primary service"))
            {
                Toast.makeText(this,"Please select a service", Toast.LENGTH_LONG).show();
                return;
            }

            if(binding.content.buttonSecondaryService.getText().toString().equalsIgnoreCase("secondary service"))
            {
                Toast.makeText(this,"Please select a sub service", Toast.LENGTH_LONG).show();
                return;
            }

            if(binding.content.textViewStartDate.getText().toString().equalsIgnoreCase("choose start date"))
            {
                Toast.makeText(this,"Please choose start date", Toast.LENGTH_LONG).show();
                return;
            }

            if(binding.content.textViewEndDate.getText().toString().equalsIgnoreCase("choose end date"))
            {
                Toast.makeText(this,"Please choose end date", Toast.LENGTH_LONG).show();
                return;
            }

            // The address, city and zip fields are rejected when empty or when they still hold
            // their default label text.
            if(TextUtils.isEmpty(binding.content.editTextAddress1.getText().toString()) || binding.content.editTextAddress1.getText().toString().equalsIgnoreCase("Street Address 1"))
            {
                Toast.makeText(this,"Please write address 1", Toast.LENGTH_LONG).show();
                return;
            }

            if(TextUtils.isEmpty(binding.content.editTextAddress2.getText().toString()) || binding.content.editTextAddress2.getText().toString().equalsIgnoreCase("Street Address 2"))
            {
                Toast.makeText(this,"Please write address 2", Toast.LENGTH_LONG).show();
                return;
            }

            // The country and state spinners fail while their selected entry equals the label row
            // text.
            if(binding.content.spinner5.getSelectedItem().toString().equalsIgnoreCase("Country"))
            {
                Toast.makeText(this,"Please select country", Toast.LENGTH_LONG).show();
                return;
            }

            if(binding.content.spinner6.getSelectedItem().toString().equalsIgnoreCase("Choose A State"))
            {
                Toast.makeText(this,"Please select a state", Toast.LENGTH_LONG).show();
                return;
            }

            if(TextUtils.isEmpty(binding.content.editTextCity.getText().toString()) || binding.content.editTextCity.getText().toString().equalsIgnoreCase("City"))
            {
                Toast.makeText(this,"Please write city", Toast.LENGTH_LONG).show();
                return;
            }

            if(TextUtils.isEmpty(binding.content.editTextZip.getText().toString()) || binding.content.editTextZip.getText().toString().equalsIgnoreCase("Zip Code"))
            {
                Toast.makeText(this,"Please select zip code", Toast.LENGTH_LONG).show();
                return;
            }

            // Date and time texts are joined with a space before parsing, for example date + "
            // 09:05". The parse is done by Utilities.
            Date startDate = Utilities.getDateYYYYMMDDHHMMSS(binding.content.textViewStartDate.getText().toString() + " " +binding.content.textViewStartTime.getText().toString());
            Date endDate = Utilities.getDateYYYYMMDDHHMMSS(binding.content.textViewEndDate.getText().toString() + " " +binding.content.textViewEndTime.getText().toString());

            // Both dates are converted to UTC and formatted by Utilities before being sent.
            String codeStartDate = Utilities.getDateString(Utilities.dateToUTC(startDate));
            String codeEndDate = Utilities.getDateString(Utilities.dateToUTC(endDate));

           // Sends the company UUID, the signed-in user's UUID, patient and caregiver UUIDs and
           // both dates. It also sends the service labels as displayed, the trimmed repeat count,
           // address, city and zip, and the country and state entry texts.
           ScheduleCaregiversTask task =  new ScheduleCaregiversTask(App.Companion.getModel().getIcareLikeCompanyUUID(), App.Companion.getModel().getUserData().getUser().getUserUUID(), dpatient.getUserUUID(), caregiver.getUserUUID(), codeStartDate, codeEndDate, binding.content.buttonPrimaryService.getText().toString(), binding.content.buttonSecondaryService.getText().toString(), binding.content.editTextNumberRepeat.getText().toString().trim()
            , binding.content.editTextAddress1.getText().toString().trim(), binding.content.editTextAddress2.getText().toString().trim()
                    , ((String) binding.content.spinner5.getSelectedItem()).toString(), ((String) binding.content.spinner6.getSelectedItem()).toString()
                    , binding.content.editTextCity.getText().toString().trim(), binding.content.editTextZip.getText().toString().trim(),
                    new ApiCallListener() {
                        @Override
                        public void onSuccess(String results) {
                            Log.d(TAG, ""+results);
                            // A null response produces no message at all.
                            if(results != null)
                            {
                                try {
                                    CakeHiveResultData resultData = new CakeHiveResultData(results);
                                    // Only a parsed result that reports success shows the
                                    // confirmation. A rejected result or a parse exception shows
                                    // inf_invalid_response.
                                    if(resultData.isSuccess())
                                    {
                                        Toast.makeText(ActivityClientScheduleACaregiver.this, "Service scheduled. It needs approval. You are going to be informed.", Toast.LENGTH_LONG).show();
                                    }
                                    else
                                        Toast.makeText(ActivityClientScheduleACaregiver.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                    Toast.makeText(ActivityClientScheduleACaregiver.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e, String errorString) {
                            // Starts from the exception message or a generic text. A JSON error
                            // body of the form {"result":{"error":"..."}} with a non-empty error
                            // replaces it, and any parse failure keeps the fallback.
                            String errorReason = (e!=null)?(e.getMessage()) : (getString(R.string.txt_something_went_wrong));
                            if(errorString != null)
                            {
                                try {
                                    String serverError = new JSONObject(errorString).getJSONObject("result").getString("error");
                                    if(!TextUtils.isEmpty(serverError))
                                        errorReason = serverError;

                                }catch (Exception es){ }
                            }
                            Toast.makeText(ActivityClientScheduleACaregiver.this, errorReason, Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

            // The request runs asynchronously, and the form stays usable while it is pending.
            task.execute();
        });

    }

    /**
     * For each field, the patient's profile metadata is preferred, then personal data. If both are
     * empty the field keeps its current text. Address 2 has only the metadata source.
     */
    private void changeUIElements(CakeHiveUser patient) {
        if(patient == null)
            return;
        try {
            // Adds 1 to skip the placeholder row. An exception here is swallowed, leaving the
            // selection unchanged.
            binding.content.textViewPatientDetails.setSelection(App.Companion.getModel().getPatientIndex(patient.getFriendlyName())+1);
        }
        catch (Exception e){}

        if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_address"))) {
            binding.content.editTextAddress1.setText(patient.getMetadataValue("user_profile_address"));
        }
        else if(patient.getPersonalData() != null && !TextUtils.isEmpty(patient.getPersonalData().getAddress()))
        {
            binding.content.editTextAddress1.setText(patient.getPersonalData().getAddress());
        }

        if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_address2"))) {
            binding.content.editTextAddress2.setText(patient.getMetadataValue("user_profile_address2"));
        }

        if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_city"))) {
            binding.content.editTextCity.setText(patient.getMetadataValue("user_profile_city"));
        }
        else if(patient.getPersonalData() != null && !TextUtils.isEmpty(patient.getPersonalData().getCity()))
        {
            binding.content.editTextCity.setText(patient.getPersonalData().getCity());
        }

        if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_zip_code"))) {
            binding.content.editTextZip.setText(patient.getMetadataValue("user_profile_zip_code"));
        }
        else if(patient.getPersonalData() != null && !TextUtils.isEmpty(patient.getPersonalData().getZipCode()))
        {
            binding.content.editTextZip.setText(patient.getPersonalData().getZipCode());
        }

        try{
            if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_country"))) {
                // find returns 0 for an unknown name, so the spinner moves to its first entry. The
                // try/catch keeps a failure from stopping the state lookup below.
                binding.content.spinner5.setSelection(find(countries, patient.getMetadataValue("user_profile_country")));
            }
            else if(patient.getPersonalData() != null && !TextUtils.isEmpty(patient.getPersonalData().getCountry()))
                binding.content.spinner5.setSelection(find(countries, patient.getPersonalData().getCountry()));
        }
        catch(Exception e){}

        try {
            if (!TextUtils.isEmpty(patient.getMetadataValue("user_profile_state"))) {
                binding.content.spinner6.setSelection(find(states, patient.getMetadataValue("user_profile_state")));
            }
            else if(patient.getPersonalData() != null && !TextUtils.isEmpty(patient.getPersonalData().getState()))
                binding.content.spinner6.setSelection(find(states, patient.getPersonalData().getState()));
        }
        catch (Exception e){}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or an empty result leaves the button and serviceId as they were.
        if(requestCode==REQUEST_CODE_SELECT_SERVICE && resultCode == RESULT_OK )
        {
            if(data != null && !TextUtils.isEmpty(data.getStringExtra("Extra result data"))) {
                binding.content.buttonPrimaryService.setText(data.getStringExtra("Extra result data"));
                // Updating serviceId makes the next secondary picker launch use the new primary
                // service. The secondary label is kept as it is.
                serviceId = data.getIntExtra("extra client service id", 0);
            }
        }
        else if(requestCode==REQUEST_CODE_SELECT_SECONDARY_SERVICE && resultCode == RESULT_OK)
        {
            if(data != null && !TextUtils.isEmpty(data.getStringExtra("Extra result data"))) {
                binding.content.buttonSecondaryService.setText(data.getStringExtra("Extra result data"));
            }
        }
    }


    /**
     * Linear, case-sensitive search that returns the first matching index. A null array or no
     * match returns 0, the same value as a match at the first position, so callers cannot tell
     * these cases apart.
     */
    public static int find(String[] arr, String item) {
        if(arr!=null)
        {
            for(int i=0; i<arr.length; i++) {
                if(arr[i].equals(item)) {
                    return i;
                }
            }
        }
        return Integer.valueOf(0);
    }
}
