/*
 * Models one storage entry, either a folder or a file, as flat fields read from a server JSON
 * object. Both JSON constructors keep the raw text in rowData, which toString returns, and fill
 * the fields through parseObject. writeToParcel and the Parcel constructor carry the fields across
 * Android parcels, and they must use the same field order. Whether directoryName is empty decides
 * whether the entry counts as a folder, and that choice drives getName, getId and the ordering in
 * sortFoldersUp.
 */
package com.ixdetor.android.tardisboxnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class File implements Parcelable {

    /**
     * Raw JSON text the entry was built from. Both JSON constructors set it even when parsing
     * fails, and toString returns it unchanged.
     */
    protected String rowData;
    /**
     * parseObject never fills this; only setDbid or the Parcel constructor give it a value.
     */
    protected int dbid;
    protected JSONArray tags;
    protected String API;
    protected String dataType;
    protected String directoryId;
    protected String parentDirectory;
    /**
     * Holds -1 when the JSON has no superDirectory key, so -1 means "not given" rather than a real
     * id.
     */
    protected int superDirectory;
    protected String userCoreId;
    protected boolean toplevel;
    /**
     * A non-empty value marks the entry as a folder; file entries parsed from JSON get an empty
     * string here.
     */
    protected String directoryName;
    protected String directorySize;
    protected String canBeDeleted;
    protected String enterpriseUUID;
    protected String categoryName;
    protected String categoryId;
    protected String subCategoryName;
    protected String subCategoryId;
    protected String creationDate;
    protected String hashtag;
    protected String description;
    protected String ownerUUID;
    protected String fileId;
    protected String fileURL;
    protected String UUID;
    protected String fileUUID;
    protected String filePATH;
    protected boolean hasThumbnail;
    protected String thumbPath;
    protected String thumbPath180;
    protected String previewFilePath;
    protected boolean hasPreviewFile;

    protected boolean isEnterprise;
    protected boolean isStreaming;

    protected String originalName;
    protected String extension;
    protected String fileName;
    protected String fileSize;
    /**
     * Filled from the JSON key "public".
     */
    protected boolean publicc;
    protected boolean shared;
    protected boolean sharedGroup;
    protected String encType;
    protected boolean isConverted;
    protected String fileType;
    /**
     * Holds 0 when the JSON has no dateInMilis key.
     */
    protected long dateInMilis;
    protected boolean isThirdPartyFile;

    //MEDIA
    protected boolean hasMetadata;
    protected String media_description;
    protected String media_location;
    protected String media_cover;
    protected String publicURL;
    protected String artist;
    protected String album;
    protected String media_title;
    protected String genre;
    protected String size;
    /**
     * Holds NaN when the JSON has no duration key, because optDouble without a fallback returns
     * NaN.
     */
    protected double duration;

    /**
     * Filled only through setDirectoryPath; neither parseObject nor the parcel methods touch it.
     */
    protected String directoryPath;
    protected String sharedFileUUID;

    /**
     * Leaves every field at its Java default, so directoryName is null, isFolder is false and
     * getName returns the null fileName.
     */
    public File() {
    }

    /**
     * If the text is not valid JSON the exception is printed and swallowed; rowData keeps the text
     * but every parsed field stays at its default.
     */
    public File(String rowData) {
        this.rowData = rowData;
        try {
            parseObject(new JSONObject(rowData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument fails on the toString call before any field is set.
     */
    public File(JSONObject rowData) {
        this.rowData = rowData.toString();
        parseObject(rowData);
    }

    /**
     * Reads each key with an opt method, so a missing key never throws: strings become "",
     * booleans become false, superDirectory becomes -1, dateInMilis becomes 0 and duration becomes
     * NaN. dbid and directoryPath are left unchanged.
     */
    protected void parseObject(JSONObject object) {
        tags = object.optJSONArray("tags");
        API = object.optString("API");
        dataType = object.optString("dataType");
        directoryId = object.optString("directoryId");
        parentDirectory = object.optString("parentDirectory");
        superDirectory = object.optInt("superDirectory", -1);
        userCoreId = object.optString("userCoreId");
        toplevel = object.optBoolean("toplevel", false);
        directoryName = object.optString("directoryName");
        directorySize = object.optString("directorySize");
        canBeDeleted = object.optString("canBeDeleted");
        dataType = object.optString("dataType");
        enterpriseUUID = object.optString("enterpriseUUID");
        isEnterprise = object.optBoolean("isEnterprise", false);
        enterpriseUUID = object.optString("enterpriseUUID");
        categoryName = object.optString("categoryName");
        categoryId = object.optString("categoryId");
        subCategoryName = object.optString("subCategoryName");
        subCategoryId = object.optString("subCategoryId");
        creationDate = object.optString("creationDate");
        description = object.optString("description");
        hashtag = object.optString("hashtag");
        ownerUUID = object.optString("ownerUUID");
        fileId =  object.optString("fileId");
        fileURL = object.optString("fileURL");
        filePATH = object.optString("filePATH");
        UUID = object.optString("UUID");
        fileUUID = object.optString("fileUUID");
        isStreaming = object.optBoolean("isStreaming", false);
        hasThumbnail = object.optBoolean("hasThumbnail", false);
        thumbPath = object.optString("thumbPath");
        thumbPath180 = object.optString("thumbPath180");
        previewFilePath = object.optString("previewFilePath");
        hasPreviewFile = object.optBoolean("hasPreviewFile", false);
        originalName = object.optString("originalName");
        extension = object.optString("extension");
        fileName = object.optString("fileName");
        encType = object.optString("encType");
        fileSize = object.optString("fileSize");
        // The JSON key is "public", which cannot be a Java field name, so it is stored as publicc.
        publicc = object.optBoolean("public", false);
        shared = object.optBoolean("shared", false);
        sharedGroup = object.optBoolean("sharedGroup", false);
        isConverted = object.optBoolean("isConverted", false);
        fileType = object.optString("fileType");
        dateInMilis = object.optLong("dateInMilis");
        // No fallback is given, so a missing key reads as false, the same as the other flags.
        isThirdPartyFile = object.optBoolean("isThirdPartyFile");


        hasMetadata = object.optBoolean("hasMetadata", false);
        media_description = object.optString("media_description");
        media_location = object.optString("media_location");
        media_cover = object.optString("media_cover");
        publicURL = object.optString("publicURL");
        artist = object.optString("artist");
        album = object.optString("album");
        media_title = object.optString("media_title");
        genre = object.optString("genre");
        size = object.optString("size");
        // optDouble without a fallback yields NaN for a missing or non-numeric value, so check
        // with Double.isNaN before using duration.
        duration = object.optDouble("duration");
        sharedFileUUID = object.optString("sharedFileUUID");
    }

    public String getRowData() {
        return rowData;
    }

    public void setRowData(String rowData) {
        this.rowData = rowData;
    }

    public JSONArray getTags() {
        return tags;
    }

    public void setTags(JSONArray tags) {
        this.tags = tags;
    }

    public String getAPI() {
        return API;
    }

    public void setAPI(String API) {
        this.API = API;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public int getSuperDirectory() {
        return superDirectory;
    }

    public void setSuperDirectory(int superDirectory) {
        this.superDirectory = superDirectory;
    }

    public String getUserCoreId() {
        return userCoreId;
    }

    public void setUserCoreId(String userCoreId) {
        this.userCoreId = userCoreId;
    }

    public boolean isToplevel() {
        return toplevel;
    }

    public void setToplevel(boolean toplevel) {
        this.toplevel = toplevel;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    /**
     * True only for a non-null, non-empty directoryName. For example, a JSON object with
     * directoryName "Photos" gives true, and one without the key gets "" and gives false.
     */
    public boolean isFolder() {
        return directoryName != null && directoryName.length() > 0;
    }

    /**
     * The exact negation of isFolder, so an entry with a null or empty directoryName counts as a
     * file.
     */
    public boolean isFile() {
        return !(directoryName != null && directoryName.length() > 0);
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public String getDirectorySize() {
        return directorySize;
    }

    public void setDirectorySize(String directorySize) {
        this.directorySize = directorySize;
    }

    public String getCanBeDeleted() {
        return canBeDeleted;
    }

    public void setCanBeDeleted(String canBeDeleted) {
        this.canBeDeleted = canBeDeleted;
    }

    public String getEnterpriseUUID() {
        return enterpriseUUID;
    }

    public void setEnterpriseUUID(String enterpriseUUID) {
        this.enterpriseUUID = enterpriseUUID;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public void setIsEnterprise(boolean isEnterprise) {
        this.isEnterprise = isEnterprise;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored JSON text and not a formatted summary. It is null for an entry made with
     * the no-argument constructor.
     */
    @Override
    public String toString() {
        return rowData;
    }

    public String getOwnerUUID() {
        return ownerUUID;
    }

    public void setOwnerUUID(String ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public void setFileUUID(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public String getFilePATH() {
        return filePATH;
    }

    public void setFilePATH(String filePATH) {
        this.filePATH = filePATH;
    }

    public boolean isStreaming() {
        return isStreaming;
    }

    public void setIsStreaming(boolean isStreaming) {
        this.isStreaming = isStreaming;
    }

    public boolean isHasThumbnail() {
        return hasThumbnail;
    }

    public void setHasThumbnail(boolean hasThumbnail) {
        this.hasThumbnail = hasThumbnail;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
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

    public boolean isHasPreviewFile() {
        return hasPreviewFile;
    }

    public void setHasPreviewFile(boolean hasPreviewFile) {
        this.hasPreviewFile = hasPreviewFile;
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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isPublicc() {
        return publicc;
    }

    public void setPublicc(boolean publicc) {
        this.publicc = publicc;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isSharedGroup() {
        return sharedGroup;
    }

    public void setSharedGroup(boolean sharedGroup) {
        this.sharedGroup = sharedGroup;
    }

    public String getEncType() {
        return encType;
    }

    public void setEncType(String encType) {
        this.encType = encType;
    }

    public boolean isConverted() {
        return isConverted;
    }

    public void setIsConverted(boolean isConverted) {
        this.isConverted = isConverted;
    }

    public boolean isHasMetadata() {
        return hasMetadata;
    }

    public void setHasMetadata(boolean hasMetadata) {
        this.hasMetadata = hasMetadata;
    }

    public String getMedia_description() {
        return media_description;
    }

    public void setMedia_description(String media_description) {
        this.media_description = media_description;
    }

    public String getMedia_location() {
        return media_location;
    }

    public void setMedia_location(String media_location) {
        this.media_location = media_location;
    }

    public String getMedia_cover() {
        return media_cover;
    }

    public void setMedia_cover(String media_cover) {
        this.media_cover = media_cover;
    }

    public String getPublicURL() {
        return publicURL;
    }

    public void setPublicURL(String publicURL) {
        this.publicURL = publicURL;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getMedia_title() {
        return media_title;
    }

    public void setMedia_title(String media_title) {
        this.media_title = media_title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public int getDbid() {
        return dbid;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * The constant string is the receiver, so a null fileType returns false instead of throwing.
     * "AUDIO/MPEG" also matches because the check ignores case.
     */
    public boolean isMp3() {
        if("audio/mpeg".equalsIgnoreCase(fileType)){
            return true;
        }
        return false;
    }
    public void setDirectoryPath(String path){
        directoryPath = path;
    }

    public String getDirectoryPath(){
        return directoryPath;
    }

    public void setDateInMilis(long dateInMilis) {
        this.dateInMilis = dateInMilis;
    }

    public long getDateInMilis() {
        return dateInMilis;
    }

    public boolean isThirdPartyFile() {
        return isThirdPartyFile;
    }

    public void setIsThirdPartyFile(boolean isThirdPartyFile) {
        this.isThirdPartyFile = isThirdPartyFile;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that File(Parcel) reads back one by one. A field added
     * here must be read at the same position there, or every later field is misread. Booleans go
     * out as the bytes 1 or 0. tags and directoryPath are not written, so a copy made through
     * CREATOR has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rowData);
        dest.writeInt(this.dbid);
        dest.writeString(this.API);
        dest.writeString(this.dataType);
        dest.writeString(this.directoryId);
        dest.writeString(this.parentDirectory);
        dest.writeInt(this.superDirectory);
        dest.writeString(this.userCoreId);
        dest.writeByte(this.toplevel ? (byte) 1 : (byte) 0);
        dest.writeString(this.directoryName);
        dest.writeString(this.directorySize);
        dest.writeString(this.canBeDeleted);
        dest.writeString(this.enterpriseUUID);
        dest.writeByte(this.isEnterprise ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.subCategoryName);
        dest.writeString(this.subCategoryId);
        dest.writeString(this.creationDate);
        dest.writeString(this.hashtag);
        dest.writeString(this.description);
        dest.writeString(this.ownerUUID);
        dest.writeString(this.fileId);
        dest.writeString(this.fileURL);
        dest.writeString(this.UUID);
        dest.writeString(this.fileUUID);
        dest.writeString(this.filePATH);
        dest.writeByte(this.isStreaming ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasThumbnail ? (byte) 1 : (byte) 0);
        dest.writeString(this.thumbPath);
        dest.writeString(this.thumbPath180);
        dest.writeString(this.previewFilePath);
        dest.writeByte(this.hasPreviewFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.originalName);
        dest.writeString(this.extension);
        dest.writeString(this.fileName);
        dest.writeString(this.fileSize);
        dest.writeByte(this.publicc ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shared ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sharedGroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.encType);
        dest.writeByte(this.isConverted ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileType);
        dest.writeByte(this.hasMetadata ? (byte) 1 : (byte) 0);
        dest.writeString(this.media_description);
        dest.writeString(this.media_location);
        dest.writeString(this.media_cover);
        dest.writeString(this.publicURL);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeString(this.media_title);
        dest.writeString(this.genre);
        dest.writeString(this.size);
        dest.writeDouble(this.duration);
        dest.writeLong(this.dateInMilis);
        dest.writeByte(this.isThirdPartyFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.sharedFileUUID);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Any non-zero byte becomes true.
     */
    protected File(Parcel in) {
        this.rowData = in.readString();
        this.dbid = in.readInt();
        this.API = in.readString();
        this.dataType = in.readString();
        this.directoryId = in.readString();
        this.parentDirectory = in.readString();
        this.superDirectory = in.readInt();
        this.userCoreId = in.readString();
        this.toplevel = in.readByte() != 0;
        this.directoryName = in.readString();
        this.directorySize = in.readString();
        this.canBeDeleted = in.readString();
        this.enterpriseUUID = in.readString();
        this.isEnterprise = in.readByte() != 0;
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.subCategoryName = in.readString();
        this.subCategoryId = in.readString();
        this.creationDate = in.readString();
        this.hashtag = in.readString();
        this.description = in.readString();
        this.ownerUUID = in.readString();
        this.fileId = in.readString();
        this.fileURL = in.readString();
        this.UUID = in.readString();
        this.fileUUID = in.readString();
        this.filePATH = in.readString();
        this.isStreaming = in.readByte() != 0;
        this.hasThumbnail = in.readByte() != 0;
        this.thumbPath = in.readString();
        this.thumbPath180 = in.readString();
        this.previewFilePath = in.readString();
        this.hasPreviewFile = in.readByte() != 0;
        this.originalName = in.readString();
        this.extension = in.readString();
        this.fileName = in.readString();
        this.fileSize = in.readString();
        this.publicc = in.readByte() != 0;
        this.shared = in.readByte() != 0;
        this.sharedGroup = in.readByte() != 0;
        this.encType = in.readString();
        this.isConverted = in.readByte() != 0;
        this.fileType = in.readString();
        this.hasMetadata = in.readByte() != 0;
        this.media_description = in.readString();
        this.media_location = in.readString();
        this.media_cover = in.readString();
        this.publicURL = in.readString();
        this.artist = in.readString();
        this.album = in.readString();
        this.media_title = in.readString();
        this.genre = in.readString();
        this.size = in.readString();
        this.duration = in.readDouble();
        this.dateInMilis = in.readLong();
        this.isThirdPartyFile = in.readByte() != 0;
        this.sharedFileUUID = in.readString();
    }

    /**
     * Lets Android rebuild File objects and File arrays from a parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<File> CREATOR = new Creator<File>() {
        public File createFromParcel(Parcel source) {
            return new File(source);
        }

        public File[] newArray(int size) {
            return new File[size];
        }
    };

    /**
     * Checks only the suffix of originalName, ignoring case, against png, jpeg, jpg and gif. For
     * example "Photo.JPG" gives true, while a null name or "notes.txt" gives false.
     */
    public boolean isImageFile(){
        String fileName = getOriginalName();
        if(getOriginalName()  != null){
            if(fileName.toLowerCase().endsWith(".png") || fileName.toLowerCase().endsWith(".jpeg") ||
                    fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".gif")){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the address by joining the base taken from the system property "partners.api.url" (or
     * the built-in default when it is unset), the streaming-file path, the given username and this
     * entry's UUID.
     */
    public String getMediaSoundMp3StreamingUrl(String username) {
        return System.getProperty("partners.api.url", "https://api.storage-host.example") + "//files/streaming-file/"+username+"/"+getUUID();
    }

    /**
     * Sorts the list returned by getFiles in place so that folders come before files, and sorts by
     * getName inside each group.
     */
    public static void sortFoldersUp(UserFiles mainFiles) {
        Collections.sort(mainFiles.getFiles(), new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                int result = 0;
                // When both sides are of the same kind, the order is String.compareTo on the
                // names, which is case-sensitive. For example, a file "B" sorts before a file "a"
                // because uppercase letters have lower code points.
                if (!lhs.isFolder() && !rhs.isFolder()) {
                    result = lhs.getName().compareTo(rhs.getName());
                } else if (lhs.isFolder() && rhs.isFolder()){
                    result = lhs.getName().compareTo(rhs.getName());
                } else if (lhs.isFolder() && !rhs.isFolder()) {
                    result = -1;
                } else {
                    result = 1;
                }
                return result;
            }
        });
    }

    /**
     * Returns directoryName for folders and fileName for files, so callers can label either kind
     * without checking isFolder themselves.
     */
    public String getName(){
        String result = "";
        if(isFolder()){
            result = getDirectoryName();
        }else{
            result = getFileName();
        }
        return result;
    }

    /**
     * Picks directoryId for folders and fileId for files, following the same isFolder test as
     * getName.
     */
    public String getId(){
        String result = "";
        if(isFolder()){
            result = getDirectoryId();
        }else{
            result = getFileId();
        }
        return result;
    }

    public void setSharedFileUUID(String uuid){
        sharedFileUUID = uuid;
    }

    public String getSharedFileUUID(){
        return sharedFileUUID;
    }

    /**
     * Returns the text of a JSON array holding one object, with dataType set to "FILE" and
     * objectId set to fileId. A folder entry gets its empty fileId here.
     */
    public final String getSharedJSON() throws JSONException {
        JSONArray sharedObjectsJSONArray = new JSONArray();

        JSONObject objectJSON = new JSONObject();
        objectJSON.put("dataType", "FILE");
        objectJSON.put("objectId",  getFileId());
        sharedObjectsJSONArray.put(objectJSON);
        return sharedObjectsJSONArray.toString();
    }
}
