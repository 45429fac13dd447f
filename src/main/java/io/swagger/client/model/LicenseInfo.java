/*
 * Holds a license's id, description, last-payment flag and LicenseStatus, filled from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order (licenseId, description, isLastPaymentSuccessful,
 * status) with the same encoding, because a Parcel is read back strictly in sequence. CREATOR is
 * the hook Android uses to rebuild instances through that constructor. equals, hashCode and
 * toString cover all four fields.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LicenseInfo implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<LicenseInfo> CREATOR = new Creator<LicenseInfo>() {
        @Override
        public LicenseInfo createFromParcel(Parcel in) {
            return new LicenseInfo(in);
        }

        @Override
        public LicenseInfo[] newArray(int size) {
            return new LicenseInfo[size];
        }
    };
    @SerializedName("licenseId")
    public Integer licenseId = null;
    @SerializedName("description")
    public String description = null;
    @SerializedName("isLastPaymentSuccessful")
    public Boolean isLastPaymentSuccessful = null;
    @SerializedName("status")
    public LicenseStatus status = null;

    public LicenseInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any change to one side must be
     * mirrored in the other.
     */
    public LicenseInfo(Parcel in) {
        // A leading flag byte of 0 means licenseId was null and no int follows, since a Parcel int
        // cannot hold null.
        if (in.readByte() == 0) {
            licenseId = null;
        } else {
            licenseId = in.readInt();
        }
        description = in.readString();
        byte tmpIsLastPaymentSuccessful = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 or any other value gives
        // false.
        isLastPaymentSuccessful = tmpIsLastPaymentSuccessful == 0 ? null : tmpIsLastPaymentSuccessful == 1;
        // Needs LicenseStatus's class loader to build the nested Parcelable; it comes back null if
        // null was written.
        status = in.readParcelable(LicenseStatus.class.getClassLoader());
    }

    /**
     * Indents each continuation line four spaces so nested output such as status stays aligned;
     * null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null?"null":o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public LicenseInfo description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && LicenseInfo.class == o.getClass()) {
            LicenseInfo other = (LicenseInfo)o;
            if(Objects.equals(this.licenseId, other.licenseId) && Objects.equals(this.description, other.description) && Objects.equals(this.isLastPaymentSuccessful, other.isLastPaymentSuccessful) && Objects.equals(this.status, other.status)) {
                return true;
            }
        }

        return false;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getLicenseId() {
        return this.licenseId;
    }

    public LicenseStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.licenseId, this.description, this.isLastPaymentSuccessful, this.status});
    }

    public Boolean isIsLastPaymentSuccessful() {
        return this.isLastPaymentSuccessful;
    }

    public LicenseInfo isLastPaymentSuccessful(Boolean isLastPaymentSuccessful) {
        this.isLastPaymentSuccessful = isLastPaymentSuccessful;
        return this;
    }

    public LicenseInfo licenseId(Integer licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsLastPaymentSuccessful(Boolean isLastPaymentSuccessful) {
        this.isLastPaymentSuccessful = isLastPaymentSuccessful;
    }

    public void setLicenseId(Integer licenseId) {
        this.licenseId = licenseId;
    }

    public void setStatus(LicenseStatus status) {
        this.status = status;
    }

    public LicenseInfo status(LicenseStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = (new StringBuilder()).append("class LicenseInfo {\n").append("    licenseId: ");
        sb = sb.append(this.toIndentedString(this.licenseId)).append("\n").append("    description: ");
        sb = sb.append(this.toIndentedString(this.description)).append("\n").append("    isLastPaymentSuccessful: ");
        sb = sb.append(this.toIndentedString(this.isLastPaymentSuccessful)).append("\n").append("    status: ");
        sb = sb.append(this.toIndentedString(this.status)).append("\n").append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before the int: null becomes a single 0, and an id of 42, for
        // example, becomes 1 followed by 42.
        if (licenseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(licenseId);
        }
        dest.writeString(description);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false, matching the
        // constructor's decoding.
        dest.writeByte((byte) (isLastPaymentSuccessful == null ? 0 : isLastPaymentSuccessful ? 1 : 2));
        dest.writeParcelable(status, flags);
    }
}
