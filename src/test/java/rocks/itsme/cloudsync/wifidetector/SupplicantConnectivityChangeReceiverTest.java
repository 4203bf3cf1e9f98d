/*
 * Checks that a connectivity-change broadcast sent while no network is active leaves the main
 * looper free: delivering it and idling the looper must finish in well under five seconds.
 */
package rocks.itsme.cloudsync.wifidetector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupplicantConnectivityChangeReceiverTest {

    /** With no network, the receiver's five-second wait holds the broadcast, not the main thread. */
    @Test
    public void connectivityLostLeavesTheMainThreadFree() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the active network info to null makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // At least one receiver must be registered for the action, or the timing check below would
        // pass without testing anything.
        assertFalse(shadowOf(app).getReceiversForIntent(change).isEmpty());

        long start = System.currentTimeMillis();
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // A limit of 4000 ms is under a five-second wait, so a handler that blocked the main
        // thread would fail here.
        assertTrue(System.currentTimeMillis() - start < 4000);
    }
}
