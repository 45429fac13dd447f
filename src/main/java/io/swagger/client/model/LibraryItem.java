/*
 * Represents a media library entry that Gson fills from JSON and that Android can pass between
 * components as a Parcel. Besides the serialized fields, it carries three plain flags
 * (isAlphabetHeader, hasRelatedPlaylist, isDataChanged) that the Parcel round trip keeps but
 * equals and toString ignore. An item can also be built from a PlaylistItem. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because Parcel data is read back by
 * position.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LibraryItem implements Parcelable {
    /**
     * Android's entry point for unparceling: createFromParcel defers to the Parcel constructor,
     * and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LibraryItem> CREATOR = new Parcelable.Creator<LibraryItem>() {
        @Override
        public LibraryItem createFromParcel(Parcel parcel) {
            return new LibraryItem(parcel);
        }

        @Override
        public LibraryItem[] newArray(int i) {
            return new LibraryItem[i];
        }
    };
    public boolean hasRelatedPlaylist;
    public boolean isAlphabetHeader;
    public boolean isDataChanged;
    @SerializedName("id")
    public Integer id;
    @SerializedName("libraryItemType")
    public LibraryItemType libraryItemType;
    @SerializedName("name")
    public String name;
    @SerializedName("notes")
    public String notes;
    @SerializedName("url")
    public String url;
    @SerializedName("tags")
    public List<String> tags = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    @SerializedName("isOverlayVisible")
    public Boolean isOverlayVisible = null;

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Starts with every reference field null and every flag false. Gson uses a no-argument
     * constructor when one exists, so JSON keys that are absent stay null.
     */
    public LibraryItem() {
        this.isDataChanged = false;
        this.isAlphabetHeader = false;
        this.hasRelatedPlaylist = false;
        this.id = null;
        this.name = null;
        this.notes = null;
        this.url = null;
        this.tags = null;
        this.libraryItemType = null;
        this.thumbnailUrl = null;
        this.isOverlayVisible = null;
    }

    /**
     * Copies id, name, notes, url, tags, type and thumbnail from the playlist entry.
     * isOverlayVisible is not copied and stays null, so it has to be set before this item is
     * written to a Parcel.
     */
    public LibraryItem(PlaylistItem playlistItem) {
        this.isDataChanged = false;
        this.isAlphabetHeader = false;
        this.hasRelatedPlaylist = false;
        this.id = null;
        this.name = null;
        this.notes = null;
        this.url = null;
        this.tags = null;
        this.libraryItemType = null;
        this.thumbnailUrl = null;
        this.isOverlayVisible = null;
        this.id = playlistItem.getId();
        this.name = playlistItem.getName();
        this.notes = playlistItem.getNotes();
        this.url = playlistItem.getUrl();
        this.tags = playlistItem.getTags();
        this.libraryItemType = playlistItem.getLibraryItemType();
        this.thumbnailUrl = playlistItem.getThumbnailUrl();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    public LibraryItem(Parcel parcel) {
        this.isDataChanged = false;
        this.isAlphabetHeader = false;
        this.hasRelatedPlaylist = false;
        this.id = null;
        this.name = null;
        this.notes = null;
        this.url = null;
        this.tags = null;
        this.libraryItemType = null;
        this.thumbnailUrl = null;
        this.isOverlayVisible = null;
        // A presence byte comes first: 0 means no id, and anything else means an int follows. An
        // id of 42 is written as byte 1 and then int 42.
        this.id = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.name = parcel.readString();
        this.notes = parcel.readString();
        this.url = parcel.readString();
        // Restores the list written by writeStringList; a list written as null comes back as null,
        // not as an empty list.
        this.tags = parcel.createStringArrayList();
        // Uses the enum constant name written by name(), not the JSON value string. A name that is
        // not among the constants makes valueOf throw IllegalArgumentException.
        this.libraryItemType = LibraryItemType.valueOf(parcel.readString());
        this.thumbnailUrl = parcel.readString();
        // Always produces a non-null Boolean, so after a round trip this flag is TRUE or FALSE,
        // never null.
        this.isOverlayVisible = Boolean.valueOf(parcel.readByte() != 0);
        this.isAlphabetHeader = parcel.readByte() != 0;
        this.hasRelatedPlaylist = parcel.readByte() != 0;
        this.isDataChanged = parcel.readByte() != 0;
    }

    public LibraryItem id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public LibraryItem name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public LibraryItem notes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public LibraryItem url(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public LibraryItem tags(List<String> list) {
        this.tags = list;
        return this;
    }

    /**
     * Creates the list on first use, so a null tags field turns into a one-element list; later
     * calls append, and duplicates are kept.
     */
    public LibraryItem addTagsItem(String str) {
        if (this.tags == null) {
            this.tags = new ArrayList();
        }
        this.tags.add(str);
        return this;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> list) {
        this.tags = list;
    }

    public LibraryItem libraryItemType(LibraryItemType libraryItemType) {
        this.libraryItemType = libraryItemType;
        return this;
    }

    public LibraryItemType getLibraryItemType() {
        return this.libraryItemType;
    }

    public void setLibraryItemType(LibraryItemType libraryItemType) {
        this.libraryItemType = libraryItemType;
    }

    public LibraryItem thumbnailUrl(String str) {
        this.thumbnailUrl = str;
        return this;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    public LibraryItem isOverlayVisible(Boolean bool) {
        this.isOverlayVisible = bool;
        return this;
    }

    /**
     * May return null when the JSON did not carry the key or the item came from a PlaylistItem.
     */
    public Boolean isIsOverlayVisible() {
        return this.isOverlayVisible;
    }

    public void setIsOverlayVisible(Boolean bool) {
        this.isOverlayVisible = bool;
    }

    /**
     * Requires libraryItemType and isOverlayVisible to be non-null, because name() and
     * booleanValue() are called on them directly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes a presence byte ahead of the int, because Parcel has no null int; the constructor
        // reads it the same way.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.notes);
        parcel.writeString(this.url);
        parcel.writeStringList(this.tags);
        parcel.writeString(this.libraryItemType.name());
        parcel.writeString(this.thumbnailUrl);
        parcel.writeByte(this.isOverlayVisible.booleanValue() ? (byte) 1 : (byte) 0);
        // The three flags go last, in the order isAlphabetHeader, hasRelatedPlaylist,
        // isDataChanged, which matches the constructor's reads.
        parcel.writeByte(this.isAlphabetHeader ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasRelatedPlaylist ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDataChanged ? (byte) 1 : (byte) 0);
    }

    /**
     * Compares only the eight serialized fields under an exact class match; two items that differ
     * only in the three flags count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LibraryItem.class != o.getClass()) {
            return false;
        }
        LibraryItem libraryItem = (LibraryItem) o;
        if (Objects.equals(this.id, libraryItem.id) && Objects.equals(this.name, libraryItem.name) && Objects.equals(this.notes, libraryItem.notes) && Objects.equals(this.url, libraryItem.url) && Objects.equals(this.tags, libraryItem.tags) && Objects.equals(this.libraryItemType, libraryItem.libraryItemType) && Objects.equals(this.thumbnailUrl, libraryItem.thumbnailUrl) && Objects.equals(this.isOverlayVisible, libraryItem.isOverlayVisible)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes seven of the eight fields that equals compares, leaving out isOverlayVisible.
        // Equal items still hash equally, but items that differ only in that flag share a hash.
        return Objects.hash(this.id, this.name, this.notes, this.url, this.tags, this.libraryItemType, this.thumbnailUrl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LibraryItem {\n");
        sb.append("    id: ");
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    name: ");
        sb.append(toIndentedString(this.name));
        sb.append("\n");
        sb.append("    notes: ");
        sb.append(toIndentedString(this.notes));
        sb.append("\n");
        sb.append("    url: ");
        sb.append(toIndentedString(this.url));
        sb.append("\n");
        sb.append("    tags: ");
        sb.append(toIndentedString(this.tags));
        sb.append("\n");
        sb.append("    libraryItemType: ");
        sb.append(toIndentedString(this.libraryItemType));
        sb.append("\n");
        sb.append("    thumbnailUrl: ");
        sb.append(toIndentedString(this.thumbnailUrl));
        sb.append("\n");
        sb.append("    isOverlayVisible: ");
        sb.append(toIndentedString(this.isOverlayVisible));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents continuation lines by four spaces so that multi-line values nest under their label;
     * null prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
