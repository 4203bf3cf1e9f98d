/*
 * Handles connectivity broadcasts. It logs the intent's action, component and extras, and looks up
 * the current SSID. It then logs the Wi-Fi name found through the supplicant state. When no active
 * network is connected, it holds the broadcast open for five seconds on a background thread
 * through goAsync. The helpers can also post a notification on the app's channel and check by
 * class name whether a service is running.
 */
package rocks.itsme.cloudsync.wifidetector;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lormeno.android.videoendorseme.App;

import net.galsatia.L;

public class SupplicantConnectivityChangeReceiver extends BroadcastReceiver {

    static final String TAG = "wifi";

    String HOME_WIFI = "EXAMPLE_WIFI";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Logs the incoming intent before any network checks.
        debugIntent(intent);

        // Get Current Name
        String cWifi = getCurrentSsid(context);
        // getWifiName returns null unless Wi-Fi is enabled and the supplicant state maps to
        // CONNECTED or OBTAINING_IPADDR, so "null" may be logged here.
        Log.d(TAG, "wifi - name " + getWifiName(context) );

        // Wait 5 seconds when no network is connected, on its own thread so that the main thread
        // isn't blocked; the broadcast is held open until the wait ends.
        if (!isWifiConnectedAndActive(context)) {
            // Returning from onReceive does not end the broadcast once goAsync has been called.
            // Only the finish() call at the end of the thread releases it, and that call runs
            // whether or not the sleep is interrupted.
            PendingResult pendingResult = goAsync();
            new Thread(() -> {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // An interrupted wait is only logged; the broadcast then finishes normally.
                    e.printStackTrace();
                }
                pendingResult.finish();
            }).start();
        }
    }

    private void postNotification(Context context, String title, String details) {

        // setDefaults(-1) is Notification.DEFAULT_ALL, which turns on the default sound, vibration
        // and lights. setAutoCancel removes the notification when it is tapped.
        NotificationCompat.Builder alertBuilder = new NotificationCompat.Builder(context, App.Companion.getCHANNEL_ID())
                .setContentTitle(title)
                .setContentText(details)
                .setAutoCancel(true)
                .setDefaults(-1)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(1234343, alertBuilder.build());
    }


    /**
     * Returns null when Wi-Fi is off, when no connection info is available, or when the supplicant
     * is in any state other than CONNECTED or OBTAINING_IPADDR.
     */
    public String getWifiName(Context context) {

        String ssid = null;
        WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if ( mgr.isWifiEnabled()) {
            WifiInfo wifiInfo = mgr.getConnectionInfo();
            if (wifiInfo != null) {
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED
                        || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    ssid = wifiInfo.getSSID();
                }
            }
        }

        return ssid;
    }

    /**
     * Logs each extra as key and value, or "no extras" when the intent carries none.
     */
    private void debugIntent(Intent intent ) {
        L.v(TAG, "action: " + intent.getAction() + " component: " + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key: extras.keySet()) {
                L.v(TAG, "key [" + key + "]: " +
                        extras.get(key));
            }
        } else {
            L.v(TAG, "no extras");
        }

    }

    /**
     * Checks the active network of any transport type, not only Wi-Fi. It returns true when that
     * network exists and is connected, and false when there is no active network or it is not
     * connected.
     */
    public boolean isWifiConnectedAndActive(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();

        if( mWifi == null ) {
            L.v(TAG, "mWifi == null");
        }
        if( mWifi != null && mWifi.isConnected()){
            L.v(TAG, "isNetworkConnectedAndActive " + mWifi.getType() );
            return true;
        } else
        {
            L.v(TAG, "isWifiConnectedAndActive FALSE ");
            return false;
        }
    }

    public boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified class names. The first match returns true, and false is
        // returned only after every listed service has been checked.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                L.v(this.toString(), "SupplicantConnectivityChangeReceiver isMyServiceRunning ServiceWorker is running ... TRUE ");
                return true;
            }
        }

        L.d(this.toString(), "SupplicantConnectivityChangeReceiver isMyServiceRunning ServiceWorker is not running ... false ");
        return false;
    }


    /**
     * Returns the SSID only when the active network is connected, reports the Wi-Fi transport, and
     * has a non-empty SSID. In every other case it returns null.
     */
    public static String getCurrentSsid(Context context) {
        String ssid = null;
        try{
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If there is no active network info, this call throws a NullPointerException. The
            // catch below logs it and the method returns null.
            if (connManager.getActiveNetworkInfo().isConnected()) {
                Network currentNetwork = connManager.getActiveNetwork();
                // Copies the capabilities of the current network so the transport can be checked
                // on the copy.
                NetworkCapabilities sd = new NetworkCapabilities(connManager.getNetworkCapabilities(currentNetwork));
                if (sd.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                        ssid = connectionInfo.getSSID();
                        Log.d(TAG, "sessionId " + ssid);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return ssid;
    }
}
