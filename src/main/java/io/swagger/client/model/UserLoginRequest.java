/*
 * Login body built in one chained expression: each method stores its argument and returns this, so
 * request.email(e).hashedPassword(h) fills both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * E-mail and password (its MD5 as 32 hex digits) of a login.
 */
public class UserLoginRequest {
    @SerializedName("email")
    public String email = null;
    @SerializedName("hashedPassword")
    public String hashedPassword = null;

    public UserLoginRequest email(String email) {
        this.email = email;
        return this;
    }

    public UserLoginRequest hashedPassword(String hashedPassword) {
        this.hashedPassword = hashedPassword;
        return this;
    }
}
