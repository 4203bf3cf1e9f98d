/*
 * Saves the address where care is needed from the client's patients menu, then checks that the
 * caregiver search which follows lists Cora Caregiver. Afterwards it logs in again through the API
 * and confirms that the street and zip were written into the client's profile metadata.
 */
package com.lormeno.android.clients;

import static com.lormeno.android.services.ServicesFixtures.next;
import static com.lormeno.android.services.ServicesFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;
import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveUserData;

/**
 * A client saves the address where care is needed from the patients menu and goes on to search
 * for caregivers, who are found at the zip just saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAddressTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void clientSavesTheServiceAddressThenSearches() throws Exception {
        // The returned client is kept for the second login at the end, which reads the stored
        // profile back.
        CakeHiveClient api = ServicesFixtures.login("client");
        ActivityClientPatients patients = Robolectric.buildActivity(ActivityClientPatients.class).setup().get();
        // Menu item id 3 must start the address screen.
        shadowOf(patients).clickMenuItem(3);

        ActivityClientAddClientMetadata address = next(patients, ActivityClientAddClientMetadata.class);
        ((TextView) address.findViewById(R.id.editTextAddress1)).setText("7 Side Street");
        ((TextView) address.findViewById(R.id.editTextCity)).setText("Albany");
        ((TextView) address.findViewById(R.id.editTextZip)).setText("10001");
        // Saving must finish the address screen, and that screen must also have started the
        // caregiver search taken next.
        address.findViewById(R.id.buttonSave).performClick();
        LocationFixtures.await(address::isFinishing);
        ActivityClientSearchCaregivers search = next(address, ActivityClientSearchCaregivers.class);
        // The first search row must be Cora Caregiver, found at the zip 10001 just saved.
        assertEquals("Cora Caregiver", ((TextView) row(search.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.name)).getText().toString());

        // A fresh login returns the user JSON as it is now stored, rather than whatever the app
        // model already holds.
        String login = LocationFixtures.offMain(() -> api.login("client", "PASSWORD_PLACEHOLDER"));
        CakeHiveUserData client = new CakeHiveUserData(new JSONObject(login));
        // Only the zip and street are read back under their user_profile_ keys; the city entered
        // above is not checked.
        assertEquals("10001", client.getUser().getMetadataValue("user_profile_zip_code"));
        assertEquals("7 Side Street", client.getUser().getMetadataValue("user_profile_address"));
    }
}
