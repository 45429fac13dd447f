/*
 * Holds a library-item edit request: the base item fields plus an id, an asset URL and a
 * LibraryItemType, with Gson mapping each field to the JSON key named in its @SerializedName.
 * Fields are set either by void setters or by fluent methods that return this; assetUrl and
 * libraryItemType have only void setters. equals and hashCode cover all seven fields, while
 * toString prints name, tags, notes, isOverlayVisible and id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LibraryItemEditRequest {
  @SerializedName("name")
  public String name = null;
  @SerializedName("assetUrl")
  public String assetUrl = null;
  @SerializedName("tags")
  public List<String> tags = null;
  @SerializedName("notes")
  public String notes = null;
  @SerializedName("isOverlayVisible")
  public Boolean isOverlayVisible = null;
  @SerializedName("id")
  public Integer id = null;
  /**
   * Serialized through the adapter declared on LibraryItemType, so the JSON holds its display
   * string such as "Video" rather than the constant name.
   */
  @SerializedName("libraryItemType")
  public LibraryItemType libraryItemType = null;
  /**
   * Shifts continuation lines of a nested value right by four spaces; null becomes the text null.
   */
  private String toIndentedString(Object o) {
    return o == null?"null":o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the tag list lazily on the first added tag; a list passed in through tags or setTags
   * is appended to directly, so it must be mutable or add throws.
   */
  public LibraryItemEditRequest addTagsItem(String tagsItem) {
    if(this.tags == null) {
      this.tags = new ArrayList();
    }

    this.tags.add(tagsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && LibraryItemEditRequest.class == o.getClass()) {
      LibraryItemEditRequest other = (LibraryItemEditRequest)o;
      if(Objects.equals(this.name, other.name) && Objects.equals(this.tags, other.tags) && Objects.equals(this.notes, other.notes) && Objects.equals(this.isOverlayVisible, other.isOverlayVisible) && Objects.equals(this.id, other.id) && Objects.equals(this.assetUrl, other.assetUrl) && Objects.equals(this.libraryItemType, other.libraryItemType)) {
        return true;
      }
    }

    return false;
  }

  public String getAssetUrl() {
    return this.assetUrl;
  }

  public Integer getId() {
    return this.id;
  }

  public LibraryItemType getLibraryItemType() {
    return this.libraryItemType;
  }

  public String getName() {
    return this.name;
  }

  public String getNotes() {
    return this.notes;
  }
  /**
   * Returns the same field as isIsOverlayVisible; the two getters, and likewise setOverlayVisible
   * and setIsOverlayVisible, are interchangeable.
   */
  public Boolean getOverlayVisible() {
    return this.isOverlayVisible;
  }

  public List<String> getTags() {
    return this.tags;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(new Object[]{this.name, this.tags, this.notes, this.isOverlayVisible, this.id, this.assetUrl, this.libraryItemType});
  }

  public LibraryItemEditRequest id(Integer id) {
    this.id = id;
    return this;
  }

  public Boolean isIsOverlayVisible() {
    return this.isOverlayVisible;
  }

  public LibraryItemEditRequest isOverlayVisible(Boolean isOverlayVisible) {
    this.isOverlayVisible = isOverlayVisible;
    return this;
  }

  public LibraryItemEditRequest name(String name) {
    this.name = name;
    return this;
  }

  public LibraryItemEditRequest notes(String notes) {
    this.notes = notes;
    return this;
  }

  public void setAssetUrl(String assetUrl) {
    this.assetUrl = assetUrl;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsOverlayVisible(Boolean isOverlayVisible) {
    this.isOverlayVisible = isOverlayVisible;
  }

  public void setLibraryItemType(LibraryItemType libraryItemType) {
    this.libraryItemType = libraryItemType;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setOverlayVisible(Boolean isOverlayVisible) {
    this.isOverlayVisible = isOverlayVisible;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public LibraryItemEditRequest tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  @Override
  public String toString() {
    // Leaves out assetUrl and libraryItemType, so two requests that differ only in those fields
    // print the same text.
    StringBuilder sb = (new StringBuilder()).append("class LibraryItemEditRequest {\n").append("    name: ");
    sb = sb.append(this.toIndentedString(this.name)).append("\n").append("    tags: ");
    sb = sb.append(this.toIndentedString(this.tags)).append("\n").append("    notes: ");
    sb = sb.append(this.toIndentedString(this.notes)).append("\n").append("    isOverlayVisible: ");
    sb = sb.append(this.toIndentedString(this.isOverlayVisible)).append("\n").append("    id: ");
    sb = sb.append(this.toIndentedString(this.id)).append("\n").append("}");
    return sb.toString();
  }
}
