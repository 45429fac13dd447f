/*
 * Pairs a flag with a count as a Gson-mapped value object, bound to the JSON keys isAllowed and
 * maxCount. Both fields start null and can be set by setter, by fluent method or directly, and
 * equals and hashCode compare the two fields together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PlayerLimitation
 */
public class PlayerLimitation {

    /**
     * Boolean, so it can be null; unboxing it in a condition while it is unset throws
     * NullPointerException.
     */
    @SerializedName("isAllowed")
    public Boolean isAllowed = null;

    /**
     * Nothing here ties maxCount to isAllowed or bounds it; zero, negative or null values are
     * stored as given.
     */
    @SerializedName("maxCount")
    public Integer maxCount = null;

    /**
     * Get isAllowed
     *
     * @return isAllowed
     */
    public Boolean isIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(Boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    public PlayerLimitation isAllowed(Boolean isAllowed) {
        this.isAllowed = isAllowed;
        return this;
    }


    /**
     * Get maxCount
     *
     * @return maxCount
     */
    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public PlayerLimitation maxCount(Integer maxCount) {
        this.maxCount = maxCount;
        return this;
    }


    /**
     * Two limitations are equal only when both are exactly this class and both fields match, with
     * null matching null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerLimitation.class != o.getClass()) {
            return false;
        }
        PlayerLimitation playerLimitation = (PlayerLimitation) o;
        return Objects.equals(this.isAllowed, playerLimitation.isAllowed) &&
                Objects.equals(this.maxCount, playerLimitation.maxCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isAllowed, maxCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PlayerLimitation {\n");

        sb.append("    isAllowed: ").append(toIndentedString(isAllowed)).append("\n");
        sb.append("    maxCount: ").append(toIndentedString(maxCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
