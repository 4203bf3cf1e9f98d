/*
 * A mutable holder whose public string fields are filled one by one, through setters or directly,
 * and every field stays null until set. It groups the user UUID, the personal name, address and
 * contact fields, the company phone and email, and three password fields.
 */
package com.lormeno.android.goditsmeprofile;

/**
 * The personal data, company contacts and password change that one profile save sends.
 */
public class GoditsmeProfileData {

    public String userUUID;
    public String firstName;
    public String lastName;
    public String country;
    public String address;
    /**
     * gender has no setter and can only be set through the public field.
     */
    public String gender;
    public String city;
    public String state;
    public String zip;
    public String phone;
    public String countryCode;
    public String personalEmail;
    public String companyPhone;
    public String companyEmail;
    /**
     * The old, new and confirmed passwords are kept as three separate values, and nothing in this
     * class compares them.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmNewPassword;

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }
}
