/*
 * Shows a filter screen with two linked spinners. The first lists categories picked by the
 * signed-in user's type. The second lists names taken from the app model for the category chosen
 * in the first. Both spinners share one selection listener, which stores each choice in a field as
 * it changes. filterMap puts both stored values into the result intent and closes the screen, so
 * the caller gets the last choices made.
 */
package com.lormeno.android.maps

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lormeno.android.videoendorseme.App
import com.lormeno.android.videoendorseme.R

import talranex.datastructures.CakeHiveUser

import java.util.ArrayList

class ActivityMapFilters : AppCompatActivity(), AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    /**
     * Text of the first spinner's current item; it stays null until the selection callback has run
     * for that spinner.
     */
    var selectValue1: String? = null
    var selectValue2: String? = null
    val TAG = "ActivityMapFilters"  // logging
    var list_of_items: MutableList<String?> =ArrayList<String?>()
    /**
     * Backing list for spinner3. VALUE_ALL is always its first entry, because every rebuild clears
     * the list and adds VALUE_ALL again before adding names.
     */
    val selectedItems: MutableList<String?> = ArrayList<String?>() // filter2 is based on user selection in filter1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_filters)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar)!!)

        try {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } catch (e: NullPointerException) {
        }

        // The user type alone decides which categories the first spinner offers.
        val type: String? = App.model.userData.user.userType

        if ("COMPANY" == type || "CAREGIVER" == type || "EMPLOYEE" == type) {
        }

        // Any type other than these three leaves list_of_items empty, so spinner2 has no entries
        // to select.
        when (type) {
            "CAREGIVER" -> {
                // display service areas
                list_of_items.clear()
                list_of_items.add(VALUE_ALL_USER_TYPES)
                list_of_items.add(VALUE_SERVICE_AREAS)
            }
            "EMPLOYEE" -> {
                // display service areas
                list_of_items.clear()
                list_of_items.add(VALUE_ALL_USER_TYPES)
                list_of_items.add(VALUE_SERVICE_AREAS)
            }
            "COMPANY" -> {
                // display employees, caregivers and service areas
                list_of_items.clear()
                list_of_items.add(VALUE_ALL_USER_TYPES)
                list_of_items.add(VALUE_EMPLOYEES)
                list_of_items.add(VALUE_CAREGIVERS)
                list_of_items.add(VALUE_SERVICE_AREAS)
            }
        }
        // Seeds the second list before any category is chosen, so spinner3 starts with only "All".
        selectedItems.add(VALUE_ALL)


        //spinner2
        val spinner2 = findViewById<Spinner>(R.id.spinner2)!!

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list_of_items)
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        spinner2.adapter = adapter
        spinner2.onItemSelectedListener = this

        //spinner3
        val spinner3 = findViewById<Spinner>(R.id.spinner3)!!
        val adapter3 =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, selectedItems)
        // Specify the layout to use when the list of choices appears
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        spinner3.setAdapter(adapter3)
        spinner3.onItemSelectedListener = this

    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {

        // One listener serves both spinners, so the view that fired is found by comparing it with
        // each spinner looked up by id.
        if (adapterView == findViewById<View>(R.id.spinner2)) {

            Log.d(
                TAG,
                "onItemSelected1 " + i + " " + l + " " + adapterView.getItemAtPosition(i) as String
            )
            selectValue1 = adapterView.getItemAtPosition(i) as String
            // Position 0 is VALUE_ALL_USER_TYPES for every user type that fills the first list.
            // Returning here stores the value but leaves the second list as it was.
            if (i == 0) {
                // do nothing
                return
            }

            // repopulate filter 2
            selectedItems.clear()
            selectedItems.add(VALUE_ALL)

            // For service areas, each user of each area is added as "first last". A user listed in
            // two areas therefore appears twice.
            if (VALUE_SERVICE_AREAS == selectValue1) {
                if (!App.model.clientsServiceAreas.isEmpty()) {
                    val clientsServiceAreas = App.model.clientsServiceAreas
                    for (s: String in clientsServiceAreas.keys) {
                        clientsServiceAreas[s]?.users?.let { serviceAreaUsers ->
                            for (u: CakeHiveUser in serviceAreaUsers) {
                                selectedItems.add(u.personalData.firstname + " " + u.personalData.lastname)
                            }
                        }
                    }
                }
            } else {
                // employees and caregivers
                for (u: CakeHiveUser in App.model.companyUsers.users) {
                    Log.d(TAG, "companyUser " + "" + u)
                    // The comparison is case-sensitive and matches the display strings from the
                    // companion object. Matching users are added with their type as a prefix, for
                    // example "EMPLOYEE first last".
                    if (selectValue1.equals(VALUE_EMPLOYEES, ignoreCase = false)) {
                        if ("EMPLOYEE" == u.userType) {
                            selectedItems.add(u.userType + " " + u.personalData.firstname + " " + u.personalData.lastname)
                        }
                    } else if (selectValue1.equals(VALUE_CAREGIVERS, ignoreCase = false)) {
                        if ("CAREGIVER" == u.userType) {
                            selectedItems.add(u.userType + " " + u.personalData.firstname + " " + u.personalData.lastname)
                        }
                    }
                }
            }

            // A new adapter over the same rebuilt list is set, so spinner3 shows the new entries.
            val spinner3 = findViewById<Spinner>(R.id.spinner3)!!
            val adapter3 =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, selectedItems)
            // Specify the layout to use when the list of choices appears
            adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            spinner3.setAdapter(adapter3)

        } else if (adapterView == findViewById<View>(R.id.spinner3)) {
            // spinner 3
            Log.d(
                TAG,
                "onItemSelected2 " + i + " " + l + " " + adapterView.getItemAtPosition(i) as String
            )
            // This is the only place selectValue2 is updated, so it keeps an old name until
            // spinner3 reports a new selection.
            selectValue2 = adapterView.getItemAtPosition(i) as String
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
        Log.d(TAG, "onNothingSelected")
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        Log.d(TAG, "onItemClick" + i + "  " + l)
    }

    /**
     * It takes a View, as click handlers do. Either extra may be null if the matching spinner
     * never reported a selection.
     */
    fun filterMap(v: View) {
        Log.d(TAG, "filter")


        val returnIntent = Intent()
        returnIntent.putExtra(VALUE_FILTER1, selectValue1)

        returnIntent.putExtra(VALUE_FILTER2, selectValue2)
        // RESULT_OK with both extras is set only here. Every other way out of this screen ends it
        // without this result.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up button just finishes the activity and sets no result or filter extras.
            android.R.id.home -> {
                // This ID represents the Home or Up button. In the case of this
                // activity, the Up button is shown.

                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The display strings double as the filter values that onItemSelected compares against.
     * FILTER1 and FILTER2 are the extra keys for the result intent.
     */
    companion object {
        val VALUE_ALL = "All" // filter value

        val VALUE_FILTER1 = "FILTER1" // key

        val VALUE_FILTER2 = "FILTER2" // key

        val VALUE_ALL_USER_TYPES = "All User Types" // filter value
        val VALUE_EMPLOYEES = "Employees" // filter value
        val VALUE_CAREGIVERS = "Caregivers" // filter value
        val VALUE_CLIENTS = "Clients" // filter value
        val VALUE_SERVICE_AREAS = "Service Areas" // filter value
    }
}
