/*
 * Holds a device's name and IP address as nullable strings, read from JSON by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor reads name then ipAddress,
 * the same order writeToParcel writes them, and CREATOR routes unparceling through that
 * constructor. equals, hashCode and toString all use both fields.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NECDevice implements Parcelable {

    /**
     * Must remain public, static and named CREATOR, since Android locates it by reflection to
     * unparcel instances.
     */
    public static final Creator<NECDevice> CREATOR = new Creator<NECDevice>() {
        @Override
        public NECDevice createFromParcel(Parcel in) {
            return new NECDevice(in);
        }

        @Override
        public NECDevice[] newArray(int size) {
            return new NECDevice[size];
        }
    };
    @SerializedName("name")
    public String name = null;
    @SerializedName("ipAddress")
    public String ipAddress = null;

    public NECDevice() {
    }

    public NECDevice(Parcel in) {
        name = in.readString();
        ipAddress = in.readString();
    }

    /**
     * Indents continuation lines four spaces for toString; null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null?"null":o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && NECDevice.class == o.getClass()) {
            NECDevice other = (NECDevice)o;
            if(Objects.equals(this.name, other.name) && Objects.equals(this.ipAddress, other.ipAddress)) {
                return true;
            }
        }

        return false;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.ipAddress});
    }

    public NECDevice ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public NECDevice name(String name) {
        this.name = name;
        return this;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = (new StringBuilder()).append("class NECDevice {\n").append("    name: ");
        sb = sb.append(this.toIndentedString(this.name)).append("\n").append("    ipAddress: ");
        sb = sb.append(this.toIndentedString(this.ipAddress)).append("\n").append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ipAddress);
    }
}
