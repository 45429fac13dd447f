/*
 * One weekly play window, with begin and end kept as primitive ints, so a Parcel carries exactly
 * two ints and an unset field is 0, not null. The CREATOR reads begin and then end, the order
 * writeToParcel writes them.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A time in the week when an item plays, in minutes from the start of the week (0 to 10080).
 */
public class ScheduledItemInterval implements Parcelable {
    public static final Creator<ScheduledItemInterval> CREATOR = new Creator<ScheduledItemInterval>() {
        @Override
        public ScheduledItemInterval createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first int read becomes begin and the
            // second end, matching writeToParcel.
            return new ScheduledItemInterval(in.readInt(), in.readInt());
        }

        @Override
        public ScheduledItemInterval[] newArray(int size) {
            return new ScheduledItemInterval[size];
        }
    };
    @SerializedName("begin")
    public int begin;
    @SerializedName("end")
    public int end;

    public ScheduledItemInterval(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public int getBegin() {
        return begin;
    }

    /**
     * The setters accept any int; nothing in this class checks the 0 to 10080 range or that begin
     * comes before end.
     */
    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(begin);
        dest.writeInt(end);
    }
}
