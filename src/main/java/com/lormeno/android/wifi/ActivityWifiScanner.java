/*
 * Shows the device's latest WiFi scan result text and redraws it each time the system broadcasts
 * that scan results are available. onCreate registers the receiver, shows the current results at
 * once and then asks for a new scan. onDestroy unregisters the receiver, so those two calls must
 * stay paired.
 */
package com.lormeno.android.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.util.AndroidUtils;
import com.lormeno.android.videoendorseme.databinding.ContentActivityWifiScannerBinding;

/**
 * Debug screen: shows the last WiFi scan (level, BSSID, SSID), the data that service areas are
 * matched against, and refreshes it when a new scan completes.
 */
public class ActivityWifiScanner extends AppCompatActivity {

    private ContentActivityWifiScannerBinding binding;

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showScan();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentActivityWifiScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered before startScan so that the broadcast for the scan requested here is not
        // missed.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        showScan();
        ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).startScan();
    }

    private void showScan() {
        binding.textView11.setText(AndroidUtils.getWifiScanResult(this));
    }

    @Override
    protected void onDestroy() {
        // Without this, the receiver stays registered after the activity is destroyed.
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }
}
