/*
 * Carries the same set of player request fields as a mutable Gson-mapped object, except that its
 * device list holds elements of any type. Values are filled through chained methods that return
 * this, through void setters, or by direct assignment to the public fields. equals and hashCode
 * work from the same subset of fields, so the two stay consistent with each other. toString builds
 * a labelled multi-line dump through ModelToStringHelper, with toIndentedString indenting nested
 * values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import common.util.ModelToStringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, which keeps an unset value apart from false, 0 or an empty string.
 */
public class PlayerBaseRequest {
    @SerializedName("name")
    public String name = null;

    @SerializedName("associatedPlaylistId")
    public Integer associatedPlaylistId = null;

    @SerializedName("notes")
    public String notes = null;

    @SerializedName("playerAssetUrl")
    public String playerAssetUrl = null;

    @SerializedName("offlineCachingEnabled")
    public Boolean offlineCachingEnabled = null;

    @SerializedName("key")
    public String key = null;

    @SerializedName("scheduledDownloadEnabled")
    public Boolean scheduledDownloadEnabled = null;

    @SerializedName("scheduledDownloadStartTime")
    public String scheduledDownloadStartTime = null;

    @SerializedName("scheduledDownloadEndTime")
    public String scheduledDownloadEndTime = null;

    @SerializedName("timeZone")
    public MiniTimeZoneInfo timeZone = null;

    @SerializedName("isPlaybackSyncEnabled")
    public Boolean isPlaybackSyncEnabled = null;

    /**
     * The elements can be of any type. Printing uses each element's own toString, and comparison
     * uses each element's own equals.
     */
    @SerializedName("necDevices")
    public List<Object> necDevices = null;

    @SerializedName("licenseId")
    public Integer licenseId = null;

    @SerializedName("displayOrientationId")
    public Integer displayOrientationId = null;

    @SerializedName("associatedOverlayId")
    public Integer associatedOverlayId = null;

    /**
     * Builds the ArrayList lazily on the first call, so a request without devices keeps null,
     * which is not equal to an empty list. If a list was passed in earlier, the item goes into
     * that caller-owned list, and an unmodifiable list would throw UnsupportedOperationException
     * here.
     */
    public PlayerBaseRequest addNecDevicesItem(Object necDevicesItem) {
        if (this.necDevices == null) {
            this.necDevices = new ArrayList<Object>();
        }

        this.necDevices.add(necDevicesItem);
        return this;
    }

    /**
     * Each chained setter assigns its field and returns this so that calls can be chained.
     */
    public PlayerBaseRequest associatedOverlayId(Integer associatedOverlayId) {
        this.associatedOverlayId = associatedOverlayId;
        return this;
    }

    public PlayerBaseRequest associatedPlaylistId(Integer associatedPlaylistId) {
        this.associatedPlaylistId = associatedPlaylistId;
        return this;
    }

    public PlayerBaseRequest displayOrientationId(Integer displayOrientationId) {
        this.displayOrientationId = displayOrientationId;
        return this;
    }

    // displayOrientationId is not compared here, nor hashed in hashCode().
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means an instance of any subclass never equals this type, which
        // keeps equals symmetric.
        if (o == null || PlayerBaseRequest.class != o.getClass()) {
            return false;
        }
        PlayerBaseRequest playerBaseRequest = (PlayerBaseRequest) o;
        // Fields are compared null-safely, and necDevices is compared element by element in order.
        // Evaluation stops at the first field that differs.
        return Objects.equals(this.name, playerBaseRequest.name)
                && Objects.equals(this.associatedPlaylistId, playerBaseRequest.associatedPlaylistId)
                && Objects.equals(this.notes, playerBaseRequest.notes)
                && Objects.equals(this.playerAssetUrl, playerBaseRequest.playerAssetUrl)
                && Objects.equals(this.offlineCachingEnabled, playerBaseRequest.offlineCachingEnabled)
                && Objects.equals(this.key, playerBaseRequest.key)
                && Objects.equals(this.scheduledDownloadEnabled, playerBaseRequest.scheduledDownloadEnabled)
                && Objects.equals(this.scheduledDownloadStartTime, playerBaseRequest.scheduledDownloadStartTime)
                && Objects.equals(this.scheduledDownloadEndTime, playerBaseRequest.scheduledDownloadEndTime)
                && Objects.equals(this.timeZone, playerBaseRequest.timeZone)
                && Objects.equals(this.isPlaybackSyncEnabled, playerBaseRequest.isPlaybackSyncEnabled)
                && Objects.equals(this.necDevices, playerBaseRequest.necDevices)
                && Objects.equals(this.licenseId, playerBaseRequest.licenseId)
                && Objects.equals(this.associatedOverlayId, playerBaseRequest.associatedOverlayId);
    }

    public Integer getAssociatedOverlayId() {
        return associatedOverlayId;
    }

    public Integer getAssociatedPlaylistId() {
        return associatedPlaylistId;
    }

    public Integer getDisplayOrientationId() {
        return displayOrientationId;
    }

    public String getKey() {
        return key;
    }

    public Integer getLicenseId() {
        return licenseId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list, not a copy, so changes made by the caller alter this request's
     * equality and hash.
     */
    public List<Object> getNecDevices() {
        return necDevices;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlayerAssetUrl() {
        return playerAssetUrl;
    }

    public String getScheduledDownloadEndTime() {
        return scheduledDownloadEndTime;
    }

    public String getScheduledDownloadStartTime() {
        return scheduledDownloadStartTime;
    }

    public MiniTimeZoneInfo getTimeZone() {
        return timeZone;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so two equal requests always hash alike.
        // Null fields contribute 0.
        return Objects.hash(this.name, this.associatedPlaylistId, this.notes, this.playerAssetUrl,
                this.offlineCachingEnabled, this.key, this.scheduledDownloadEnabled, this.scheduledDownloadStartTime,
                this.scheduledDownloadEndTime, this.timeZone, this.isPlaybackSyncEnabled, this.necDevices,
                this.licenseId, this.associatedOverlayId);
    }

    /**
     * Getter for isPlaybackSyncEnabled. It can return null, and unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean isIsPlaybackSyncEnabled() {
        return isPlaybackSyncEnabled;
    }

    public Boolean isOfflineCachingEnabled() {
        return offlineCachingEnabled;
    }

    /**
     * A chained setter despite its is prefix.
     */
    public PlayerBaseRequest isPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
        this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
        return this;
    }

    public Boolean isScheduledDownloadEnabled() {
        return scheduledDownloadEnabled;
    }

    public PlayerBaseRequest key(String key) {
        this.key = key;
        return this;
    }

    public PlayerBaseRequest licenseId(Integer licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public PlayerBaseRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later edits by either side are shared.
     */
    public PlayerBaseRequest necDevices(List<Object> necDevices) {
        this.necDevices = necDevices;
        return this;
    }

    public PlayerBaseRequest notes(String notes) {
        this.notes = notes;
        return this;
    }

    public PlayerBaseRequest offlineCachingEnabled(Boolean offlineCachingEnabled) {
        this.offlineCachingEnabled = offlineCachingEnabled;
        return this;
    }

    public PlayerBaseRequest playerAssetUrl(String playerAssetUrl) {
        this.playerAssetUrl = playerAssetUrl;
        return this;
    }

    public PlayerBaseRequest scheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
        this.scheduledDownloadEnabled = scheduledDownloadEnabled;
        return this;
    }

    public PlayerBaseRequest scheduledDownloadEndTime(String scheduledDownloadEndTime) {
        this.scheduledDownloadEndTime = scheduledDownloadEndTime;
        return this;
    }

    public PlayerBaseRequest scheduledDownloadStartTime(String scheduledDownloadStartTime) {
        this.scheduledDownloadStartTime = scheduledDownloadStartTime;
        return this;
    }

    /**
     * The void setters write the same fields as the chained methods.
     */
    public void setAssociatedOverlayId(Integer associatedOverlayId) {
        this.associatedOverlayId = associatedOverlayId;
    }

    public void setAssociatedPlaylistId(Integer associatedPlaylistId) {
        this.associatedPlaylistId = associatedPlaylistId;
    }

    public void setDisplayOrientationId(Integer displayOrientationId) {
        this.displayOrientationId = displayOrientationId;
    }

    public void setIsPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
        this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLicenseId(Integer licenseId) {
        this.licenseId = licenseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNecDevices(List<Object> necDevices) {
        this.necDevices = necDevices;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOfflineCachingEnabled(Boolean offlineCachingEnabled) {
        this.offlineCachingEnabled = offlineCachingEnabled;
    }

    public void setPlayerAssetUrl(String playerAssetUrl) {
        this.playerAssetUrl = playerAssetUrl;
    }

    public void setScheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
        this.scheduledDownloadEnabled = scheduledDownloadEnabled;
    }

    public void setScheduledDownloadEndTime(String scheduledDownloadEndTime) {
        this.scheduledDownloadEndTime = scheduledDownloadEndTime;
    }

    public void setScheduledDownloadStartTime(String scheduledDownloadStartTime) {
        this.scheduledDownloadStartTime = scheduledDownloadStartTime;
    }

    public void setTimeZone(MiniTimeZoneInfo timeZone) {
        this.timeZone = timeZone;
    }

    public PlayerBaseRequest timeZone(MiniTimeZoneInfo timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Each helper call takes the value for the label written before it, then the line break
        // and the next label, so the order of values and labels must match. displayOrientationId
        // is not labelled here and is not printed.
        StringBuilder sb = ModelToStringHelper.start("class PlayerBaseRequest {\n", "    name: ");
        ModelToStringHelper.append(sb, toIndentedString(name), "\n", "    associatedPlaylistId: ");
        ModelToStringHelper.append(sb, toIndentedString(associatedPlaylistId), "\n", "    notes: ");
        ModelToStringHelper.append(sb, toIndentedString(notes), "\n", "    playerAssetUrl: ");
        ModelToStringHelper.append(sb, toIndentedString(playerAssetUrl), "\n", "    offlineCachingEnabled: ");
        ModelToStringHelper.append(sb, toIndentedString(offlineCachingEnabled), "\n", "    key: ");
        ModelToStringHelper.append(sb, toIndentedString(key), "\n", "    scheduledDownloadEnabled: ");
        ModelToStringHelper.append(sb, toIndentedString(scheduledDownloadEnabled), "\n", "    scheduledDownloadStartTime: ");
        ModelToStringHelper.append(sb, toIndentedString(scheduledDownloadStartTime), "\n", "    scheduledDownloadEndTime: ");
        ModelToStringHelper.append(sb, toIndentedString(scheduledDownloadEndTime), "\n", "    timeZone: ");
        ModelToStringHelper.append(sb, toIndentedString(timeZone), "\n", "    isPlaybackSyncEnabled: ");
        ModelToStringHelper.append(sb, toIndentedString(isPlaybackSyncEnabled), "\n", "    necDevices: ");
        ModelToStringHelper.append(sb, toIndentedString(necDevices), "\n", "    licenseId: ");
        ModelToStringHelper.append(sb, toIndentedString(licenseId), "\n", "    associatedOverlayId: ");
        return ModelToStringHelper.finish(sb, toIndentedString(associatedOverlayId), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value is printed as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Four spaces are added after every line break, so "a\nb" becomes "a\n    b" and nested
        // output lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
