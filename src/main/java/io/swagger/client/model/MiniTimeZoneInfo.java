/*
 * Carries a time zone's id, display name and iana value as three nullable strings, filled from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel writes the
 * strings as id, displayName, iana, and the Parcel constructor reads them back in that same order,
 * so the two must change together. equals, hashCode and toString all work over the same three
 * fields.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MiniTimeZoneInfo implements Parcelable {

    /**
     * Android finds this field by name when rebuilding the object from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<MiniTimeZoneInfo> CREATOR = new Creator<MiniTimeZoneInfo>() {
        @Override
        public MiniTimeZoneInfo createFromParcel(Parcel in) {
            return new MiniTimeZoneInfo(in);
        }

        @Override
        public MiniTimeZoneInfo[] newArray(int size) {
            return new MiniTimeZoneInfo[size];
        }
    };
    @SerializedName("id")
    public String id = null;
    @SerializedName("displayName")
    public String displayName = null;
    @SerializedName("iana")
    public String iana = null;

    public MiniTimeZoneInfo() {
    }

    /**
     * Reads in write order; Parcel.readString returns null where null was written, so null fields
     * round-trip.
     */
    public MiniTimeZoneInfo(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        iana = in.readString();
    }

    /**
     * Indents each line after the first by four spaces; null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null?"null":o.toString().replace("\n", "\n    ");
    }

    public MiniTimeZoneInfo displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && MiniTimeZoneInfo.class == o.getClass()) {
            MiniTimeZoneInfo other = (MiniTimeZoneInfo)o;
            if(Objects.equals(this.id, other.id) && Objects.equals(this.displayName, other.displayName) && Objects.equals(this.iana, other.iana)) {
                return true;
            }
        }

        return false;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getIana() {
        return this.iana;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.displayName, this.iana});
    }

    public MiniTimeZoneInfo iana(String iana) {
        this.iana = iana;
        return this;
    }

    public MiniTimeZoneInfo id(String id) {
        this.id = id;
        return this;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIana(String iana) {
        this.iana = iana;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        StringBuilder sb = (new StringBuilder()).append("class MiniTimeZoneInfo {\n").append("    id: ");
        sb = sb.append(this.toIndentedString(this.id)).append("\n").append("    displayName: ");
        sb = sb.append(this.toIndentedString(this.displayName)).append("\n").append("    iana: ");
        sb = sb.append(this.toIndentedString(this.iana)).append("\n").append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeString(iana);
    }
}
