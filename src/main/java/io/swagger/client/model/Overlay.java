/*
 * A Gson model of an overlay that Android can also pass in a Parcel, with getters for list rows.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An overlay a player can show over its playlist; picked from a list and passed in Intents.
 */
public class Overlay implements Parcelable {
    public static final Creator<Overlay> CREATOR = new Creator<Overlay>() {
        @Override
        public Overlay createFromParcel(Parcel in) {
            return new Overlay(in);
        }

        @Override
        public Overlay[] newArray(int size) {
            return new Overlay[size];
        }
    };
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    /** Set by a list when the row must be drawn again; not sent to the API. */
    public transient boolean isDataChanged = false;

    public Overlay() {
    }

    public Overlay(Parcel in) {
        // Read in the order writeToParcel writes: id, name, thumbnailUrl, then the flag.
        id = (Integer) in.readValue(Overlay.class.getClassLoader());
        name = in.readString();
        thumbnailUrl = in.readString();
        // The flag is one byte in the parcel, and any non-zero byte reads as true.
        isDataChanged = in.readByte() != 0;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(thumbnailUrl);
        // Being transient keeps the flag out of Gson's JSON, yet it is still parcelled, so it
        // survives passing through an Intent.
        dest.writeByte((byte) (isDataChanged ? 1 : 0));
    }
}
