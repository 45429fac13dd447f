/*
 * Holds two reported facts about a player, the last time it was online and an app version, as a
 * mutable object that Gson maps by the @SerializedName keys. Values are filled through chained
 * methods or setters. equals, hashCode and toString all use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import common.util.ModelToStringHelper;

import org.threeten.bp.OffsetDateTime;

import java.util.Objects;

public class PlayerDetails {
    /**
     * OffsetDateTime.equals compares both the local date-time and the offset, so the same instant
     * written with different offsets is unequal here.
     */
    @SerializedName("lastOnlineDate")
    public OffsetDateTime lastOnlineDate = null;

    @SerializedName("appVersion")
    public String appVersion = null;

    public PlayerDetails appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerDetails.class != o.getClass()) {
            return false;
        }
        PlayerDetails playerDetails = (PlayerDetails) o;
        // Both fields are compared null-safely, so two details with nothing set are equal.
        return Objects.equals(this.lastOnlineDate, playerDetails.lastOnlineDate) && Objects.equals(
                this.appVersion,
                playerDetails.appVersion);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public OffsetDateTime getLastOnlineDate() {
        return lastOnlineDate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lastOnlineDate, this.appVersion);
    }

    public PlayerDetails lastOnlineDate(OffsetDateTime lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
        return this;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLastOnlineDate(OffsetDateTime lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = ModelToStringHelper.start("class PlayerDetails {\n", "    lastOnlineDate: ");
        ModelToStringHelper.append(sb, toIndentedString(lastOnlineDate), "\n", "    appVersion: ");
        return ModelToStringHelper.finish(sb, toIndentedString(appVersion), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
