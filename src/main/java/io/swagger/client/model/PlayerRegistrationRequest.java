/*
 * Describes the app and device a player registers with, as four Gson-mapped fields under the JSON
 * keys appVersion, deviceModel, appType and osVersion. Each starts null and is filled through
 * setters, chained fluent calls or direct access; equals, hashCode and toString all cover the four
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PlayerRegistrationRequest
 */
public class PlayerRegistrationRequest {

    /**
     * Versions are free-form strings; no format is checked and no numeric comparison is made here.
     */
    @SerializedName("appVersion")
    public String appVersion = null;

    @SerializedName("deviceModel")
    public String deviceModel = null;

    /**
     * Typed as Object, so Gson serializes whatever runtime value is stored. When reading JSON into
     * this field, Gson builds generic values: a String, a Double for any number, a Boolean, a map
     * for a JSON object or a list for an array.
     */
    @SerializedName("appType")
    public Object appType = null;

    @SerializedName("osVersion")
    public String osVersion = null;

    /**
     * Get appVersion
     *
     * @return appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public PlayerRegistrationRequest appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }


    /**
     * Get deviceModel
     *
     * @return deviceModel
     **/
    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public PlayerRegistrationRequest deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }


    /**
     * Get appType
     *
     * @return appType
     **/
    public Object getAppType() {
        return appType;
    }

    public void setAppType(Object appType) {
        this.appType = appType;
    }

    /**
     * Accepts any object, so a caller may pass a string, a number or some other type; equals later
     * compares it with that object's own equals, so the string "1" and the integer 1 do not match.
     */
    public PlayerRegistrationRequest appType(Object appType) {
        this.appType = appType;
        return this;
    }


    /**
     * Get osVersion
     *
     * @return osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public PlayerRegistrationRequest osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }


    /**
     * Returns true only for another instance of exactly this class whose four fields each match
     * under Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerRegistrationRequest.class != o.getClass()) {
            return false;
        }
        PlayerRegistrationRequest playerRegistrationRequest = (PlayerRegistrationRequest) o;
        return Objects.equals(this.appVersion, playerRegistrationRequest.appVersion) &&
                Objects.equals(this.deviceModel, playerRegistrationRequest.deviceModel) &&
                Objects.equals(this.appType, playerRegistrationRequest.appType) &&
                Objects.equals(this.osVersion, playerRegistrationRequest.osVersion);

    }

    @Override
    public int hashCode() {
        return Objects.hash(appVersion, deviceModel, appType, osVersion);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlayerRegistrationRequest {\n");

        sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
        sb.append("    deviceModel: ").append(toIndentedString(deviceModel)).append("\n");
        sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
        sb.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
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
