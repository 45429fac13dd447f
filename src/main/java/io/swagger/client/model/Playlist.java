/*
 * A Gson model of a playlist that also travels in a Parcel. writeToParcel flattens items to its
 * data list and total count, and the Parcel constructor rebuilds a PaginatedListOfPlaylistItem
 * from them, so pageIndex and pageSize are not carried. The constructor reads each field in the
 * order writeToParcel writes it.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A playlist with its items and their order/duration summary. It travels in Intents, inside a
 * Player too, so the parcel carries the items and the summary.
 */
public class Playlist implements Parcelable {
    public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            return new Playlist(in);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("summary")
    public String summary = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    @SerializedName("items")
    public PaginatedListOfPlaylistItem items = null;
    @SerializedName("orderDurationSummary")
    public List<OrderDurationPair> orderDurationSummary = null;
    /** Set by a list when the row must be drawn again; not sent to the API. */
    public transient boolean isDataChanged = false;

    public Playlist() {
    }

    @SuppressWarnings("unchecked")
    public Playlist(Parcel in) {
        ClassLoader loader = Playlist.class.getClassLoader();
        id = (Integer) in.readValue(loader);
        name = in.readString();
        summary = in.readString();
        thumbnailUrl = in.readString();
        // A null list read back means no items were parcelled, so no total count is read and items
        // stays null.
        List<PlaylistItem> data = (List<PlaylistItem>) in.readValue(loader);
        if (data != null) {
            // Example: items with 3 entries of 40 in all comes back with those 3 entries,
            // totalCount 40 and a null pageIndex.
            items = new PaginatedListOfPlaylistItem();
            items.setData(data);
            items.totalCount = (Integer) in.readValue(loader);
        }
        // Elements of both lists are written with writeValue, so each has to be of a type a Parcel
        // can write.
        orderDurationSummary = (List<OrderDurationPair>) in.readValue(loader);
        isDataChanged = in.readByte() != 0;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public PaginatedListOfPlaylistItem getItems() {
        return items;
    }

    public List<OrderDurationPair> getOrderDurationSummary() {
        return orderDurationSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeString(thumbnailUrl);
        // Only the page's entries go into the parcel, not the PaginatedList itself.
        dest.writeValue(items == null ? null : items.getData());
        if (items != null) {
            // The count follows the list only when items exists; the reader decides whether to
            // read it from the list it got back.
            dest.writeValue(items.getTotalCount());
        }
        dest.writeValue(orderDurationSummary);
        // isDataChanged is transient for Gson but goes into the parcel as one byte.
        dest.writeByte((byte) (isDataChanged ? 1 : 0));
    }
}
