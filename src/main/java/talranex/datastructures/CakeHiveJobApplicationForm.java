/*
 * Models one application form read from a JSON object: scalar fields plus an ordered list of
 * CakeHiveJobInput entries built from its 'inputs' array. The constructor hands the JSON text to
 * the base class, then runs parseObject, which calls the base parseObject first and then reads
 * each field with the opt getters. Parse failures are printed and swallowed, so a failed parse
 * still yields an object, with the fields after the failure left at their defaults.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobApplicationForm extends CakeHiveBasicData implements Serializable{

    int id;
    String uuid;
    String module_type;
    String title;
    String description;
    int profile_percent;
    int display_order;
    boolean display_profile;
    String status;
    String created;
    String modified;
    int totaleRquiredInputs;
    int totalEmptyInputs;
    int totalCompletedPercentage;

    ArrayList<CakeHiveJobInput> inputs = new ArrayList<CakeHiveJobInput>();

    /**
     * j must not be null, because j.toString() runs before any check. Any exception inside
     * parseObject is printed, not rethrown, which lets CakeHiveJobApplicationForms keep looping
     * over its other forms.
     */
    public CakeHiveJobApplicationForm(JSONObject j){
        super(j.toString());
        try {
            parseObject(j);
        }catch (Exception e){e.printStackTrace();}
    }

    public void parseObject(JSONObject j) throws JSONException{
        super.parseObject(j);
        // Missing keys give defaults rather than errors: optInt yields 0, optString an empty
        // string and optBoolean false, so the scalar reads here cannot stop the parse.
        id = j.optInt("id");
        uuid = j.optString("uuid");
        module_type = j.optString("module_type");
        title = j.optString("title");
        description = j.optString("description");
        profile_percent = j.optInt("profile_percent");
        display_order = j.optInt("display_order");
        display_profile = j.optBoolean("display_profile");
        status = j.optString("status");
        created = j.optString("created");
        modified = j.optString("modified");
        // The key is spelled exactly like the field, so renaming the field must leave the key
        // string as it is.
        totaleRquiredInputs = j.optInt("totaleRquiredInputs");
        totalEmptyInputs = j.optInt("totalEmptyInputs");
        totalCompletedPercentage = j.optInt("totalCompletedPercentage");

        // Entries append to inputs, so a second parseObject call on the same form duplicates them.
        // Each CakeHiveJobInput handles its own parse errors, but a non-object element makes
        // getJSONObject throw, which drops that element and every later one.
        JSONArray lInpus = j.optJSONArray("inputs");
        for(int i = 0; lInpus!=null &&i < lInpus.length(); i++){
            inputs.add(new CakeHiveJobInput(lInpus.getJSONObject(i)));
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

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getProfile_percent() {
        return profile_percent;
    }

    public void setProfile_percent(int profile_percent) {
        this.profile_percent = profile_percent;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public boolean isDisplay_profile() {
        return display_profile;
    }

    public void setDisplay_profile(boolean display_profile) {
        this.display_profile = display_profile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getTotaleRquiredInputs() {
        return totaleRquiredInputs;
    }

    public void setTotaleRquiredInputs(int totaleRquiredInputs) {
        this.totaleRquiredInputs = totaleRquiredInputs;
    }

    public int getTotalEmptyInputs() {
        return totalEmptyInputs;
    }

    public void setTotalEmptyInputs(int totalEmptyInputs) {
        this.totalEmptyInputs = totalEmptyInputs;
    }

    public int getTotalCompletedPercentage() {
        return totalCompletedPercentage;
    }

    public void setTotalCompletedPercentage(int totalCompletedPercentage) {
        this.totalCompletedPercentage = totalCompletedPercentage;
    }

    /**
     * Returns the live list; changes made through it show in the form.
     */
    public ArrayList<CakeHiveJobInput> getInputs() {
        return inputs;
    }

    public void setInputs(ArrayList<CakeHiveJobInput> inputs) {
        this.inputs = inputs;
    }
}
