/*
 * Collects view ids under their layout names in one place. Each field copies the R.id of the same
 * name when the class is initialised, so findViewById(ViewIds.toolbar) and
 * findViewById(R.id.toolbar) find the same view. The class holds nothing but these values and has
 * no behaviour.
 */
package app.core;

import com.alrivo.xogo.R;

/**
 * View ids that the screens, adapters and observers look up, under the names they use. Each one is
 * the R.id of the same name (R is made with non-constant ids, so these are not compile-time
 * constants: do not use them as switch labels).
 */
public final class ViewIds {

    /**
     * Private, so the class is never instantiated; it only carries static fields.
     */
    private ViewIds() {
    }

    /**
     * Fields are kept in alphabetical order. A field compiles only while some layout declares an
     * id of that name, so renaming or removing that id in a layout must be matched here.
     */
    public static final int addPlaylistIcon = R.id.addPlaylistIcon;
    public static final int assetTypeContainer = R.id.assetTypeContainer;
    public static final int assetUrlContainer = R.id.assetUrlContainer;
    public static final int assetUrlImage = R.id.assetUrlImage;
    public static final int associatedOverlayName = R.id.associatedOverlayName;
    public static final int associatedPlaylistName = R.id.associatedPlaylistName;
    public static final int backgroundItemPlaylistDetail = R.id.backgroundItemPlaylistDetail;
    public static final int btnMedia = R.id.btnMedia;
    public static final int btnUrl = R.id.btnUrl;
    public static final int companyName = R.id.companyName;
    public static final int currentAsset = R.id.currentAsset;
    public static final int deviceAssociatedOverlayItemImage = R.id.deviceAssociatedOverlayItemImage;
    public static final int deviceAssociatedPlaylistItemImage = R.id.deviceAssociatedPlaylistItemImage;
    public static final int deviceImage = R.id.deviceImage;
    public static final int deviceImageView = R.id.deviceImageView;
    public static final int deviceListView = R.id.deviceListView;
    public static final int deviceName = R.id.deviceName;
    public static final int deviceRestartLoading = R.id.deviceRestartLoading;
    public static final int durationTime = R.id.durationTime;
    public static final int emailSignUp = R.id.emailSignUp;
    public static final int emailText = R.id.emailText;
    public static final int firstName = R.id.firstName;
    public static final int hasPlaylistIcon = R.id.hasPlaylistIcon;
    public static final int homePlaylistListView = R.id.homePlaylistListView;
    public static final int isHiddenIcon = R.id.isHiddenIcon;
    public static final int isVisibleIcon = R.id.isVisibleIcon;
    public static final int lastName = R.id.lastName;
    public static final int libraryAddItemImageView = R.id.libraryAddItemImageView;
    public static final int libraryAddMainLayout = R.id.libraryAddMainLayout;
    public static final int libraryListView = R.id.libraryListView;
    public static final int networkPassword = R.id.networkPassword;
    public static final int overlayItemImage = R.id.overlayItemImage;
    public static final int overlayItemName = R.id.overlayItemName;
    public static final int passwordConfirmation = R.id.passwordConfirmation;
    public static final int passwordSignUp = R.id.passwordSignUp;
    public static final int passwordText = R.id.passwordText;
    public static final int pickedVideoView = R.id.pickedVideoView;
    public static final int playerName = R.id.playerName;
    public static final int playerPinTextContainer = R.id.playerPinTextContainer;
    public static final int playerStatus = R.id.playerStatus;
    /**
     * Ids that share a prefix are still separate values. For example, playlistItemDuration,
     * playlistItemDurationSeconds and playlistItemDurationSection each name a different view.
     */
    public static final int playlistDetailItemOrder = R.id.playlistDetailItemOrder;
    public static final int playlistItemDuration = R.id.playlistItemDuration;
    public static final int playlistItemDurationSeconds = R.id.playlistItemDurationSeconds;
    public static final int playlistItemDurationSection = R.id.playlistItemDurationSection;
    public static final int playlistItemImage = R.id.playlistItemImage;
    public static final int playlistItemName = R.id.playlistItemName;
    public static final int playlistItemSchedule = R.id.playlistItemSchedule;
    public static final int playlistItemsListView = R.id.playlistItemsListView;
    public static final int playlistListItemImage = R.id.playlistListItemImage;
    public static final int playlistListItemName = R.id.playlistListItemName;
    public static final int playlistListVideoIcon = R.id.playlistListVideoIcon;
    public static final int playlistSummary = R.id.playlistSummary;
    public static final int realtimeIcon = R.id.realtimeIcon;
    public static final int save = R.id.save;
    public static final int selectMedia = R.id.selectMedia;
    public static final int spinnerLicenseInfo = R.id.spinnerLicenseInfo;
    public static final int spinnerTimezone = R.id.spinnerTimezone;
    public static final int tagsListView = R.id.tagsListView;
    public static final int toolbar = R.id.toolbar;
    public static final int trimVideo = R.id.trimVideo;
    public static final int videoDuration = R.id.videoDuration;
    public static final int videoPreviewErrorText = R.id.videoPreviewErrorText;
    public static final int videoStartTime = R.id.videoStartTime;
    public static final int videoTrimMainLayout = R.id.videoTrimMainLayout;
}
