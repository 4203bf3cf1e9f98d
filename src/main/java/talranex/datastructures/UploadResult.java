/*
 * Reads an upload result from JSON. Both constructors keep the raw text in rowData, then
 * parseObject lets BasicData read its own fields and, when isSuccess reports success, copies
 * libraryId and libraryUUID from the nested "entity" object.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResult extends BasicData {

    public UploadResult(){

    }
    public UploadResult(String rowData) {
        this.rowData = rowData;

        try {
            // Text that is not valid JSON is only logged: rowData keeps the text and both library
            // fields stay null.
            parseObject(new JSONObject(rowData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UploadResult(JSONObject j) throws JSONException {
        this.rowData = j.toString();

        // Unlike the String constructor, a JSONException from parsing propagates to the caller
        // here.
        parseObject(j);
    }

    protected String libraryId;
    protected String libraryUUID;

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        super.parseObject(j);

        JSONObject entity = j.optJSONObject("entity");

        // entity is used only in this branch, so on failure the library fields keep their previous
        // values, which are null for a fresh object.
        if (isSuccess()) {
            libraryId = (entity.optString("libraryId"));
            libraryUUID = (entity.optString("libraryUUID"));
        }
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryUUID(String libraryUUID) {
        this.libraryUUID = libraryUUID;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getLibraryUUID() {
        return libraryUUID;
    }
}
