/*
 * Login or registration result, deserialised by Gson. The class has only getters, so the token and
 * user come only from the JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login or a registration: the token to send on later calls and the user.
 */
public class UserLoginResponse {
    @SerializedName("token")
    public String token = null;
    @SerializedName("user")
    public User user = null;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
