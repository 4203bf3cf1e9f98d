/*
 * Fetches the order list once, in onCreate, and shows it through OrdersListAdapter in
 * MODE_SERVICES. getData chooses the request's arguments by the user's role. The shared listener
 * field parses the answer, stores it in the model and sets the adapter. Each row's tag carries its
 * order, and showOrder lays that order out in a dialog. A failed request hides the progress bar
 * and shows a toast.
 */
package com.lormeno.android.clients;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.services.GetUsersPatientOrderList;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.databinding.ActivityClientServiceOrdersBinding;

import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHivePatientOrderLists;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service orders of the signed-in user: a client's orders for their patients, or the orders
 * assigned to a caregiver in their company. Tapping an order shows its details.
 */
public class ActivityClientPatientOrderLists extends AppCompatActivity {

    private static final String TAG = "ActivityClientPatientOrderLists";
    private ActivityClientServiceOrdersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientServiceOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.lbl_my_service_orders);

        // With nested scrolling off and a fixed size, the RecyclerView does not resize itself when
        // its items change.
        binding.content.recyclerView.setNestedScrollingEnabled(false);
        binding.content.recyclerView.setHasFixedSize(true);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        String userUUID = App.Companion.getModel().getUserData().getUser().getUserUUID();
        // Caregivers ask with their company and themselves as caregiver, as the init screen does;
        // clients ask with their own UUID only.
        GetUsersPatientOrderList task = App.Companion.getModel().isCaregiverOrEmployer()
                ? new GetUsersPatientOrderList(App.Companion.getModel().getUserData().getUser().getCompanyUUID(), userUUID, listener)
                : new GetUsersPatientOrderList(userUUID, null, listener);
        // The request runs once per onCreate. Nothing on this screen reloads the list later.
        task.execute();
    }

    /**
     * The listener is a field, so it is created with the instance and is ready before onCreate
     * calls getData. Both branches of getData use it.
     */
    private final ApiCallListener listener = new ApiCallListener() {
        @Override
        public void onSuccess(String data) {
            binding.content.progressBar.setVisibility(View.GONE);
            try {
                CakeHivePatientOrderLists orders = new CakeHivePatientOrderLists(new JSONObject(data));
                // The parsed list replaces whatever patient order list the model held before, and
                // this happens before the list is shown.
                App.Companion.getModel().setPatientOrderList(orders);
                // The row tap casts the tag to an order. This relies on OrdersListAdapter tagging
                // each row with its order.
                OrdersListAdapter adapter = new OrdersListAdapter(ActivityClientPatientOrderLists.this, orders.getOrders(), OrdersListAdapter.MODE_SERVICES,
                        v -> showOrder((CakeHivePatientOrder) v.getTag()));
                binding.content.recyclerView.setAdapter(adapter);
                // An empty list still gets an adapter, so the screen shows no rows along with the
                // toast.
                if (orders.getOrders().size() == 0) {
                    Toast.makeText(ActivityClientPatientOrderLists.this, "No service orders yet", Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(ActivityClientPatientOrderLists.this, R.string.inf_invalid_response, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Exception e) {

        }

        @Override
        public void onError(Exception e, String error) {
            binding.content.progressBar.setVisibility(View.GONE);
            // A null exception shows the generic text. The error string argument is not used here.
            Toast.makeText(ActivityClientPatientOrderLists.this, e != null ? e.getMessage() : getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    };

    private void showOrder(CakeHivePatientOrder order) {
        // An order without a caregiver gets an empty line in the caregiver's place, instead of
        // failing.
        String caregiver = order.getCaregiver() != null ? order.getCaregiver().getFriendlyName() : "";
        // The message has five lines: the services as "primary / sub", the dates as "from - to",
        // the repeat days, the caregiver, and the address as "street, city zip".
        String message = order.getPrimary_service() + " / " + order.getSub_service()
                + "\n" + order.getService_date_from() + " - " + order.getService_date_to()
                + "\n" + order.getRepeat_days()
                + "\n" + caregiver
                + "\n" + order.getStreet_address_1() + ", " + order.getCity() + " " + order.getZipcode();
        // The title is the order number and the order status, separated by a space.
        new AlertDialog.Builder(this)
                .setTitle(order.getOrder_no() + " " + order.getOrder_status())
                .setMessage(message)
                .setPositiveButton(R.string.lbl_ok, null)
                .show();
    }
}
