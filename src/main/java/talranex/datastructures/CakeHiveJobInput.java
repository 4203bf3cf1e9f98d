/*
 * Models one input of an application form, read from a JSON object into many scalar fields and two
 * lists of CakeHiveJobInputValue. The constructor gives the JSON text to the base class, then
 * calls parseObject, which runs the base parseObject before reading its own keys with the opt
 * getters. Both lists are filled from arrays of the same name. Each element parses its own nested
 * 'child_inputs' and 'input_values', so the tree goes as deep as the JSON does. The constructor
 * prints and swallows parse errors, leaving a partly filled object rather than an exception.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobInput extends CakeHiveBasicData implements Serializable{

    int id;
    String uuid;
    /**
     * Read with optInt, so 0 also stands for a missing key and cannot be told apart from an
     * explicit 0.
     */
    int input_parent;
    int user_id;
    int form_id;
    int display_order;
    boolean display_profile;
    /**
     * Text fields hold whatever optString returns: an empty string when the key is absent, and
     * otherwise the value's string form, so numbers and booleans arrive as text.
     */
    String input_title;
    String input_name;
    String input_type;
    /**
     * Kept as the raw string from JSON; nothing in this class reads it as a flag.
     */
    String input_required;
    String placeholder;
    String input_options;
    String default_value;
    String custom_style;
    String custom_class;
    String custom_id;
    /**
     * Length limits stay strings, so a JSON number such as 50 is stored as "50", and callers
     * needing a number parse it themselves.
     */
    String maxlength;
    String minlength;
    String input_validation_type;
    String input_notes;
    String custom_attribute1;
    String custom_attribute2;
    String custom_attribute3;
    String custom_attribute4;
    String custom_attribute5;
    String status;
    String created;
    String modified;

    /**
     * Both lists hold CakeHiveJobInputValue, not CakeHiveJobInput, so nested children carry only
     * the value-side fields such as input_value and form_input_id.
     */
    ArrayList<CakeHiveJobInputValue> child_inputs = new ArrayList<CakeHiveJobInputValue>();
    ArrayList<CakeHiveJobInputValue> input_values = new ArrayList<CakeHiveJobInputValue>();

    /**
     * j must be non-null, since j.toString() is called before parsing. Exceptions from parseObject
     * are printed and swallowed, so a CakeHiveJobApplicationForm building its inputs continues
     * with the next one.
     */
    public CakeHiveJobInput(JSONObject j){
        super(j.toString());
        try {
            parseObject(j);
        }catch (Exception e){e.printStackTrace();}
    }

    public void parseObject(JSONObject j) throws JSONException{
        // The base class parses first; if it throws, none of this class's fields are read and all
        // of them keep their defaults.
        super.parseObject(j);
         // The opt getters never throw on a missing or mistyped key: optInt gives 0, optString an
         // empty string and optBoolean false. The order of these reads therefore does not matter,
         // and only the base call and the array loops can cut the parse short.
         id = j.optInt("id");
         uuid = j.optString("uuid");
         input_parent = j.optInt("input_parent");
         user_id = j.optInt("user_id");
         form_id = j.optInt("form_id");
         display_order = j.optInt("display_order");
         // optBoolean reads a JSON boolean or the string "true" or "false"; anything else, such as
         // 1, gives false.
         display_profile = j.optBoolean("display_profile");
         input_title = j.optString("input_title");
         input_name = j.optString("input_name");
         input_type = j.optString("input_type");
         input_required = j.optString("input_required");
         placeholder = j.optString("placeholder");
         input_options = j.optString("input_options");
         default_value = j.optString("default_value");
         custom_style = j.optString("custom_style");
         custom_class = j.optString("custom_class");
         custom_id = j.optString("custom_id");
         maxlength = j.optString("maxlength");
         minlength = j.optString("minlength");
         input_validation_type = j.optString("input_validation_type");
         input_notes = j.optString("input_notes");
         custom_attribute1 = j.optString("custom_attribute1");
         custom_attribute2 = j.optString("custom_attribute2");
         custom_attribute3 = j.optString("custom_attribute3");
         custom_attribute4 = j.optString("custom_attribute4");
         custom_attribute5 = j.optString("custom_attribute5");
         status = j.optString("status");
         created = j.optString("created");
         modified = j.optString("modified");

        // A non-object element throws JSONException from getJSONObject, and the constructor
        // catches it. The child_inputs read so far stay, and the input_values loop below never
        // runs.
        JSONArray lInpus = j.optJSONArray("child_inputs");
        for(int i = 0; lInpus!=null &&i < lInpus.length(); i++){
            child_inputs.add(new CakeHiveJobInputValue(lInpus.getJSONObject(i)));
        }

        // Runs only after child_inputs parsed without error. Values append to the list, so calling
        // parseObject again on the same object duplicates both lists.
        JSONArray lInpusValues = j.optJSONArray("input_values");
        for(int i = 0; lInpusValues!=null &&i < lInpusValues.length(); i++){
            input_values.add(new CakeHiveJobInputValue(lInpusValues.getJSONObject(i)));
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

    public int getInput_parent() {
        return input_parent;
    }

    public void setInput_parent(int input_parent) {
        this.input_parent = input_parent;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getForm_id() {
        return form_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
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

    public String getInput_title() {
        return input_title;
    }

    public void setInput_title(String input_title) {
        this.input_title = input_title;
    }

    public String getInput_name() {
        return input_name;
    }

    public void setInput_name(String input_name) {
        this.input_name = input_name;
    }

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }

    public String getInput_required() {
        return input_required;
    }

    public void setInput_required(String input_required) {
        this.input_required = input_required;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getInput_options() {
        return input_options;
    }

    public void setInput_options(String input_options) {
        this.input_options = input_options;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getCustom_style() {
        return custom_style;
    }

    public void setCustom_style(String custom_style) {
        this.custom_style = custom_style;
    }

    public String getCustom_class() {
        return custom_class;
    }

    public void setCustom_class(String custom_class) {
        this.custom_class = custom_class;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }

    public String getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }

    public String getMinlength() {
        return minlength;
    }

    public void setMinlength(String minlength) {
        this.minlength = minlength;
    }

    public String getInput_validation_type() {
        return input_validation_type;
    }

    public void setInput_validation_type(String input_validation_type) {
        this.input_validation_type = input_validation_type;
    }

    public String getInput_notes() {
        return input_notes;
    }

    public void setInput_notes(String input_notes) {
        this.input_notes = input_notes;
    }

    public String getCustom_attribute1() {
        return custom_attribute1;
    }

    public void setCustom_attribute1(String custom_attribute1) {
        this.custom_attribute1 = custom_attribute1;
    }

    public String getCustom_attribute2() {
        return custom_attribute2;
    }

    public void setCustom_attribute2(String custom_attribute2) {
        this.custom_attribute2 = custom_attribute2;
    }

    public String getCustom_attribute3() {
        return custom_attribute3;
    }

    public void setCustom_attribute3(String custom_attribute3) {
        this.custom_attribute3 = custom_attribute3;
    }

    public String getCustom_attribute4() {
        return custom_attribute4;
    }

    public void setCustom_attribute4(String custom_attribute4) {
        this.custom_attribute4 = custom_attribute4;
    }

    public String getCustom_attribute5() {
        return custom_attribute5;
    }

    public void setCustom_attribute5(String custom_attribute5) {
        this.custom_attribute5 = custom_attribute5;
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

    /**
     * Returns the live list; sorting or editing it changes this input's children.
     */
    public ArrayList<CakeHiveJobInputValue> getChild_inputs() {
        return child_inputs;
    }

    public void setChild_inputs(ArrayList<CakeHiveJobInputValue> child_inputs) {
        this.child_inputs = child_inputs;
    }

    public ArrayList<CakeHiveJobInputValue> getInput_values() {
        return input_values;
    }

    public void setInput_values(ArrayList<CakeHiveJobInputValue> input_values) {
        this.input_values = input_values;
    }
}
