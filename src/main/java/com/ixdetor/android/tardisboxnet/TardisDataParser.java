/*
 * Extracts pieces from JSON response strings: the user UUID under user_data.userUUID, the files
 * array as text, a directory entry found by name, single file properties, and a list of File
 * models built one per array element. Lookups through getJSONObject, getJSONArray or getString
 * throw JSONException when a key is missing, while the opt lookups fall back to null or an empty
 * string.
 */
package com.ixdetor.android.tardisboxnet;

import com.ixdetor.android.tardisboxnet.model.File;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.galsatia.L;

public class TardisDataParser {

    public String parseUuid(String userData) throws JSONException {
            JSONObject response = new JSONObject(userData);
            JSONObject user_data = response.getJSONObject("user_data");
            return user_data.getString("userUUID");
    }

    public String parseFiles(String filesData) throws JSONException {
        JSONObject response = new JSONObject(filesData);
        JSONArray files = response.getJSONArray("files");
        return files.toString();
    }

    /**
     * Returns the text of the first element whose dataType is "DIRECTORY" and whose directoryName
     * equals directoryName exactly, or null if none does; an element that is not an object throws
     * JSONException.
     */
    public String findDirectoryObject(JSONArray filesData, String directoryName) throws JSONException{
        L.d(toString(), "findDirectoryObject: " + directoryName);
        JSONObject jsonobject;
        for (int i = 0; i < filesData.length(); i++) {
             jsonobject = filesData.getJSONObject(i);
             L.d(toString(), jsonobject.toString());
            String type = jsonobject.optString("dataType");
            if ("DIRECTORY".equals(type)) {
                if (directoryName.equals(jsonobject.optString("directoryName"))) {
                    return jsonobject.toString();
                }
            }
        }
        return null;
    }

    /**
     * optString yields an empty string for a missing key, so an absent property returns "" instead
     * of throwing.
     */
    public String getFileProperty(String fileData, String key) throws JSONException {
        JSONObject file = new JSONObject(fileData);
        return file.optString(key).toString();
    }

    public ArrayList<File> getUserFiles(String userData) throws JSONException {
        JSONObject response = new JSONObject(userData);
        // optJSONArray returns null when "files" is absent or not an array, and the list is then
        // returned empty.
        JSONArray filesData = response.optJSONArray("files");
        ArrayList<File> f = new ArrayList<>();
        for (int i = 0; filesData != null && i < filesData.length(); i++) {
            f.add(new File(filesData.get(i).toString()));
        }
        return f;
    }
}
