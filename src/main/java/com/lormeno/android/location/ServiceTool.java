/*
 * Answers whether a service with a given fully qualified class name is running, and whether it
 * runs in the foreground. Both methods scan the ActivityManager's list of running services.
 */
package com.lormeno.android.location;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

public class ServiceTool
{	
	private static String TAG = "com.lormeno.android.location.ServiceTool" ;
	
	public static boolean isServiceRunning(Context context, String serviceClass) 
	{
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Asking for Integer.MAX_VALUE entries requests every running service the system reports;
		// the loop returns on the first entry whose class name matches.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
		{
			if (service.service.getClassName().equals(serviceClass)) 
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean isServiceRunningInForeground(Context context, String serviceClass) 
	{
		Log.v(TAG,"isServiceRunningInForeground() " + serviceClass);
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
		{
			// A match that is not in the foreground does not end the loop, so a later entry with
			// the same class name can still return true.
			if (service.service.getClassName().equals(serviceClass)) 
			{
				// service is running; now check whether it runs in the foreground
				Log.v(TAG,"isServiceRunningInForeground() match " + serviceClass);
				if(service.foreground)
				{
					Log.d(TAG,""+service);
					Log.d(TAG,"isServiceRunningInForeground() return true");
					return true;
				}
				else
				{
					Log.d(TAG,"isServiceRunningInForeground() match, but foreground check failed " + serviceClass + " " + service);
				}
			}
		}
		Log.d(TAG,"isServiceRunningInForeground() return false");
		return false;
	}
}
