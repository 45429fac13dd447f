/*
 * Holds a company's counts (apps, players, users, playlists, images, videos, library items,
 * licenses) plus billing tier, account type and a downgrade flag, bound to JSON by Gson through
 * the @SerializedName keys. Every field starts null, so a key missing from the JSON stays
 * distinguishable from 0 or false. Each field has a fluent setter that returns this for chaining,
 * as well as a plain getter and setter. equals, hashCode and toString all cover the same eleven
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CompanySummary {
    @SerializedName("htmlAppCount")
    public Integer htmlAppCount = null;
    @SerializedName("playerCount")
    public Integer playerCount = null;
    @SerializedName("userCount")
    public Integer userCount = null;
    @SerializedName("playlistCount")
    public Integer playlistCount = null;
    @SerializedName("imageCount")
    public Integer imageCount = null;
    @SerializedName("videoCount")
    public Integer videoCount = null;
    /**
     * Stored as its own number: nothing here computes it from imageCount, videoCount or the other
     * counts.
     */
    @SerializedName("totalLibraryItemCount")
    public Integer totalLibraryItemCount = null;
    /**
     * Decoded through BillingTiers.Adapter, so a tier string it does not know leaves this null.
     */
    @SerializedName("billingTier")
    public BillingTiers billingTier = null;
    /**
     * Decoded through AccountTypes.Adapter; an unknown account type string ends up as null here.
     */
    @SerializedName("accountType")
    public AccountTypes accountType = null;
    /**
     * Boxed so that "not reported" (null) differs from false; callers that unbox
     * isDowngradeAllowed() into a boolean must check for null first.
     */
    @SerializedName("downgradeAllowed")
    public Boolean downgradeAllowed = null;
    @SerializedName("licenseCount")
    public Integer licenseCount = null;

    /**
     * Fluent form: it sets the field and returns this, so calls chain, as in new
     * CompanySummary().playerCount(3).userCount(5).
     */
    public CompanySummary htmlAppCount(Integer htmlAppCount) {
        this.htmlAppCount = htmlAppCount;
        return this;
    }

    public Integer getHtmlAppCount() {
        return this.htmlAppCount;
    }

    public void setHtmlAppCount(Integer htmlAppCount) {
        this.htmlAppCount = htmlAppCount;
    }

    public CompanySummary playerCount(Integer playerCount) {
        this.playerCount = playerCount;
        return this;
    }

    public Integer getPlayerCount() {
        return this.playerCount;
    }

    public void setPlayerCount(Integer playerCount) {
        this.playerCount = playerCount;
    }

    public CompanySummary userCount(Integer userCount) {
        this.userCount = userCount;
        return this;
    }

    public Integer getUserCount() {
        return this.userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public CompanySummary playlistCount(Integer playlistCount) {
        this.playlistCount = playlistCount;
        return this;
    }

    public Integer getPlaylistCount() {
        return this.playlistCount;
    }

    public void setPlaylistCount(Integer playlistCount) {
        this.playlistCount = playlistCount;
    }

    public CompanySummary imageCount(Integer imageCount) {
        this.imageCount = imageCount;
        return this;
    }

    public Integer getImageCount() {
        return this.imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public CompanySummary videoCount(Integer videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public Integer getVideoCount() {
        return this.videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public CompanySummary totalLibraryItemCount(Integer totalLibraryItemCount) {
        this.totalLibraryItemCount = totalLibraryItemCount;
        return this;
    }

    public Integer getTotalLibraryItemCount() {
        return this.totalLibraryItemCount;
    }

    public void setTotalLibraryItemCount(Integer totalLibraryItemCount) {
        this.totalLibraryItemCount = totalLibraryItemCount;
    }

    public CompanySummary billingTier(BillingTiers billingTier) {
        this.billingTier = billingTier;
        return this;
    }

    public BillingTiers getBillingTier() {
        return this.billingTier;
    }

    public void setBillingTier(BillingTiers billingTier) {
        this.billingTier = billingTier;
    }

    public CompanySummary accountType(AccountTypes accountType) {
        this.accountType = accountType;
        return this;
    }

    public AccountTypes getAccountType() {
        return this.accountType;
    }

    public void setAccountType(AccountTypes accountType) {
        this.accountType = accountType;
    }

    public CompanySummary downgradeAllowed(Boolean downgradeAllowed) {
        this.downgradeAllowed = downgradeAllowed;
        return this;
    }

    /**
     * Returns the boxed value, which is null until it is set or read from JSON.
     */
    public Boolean isDowngradeAllowed() {
        return this.downgradeAllowed;
    }

    public void setDowngradeAllowed(Boolean downgradeAllowed) {
        this.downgradeAllowed = downgradeAllowed;
    }

    public CompanySummary licenseCount(Integer licenseCount) {
        this.licenseCount = licenseCount;
        return this;
    }

    public Integer getLicenseCount() {
        return this.licenseCount;
    }

    public void setLicenseCount(Integer licenseCount) {
        this.licenseCount = licenseCount;
    }

    /**
     * Requires the exact same class through getClass, so an instance of a subclass is never equal.
     * Objects.equals treats two nulls as equal, so two freshly built summaries compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CompanySummary.class != o.getClass()) {
            return false;
        }
        CompanySummary companySummary = (CompanySummary) o;
        // All eleven fields must match; a single differing count, for example playerCount 3
        // against 4, makes the result false.
        if (Objects.equals(this.htmlAppCount, companySummary.htmlAppCount) && Objects.equals(this.playerCount, companySummary.playerCount) && Objects.equals(this.userCount, companySummary.userCount) && Objects.equals(this.playlistCount, companySummary.playlistCount) && Objects.equals(this.imageCount, companySummary.imageCount) && Objects.equals(this.videoCount, companySummary.videoCount) && Objects.equals(this.totalLibraryItemCount, companySummary.totalLibraryItemCount) && Objects.equals(this.billingTier, companySummary.billingTier) && Objects.equals(this.accountType, companySummary.accountType) && Objects.equals(this.downgradeAllowed, companySummary.downgradeAllowed) && Objects.equals(this.licenseCount, companySummary.licenseCount)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal summaries always produce
        // equal hash codes.
        return Objects.hash(this.htmlAppCount, this.playerCount, this.userCount, this.playlistCount, this.imageCount, this.videoCount, this.totalLibraryItemCount, this.billingTier, this.accountType, this.downgradeAllowed, this.licenseCount);
    }

    /**
     * Produces one "name: value" line per field, indented four spaces, with null fields shown as
     * the text null; enum fields show their wire strings through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CompanySummary {\n");
        sb.append("    htmlAppCount: ");
        sb.append(toIndentedString(this.htmlAppCount));
        sb.append("\n");
        sb.append("    playerCount: ");
        sb.append(toIndentedString(this.playerCount));
        sb.append("\n");
        sb.append("    userCount: ");
        sb.append(toIndentedString(this.userCount));
        sb.append("\n");
        sb.append("    playlistCount: ");
        sb.append(toIndentedString(this.playlistCount));
        sb.append("\n");
        sb.append("    imageCount: ");
        sb.append(toIndentedString(this.imageCount));
        sb.append("\n");
        sb.append("    videoCount: ");
        sb.append(toIndentedString(this.videoCount));
        sb.append("\n");
        sb.append("    totalLibraryItemCount: ");
        sb.append(toIndentedString(this.totalLibraryItemCount));
        sb.append("\n");
        sb.append("    billingTier: ");
        sb.append(toIndentedString(this.billingTier));
        sb.append("\n");
        sb.append("    accountType: ");
        sb.append(toIndentedString(this.accountType));
        sb.append("\n");
        sb.append("    downgradeAllowed: ");
        sb.append(toIndentedString(this.downgradeAllowed));
        sb.append("\n");
        sb.append("    licenseCount: ");
        sb.append(toIndentedString(this.licenseCount));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after every newline so that a nested multi-line value stays under its
     * field; "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
