/*
 * Models one stored value of a form input, read from a JSON object and able to hold further nested
 * values. The constructor passes the JSON text to the base class and runs parseObject. That method
 * reads the scalar keys, then builds child CakeHiveJobInputValue objects from 'child_inputs' and
 * 'input_values', recursing once per nesting level. Any parse exception is printed and swallowed,
 * so a node whose parse fails part way is still returned, partly filled.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobInputValue extends CakeHiveBasicData implements Serializable{

    int id;
    String uuid;
    int input_parent;
    int user_id;
    int form_id;
    int form_input_id;
    String input_value;
    String created;
    String modified;
    String input_title;
    String input_name;
    String input_type;
    int display_order;
    boolean display_profile;

    /**
     * Child lists use this same class, so the tree of values can be as deep as the JSON, and each
     * level adds one constructor frame.
     */
    ArrayList<CakeHiveJobInputValue> child_inputs = new ArrayList<CakeHiveJobInputValue>();
    ArrayList<CakeHiveJobInputValue> input_values = new ArrayList<CakeHiveJobInputValue>();

    /**
     * j.toString() runs before the try, so a null j throws NullPointerException to the caller
     * instead of being swallowed.
     */
    public CakeHiveJobInputValue(JSONObject j){
        super(j.toString());
        try {
            parseObject(j);
        }catch (Exception e){e.printStackTrace();}
    }

    public void parseObject(JSONObject j) throws JSONException{
        super.parseObject(j);
         // The opt getters cannot throw, so reading keys in a different order from the field
         // declarations changes nothing; absent keys give 0, an empty string or false.
         id = j.optInt("id");
         input_parent = j.optInt("input_parent");
         // uuid is read from the "uuid" key.
         uuid = j.optString("uuid");
         user_id = j.optInt("user_id");
         form_id = j.optInt("form_id");
         form_input_id = j.optInt("form_input_id");
         created = j.optString("created");
         modified = j.optString("modified");
         // input_value stays in string form, so a numeric or boolean JSON value arrives as its
         // text.
         input_value = j.optString("input_value");
        input_title = j.optString("input_title");
        input_name = j.optString("input_name");
        input_type = j.optString("input_type");
        display_order = j.optInt("display_order");
        display_profile = j.optBoolean("display_profile");

        // A non-object element throws out of this method. Because each child's constructor catches
        // its own errors, a failure inside a child stays with that child. A bad element in this
        // node's own array ends this node's parse there and skips the input_values loop.
        JSONArray lInpus = j.optJSONArray("child_inputs");
        for(int i = 0; lInpus!=null &&i < lInpus.length(); i++){
            child_inputs.add(new CakeHiveJobInputValue(lInpus.getJSONObject(i)));
        }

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

    public String getInput_value() {
        return input_value;
    }

    public void setInput_value(String input_value) {
        this.input_value = input_value;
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
     * Live list, not a copy.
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

    public int getInput_parent() {
        return input_parent;
    }

    public void setInput_parent(int input_parent) {
        this.input_parent = input_parent;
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

    public int getForm_input_id() {
        return form_input_id;
    }

    public void setForm_input_id(int form_input_id) {
        this.form_input_id = form_input_id;
    }
}
