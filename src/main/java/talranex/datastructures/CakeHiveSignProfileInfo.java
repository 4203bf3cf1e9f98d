/*
 * Holds the metadata of one stored file read from a JSON object: owner and file ids, several paths
 * and URLs, names, type, size and visibility flags. parseObject assigns every field on each call,
 * so parsing again replaces the earlier values instead of merging them. Most values are kept as
 * the raw strings from the response with no conversion; only entityID and the two boolean flags
 * are typed.
 */
package talranex.datastructures;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveSignProfileInfo extends CakeHiveBasicData implements Serializable {

    String dataType;
    String ownerUUID;
    String download_url;
    String openFilePath;
    String thumbPath180;
    String previewFilePath;
    String parentDirectory ;
    /**
     * Read with optInt, so a missing or non-numeric value gives 0.
     */
    int entityID;
    String fileUUID  ;
    String creationDate ;
    String youtube_url ;
    /**
     * Kept as a string, unlike is_public, so callers must compare its text themselves.
     */
    String  is_public_profile ;
    String originalName;
    String extension ;
    String fileName ;
    String fileType ;
    String description;
    /**
     * Read with optBoolean and a default of false, so a missing key or a value that can't be read
     * as a boolean yields false.
     */
    boolean  application_id;
    /**
     * Kept as text; nothing here turns it into a number.
     */
    String  fileSize;
    /**
     * Filled from the JSON key "public", not "is_public".
     */
    boolean  is_public;

    public CakeHiveSignProfileInfo(){

    }

    /**
     * Passing null throws NullPointerException from j.toString() before the try, so a caller with
     * a missing nested key gets no object at all. Exceptions inside parseObject are dropped.
     */
    public CakeHiveSignProfileInfo(JSONObject j) throws JSONException {
        super(j.toString());
        try {
            parseObject(j);
        } catch (Exception e) {
        }
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        // The superclass parse runs first, with j possibly null. The null check below guards only
        // this class's own fields.
        super.parseObject(j);
        if (j == null) {
            System.out.println("j == null file");
            return;
        }
        // optString gives an empty string for a missing key, so every string field is non-null
        // after a successful parse.
        dataType = j.optString("dataType");
        ownerUUID = j.optString("ownerUUID");
        download_url = j.optString("download_url");
        openFilePath = j.optString("openFilePath");
        thumbPath180 = j.optString("thumbPath180");
        previewFilePath     = j.optString("previewFilePath");
        parentDirectory     = j.optString("parentDirectory");
        entityID     = j.optInt("entityID");
        fileUUID     = j.optString("fileUUID");
        creationDate     = j.optString("creationDate");
        youtube_url     = j.optString("youtube_url");
        is_public_profile     = j.optString("is_public_profile");
        originalName     = j.optString("originalName");
        extension     = j.optString("extension");
        fileName     = j.optString("fileName");
        fileType     = j.optString("fileType");
        description     = j.optString("description");
        application_id     = j.optBoolean("application_id",false);
        fileSize     = j.optString("fileSize");
        is_public     = j.optBoolean("public",false);

    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getOwnerUUID() {
        return ownerUUID;
    }

    public void setOwnerUUID(String ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getOpenFilePath() {
        return openFilePath;
    }

    public void setOpenFilePath(String openFilePath) {
        this.openFilePath = openFilePath;
    }

    public String getThumbPath180() {
        return thumbPath180;
    }

    public void setThumbPath180(String thumbPath180) {
        this.thumbPath180 = thumbPath180;
    }

    public String getPreviewFilePath() {
        return previewFilePath;
    }

    public void setPreviewFilePath(String previewFilePath) {
        this.previewFilePath = previewFilePath;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public int getEntityID() {
        return entityID;
    }

    public void setEntityID(int entityID) {
        this.entityID = entityID;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public void setFileUUID(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    public String getIs_public_profile() {
        return is_public_profile;
    }

    public void setIs_public_profile(String is_public_profile) {
        this.is_public_profile = is_public_profile;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isApplication_id() {
        return application_id;
    }

    public void setApplication_id(boolean application_id) {
        this.application_id = application_id;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Returns the value read from "public", or false when that key was absent.
     */
    public boolean isIs_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }
}
