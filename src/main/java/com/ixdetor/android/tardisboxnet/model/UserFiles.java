package com.ixdetor.android.tardisboxnet.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The files and folders of one directory, parsed from the "files" array of a listing.
 */
public class UserFiles extends BasicData {

    protected String directoryId;
    protected ArrayList<File> userFiles = new ArrayList<>();
    private String directoryName;
    private String directoryPath;

    public UserFiles() {
    }

    /**
     * Fills the list through readFiles, not the overridable parseFiles: a subclass's own fields
     * are not set yet while this runs. Subclasses call parseFiles themselves.
     */
    public UserFiles(String dirId, JSONObject jsonObject) {
        super(jsonObject);
        this.directoryId = dirId;
        readFiles(jsonObject);
    }

    private void readFiles(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("files");
        for (int i = 0; array != null && i < array.length(); i++) {
            File file = new File(array.optJSONObject(i));
            file.setDbid(i);
            userFiles.add(file);
        }
    }

    protected void parseFiles(JSONObject jsonObject) {
        userFiles.clear();
        readFiles(jsonObject);
    }

    public List<File> getUserFiles() {
        return userFiles;
    }

    public List<File> getFiles() {
        return userFiles;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }
}
