/*
 * Builds a folder listing for enterprise accounts from a JSON reply, turning each entry of its
 * files array into an EnterpriseFile.
 */
package com.ixdetor.android.tardisboxnet.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the list of EnterpriseFile objects.
 * Only Entperise solution!
 */
public class EnterpriseUserFiles extends UserFiles {

    protected ArrayList<File> userFiles = new ArrayList<>();

    public EnterpriseUserFiles() {
        super();
    }

    public EnterpriseUserFiles(final String folderId, final JSONObject jsonObject) {
        super(folderId, jsonObject);
        this.directoryId = folderId;
        // A reply without success true records its error and throws RuntimeException, so no
        // listing is built and parseFiles runs only on success.
        if(jsonObject.optBoolean("success")){
            success = true;
        }else{
            error = jsonObject.optString("error");
            throw new RuntimeException("Result failed");
        }
        parseFiles(jsonObject);
    }

    @Override
    protected void parseFiles(final JSONObject jsonObject) {
        // optJSONArray returns null when "files" is absent, and nothing is then added.
        JSONArray array = jsonObject.optJSONArray("files");
        for(int i = 0; array != null && i < array.length(); i++){
            EnterpriseFile file = new EnterpriseFile(array.optJSONObject(i));
            // Each file's dbid is its index in the array, starting at 0.
            file.setDbid(i);
            userFiles.add(file);
        }
    }

}
