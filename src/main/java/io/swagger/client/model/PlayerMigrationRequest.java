/*
 * Wraps a single string, sent under the JSON key encryptedPlayerId, in a Gson-mapped request
 * object. The value is stored and compared exactly as given, with no decoding, and equals,
 * hashCode and toString all derive from that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PlayerMigrationRequest
 */

public class PlayerMigrationRequest {
    @SerializedName("encryptedPlayerId")
    public String encryptedPlayerId = null;

    /**
     * Get encryptedPlayerId
     *
     * @return encryptedPlayerId
     **/
    public String getEncryptedPlayerId() {
        return encryptedPlayerId;
    }

    public void setEncryptedPlayerId(String encryptedPlayerId) {
        this.encryptedPlayerId = encryptedPlayerId;
    }

    /**
     * Fluent setter returning this, so a request can be built in one expression, e.g. new
     * PlayerMigrationRequest().encryptedPlayerId(s).
     */
    public PlayerMigrationRequest encryptedPlayerId(String encryptedPlayerId) {
        this.encryptedPlayerId = encryptedPlayerId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerMigrationRequest.class != o.getClass()) {
            return false;
        }
        PlayerMigrationRequest playerMigrationRequest = (PlayerMigrationRequest) o;
        return Objects.equals(this.encryptedPlayerId, playerMigrationRequest.encryptedPlayerId);
    }

    /**
     * Objects.hash over one element gives 31 plus the string's hash code, or exactly 31 when the
     * field is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(encryptedPlayerId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlayerMigrationRequest {\n");

        sb.append("    encryptedPlayerId: ").append(toIndentedString(encryptedPlayerId)).append("\n");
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
