/*
 * A Gson model of a licence's id and description that can also travel in a Parcel, where CREATOR
 * reads the fields in the order writeToParcel writes them.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a licence; its description is a LicenseStatusModel name such as "Frozen".
 */
public class LicenseStatus implements Parcelable {
    public static final Creator<LicenseStatus> CREATOR = new Creator<LicenseStatus>() {
        @Override
        public LicenseStatus createFromParcel(Parcel in) {
            LicenseStatus status = new LicenseStatus();
            // readValue with a class loader restores a null id as null, which a plain readInt
            // could not.
            status.id = (Integer) in.readValue(LicenseStatus.class.getClassLoader());
            status.description = in.readString();
            return status;
        }

        @Override
        public LicenseStatus[] newArray(int size) {
            return new LicenseStatus[size];
        }
    };
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("description")
    public String description = null;

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id then description, the order createFromParcel reads back.
        dest.writeValue(id);
        dest.writeString(description);
    }
}
