/*
 * Helpers for Wi-Fi scan results. One renders the latest scan as timestamped text; the other
 * counts scanned access points whose BSSID appears in a given string.
 */
package com.lormeno.android.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AndroidUtils {
	private static final String TAG = "AndroidUtils";

	
	/**
	 * Builds a timestamp line and a blank line, then one line per scanned network: two spaces,
	 * signal level, BSSID, SSID. For example, a network at level -60 becomes "  -60 <bssid>
	 * <ssid>". Each entry is also logged at debug level.
	 */
	public static String getWifiScanResult(Context ctx)
	{
		String result = ""; 
		WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> resultList = wifi.getScanResults();
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss z");
		String currentTimeStamp = sdf.format(new Date());

		result += currentTimeStamp + "\n\n";
	    for (ScanResult scanResult : resultList)
	    {
			Log.d(TAG,"new item  bssid " + scanResult.BSSID + " " + scanResult.level + " " + scanResult.SSID);
			result += "  " + scanResult.level + " " + scanResult.BSSID + " " + scanResult.SSID + "\n";
		}
		return result;
	}
	
	/**
	 * Uses a plain substring test, so any separator format in comparisonList works. A null or
	 * empty comparisonList gives 0. A BSSID listed twice in comparisonList still counts once per
	 * scan result.
	 */
	public static int findWifiMatches(List<ScanResult> currentResultList, String comparisonList)
	{
		int matches = 0;
	    for (ScanResult scanResult : currentResultList)
	    {
	    	// the comparison list should contain mac addresses (bssid)
	    	if(	comparisonList != null && comparisonList.length()>0 &&  (comparisonList.contains(scanResult.BSSID))) {
				matches++;
	    	}
	    	
		}
	    return matches;
	}
}
