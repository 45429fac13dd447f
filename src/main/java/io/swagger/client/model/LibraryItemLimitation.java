/*
 * Describes a limit on library items: whether the item kind is allowed, a maximum count and a
 * maximum number of video minutes, each nullable and read from JSON by Gson. Values are set
 * through void setters or chainable methods that return this, and equals, hashCode and toString
 * all work over the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LibraryItemLimitation {
  @SerializedName("isAllowed")
  public Boolean isAllowed = null;
  @SerializedName("maxCount")
  public Integer maxCount = null;
  /**
   * Kept as a Double so fractional minutes such as 1.5 survive deserialization; it stays null when
   * the JSON omits the key or sends null.
   */
  @SerializedName("maxVideoMinutes")
  public Double maxVideoMinutes = null;
  /**
   * Pushes each continuation line of a nested value's text four spaces right; null prints as null.
   */
  private String toIndentedString(Object o) {
    return o == null?"null":o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && LibraryItemLimitation.class == o.getClass()) {
      LibraryItemLimitation other = (LibraryItemLimitation)o;
      if(Objects.equals(this.isAllowed, other.isAllowed) && Objects.equals(this.maxCount, other.maxCount) && Objects.equals(this.maxVideoMinutes, other.maxVideoMinutes)) {
        return true;
      }
    }

    return false;
  }


  public Integer getMaxCount() {
    return this.maxCount;
  }

  public Double getMaxVideoMinutes() {
    return this.maxVideoMinutes;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.isAllowed, this.maxCount, this.maxVideoMinutes});
  }
  public LibraryItemLimitation isAllowed(Boolean isAllowed) {
    this.isAllowed = isAllowed;
    return this;
  }

  public Boolean isIsAllowed() {
    return this.isAllowed;
  }

  public LibraryItemLimitation maxCount(Integer maxCount) {
    this.maxCount = maxCount;
    return this;
  }

  public LibraryItemLimitation maxVideoMinutes(Double maxVideoMinutes) {
    this.maxVideoMinutes = maxVideoMinutes;
    return this;
  }

  public void setIsAllowed(Boolean isAllowed) {
    this.isAllowed = isAllowed;
  }

  public void setMaxCount(Integer maxCount) {
    this.maxCount = maxCount;
  }

  public void setMaxVideoMinutes(Double maxVideoMinutes) {
    this.maxVideoMinutes = maxVideoMinutes;
  }

  @Override
  public String toString() {
    StringBuilder sb = (new StringBuilder()).append("class LibraryItemLimitation {\n").append("    isAllowed: ");
    sb = sb.append(this.toIndentedString(this.isAllowed)).append("\n").append("    maxCount: ");
    sb = sb.append(this.toIndentedString(this.maxCount)).append("\n").append("    maxVideoMinutes: ");
    sb = sb.append(this.toIndentedString(this.maxVideoMinutes)).append("\n").append("}");
    return sb.toString();
  }
}
