/*
 * Logs in as sample_user, types a name into the clients screen's search box and opens the single
 * match. It then builds the details screen from the intent that the click started and checks the
 * name and email shown there.
 */
package com.lormeno.android.clientslists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;

/**
 * An employee looks a client up by name in the agency's clients and opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsListTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void employeeFindsAClientAndSeesItsDetails() throws Exception {
        ServicesFixtures.login("sample_user");
        ActivityClients clients = Robolectric.buildActivity(ActivityClients.class).setup().get();
        ListView list = clients.findViewById(R.id.user_address_list);
        ((TextView) clients.findViewById(R.id.etSearch)).setText("carl");
        LocationFixtures.await(() -> list.getAdapter().getCount() == 1);
        // performItemClick needs a view, so getView builds row 0 unattached just to pass it in.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // Robolectric records a started activity without launching it, so the intent is taken and
        // the details screen is built from it by hand.
        Intent intent = shadowOf(clients).getNextStartedActivity();
        ActivityServiceAreaDetails details = Robolectric.buildActivity(ActivityServiceAreaDetails.class, intent).setup().get();
        assertEquals("Carl Client", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("client@mail.example", ((TextView) details.findViewById(R.id.emailValue)).getText().toString());
    }
}
