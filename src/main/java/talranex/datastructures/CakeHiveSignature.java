/*
 * Represents one signature record. Ids, timestamps and a status flag are copied straight from the
 * JSON object, and five nested objects become a user, a document info and three file-metadata
 * entries. Each nested object is parsed in its own try, so a missing or malformed one leaves only
 * that field unset while the others still load.
 */
package talranex.datastructures;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveSignature extends CakeHiveBasicData implements Serializable {
    int id;
    String uuid;
    int company_id;
    CakeHiveUser userInfo;
    CakeHiveDocumentInfo document_file_info;
    /**
     * Profile, sign and converted media all use CakeHiveSignProfileInfo, so they share one field
     * layout.
     */
    CakeHiveSignProfileInfo profile_media_info;
    CakeHiveSignProfileInfo sign_media_info;
    CakeHiveSignProfileInfo converted_media_info;
    String created;
    String modified;
    /**
     * Read with optBoolean defaulting to false, so an absent "status" reads as false.
     */
    boolean status;


    public CakeHiveSignature(){

    }

    /**
     * j must be non-null because j.toString() runs before the try; later exceptions are dropped.
     */
    public CakeHiveSignature(JSONObject j) throws JSONException {
        super(j.toString());
        try {
            parseObject(j);
        } catch (Exception e) {
        }
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        super.parseObject(j);
        if (j == null) {
            System.out.println("j == null file");
            return;
        }
        // Scalar fields are set before any nested parse, so they stay filled even when every
        // nested object fails.
        id = j.optInt("id");
        uuid = j.optString("uuid");
        company_id   = j.optInt("company_id");
        created = j.optString("created");
        modified = j.optString("modified");
        status = j.optBoolean("status",false);

        try {
            // What CakeHiveUser and CakeHiveDocumentInfo do with a null argument is up to them;
            // any exception they throw leaves their field unchanged.
            userInfo = new CakeHiveUser(j.optJSONObject("userInfo"));
        } catch (Exception e) {
        }

        try {
            document_file_info = new CakeHiveDocumentInfo(j.optJSONObject("document_file_info"));
        } catch (Exception e) {
        }

        try {
            // A missing key gives null here, and CakeHiveSignProfileInfo's constructor then throws
            // on j.toString(). The catch leaves profile_media_info as it was, which is null on a
            // first parse. The same holds for the next two media fields.
            profile_media_info = new CakeHiveSignProfileInfo(j.optJSONObject("profile_media_info"));
        } catch (Exception e) {
        }

        try {
            sign_media_info = new CakeHiveSignProfileInfo(j.optJSONObject("sign_media_info"));
        } catch (Exception e) {
        }

        try {
            converted_media_info = new CakeHiveSignProfileInfo(j.optJSONObject("converted_media_info"));
        } catch (Exception e) {
        }

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public CakeHiveUser getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CakeHiveUser userInfo) {
        this.userInfo = userInfo;
    }

    public CakeHiveDocumentInfo getDocument_file_info() {
        return document_file_info;
    }

    public void setDocument_file_info(CakeHiveDocumentInfo document_file_info) {
        this.document_file_info = document_file_info;
    }

    public CakeHiveSignProfileInfo getProfile_media_info() {
        return profile_media_info;
    }

    public void setProfile_media_info(CakeHiveSignProfileInfo profile_media_info) {
        this.profile_media_info = profile_media_info;
    }

    public CakeHiveSignProfileInfo getSign_media_info() {
        return sign_media_info;
    }

    public void setSign_media_info(CakeHiveSignProfileInfo sign_media_info) {
        this.sign_media_info = sign_media_info;
    }

    public CakeHiveSignProfileInfo getConverted_media_info() {
        return converted_media_info;
    }

    public void setConverted_media_info(CakeHiveSignProfileInfo converted_media_info) {
        this.converted_media_info = converted_media_info;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
