/*
 * Reports a player's app version, OS version and playlist download progress as a Gson-mapped
 * object, each field bound to its JSON key by @SerializedName and starting null. The fields are
 * set through setters, chained fluent calls or directly, and read back the same ways. equals,
 * hashCode and toString cover all five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PlayerStatus
 */
public class PlayerStatus {

  @SerializedName("appVersion")
  public String appVersion = null;

  /**
   * Holds a PlaylistUpdateStatusEnum value that Gson converts to and from the JSON key
   * playlistDownloadStatus; equals and hashCode rely on that type's own equals and hashCode.
   */
  @SerializedName("playlistDownloadStatus")
  public PlaylistUpdateStatusEnum playlistDownloadStatus = null;

  /**
   * The two counts are stored independently: nothing keeps totalDownloadedItemCount at or below
   * totalItemCountInPlaylist, and either may be null.
   */
  @SerializedName("totalItemCountInPlaylist")
  public Integer totalItemCountInPlaylist = null;

  /**
   * A caller deriving a share from these counts must handle a null or zero total; 3 downloaded of
   * 12 gives 3 / 12.0 = 0.25, while integer division by a zero total throws ArithmeticException.
   */
  @SerializedName("totalDownloadedItemCount")
  public Integer totalDownloadedItemCount = null;

  @SerializedName("osVersion")
  public String osVersion = null;

  /**
   * Get appVersion
   * @return appVersion
  **/
  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public PlayerStatus appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }


  /**
   * Get playlistDownloadStatus
   * @return playlistDownloadStatus
  **/
  public PlaylistUpdateStatusEnum getPlaylistDownloadStatus() {
    return playlistDownloadStatus;
  }

  public void setPlaylistDownloadStatus(PlaylistUpdateStatusEnum playlistDownloadStatus) {
    this.playlistDownloadStatus = playlistDownloadStatus;
  }

  /**
   * Fluent setter that assigns and returns this, so a status can be built in one chain, e.g. new
   * PlayerStatus().appVersion(v).totalItemCountInPlaylist(12).totalDownloadedItemCount(3).
   */
  public PlayerStatus playlistDownloadStatus(PlaylistUpdateStatusEnum playlistDownloadStatus) {
    this.playlistDownloadStatus = playlistDownloadStatus;
    return this;
  }


  /**
   * Get totalItemCountInPlaylist
   * @return totalItemCountInPlaylist
  **/
  public Integer getTotalItemCountInPlaylist() {
    return totalItemCountInPlaylist;
  }

  public void setTotalItemCountInPlaylist(Integer totalItemCountInPlaylist) {
    this.totalItemCountInPlaylist = totalItemCountInPlaylist;
  }

  public PlayerStatus totalItemCountInPlaylist(Integer totalItemCountInPlaylist) {
    this.totalItemCountInPlaylist = totalItemCountInPlaylist;
    return this;
  }


  /**
   * Get totalDownloadedItemCount
   * @return totalDownloadedItemCount
  **/
  public Integer getTotalDownloadedItemCount() {
    return totalDownloadedItemCount;
  }

  public void setTotalDownloadedItemCount(Integer totalDownloadedItemCount) {
    this.totalDownloadedItemCount = totalDownloadedItemCount;
  }

  public PlayerStatus totalDownloadedItemCount(Integer totalDownloadedItemCount) {
    this.totalDownloadedItemCount = totalDownloadedItemCount;
    return this;
  }


  /**
   * Get osVersion
   * @return osVersion
   */
  public String getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public PlayerStatus osVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  /**
   * Matches only another instance of exactly this class with all five fields equal under
   * Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PlayerStatus.class != o.getClass()) {
      return false;
    }
    PlayerStatus playerStatus = (PlayerStatus) o;
    return Objects.equals(this.appVersion, playerStatus.appVersion) &&
        Objects.equals(this.playlistDownloadStatus, playerStatus.playlistDownloadStatus) &&
        Objects.equals(this.totalItemCountInPlaylist, playerStatus.totalItemCountInPlaylist) &&
        Objects.equals(this.totalDownloadedItemCount, playerStatus.totalDownloadedItemCount) &&
        Objects.equals(this.osVersion, playerStatus.osVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appVersion, playlistDownloadStatus, totalItemCountInPlaylist, totalDownloadedItemCount, osVersion);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlayerStatus {\n");

    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    playlistDownloadStatus: ").append(toIndentedString(playlistDownloadStatus)).append("\n");
    sb.append("    totalItemCountInPlaylist: ").append(toIndentedString(totalItemCountInPlaylist)).append("\n");
    sb.append("    totalDownloadedItemCount: ").append(toIndentedString(totalDownloadedItemCount)).append("\n");
    sb.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null"; any other value goes through its own toString, with its
    // continuation lines indented four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
