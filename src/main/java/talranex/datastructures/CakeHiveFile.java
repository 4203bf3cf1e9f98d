/*
 * Represents one entry of a file listing, either a folder or a file, parsed from a JSON object
 * into text, int and boolean fields. The JSON constructor keeps the object's full text in raw and
 * then calls parseObject, which overwrites each mapped field from the key of the same name. Helper
 * methods derive display values from those fields. isFolder chooses between the directory name and
 * the file name, and the fileType checks classify media. The getExtracted methods pull a subject,
 * contributor, description, icon or tag out of names and JSON text, returning the caller's default
 * when the text doesn't fit.
 */
package talranex.datastructures;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveFile {

	/**
	 * Filled by optString, so a missing key gives an empty string and these are not null after
	 * parseObject.
	 */
	String API;
	String categoryId;
	String categoryName;
	String creationDate;
	String dataType;
	String dateInMilis;
	String description;
	String directoryName;
	String directorySize;
	String enterpriseUUID;
	String hashtag;
	String ownerUUID;
	String subCategoryName;
	String toplevel;

	/**
	 * Filled by optInt and default to 0; parseObject reads no key for intuserCoreId, which only
	 * its setter changes.
	 */
	int entityID;
	int parentDirectory;
	int superDirectory;
	int userCoreId;
	int intuserCoreId;

	boolean isEnterprise;
	boolean canBeDeleted;

	String download_url;
	String encType;
	String extension;
	String fileName;
	String filePATH;
	String fileSize;
	String fileType;
	String fileURL;
	String fileUUID;

	boolean hasMetadata;

	/**
	 * Read as text, not as a boolean, unlike the other has-flags.
	 */
	String hasTags;

	boolean isConverted;
	boolean isStreaming;
	boolean isPublished;

	String openFilePath;
	String originalName;
	String previewFilePath;

	boolean shared;
	boolean sharedGroup;

	String streamingURL;
	String subCategoryId;
	String thumbPath;
	String thumbPath180;

	/**
	 * Kept separately from fileUUID; each is read from its own key.
	 */
	String UUID;
	/**
	 * The complete JSON text given to the constructor, so callers can re-parse fields this class
	 * does not map.
	 */
	String raw;

	/**
	 * meta_data holds text read by optString, which getMetadata parses as a JSON array. tags holds
	 * the serialized "tags" array, or stays null when that key is not an array.
	 */
	String meta_data;
	String tags;

	public CakeHiveFile() {

	}

	/**
	 * raw is set only for a non-null object; with null, parseObject prints a message and every
	 * field keeps its default.
	 */
	public CakeHiveFile(JSONObject j) throws JSONException {
		if (j != null) {
			setRaw(j.toString());
		}
		parseObject(j);
	}

	/**
	 * Each call overwrites the mapped fields, but tags is replaced only when the new object has a
	 * "tags" array, so a second parse without one keeps the earlier tags.
	 */
	public void parseObject(JSONObject j) throws JSONException {
		if (j == null) {
			System.out.println("j == null file");
			return;
		}

		API = j.optString("API");
		categoryId = j.optString("categoryId");
		categoryName = j.optString("categoryName");
		creationDate = j.optString("creationDate");
		dataType = j.optString("dataType");
		dateInMilis = j.optString("dateInMilis");
		description = j.optString("description");
		directoryName = j.optString("directoryName");
		directorySize = j.optString("directorySize");
		enterpriseUUID = j.optString("enterpriseUUID");
		hashtag = j.optString("hashtag");
		ownerUUID = j.optString("ownerUUID");
		subCategoryName = j.optString("subCategoryName");
		toplevel = j.optString("toplevel");

		// Directory links are ints; a missing value reads as 0.
		entityID = j.optInt("entityID");
		parentDirectory = j.optInt("parentDirectory");
		superDirectory = j.optInt("superDirectory");
		userCoreId = j.optInt("userCoreId");

		isEnterprise = j.optBoolean("isEnterprise");
		canBeDeleted = j.optBoolean("canBeDeleted");

		download_url = j.optString("download_url");

		encType = j.optString("encType");
		extension = j.optString("extension");
		fileName = j.optString("fileName");
		filePATH = j.optString("filePATH");
		fileSize = j.optString("fileSize");
		fileType = j.optString("fileType");
		fileURL = j.optString("fileURL");
		fileUUID = j.optString("fileUUID");

		hasTags = j.optString("hasTags");

		openFilePath = j.optString("openFilePath");
		originalName = j.optString("originalName");
		previewFilePath = j.optString("previewFilePath");

		streamingURL = j.optString("streamingURL");
		subCategoryId = j.optString("subCategoryId");
		thumbPath = j.optString("thumbPath");
		thumbPath180 = j.optString("thumbPath180");

		isPublished = j.optBoolean("isPublished");
		hasMetadata = j.optBoolean("hasMetadata");
		meta_data = j.optString("meta_data");
		System.out.println("");
		
		isConverted = j.optBoolean("isConverted");
		isStreaming = j.optBoolean("isStreaming");
		
		shared = j.optBoolean("shared");
		sharedGroup = j.optBoolean("sharedGroup");
		
		UUID = j.optString("UUID");

		// The array is stored as its JSON text, and getExtractedTags turns it back into an array.
		JSONArray attributes = j.optJSONArray("tags");
		if (attributes != null) {
			tags = attributes.toString();
		}

	}

	public String getAPI() {
		return API;
	}

	public void setAPI(String aPI) {
		API = aPI;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDateInMilis() {
		return dateInMilis;
	}

	public void setDateInMilis(String dateInMilis) {
		this.dateInMilis = dateInMilis;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDirectoryName() {
		return directoryName;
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

	public String getEnterpriseUUID() {
		return enterpriseUUID;
	}

	public void setEnterpriseUUID(String enterpriseUUID) {
		this.enterpriseUUID = enterpriseUUID;
	}

	public String getHashtag() {
		return hashtag;
	}

	public void setHashtag(String hashtag) {
		this.hashtag = hashtag;
	}

	public String getOwnerUUID() {
		return ownerUUID;
	}

	public void setOwnerUUID(String ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getToplevel() {
		return toplevel;
	}

	public void setToplevel(String toplevel) {
		this.toplevel = toplevel;
	}

	public int getEntityID() {
		return entityID;
	}

	public void setEntityID(int entityID) {
		this.entityID = entityID;
	}

	public int getParentDirectory() {
		return parentDirectory;
	}

	public void setParentDirectory(int parentDirectory) {
		this.parentDirectory = parentDirectory;
	}

	public int getSuperDirectory() {
		return superDirectory;
	}

	public void setSuperDirectory(int superDirectory) {
		this.superDirectory = superDirectory;
	}

	public int getUserCoreId() {
		return userCoreId;
	}

	public void setUserCoreId(int userCoreId) {
		this.userCoreId = userCoreId;
	}

	public boolean isIsEnterprise() {
		return isEnterprise;
	}

	public void setIsEnterprise(boolean isEnterprise) {
		this.isEnterprise = isEnterprise;
	}

	public boolean isCanBeDeleted() {
		return canBeDeleted;
	}

	public void setCanBeDeleted(boolean canBeDeleted) {
		this.canBeDeleted = canBeDeleted;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getEncType() {
		return encType;
	}

	public void setEncType(String encType) {
		this.encType = encType;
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

	public String getFilePATH() {
		return filePATH;
	}

	public void setFilePATH(String filePATH) {
		this.filePATH = filePATH;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileURL() {
		return fileURL;
	}

	public void setFileURL(String fileURL) {
		this.fileURL = fileURL;
	}

	public String getFileUUID() {
		return fileUUID;
	}

	public void setFileUUID(String fileUUID) {
		this.fileUUID = fileUUID;
	}

	public boolean isHasMetadata() {
		return hasMetadata;
	}

	public void setHasMetadata(boolean hasMetadata) {
		this.hasMetadata = hasMetadata;
	}

	public String getHasTags() {
		return hasTags;
	}

	public void setHasTags(String hasTags) {
		this.hasTags = hasTags;
	}

	public boolean isIsConverted() {
		return isConverted;
	}

	public void setIsConverted(boolean isConverted) {
		this.isConverted = isConverted;
	}

	public boolean isIsStreaming() {
		return isStreaming;
	}

	public void setIsStreaming(boolean isStreaming) {
		this.isStreaming = isStreaming;
	}

	public String getOpenFilePath() {
		return openFilePath;
	}

	public void setOpenFilePath(String openFilePath) {
		this.openFilePath = openFilePath;
	}

	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public String getPreviewFilePath() {
		return previewFilePath;
	}

	public void setPreviewFilePath(String previewFilePath) {
		this.previewFilePath = previewFilePath;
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

	public String getStreamingURL() {
		return streamingURL;
	}

	public void setStreamingURL(String streamingURL) {
		this.streamingURL = streamingURL;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	public boolean getisPublish() {
		return isPublished;
	}

	public void setisPublish(boolean isPublish) {
		this.isPublished = isPublish;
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

	public int getIntuserCoreId() {
		return intuserCoreId;
	}

	public void setIntuserCoreId(int intuserCoreId) {
		this.intuserCoreId = intuserCoreId;
	}

	/**
	 * Lists only the directory, category, owner and identity fields, not paths, URLs, flags such
	 * as shared, tags or raw.
	 */
	@Override
	public String toString() {
		return "CakeHiveFile{API=" + API + ", categoryId=" + categoryId + ", categoryName=" + categoryName
				+ ", creationDate=" + creationDate + ", dataType=" + dataType + ", dateInMilis=" + dateInMilis
				+ ", fileName=" + fileName + ", fileSize=" + fileSize + ", extension=" + extension + ", description="
				+ description + ", directoryName=" + directoryName + ", directorySize=" + directorySize
				+ ", enterpriseUUID=" + enterpriseUUID + ", hashtag=" + hashtag + ", ownerUUID=" + ownerUUID
				+ ", subCategoryName=" + subCategoryName + ", toplevel=" + toplevel + ", entityID=" + entityID
				+ ", parentDirectory=" + parentDirectory + ", superDirectory=" + superDirectory + ", userCoreId="
				+ userCoreId + ", isEnterprise=" + isEnterprise + ", canBeDeleted=" + canBeDeleted + "}";
	}

	/**
	 * Folders report directoryName and files report fileName, so the display name follows
	 * isFolder.
	 */
	public String getName() {
		if (this.isFolder()) {
			return getDirectoryName();
		}
		return getFileName();
	}

	/**
	 * Any non-empty directoryName marks a folder; because parseObject stores an empty string for a
	 * missing key, such entries count as files.
	 */
	public boolean isFolder() {
		return (directoryName != null && directoryName.length() > 0);
	}

	/**
	 * True for any fileType containing "audio/", for example "audio/mpeg" or "audio/wav"; a null
	 * fileType gives false.
	 */
	public boolean isMp3() {
		if (fileType == null) {
			return false;
		}
		return fileType.indexOf("audio/") > -1;

	}

	/**
	 * Builds the id text from entityID, so an entry without one yields "0".
	 */
	public String getId() {
		return "" + getEntityID();

	}

	public void setUUID(String uuid) {
		this.UUID = uuid;
	}

	public String getUUID() {
		return this.UUID;
	}

	/**
	 * Matches "image" anywhere in fileType, so "image/png" counts.
	 */
	public boolean isImageFile() {
		return getFileType() != null && getFileType().indexOf("image") > -1;
	}

	public void setTags(String string) {
		this.tags = string;
	}

	public String getGetTags() {
		return tags;
	}

	public void setRaw(String raw) {
		this.raw = raw;

	}

	public String getRaw() {
		return raw;
	}

	/**
	 * Parses description as a JSON object; plain text throws JSONException to the caller, and a
	 * missing fileIconUrl key returns an empty string.
	 */
	public String getAudioAvatarUrl() throws JSONException {
		JSONObject jsonObject = new JSONObject(getDescription());
		return jsonObject.optString("fileIconUrl");
	}

	public String getMeta_data() {
		return meta_data;
	}

	public void setMeta_data(String meta_data) {
		this.meta_data = meta_data;
	}

	/**
	 * Reads the named field from the first object of the meta_data JSON array; an empty array,
	 * non-JSON text, a missing field or any other exception returns null.
	 */
	public String getMetadata(String field) {
		try {
			return new JSONArray(getMeta_data()).getJSONObject(0).getString(field);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Checks image, video and audio in turn, each as a substring of fileType; a null fileType
	 * throws inside the try and falls through to false.
	 */
	public boolean isMediaFile() {
		try {
			if (getFileType().contains("image")) {
				return true;
			}

			if (getFileType().contains("video")) {
				return true;
			}

			if (getFileType().contains("audio")) {
				return true;
			}
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * Takes the text between the first and second underscore of originalName: "x_Math_notes.pdf"
	 * becomes "Math_notes.pdf" and then "Math". With fewer than two underscores, indexOf returns
	 * -1, substring throws and defaultValue is returned.
	 */
	public String getExtractedSubject(String defaultValue) {
		String value = defaultValue;
		try {
			String name = getOriginalName();
			name = name.substring(name.indexOf('_') + 1);
			value = name.substring(0, name.indexOf('_'));
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Takes the text after the last underscore of fileName, up to its first dot: "report_abc.pdf"
	 * gives "abc", and with no underscore the part before the first dot is used. A missing dot
	 * makes substring throw and keeps defaultValue. An empty result, as from "report_.pdf", also
	 * keeps it.
	 */
	public String getExtractedContributor(String defaultValue) {
		String contributor = defaultValue;
		try {
			String name = getFileName();
			name = name.substring(name.lastIndexOf('_') + 1);
			name = name.substring(0, name.indexOf('.'));
			if (!TextUtils.isEmpty(name)) {
				contributor = name;
			}
		} catch (Exception e) {
		}
		return contributor;
	}

	public String getExtractedDescription(String defaultValue) {
		String description = defaultValue;
		// Empty descriptions and the literal text "null" return defaultValue before any parsing.
		if (TextUtils.isEmpty(getDescription()) || "null".equals(getDescription())) {
			return description;
		}
		try {
			// A JSON description yields its trimmed details value when that is non-empty, and
			// defaultValue otherwise; text that is not JSON lands in the catch and is returned as
			// it stands.
			JSONObject obj = new JSONObject(getDescription());
			String jsonValue = obj.optString("details").trim();
			if (!TextUtils.isEmpty(jsonValue)) {
				description = jsonValue;
			}
		} catch (Exception e) {
			description = getDescription();
		}
		return description;
	}

	/**
	 * Starts from the 180 thumbnail. Audio files replace it with fileIconUrl from the JSON
	 * description when that key is present. A parse failure keeps the thumbnail.
	 */
	public String getExtractedIconUrl() {
		String iconUrl = getThumbPath180();
		// isMediaFile returns false for a null fileType, and the && stops before contains is
		// called, so this test does not throw.
		if (isMediaFile() && getFileType().contains("audio")) {
			try {
				JSONObject jsonObject = new JSONObject(getDescription());
				iconUrl = jsonObject.optString("fileIconUrl", iconUrl);
			} catch (Exception e) {

			}
		}

		return iconUrl;
	}

	/**
	 * Only the element at index 0 is ever appended. The result is that element when it is a
	 * non-empty string that does not match the UUID shape, and empty otherwise, including when
	 * tags is empty or not a JSON array.
	 */
	public String getExtractedTags() {
		String tags = "";
		if (!TextUtils.isEmpty(getGetTags())) {
			try {
				JSONArray array = new JSONArray(getGetTags());
				for (int i = 0; i < array.length(); i++) {
					if (array.get(i) instanceof String) {
						String val = (String) array.get(i);
						// An empty string ends the scan, and later elements are not examined.
						if (TextUtils.isEmpty(val)) {
							break;
						} else {
							// The test is length 36 plus at least three hyphens: a 36-character
							// value with four hyphens is dropped, while one with two hyphens is
							// kept.
							if(val.length() == 36) {
								// skip values that look like UUIDs
								int count = 0;
								for (char c : val.toCharArray()) {
									if(c == '-') {
										count++;
									}
								}
								if(count >= 3) {
									continue;
								}
							}
							if (i == 0) {
								tags += val;
							}
						}
					}
				}

			} catch (Exception ex) {

			}
		}
		return tags;
	}
	
	public String getMediaSoundMp3StreamingUrl(String baseUrl) {
		return "";
	}

}
