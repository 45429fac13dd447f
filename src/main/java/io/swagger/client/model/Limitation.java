/*
 * Pairs a nullable allowed flag with a nullable maximum count, read from JSON by Gson under the
 * keys isAllowed and maxCount. It has void setters and chainable setters that return this, and
 * equals, hashCode and toString all use the same two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Limitation {
  @SerializedName("isAllowed")
  public Boolean isAllowed = null;
  @SerializedName("maxCount")
  public Integer maxCount = null;
  /**
   * Indents continuation lines of a value's text by four spaces for toString; null prints as null.
   */
  private String toIndentedString(Object o) {
    return o == null?"null":o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && Limitation.class == o.getClass()) {
      Limitation other = (Limitation)o;
      if(Objects.equals(this.isAllowed, other.isAllowed) && Objects.equals(this.maxCount, other.maxCount)) {
        return true;
      }
    }

    return false;
  }


  public Integer getMaxCount() {
    return this.maxCount;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.isAllowed, this.maxCount});
  }

  public Limitation isAllowed(Boolean isAllowed) {
    this.isAllowed = isAllowed;
    return this;
  }

  public Boolean isIsAllowed() {
    return this.isAllowed;
  }

  public Limitation maxCount(Integer maxCount) {
    this.maxCount = maxCount;
    return this;
  }

  public void setIsAllowed(Boolean isAllowed) {
    this.isAllowed = isAllowed;
  }

  public void setMaxCount(Integer maxCount) {
    this.maxCount = maxCount;
  }

  @Override
  public String toString() {
    StringBuilder sb = (new StringBuilder()).append("class Limitation {\n").append("    isAllowed: ");
    sb = sb.append(this.toIndentedString(this.isAllowed)).append("\n").append("    maxCount: ");
    sb = sb.append(this.toIndentedString(this.maxCount)).append("\n").append("}");
    return sb.toString();
  }
}
