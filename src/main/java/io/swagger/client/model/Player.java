/*
 * Holds one player record as a plain data model: Gson fills the public fields from the JSON keys
 * named in the annotations, and Android's Parcelable machinery copies it between components.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. Nullable numbers
 * and flags carry a leading marker byte so that null survives the round trip. Fluent methods that
 * return this and plain setters write the same public fields, and equals, hashCode and toString
 * cover the JSON-mapped fields but not the local isDataChanged flag.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.util.ModelToStringHelper;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are public, so callers may read and write them directly as well as through the accessors;
 * each accessor shown is a bare field read or write with no checks.
 */
public class Player implements Parcelable {

    /**
     * Android looks up this public static field by name when it rebuilds a Player from a parcel,
     * for example through readParcelable or createTypedArrayList.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly the bytes that
            // writeToParcel produced.
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework then fills.
            return new Player[size];
        }
    };
    /**
     * Each SerializedName gives the JSON key Gson reads and writes for the field below, so a field
     * can be renamed without changing the JSON as long as the annotation keeps the key. Each
     * mapped field starts at null, so a key absent from the payload leaves null rather than 0 or
     * false.
     */
    @SerializedName("id")
    public Integer id = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("notes")
    public String notes = null;
    @SerializedName("url")
    public String url = null;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    /**
     * Nested models travel whole, both in JSON and in the parcel, where they go through their own
     * Parcelable code.
     */
    @SerializedName("associatedPlaylist")
    public Playlist associatedPlaylist = null;
    @SerializedName("associatedOverlay")
    public Overlay associatedOverlay = null;
    /**
     * A boxed Boolean keeps three states: true, false and unknown (null). The parcel encodes them
     * as 1, 2 and 0.
     */
    @SerializedName("offlineCachingEnabled")
    public Boolean offlineCachingEnabled = null;
    /**
     * Set and stored separately from associatedPlaylist; nothing in this class keeps the id and
     * the nested playlist in agreement.
     */
    @SerializedName("associatedPlaylistId")
    public Integer associatedPlaylistId = null;
    @SerializedName("scheduledDownloadEnabled")
    public Boolean scheduledDownloadEnabled = null;
    @SerializedName("scheduledDownloadProgressStatus")
    public String scheduledDownloadProgressStatus = null;
    /**
     * Start and end times are kept as raw strings; this class does not parse or validate them.
     */
    @SerializedName("scheduledDownloadStartTime")
    public String scheduledDownloadStartTime = null;
    @SerializedName("scheduledDownloadEndTime")
    public String scheduledDownloadEndTime = null;
    @SerializedName("timeZone")
    public MiniTimeZoneInfo timeZone = null;
    @SerializedName("relatedPlaylistHash")
    public String relatedPlaylistHash = null;
    @SerializedName("iotHubAccessKey")
    public String iotHubAccessKey = null;
    @SerializedName("playerAppVersion")
    public String playerAppVersion = null;
    @SerializedName("isPlaybackSyncEnabled")
    public Boolean isPlaybackSyncEnabled = null;
    /**
     * Parceled with writeSerializable rather than a field-by-field encoding, so it relies on the
     * threetenbp OffsetDateTime being Serializable.
     */
    @SerializedName("lastOnlineDate")
    public OffsetDateTime lastOnlineDate = null;

    /**
     * A null list and an empty list are distinct states: equals treats them as different, and each
     * survives the parcel round trip unchanged.
     */
    @SerializedName("necDevices")
    public List<NECDevice> necDevices = null;
    @SerializedName("deviceModel")
    public String deviceModel = null;
    @SerializedName("isAnalyticsEnabled")
    public Boolean isAnalyticsEnabled = null;
    @SerializedName("companyId")
    public Integer companyId = null;
    /**
     * Sent to the parcel as its string value rather than as the enum itself; see writeToParcel.
     */
    @SerializedName("playerAppType")
    public AppTypes playerAppType = null;
    @SerializedName("osVersion")
    public String osVersion = null;
    @SerializedName("licenseInfo")
    public LicenseInfo licenseInfo = null;
    @SerializedName("displayOrientationId")
    public Integer displayOrientationId = null;

    /**
     * Travels in the parcel as its last byte but is left out of equals, hashCode and toString, so
     * two players that differ only in this flag compare equal.
     */
    public boolean isDataChanged = false;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so reading one item out of turn shifts every later read and garbles the rest of the object.
     */
    public Player(Parcel in) {

        // A marker byte of 0 means the writer had null and wrote no int; any other value means an
        // int follows. Example: an id of 42 arrives as the bytes 1 then 42, and a null id arrives
        // as a single 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        notes = in.readString();
        url = in.readString();
        thumbnailUrl = in.readString();
        // The class loader lets the parcel find the nested type's CREATOR; without it the nested
        // class may not resolve.
        associatedPlaylist = in.readParcelable(Playlist.class.getClassLoader());
        associatedOverlay = in.readParcelable(Overlay.class.getClassLoader());
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 or any other nonzero value
        // gives false.
        byte tmpOfflineCachingEnabled = in.readByte();
        offlineCachingEnabled = tmpOfflineCachingEnabled == 0 ? null : tmpOfflineCachingEnabled == 1;
        if (in.readByte() == 0) {
            associatedPlaylistId = null;
        } else {
            associatedPlaylistId = in.readInt();
        }
        byte tmpScheduledDownloadEnabled = in.readByte();
        scheduledDownloadEnabled = tmpScheduledDownloadEnabled == 0 ? null : tmpScheduledDownloadEnabled == 1;
        scheduledDownloadProgressStatus = in.readString();
        scheduledDownloadStartTime = in.readString();
        scheduledDownloadEndTime = in.readString();
        timeZone = in.readParcelable(MiniTimeZoneInfo.class.getClassLoader());
        // The cast matches the writeSerializable call in writeToParcel; a date written as null
        // reads back as null.
        lastOnlineDate = (OffsetDateTime) in.readSerializable();
        relatedPlaylistHash = in.readString();
        iotHubAccessKey = in.readString();
        playerAppVersion = in.readString();
        byte tmpIsPlaybackSyncEnabled = in.readByte();
        isPlaybackSyncEnabled = tmpIsPlaybackSyncEnabled == 0 ? null : tmpIsPlaybackSyncEnabled == 1;

        // Rebuilds the device list with NECDevice's CREATOR; a list written as null comes back as
        // null, not as an empty list.
        necDevices = in.createTypedArrayList(NECDevice.CREATOR);
        deviceModel = in.readString();
        byte tmpIsAnalyticsEnabled = in.readByte();
        isAnalyticsEnabled = tmpIsAnalyticsEnabled == 0 ? null : tmpIsAnalyticsEnabled == 1;
        if (in.readByte() == 0) {
            companyId = null;
        } else {
            companyId = in.readInt();
        }
        playerAppType = AppTypes.fromValue(in.readString());
        osVersion = in.readString();

        licenseInfo = in.readParcelable(LicenseInfo.class.getClassLoader());
        if (in.readByte() == 0) {
            displayOrientationId = null;
        } else {
            displayOrientationId = in.readInt();
        }
        // Any nonzero byte reads as true; the writer only ever emits 1 or 0.
        isDataChanged = in.readByte() != 0;
    }

    /**
     * Called by toString for each field. Returns "null" for null; otherwise it returns the value's
     * own text with four spaces after each line break, so nested models line up under their label.
     * Example: "class Overlay {\n    id: 3\n}" becomes "class Overlay {\n        id: 3\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use so callers need not initialise it, then appends in call order
     * and keeps duplicates. It returns this, so player.addNecDevicesItem(a).addNecDevicesItem(b)
     * on a fresh player leaves the list [a, b].
     */
    public Player addNecDevicesItem(NECDevice necDevicesItem) {
        if (this.necDevices == null) {
            this.necDevices = new ArrayList<NECDevice>();
        }
        this.necDevices.add(necDevicesItem);
        return this;
    }

    /**
     * Fluent setter: it assigns the field and returns this so several can be chained after
     * construction; the effect is the same as setAssociatedOverlay.
     */
    public Player associatedOverlay(Overlay associatedOverlay) {
        this.associatedOverlay = associatedOverlay;
        return this;
    }

    public Player associatedPlaylist(Playlist associatedPlaylist) {
        this.associatedPlaylist = associatedPlaylist;
        return this;
    }

    public Player associatedPlaylistId(Integer associatedPlaylistId) {
        this.associatedPlaylistId = associatedPlaylistId;
        return this;
    }

    public Player companyId(Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    /**
     * Zero tells the framework that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Player deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public Player displayOrientationId(Integer displayOrientationId) {
        this.displayOrientationId = displayOrientationId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a Player, even with
        // identical fields.
        if (o == null || Player.class != o.getClass()) {
            return false;
        }
        Player player = (Player) o;

        // A null-tolerant comparison, field by field. Nested models and the device list use their
        // own equals, so the order of devices matters; isDataChanged is not compared.
        return Objects.equals(this.id, player.id) &&
                Objects.equals(this.name, player.name) &&
                Objects.equals(this.notes, player.notes) &&
                Objects.equals(this.url, player.url) &&
                Objects.equals(this.thumbnailUrl, player.thumbnailUrl) &&
                Objects.equals(this.associatedPlaylist, player.associatedPlaylist) &&
                Objects.equals(this.associatedOverlay, player.associatedOverlay) &&
                Objects.equals(this.offlineCachingEnabled, player.offlineCachingEnabled) &&
                Objects.equals(this.associatedPlaylistId, player.associatedPlaylistId) &&
                Objects.equals(this.scheduledDownloadEnabled, player.scheduledDownloadEnabled) &&
                Objects.equals(this.scheduledDownloadProgressStatus, player.scheduledDownloadProgressStatus) &&
                Objects.equals(this.scheduledDownloadStartTime, player.scheduledDownloadStartTime) &&
                Objects.equals(this.scheduledDownloadEndTime, player.scheduledDownloadEndTime) &&
                Objects.equals(this.timeZone, player.timeZone) &&
                Objects.equals(this.relatedPlaylistHash, player.relatedPlaylistHash) &&
                Objects.equals(this.iotHubAccessKey, player.iotHubAccessKey) &&
                Objects.equals(this.playerAppVersion, player.playerAppVersion) &&
                Objects.equals(this.isPlaybackSyncEnabled, player.isPlaybackSyncEnabled) &&
                Objects.equals(this.lastOnlineDate, player.lastOnlineDate) &&
                Objects.equals(this.necDevices, player.necDevices) &&
                Objects.equals(this.deviceModel, player.deviceModel) &&
                Objects.equals(this.isAnalyticsEnabled, player.isAnalyticsEnabled) &&
                Objects.equals(this.companyId, player.companyId) &&
                Objects.equals(this.playerAppType, player.playerAppType) &&
                Objects.equals(this.osVersion, player.osVersion) &&
                Objects.equals(this.licenseInfo, player.licenseInfo) &&
                Objects.equals(this.displayOrientationId, player.displayOrientationId);
    }

    public Overlay getAssociatedOverlay() {
        return associatedOverlay;
    }

    public Playlist getAssociatedPlaylist() {
        return associatedPlaylist;
    }

    public Integer getAssociatedPlaylistId() {
        return associatedPlaylistId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Integer getDisplayOrientationId() {
        return displayOrientationId;
    }

    public Integer getId() {
        return id;
    }

    public String getIotHubAccessKey() {
        return iotHubAccessKey;
    }

    public OffsetDateTime getLastOnlineDate() {
        return lastOnlineDate;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so adding to it changes this player; it is null until a list
     * is set or the first item is added.
     */
    public List<NECDevice> getNecDevices() {
        return necDevices;
    }

    public String getNotes() {
        return notes;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public AppTypes getPlayerAppType() {
        return playerAppType;
    }

    public String getPlayerAppVersion() {
        return playerAppVersion;
    }

    public String getRelatedPlaylistHash() {
        return relatedPlaylistHash;
    }

    public String getScheduledDownloadEndTime() {
        return scheduledDownloadEndTime;
    }

    public String getScheduledDownloadProgressStatus() {
        return scheduledDownloadProgressStatus;
    }

    public String getScheduledDownloadStartTime() {
        return scheduledDownloadStartTime;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public MiniTimeZoneInfo getTimeZone() {
        return timeZone;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Hashes the same set of fields that equals compares, so equal players get equal hash
        // codes. Changing any of these fields while the player sits in a HashSet, or serves as a
        // HashMap key, changes its hash.
        return Objects.hash(id, name, notes, url, thumbnailUrl, associatedPlaylist, associatedOverlay, offlineCachingEnabled, associatedPlaylistId, scheduledDownloadEnabled, scheduledDownloadProgressStatus, scheduledDownloadStartTime, scheduledDownloadEndTime, timeZone, relatedPlaylistHash, iotHubAccessKey, playerAppVersion, isPlaybackSyncEnabled, lastOnlineDate, necDevices, deviceModel, isAnalyticsEnabled, companyId, playerAppType, osVersion, licenseInfo, displayOrientationId);
    }

    public Player id(Integer id) {
        this.id = id;
        return this;
    }

    public Player iotHubAccessKey(String iotHubAccessKey) {
        this.iotHubAccessKey = iotHubAccessKey;
        return this;
    }

    public Player isAnalyticsEnabled(Boolean isAnalyticsEnabled) {
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        return this;
    }

    /**
     * Returns the boxed flag, which may be null; using it directly in an if or with ! unboxes it,
     * and that throws NullPointerException when the flag is null.
     */
    public Boolean isIsAnalyticsEnabled() {
        return isAnalyticsEnabled;
    }

    public Boolean isIsPlaybackSyncEnabled() {
        return isPlaybackSyncEnabled;
    }

    /**
     * The same null rule applies here and to isScheduledDownloadEnabled: null means the value was
     * never set or was absent from the JSON.
     */
    public Boolean isOfflineCachingEnabled() {
        return offlineCachingEnabled;
    }

    public Player isPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
        this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
        return this;
    }

    public Boolean isScheduledDownloadEnabled() {
        return scheduledDownloadEnabled;
    }

    public Player lastOnlineDate(OffsetDateTime lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
        return this;
    }

    public Player licenseInfo(LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
        return this;
    }

    public Player name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the given list reference as it is, so later addNecDevicesItem calls append to the
     * caller's list.
     */
    public Player necDevices(List<NECDevice> necDevices) {
        this.necDevices = necDevices;
        return this;
    }

    public Player notes(String notes) {
        this.notes = notes;
        return this;
    }

    public Player offlineCachingEnabled(Boolean offlineCachingEnabled) {
        this.offlineCachingEnabled = offlineCachingEnabled;
        return this;
    }

    public Player osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public Player playerAppType(AppTypes playerAppType) {
        this.playerAppType = playerAppType;
        return this;
    }

    public Player playerAppVersion(String playerAppVersion) {
        this.playerAppVersion = playerAppVersion;
        return this;
    }

    public Player relatedPlaylistHash(String relatedPlaylistHash) {
        this.relatedPlaylistHash = relatedPlaylistHash;
        return this;
    }

    public Player scheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
        this.scheduledDownloadEnabled = scheduledDownloadEnabled;
        return this;
    }

    public Player scheduledDownloadEndTime(String scheduledDownloadEndTime) {
        this.scheduledDownloadEndTime = scheduledDownloadEndTime;
        return this;
    }

    public Player scheduledDownloadProgressStatus(String scheduledDownloadProgressStatus) {
        this.scheduledDownloadProgressStatus = scheduledDownloadProgressStatus;
        return this;
    }

    public Player scheduledDownloadStartTime(String scheduledDownloadStartTime) {
        this.scheduledDownloadStartTime = scheduledDownloadStartTime;
        return this;
    }

    /**
     * The plain void setters write the same fields as the fluent methods; the only difference is
     * that they return nothing, so calls cannot be chained.
     */
    public void setAssociatedOverlay(Overlay associatedOverlay) {
        this.associatedOverlay = associatedOverlay;
    }

    public void setAssociatedPlaylist(Playlist associatedPlaylist) {
        this.associatedPlaylist = associatedPlaylist;
    }

    public void setAssociatedPlaylistId(Integer associatedPlaylistId) {
        this.associatedPlaylistId = associatedPlaylistId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDisplayOrientationId(Integer displayOrientationId) {
        this.displayOrientationId = displayOrientationId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIotHubAccessKey(String iotHubAccessKey) {
        this.iotHubAccessKey = iotHubAccessKey;
    }

    public void setIsAnalyticsEnabled(Boolean isAnalyticsEnabled) {
        this.isAnalyticsEnabled = isAnalyticsEnabled;
    }

    public void setIsPlaybackSyncEnabled(Boolean isPlaybackSyncEnabled) {
        this.isPlaybackSyncEnabled = isPlaybackSyncEnabled;
    }

    public void setLastOnlineDate(OffsetDateTime lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
    }

    public void setLicenseInfo(LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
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

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlayerAppType(AppTypes playerAppType) {
        this.playerAppType = playerAppType;
    }

    public void setPlayerAppVersion(String playerAppVersion) {
        this.playerAppVersion = playerAppVersion;
    }

    public void setRelatedPlaylistHash(String relatedPlaylistHash) {
        this.relatedPlaylistHash = relatedPlaylistHash;
    }

    public void setScheduledDownloadEnabled(Boolean scheduledDownloadEnabled) {
        this.scheduledDownloadEnabled = scheduledDownloadEnabled;
    }

    public void setScheduledDownloadEndTime(String scheduledDownloadEndTime) {
        this.scheduledDownloadEndTime = scheduledDownloadEndTime;
    }

    public void setScheduledDownloadProgressStatus(String scheduledDownloadProgressStatus) {
        this.scheduledDownloadProgressStatus = scheduledDownloadProgressStatus;
    }

    public void setScheduledDownloadStartTime(String scheduledDownloadStartTime) {
        this.scheduledDownloadStartTime = scheduledDownloadStartTime;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTimeZone(MiniTimeZoneInfo timeZone) {
        this.timeZone = timeZone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Player thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        return this;
    }

    public Player timeZone(MiniTimeZoneInfo timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump. Each helper call receives one field's text, a line break and
        // the label of the next field, so the label passed with a value belongs to the field in
        // the following call. Every value goes through toIndentedString, so nulls print as "null"
        // and nested models are indented.
        StringBuilder builder = ModelToStringHelper.start("class Player {\n", "    id: ");
        ModelToStringHelper.append(builder, toIndentedString(id), "\n", "    name: ");
        ModelToStringHelper.append(builder, toIndentedString(name), "\n", "    notes: ");
        ModelToStringHelper.append(builder, toIndentedString(notes), "\n", "    url: ");
        ModelToStringHelper.append(builder, toIndentedString(url), "\n", "    thumbnailUrl: ");
        ModelToStringHelper.append(builder, toIndentedString(thumbnailUrl), "\n", "    associatedPlaylist: ");
        ModelToStringHelper.append(builder, toIndentedString(associatedPlaylist), "\n", "    associatedOverlay: ");
        ModelToStringHelper.append(builder, toIndentedString(associatedOverlay), "\n", "    offlineCachingEnabled: ");
        ModelToStringHelper.append(builder, toIndentedString(offlineCachingEnabled), "\n", "    associatedPlaylistId: ");
        ModelToStringHelper.append(builder, toIndentedString(associatedPlaylistId), "\n", "    scheduledDownloadEnabled: ");
        ModelToStringHelper.append(builder, toIndentedString(scheduledDownloadEnabled), "\n", "    scheduledDownloadProgressStatus: ");
        ModelToStringHelper.append(builder, toIndentedString(scheduledDownloadProgressStatus), "\n", "    scheduledDownloadStartTime: ");
        ModelToStringHelper.append(builder, toIndentedString(scheduledDownloadStartTime), "\n", "    scheduledDownloadEndTime: ");
        ModelToStringHelper.append(builder, toIndentedString(scheduledDownloadEndTime), "\n", "    timeZone: ");
        ModelToStringHelper.append(builder, toIndentedString(timeZone), "\n", "    relatedPlaylistHash: ");
        ModelToStringHelper.append(builder, toIndentedString(relatedPlaylistHash), "\n", "    iotHubAccessKey: ");
        ModelToStringHelper.append(builder, toIndentedString(iotHubAccessKey), "\n", "    playerAppVersion: ");
        ModelToStringHelper.append(builder, toIndentedString(playerAppVersion), "\n", "    isPlaybackSyncEnabled: ");
        ModelToStringHelper.append(builder, toIndentedString(isPlaybackSyncEnabled), "\n", "    lastOnlineDate: ");
        ModelToStringHelper.append(builder, toIndentedString(lastOnlineDate), "\n", "    necDevices: ");
        ModelToStringHelper.append(builder, toIndentedString(necDevices), "\n", "    deviceModel: ");
        ModelToStringHelper.append(builder, toIndentedString(deviceModel), "\n", "    isAnalyticsEnabled: ");
        ModelToStringHelper.append(builder, toIndentedString(isAnalyticsEnabled), "\n", "    companyId: ");
        ModelToStringHelper.append(builder, toIndentedString(companyId), "\n", "    playerAppType: ");
        ModelToStringHelper.append(builder, toIndentedString(playerAppType), "\n", "    osVersion: ");
        ModelToStringHelper.append(builder, toIndentedString(osVersion), "\n", "    licenseInfo: ");
        ModelToStringHelper.append(builder, toIndentedString(licenseInfo), "\n", "    displayOrientationId: ");
        // finish receives the last field, its line break and the closing brace, and its result is
        // the string returned.
        return ModelToStringHelper.finish(builder, toIndentedString(displayOrientationId), "\n", "}");
    }

    public Player url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        // Presence marker: a lone 0 for null, or 1 followed by the int. writeInt cannot hold null,
        // and unboxing a null Integer would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(notes);
        dest.writeString(url);
        dest.writeString(thumbnailUrl);
        dest.writeParcelable(associatedPlaylist, i);
        dest.writeParcelable(associatedOverlay, i);
        // Tri-state encoding: null writes 0, true writes 1 and false writes 2, so the reader can
        // tell false apart from missing.
        dest.writeByte((byte) (offlineCachingEnabled == null ? 0 : offlineCachingEnabled ? 1 : 2));
        if (associatedPlaylistId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(associatedPlaylistId);
        }
        dest.writeByte((byte) (scheduledDownloadEnabled == null ? 0 : scheduledDownloadEnabled ? 1 : 2));
        dest.writeString(scheduledDownloadProgressStatus);
        dest.writeString(scheduledDownloadStartTime);
        dest.writeString(scheduledDownloadEndTime);
        dest.writeParcelable(timeZone, i);
        // Java serialization carries the date, mirrored by the readSerializable call in the
        // constructor.
        dest.writeSerializable(lastOnlineDate);
        dest.writeString(relatedPlaylistHash);
        dest.writeString(iotHubAccessKey);
        dest.writeString(playerAppVersion);
        dest.writeByte((byte) (isPlaybackSyncEnabled == null ? 0 : isPlaybackSyncEnabled ? 1 : 2));

        // writeTypedList writes the size and then each NECDevice through its own parcel code; a
        // null list is written with a size of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(necDevices);
        dest.writeString(deviceModel);
        dest.writeByte((byte) (isAnalyticsEnabled == null ? 0 : isAnalyticsEnabled ? 1 : 2));
        if (companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(companyId);
        }
        // The app type is sent as its string value and turned back with AppTypes.fromValue in the
        // constructor, so the two must stay inverse; a null type writes null and reads back as null.
        dest.writeString(playerAppType == null ? null : playerAppType.getValue());
        dest.writeString(osVersion);

        dest.writeParcelable(licenseInfo, i);
        if (displayOrientationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrientationId);
        }
        // The last item in the parcel, read last by the constructor; written as 1 for true and 0
        // for false.
        dest.writeByte((byte) (isDataChanged ? 1 : 0));
    }

}
