package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveJobApplicationForms  implements Serializable {

    CakeHiveUser user;
    ArrayList<CakeHiveJobApplicationForm> forms = new ArrayList<CakeHiveJobApplicationForm>();
    int totalNumber;
    int profileCompleted;

    public CakeHiveJobApplicationForms(){

    }

    public CakeHiveJobApplicationForms(JSONObject j) throws JSONException {
        parseObject(j);

    }

    /**
     * A null j only logs. 'result' must be present; a missing 'job_application_forms' array adds
     * no forms.
     * Each form swallows its own parse errors, so one bad form does not stop the loop, but a
     * non-object element throws JSONException out of this method.
     */
    public void parseObject(JSONObject j) throws JSONException{
        if(j==null){
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        totalNumber = result.optInt("totalNumber");
        profileCompleted = result.optInt("profileCompleted");

        // user_data may be absent, in which case optJSONObject passes null to CakeHiveUser.
        user = new CakeHiveUser(result.optJSONObject("user_data"));

        JSONArray lForms = result.optJSONArray("job_application_forms");
        for(int i = 0; lForms!=null && i < lForms.length(); i++){
            forms.add(new CakeHiveJobApplicationForm(lForms.getJSONObject(i)));
        }

    }

    public CakeHiveUser getUser() {
        return user;
    }

    public void setUser(CakeHiveUser user) {
        this.user = user;
    }

    public ArrayList<CakeHiveJobApplicationForm>  getForms() {
        return forms;
    }

    public void setForms(ArrayList<CakeHiveJobApplicationForm>  forms) {
        this.forms = forms;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(int profileCompleted) {
        this.profileCompleted = profileCompleted;
    }
}
