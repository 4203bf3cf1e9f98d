/*
 * Wraps a response whose user record sits under "user_data", either at the top level or inside
 * "result", and exposes it as a CakeHiveUser.
 */
package talranex.datastructures;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveUserData extends CakeHiveResultData {

  public CakeHiveUserData(JSONObject o) {
    super(o.toString());
  }


  CakeHiveUser user;

  @Override
  public void parseObject(JSONObject o) throws JSONException {
    super.parseObject(o);
    JSONObject temp = o.optJSONObject("user_data");
    if (temp == null) {
      // The nested location is tried only when the top-level key is absent.
      temp = o.optJSONObject("result").optJSONObject("user_data");
    }
    user = new CakeHiveUser(temp);
  }

  public CakeHiveUser getUser() {
    return user;
  }


  public String getFriendlyName() {
    // Returns "User" when nothing has been parsed; unlike CakeHiveUser.getFriendlyName, this
    // version never falls back to the username.
    if (this.user == null) return "User";
    return getUser().getPersonalData().getFirstname() + " " + getUser().getPersonalData().getLastname();
  }
}
