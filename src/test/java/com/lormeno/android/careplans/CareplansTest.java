/*
 * Creates an order for the logged-in caregiver through the API, then builds the care plans screen
 * and checks that the plan carrying that order shows the client's name. The plan's position is
 * found in the model by its primary service, and that same position is used to pick the list row.
 */
package com.lormeno.android.careplans;

import static com.lormeno.android.services.ServicesFixtures.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lormeno.android.location.LocationFixtures;
import com.lormeno.android.services.ServicesFixtures;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Programs;
import talranex.CakeHiveClient;

/**
 * A new order assigned to the caregiver shows in their care plans with its patient.
 */
@RunWith(RobolectricTestRunner.class)
public class CareplansTest {

    @BeforeClass
    public static void server() throws Exception {
        Programs.standIn();
    }

    @Test
    public void caregiverSeesTheCareplanOfAnAssignedOrder() throws Exception {
        // The returned client makes the schedule call directly, bypassing any screen.
        CakeHiveClient api = ServicesFixtures.login("caregiver");
        String caregiver = App.Companion.getModel().getUserData().getUser().getUserUUID();
        String company = App.Companion.getModel().getIcareLikeCompanyUUID();
        // offMain keeps the network call off the main thread. The "Companionship" argument is what
        // the loop below looks for among each plan's primary services.
        LocationFixtures.offMain(() -> api.usersScheduleCaregiver(company, "a0000000-0000-4000-8000-000000000003", "a0000000-0000-4000-8000-000000000003",
                caregiver, "2030-03-04 09:00:00", "2030-04-04 17:00:00", "Companionship", "Errands", "Tue", "4 Main Street", "", "United States", "NY", "New York", "10001"));

        // The screen is built only after the order exists, so it loads a list that already
        // includes it.
        ActivityCareplans careplans = Robolectric.buildActivity(ActivityCareplans.class).setup().get();
        row(careplans.findViewById(R.id.recyclerView), 1, 0);
        int i = 0;
        // Scans from index 0 for the first plan offering Companionship. The loop has no bound, so
        // if nothing matches it ends only when get fails past the end of the list.
        while (!App.Companion.getModel().getCareplans().getCareplans().get(i).getPrimaryServices().contains("Companionship")) {
            i++;
        }
        // The model index i is reused as the row index, which assumes the rows follow the model's
        // care plan order.
        TextView name = row(careplans.findViewById(R.id.recyclerView), 1, i).findViewById(R.id.name);
        assertEquals("Carl Client", name.getText().toString());
    }
}
