package com.lormeno.android.videoendorseme;

import android.os.Bundle;

import com.lormeno.android.services.GetAppFoldersTask;

/**
 * The EVV screen opened to add a recording: with "add content" set it goes straight into the
 * recording flow. It also asks for the user's app folders.
 */
public class ActivityRecordConfirmation extends ActivityEvv {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new GetAppFoldersTask(this, App.Companion.getModel().getUserData().getUser().getUserUUID()).execute();
    }
}
