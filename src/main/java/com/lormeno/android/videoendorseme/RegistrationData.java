/*
 * Holds the fields of one registration, with role name constants for the userRole field.
 */
package com.lormeno.android.videoendorseme;

public class RegistrationData {

    /**
     * Role strings for userRole; the ENTERPRISE one is private to this class.
     */
    public static final String HIVE_USER_ROLE_EMPLOYEE = "EMPLOYEE";

    public static final String HIVE_USER_ROLE_CLIENT = "CLIENT";

    public static final String HIVE_USER_ROLE_CAREGIVER = "CAREGIVER";

    private static final String HIVE_USER_ROLE_ENTERPRISE = "ENTERPRISE";

    /**
     * Public fields are set directly; the rest are package-private and reached through the
     * accessors below.
     */
    public String country_code;
    public String firstname;
    public String lastname;
    public String gender;
    public String address1;
    public String city;
    public String zip;
    /**
     * username, details, email, password, companyUUID, userRole and mobile have getters and
     * setters; of the public fields only country_code has them.
     */
    String username;
    String details;
    String email;
    String password;
    String companyUUID;

    String userRole;
    String mobile;

    /**
     * Leaves every field null, to be filled through setters or direct field access.
     */
    public RegistrationData() {
    }

    /**
     * Sets the eight given values, with c_code going into country_code; firstname, lastname,
     * gender, address1, city and zip stay null.
     */
    public RegistrationData(String USER_NAME, String DETAILS, String USER_EMAIL, String pass, String companyUUID, String userRole,String mobile,String c_code) {
        this.username = USER_NAME;
        this.details = DETAILS;
        this.email = USER_EMAIL;
        this.password = pass;
        this.companyUUID = companyUUID;
        this.userRole = userRole;
        this.mobile = mobile;
        this.country_code = c_code;
    }

    public String getDetails() {
        return details;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String USER_NAME) {
        this.username = USER_NAME;
    }

    public void setDetails(String DETAILS) {
        this.details = DETAILS;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String USER_EMAIL) {
        this.email = USER_EMAIL;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String pass) {
        this.password = pass;
    }

    public String getCompanyUUID() {
        return companyUUID;
    }

    public void setCompanyUUID(String companyUUID) {
        this.companyUUID = companyUUID;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
