/*
 * Maps one JSON object describing a stored file into fields for its name, paths, URLs, sizes,
 * flags and library ids, with a getter and setter per field. The JSON constructor calls
 * parseObject once. Each field is read from the key spelled the same as the field, and absent keys
 * give an empty string, false or 0 instead of null.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveEntity {

	/**
	 * The exception is caught and printed here, so callers of this constructor need no try block
	 * and receive the object even if parsing failed.
	 */
	public CakeHiveEntity(JSONObject jsonObject) {
		try {
			parseObject(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each of these holds its key's value as text, so sizes such as fileSize and totalFileSize are
	 * not numbers and must be parsed by the caller before any arithmetic.
	 */
	String download_url;
	String fileExtension;
	String fileName;
	String filePath;
	String fileSize;
	String fileType;
	String fileURL;
	String libraryTypeXrefId;
	String libraryUUID;
	String openFilePath;
	String previewFilePath;
	String streamingURL;
	String thumbPath;
	String thumbPath180;
	String totalFileSize;
	
	/**
	 * Read with optBoolean, these are true only when the key holds a true boolean or the text
	 * "true" in any case; missing or other values give false.
	 */
	boolean hasPreviewFile;
	boolean hasThumb;
	boolean isStreaming;
	/**
	 * Read with optInt, so a missing or non-numeric value gives 0, which callers can't tell apart
	 * from a real id of 0.
	 */
	int libraryId;
	
	/**
	 * Overwrites every field on each call, so it can refresh an existing object; there is no null
	 * check, so the argument must be non-null.
	 */
	public void parseObject(JSONObject j) throws JSONException {
		  download_url  = j.optString("download_url");
		  fileExtension = j.optString("fileExtension");
		  fileName  = j.optString("fileName");
		  filePath  =  j.optString("filePath");
		  fileSize  = j.optString("fileSize");
		  fileType  = j.optString("fileType");
		  fileURL   = j.optString("fileURL");
		  libraryTypeXrefId = j.optString("libraryTypeXrefId");
		  libraryUUID = j.optString("libraryUUID");
		  openFilePath = j.optString("openFilePath");
		  previewFilePath  = j.optString("previewFilePath");
		  streamingURL	= j.optString("streamingURL");
		  thumbPath		= j.optString("thumbPath");
		  thumbPath180	= j.optString("thumbPath180");
		  totalFileSize = j.optString("totalFileSize");
		  
		  // The booleans and the int are read last; their order relative to the strings doesn't
		  // matter because each assignment is independent.
		  hasPreviewFile = j.optBoolean("hasPreviewFile");
		  hasThumb		 = j.optBoolean("hasThumb");
		  isStreaming	 = j.optBoolean("isStreaming");
		  libraryId = j.optInt("libraryId");
	  }

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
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

	public String getLibraryTypeXrefId() {
		return libraryTypeXrefId;
	}

	public void setLibraryTypeXrefId(String libraryTypeXrefId) {
		this.libraryTypeXrefId = libraryTypeXrefId;
	}

	public String getLibraryUUID() {
		return libraryUUID;
	}

	public void setLibraryUUID(String libraryUUID) {
		this.libraryUUID = libraryUUID;
	}

	public String getOpenFilePath() {
		return openFilePath;
	}

	public void setOpenFilePath(String openFilePath) {
		this.openFilePath = openFilePath;
	}

	public String getPreviewFilePath() {
		return previewFilePath;
	}

	public void setPreviewFilePath(String previewFilePath) {
		this.previewFilePath = previewFilePath;
	}

	public String getStreamingURL() {
		return streamingURL;
	}

	public void setStreamingURL(String streamingURL) {
		this.streamingURL = streamingURL;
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

	public String getTotalFileSize() {
		return totalFileSize;
	}

	public void setTotalFileSize(String totalFileSize) {
		this.totalFileSize = totalFileSize;
	}

	public boolean isHasPreviewFile() {
		return hasPreviewFile;
	}

	public void setHasPreviewFile(boolean hasPreviewFile) {
		this.hasPreviewFile = hasPreviewFile;
	}

	public boolean isHasThumb() {
		return hasThumb;
	}

	public void setHasThumb(boolean hasThumb) {
		this.hasThumb = hasThumb;
	}

	public boolean isIsStreaming() {
		return isStreaming;
	}

	public void setIsStreaming(boolean isStreaming) {
		this.isStreaming = isStreaming;
	}

	public int getLibraryId() {
		return libraryId;
	}

	public void setLibraryId(int libraryId) {
		this.libraryId = libraryId;
	}

}
