/*
 * Playlist entry that travels two ways: as JSON through the Gson-annotated public fields, and
 * between Android components as a Parcelable. An entry is built either from a LibraryItem, which
 * fills only the library fields, or by reading a Parcel. Order, duration and the schedule are then
 * set through the setters. writeToParcel and the Parcel constructor must handle the same thirteen
 * fields in the same order. A Parcel holds no field names, so each read simply takes whatever
 * value comes next.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A library item as placed in a playlist: its id is the library item's id, with the item's
 * order, duration in seconds (0 hides it), visibility and schedule.
 */
public class PlaylistItem implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild entries; each entry is built by
     * the Parcel constructor, reading fields in the order writeToParcel wrote them.
     */
    public static final Creator<PlaylistItem> CREATOR = new Creator<PlaylistItem>() {
        @Override
        public PlaylistItem createFromParcel(Parcel in) {
            return new PlaylistItem(in);
        }

        @Override
        public PlaylistItem[] newArray(int size) {
            return new PlaylistItem[size];
        }
    };
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("notes")
    public String notes = null;
    @SerializedName("url")
    public String url = null;
    @SerializedName("tags")
    public List<String> tags = null;
    @SerializedName("libraryItemType")
    public LibraryItemType libraryItemType = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    @SerializedName("order")
    public Integer order = null;
    @SerializedName("duration")
    public Integer duration = null;
    @SerializedName("isVisible")
    public Boolean isVisible = null;
    @SerializedName("isOverlayVisible")
    public Boolean isOverlayVisible = null;
    @SerializedName("scheduledDays")
    public List<DayOfWeek> scheduledDays = null;
    @SerializedName("scheduledItemIntervals")
    public List<ScheduledItemInterval> scheduledItemIntervals = null;

    public PlaylistItem() {
    }

    /**
     * Copies only the seven library fields. Order, duration, both visibility flags and both
     * schedule lists stay null until a setter or the caller fills them.
     */
    public PlaylistItem(LibraryItem libraryItem) {
        id = libraryItem.getId();
        name = libraryItem.getName();
        notes = libraryItem.getNotes();
        url = libraryItem.getUrl();
        tags = libraryItem.getTags();
        libraryItemType = libraryItem.getLibraryItemType();
        thumbnailUrl = libraryItem.getThumbnailUrl();
    }

    @SuppressWarnings("unchecked")
    public PlaylistItem(Parcel in) {
        // readValue uses this loader to resolve the classes of the values it reads back, such as
        // LibraryItemType and the list elements.
        ClassLoader loader = PlaylistItem.class.getClassLoader();
        // Boxed fields go through readValue and writeValue rather than readInt, because that pair
        // records null and gives it back.
        id = (Integer) in.readValue(loader);
        name = in.readString();
        notes = in.readString();
        url = in.readString();
        // Pairs with writeStringList in writeToParcel; a null tags list written there reads back
        // as null here.
        tags = in.createStringArrayList();
        libraryItemType = (LibraryItemType) in.readValue(loader);
        thumbnailUrl = in.readString();
        order = (Integer) in.readValue(loader);
        duration = (Integer) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
        isOverlayVisible = (Boolean) in.readValue(loader);
        // readValue returns the list without its element type, hence the unchecked casts allowed
        // on this constructor.
        scheduledDays = (List<DayOfWeek>) in.readValue(loader);
        scheduledItemIntervals = (List<ScheduledItemInterval>) in.readValue(loader);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTags() {
        return tags;
    }

    public LibraryItemType getLibraryItemType() {
        return libraryItemType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public List<DayOfWeek> getScheduledDays() {
        return scheduledDays;
    }

    public void setScheduledDays(List<DayOfWeek> scheduledDays) {
        this.scheduledDays = scheduledDays;
    }

    public List<ScheduledItemInterval> getScheduledItemIntervals() {
        return scheduledItemIntervals;
    }

    public void setScheduledItemIntervals(List<ScheduledItemInterval> scheduledItemIntervals) {
        this.scheduledItemIntervals = scheduledItemIntervals;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor. Adding, removing or moving
     * a field in only one of the two shifts every value that follows it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(notes);
        dest.writeString(url);
        dest.writeStringList(tags);
        dest.writeValue(libraryItemType);
        dest.writeString(thumbnailUrl);
        dest.writeValue(order);
        dest.writeValue(duration);
        dest.writeValue(isVisible);
        dest.writeValue(isOverlayVisible);
        dest.writeValue(scheduledDays);
        dest.writeValue(scheduledItemIntervals);
    }
}
