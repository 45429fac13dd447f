/*
 * Holds the request body for a library item: a name, a tag list, notes and an overlay-visibility
 * flag, each mapped to a JSON key by Gson through @SerializedName. Each field can be set by a
 * plain setter or by a same-named fluent method that returns this, so calls chain, for example new
 * LibraryItemBaseRequest().name("a").addTagsItem("x"). equals, hashCode and toString all read the
 * same four fields, so two requests with equal field values compare equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LibraryItemBaseRequest {
  @SerializedName("name")
  public String name = null;
  @SerializedName("tags")
  public List<String> tags = null;
  @SerializedName("notes")
  public String notes = null;
  @SerializedName("isOverlayVisible")
  public Boolean isOverlayVisible = null;
  /**
   * Indents every line after the first of a nested value's text by four spaces so it lines up
   * under its field in toString; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    return o == null?"null":o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on first use, since tags starts as null; each call appends, so duplicates are
   * kept, for example adding "x" twice yields [x, x].
   */
  public LibraryItemBaseRequest addTagsItem(String tagsItem) {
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
    } else if(o != null && LibraryItemBaseRequest.class == o.getClass()) {
      LibraryItemBaseRequest other = (LibraryItemBaseRequest)o;
      if(Objects.equals(this.name, other.name) && Objects.equals(this.tags, other.tags) && Objects.equals(this.notes, other.notes) && Objects.equals(this.isOverlayVisible, other.isOverlayVisible)) {
        return true;
      }
    }

    return false;
  }


  public String getName() {
    return this.name;
  }

  public String getNotes() {
    return this.notes;
  }

  public List<String> getTags() {
    return this.tags;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.name, this.tags, this.notes, this.isOverlayVisible});
  }


  public Boolean isIsOverlayVisible() {
    return this.isOverlayVisible;
  }

  public LibraryItemBaseRequest isOverlayVisible(Boolean isOverlayVisible) {
    this.isOverlayVisible = isOverlayVisible;
    return this;
  }

  public LibraryItemBaseRequest name(String name) {
    this.name = name;
    return this;
  }

  public LibraryItemBaseRequest notes(String notes) {
    this.notes = notes;
    return this;
  }

  public void setIsOverlayVisible(Boolean isOverlayVisible) {
    this.isOverlayVisible = isOverlayVisible;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public LibraryItemBaseRequest tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = (new StringBuilder()).append("class LibraryItemBaseRequest {\n").append("    name: ");
    sb = sb.append(this.toIndentedString(this.name)).append("\n").append("    tags: ");
    sb = sb.append(this.toIndentedString(this.tags)).append("\n").append("    notes: ");
    sb = sb.append(this.toIndentedString(this.notes)).append("\n").append("    isOverlayVisible: ");
    sb = sb.append(this.toIndentedString(this.isOverlayVisible)).append("\n").append("}");
    return sb.toString();
  }
}
