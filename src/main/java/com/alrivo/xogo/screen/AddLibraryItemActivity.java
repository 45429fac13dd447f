/*
 * Drives the screen for adding a library item. The user picks a file or switches to URL mode, and
 * the picked file is checked and previewed. Its details are then loaded into a view model that the
 * data-bound layout and the LiveData observers share. Below API 29 a video opens a trim mode,
 * where time pickers set the start and duration and ffmpeg cuts the clip; a second ffmpeg command
 * follows, and its success handler loads the saved thumbnail. Two handler objects drive one shared
 * progress dialog, views are looked up once and cached, and the player, view model and progress
 * helper are created lazily on first access.
 */
package com.alrivo.xogo.screen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import kotlin.text.StringsKt;
import kotlin.Lazy;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import app.core.ViewIds;
import app.progress.ProgressDialogHelper;
import app.databinding.AddAssetBinding;
import app.player.PlayerStateListener;
import app.player.VideoPlayerManager;
import app.list.AddLibraryDurationPicker;
import app.list.AddLibraryItemErrorObserver;
import app.list.AddLibraryItemUriObserver;
import app.list.AddLibraryStartTimePicker;
import app.list.DialogClickForwarder;
import app.list.DialogForwarder;
import app.logging.AppLog;
import app.logging.PermissionHelper;
import app.util.FileUtil;
import app.viewmodel.AddLibraryItemViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import app.util.ItemExtensions;
import com.ikovac.timepickerwithseconds.MyTimePickerDialog;
import com.nabinbhandari.android.permissions.PermissionHandler;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nl.bravobit.ffmpeg.CpuArch;
import nl.bravobit.ffmpeg.FFbinaryContextProvider;
import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;

import io.swagger.client.model.LibraryItemType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.list.AddLibraryClickListener;
import app.list.AddLibraryItemFlagObserver;
import app.list.AddLibraryItemMessageObserver;
import app.list.AddLibraryItemTouchListener;
import app.list.AddLibraryObserver;

public final class AddLibraryItemActivity
extends AppCompatActivity
implements PlayerStateListener {
    /**
     * Request code passed to startActivityForResult in openFilePicker; onActivityResult ignores
     * results that carry any other code.
     */
    private static final int PICK_FILE_REQUEST = 7;
    /**
     * Map from view id to the view found for it, created on the first findCachedView call; it uses
     * raw types, so keys are boxed Integer ids.
     */
    public HashMap viewCache;
    /**
     * Set only in trimVideo once the binary is ready; generateThumbNail and the trim call throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public FFmpeg ffmpeg;
    /**
     * Assigned in onCreate; it holds the lifecycle owner and view model used by the layout's
     * binding expressions.
     */
    public AddAssetBinding activityAddLibraryItemBinding;
    /**
     * These three delegates defer creation until their first getValue call: the local factories in
     * the constructor build the player manager and the view model, and CustomProgressFactory
     * builds the progress helper.
     */
    public final Lazy exoPlayerHelper$delegate;
    public final Lazy customProgress$delegate;
    public final Lazy libraryItemViewModel$delegate;
    /**
     * Both handlers are built once per activity and reused for every trim; before each run,
     * trimVideo overwrites videoDuration on trimAssetResponseHandler.
     */
    public final TrimAssetResponseHandler trimAssetResponseHandler;
    public final TrimThumbNailResponseHandler trimThumbNailResponseHandler;

    /**
     * Static accessor the response handlers use. The first call creates the ProgressDialogHelper
     * and later calls return that same instance, so onStart, onProgress and the dismiss calls all
     * act on one dialog.
     */
    public static final ProgressDialogHelper getCustomProgress(AddLibraryItemActivity addLibraryItemActivity) {
        return (ProgressDialogHelper) addLibraryItemActivity.customProgress$delegate.getValue();
    }

    /**
     * Opens a time picker pre-set from the text in videoStartTime, which must hold at least three
     * colon-separated integers or parsing throws. The text is folded into milliseconds and split
     * back into fields: "01:02:03" gives 3600 + 120 + 3 = 3723 s, then hours 1, minutes 2, seconds
     * 3. The chosen time goes to AddLibraryStartTimePicker, and the positive button is relabelled
     * with the submit string and given DialogClickForwarder as its listener.
     */
    public static final void showStartTimePicker(AddLibraryItemActivity addLibraryItemActivity) {
        EditText startTimeText = (EditText) addLibraryItemActivity.findCachedView(ViewIds.videoStartTime);
        Intrinsics.checkNotNullExpressionValue(startTimeText, "videoStartTime");
        List parts = StringsKt.split(startTimeText.getText().toString(), new String[]{":"}, false, 0);
        int hoursInSeconds = Integer.parseInt((String) parts.get(0)) * 60 * 60;
        int minutesInSeconds = Integer.parseInt((String) parts.get(1)) * 60 + hoursInSeconds;
        long millis = (Integer.parseInt((String) parts.get(2)) + minutesInSeconds) * 1000L;
        // The modulo keeps each field in picker range, and hours wrap past 23, so "25:00:00" opens
        // the picker at 1:00:00. Minutes or seconds of 60 or more carry into the next field first,
        // so "00:90:00" opens at 1:30:00.
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        MyTimePickerDialog dialog = new MyTimePickerDialog(addLibraryItemActivity, R.style.MyDialogTheme2, new AddLibraryStartTimePicker(addLibraryItemActivity), (int) hours, (int) minutes, (int) seconds, true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, addLibraryItemActivity.getString(R.string.submit), new DialogClickForwarder(dialog));
        dialog.show();
    }

    /**
     * Same conversion as showStartTimePicker, applied to videoDuration; "00:00:45" opens the
     * picker at 0:00:45. The result goes to AddLibraryDurationPicker, and the submit button uses
     * DialogForwarder instead of DialogClickForwarder.
     */
    public static final void showVideoDurationPicker(AddLibraryItemActivity addLibraryItemActivity) {
        EditText durationText = (EditText) addLibraryItemActivity.findCachedView(ViewIds.videoDuration);
        Intrinsics.checkNotNullExpressionValue(durationText, "videoDuration");
        List parts = StringsKt.split(durationText.getText().toString(), new String[]{":"}, false, 0);
        int hoursInSeconds = Integer.parseInt((String) parts.get(0)) * 60 * 60;
        int minutesInSeconds = Integer.parseInt((String) parts.get(1)) * 60 + hoursInSeconds;
        long millis = (Integer.parseInt((String) parts.get(2)) + minutesInSeconds) * 1000L;
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        MyTimePickerDialog dialog = new MyTimePickerDialog(addLibraryItemActivity, R.style.MyDialogTheme2, new AddLibraryDurationPicker(addLibraryItemActivity), (int) hours, (int) minutes, (int) seconds, true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, addLibraryItemActivity.getString(R.string.submit), new DialogForwarder(dialog));
        dialog.show();
    }

    /**
     * Leaves trim mode without keeping the clip. The layout returns to the add form, the player is
     * released, the asset name is emptied and FileUtil.clearStorage runs; then the select button
     * is shown again and the preview image is cleared. Back and the toolbar home button both call
     * this while isVideoTrimVisible is true.
     */
    public final void closeTrimming() {
        this.showOrHideVideoMainLayout(false);
        this.releasePlayer();
        this.getLibraryItemViewModel().getAssetName().setValue("");
        FileUtil.clearStorage();
        Button button = (Button)this.findCachedView(ViewIds.selectMedia);
        Intrinsics.checkNotNullExpressionValue(button, "selectMedia");
        button.setVisibility(View.VISIBLE);
        ((ImageView)this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(null);
    }

    /**
     * Shows the bitmap in the preview and saves it as a JPEG at quality 85, after first recording
     * the path in the view model. Spaces in the asset name become hyphens, so "My Clip" is saved
     * as the storage path plus "My-Clip-thumbnail.jpeg". A null name is concatenated as the text
     * "null". TrimThumbNailResponseHandler builds the same path pattern.
     */
    private final void createThumbnail(Bitmap bitmap) throws IOException {
        AppLog.Companion.debug("createThumbnail");
        ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
        String assetName = (String) this.getLibraryItemViewModel().getAssetName().getValue();
        String fileName = assetName != null ? StringsKt.replace(assetName, " ", "-", false) : null;
        AddLibraryItemViewModel lib = this.getLibraryItemViewModel();
        lib.setSelectedVideoThumbNailPath(FileUtil.getStoragePath() + fileName + "-thumbnail.jpeg");
        File thumbnailFile = new File(this.getLibraryItemViewModel().getSelectedVideoThumbNailPath());
        if (thumbnailFile.exists()) {
            thumbnailFile.delete();
        }
        // try-with-resources closes the stream even when compress or flush throws; the IOException
        // then propagates to loadAssetFile.
        try (FileOutputStream stream = new FileOutputStream(thumbnailFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            stream.flush();
        }
    }

    /**
     * Runs the view model's thumbnail command with trimThumbNailResponseHandler. It is called from
     * TrimAssetResponseHandler.onSuccess, so it relies on trimVideo having already set the ffmpeg
     * field.
     */
    private final void generateThumbNail() {
        String[] command = this.getLibraryItemViewModel().getGenerateThumbnailCommandArray();
        FFmpeg ffmpeg = this.ffmpeg;
        if (ffmpeg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ffmpeg");
            throw null;
        }
        ffmpeg.execute(command, this.trimThumbNailResponseHandler);
    }

    /**
     * Static forwarder to the instance method, letting other classes trigger loading with an
     * activity reference.
     */
    public static final void loadAssetFile(AddLibraryItemActivity addLibraryItemActivity, Uri uri) {
        addLibraryItemActivity.loadAssetFile(uri);
    }

    /**
     * Validates the picked file and prepares the preview for its type. The URI is resolved to a
     * file path; the file must exist and have an extension the view model accepts, or a toast is
     * shown and nothing changes. For image, video and HTML app types, the select button is hidden,
     * a preview is set, and the view model receives the type, MIME type, absolute path and base
     * name. Any exception, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public final void loadAssetFile(Uri uri) {
        try {
            String dataFilePath = ItemExtensions.getPath(this, uri);
            File dataFile = new File(dataFilePath);
            if (dataFile.exists() && this.getLibraryItemViewModel().isValidFileType(FilesKt.getExtension(dataFile))) {
                LibraryItemType type = this.getLibraryItemViewModel().getLibraryItemType(FilesKt.getExtension(dataFile));
                String ext = FilesKt.getExtension(dataFile);
                String libraryItemMimeType = null;
                // The MIME type is looked up from the lower-cased extension and stays null for an
                // empty extension; the non-null checks before loadSelectedAssetDetails then throw
                // NullPointerException.
                if (ext != null && ext.length() > 0) {
                    libraryItemMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                }
                if (type != null) {
                    switch (type) {
                        // Images are decoded straight from the file and shown, with trim mode
                        // forced off.
                        case IMAGE: {
                            Bitmap bitmap = BitmapFactory.decodeFile(dataFile.getAbsolutePath());
                            Button button = (Button) this.findCachedView(ViewIds.selectMedia);
                            Intrinsics.checkNotNullExpressionValue((Object) button, "selectMedia");
                            button.setVisibility(View.GONE);
                            this.showOrHideVideoMainLayout(false);
                            ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
                            break;
                        }
                        case VIDEO: {
                            Button button2 = (Button) this.findCachedView(ViewIds.selectMedia);
                            Intrinsics.checkNotNullExpressionValue((Object) button2, "selectMedia");
                            button2.setVisibility(View.GONE);
                            // Below API 29 the video opens in trim mode. From API 29 on, trim mode
                            // is skipped: details are loaded now, and a 400x400 thumbnail is made
                            // with the File-based ThumbnailUtils.createVideoThumbnail, which
                            // exists only from that level, then saved by createThumbnail.
                            if (Build.VERSION.SDK_INT < 29) {
                                this.showOrHideVideoMainLayout(true);
                            } else {
                                this.showOrHideVideoMainLayout(false);
                                AddLibraryItemViewModel viewModel = this.getLibraryItemViewModel();
                                Intrinsics.checkNotNullExpressionValue((Object) libraryItemMimeType, "libraryItemMimeType");
                                viewModel.loadSelectedAssetDetails(type, libraryItemMimeType, dataFile.getAbsolutePath(), FilesKt.getNameWithoutExtension(dataFile));
                                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(dataFile, new Size(400, 400), null);
                                Intrinsics.checkNotNullExpressionValue((Object) thumbnail, "ThumbnailUtils.createVid\u2026                    null)");

                                createThumbnail(thumbnail);
                            }
                            // The duration metadata is read in milliseconds, and release runs in
                            // finally so the retriever is freed even when parsing fails. For
                            // "65000" the total length becomes 65000, and videoDuration gets
                            // milliToString's text for it.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(this, uri);
                                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                                Intrinsics.checkNotNullExpressionValue((Object) time, "time");
                                long timeInMillisec = Long.parseLong(time);
                                AddLibraryItemViewModel viewModel = this.getLibraryItemViewModel();
                                viewModel.setTotalVideoLength(Long.valueOf(timeInMillisec));
                                viewModel = this.getLibraryItemViewModel();
                                String duration = viewModel.milliToString(timeInMillisec);
                                (this.getLibraryItemViewModel().getVideoDuration()).setValue(duration);
                            } finally {
                                retriever.release();
                            }
                            // The preview player is prepared for the URI on both video paths, and
                            // the start field is then reset to zero, so a new pick does not keep
                            // an old start time.
                            PlayerView player = (PlayerView) this.findCachedView(ViewIds.pickedVideoView);
                            Intrinsics.checkNotNullExpressionValue((Object) player, "pickedVideoView");
                            player.setPlayer(this.getExoPlayerHelper().preparePlayer(this, uri));
                            this.getLibraryItemViewModel().getVideoStartTime().setValue("00:00:00");
                            break;
                        }
                        // HTML apps show a fixed drawable as their preview.
                        case HTMLAPP: {
                            Button button3 = (Button) this.findCachedView(ViewIds.selectMedia);
                            Intrinsics.checkNotNullExpressionValue((Object) button3, "selectMedia");
                            button3.setVisibility(View.GONE);
                            this.showOrHideVideoMainLayout(false);
                            ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageResource(R.drawable.appcube_medium);
                            break;
                        }
                        // Any other type returns here, before loadSelectedAssetDetails, so no
                        // details are loaded.
                        default:
                            return;
                    }
                    // Runs for all three handled types; on API 29 and above, the video branch has
                    // already made this same call once.
                    AddLibraryItemViewModel lib = this.getLibraryItemViewModel();
                    Intrinsics.checkNotNullExpressionValue((Object) libraryItemMimeType, "libraryItemMimeType");
                    lib.loadSelectedAssetDetails(type, libraryItemMimeType, dataFile.getAbsolutePath(), FilesKt.getNameWithoutExtension(dataFile));
                }
            }
            else {
                // Invalid or missing files only get a short toast through the application context;
                // no view model state is touched.
                String message = this.getString(R.string.message_please_select_valid_file);
                Intrinsics.checkNotNullExpressionValue((Object) message, "getString(R.string.messa\u2026please_select_valid_file)");
                if (message == null) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    throw null;
                }
                Toast.makeText(MyApplication.context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            // The method does not declare checked exceptions, so ones such as IOException from
            // createThumbnail reach the caller through sneakyThrow. Writing throw lets the
            // compiler see that the branch ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only wires the lazy delegates and handler objects; no view or view model work happens here
     * because the activity is not yet attached.
     */
    public AddLibraryItemActivity() {
        final class ExoPlayerHelperFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new VideoPlayerManager(AddLibraryItemActivity.this);
            }

            public ExoPlayerHelperFactory() {
                super(0);
            }
        }
        this.exoPlayerHelper$delegate = LazyKt.lazy(new ExoPlayerHelperFactory());
        this.customProgress$delegate = LazyKt.lazy(CustomProgressFactory.INSTANCE);
        final class LibraryItemViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to this activity through ViewModelProvider, so the same view model
                // instance is returned after configuration changes.
                return (AddLibraryItemViewModel) new ViewModelProvider(AddLibraryItemActivity.this).get(AddLibraryItemViewModel.class);
            }

            public LibraryItemViewModelFactory() {
                super(0);
            }
        }
        this.libraryItemViewModel$delegate = LazyKt.lazy(new LibraryItemViewModelFactory());
        this.trimAssetResponseHandler = new TrimAssetResponseHandler();
        this.trimThumbNailResponseHandler = new TrimThumbNailResponseHandler();
    }

    /**
     * Static accessors and forwarders for callers outside the class; each one just calls the
     * matching instance member.
     */
    public static final AddLibraryItemViewModel getLibraryItemViewModel(AddLibraryItemActivity addLibraryItemActivity) {
        return addLibraryItemActivity.getLibraryItemViewModel();
    }

    public static final void openFilePicker(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.openFilePicker();
    }

    /* The names the screen's listeners and observers call. */
    public static final void selectItemSource(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.openFilePicker();
    }

    /**
     * Returns the same lazily created view model as getLibraryItemViewModel.
     */
    public static final AddLibraryItemViewModel getAddLibraryItemViewModelOf(AddLibraryItemActivity addLibraryItemActivity) {
        return addLibraryItemActivity.getLibraryItemViewModel();
    }

    /**
     * Loads the URI directly, without passing through onActivityResult or selectedFileData.
     */
    public static final void setSelectedVideo(AddLibraryItemActivity addLibraryItemActivity, Uri uri) {
        addLibraryItemActivity.loadAssetFile(uri);
    }

    /**
     * Shows the free-tier limit dialog, which ends the activity whichever button is pressed.
     */
    public static final void onItemAddFailed(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.showLibraryItemLimitationDialog();
    }

    /**
     * Requests storage permission through PermissionHelper and, only once it is granted, opens the
     * system content picker for any MIME type. The chosen file comes back in onActivityResult
     * under PICK_FILE_REQUEST. The handler overrides only onGranted.
     */
    public final void openFilePicker() {
        PermissionHelper.INSTANCE.requestStoragePermission(this, new PermissionHandler(){

            @Override
            public void onGranted() {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                AddLibraryItemActivity.this.startActivityForResult(intent, PICK_FILE_REQUEST);
            }
        });
    }

    public static final void showLibraryItemLimitationDialog(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.showLibraryItemLimitationDialog();
    }

    /**
     * Explains the free-tier item limit in a dialog that back and outside taps cannot dismiss, so
     * the user must choose a button. ChoiceClickListener choice 0 handles the upgrade button and
     * choice 1 the decline button.
     */
    public final void showLibraryItemLimitationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme2);
        builder.setMessage(R.string.freeTierLibraryItemLimitMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.upgrade, new ChoiceClickListener(0, this));
        builder.setNegativeButton(R.string.no_thanks, new ChoiceClickListener(1, this));
        builder.show();
    }

    /**
     * Switches between URL entry and media picking. Both directions first clear the URL, asset
     * name, selected path and preview image, so no value from the other mode survives. URL mode
     * sets the item type to URL and drops any picked file URI. Media mode resets the type to null
     * and shows the preview image and select button again.
     */
    public static final void showOrHideAssetUrl(AddLibraryItemActivity addLibraryItemActivity, boolean showAssetUrl) {
        addLibraryItemActivity.getLibraryItemViewModel().getAssetUrl().setValue("");
        addLibraryItemActivity.getLibraryItemViewModel().getAssetName().setValue("");
        addLibraryItemActivity.getLibraryItemViewModel().setSelectedFilePath(null);
        ((ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView)).setImageDrawable(null);
        if (showAssetUrl) {
            ImageView imageView = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.assetUrlImage);
            Intrinsics.checkNotNullExpressionValue((Object)imageView, "assetUrlImage");
            imageView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout)addLibraryItemActivity.findCachedView(ViewIds.assetUrlContainer);
            Intrinsics.checkNotNullExpressionValue((Object)linearLayout, "assetUrlContainer");
            linearLayout.setVisibility(View.VISIBLE);
            addLibraryItemActivity.getLibraryItemViewModel().setLibraryItemType(LibraryItemType.URL);
            addLibraryItemActivity.getLibraryItemViewModel().getSelectedFileData().setValue(null);
            ImageView imageView2 = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView);
            Intrinsics.checkNotNullExpressionValue((Object)imageView2, "libraryAddItemImageView");
            imageView2.setVisibility(View.GONE);
            Button button = (Button)addLibraryItemActivity.findCachedView(ViewIds.selectMedia);
            Intrinsics.checkNotNullExpressionValue((Object)button, "selectMedia");
            button.setVisibility(View.GONE);
            return;
        }
        ImageView imageView = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.assetUrlImage);
        Intrinsics.checkNotNullExpressionValue((Object)imageView, "assetUrlImage");
        imageView.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout)addLibraryItemActivity.findCachedView(ViewIds.assetUrlContainer);
        Intrinsics.checkNotNullExpressionValue((Object)linearLayout, "assetUrlContainer");
        linearLayout.setVisibility(View.GONE);
        addLibraryItemActivity.getLibraryItemViewModel().setLibraryItemType(null);
        ImageView imageView3 = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView);
        Intrinsics.checkNotNullExpressionValue((Object)imageView3, "libraryAddItemImageView");
        imageView3.setVisibility(View.VISIBLE);
        Button button = (Button)addLibraryItemActivity.findCachedView(ViewIds.selectMedia);
        Intrinsics.checkNotNullExpressionValue((Object)button, "selectMedia");
        button.setVisibility(View.VISIBLE);
    }

    public static final void trimVideo(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.trimVideo();
    }

    /**
     * Makes sure the bundled ffmpeg binary for this CPU is present and executable, then runs the
     * view model's trim command with trimAssetResponseHandler. On any setup failure it only logs
     * and returns, so no dialog or message appears.
     */
    public final void trimVideo() {
        // Shares the one FFmpeg instance held in the static field, creating it on first use.
        if (FFmpeg.instance == null) {
            FFmpeg.instance = new FFmpeg(new FFbinaryContextProvider(this));
        }
        FFmpeg fFmpeg = FFmpeg.instance;
        Intrinsics.checkNotNullExpressionValue((Object)fFmpeg, "FFmpeg.getInstance(this)");
        nl.bravobit.ffmpeg.Log.d("Build.CPU_ABI : " + Build.CPU_ABI);
        String cpuAbi = Build.CPU_ABI;
        boolean supported = true;
        int abiIndex;
        // Maps the ABI string to an index, with -1 for anything unlisted. The next step collapses
        // it: 0 and 1 select x86, 2 and 3 select ARMv7, so an arm64-v8a device also gets the arm
        // binary, and -1 gives NONE.
        switch (cpuAbi) {
            case "x86_64":
                abiIndex = 1;
                break;
            case "x86":
                abiIndex = 0;
                break;
            case "armeabi-v7a":
                abiIndex = 3;
                break;
            case "arm64-v8a":
                abiIndex = 2;
                break;
            default:
                abiIndex = -1;
                break;
        }
        CpuArch arch;
        if (abiIndex != 0 && abiIndex != 1) {
            if (abiIndex != 2 && abiIndex != 3) {
                arch = CpuArch.NONE;
            } else {
                arch = CpuArch.ARMv7;
            }
        } else {
            arch = CpuArch.x86;
        }
        // copies the bundled ffmpeg binary for this architecture and makes it executable
        binaryReady: {
            // Control leaves these labelled blocks in one of two ways. break binaryReady skips the
            // assignment below and keeps supported true. An unsupported architecture, or any break
            // out of notSupported or setupFailed, falls through to supported = false.
            notSupported: {
                if (arch == CpuArch.NONE) {
                    if (nl.bravobit.ffmpeg.Log.DEBUG) {
                        Log.e(nl.bravobit.ffmpeg.Log.TAG, "arch not supported");
                    }
                } else {
                    // The binary is stored as "ffmpeg" in the app's files directory, and a private
                    // preferences file records which copy was written.
                    File filesDir = fFmpeg.contextProvider.provide().getFilesDir();
                    File binaryFile = new File(filesDir, "ffmpeg");
                    SharedPreferences preferences = fFmpeg.contextProvider.provide().getSharedPreferences("ffmpeg_prefs", Context.MODE_PRIVATE);
                    int binaryVersion = preferences.getInt("ffmpeg_version", 0);
                    Exception failure;
                    String failureMessage;
                    setupFailed: {
                        // Copies again when the file is missing or the recorded version is below
                        // 17; a fresh install reads the default 0 and copies.
                        if (!binaryFile.exists() || binaryVersion < 17) {
                            String assetFolder = arch == CpuArch.x86 ? "x86/" : "arm/";
                            nl.bravobit.ffmpeg.Log.d("file does not exist, creating it...");
                            // Preset so that the shared log at the end of setupFailed names the
                            // step that failed.
                            failureMessage = "error while opening assets";
                            try {
                                InputStream assetStream = fFmpeg.contextProvider.provide().getAssets().open(assetFolder + "ffmpeg");
                                boolean written;
                                // Streams the asset in 1024-byte chunks until read returns -1;
                                // try-with-resources closes both streams if a write fails.
                                try (InputStream input = new BufferedInputStream(assetStream);
                                     OutputStream output = new FileOutputStream(binaryFile)) {
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = input.read(buffer, 0, buffer.length);
                                        if (read < 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                    output.flush();
                                    output.close();
                                    input.close();
                                    written = true;
                                } catch (IOException writeException) {
                                    nl.bravobit.ffmpeg.Log.e("error while writing ff binary file", writeException);
                                    written = false;
                                }
                                // A write failure is already logged, so it jumps to notSupported
                                // without the setupFailed log.
                                if (!written) {
                                    break notSupported;
                                }
                                nl.bravobit.ffmpeg.Log.d("successfully wrote ffmpeg file!");
                                // The version is stored only after a full write, so a partial copy
                                // is retried on the next call.
                                preferences.edit().putInt("ffmpeg_version", 17).apply();
                            } catch (IOException openException) {
                                failure = openException;
                                break setupFailed;
                            }
                        }
                        // Runs even when no copy was needed, so a binary that lost its execute bit
                        // is repaired.
                        if (!binaryFile.canExecute()) {
                            failureMessage = "security exception";
                            String chmodMessage = "io exception";
                            try {
                                chmodDone: {
                                    Exception chmodException;
                                    try {
                                        // chmod 700 gives the owner read, write and execute;
                                        // waitFor blocks until the process ends so the check below
                                        // sees the result.
                                        Runtime.getRuntime().exec(new String[]{"chmod", "700", binaryFile.getAbsolutePath()}).waitFor();
                                        break chmodDone;
                                    } catch (InterruptedException interruptedException) {
                                        chmodException = interruptedException;
                                        chmodMessage = "interrupted exception";
                                    } catch (IOException ioException) {
                                        chmodException = ioException;
                                    }
                                    nl.bravobit.ffmpeg.Log.e(chmodMessage, chmodException);
                                    break notSupported;
                                }
                                // If chmod did not take effect, File.setExecutable is tried; when
                                // both fail, the binary is treated as unsupported.
                                if (!binaryFile.canExecute() && !binaryFile.setExecutable(true)) {
                                    if (nl.bravobit.ffmpeg.Log.DEBUG) {
                                        Log.e(nl.bravobit.ffmpeg.Log.TAG, "unable to make executable");
                                    }
                                    break notSupported;
                                }
                            } catch (SecurityException securityException) {
                                failure = securityException;
                                break setupFailed;
                            }
                        }
                        nl.bravobit.ffmpeg.Log.d("ffmpeg is ready!");
                        break binaryReady;
                    }
                    nl.bravobit.ffmpeg.Log.e(failureMessage, failure);
                }
            }
            supported = false;
        }
        // On success, the FFmpeg instance becomes the ffmpeg field that generateThumbNail later
        // uses as well.
        if (supported) {
            if (FFmpeg.instance == null) {
                FFmpeg.instance = new FFmpeg(new FFbinaryContextProvider(this));
            }
            FFmpeg instance = FFmpeg.instance;
            Intrinsics.checkNotNullExpressionValue((Object) instance, "FFmpeg.getInstance(this)");
            this.ffmpeg = instance;
            AddLibraryItemViewModel viewModel = this.getLibraryItemViewModel();
            EditText durationText = (EditText) this.findCachedView(ViewIds.videoDuration);
            Intrinsics.checkNotNullExpressionValue((Object) durationText, "videoDuration");
            // The duration field's value in milliseconds goes into the handler before execute, so
            // onProgress can turn ffmpeg's elapsed time into a percentage.
            long duration = viewModel.getTimeInMills(durationText.getText().toString());
            String[] cmd = this.getLibraryItemViewModel().getTrimCommandArray();
            TrimAssetResponseHandler handler = this.trimAssetResponseHandler;
            handler.videoDuration = duration;
            FFmpeg ffmpeg = this.ffmpeg;
            if (ffmpeg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ffmpeg");
                throw null;
            }
            ffmpeg.execute(cmd, handler);
        } else {
            AppLog.Companion.debug("ffmpeg not supported");
        }
    }

    /**
     * Accepts only a successful pick that carries a data URI. The URI is resolved to a path and
     * rejected with a toast when the path is null, the file is missing or the view model rejects
     * the extension. Otherwise it is stored in selectedFileData, which notifies the observer
     * registered in observeViewModelFields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            AppLog.Companion.debug("data " + intent.getData());
            Uri dataUri = intent.getData();
            if (dataUri == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String dataPath = ItemExtensions.getPath(this, dataUri);
            File dataFile = dataPath != null ? new File(dataPath) : null;
            if (dataPath == null || !dataFile.exists() || !this.getLibraryItemViewModel().isValidFileType(FilesKt.getExtension(dataFile))) {
                String str = this.getString(R.string.message_please_select_valid_file);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.messa\u2026please_select_valid_file)");
                if (str == null) {
                    Intrinsics.checkNotNullParameter(str, "message");
                    throw null;
                }
                Toast.makeText(MyApplication.context, str, Toast.LENGTH_SHORT).show();
                return;
            }
            this.getLibraryItemViewModel().getSelectedFileData().setValue(intent.getData());
        }

    }

    /**
     * While trim mode is visible, back only leaves trim mode and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (this.getLibraryItemViewModel().isVideoTrimVisible()) {
            this.closeTrimming();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Sets up the bound layout, toolbar and title, then attaches click listeners and LiveData
     * observers. The listeners come after the content view because findCachedView looks views up
     * in it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_library_item);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_library_item);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte\u2026ctivity_add_library_item)");
        this.activityAddLibraryItemBinding = (AddAssetBinding)binding;
        ViewDataBinding lifecycleBinding = this.activityAddLibraryItemBinding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityAddLibraryItemBinding");
            throw null;
        }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        lifecycleBinding.setLifecycleOwner(this);
        AddAssetBinding viewModelBinding = this.activityAddLibraryItemBinding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityAddLibraryItemBinding");
            throw null;
        }
        viewModelBinding.setViewModel(this.getLibraryItemViewModel());
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.toolbar));
        ActionBar actionBar;
        // A null trim-visible value counts as false, so the title falls back to the add-item
        // string.
        if (Intrinsics.areEqual((Boolean)this.getLibraryItemViewModel().getVideoTrimVisible().getValue(), Boolean.valueOf(true))) {
            if ((actionBar = this.getSupportActionBar()) != null) {
                actionBar.setTitle(R.string.title_video);
            }
        } else if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setTitle(R.string.title_add_item);
        }
        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        this.setUpClickListener();
        this.observeViewModelFields();
    }

    /**
     * Home behaves like back: it closes trim mode when visible, and otherwise goes through
     * onBackPressed, which may finish the activity. super is still called afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Non-null guard on the parameter; a null item throws NullPointerException before any
        // handling.
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(menuItem, "item");
            throw null;
        }
        if (menuItem.getItemId() == android.R.id.home) {
            if (this.getLibraryItemViewModel().isVideoTrimVisible()) {
                this.closeTrimming();
            } else {
                this.onBackPressed();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Hides the player view and shows the preview error text when playback fails;
     * onPlayerStateChanged reverses this once the player reaches STATE_READY.
     */
    @Override
    public void onPlayerError() {
        PlayerView simpleExoPlayerView = (PlayerView) this.findCachedView(ViewIds.pickedVideoView);
        Intrinsics.checkNotNullExpressionValue((Object) simpleExoPlayerView, "pickedVideoView");
        simpleExoPlayerView.setVisibility(View.GONE);

        TextView textView = (TextView) this.findCachedView(ViewIds.videoPreviewErrorText);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "videoPreviewErrorText");
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        // Only the ready state changes views; buffering, ended and idle states leave them as they
        // are.
        if (playbackState == Player.STATE_READY) {
            PlayerView simpleExoPlayerView = (PlayerView) this.findCachedView(ViewIds.pickedVideoView);
            Intrinsics.checkNotNullExpressionValue((Object) simpleExoPlayerView, "pickedVideoView");
            simpleExoPlayerView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) this.findCachedView(ViewIds.videoPreviewErrorText);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "videoPreviewErrorText");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the view model's resources when the activity is destroyed; the player is released
     * earlier, in onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getLibraryItemViewModel().release();
    }

    /**
     * Frees the player whenever the screen stops being visible, not only when leaving trim mode.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.releasePlayer();
    }

    /**
     * Attaches listeners to the controls; each view gets its own integer code in the shared
     * AddLibraryClickListener or AddLibraryItemTouchListener class.
     */
    private final void setUpClickListener() {
        ((View) (((Button) this.findCachedView(ViewIds.selectMedia)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(0, this));
        ((View) (((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(1, this));
        ((View) (((PlayerView) this.findCachedView(ViewIds.pickedVideoView)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(2, this));
        ((View) (((EditText) this.findCachedView(ViewIds.videoStartTime)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(3, this));
        ((View) (((EditText) this.findCachedView(ViewIds.videoDuration)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(4, this));
        ((View) (((Button) this.findCachedView(ViewIds.save)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(5, this));
        ((View) (((Button) this.findCachedView(ViewIds.trimVideo)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(6, this));
        ((View) (((Button) this.findCachedView(ViewIds.btnMedia)))).setOnTouchListener((View.OnTouchListener) new AddLibraryItemTouchListener(0, this));
        ((View) (((Button) this.findCachedView(ViewIds.btnUrl)))).setOnTouchListener((View.OnTouchListener) new AddLibraryItemTouchListener(1, this));
        // Starts in media mode: the media tab is selected and the URL entry container is hidden.
        Button button = (Button) this.findCachedView(ViewIds.btnMedia);
        Intrinsics.checkNotNullExpressionValue((Object) button, "btnMedia");
        button.setSelected(true);
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetUrlContainer);
        Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "assetUrlContainer");
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates arrive only while it is
     * active and stop once it is destroyed. The flag, message and plain observer classes are
     * shared, and the integer passed with each tells them apart.
     */
    private final void observeViewModelFields() {
        this.getLibraryItemViewModel().getItemSaved().observe(this, new AddLibraryItemFlagObserver(0, this));
        this.getLibraryItemViewModel().getErrorMessage().observe(this, new AddLibraryItemErrorObserver(this));
        this.getLibraryItemViewModel().getSuccessMessage().observe(this, new AddLibraryItemMessageObserver(1, this));
        this.getLibraryItemViewModel().getTouchFlag().observe(this, new AddLibraryItemFlagObserver(2, this));
        this.getLibraryItemViewModel().getUploadProgress().observe(this, new AddLibraryItemMessageObserver(0, this));
        this.getLibraryItemViewModel().getUploading().observe(this, new AddLibraryItemFlagObserver(1, this));
        this.getLibraryItemViewModel().getInfoMessage().observe(this, new AddLibraryObserver(0, this));
        this.getLibraryItemViewModel().getSelectedFileData().observe(this, new AddLibraryItemUriObserver(this));
        this.getLibraryItemViewModel().getItemLimitReached().observe(this, new AddLibraryObserver(1, this));
    }

    /**
     * Toggles between trim mode and the add form. True sets the video title and edit mode, hides
     * the type selector, main form and save button, and shows the trim layout and trim button;
     * false reverses each of these views.
     */
    public final void showOrHideVideoMainLayout(boolean showVideoLayout) {
        if (showVideoLayout) {
            ((Toolbar) this.findCachedView(ViewIds.toolbar)).setTitle(R.string.title_video);
            this.getLibraryItemViewModel().setEditMode(true);
            LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetTypeContainer);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "assetTypeContainer");
            linearLayout.setVisibility(View.GONE);
            linearLayout = (LinearLayout) this.findCachedView(ViewIds.libraryAddMainLayout);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "libraryAddMainLayout");
            linearLayout.setVisibility(View.GONE);
            Button button = (Button) this.findCachedView(ViewIds.save);
            Intrinsics.checkNotNullExpressionValue((Object) button, "save");
            button.setVisibility(View.GONE);
            linearLayout = (LinearLayout) this.findCachedView(ViewIds.videoTrimMainLayout);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "videoTrimMainLayout");
            linearLayout.setVisibility(View.VISIBLE);
            button = (Button) this.findCachedView(ViewIds.trimVideo);
            Intrinsics.checkNotNullExpressionValue((Object) button, "trimVideo");
            button.setVisibility(View.VISIBLE);
            return;
        }
        ((Toolbar) this.findCachedView(ViewIds.toolbar)).setTitle(R.string.title_add_item);
        // Edit mode is kept in step with the visible layout.
        this.getLibraryItemViewModel().setEditMode(false);
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetTypeContainer);
        Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "assetTypeContainer");
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout = (LinearLayout) this.findCachedView(ViewIds.libraryAddMainLayout);
        Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "libraryAddMainLayout");
        linearLayout.setVisibility(View.VISIBLE);
        Button button = (Button) this.findCachedView(ViewIds.save);
        Intrinsics.checkNotNullExpressionValue((Object) button, "save");
        button.setVisibility(View.VISIBLE);
        linearLayout = (LinearLayout) this.findCachedView(ViewIds.videoTrimMainLayout);
        Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "videoTrimMainLayout");
        linearLayout.setVisibility(View.GONE);
        button = (Button) this.findCachedView(ViewIds.trimVideo);
        Intrinsics.checkNotNullExpressionValue((Object) button, "trimVideo");
        button.setVisibility(View.GONE);
    }

    /**
     * Returns the view for an id, calling findViewById only when the cache has no non-null entry
     * for it.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result is cached too but never counts as a hit, so an id missing from the layout
        // is looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Lazily built player manager; the first call creates it with this activity.
     */
    public final VideoPlayerManager getExoPlayerHelper() {
        return (VideoPlayerManager) this.exoPlayerHelper$delegate.getValue();
    }

    public final AddLibraryItemViewModel getLibraryItemViewModel() {
        return (AddLibraryItemViewModel) this.libraryItemViewModel$delegate.getValue();
    }

    /**
     * Releases through the lazy getter, so calling this before any video was loaded first creates
     * the manager.
     */
    public final void releasePlayer() {
        this.getExoPlayerHelper().release();
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so the original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Callbacks for the trim run. onStart opens the progress dialog at 0, onProgress updates it
     * from ffmpeg's output, onSuccess relabels it and starts the thumbnail run, and onFailure
     * closes it.
     */
    public final class TrimAssetResponseHandler implements FFcommandExecuteResponseHandler {
        /**
         * Clip length in milliseconds, set by trimVideo before each run; it is the divisor in
         * onProgress, so it must be nonzero.
         */
        public long videoDuration;

        /**
         * The dialog stays open here and shows "Last step"; TrimThumbNailResponseHandler closes
         * it.
         */
        @Override
        public void onSuccess(String string) {
            AppLog.Companion.debug("onSuccess " + string);
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).progressText.setText((CharSequence)"Last step");
            AddLibraryItemActivity.this.generateThumbNail();
        }

        @Override
        public void onStart() {
            AppLog.Companion.debug("onStart");
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).showDialog(AddLibraryItemActivity.this, "0", false);
        }

        /**
         * Only logs, so the dialog stays up into the thumbnail step.
         */
        @Override
        public void onFinish() {
            AppLog.Companion.debug("onFinish");
        }

        /**
         * Reads the 11 characters after "time=" as the elapsed position, so "time=00:00:05.00"
         * gives "00:00:05.00". Lines without "time=" are ignored, and a line with fewer than 11
         * characters after it throws StringIndexOutOfBoundsException.
         */
        @Override
        public void onProgress(String string) {
            if (string != null && StringsKt.contains((CharSequence)string, (CharSequence)"time=", false)) {
                int startIndex = StringsKt.indexOf(string, "time=", 0, false) + 5;
                String durationStr = string.substring(startIndex, startIndex + "00:00:00.00".length());
                Intrinsics.checkNotNullExpressionValue((Object) durationStr, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                AppLog.Companion.debug("durationStr " + durationStr);
                // Percent done is elapsed milliseconds times 100, divided by videoDuration: 5,000
                // ms of a 20,000 ms clip shows 25.
                long progress = AddLibraryItemActivity.this.getLibraryItemViewModel().getTimeInMills(durationStr) * 100 / this.videoDuration;
                AppLog.Companion.debug("progress " + progress);
                AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).updateProgress((int)progress);
            }
        }

        /**
         * Closes the dialog; no thumbnail run is started after a failed trim.
         */
        @Override
        public void onFailure(String string) {
            AppLog.Companion.error("onFailure " + string);
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
        }
    }

    /**
     * Callbacks for the thumbnail run that follows a successful trim; on success they load the
     * saved result into the form and leave trim mode.
     */
    public final class TrimThumbNailResponseHandler implements FFcommandExecuteResponseHandler {

        /**
         * Rebuilds the output paths from the asset name with spaces turned into hyphens, so "My
         * Clip" gives "My-Clip.mp4" and "My-Clip-thumbnail.jpeg" under the storage path. The
         * thumbnail is decoded and shown, both paths go to the view model, the player is released
         * and the add form returns.
         */
        @Override
        public void onSuccess(String outFilePath) {
            AppLog.Companion.debug("onSuccess");
            String str = (String) AddLibraryItemActivity.this.getLibraryItemViewModel().getAssetName().getValue();
            String fileName;
            if (str != null) {
                fileName = StringsKt.replace(str, " ", "-", false);
            } else {
                fileName = null;
            }
            String mp4path = FileUtil.getStoragePath() + fileName + ".mp4";
            String jpegpath = FileUtil.getStoragePath() + fileName + "-thumbnail.jpeg";
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
            Bitmap bitmap = BitmapFactory.decodeFile(new File(jpegpath).getAbsolutePath());
            Button button = (Button)AddLibraryItemActivity.this.findCachedView(ViewIds.selectMedia);
            Intrinsics.checkNotNullExpressionValue((Object)button, "selectMedia");
            button.setVisibility(View.GONE);
            ((ImageView)AddLibraryItemActivity.this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
            AddLibraryItemActivity.this.getLibraryItemViewModel().setSelectedFilePath(mp4path);
            AddLibraryItemActivity.this.getLibraryItemViewModel().setSelectedVideoThumbNailPath(jpegpath);
            AddLibraryItemActivity.this.releasePlayer();
            AddLibraryItemActivity.this.showOrHideVideoMainLayout(false);
        }

        @Override
        public void onStart() {
            AppLog.Companion.error("onStart");
        }

        /**
         * Closes the progress dialog when ffmpeg reports that the run has finished.
         */
        @Override
        public void onFinish() {
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
        }

        @Override
        public void onProgress(String string) {
            AppLog.Companion.debug("onProgress " + string);
        }

        /**
         * Only logs the failure and leaves trim mode open.
         */
        @Override
        public void onFailure(String string) {
            AppLog.Companion.error("onFailure " + string);
        }
    }

}
