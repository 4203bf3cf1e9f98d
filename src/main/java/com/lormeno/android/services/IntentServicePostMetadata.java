/*
 * Takes ACTION_POST_METADATA requests on the IntentService worker thread and passes the intent,
 * the EXTRA_USERUUID value and the EXTRA_PARAM1 value to handleAction. Other actions are logged at
 * verbose level, and a null intent is ignored. The public keys, including PENDING_RESULT_EXTRA and
 * the result codes, form the request and reply contract shared with callers.
 */
package com.lormeno.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

/** 
 * A subclass of {@link IntentService} used to perform added tasks on request.
 */
public class IntentServicePostMetadata extends IntentService {
    public static final String TAG = "IntServicePostMD";

    public static final String ACTION_POST_METADATA = "com.lormeno.android.services.action.POSTMETADATA";
    public static final String EXTRA_USERUUID = "userUUID";
    public static final String POSTMETADATA_RESULT_EXTRA = "post_meta";
    
    public static final String PENDING_RESULT_EXTRA = "pending_result";
    
    public static final String EXTRA_PARAM1 = "com.lormeno.android.services.extra.PARAM1";
    public static final String EXTRA_PARAM2 = "com.lormeno.android.services.extra.PARAM2";
    
    public static final int RESULT_CODE = 0;
    public static final int INVALID_URL_CODE = 1;
    public static final int ERROR_CODE = 2;

    public IntentServicePostMetadata() {
        // The superclass name labels the worker thread.
        super("IntentServiceGetProfiles");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_POST_METADATA.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_USERUUID);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                final String companyPostCodeSearch = intent.getStringExtra(EXTRA_PARAM1);
                // The user UUID goes into the parameter named companyUUID, and the PARAM1 value
                // into companyPostCodeSearch.
                handleAction(intent, param1, companyPostCodeSearch);
            } else {
            	Log.v(TAG, "action not found "+action);
            }
        }
    }

    private void handleAction(Intent intent, final String companyUUID, final String companyPostCodeSearch) {
        
    }
}
