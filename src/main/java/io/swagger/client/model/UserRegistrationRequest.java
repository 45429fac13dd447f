/*
 * Registration body filled through plain setters, one per JSON key; any field never set stays
 * null. The sign-in used by the tests sets only email, hashedPassword and companyName, so the
 * other keys stay null there.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A new account: the user, the company and, for a reseller's customer, the reseller's code.
 */
public class UserRegistrationRequest {
    @SerializedName("email")
    public String email = null;
    /**
     * Expects the already hashed password, in the same form UserLoginRequest sends.
     */
    @SerializedName("hashedPassword")
    public String hashedPassword = null;
    @SerializedName("firstName")
    public String firstName = null;
    @SerializedName("lastName")
    public String lastName = null;
    @SerializedName("companyName")
    public String companyName = null;
    @SerializedName("title")
    public String title = null;
    @SerializedName("resellerCode")
    public String resellerCode = null;
    /**
     * A Boolean rather than boolean, so acceptance can be left unset (null) instead of defaulting
     * to false.
     */
    @SerializedName("isEULAAccepted")
    public Boolean isEULAAccepted = null;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHashedPassword(String hashedPassword) {
        this.hashedPassword = hashedPassword;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResellerCode(String resellerCode) {
        this.resellerCode = resellerCode;
    }

    public void setIsEULAAccepted(Boolean isEULAAccepted) {
        this.isEULAAccepted = isEULAAccepted;
    }
}
