/*
 * Holds the editable settings of a player as a Gson-mapped data object: each public field is bound
 * to a JSON key by its @SerializedName, so renaming a Java field leaves the wire name unchanged,
 * while editing the annotation string changes it. Values reach the fields through the plain
 * setters, through the fluent methods that return this for chaining, or by direct field access,
 * and Gson reads and writes the fields without going through the accessors. Every field except
 * displayOrientationId starts as null, meaning no value has been set. equals and hashCode are
 * built from the same fifteen fields, so two requests agree on both exactly when every field
 * matches.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PlayerEditRequest
 */

public class PlayerEditRequest {
  @SerializedName("name")
  public String name = null;

  /**
   * Integer rather than int, so an unset playlist id stays null instead of defaulting to 0.
   */
  @SerializedName("associatedPlaylistId")
  public Integer associatedPlaylistId = null;

  @SerializedName("notes")
  public String notes = null;

  @SerializedName("playerAssetUrl")
  public String playerAssetUrl = null;

  /**
   * Boolean rather than boolean, so unboxing a null value, as in if (isOfflineCachingEnabled()),
   * throws NullPointerException; compare with Boolean.TRUE.equals(...) or check for null first.
   */
  @SerializedName("offlineCachingEnabled")
  public Boolean offlineCachingEnabled = null;

  @SerializedName("key")
  public String key = null;

  @SerializedName("scheduledDownloadEnabled")
  public Boolean scheduledDownloadEnabled = null;

  /**
   * Start and end times are kept as plain strings; nothing here parses them or checks that start
   * comes before end, so their format is whatever the caller sets.
   */
  @SerializedName("scheduledDownloadStartTime")
  public String scheduledDownloadStartTime = null;

  @SerializedName("scheduledDownloadEndTime")
  public String scheduledDownloadEndTime = null;

  /**
   * Holds a MiniTimeZoneInfo reference; equals and hashCode delegate to that object's own equals
   * and hashCode.
   */
  @SerializedName("timeZone")
  public MiniTimeZoneInfo timeZone = null;

  @SerializedName("isPlaybackSyncEnabled")
  public Boolean isPlaybackSyncEnabled = null;

  /**
   * Left null until a list is set or addNecDevicesItem is first called; under equals a null list
   * and an empty list do not match.
   */
  @SerializedName("necDevices")
  public List<NECDevice> necDevices = null;

  @SerializedName("licenseId")
  public Integer licenseId = null;

  /**
   * Unlike the other fields this starts at 1, so a freshly built request carries
   * displayOrientationId 1 unless a caller sets another value or null.
   */
  @SerializedName("displayOrientationId")
  public Integer displayOrientationId = 1;

  @SerializedName("associatedOverlayId")
  public Integer associatedOverlayId = null;

  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Fluent form of setName that assigns and returns this, so calls chain: new
   * PlayerEditRequest().name("Lobby").licenseId(3) sets both fields on one instance.
   */
  public PlayerEditRequest name(String name) {
    this.name = name;
    return this;
  }


  /**
   * Get associatedPlaylistId
   * @return associatedPlaylistId
  **/
  public Integer getAssociatedPlaylistId() {
    return associatedPlaylistId;
  }

  public void setAssociatedPlaylistId(Integer associatedPlaylistId) {
    this.associatedPlaylistId = associatedPlaylistId;
  }

  public PlayerEditRequest associatedPlaylistId(Integer associatedPlaylistId) {
    this.associatedPlaylistId = associatedPlaylistId;
    return this;
  }


  /**
   * Get notes
   * @return notes
  **/
  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public PlayerEditRequest notes(String notes) {
    this.notes = notes;
    return this;
  }


  /**
   * Get playerAssetUrl
   * @return playerAssetUrl
  **/
  public String getPlayerAssetUrl() {
    return playerAssetUrl;
  }

  public void setPlayerAssetUrl(String playerAssetUrl) {
    this.playerAssetUrl = playerAssetUrl;
  }

  public PlayerEditRequest playerAssetUrl(String playerAssetUrl) {
    this.playerAssetUrl = playerAssetUrl;
    return this;
  }


  /**
   * Get offlineCachingEnabled
   * @return offlineCachingEnabled
  **/
  public Boolean isOfflineCachingEnabled() {
    // Returns the Boolean itself, so the result is null when unset; the is-prefix does not make it
    // a primitive.
    return offlineCachingEnabled;
  }

  public void setOfflineCachingEnabled(Boolean offlineCachingEnabled) {
    this.offlineCachingEnabled = offlineCachingEnabled;
  }

  public PlayerEditRequest offlineCachingEnabled(Boolean offlineCachingEnabled) {
    this.offlineCachingEnabled = offlineCachingEnabled;
    return this;
  }

  public PlayerEditRequest associatedOverlayId(Integer associatedOverlayId) {
    this.associatedOverlayId = associatedOverlayId;
    return this;
  }

  /**
   * Get associatedOverlayId
   * @return associatedOverlayId
  **/
  public Integer getAssociatedOverlayId() {
    return associatedOverlayId;
  }

  public void setAssociatedOverlayId(Integer associatedOverlayId) {
    this.associatedOverlayId = associatedOverlayId;
  }

  /**
   * Get key
   * @return key
  **/
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public PlayerEditRequest key(String key) {
    this.key = key;
    return this;
  }


  /**
   * Get scheduledDownloadEnabled
   * @return scheduledDownloadEnabled
  **/
  public Boolean isScheduledDownloadEnabled() {
    return scheduledDownloadEnabled;
  }

  public void setScheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
    this.scheduledDownloadEnabled = scheduledDownloadEnabled;
  }

  public PlayerEditRequest scheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
    this.scheduledDownloadEnabled = scheduledDownloadEnabled;
    return this;
  }


  /**
   * Get scheduledDownloadStartTime
   * @return scheduledDownloadStartTime
  **/
  public String getScheduledDownloadStartTime() {
    return scheduledDownloadStartTime;
  }

  public void setScheduledDownloadStartTime(String scheduledDownloadStartTime) {
    this.scheduledDownloadStartTime = scheduledDownloadStartTime;
  }

  public PlayerEditRequest scheduledDownloadStartTime(String scheduledDownloadStartTime) {
    this.scheduledDownloadStartTime = scheduledDownloadStartTime;
    return this;
  }


  /**
   * Get scheduledDownloadEndTime
   * @return scheduledDownloadEndTime
  **/
  public String getScheduledDownloadEndTime() {
    return scheduledDownloadEndTime;
  }

  public void setScheduledDownloadEndTime(String scheduledDownloadEndTime) {
    this.scheduledDownloadEndTime = scheduledDownloadEndTime;
  }

  public PlayerEditRequest scheduledDownloadEndTime(String scheduledDownloadEndTime) {
    this.scheduledDownloadEndTime = scheduledDownloadEndTime;
    return this;
  }


  /**
   * Get timeZone
   * @return timeZone
  **/
  public MiniTimeZoneInfo getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(MiniTimeZoneInfo timeZone) {
    this.timeZone = timeZone;
  }

  public PlayerEditRequest timeZone(MiniTimeZoneInfo timeZone) {
    this.timeZone = timeZone;
    return this;
  }


  /**
   * Get isPlaybackSyncEnabled
   * @return isPlaybackSyncEnabled
  **/
  public Boolean isIsPlaybackSyncEnabled() {
    // The accessor name doubles the prefix because the field itself is named
    // isPlaybackSyncEnabled; it returns null when unset.
    return isPlaybackSyncEnabled;
  }

  public void setIsPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
    this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
  }

  public PlayerEditRequest isPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
    this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
    return this;
  }


  /**
   * Get necDevices
   * @return necDevices
  **/
  public List<NECDevice> getNecDevices() {
    return necDevices;
  }

  /**
   * Stores the caller's list reference, not a copy, so later changes to that list show up in this
   * request, and addNecDevicesItem will add into that same list.
   */
  public void setNecDevices(List<NECDevice> necDevices) {
    this.necDevices = necDevices;
  }

  public PlayerEditRequest necDevices(List<NECDevice> necDevices) {
    this.necDevices = necDevices;
    return this;
  }

  /**
   * Appends one device, creating an ArrayList first when the field is null; two calls on a fresh
   * request leave a list of size 2. If the field holds a list that rejects add, such as one from
   * List.of or Collections.emptyList, the add throws UnsupportedOperationException. A null item is
   * appended as is.
   */
  public PlayerEditRequest addNecDevicesItem(NECDevice necDevicesItem) {
    if (this.necDevices == null) {
      this.necDevices = new ArrayList<NECDevice>();
    }
    this.necDevices.add(necDevicesItem);
    return this;
  }


  /**
   * Get licenseId
   * @return licenseId
  **/
  public Integer getLicenseId() {
    return licenseId;
  }

  public void setLicenseId(Integer licenseId) {
    this.licenseId = licenseId;
  }

  public PlayerEditRequest licenseId(Integer licenseId) {
    this.licenseId = licenseId;
    return this;
  }

  /**
   * Passing null here replaces the default of 1.
   */
  public PlayerEditRequest displayOrientationId(Integer displayOrientationId) {
    this.displayOrientationId = displayOrientationId;
    return this;
  }

  /**
   * Get displayOrientationId
   * @return displayOrientationId
  **/
  public Integer getDisplayOrientationId() {
    return displayOrientationId;
  }

  public void setDisplayOrientationId(Integer displayOrientationId) {
    this.displayOrientationId = displayOrientationId;
  }

  /**
   * Compares by exact class through getClass, so an instance of a subclass never equals a
   * PlayerEditRequest; Objects.equals treats two null fields as equal, and necDevices is compared
   * with List.equals, element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PlayerEditRequest.class != o.getClass()) {
      return false;
    }
    PlayerEditRequest playerEditRequest = (PlayerEditRequest) o;
    return Objects.equals(this.name, playerEditRequest.name) &&
        Objects.equals(this.associatedPlaylistId, playerEditRequest.associatedPlaylistId) &&
        Objects.equals(this.notes, playerEditRequest.notes) &&
        Objects.equals(this.playerAssetUrl, playerEditRequest.playerAssetUrl) &&
            Objects.equals(this.offlineCachingEnabled, playerEditRequest.offlineCachingEnabled) &&
        Objects.equals(this.key, playerEditRequest.key) &&
        Objects.equals(this.scheduledDownloadEnabled, playerEditRequest.scheduledDownloadEnabled) &&
        Objects.equals(this.scheduledDownloadStartTime, playerEditRequest.scheduledDownloadStartTime) &&
        Objects.equals(this.scheduledDownloadEndTime, playerEditRequest.scheduledDownloadEndTime) &&
        Objects.equals(this.timeZone, playerEditRequest.timeZone) &&
        Objects.equals(this.isPlaybackSyncEnabled, playerEditRequest.isPlaybackSyncEnabled) &&
        Objects.equals(this.necDevices, playerEditRequest.necDevices) &&
        Objects.equals(this.licenseId, playerEditRequest.licenseId) &&
        Objects.equals(this.displayOrientationId, playerEditRequest.displayOrientationId) &&
        Objects.equals(this.associatedOverlayId, playerEditRequest.associatedOverlayId);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects at equal hash codes; a
   * new field must be added to both methods together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, associatedPlaylistId, notes,playerAssetUrl, offlineCachingEnabled,  key, scheduledDownloadEnabled, scheduledDownloadStartTime,
        scheduledDownloadEndTime, timeZone, isPlaybackSyncEnabled, necDevices, licenseId, displayOrientationId, associatedOverlayId);
  }


  /**
   * Builds a multi-line view with one "label: value" line per printed field; values go through
   * toIndentedString so a nested object's own lines sit indented under its label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlayerEditRequest {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    associatedPlaylistId: ").append(toIndentedString(associatedPlaylistId)).append("\n");
    sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
    sb.append("    playerAssetUrl: ").append(toIndentedString(playerAssetUrl)).append("\n");
    sb.append("    offlineCachingEnabled: ").append(toIndentedString(offlineCachingEnabled)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    scheduledDownloadEnabled: ").append(toIndentedString(scheduledDownloadEnabled)).append("\n");
    sb.append("    scheduledDownloadStartTime: ").append(toIndentedString(scheduledDownloadStartTime)).append("\n");
    sb.append("    scheduledDownloadEndTime: ").append(toIndentedString(scheduledDownloadEndTime)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    isPlaybackSyncEnabled: ").append(toIndentedString(isPlaybackSyncEnabled)).append("\n");
    sb.append("    necDevices: ").append(toIndentedString(necDevices)).append("\n");
    sb.append("    licenseId: ").append(toIndentedString(licenseId)).append("\n");
    sb.append("    associatedOverlayId: ").append(toIndentedString(associatedOverlayId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "a {\n  b\n}" becomes "a {\n      b\n
    // }", which lines up a nested object's body under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
