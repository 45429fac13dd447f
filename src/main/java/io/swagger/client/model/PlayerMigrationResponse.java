/*
 * Carries two strings, read under the JSON keys token and playerPin, which Gson maps onto public
 * fields that start null. Callers read them through the getters or the fields directly, and
 * equals, hashCode and toString all cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PlayerMigrationResponse
 */
public class PlayerMigrationResponse {

    /**
     * Held as an opaque string; nothing here parses or checks it.
     */
    @SerializedName("token")
    public String token = null;

    /**
     * Stored as a String rather than a number, so leading zeros or non-digit characters survive
     * exactly as received.
     */
    @SerializedName("playerPin")
    public String playerPin = null;

    /**
     * Get token
     *
     * @return token
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PlayerMigrationResponse token(String token) {
        this.token = token;
        return this;
    }


    /**
     * Get playerPin
     *
     * @return playerPin
     **/
    public String getPlayerPin() {
        return playerPin;
    }

    public void setPlayerPin(String playerPin) {
        this.playerPin = playerPin;
    }

    public PlayerMigrationResponse playerPin(String playerPin) {
        this.playerPin = playerPin;
        return this;
    }


    /**
     * Equality needs the exact same class and both fields matching, with two nulls counting as a
     * match; the same two fields feed hashCode, so equal responses hash alike.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerMigrationResponse.class != o.getClass()) {
            return false;
        }
        PlayerMigrationResponse playerMigrationResponse = (PlayerMigrationResponse) o;
        return Objects.equals(this.token, playerMigrationResponse.token) &&
                Objects.equals(this.playerPin, playerMigrationResponse.playerPin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, playerPin);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlayerMigrationResponse {\n");

        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    playerPin: ").append(toIndentedString(playerPin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
