/*
 * Signs a document in the background. It uploads the signature image and then the selfie through
 * the shared hive client, both into the photos folder. It then sends the two returned media ids to
 * the signatures call, together with the company, user, document and signature UUIDs. The
 * response, or the first exception, is kept for onPostExecute, which reports to the listener on
 * the UI thread.
 */
package com.lormeno.android.services;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lormeno.android.location.ApiCallListener;
import com.lormeno.android.videoendorseme.App;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUploadResult;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads the signature and selfie images to the company photos folder, then marks the document
 * signature as signed with the two uploaded media ids.
 */
public class SignDocumenttask extends AsyncTask<Void, Void, CakeHiveResultData> {

    private String companyUUID;
    private String signaturePath;
    private String selfiePath;
    private String photosFolderId;
    private String userUUID;
    private String documentUUID;
    private String signatureUUID;
    private ApiCallListener listener;
    /**
     * Set when doInBackground catches an exception, and read in onPostExecute to pass to onError.
     */
    private Exception e;

    public SignDocumenttask(String companyUUID, String signaturePath, String selfiePath, String photosFolderId, String userUUID, String documentUUID, String signatureUUID, ApiCallListener listener) {
        this.companyUUID = companyUUID;
        this.signaturePath = signaturePath;
        this.selfiePath = selfiePath;
        this.photosFolderId = photosFolderId;
        this.userUUID = userUUID;
        this.documentUUID = documentUUID;
        this.signatureUUID = signatureUUID;
        this.listener = listener;
    }

    @Override
    protected CakeHiveResultData doInBackground(Void... voids) {
        try {
            CakeHiveClient client = App.Companion.getInstance().getHiveClient();
            // The signature is uploaded first, then the selfie. If the signature upload throws,
            // the selfie is never sent. Either id is null when its path is empty.
            String signMediaId = upload(client, signaturePath);
            String profileMediaId = upload(client, selfiePath);
            // The call takes the selfie id before the signature id, the reverse of the upload
            // order.
            String res = client.documentsSignatures(companyUUID, userUUID, documentUUID, signatureUUID, profileMediaId, signMediaId, null);
            return new CakeHiveResultData(res);
        } catch (Exception e1) {
            e1.printStackTrace();
            e = e1;
            return null;
        }
    }

    /**
     * A missing image is skipped and gives no media id. A failed upload stops the signing.
     */
    private String upload(CakeHiveClient client, String path) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String res = client.streamUpload(userUUID, new File(path).getName(), path, photosFolderId, null, "document signature", null, null, null);
        CakeHiveUploadResult result = new CakeHiveUploadResult(new JSONObject(res));
        if (!result.isSuccess() || result.getEntity() == null) {
            throw new Exception(result.getError());
        }
        // The numeric library id as text, so 1234 becomes "1234".
        return "" + result.getEntity().getLibraryId();
    }

    @Override
    protected void onPostExecute(CakeHiveResultData result) {
        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.getRowData());
        } else {
            // An exception from doInBackground comes first; otherwise the server's error text
            // becomes the exception.
            if (e == null) e = new Exception(result.getError());
            // The raw response goes along only when there is one.
            listener.onError(e, result != null ? result.getRowData() : null);
        }
    }
}
