package com.ixdetor.android.hive.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserFiles extends com.ixdetor.android.tardisboxnet.model.UserFiles {
    public UserFiles() {
    }

    /**
     * Unlike the other models, a failed response throws an unchecked exception after error is
     * recorded.
     */
    public UserFiles(String directoryId, JSONObject jsonObject) {
        super(directoryId, jsonObject);
        this.directoryId = directoryId;
        if (!jsonObject.optBoolean("success")) {
            error = jsonObject.optString("error");
            throw new RuntimeException("Result failed");
        }
        success = true;
        parseFiles(jsonObject);
    }

    @Override
    protected void parseFiles(JSONObject jsonObject) {
        // Clearing first makes a repeat parse replace the list instead of appending to it. A
        // missing "files" array leaves the list empty.
        userFiles.clear();
        JSONArray jsonArray = jsonObject.optJSONArray("files");
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            File file = new File(jsonArray.optJSONObject(i));
            System.out.println("f " + file.toString());
            // dbid is the file's position in the response array.
            file.setDbid(i);
            userFiles.add(file);
        }
    }
}
