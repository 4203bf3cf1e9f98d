/*
 * Extends File for enterprise accounts, adding an entityID read from the JSON and a locally held
 * shared-file UUID. getId prefers a non-empty entityID and otherwise falls back to the folder or
 * file id, and getName picks the directory or file name by the same folder test. sortFoldersUp
 * orders a UserFiles list for display with folders ahead of files.
 */
package com.ixdetor.android.tardisboxnet.model;

import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object to store the EnterpriseFile object.
 * Only Entperise solution!
 */
public class EnterpriseFile extends File {

    protected String entityID;
    protected String sharedFileUUID;

    public EnterpriseFile() {
        super();
    }

    /**
     * The catch covers a string that is not valid JSON; the rowData passed to super is kept either
     * way.
     */
    public EnterpriseFile(final String rowData) {
        super(rowData);
        this.rowData = rowData;
        try {
            parseObject(new JSONObject(rowData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public EnterpriseFile(final JSONObject jsonObject) {
        super(jsonObject);
        rowData = jsonObject.toString();
        parseObject(jsonObject);
    }

    @Override
    protected void parseObject(final JSONObject jsonObject) {
        super.parseObject(jsonObject);
        // optString gives an empty string when entityID is missing, which getId treats as absent.
        entityID = jsonObject.optString("entityID");
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    @Override
    public String getMediaSoundMp3StreamingUrl(String accessToken) {
        // The access token and UUID are placed in the path as given, without encoding.
        return System.getProperty("partners.api.url", "https://api.storage-service.example") + "//files/streaming-file/" + accessToken + "/" + getUUID();
    }

    /**
     * Sorts the list returned by getFiles in place; names compare with String.compareTo, which is
     * case-sensitive, so folders "b" and "A" and file "a" end up as "A", "b", "a".
     */
    public static void sortFoldersUp(final UserFiles userFiles) {
        // Folders first, then files, each sorted by name
        Collections.sort(userFiles.getFiles(), new Comparator<File>() {
            public int compare(File o1, File o2) {
                if (!o1.isFolder() && !o2.isFolder()) {
                    return o1.getName().compareTo(o2.getName());
                }
                if (o1.isFolder() && o2.isFolder()) {
                    return o1.getName().compareTo(o2.getName());
                }
                if (o1.isFolder() && !o2.isFolder()) {
                    return -1;
                } else { //o2.isFolder() && !o1.isFolder()
                    return 1;
                }
            }
        });
    }

    @Override
    public String getName() {
        if(isFolder()){
            return getDirectoryName();
        }else{
            return getFileName();
        }
    }

    @Override
    public String getId() {
        if(entityID != null && entityID.length() > 0)
            return entityID;

        if(isFolder()){
            return getDirectoryId();
        }else{
            return getFileId();
        }
    }

    @Override
    public void setSharedFileUUID(String sharedFileUUID) {
        this.sharedFileUUID = sharedFileUUID;
    }

    @Override
    public String getSharedFileUUID() {
        return sharedFileUUID;
    }

}
