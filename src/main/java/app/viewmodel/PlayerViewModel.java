package app.viewmodel;

import android.text.TextUtils;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.DisplayOrientation;

import app.api.ApiError;
import app.api.ApiRepository;
import app.logging.AppLog;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.swagger.client.api.LicenseApi;
import io.swagger.client.api.PlayerApi;
import io.swagger.client.api.TimeZoneApi;
import io.swagger.client.model.LicenseInfo;
import io.swagger.client.model.MiniTimeZoneInfo;
import io.swagger.client.model.NECDevice;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.Player;
import io.swagger.client.model.PlayerAddRequest;
import io.swagger.client.model.PlayerEditRequest;
import io.swagger.client.model.PlayerLimitation;
import io.swagger.client.model.Playlist;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import org.threeten.bp.OffsetDateTime;
import app.list.NameValidationRunnable;
import common.util.ModelToStringHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Metadata(d1 = "\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0011\n\u0002\u0010\u000b\n\u0002\b\u0012\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b-\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00ce\u00012\u00020\u0001:\u0002\u00ce\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u00a5\u0001\u001a\u00030\u00a6\u0001J\u0010\u0010\u00a7\u0001\u001a\t\u0012\u0004\u0012\u00020^0\u00a8\u0001H\u0002J\u0011\u0010\u00a9\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00aa\u0001\u001a\u00020\u0017J\b\u0010\u00ab\u0001\u001a\u00030\u00a6\u0001J\u0014\u0010\u00ac\u0001\u001a\u00020\u00172\t\u0010\u00ad\u0001\u001a\u0004\u0018\u00010\u0005H\u0002J\u0014\u0010\u00ae\u0001\u001a\u00030\u00a6\u00012\b\u0010\u00af\u0001\u001a\u00030\u00b0\u0001H\u0002J\n\u0010\u00b1\u0001\u001a\u00030\u00a6\u0001H\u0002J\u0012\u0010\u00b2\u0001\u001a\u00030\u00a6\u00012\u0006\u0010]\u001a\u00020^H\u0002J\n\u0010\u00b3\u0001\u001a\u00030\u00a6\u0001H\u0002J\n\u0010\u00b4\u0001\u001a\u00030\u00a6\u0001H\u0002J\b\u0010\u00b5\u0001\u001a\u00030\u00a6\u0001J\n\u0010\u00b6\u0001\u001a\u00030\u00a6\u0001H\u0002J\u0011\u0010\u00b7\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00b8\u0001\u001a\u00020^J\u0015\u0010\u00b9\u0001\u001a\u00030\u00a6\u00012\t\u0010\u00ba\u0001\u001a\u0004\u0018\u00010\u0005H\u0002J\u0015\u0010\u00bb\u0001\u001a\u00030\u00a6\u00012\t\u0010\u00bc\u0001\u001a\u0004\u0018\u00010\u0005H\u0002J\u0013\u0010\u00bd\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00b8\u0001\u001a\u00020^H\u0002J\t\u0010\u00be\u0001\u001a\u00020\u0017H\u0002J\u0012\u0010\u00bf\u0001\u001a\u00030\u00a6\u00012\b\u0010\u00c0\u0001\u001a\u00030\u00c1\u0001J\u0014\u0010\u00c2\u0001\u001a\u00030\u00a6\u00012\n\u0010\u00c3\u0001\u001a\u0005\u0018\u00010\u00c4\u0001J\u0014\u0010\u00c5\u0001\u001a\u00030\u00a6\u00012\n\u0010\u00c6\u0001\u001a\u0005\u0018\u00010\u00c7\u0001J\u0011\u0010\u00c8\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00c9\u0001\u001a\u000205J\u0013\u0010\u00ca\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00cb\u0001\u001a\u00020\u0005H\u0002J\u0013\u0010\u00cc\u0001\u001a\u00030\u00a6\u00012\u0007\u0010\u00cd\u0001\u001a\u00020\u0005H\u0002R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR \u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\tR \u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0007\"\u0004\b\u000f\u0010\tR \u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0007\"\u0004\b\u0012\u0010\tR \u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0007\"\u0004\b\u0015\u0010\tR \u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0007\"\u0004\b\u0019\u0010\tR \u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0007\"\u0004\b\u001c\u0010\tR \u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0007\"\u0004\b\u001f\u0010\tR \u0010 \u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u0007\"\u0004\b\"\u0010\tR \u0010#\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u0007\"\u0004\b%\u0010\tR \u0010&\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0007\"\u0004\b(\u0010\tR \u0010)\u001a\b\u0012\u0004\u0012\u00020+0*X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010-\"\u0004\b.\u0010/R\u001a\u00100\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u00101\"\u0004\b2\u00103R \u00104\u001a\b\u0012\u0004\u0012\u0002050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u0010\u0007\"\u0004\b6\u0010\tR \u00107\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u0010\u0007\"\u0004\b8\u0010\tR \u00109\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0007\"\u0004\b:\u0010\tR \u0010;\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010\u0007\"\u0004\b<\u0010\tR\u001a\u0010=\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u00101\"\u0004\b>\u00103R \u0010?\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b?\u0010\u0007\"\u0004\b@\u0010\tR \u0010A\u001a\b\u0012\u0004\u0012\u0002050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010\u0007\"\u0004\bB\u0010\tR \u0010C\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bC\u0010\u0007\"\u0004\bD\u0010\tR \u0010E\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010\u0007\"\u0004\bG\u0010\tR \u0010H\u001a\b\u0012\u0004\u0012\u00020I0*X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bJ\u0010-\"\u0004\bK\u0010/R \u0010L\u001a\b\u0012\u0004\u0012\u00020N0MX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bO\u0010P\"\u0004\bQ\u0010RR \u0010S\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010\u0007\"\u0004\bU\u0010\tR \u0010V\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010\u0007\"\u0004\bX\u0010\tR\u000e\u0010Y\u001a\u000205X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010Z\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b[\u0010\u0007\"\u0004\b\\\u0010\tR\u001c\u0010]\u001a\u0004\u0018\u00010^X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b_\u0010`\"\u0004\ba\u0010bR\u000e\u0010c\u001a\u00020dX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010e\u001a\u00020fX\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010g\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bh\u0010\u0007\"\u0004\bi\u0010\tR\u001a\u0010j\u001a\u000205X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bk\u0010l\"\u0004\bm\u0010nR \u0010o\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bp\u0010\u0007\"\u0004\bq\u0010\tR \u0010r\u001a\b\u0012\u0004\u0012\u0002050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bs\u0010\u0007\"\u0004\bt\u0010\tR\u001c\u0010u\u001a\u0004\u0018\u00010^X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bv\u0010`\"\u0004\bw\u0010bR \u0010x\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\by\u0010\u0007\"\u0004\bz\u0010\tR \u0010{\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b|\u0010\u0007\"\u0004\b}\u0010\tR!\u0010~\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000f\n\0\u001a\u0004\b\u007f\u0010\u0007\"\u0005\b\u0080\u0001\u0010\tR#\u0010\u0081\u0001\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u0082\u0001\u0010\u0007\"\u0005\b\u0083\u0001\u0010\tR!\u0010\u0084\u0001\u001a\u0004\u0018\u00010+X\u0086\u000e\u00a2\u0006\u0012\n\0\u001a\u0006\b\u0085\u0001\u0010\u0086\u0001\"\u0006\b\u0087\u0001\u0010\u0088\u0001R\u0011\u0010\u0089\u0001\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010\u008a\u0001\u001a\u0004\u0018\u00010IX\u0086\u000e\u00a2\u0006\u0012\n\0\u001a\u0006\b\u008b\u0001\u0010\u008c\u0001\"\u0006\b\u008d\u0001\u0010\u008e\u0001R\u001d\u0010\u008f\u0001\u001a\u000205X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u0090\u0001\u0010l\"\u0005\b\u0091\u0001\u0010nR\u000f\u0010\u0092\u0001\u001a\u000205X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\u0093\u0001\u001a\u0005\u0018\u00010\u0094\u0001X\u0086\u000e\u00a2\u0006\u0012\n\0\u001a\u0006\b\u0095\u0001\u0010\u0096\u0001\"\u0006\b\u0097\u0001\u0010\u0098\u0001R#\u0010\u0099\u0001\u001a\b\u0012\u0004\u0012\u0002050\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u009a\u0001\u0010\u0007\"\u0005\b\u009b\u0001\u0010\tR$\u0010\u009c\u0001\u001a\t\u0012\u0005\u0012\u00030\u0094\u00010*X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u009d\u0001\u0010-\"\u0005\b\u009e\u0001\u0010/R#\u0010\u009f\u0001\u001a\b\u0012\u0004\u0012\u0002050\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u00a0\u0001\u0010\u0007\"\u0005\b\u00a1\u0001\u0010\tR#\u0010\u00a2\u0001\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u00a3\u0001\u0010\u0007\"\u0005\b\u00a4\u0001\u0010\t\u00a8\u0006\u00cf\u0001", d2 = {"Lcom/alrivo/xogo/viewmodel/DeviceViewModel;",
        "Lcom/alrivo/xogo/viewmodel/BaseViewModel;", "()V", "associatedOverlayName",
        "Landroidx/lifecycle/MutableLiveData;", "", "getAssociatedOverlayName",
        "()Landroidx/lifecycle/MutableLiveData;", "setAssociatedOverlayName", "(Landroidx/lifecycle/MutableLiveData;)V",
        "associatedPlaylistName", "getAssociatedPlaylistName", "setAssociatedPlaylistName", "associatedPlaylistSummary",
        "getAssociatedPlaylistSummary", "setAssociatedPlaylistSummary", "deviceAssociatedOverlayImageUrl",
        "getDeviceAssociatedOverlayImageUrl", "setDeviceAssociatedOverlayImageUrl", "deviceAssociatedPlaylistImageUrl",
        "getDeviceAssociatedPlaylistImageUrl", "setDeviceAssociatedPlaylistImageUrl", "deviceHasOverlay", "",
        "getDeviceHasOverlay", "setDeviceHasOverlay", "deviceHasPlaylist", "getDeviceHasPlaylist",
        "setDeviceHasPlaylist", "deviceImageUrl", "getDeviceImageUrl", "setDeviceImageUrl", "deviceName",
        "getDeviceName", "setDeviceName", "deviceNotes", "getDeviceNotes", "setDeviceNotes", "devicePhotoTaken",
        "getDevicePhotoTaken", "setDevicePhotoTaken", "displayOrientationList", "",
        "Lcom/alrivo/xogo/model/DisplayOrientation;", "getDisplayOrientationList", "()Ljava/util/List;",
        "setDisplayOrientationList", "(Ljava/util/List;)V", "isEditMode", "()Z", "setEditMode", "(Z)V",
        "isLicenseLoaded", "", "setLicenseLoaded", "isLicensesLoading", "setLicensesLoading", "isLoading", "setLoading",
        "isPlayerDataVisible", "setPlayerDataVisible", "isPlayerPinValid", "setPlayerPinValid", "isTimezoneListLoading",
        "setTimezoneListLoading", "isTimezoneLoaded", "setTimezoneLoaded", "isUploadProgressVisible",
        "setUploadProgressVisible", "lastOnline", "getLastOnline", "setLastOnline", "licenseInfoList",
        "Lio/swagger/client/model/LicenseInfo;", "getLicenseInfoList", "setLicenseInfoList", "necDeviceList",
        "Ljava/util/ArrayList;", "Lio/swagger/client/model/NECDevice;", "getNecDeviceList", "()Ljava/util/ArrayList;",
        "setNecDeviceList", "(Ljava/util/ArrayList;)V", "offlineCachingEnabled", "getOfflineCachingEnabled",
        "setOfflineCachingEnabled", "onBackPress", "getOnBackPress", "setOnBackPress", "percentValue",
        "playbackSyncToggle", "getPlaybackSyncToggle", "setPlaybackSyncToggle", "player",
        "Lio/swagger/client/model/Player;", "getPlayer", "()Lio/swagger/client/model/Player;", "setPlayer",
        "(Lio/swagger/client/model/Player;)V", "playerAddRequest", "Lio/swagger/client/model/PlayerAddRequest;",
        "playerEditRequest", "Lio/swagger/client/model/PlayerEditRequest;", "playerPin", "getPlayerPin", "setPlayerPin",
        "playerPinId", "getPlayerPinId", "()I", "setPlayerPinId", "(I)V", "playerVersion", "getPlayerVersion",
        "setPlayerVersion", "progressAssetUpload", "getProgressAssetUpload", "setProgressAssetUpload",
        "resultPlayerItem", "getResultPlayerItem", "setResultPlayerItem", "scheduledDownloadEnabled",
        "getScheduledDownloadEnabled", "setScheduledDownloadEnabled", "scheduledDownloadEndTime",
        "getScheduledDownloadEndTime", "setScheduledDownloadEndTime", "scheduledDownloadStartTime",
        "getScheduledDownloadStartTime", "setScheduledDownloadStartTime", "scheduledDownloadToggle",
        "getScheduledDownloadToggle", "setScheduledDownloadToggle", "selectedDisplayOrientation",
        "getSelectedDisplayOrientation", "()Lcom/alrivo/xogo/model/DisplayOrientation;", "setSelectedDisplayOrientation",
        "(Lcom/alrivo/xogo/model/DisplayOrientation;)V", "selectedFilePath", "selectedLicenseInfo",
        "getSelectedLicenseInfo", "()Lio/swagger/client/model/LicenseInfo;", "setSelectedLicenseInfo",
        "(Lio/swagger/client/model/LicenseInfo;)V", "selectedOverlayId", "getSelectedOverlayId", "setSelectedOverlayId",
        "selectedPlaylistId", "selectedTimeZone", "Lio/swagger/client/model/MiniTimeZoneInfo;", "getSelectedTimeZone",
        "()Lio/swagger/client/model/MiniTimeZoneInfo;", "setSelectedTimeZone",
        "(Lio/swagger/client/model/MiniTimeZoneInfo;)V", "showPlayerLimitation", "getShowPlayerLimitation",
        "setShowPlayerLimitation", "timeZoneList", "getTimeZoneList", "setTimeZoneList", "toastMessage",
        "getToastMessage", "setToastMessage", "toastMessageString", "getToastMessageString", "setToastMessageString",
        "getAvailableLicenses", "", "getPlayerApi", "Lio/reactivex/Observable;", "getPlayerLimitations",
        "shouldCallSavePlayer", "getTimezones", "isValidFileType", "fileType", "managePlayerException", "httpException",
        "Lretrofit2/HttpException;", "playerNameExists", "playerUpdated", "preparePlayerAddRequest",
        "preparePlayerEditRequest", "save", "savePlayer", "setDataFromPlayer", "item", "setPlayerAssetUrl", "assetUrl",
        "setPlayerImage", "thumbnailUrl", "setScheduleTime", "shouldUploadPlayerImage", "showPlayerImageFromFile",
        "file", "Ljava/io/File;", "showSelectedOverlay", "overlay", "Lio/swagger/client/model/Overlay;",
        "showSelectedPlaylist", "playlist", "Lio/swagger/client/model/Playlist;", "updateProgress", "percent",
        "uploadThumbNailAsset", "url", "uploadThumbnailAsset", "blobUrl", "Companion", "app_productionRelease"}, mv = {1,
        1, 16})
public final class PlayerViewModel extends BaseViewModel {

    public Player currentPlayer;

    public Player selectedPlayer;

    public boolean editMode;

    public int percentValue;

    public String selectedFilePath;

    public boolean playerPinValid;

    public int playerPinId;

    public int selectedPlaylistId;

    public int selectedOverlayId;

    public LicenseInfo selectedLicenseInfo;

    public DisplayOrientation selectedDisplayOrientation;

    public MiniTimeZoneInfo selectedTimeZone;

    public final PlayerAddRequest playerAddRequest = new PlayerAddRequest();

    public final PlayerEditRequest playerEditRequest = new PlayerEditRequest();

    public ArrayList<NECDevice> necDeviceList = new ArrayList<>();

    public MutableLiveData<Integer> limitationState = new MutableLiveData<>();

    public MutableLiveData<String> apiErrorMessage = new MutableLiveData<>();

    public MutableLiveData<Integer> toastMessage = new MutableLiveData<>();

    public MutableLiveData<Integer> progressAssetUpload = new MutableLiveData<>();

    public MutableLiveData<Boolean> isLoading;

    public MutableLiveData<String> playerPin;

    public MutableLiveData<String> playerName;

    public MutableLiveData<String> scheduledDownloadStartTime;

    public MutableLiveData<String> scheduledDownloadEndTime;

    public MutableLiveData<String> playerNotes;

    public MutableLiveData<Boolean> scheduledDownloadToggle;

    public MutableLiveData<Boolean> isTimezoneLoading;

    public MutableLiveData<Boolean> offlineCachingEnabled;

    public MutableLiveData<Boolean> associatedPlaylistVisible;

    public MutableLiveData<Boolean> associatedOverlayVisible;

    public MutableLiveData<Boolean> devicePhotoTaken;

    public MutableLiveData<Boolean> isLicensesLoading;

    public MutableLiveData<Boolean> isPlayerLimitationsLoading;

    public MutableLiveData<Boolean> playbackSyncToggle;

    public MutableLiveData<Boolean> scheduledDownloadChecked;

    public MutableLiveData<String> associatedPlaylistName;

    public MutableLiveData<String> associatedPlaylistSummary;

    public MutableLiveData<String> associatedOverlayName;

    public MutableLiveData<String> deviceImageUrl;

    public MutableLiveData<String> associatedPlaylistImageUrl;

    public MutableLiveData<String> associatedOverlayImageUrl;

    public List<MiniTimeZoneInfo> timeZoneList;

    public List<LicenseInfo> licenseInfoList;

    public MutableLiveData<Integer> licensesLoaded;

    public MutableLiveData<Integer> timezoneLoaded;

    public MutableLiveData<String> playerVersion;

    public MutableLiveData<String> lastOnline;

    public MutableLiveData<Boolean> uploadProgressVisible;

    public MutableLiveData<Boolean> showPlayerLimitation;

    public final void getTimezones() {
        this.getCompositeDisposable().add(ModelToStringHelper.prepareObservable(BaseViewModel.Companion.getApiRepository().apiClient.createService(TimeZoneApi.class).getTimeZones().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                "apiClient.createService(\u2026dSchedulers.mainThread())").doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                PlayerViewModel.this.getIsTimezoneLoading().setValue(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                PlayerViewModel.this.getIsTimezoneLoading().setValue(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object throwable) {
                PlayerViewModel.this.getIsTimezoneLoading().setValue(false);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object timezones) {
                List list = (List) timezones;
                PlayerViewModel.this.getTimeZoneList().clear();
                MiniTimeZoneInfo placeholder = new MiniTimeZoneInfo();
                placeholder.setDisplayName("Please Select");
                PlayerViewModel.this.getTimeZoneList().add(placeholder);
                List<MiniTimeZoneInfo> timeZones = PlayerViewModel.this.getTimeZoneList();
                timeZones.addAll(CollectionsKt.toMutableList((Collection) list));
                PlayerViewModel.this.getTimezoneLoaded().setValue(BaseViewModel.Companion.getDoneState());
            }
        }, TimeZoneErrorConsumer.INSTANCE));
    }

    public final void save() {
        if (!this.editMode && !this.playerPinValid) {
            this.toastMessage.setValue(R.string.message_player_pin_required);
        } else if (TextUtils.isEmpty(this.playerName.getValue())) {
            this.toastMessage.setValue(R.string.message_player_name_required);
        } else if (this.selectedLicenseInfo != null && this.selectedLicenseInfo.getLicenseId() != null) {
            MiniTimeZoneInfo timeZone = this.selectedTimeZone;
            if (timeZone != null && timeZone.getId() != null) {
                if (this.editMode) {
                    Player player = this.selectedPlayer;
                    // an unchanged name needs no availability check
                    if (Intrinsics.areEqual(player != null ? player.getName() : null, this.playerName.getValue())) {
                        this.savePlayer();
                        return;
                    }
                }
                CompositeDisposable compositeDisposable = this.getCompositeDisposable();
                ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
                String name = String.valueOf(this.playerName.getValue());
                Integer defaultPlayerId = 0;
                compositeDisposable.add(ModelToStringHelper.prepareObservable(apiRepository.apiClient.createService(PlayerApi.class).checkPlayerName(name, defaultPlayerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        "apiClient.createService(\u2026dSchedulers.mainThread())").doOnSubscribe(new ProgressStartConsumer(this))
                        .doOnComplete(new NameValidationRunnable(0, this)).doOnError(new ProgressStopConsumer(this)).subscribe(new NameValidationRunnable(1, this), new ErrorDisplayConsumer(this)));
            } else {
                this.toastMessage.setValue(R.string.message_timezone_required);
            }
        } else {
            this.toastMessage.setValue(R.string.message_license_required);
        }
    }

    public final void checkPlayerLimitations(boolean shouldCallSavePlayer) {
        this.getCompositeDisposable().add(ModelToStringHelper.prepareObservable(BaseViewModel.Companion.getApiRepository().apiClient.createService(PlayerApi.class).getPlayerLimitations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                "apiClient.createService(\u2026dSchedulers.mainThread())").doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                PlayerViewModel.this.getLimitationsLoading().setValue(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                PlayerViewModel.this.getLimitationsLoading().setValue(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object throwable) {
                PlayerViewModel.this.getLimitationsLoading().setValue(false);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object response) {
                PlayerLimitation limitation = (PlayerLimitation) response;
                AppLog.logger.log("playerLimitations " + limitation);
                if (Intrinsics.areEqual(limitation != null ? limitation.isIsAllowed() : null, false)) {
                    PlayerViewModel.this.getLimitationState().setValue(BaseViewModel.Companion.getDoneState());
                } else if (shouldCallSavePlayer) {
                    PlayerViewModel.runSavePlayer(PlayerViewModel.this);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable throwable = (Throwable) error;
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                if (throwable instanceof HttpException) {
                    throwable.printStackTrace();
                    HttpException httpException = (HttpException) throwable;
                    ApiError apiError = new ApiError(httpException.code(), httpException.message());
                    AppLog.logger.log("apiError " + apiError);
                    PlayerViewModel.this.getApiErrorMessage().setValue(apiError.message);
                }
            }
        }));
    }

    public final void getAvailableLicenses() {
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
        Player player = this.selectedPlayer;
        Integer playerId = player != null ? player.getId() : null;
        compositeDisposable.add(ModelToStringHelper.prepareObservable(apiRepository.apiClient.createService(LicenseApi.class).getAvailableLicenses(playerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                "apiClient.createService(\u2026dSchedulers.mainThread())").doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                PlayerViewModel.this.getLicensesLoading().setValue(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                PlayerViewModel.this.getLicensesLoading().setValue(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object throwable) {
                PlayerViewModel.this.getLicensesLoading().setValue(false);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object licenses) {
                List list = (List) licenses;
                PlayerViewModel.this.getLicenseInfoList().clear();
                LicenseInfo placeholder = new LicenseInfo();
                placeholder.setDescription("Please Select");
                PlayerViewModel.this.getLicenseInfoList().add(placeholder);
                List<LicenseInfo> licenseInfos = PlayerViewModel.this.getLicenseInfoList();
                licenseInfos.addAll(CollectionsKt.toMutableList((Collection) list));
                LicenseInfo addLicenseEntry = new LicenseInfo();
                addLicenseEntry.setDescription("<<Add a new License>>");
                PlayerViewModel.this.getLicenseInfoList().add(addLicenseEntry);
                PlayerViewModel.this.getLicensesLoaded().setValue(BaseViewModel.Companion.getDoneState());
            }
        }, LicenseListErrorConsumer.INSTANCE));
    }

    public final void handleHttpError(HttpException httpException) {
        ApiError apiError = new ApiError(httpException.code(), httpException.message());
        AppLog.logger.log("apiError " + apiError);
        switch (apiError.errorCode) {
            case 404:
                this.toastMessage.setValue(R.string.message_pin_already_used);
                break;
            case 409:
                this.limitationState.setValue(BaseViewModel.Companion.getDoneState());
                break;
            default:
                this.toastMessage.setValue(R.string.message_an_error_occured);
        }
    }

    public final void setDataFromPlayer(Player item) {
        if (this.selectedPlayer != null) {
            return;
        }
        this.selectedPlayer = item;
        this.editMode = true;
        this.playerName.setValue(item.getName());
        this.playerNotes.setValue(item.getNotes());
        this.scheduledDownloadToggle.setValue(item.isScheduledDownloadEnabled());
        this.scheduledDownloadChecked.setValue(item.isScheduledDownloadEnabled());
        this.playerVersion.setValue(item.getPlayerAppVersion());
        this.uploadProgressVisible.postValue(true);
        MutableLiveData<String> lastOnlineData = this.lastOnline;
        OffsetDateTime lastOnlineDate = item.getLastOnlineDate();
        String lastOnlineText;
        if (lastOnlineDate != null) {
            try {
                int length = lastOnlineDate.toString().length();
                String zoneSuffix = "Z";
                SimpleDateFormat simpleDateFormat;
                // longer date strings carry seconds
                if (length > 18) {
                    String dateTime = lastOnlineDate.toString();
                    String suffix = StringsKt.contains(dateTime, "null", false) ? "null" : zoneSuffix;
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'" + suffix + "'", Locale.getDefault());
                } else {
                    String dateTime = lastOnlineDate.toString();
                    String suffix = StringsKt.contains(dateTime, "null", false) ? "null" : zoneSuffix;
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'" + suffix + "'", Locale.getDefault());
                }
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat simpleDateFormatRequired = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a zzz", Locale.getDefault());
                simpleDateFormatRequired.setTimeZone(TimeZone.getTimeZone("UTC"));
                lastOnlineText = simpleDateFormatRequired.format(simpleDateFormat.parse(lastOnlineDate.toString()));
            } catch (Exception exception) {
                AppLog.logger.log("Date Parse Error " + exception.getMessage());
                lastOnlineText = "";
            }
        } else {
            lastOnlineText = "";
        }
        lastOnlineData.setValue(lastOnlineText);

        // times arrive as HH:mm:ss, the view shows HH:mm
        String startTime = item.getScheduledDownloadStartTime();
        if (startTime != null && !StringsKt.isBlank(startTime)) {
            List<String> startTimeParts = StringsKt.split(item.getScheduledDownloadStartTime(), new String[]{":"}, false, 0);
            if (StringsKt.contains(item.getScheduledDownloadStartTime(), ":", false) && startTimeParts.size() == 3) {
                this.scheduledDownloadStartTime.postValue(startTimeParts.get(0) + ":" + startTimeParts.get(1));
            } else {
                this.scheduledDownloadStartTime.postValue(item.getScheduledDownloadStartTime());
            }
        }

        String endTime = item.getScheduledDownloadEndTime();
        if (endTime != null && !StringsKt.isBlank(endTime)) {
            List<String> endTimeParts = StringsKt.split(item.getScheduledDownloadEndTime(), new String[]{":"}, false, 0);
            if (StringsKt.contains(item.getScheduledDownloadEndTime(), ":", false) && endTimeParts.size() == 3) {
                this.scheduledDownloadEndTime.postValue(endTimeParts.get(0) + ":" + endTimeParts.get(1));
            } else {
                this.scheduledDownloadEndTime.postValue(item.getScheduledDownloadEndTime());
            }
        }

        this.playbackSyncToggle.setValue(item.isIsPlaybackSyncEnabled());
        this.offlineCachingEnabled.setValue(item.isOfflineCachingEnabled());
        this.showSelectedPlaylist(item.getAssociatedPlaylist());
        this.showSelectedOverlay(item.getAssociatedOverlay());
        if (item.getNecDevices() != null) {
            this.necDeviceList.addAll(item.getNecDevices());
        }

        String thumbnailUrl = item.getThumbnailUrl();
        if (thumbnailUrl != null) {
            this.deviceImageUrl.setValue(thumbnailUrl);
            this.devicePhotoTaken.setValue(true);
            this.setPlayerAssetUrl(thumbnailUrl);
        } else {
            this.devicePhotoTaken.setValue(false);
        }

        DisplayOrientation.Companion companion = DisplayOrientation.Companion;
        Integer displayOrientationId = item.getDisplayOrientationId();
        this.selectedDisplayOrientation = companion.getDisplayOrientationFromId(displayOrientationId.intValue());
    }

    public final void setNecDeviceList(ArrayList<NECDevice> necDeviceList) {
        this.necDeviceList = necDeviceList;
    }

    public final void showPlayerImageFromFile(File file) {
        if (file.exists()) {
            String fileType = FilesKt.getExtension(file);
            AppLog.logger.log("isValidFileType " + fileType);
            String[] validFileTypes = new String[]{"jpg", "jpeg", "png"};
            boolean isValid = false;
            for (String validType : validFileTypes) {
                if (Intrinsics.areEqual(validType, fileType)) {
                    isValid = true;
                    break;
                }
            }
            if (isValid) {
                this.selectedFilePath = file.getAbsolutePath();
                this.deviceImageUrl.setValue(this.selectedFilePath);
                this.setPlayerAssetUrl(null);
                this.devicePhotoTaken.setValue(true);
            } else {
                this.toastMessage.setValue(R.string.message_please_select_valid_file);
            }
        } else {
            this.toastMessage.setValue(R.string.message_please_select_valid_file);
        }
    }

    public PlayerViewModel() {
        isLoading = new MutableLiveData<>();
        isLoading.postValue(false);
        playerPin = new MutableLiveData<>();
        playerName = new MutableLiveData<>();
        scheduledDownloadStartTime = new MutableLiveData<>();
        scheduledDownloadStartTime.postValue("00:00");
        scheduledDownloadEndTime = new MutableLiveData<>();
        scheduledDownloadEndTime.postValue("00:00");
        playerNotes = new MutableLiveData<>();
        scheduledDownloadToggle = new MutableLiveData<>();
        isTimezoneLoading = new MutableLiveData<>();
        isTimezoneLoading.postValue(false);
        offlineCachingEnabled = new MutableLiveData<>();
        offlineCachingEnabled.postValue(true);
        associatedPlaylistVisible = new MutableLiveData<>();
        associatedOverlayVisible = new MutableLiveData<>();
        devicePhotoTaken = new MutableLiveData<>();
        isLicensesLoading = new MutableLiveData<>();
        isLicensesLoading.postValue(true);
        isPlayerLimitationsLoading = new MutableLiveData<>();
        isPlayerLimitationsLoading.postValue(false);
        playbackSyncToggle = new MutableLiveData<>();
        scheduledDownloadChecked = new MutableLiveData<>();
        associatedPlaylistName = new MutableLiveData<>();
        associatedPlaylistSummary = new MutableLiveData<>();
        associatedOverlayName = new MutableLiveData<>();
        deviceImageUrl = new MutableLiveData<>();
        associatedPlaylistImageUrl = new MutableLiveData<>();
        associatedOverlayImageUrl = new MutableLiveData<>();
        timeZoneList = new ArrayList<>();
        licenseInfoList = new ArrayList<>();
        new ArrayList<>();
        licensesLoaded = new MutableLiveData<>();
        timezoneLoaded = new MutableLiveData<>();
        playerVersion = new MutableLiveData<>();
        lastOnline = new MutableLiveData<>();
        uploadProgressVisible = new MutableLiveData<>();
        uploadProgressVisible.postValue(false);
        showPlayerLimitation = new MutableLiveData<>();
    }

    public static final void runSavePlayer(PlayerViewModel viewModel) {
        viewModel.savePlayer();
    }

    public final MutableLiveData<Integer> getProgressAssetUpload() {
        return this.progressAssetUpload;
    }

    public final Player getCurrentPlayer() {
        return this.currentPlayer;
    }

    public final MutableLiveData<Boolean> getScheduledDownloadToggle() {
        return this.scheduledDownloadToggle;
    }

    public final MutableLiveData<String> getScheduledDownloadEndTime() {
        return this.scheduledDownloadEndTime;
    }

    public final MutableLiveData<String> getScheduledDownloadStartTime() {
        return this.scheduledDownloadStartTime;
    }

    public final MutableLiveData<Boolean> getScheduledDownloadChecked() {
        return this.scheduledDownloadChecked;
    }

    public final DisplayOrientation getSelectedDisplayOrientation() {
        return this.selectedDisplayOrientation;
    }

    public final MutableLiveData<Integer> getLimitationState() {
        return this.limitationState;
    }

    public final List<MiniTimeZoneInfo> getTimeZoneList() {
        return this.timeZoneList;
    }

    public final MutableLiveData<Integer> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<String> getApiErrorMessage() {
        return this.apiErrorMessage;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final MutableLiveData<Integer> getLicensesLoaded() {
        return this.licensesLoaded;
    }

    public final MutableLiveData<Boolean> getLicensesLoading() {
        return this.isLicensesLoading;
    }

    public final MutableLiveData<Boolean> getLimitationsLoading() {
        return this.isPlayerLimitationsLoading;
    }

    public final MutableLiveData<Boolean> getUploadProgressVisible() {
        return this.uploadProgressVisible;
    }

    public final MutableLiveData<Boolean> getIsTimezoneLoading() {
        return this.isTimezoneLoading;
    }

    public final MutableLiveData<Integer> getTimezoneLoaded() {
        return this.timezoneLoaded;
    }

    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final void savePlayer() {
        this.getCompositeDisposable().add(Observable.just("").doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                PlayerViewModel.this.isLoading().setValue(true);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object throwable) {
                PlayerViewModel.this.isLoading().setValue(false);
            }
        }).flatMap(new PlayerFlowFunction(0, this)).observeOn(Schedulers.io()).flatMap(new PlayerFlowFunction(1, this)).flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                PlayerViewModel viewModel = PlayerViewModel.this;
                if (!viewModel.isEditMode()) {
                    int playlistId = viewModel.selectedPlaylistId;
                    if (playlistId != 0) {
                        viewModel.playerAddRequest.setAssociatedPlaylistId(playlistId);
                    }
                    int overlayId = viewModel.selectedOverlayId;
                    viewModel.playerAddRequest.setAssociatedOverlayId(overlayId == 0 ? null : Integer.valueOf(overlayId));
                    if (!viewModel.necDeviceList.isEmpty()) {
                        viewModel.playerAddRequest.setNecDevices(viewModel.necDeviceList);
                    }
                    viewModel.playerAddRequest.setName(viewModel.playerName.getValue());
                    viewModel.playerAddRequest.setNotes(viewModel.playerNotes.getValue());
                    viewModel.playerAddRequest.setOfflineCachingEnabled(viewModel.offlineCachingEnabled.getValue());
                    viewModel.playerAddRequest.setScheduledDownloadEnabled(viewModel.scheduledDownloadToggle.getValue());
                    if (Intrinsics.areEqual(viewModel.scheduledDownloadToggle.getValue(), true)) {
                        viewModel.playerAddRequest.setScheduledDownloadStartTime(viewModel.scheduledDownloadStartTime.getValue() + ":00");
                        viewModel.playerAddRequest.setScheduledDownloadEndTime(viewModel.scheduledDownloadEndTime.getValue() + ":00");
                    }
                    viewModel.playerAddRequest.setTimeZone(viewModel.selectedTimeZone);
                    viewModel.playerAddRequest.setIsPlaybackSyncEnabled(viewModel.playbackSyncToggle.getValue());
                    LicenseInfo licenseInfo = viewModel.selectedLicenseInfo;
                    viewModel.playerAddRequest.setLicenseId(licenseInfo != null ? licenseInfo.getLicenseId() : null);
                    DisplayOrientation.Companion companion = DisplayOrientation.Companion;
                    DisplayOrientation orientation = viewModel.selectedDisplayOrientation;
                    viewModel.playerAddRequest.setDisplayOrientationId(companion.getDisplayOrientationFromString(orientation != null ? orientation.getValue()
                            : null));
                } else {
                    int playlistId = viewModel.selectedPlaylistId;
                    if (playlistId != 0) {
                        viewModel.playerEditRequest.setAssociatedPlaylistId(playlistId);
                    }
                    int overlayId = viewModel.selectedOverlayId;
                    viewModel.playerEditRequest.setAssociatedOverlayId(overlayId == 0 ? null : Integer.valueOf(overlayId));
                    viewModel.playerEditRequest.setNecDevices(new ArrayList<>());
                    if (!viewModel.necDeviceList.isEmpty()) {
                        viewModel.playerEditRequest.getNecDevices().addAll(viewModel.necDeviceList);
                    }
                    viewModel.playerEditRequest.setName(viewModel.playerName.getValue());
                    viewModel.playerEditRequest.setNotes(viewModel.playerNotes.getValue());
                    viewModel.playerEditRequest.setOfflineCachingEnabled(viewModel.offlineCachingEnabled.getValue());
                    viewModel.playerEditRequest.setScheduledDownloadEnabled(viewModel.scheduledDownloadToggle.getValue());
                    if (Intrinsics.areEqual(viewModel.scheduledDownloadToggle.getValue(), true)) {
                        viewModel.playerEditRequest.setScheduledDownloadStartTime(viewModel.scheduledDownloadStartTime.getValue() + ":00");
                        viewModel.playerEditRequest.setScheduledDownloadEndTime(viewModel.scheduledDownloadEndTime.getValue() + ":00");
                    }
                    viewModel.playerEditRequest.setTimeZone(viewModel.selectedTimeZone);
                    viewModel.playerEditRequest.setIsPlaybackSyncEnabled(viewModel.playbackSyncToggle.getValue());
                    LicenseInfo licenseInfo = viewModel.selectedLicenseInfo;
                    viewModel.playerEditRequest.setLicenseId(licenseInfo != null ? licenseInfo.getLicenseId() : null);
                    DisplayOrientation.Companion companion = DisplayOrientation.Companion;
                    DisplayOrientation orientation = viewModel.selectedDisplayOrientation;
                    viewModel.playerEditRequest.setDisplayOrientationId(companion.getDisplayOrientationFromString(orientation != null ? orientation.getValue()
                            : null));
                }

                Observable apiCall;
                if (!viewModel.editMode) {
                    ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
                    int pinId = viewModel.playerPinId;
                    PlayerAddRequest request = viewModel.playerAddRequest;
                    apiCall = ModelToStringHelper.prepareObservable(apiRepository.apiClient.createService(PlayerApi.class).addPlayer(Integer.valueOf(pinId), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                            "apiClient.createService(\u2026dSchedulers.mainThread())");
                } else {
                    ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
                    Player player = viewModel.selectedPlayer;
                    Integer id;
                    int playerId;
                    if (player != null && (id = player.getId()) != null) {
                        playerId = id;
                    } else {
                        playerId = 0;
                    }
                    PlayerEditRequest request = viewModel.playerEditRequest;
                    apiCall = ModelToStringHelper.prepareObservable(apiRepository.apiClient.createService(PlayerApi.class).updatePlayer(Integer.valueOf(playerId), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                            "apiClient.createService(\u2026dSchedulers.mainThread())");
                }
                return apiCall;
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                Player player = (Player) result;
                AppLog.logger.log("player " + player);
                PlayerViewModel viewModel = PlayerViewModel.this;
                viewModel.percentValue = 100;
                viewModel.progressAssetUpload.postValue(viewModel.percentValue);
                viewModel.isLoading.setValue(false);
                viewModel.currentPlayer = player;
                viewModel.showPlayerLimitation.setValue(true);
                viewModel.toastMessage.setValue(R.string.message_player_updated);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable throwable = (Throwable) error;
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                PlayerViewModel.this.isLoading().setValue(false);
                if (throwable instanceof HttpException) {
                    PlayerViewModel.this.handleHttpError((HttpException) throwable);
                }
            }
        }));
    }

    public final void setPlayerPinId(int playerPinId) {
        this.playerPinId = playerPinId;
    }

    public final void setSelectedDisplayOrientation(DisplayOrientation selectedDisplayOrientation) {
        this.selectedDisplayOrientation = selectedDisplayOrientation;
    }

    public final void setSelectedLicenseInfo(LicenseInfo selectedLicenseInfo) {
        this.selectedLicenseInfo = selectedLicenseInfo;
    }

    public final void setSelectedTimeZone(MiniTimeZoneInfo selectedTimeZone) {
        this.selectedTimeZone = selectedTimeZone;
    }

    public final void showSelectedOverlay(Overlay overlay) {
        if (overlay != null) {
            this.associatedOverlayVisible.setValue(true);
            Integer overlayId = overlay.getId();
            this.selectedOverlayId = overlayId.intValue();
            this.associatedOverlayName.setValue(overlay.getName());
            this.associatedOverlayImageUrl.setValue(overlay.getThumbnailUrl());
        }
    }

    public final void showSelectedPlaylist(Playlist playlist) {
        if (playlist != null) {
            this.associatedPlaylistVisible.setValue(true);
            Integer playlistId = playlist.getId();
            this.selectedPlaylistId = playlistId.intValue();
            this.associatedPlaylistName.setValue(playlist.getName());
            this.associatedPlaylistSummary.setValue(playlist.getSummary());
            this.associatedPlaylistImageUrl.setValue(playlist.getThumbnailUrl());
        }
    }

    public final void setSelectedOverlayId(int selectedOverlayId) {
        this.selectedOverlayId = selectedOverlayId;
    }

    public final void setPlayerAssetUrl(String assetUrl) {
        if (!this.editMode) {
            this.playerAddRequest.setPlayerAssetUrl(assetUrl);
        } else {
            this.playerEditRequest.setPlayerAssetUrl(assetUrl);
        }
    }

    public final void setPlayerPinValid(boolean playerPinValid) {
        this.playerPinValid = playerPinValid;
    }

    public final void updateProgress(int percent) {
        this.percentValue = percent;
        this.progressAssetUpload.postValue(this.percentValue);
    }

    public final MutableLiveData<String> getAssociatedOverlayName() {
        return this.associatedOverlayName;
    }

    public final MutableLiveData<String> getAssociatedPlaylistName() {
        return this.associatedPlaylistName;
    }

    public final MutableLiveData<String> getAssociatedPlaylistSummary() {
        return this.associatedPlaylistSummary;
    }

    public final MutableLiveData<String> getAssociatedOverlayImageUrl() {
        return this.associatedOverlayImageUrl;
    }

    public final MutableLiveData<String> getAssociatedPlaylistImageUrl() {
        return this.associatedPlaylistImageUrl;
    }

    public final MutableLiveData<Boolean> getAssociatedOverlayVisible() {
        return this.associatedOverlayVisible;
    }

    public final MutableLiveData<Boolean> getAssociatedPlaylistVisible() {
        return this.associatedPlaylistVisible;
    }

    public final MutableLiveData<String> getDeviceImageUrl() {
        return this.deviceImageUrl;
    }

    public final MutableLiveData<String> getPlayerName() {
        return this.playerName;
    }

    public final MutableLiveData<String> getPlayerNotes() {
        return this.playerNotes;
    }

    public final MutableLiveData<Boolean> getDevicePhotoTaken() {
        return this.devicePhotoTaken;
    }

    public final MutableLiveData<String> getLastOnline() {
        return this.lastOnline;
    }

    public final List<LicenseInfo> getLicenseInfoList() {
        return this.licenseInfoList;
    }

    public final ArrayList<NECDevice> getNecDeviceList() {
        return this.necDeviceList;
    }

    public final MutableLiveData<Boolean> getOfflineCachingEnabled() {
        return this.offlineCachingEnabled;
    }

    public final MutableLiveData<Boolean> getShowPlayerLimitation() {
        return this.showPlayerLimitation;
    }

    public final MutableLiveData<Boolean> getPlaybackSyncToggle() {
        return this.playbackSyncToggle;
    }

    public final Player getSelectedPlayer() {
        return this.selectedPlayer;
    }

    public final MutableLiveData<String> getPlayerPin() {
        return this.playerPin;
    }

    public final MutableLiveData<String> getPlayerVersion() {
        return this.playerVersion;
    }

    /* The names the player screen, its listeners, observers and binding use. */
    public final MutableLiveData<Integer> getLicenseInfoLoaded() {
        return licensesLoaded;
    }

    public final MutableLiveData<Integer> getTimeZoneLoaded() {
        return timezoneLoaded;
    }

    public final MutableLiveData<Integer> getShowProgress() {
        return progressAssetUpload;
    }

    public final MutableLiveData<Boolean> getResultEvent() {
        return showPlayerLimitation;
    }

    public final MutableLiveData<String> getPlaylistImageUrl() {
        return associatedPlaylistImageUrl;
    }

    public final MutableLiveData<String> getOverlayImageUrl() {
        return associatedOverlayImageUrl;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return apiErrorMessage;
    }

    /** Saving: the screen shows its progress dialog while this is true. */
    public final MutableLiveData<Boolean> getCreatedEvent() {
        return isLoading;
    }

    public final MutableLiveData<Boolean> getUpdatedEvent() {
        return scheduledDownloadChecked;
    }

    /** The plan's player limit is reached. */
    public final MutableLiveData<Integer> getDeletedEvent() {
        return limitationState;
    }

    public final MutableLiveData<Boolean> getScheduledDownloadLoading() {
        return isTimezoneLoading;
    }

    public final void setPlayer(Player player) {
        setDataFromPlayer(player);
    }

    public final Player getPlayer() {
        return selectedPlayer;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public final boolean isEditing() {
        return editMode;
    }

    public final List<LicenseInfo> getLicenseInfos() {
        return licenseInfoList;
    }

    public final List<MiniTimeZoneInfo> getTimeZones() {
        return timeZoneList;
    }

    public final DisplayOrientation getDisplayOrientation() {
        return selectedDisplayOrientation;
    }

    public final void setDisplayOrientation(DisplayOrientation orientation) {
        setSelectedDisplayOrientation(orientation);
    }

    public final void loadTimeZones() {
        getTimezones();
    }

    public final void loadLicenseInfo() {
        getAvailableLicenses();
    }

    public final void setPlaylist(Playlist playlist) {
        showSelectedPlaylist(playlist);
    }

    public final void setOverlay(Overlay overlay) {
        showSelectedOverlay(overlay);
    }

    public final void setNecDevices(ArrayList<NECDevice> necDevices) {
        setNecDeviceList(necDevices);
    }

    public final ArrayList<NECDevice> getNecDevices() {
        return necDeviceList;
    }

    public final void setImageFile(File file) {
        showPlayerImageFromFile(file);
    }

    public final void saveDevice() {
        save();
    }

    /** Bound to the "fetch available licenses" button: reloads the licence list. */
    public final void deleteDevice() {
        getAvailableLicenses();
    }

    public final void setAssociatedOverlayId(int overlayId) {
        setSelectedOverlayId(overlayId);
    }

    public final MutableLiveData<Boolean> getHasAssociatedOverlay() {
        return associatedOverlayVisible;
    }

    public final void setPlayerId(int playerId) {
        setPlayerPinId(playerId);
    }

    public final void setPinVerified(boolean pinVerified) {
        setPlayerPinValid(pinVerified);
    }

    /** A player counts as online when it reported within the last ONLINE_MINUTES minutes. */
    public final boolean isDeviceOnline() {
        OffsetDateTime lastOnlineDate = selectedPlayer != null ? selectedPlayer.getLastOnlineDate() : null;
        return lastOnlineDate != null
                && lastOnlineDate.toInstant().toEpochMilli() > System.currentTimeMillis() - ONLINE_MINUTES * 60_000L;
    }

    public static final int ONLINE_MINUTES = 5;
}
