/*
 * Holds the fields of a request to add a player as a mutable object that Gson maps to and from
 * JSON, using the key given in each @SerializedName annotation. Callers can fill it through the
 * chained methods named after each field, which assign and return the same instance, or through
 * the void setters; both kinds write the same public fields, which can also be assigned directly.
 * equals and hashCode both work from all fifteen fields, so changing any field after putting an
 * instance into a hash-based collection changes its hash. toString builds a labelled multi-line
 * dump through ModelToStringHelper, with toIndentedString indenting nested values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import common.util.ModelToStringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field uses a wrapper or reference type and starts as null, so an unset value stays
 * distinct from false, 0 or an empty string.
 */
public class PlayerAddRequest {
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

    /**
     * A nested object; equals and hashCode here rely on its own equals and hashCode.
     */
    @SerializedName("timeZone")
    public MiniTimeZoneInfo timeZone = null;

    @SerializedName("isPlaybackSyncEnabled")
    public Boolean isPlaybackSyncEnabled = null;

    /**
     * Stays null until a list is assigned or addNecDevicesItem is first called.
     */
    @SerializedName("necDevices")
    public List<NECDevice> necDevices = null;

    @SerializedName("licenseId")
    public Integer licenseId = null;

    @SerializedName("displayOrientationId")
    public Integer displayOrientationId = null;

    @SerializedName("associatedOverlayId")
    public Integer associatedOverlayId = null;

    /**
     * Creates the ArrayList only on the first call, so a request that never gets a device keeps
     * null rather than an empty list. The two are not equal under equals: Objects.equals(null,
     * emptyList) is false. If a list was supplied through necDevices or setNecDevices, the item is
     * appended to that same caller-owned list. ArrayList accepts null items.
     */
    public PlayerAddRequest addNecDevicesItem(NECDevice necDevicesItem) {
        if (this.necDevices == null) {
            this.necDevices = new ArrayList<NECDevice>();
        }

        this.necDevices.add(necDevicesItem);
        return this;
    }

    /**
     * Each chained setter assigns its field and returns this, so calls can be strung together, for
     * example new PlayerAddRequest().name("Lobby").licenseId(3).
     */
    public PlayerAddRequest associatedOverlayId(Integer associatedOverlayId) {
        this.associatedOverlayId = associatedOverlayId;
        return this;
    }

    public PlayerAddRequest associatedPlaylistId(Integer associatedPlaylistId) {
        this.associatedPlaylistId = associatedPlaylistId;
        return this;
    }

    public PlayerAddRequest displayOrientationId(Integer displayOrientationId) {
        this.displayOrientationId = displayOrientationId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means an instance of any subclass
        // never equals a PlayerAddRequest, even with identical fields. This keeps equals
        // symmetric.
        if (o == null || PlayerAddRequest.class != o.getClass()) {
            return false;
        }
        PlayerAddRequest playerAddRequest = (PlayerAddRequest) o;
        // Objects.equals treats two nulls as equal and null against a value as unequal. necDevices
        // is compared with List.equals, which needs the same elements in the same order.
        // Evaluation stops at the first field that differs.
        return Objects.equals(this.name, playerAddRequest.name) && Objects.equals(this.associatedPlaylistId,
                playerAddRequest.associatedPlaylistId) && Objects.equals(this.notes,
                        playerAddRequest.notes) && Objects.equals(this.playerAssetUrl,
                                playerAddRequest.playerAssetUrl) && Objects.equals(this.offlineCachingEnabled,
                                        playerAddRequest.offlineCachingEnabled) && Objects.equals(this.key,
                                                playerAddRequest.key) && Objects.equals(this.scheduledDownloadEnabled,
                                                        playerAddRequest.scheduledDownloadEnabled) && Objects.equals(
                                                                this.scheduledDownloadStartTime,
                                                                playerAddRequest.scheduledDownloadStartTime) && Objects
                                                                        .equals(
                                                                                this.scheduledDownloadEndTime,
                                                                                playerAddRequest.scheduledDownloadEndTime)
                && Objects.equals(this.timeZone, playerAddRequest.timeZone) && Objects.equals(
                        this.isPlaybackSyncEnabled,
                        playerAddRequest.isPlaybackSyncEnabled) && Objects.equals(this.necDevices,
                                playerAddRequest.necDevices) && Objects.equals(this.licenseId,
                                        playerAddRequest.licenseId) && Objects.equals(this.displayOrientationId,
                                        playerAddRequest.displayOrientationId) && Objects.equals(this.associatedOverlayId,
                                                playerAddRequest.associatedOverlayId);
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
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this request, including in equals and hashCode.
     */
    public List<NECDevice> getNecDevices() {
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
        // Hashes the same fields that equals compares, so equal requests always get equal hash
        // codes. A null field contributes 0 to the hash.
        return Objects.hash(this.name, this.associatedPlaylistId, this.notes, this.playerAssetUrl,
                this.offlineCachingEnabled, this.key, this.scheduledDownloadEnabled, this.scheduledDownloadStartTime,
                this.scheduledDownloadEndTime, this.timeZone, this.isPlaybackSyncEnabled, this.necDevices,
                this.licenseId, this.displayOrientationId, this.associatedOverlayId);
    }

    /**
     * This is the getter for isPlaybackSyncEnabled. It may return null, and unboxing that result
     * into a boolean throws NullPointerException.
     */
    public Boolean isIsPlaybackSyncEnabled() {
        return isPlaybackSyncEnabled;
    }

    public Boolean isOfflineCachingEnabled() {
        return offlineCachingEnabled;
    }

    /**
     * Despite the is prefix, this is the chained setter; the value is read back through
     * isIsPlaybackSyncEnabled.
     */
    public PlayerAddRequest isPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
        this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
        return this;
    }

    public Boolean isScheduledDownloadEnabled() {
        return scheduledDownloadEnabled;
    }

    public PlayerAddRequest key(String key) {
        this.key = key;
        return this;
    }

    public PlayerAddRequest licenseId(Integer licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public PlayerAddRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the given reference. A later addNecDevicesItem appends into this same list, so a list
     * from List.of would make those calls throw UnsupportedOperationException.
     */
    public PlayerAddRequest necDevices(List<NECDevice> necDevices) {
        this.necDevices = necDevices;
        return this;
    }

    public PlayerAddRequest notes(String notes) {
        this.notes = notes;
        return this;
    }

    public PlayerAddRequest offlineCachingEnabled(Boolean offlineCachingEnabled) {
        this.offlineCachingEnabled = offlineCachingEnabled;
        return this;
    }

    public PlayerAddRequest playerAssetUrl(String playerAssetUrl) {
        this.playerAssetUrl = playerAssetUrl;
        return this;
    }

    public PlayerAddRequest scheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
        this.scheduledDownloadEnabled = scheduledDownloadEnabled;
        return this;
    }

    public PlayerAddRequest scheduledDownloadEndTime(String scheduledDownloadEndTime) {
        this.scheduledDownloadEndTime = scheduledDownloadEndTime;
        return this;
    }

    public PlayerAddRequest scheduledDownloadStartTime(String scheduledDownloadStartTime) {
        this.scheduledDownloadStartTime = scheduledDownloadStartTime;
        return this;
    }

    /**
     * The void setters write the same fields as the chained methods of the same name and return
     * nothing.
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

    public void setNecDevices(List<NECDevice> necDevices) {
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

    public PlayerAddRequest timeZone(MiniTimeZoneInfo timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Each helper call receives the text for the field whose label the previous call wrote,
        // followed by the line break and the next label. Labels and values must therefore stay in
        // matching order. displayOrientationId has no label in this chain, so it does not appear
        // in the output.
        StringBuilder sb = ModelToStringHelper.start("class PlayerAddRequest {\n", "    name: ");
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
        // The last value is passed together with the closing brace.
        return ModelToStringHelper.finish(sb, toIndentedString(associatedOverlayId), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field is printed as the text null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every line break in the value gains four spaces after it; for example "a\nb" becomes
        // "a\n    b". This keeps a multi-line nested value aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
