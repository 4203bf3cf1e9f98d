/*
 * Holds three strings, an X-Auth user, an X-Auth key and an enterprise UUID. Each starts at a
 * fixed default value and can be replaced through its setter.
 */
package talranex.datastructures;

public class Enterprise {

  String xAuthUser = "YOUR_X_AUTH_USER";
  String xAuthKey = "YOUR_X_AUTH_KEY";

  public String getxAuthUser() {
    return xAuthUser;
  }

  public void setxAuthUser(String xAuthUser) {
    this.xAuthUser = xAuthUser;
  }

  public String getxAuthKey() {
    return xAuthKey;
  }

  public void setxAuthKey(String xAuthKey) {
    this.xAuthKey = xAuthKey;
  }

  public String getEnterpriseUUID() {
    return enterpriseUUID;
  }

  public void setEnterpriseUUID(String enterpriseUUID) {
    this.enterpriseUUID = enterpriseUUID;
  }

  String enterpriseUUID = "YOUR_ENTERPRISE_UUID";

  @Override
  public String toString() {
    // Prints all three fields, including the key value, in the form Enterprise{xAuthUser=...,
    // xAuthKey=..., enterpriseUUID=...}.
    return "Enterprise{" +
        "xAuthUser=" + xAuthUser +
        ", xAuthKey=" + xAuthKey +
        ", enterpriseUUID=" + enterpriseUUID +
        '}';
  }
}
