/*
 * Builds the body of a request to add a library item, which Gson writes under the @SerializedName
 * keys. Unlike LibraryItem, it has no id and gives the asset location as assetUrl rather than url.
 * Every field starts null, so unset fields stay null in the object. Fluent setters return this for
 * chaining, and equals, hashCode and toString all cover the same seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LibraryItemAddRequest {
    @SerializedName("assetUrl")
    public String assetUrl = null;
    @SerializedName("isOverlayVisible")
    public Boolean isOverlayVisible = null;
    @SerializedName("libraryItemType")
    public LibraryItemType libraryItemType = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("notes")
    public String notes = null;
    @SerializedName("tags")
    public List<String> tags = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;

    /**
     * Fluent setter that returns this, so a request reads as one expression, as in new
     * LibraryItemAddRequest().name("Logo").assetUrl(u).
     */
    public LibraryItemAddRequest name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public LibraryItemAddRequest tags(List<String> list) {
        this.tags = list;
        return this;
    }

    /**
     * Makes the tag list on first use and then appends; calling it twice with "promo" stores
     * "promo" twice.
     */
    public LibraryItemAddRequest addTagsItem(String str) {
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

    public LibraryItemAddRequest notes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public LibraryItemAddRequest isOverlayVisible(Boolean bool) {
        this.isOverlayVisible = bool;
        return this;
    }

    /**
     * Returns the boxed flag, which is null when it was never set.
     */
    public Boolean isIsOverlayVisible() {
        return this.isOverlayVisible;
    }

    public void setIsOverlayVisible(Boolean bool) {
        this.isOverlayVisible = bool;
    }

    /**
     * Holds the asset's location in the request; LibraryItem carries the equivalent value in its
     * url field.
     */
    public LibraryItemAddRequest assetUrl(String str) {
        this.assetUrl = str;
        return this;
    }

    public String getAssetUrl() {
        return this.assetUrl;
    }

    public void setAssetUrl(String str) {
        this.assetUrl = str;
    }

    public LibraryItemAddRequest thumbnailUrl(String str) {
        this.thumbnailUrl = str;
        return this;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    /**
     * The type goes through LibraryItemType's own JSON handling, which this class does not define.
     */
    public LibraryItemAddRequest libraryItemType(LibraryItemType libraryItemType) {
        this.libraryItemType = libraryItemType;
        return this;
    }

    public LibraryItemType getLibraryItemType() {
        return this.libraryItemType;
    }

    public void setLibraryItemType(LibraryItemType libraryItemType) {
        this.libraryItemType = libraryItemType;
    }

    /**
     * Exact class match followed by a null-tolerant comparison of all seven fields; two empty
     * requests are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LibraryItemAddRequest.class != o.getClass()) {
            return false;
        }
        LibraryItemAddRequest libraryItemAddRequest = (LibraryItemAddRequest) o;
        if (Objects.equals(this.name, libraryItemAddRequest.name) && Objects.equals(this.tags, libraryItemAddRequest.tags) && Objects.equals(this.notes, libraryItemAddRequest.notes) && Objects.equals(this.isOverlayVisible, libraryItemAddRequest.isOverlayVisible) && Objects.equals(this.assetUrl, libraryItemAddRequest.assetUrl) && Objects.equals(this.thumbnailUrl, libraryItemAddRequest.thumbnailUrl) && Objects.equals(this.libraryItemType, libraryItemAddRequest.libraryItemType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal requests always share a hash
        // code.
        return Objects.hash(this.name, this.tags, this.notes, this.isOverlayVisible, this.assetUrl, this.thumbnailUrl, this.libraryItemType);
    }

    /**
     * Lists the fields in the order name, tags, notes, isOverlayVisible, assetUrl, thumbnailUrl,
     * libraryItemType, which differs from their declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LibraryItemAddRequest {\n");
        sb.append("    name: ");
        sb.append(toIndentedString(this.name));
        sb.append("\n");
        sb.append("    tags: ");
        sb.append(toIndentedString(this.tags));
        sb.append("\n");
        sb.append("    notes: ");
        sb.append(toIndentedString(this.notes));
        sb.append("\n");
        sb.append("    isOverlayVisible: ");
        sb.append(toIndentedString(this.isOverlayVisible));
        sb.append("\n");
        sb.append("    assetUrl: ");
        sb.append(toIndentedString(this.assetUrl));
        sb.append("\n");
        sb.append("    thumbnailUrl: ");
        sb.append(toIndentedString(this.thumbnailUrl));
        sb.append("\n");
        sb.append("    libraryItemType: ");
        sb.append(toIndentedString(this.libraryItemType));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Replaces each newline with a newline plus four spaces so that nested multi-line text stays
     * aligned, and returns the text null for a null value.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
