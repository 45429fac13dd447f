/*
 * A Gson model of one playlist item's settings that also travels in a Parcel. writeToParcel writes
 * the five fields with writeValue and the Parcel constructor reads them back in the same order, so
 * a new field has to go at the same place in both.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order, duration, visibility and schedule of one item of a playlist.
 */
public class OrderDurationPair implements Parcelable {
    public static final Creator<OrderDurationPair> CREATOR = new Creator<OrderDurationPair>() {
        @Override
        public OrderDurationPair createFromParcel(Parcel in) {
            return new OrderDurationPair(in);
        }

        @Override
        public OrderDurationPair[] newArray(int size) {
            return new OrderDurationPair[size];
        }
    };
    @SerializedName("itemId")
    public Integer itemId = null;
    @SerializedName("duration")
    public Integer duration = null;
    @SerializedName("isVisible")
    public Boolean isVisible = null;
    @SerializedName("order")
    public Integer order = null;
    @SerializedName("scheduledItemIntervals")
    public List<ScheduledItemInterval> scheduledItemIntervals = null;

    public OrderDurationPair() {
    }

    /**
     * The unchecked cast relies on the list having been written by writeToParcel; its elements
     * come back as whatever types writeValue stored.
     */
    @SuppressWarnings("unchecked")
    public OrderDurationPair(Parcel in) {
        ClassLoader loader = OrderDurationPair.class.getClassLoader();
        // writeValue and readValue carry a type tag, so null Integer and Boolean fields survive
        // the round trip.
        itemId = (Integer) in.readValue(loader);
        duration = (Integer) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
        order = (Integer) in.readValue(loader);
        scheduledItemIntervals = (List<ScheduledItemInterval>) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeValue(duration);
        dest.writeValue(isVisible);
        dest.writeValue(order);
        // Each ScheduledItemInterval in the list is written with writeValue, so it has to be of a
        // type a Parcel can write, or writing throws.
        dest.writeValue(scheduledItemIntervals);
    }
}
