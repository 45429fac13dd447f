/*
 * Account profile read from JSON. Id, email, role, status, account type and billing tier have only
 * getters, while full name, title and company name also have setters. Role and status are read by
 * their enums' own adapters, which turn an unknown string into null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, as the API returns it and as UserPrefs saves it.
 */
public class User {
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("email")
    public String email = null;
    @SerializedName("fullName")
    public String fullName = null;
    @SerializedName("title")
    public String title = null;
    @SerializedName("companyName")
    public String companyName = null;
    /**
     * UserRoles' adapter maps an unrecognised role string to null, so role can be null even when
     * the JSON has the key.
     */
    @SerializedName("role")
    public UserRoles role = null;
    /**
     * The same holds for status: a value UserStatus does not know reads as null.
     */
    @SerializedName("status")
    public UserStatus status = null;
    @SerializedName("accountType")
    public AccountTypes accountType = null;
    @SerializedName("billingTier")
    public BillingTiers billingTier = null;

    public Integer getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public UserRoles getRole() {
        return role;
    }

    public UserStatus getStatus() {
        return status;
    }

    public AccountTypes getAccountType() {
        return accountType;
    }

    public BillingTiers getBillingTier() {
        return billingTier;
    }
}
