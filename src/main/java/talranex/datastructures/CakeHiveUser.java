/*
 * Holds one user record parsed from JSON and is Serializable. The constructor passes the object's
 * text to CakeHiveBasicData and then calls parseObject, which copies each known key into a field
 * with org.json's opt getters, so a missing key gives an empty string, false or 0 instead of an
 * error. Nested personal-data and current-location objects get their own types, while metadata is
 * kept as raw JSON text and looked up by key on demand. Derived getters for name, address and
 * coordinates all go through getPersonalData, which creates an empty personal-data object if none
 * is set, and they return defaults when a read fails.
 */
package talranex.datastructures;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveUser extends CakeHiveBasicData implements Serializable {

  String boxAccountEmail = null;
  String boxToken = null;
  String companyUUID = null;
  int contactGroupId;
  String creationDate;
  String creationType;
  String details;
  String dropboxAccountEmail = null;
  String dropboxToken = null;
  String email;
  String enterpriseUUID;
  boolean enterpriseUser;
  String gdriveAccountEmail = null;
  String gdriveToken = null;
  boolean hasBox;
  boolean hasDropbox;
  boolean hasFaceRecognition;
  boolean hasGDrive;

  boolean hasTardis;
  /**
   * Unlike the other has* flags this one is a String, so it is read with optString and keeps
   * whatever text the server sent.
   */
  String hasVoiceRecognition;
  boolean isActivated;
  boolean isEmailVerified;
  boolean isMobileVerified;
  boolean isPersonalData;
  boolean isVerified;

  String keystr = null;
  String payment_plan = null;
  int permissionGroupId;
  CakeHivePersonalData personalData;
  boolean plan_eternal;
  String plan_valid_until = null;

  /**
   * Any exception from parseObject is printed and swallowed, so construction still succeeds:
   * fields assigned before the failing step keep their parsed values and later ones keep their
   * defaults.
   */
  public CakeHiveUser(JSONObject o) {
    super(o.toString());
    try {
      parseObject(o);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  String plugins = null;
  String salt;


  String secretKey = null;
  boolean securityPasscode;
  boolean setupWizardSeen;
  CakeHiveCurrentLocation currentLocation;

  String metadata;

  @Override
  public void parseObject(JSONObject o) throws JSONException {
    super.parseObject(o);
    // optString returns "" for a missing key, so a field initialised to null, such as this one,
    // holds "" after parsing, not null; callers checking for null will not see an absent value.
    boxAccountEmail = o.optString("boxAccountEmail");
    boxToken = o.optString("boxToken");
    companyUUID = o.optString("companyUUID");
    // optInt gives 0 and optBoolean gives false when the key is missing or its value cannot be
    // converted.
    contactGroupId = o.optInt("contactGroupId");
    creationDate = o.optString("creationDate");
    creationType = o.optString("creationType");
    details = o.optString("details");
    dropboxAccountEmail = o.optString("dropboxAccountEmail");
    dropboxToken = o.optString("dropboxToken");
    email = o.optString("email");
    enterpriseUUID = o.optString("enterpriseUUID");
    enterpriseUser = o.optBoolean("enterpriseUser");
    gdriveAccountEmail = o.optString("gdriveAccountEmail");
    gdriveToken = o.optString("gdriveToken");
    hasBox = o.optBoolean("hasBox");
    hasDropbox = o.optBoolean("hasDropbox");
    hasFaceRecognition = o.optBoolean("hasFaceRecognition");
    hasGDrive = o.optBoolean("hasGDrive");
    hasTardis = o.optBoolean("hasTardis");
    hasVoiceRecognition = o.optString("hasVoiceRecognition");
    isActivated = o.optBoolean("isActivated");
    isVerified = o.optBoolean("isVerified");
    isEmailVerified = o.optBoolean("isEmailVerified");
    isMobileVerified = o.optBoolean("isMobileVerified");
    isPersonalData = o.optBoolean("isPersonalData");
    keystr = o.optString("keystr");


      payment_plan = o.optString("payment_plan");


    permissionGroupId = o.optInt("permissionGroupId");
    // Unlike currentLocation below, this call is not wrapped: an absent key passes null to the
    // constructor, and anything it throws leaves parseObject, skipping every field after it, and
    // is caught by this class's constructor.
    personalData = new CakeHivePersonalData(o.optJSONObject("personalData"));
    try {
      // Wrapped on its own so that a failure here skips only the location and the fields below are
      // still parsed.
      currentLocation = new CakeHiveCurrentLocation(o.optJSONObject("currentLocation"));
    }catch (Exception e){e.printStackTrace();}
    plan_eternal = o.optBoolean("plan_eternal");
    plan_valid_until = o.optString("plan_valid_until");
    plugins = o.optString("plugins");
    salt = o.optString("salt");
    secretKey = o.optString("secretKey");
    securityPasscode = o.optBoolean("securityPasscode");
    setupWizardSeen = o.optBoolean("setupWizardSeen");
    // socialtype and the fields that follow are declared further down the class but are filled
    // here like the rest.
    socialtype = o.optString("socialtype");
    tardisToken = o.optString("tardisToken");
    uniquename = o.optString("uniquename");
    userID = o.optInt("userID");
    userType = o.optString("userType");
    userUUID = o.optString("userUUID");
    username = o.optString("username");
    mobile = o .optString("mobile");

    try {
      // When "metadata" is missing or not an object, optJSONObject returns null, toString throws,
      // and the empty catch leaves metadata as it was, null for a fresh object.
      this.metadata = o.optJSONObject("metadata").toString();
    }catch (Exception e){}
  }


  public String getBoxAccountEmail() {
    return boxAccountEmail;
  }

  public void setBoxAccountEmail(String boxAccountEmail) {
    this.boxAccountEmail = boxAccountEmail;
  }

  public String getBoxToken() {
    return boxToken;
  }

  public void setBoxToken(String boxToken) {
    this.boxToken = boxToken;
  }

  public String getCompanyUUID() {
    return companyUUID;
  }

  public void setCompanyUUID(String companyUUID) {
    this.companyUUID = companyUUID;
  }

  public int getContactGroupId() {
    return contactGroupId;
  }

  public void setContactGroupId(int contactGroupId) {
    this.contactGroupId = contactGroupId;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }

  public String getCreationType() {
    return creationType;
  }

  public void setCreationType(String creationType) {
    this.creationType = creationType;
  }

  public String getDetails() {
    return details;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public String getDropboxAccountEmail() {
    return dropboxAccountEmail;
  }

  public void setDropboxAccountEmail(String dropboxAccountEmail) {
    this.dropboxAccountEmail = dropboxAccountEmail;
  }

  public String getDropboxToken() {
    return dropboxToken;
  }

  public void setDropboxToken(String dropboxToken) {
    this.dropboxToken = dropboxToken;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getEnterpriseUUID() {
    return enterpriseUUID;
  }

  public void setEnterpriseUUID(String enterpriseUUID) {
    this.enterpriseUUID = enterpriseUUID;
  }

  public boolean isEnterpriseUser() {
    return enterpriseUser;
  }

  public void setEnterpriseUser(boolean enterpriseUser) {
    this.enterpriseUser = enterpriseUser;
  }

  public String getGdriveAccountEmail() {
    return gdriveAccountEmail;
  }

  public void setGdriveAccountEmail(String gdriveAccountEmail) {
    this.gdriveAccountEmail = gdriveAccountEmail;
  }

  public String getGdriveToken() {
    return gdriveToken;
  }

  public void setGdriveToken(String gdriveToken) {
    this.gdriveToken = gdriveToken;
  }

  public boolean isHasBox() {
    return hasBox;
  }

  public void setHasBox(boolean hasBox) {
    this.hasBox = hasBox;
  }

  public boolean isHasDropbox() {
    return hasDropbox;
  }

  public void setHasDropbox(boolean hasDropbox) {
    this.hasDropbox = hasDropbox;
  }

  public boolean isHasFaceRecognition() {
    return hasFaceRecognition;
  }

  public void setHasFaceRecognition(boolean hasFaceRecognition) {
    this.hasFaceRecognition = hasFaceRecognition;
  }

  public boolean isHasGDrive() {
    return hasGDrive;
  }

  public void setHasGDrive(boolean hasGDrive) {
    this.hasGDrive = hasGDrive;
  }

  public boolean isHasTardis() {
    return hasTardis;
  }

  public void setHasTardis(boolean hasTardis) {
    this.hasTardis = hasTardis;
  }

  public String getHasVoiceRecognition() {
    return hasVoiceRecognition;
  }

  public void setHasVoiceRecognition(String hasVoiceRecognition) {
    this.hasVoiceRecognition = hasVoiceRecognition;
  }

  /**
   * isIsActivated and isActivated read the same field, as do the isIsPersonalData/isPersonalData
   * and isIsVerified/isVerified pairs, so either name can be used.
   */
  public boolean isIsActivated() {
    return isActivated;
  }

  public void setIsActivated(boolean isActivated) {
    this.isActivated = isActivated;
  }

  public boolean isIsPersonalData() {
    return isPersonalData;
  }

  public void setIsPersonalData(boolean isPersonalData) {
    this.isPersonalData = isPersonalData;
  }

  public boolean isIsVerified() {
    return isVerified;
  }

  public void setIsVerified(boolean isVerified) {
    this.isVerified = isVerified;
  }

  public String getKeystr() {
    return keystr;
  }

  public void setKeystr(String keystr) {
    this.keystr = keystr;
  }

  public String getPayment_plan() {
    return payment_plan;
  }

  public void setPayment_plan(String payment_plan) {
    this.payment_plan = payment_plan;
  }

  public int getPermissionGroupId() {
    return permissionGroupId;
  }

  public void setPermissionGroupId(int permissionGroupId) {
    this.permissionGroupId = permissionGroupId;
  }

  public CakeHivePersonalData getPersonalData() {
    // Creates an empty personal-data object on first use, so callers such as getFriendlyName and
    // getFirstname do not meet a null personalData.
    if (personalData == null)  personalData = new CakeHivePersonalData();
    return personalData;
  }

  public void setPersonalData(CakeHivePersonalData personalData) {
    this.personalData = personalData;
  }

  public boolean isPlan_eternal() {
    return plan_eternal;
  }

  public void setPlan_eternal(boolean plan_eternal) {
    this.plan_eternal = plan_eternal;
  }

  public String getPlan_valid_until() {
    return plan_valid_until;
  }

  public void setPlan_valid_until(String plan_valid_until) {
    this.plan_valid_until = plan_valid_until;
  }

  public String getPlugins() {
    return plugins;
  }

  public void setPlugins(String plugins) {
    this.plugins = plugins;
  }

  public String getSalt() {
    return salt;
  }

  public void setSalt(String salt) {
    this.salt = salt;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  public boolean isSecurityPasscode() {
    return securityPasscode;
  }

  public void setSecurityPasscode(boolean securityPasscode) {
    this.securityPasscode = securityPasscode;
  }

  public boolean isSetupWizardSeen() {
    return setupWizardSeen;
  }

  public void setSetupWizardSeen(boolean setupWizardSeen) {
    this.setupWizardSeen = setupWizardSeen;
  }

  public String getSocialtype() {
    return socialtype;
  }

  public void setSocialtype(String socialtype) {
    this.socialtype = socialtype;
  }

  public String getTardisToken() {
    return tardisToken;
  }

  public void setTardisToken(String tardisToken) {
    this.tardisToken = tardisToken;
  }

  String socialtype = null;
  String uniquename;
  int userID;
  String userType;
  String userUUID;
  String username;
  String mobile;

  public String getUniquename() {
    return uniquename;
  }

  public void setUniquename(String uniquename) {
    this.uniquename = uniquename;
  }

  public int getUserID() {
    return userID;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  public String getUserType() {
    return userType;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  public String getUserUUID() {
    return userUUID;
  }

  public void setUserUUID(String userUUID) {
    this.userUUID = userUUID;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getFriendlyAddress(){
    try {
     // The four personal-data parts are joined with ", " in zip, address, city, country order; for
     // example "Z", "A", "C" and "N" give "Z, A, C, N". The fallback text is returned only if a
     // getter throws.
     return getPersonalData().getZipCode()+", " +getPersonalData().getAddress()+", " +getPersonalData().getCity()+", " +getPersonalData().getCountry();
    }catch (Exception e){
    return "Personal Data is empty";
    }
  }


  public String getFriendlyName() {
    String uname = "";

    try {
      // First and last name are joined with one space, so a first name "A" with an empty last name
      // gives "A " with a trailing space.
      uname = getPersonalData().getFirstname()+" "+getPersonalData().getLastname();
      // TextUtils.isEmpty treats null and "" alike, so the username is used only when both name
      // parts are null or empty. If an exception occurs, whatever uname held at that point is
      // returned.
      if(TextUtils.isEmpty(getPersonalData().getFirstname()) && TextUtils.isEmpty(getPersonalData().getLastname())){
        uname = getUsername();
      }
    }
    catch (Exception e){e.printStackTrace();}

    return uname;
  }
  public CakeHiveCurrentLocation getCurrentLocation() {
    return currentLocation;
  }

  public void setCurrentLocation(CakeHiveCurrentLocation currentLocation) {
    this.currentLocation = currentLocation;
  }

  public boolean isActivated() {
    return isActivated;
  }

  public void setActivated(boolean activated) {
    isActivated = activated;
  }

  public boolean isPersonalData() {
    return isPersonalData;
  }

  /**
   * Overloads setPersonalData by argument type: this boolean version sets only the isPersonalData
   * flag and leaves the personalData object unchanged.
   */
  public void setPersonalData(boolean personalData) {
    isPersonalData = personalData;
  }

  String tardisToken = null;

  public boolean isVerified() {
    return isVerified;
  }

  public void setVerified(boolean verified) {
    isVerified = verified;
  }

  public double getLatitude() {
    try {
      // The latitude is stored as text in personal data; "12.5" gives 12.5, while null, "" or
      // non-numeric text throws and is reported as 0.
      return Double.parseDouble(this.getPersonalData().getLatitude());
    } catch (Exception e) {
      return 0;
    }
  }

  public double getLongitude() {
    try {
      return Double.parseDouble(this.getPersonalData().getLongitude());
    } catch (Exception e) {
      return 0;
    }
  }

  public String getFirstname() {
    return getPersonalData().getFirstname();
  }

  public String getLastname() {
    return this.getPersonalData().getLastname();
  }

  /**
   * This is a JSONObject stringify unwrapped deserializing will cause extra work, use the
   * getMetadataValue function to get a certain metadata
   */
  public String getMetadata() {
    return metadata;
  }

  /**
   * Find a specific metadata key value with this function
   */
  public String getMetadataValue(String key){
    try {
      // Re-parses the stored metadata text on every call. A missing key gives "" from optString,
      // and text that cannot be parsed makes the catch return null.
      return new JSONObject(metadata).optString(key);
    }
    catch (Exception e){ return null;}
  }


  public boolean isMobileVerified() {
    return isMobileVerified;
  }

  public void setMobileVerified(boolean mobileVerified) {
    isMobileVerified = mobileVerified;
  }

  public boolean isEmailVerified() {
    return isEmailVerified;
  }

  public void setEmailVerified(boolean emailVerified) {
    isEmailVerified = emailVerified;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public String toLocationString() {
    // Space-separated, with the coordinates printed as doubles; for example userID 7, UUID "u1"
    // and unparsable coordinates give "7 u1 0.0 0.0 " followed by the friendly name and
    // getRowData().
    return getUserID()+" "+ getUserUUID()+" "+getLatitude()+" "+getLongitude()+" "+getFriendlyName()+" "+getRowData();
  }

  public String toTypeString() {
    // userID and UUID are joined with no separator, so 7 and "u1" give "7u1 " followed by the type
    // and the friendly name.
    return getUserID()+ getUserUUID()+" "+getUserType()+" "+getFriendlyName();
  }

  public boolean isCaregiverLivingwithPatient() {

    try {
      // Any exception while reading personal data is reported as false.
      return this.getPersonalData().isPatientLivesWithCaregiver();
    }
    catch (Exception e){return false;}
  }
}
