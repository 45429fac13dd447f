package com.alrivo.xogo.screen;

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

import b0.b0.n;
import b0.e;
import b0.h;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import app.core.ViewIds;
import com.alrivo.xogo.custom_view.CustomProgress;
import com.alrivo.xogo.databinding.ActivityAddLibraryItemBinding;
import com.alrivo.xogo.exo_player.ExoPlayerEventListener;
import com.alrivo.xogo.exo_player.ExoPlayerHelper;
import app.list.AddLibraryDurationPicker;
import app.list.AddLibraryItemErrorObserver;
import app.list.AddLibraryItemUriObserver;
import app.list.AddLibraryStartTimePicker;
import app.list.DialogClickForwarder;
import app.list.DialogForwarder;
import app.logging.AppLog;
import com.alrivo.xogo.utils.PermissionHelper;
import com.alrivo.xogo.utils.StorageHelper;
import app.viewmodel.AddLibraryItemViewModel;

import e0.b.k.j;
import e0.n.z;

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

import unnamed.AddLibraryClickListener;
import unnamed.AddLibraryItemFlagObserver;
import unnamed.AddLibraryItemMessageObserver;
import unnamed.AddLibraryItemTouchListener;
import unnamed.AddLibraryObserver;

@h(d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0015*\u0002\u0019\u001c\u0018\0 L2\u00020\u00012\u00020\u0002:\u0001LB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\u0010\u0010 \u001a\u00020\u001f2\u0006\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020\u001fH\u0002J\u0010\u0010$\u001a\u00020\u001f2\u0006\u0010%\u001a\u00020&H\u0002J\u0010\u0010'\u001a\u00020\u001f2\u0006\u0010(\u001a\u00020&H\u0002J\b\u0010)\u001a\u00020\u001fH\u0002J\"\u0010*\u001a\u00020\u001f2\u0006\u0010+\u001a\u00020,2\u0006\u0010-\u001a\u00020,2\b\u0010.\u001a\u0004\u0018\u00010/H\u0014J\b\u00100\u001a\u00020\u001fH\u0016J\u0012\u00101\u001a\u00020\u001f2\b\u00102\u001a\u0004\u0018\u000103H\u0014J\b\u00104\u001a\u00020\u001fH\u0014J\u0010\u00105\u001a\u0002062\u0006\u00107\u001a\u000208H\u0016J\b\u00109\u001a\u00020\u001fH\u0016J\u0010\u0010:\u001a\u00020\u001f2\u0006\u0010;\u001a\u00020,H\u0016J\b\u0010<\u001a\u00020\u001fH\u0014J\b\u0010=\u001a\u00020\u001fH\u0002J\b\u0010>\u001a\u00020\u001fH\u0002J\b\u0010?\u001a\u00020\u001fH\u0002J\b\u0010@\u001a\u00020\u001fH\u0002J\b\u0010A\u001a\u00020\u001fH\u0002J\b\u0010B\u001a\u00020\u001fH\u0002J\u0010\u0010C\u001a\u00020\u001f2\u0006\u0010%\u001a\u00020&H\u0002J\b\u0010D\u001a\u00020\u001fH\u0002J\u0010\u0010E\u001a\u00020\u001f2\u0006\u0010F\u001a\u000206H\u0002J\u000e\u0010G\u001a\u00020\u001f2\u0006\u0010H\u001a\u000206J\b\u0010I\u001a\u00020\u001fH\u0002J\b\u0010J\u001a\u00020\u001fH\u0002J\b\u0010K\u001a\u00020\u001fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u001b\u0010\f\u001a\u00020\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u000b\u001a\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0013\u001a\u00020\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u000b\u001a\u0004\b\u0015\u0010\u0016R\u0010\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u001aR\u0010\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u001d\u00a8\u0006M", d2 = {"Lcom/alrivo/xogo/screen/AddLibraryItemActivity;",
        "Landroidx/appcompat/app/AppCompatActivity;", "Lcom/alrivo/xogo/exo_player/ExoPlayerEventListener;", "()V",
        "activityAddLibraryItemBinding", "Lcom/alrivo/xogo/databinding/ActivityAddLibraryItemBinding;", "customProgress",
        "Lcom/alrivo/xogo/custom_view/CustomProgress;", "getCustomProgress",
        "()Lcom/alrivo/xogo/custom_view/CustomProgress;", "customProgress$delegate", "Lkotlin/Lazy;", "exoPlayerHelper",
        "Lcom/alrivo/xogo/exo_player/ExoPlayerHelper;", "getExoPlayerHelper",
        "()Lcom/alrivo/xogo/exo_player/ExoPlayerHelper;", "exoPlayerHelper$delegate", "ffmpeg",
        "Lnl/bravobit/ffmpeg/FFmpeg;", "libraryItemViewModel", "Lcom/alrivo/xogo/viewmodel/AddLibraryItemViewModel;",
        "getLibraryItemViewModel", "()Lcom/alrivo/xogo/viewmodel/AddLibraryItemViewModel;",
        "libraryItemViewModel$delegate", "trimAssetResponseHandler",
        "com/alrivo/xogo/screen/AddLibraryItemActivity$trimAssetResponseHandler$1",
        "Lcom/alrivo/xogo/screen/AddLibraryItemActivity$trimAssetResponseHandler$1;", "trimThumbNailResponseHandler",
        "com/alrivo/xogo/screen/AddLibraryItemActivity$trimThumbNailResponseHandler$1",
        "Lcom/alrivo/xogo/screen/AddLibraryItemActivity$trimThumbNailResponseHandler$1;", "closeTrimming", "",
        "createThumbnail", "bitmap", "Landroid/graphics/Bitmap;", "generateThumbNail", "initializePlayer", "videoUri",
        "Landroid/net/Uri;", "loadAssetFile", "dataUri", "observeViewModelFields", "onActivityResult", "requestCode",
        "", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState",
        "Landroid/os/Bundle;", "onDestroy", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;",
        "onPlayerError", "onPlayerStateChanged", "playbackState", "onStop", "openFilePicker", "releasePlayer",
        "selectAssetMediaType", "setUpClickListener", "setUpDataBinding", "setUpToolBar", "setVideoDuration",
        "showLibraryItemLimitationDialog", "showOrHideAssetUrl", "showAssetUrl", "showOrHideVideoMainLayout",
        "showVideoLayout", "showStartTimePicker", "showVideoDurationPicker", "trimVideo", "Companion",
        "app_productionRelease"}, mv = {1, 1, 16})
public final class AddLibraryItemActivity
extends j
implements ExoPlayerEventListener {
    private static final int PICK_FILE_REQUEST = 7;
    public HashMap viewCache;
    public g0.a.a.h ffmpeg;
    public ActivityAddLibraryItemBinding activityAddLibraryItemBinding;
    public final e exoPlayerHelper$delegate;
    public final e customProgress$delegate;
    public final e libraryItemViewModel$delegate;
    public final TrimAssetResponseHandler trimAssetResponseHandler;
    public final TrimThumbNailResponseHandler trimThumbNailResponseHandler;

    public static final CustomProgress getCustomProgress(AddLibraryItemActivity addLibraryItemActivity) {
        return (CustomProgress) addLibraryItemActivity.customProgress$delegate.getValue();
    }

    public static final void showStartTimePicker(AddLibraryItemActivity addLibraryItemActivity) {
        EditText startTimeText = (EditText) addLibraryItemActivity.findCachedView(ViewIds.videoStartTime);
        b0.x.c.i.a(startTimeText, "videoStartTime");
        List parts = n.a(startTimeText.getText().toString(), new String[]{":"}, false, 0, 6);
        int hoursInSeconds = Integer.parseInt((String) parts.get(0)) * 60 * 60;
        int minutesInSeconds = Integer.parseInt((String) parts.get(1)) * 60 + hoursInSeconds;
        long millis = (Integer.parseInt((String) parts.get(2)) + minutesInSeconds) * 1000L;
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long sixty = 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % sixty;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % sixty;
        c.e.a.a dialog = new c.e.a.a(addLibraryItemActivity, R.style.MyDialogTheme2, new AddLibraryStartTimePicker(addLibraryItemActivity), (int) hours, (int) minutes, (int) seconds, true);
        dialog.setButton(-1, addLibraryItemActivity.getString(R.string.submit), new DialogClickForwarder(dialog));
        dialog.show();
    }

    public static final void showVideoDurationPicker(AddLibraryItemActivity addLibraryItemActivity) {
        EditText durationText = (EditText) addLibraryItemActivity.findCachedView(ViewIds.videoDuration);
        b0.x.c.i.a(durationText, "videoDuration");
        List parts = n.a(durationText.getText().toString(), new String[]{":"}, false, 0, 6);
        int hoursInSeconds = Integer.parseInt((String) parts.get(0)) * 60 * 60;
        int minutesInSeconds = Integer.parseInt((String) parts.get(1)) * 60 + hoursInSeconds;
        long millis = (Integer.parseInt((String) parts.get(2)) + minutesInSeconds) * 1000L;
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long sixty = 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % sixty;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % sixty;
        c.e.a.a dialog = new c.e.a.a(addLibraryItemActivity, R.style.MyDialogTheme2, new AddLibraryDurationPicker(addLibraryItemActivity), (int) hours, (int) minutes, (int) seconds, true);
        dialog.setButton(-1, addLibraryItemActivity.getString(R.string.submit), new DialogForwarder(dialog));
        dialog.show();
    }

    public final void closeTrimming() {
        this.showOrHideVideoMainLayout(false);
        this.releasePlayer();
        this.getLibraryItemViewModel().getAssetName().b((Object)"");
        StorageHelper.Companion.clearStorage();
        Button button = (Button)this.findCachedView(ViewIds.selectMedia);
        b0.x.c.i.a(button, "selectMedia");
        button.setVisibility(0);
        ((ImageView)this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(null);
    }

    private final void createThumbnail(Bitmap bitmap) throws IOException {
        AppLog.Companion.debug("createThumbnail");
        ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
        String assetName = (String) this.getLibraryItemViewModel().getAssetName().a();
        String fileName = assetName != null ? n.a(assetName, " ", "-", false, 4) : null;
        AddLibraryItemViewModel lib = this.getLibraryItemViewModel();
        lib.setSelectedVideoThumbNailPath(StorageHelper.Companion.getStoragePath() + fileName + "-thumbnail.jpeg");
        File thumbnailFile = new File(this.getLibraryItemViewModel().getSelectedVideoThumbNailPath());
        if (thumbnailFile.exists()) {
            thumbnailFile.delete();
        }
        FileOutputStream stream = new FileOutputStream(thumbnailFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        stream.flush();
        stream.close();
    }

    private final void generateThumbNail() {
        String[] arrstring = this.getLibraryItemViewModel().getGenerateThumbnailCommandArray();
        g0.a.a.h fFmpeg2 = this.ffmpeg;
        if (fFmpeg2 == null) {
            b0.x.c.i.b("ffmpeg");
            throw null;
        }
        fFmpeg2.a(arrstring, this.trimThumbNailResponseHandler);
    }

    public static final void loadAssetFile(AddLibraryItemActivity addLibraryItemActivity, Uri uri) {
        addLibraryItemActivity.loadAssetFile(uri);
    }

    public final void loadAssetFile(Uri uri) {
        try {
            String dataFilePath = c.d.a.a.q0.a.a(this, uri);
            File dataFile = new File(dataFilePath);
            if (dataFile.exists() && this.getLibraryItemViewModel().isValidFileType(c.d.a.a.q0.a.a(dataFile))) {
                LibraryItemType type = this.getLibraryItemViewModel().getLibraryItemType(c.d.a.a.q0.a.a(dataFile));
                String ext = c.d.a.a.q0.a.a(dataFile);
                String libraryItemMimeType = null;
                if (ext != null && ext.length() > 0) {
                    libraryItemMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                }
                if (type != null) {
                    switch (type) {
                        case IMAGE: {
                            Bitmap bitmap = BitmapFactory.decodeFile(dataFile.getAbsolutePath());
                            Button button = (Button) this.findCachedView(ViewIds.selectMedia);
                            b0.x.c.i.a((Object) button, "selectMedia");
                            button.setVisibility(8);
                            this.showOrHideVideoMainLayout(false);
                            ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
                            break;
                        }
                        case VIDEO: {
                            Button button2 = (Button) this.findCachedView(ViewIds.selectMedia);
                            b0.x.c.i.a((Object) button2, "selectMedia");
                            button2.setVisibility(8);
                            if (Build.VERSION.SDK_INT < 29) {
                                this.showOrHideVideoMainLayout(true);
                            } else {
                                this.showOrHideVideoMainLayout(false);
                                AddLibraryItemViewModel fileType = this.getLibraryItemViewModel();
                                b0.x.c.i.a((Object) libraryItemMimeType, "libraryItemMimeType");
                                fileType.loadSelectedAssetDetails(type, libraryItemMimeType, dataFile.getAbsolutePath(), c.d.a.a.q0.a.b(dataFile));
                                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(dataFile, new Size(400, 400), null);
                                b0.x.c.i.a((Object) thumbnail, "ThumbnailUtils.createVid\u2026                    null)");

                                createThumbnail(thumbnail);
                            }
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(this, uri);
                            // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION
                            String time = retriever.extractMetadata(9);

                            b0.x.c.i.a((Object) time, "time");
                            long timeInMillisec = Long.parseLong(time);
                            AddLibraryItemViewModel fileType = this.getLibraryItemViewModel();
                            fileType.setTotalVideoLength(Long.valueOf(timeInMillisec));
                            fileType = this.getLibraryItemViewModel();
                            String duration = fileType.milliToString(timeInMillisec);
                            (this.getLibraryItemViewModel().getVideoDuration()).b(duration);
                            retriever.release();
                            SimpleExoPlayerView player = (SimpleExoPlayerView) this.findCachedView(ViewIds.pickedVideoView);
                            b0.x.c.i.a((Object) player, "pickedVideoView");
                            player.setPlayer(this.getExoPlayerHelper().preparePlayer(this, uri));
                            this.getLibraryItemViewModel().getVideoStartTime().b((Object) "00:00:00");
                            break;
                        }
                        case HTMLAPP: {
                            Button button3 = (Button) this.findCachedView(ViewIds.selectMedia);
                            b0.x.c.i.a((Object) button3, "selectMedia");
                            button3.setVisibility(8);
                            this.showOrHideVideoMainLayout(false);
                            ((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)).setImageResource(R.drawable.appcube_medium);
                            break;
                        }
                        default:
                            return;
                    }
                    AddLibraryItemViewModel lib = this.getLibraryItemViewModel();
                    b0.x.c.i.a((Object) libraryItemMimeType, "libraryItemMimeType");
                    lib.loadSelectedAssetDetails(type, libraryItemMimeType, dataFile.getAbsolutePath(), c.d.a.a.q0.a.b(dataFile));
                }
            }
            else {
                String message = this.getString(R.string.message_please_select_valid_file);
                b0.x.c.i.a((Object) message, "getString(R.string.messa\u2026please_select_valid_file)");
                if (message == null) {
                    b0.x.c.i.a("message");
                    throw null;
                }
                Toast.makeText(MyApplication.context, message, 0).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AddLibraryItemActivity() {
        final class ExoPlayerHelperFactory extends b0.x.c.j implements b0.x.b.a {
            @Override
            public Object a() {
                return new ExoPlayerHelper(AddLibraryItemActivity.this);
            }

            public ExoPlayerHelperFactory() {
                super(0);
            }
        }
        this.exoPlayerHelper$delegate = c.d.a.a.q0.a.a(new ExoPlayerHelperFactory());
        this.customProgress$delegate = c.d.a.a.q0.a.a(CustomProgressFactory.INSTANCE);
        final class LibraryItemViewModelFactory extends b0.x.c.j implements b0.x.b.a {
            @Override
            public Object a() {
                return (AddLibraryItemViewModel) new z(AddLibraryItemActivity.this).a(AddLibraryItemViewModel.class);
            }

            public LibraryItemViewModelFactory() {
                super(0);
            }
        }
        this.libraryItemViewModel$delegate = c.d.a.a.q0.a.a(new LibraryItemViewModelFactory());
        this.trimAssetResponseHandler = new TrimAssetResponseHandler();
        this.trimThumbNailResponseHandler = new TrimThumbNailResponseHandler();
    }

    public static final AddLibraryItemViewModel getLibraryItemViewModel(AddLibraryItemActivity addLibraryItemActivity) {
        return addLibraryItemActivity.getLibraryItemViewModel();
    }

    public static final void openFilePicker(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.openFilePicker();
    }

    public final void openFilePicker() {
        PermissionHelper.Companion.requestPermissions(this, new c.h.a.a.a(){

            @Override
            public void a() {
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

    public final void showLibraryItemLimitationDialog() {
        e0.b.k.i.a builder = new e0.b.k.i.a(this, R.style.MyDialogTheme2);
        builder.a(R.string.freeTierLibraryItemLimitMessage);
        builder.a.r = false;
        builder.b(R.string.upgrade, new ChoiceClickListener(0, this));
        builder.a(R.string.no_thanks, new ChoiceClickListener(1, this));
        builder.b();
    }

    public static final void showOrHideAssetUrl(AddLibraryItemActivity addLibraryItemActivity, boolean bl2) {
        addLibraryItemActivity.getLibraryItemViewModel().getAssetUrl().b((Object) "");
        addLibraryItemActivity.getLibraryItemViewModel().getAssetName().b((Object) "");
        addLibraryItemActivity.getLibraryItemViewModel().setSelectedFilePath(null);
        ((ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView)).setImageDrawable(null);
        if (bl2) {
            ImageView imageView = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.assetUrlImage);
            b0.x.c.i.a((Object)imageView, "assetUrlImage");
            imageView.setVisibility(0);
            LinearLayout linearLayout = (LinearLayout)addLibraryItemActivity.findCachedView(ViewIds.assetUrlContainer);
            b0.x.c.i.a((Object)linearLayout, "assetUrlContainer");
            linearLayout.setVisibility(0);
            addLibraryItemActivity.getLibraryItemViewModel().setLibraryItemType(LibraryItemType.URL);
            addLibraryItemActivity.getLibraryItemViewModel().getSelectedFileData().b((Object)null);
            ImageView imageView2 = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView);
            b0.x.c.i.a((Object)imageView2, "libraryAddItemImageView");
            imageView2.setVisibility(8);
            Button button = (Button)addLibraryItemActivity.findCachedView(ViewIds.selectMedia);
            b0.x.c.i.a((Object)button, "selectMedia");
            button.setVisibility(8);
            return;
        }
        ImageView imageView = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.assetUrlImage);
        b0.x.c.i.a((Object)imageView, "assetUrlImage");
        imageView.setVisibility(8);
        LinearLayout linearLayout = (LinearLayout)addLibraryItemActivity.findCachedView(ViewIds.assetUrlContainer);
        b0.x.c.i.a((Object)linearLayout, "assetUrlContainer");
        linearLayout.setVisibility(8);
        addLibraryItemActivity.getLibraryItemViewModel().setLibraryItemType(null);
        ImageView imageView3 = (ImageView)addLibraryItemActivity.findCachedView(ViewIds.libraryAddItemImageView);
        b0.x.c.i.a((Object)imageView3, "libraryAddItemImageView");
        imageView3.setVisibility(0);
        Button button = (Button)addLibraryItemActivity.findCachedView(ViewIds.selectMedia);
        b0.x.c.i.a((Object)button, "selectMedia");
        button.setVisibility(0);
    }

    public static final void trimVideo(AddLibraryItemActivity addLibraryItemActivity) {
        addLibraryItemActivity.trimVideo();
    }

    public final void trimVideo() {
        if (g0.a.a.h.c == null) {
            g0.a.a.h.c = new g0.a.a.h(new g0.a.a.g(this));
        }
        g0.a.a.h fFmpeg = g0.a.a.h.c;
        b0.x.c.i.a((Object)fFmpeg, "FFmpeg.getInstance(this)");
        g0.a.a.j.a("Build.CPU_ABI : " + Build.CPU_ABI);
        String cpuAbi = Build.CPU_ABI;
        boolean supported = true;
        int abiIndex;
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
        g0.a.a.b arch;
        if (abiIndex != 0 && abiIndex != 1) {
            if (abiIndex != 2 && abiIndex != 3) {
                arch = g0.a.a.b.NONE;
            } else {
                arch = g0.a.a.b.ARMv7;
            }
        } else {
            arch = g0.a.a.b.x86;
        }
        // copies the bundled ffmpeg binary for this architecture and makes it executable
        binaryReady: {
            notSupported: {
                if (arch == g0.a.a.b.NONE) {
                    if (g0.a.a.j.b) {
                        Log.e(g0.a.a.j.a, "arch not supported");
                    }
                } else {
                    File filesDir = ((g0.a.a.g) fFmpeg.a).a.getFilesDir();
                    File binaryFile = new File(filesDir, "ffmpeg");
                    SharedPreferences preferences = ((g0.a.a.g) fFmpeg.a).a.getSharedPreferences("ffmpeg_prefs", 0);
                    int binaryVersion = preferences.getInt("ffmpeg_version", 0);
                    Exception failure;
                    String failureMessage;
                    setupFailed: {
                        if (!binaryFile.exists() || binaryVersion < 17) {
                            String assetFolder = arch == g0.a.a.b.x86 ? "x86/" : "arm/";
                            g0.a.a.j.a("file does not exist, creating it...");
                            failureMessage = "error while opening assets";
                            try {
                                InputStream assetStream = ((g0.a.a.g) fFmpeg.a).a.getAssets().open(assetFolder + "ffmpeg");
                                boolean written;
                                try {
                                    InputStream input = new BufferedInputStream(assetStream);
                                    OutputStream output = new FileOutputStream(binaryFile);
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
                                    g0.a.a.j.a("error while writing ff binary file", writeException);
                                    written = false;
                                }
                                if (!written) {
                                    break notSupported;
                                }
                                g0.a.a.j.a("successfully wrote ffmpeg file!");
                                preferences.edit().putInt("ffmpeg_version", 17).apply();
                            } catch (IOException openException) {
                                failure = openException;
                                break setupFailed;
                            }
                        }
                        if (!binaryFile.canExecute()) {
                            failureMessage = "security exception";
                            String chmodMessage = "io exception";
                            try {
                                chmodDone: {
                                    Exception chmodException;
                                    try {
                                        Runtime.getRuntime().exec("chmod -R 777 " + binaryFile.getAbsolutePath()).waitFor();
                                        break chmodDone;
                                    } catch (InterruptedException interruptedException) {
                                        chmodException = interruptedException;
                                        chmodMessage = "interrupted exception";
                                    } catch (IOException ioException) {
                                        chmodException = ioException;
                                    }
                                    g0.a.a.j.a(chmodMessage, chmodException);
                                    break notSupported;
                                }
                                if (!binaryFile.canExecute() && !binaryFile.setExecutable(true)) {
                                    if (g0.a.a.j.b) {
                                        Log.e(g0.a.a.j.a, "unable to make executable");
                                    }
                                    break notSupported;
                                }
                            } catch (SecurityException securityException) {
                                failure = securityException;
                                break setupFailed;
                            }
                        }
                        g0.a.a.j.a("ffmpeg is ready!");
                        break binaryReady;
                    }
                    g0.a.a.j.a(failureMessage, failure);
                }
            }
            supported = false;
        }
        if (supported) {
            if (g0.a.a.h.c == null) {
                g0.a.a.h.c = new g0.a.a.h(new g0.a.a.g(this));
            }
            g0.a.a.h instance = g0.a.a.h.c;
            b0.x.c.i.a((Object) instance, "FFmpeg.getInstance(this)");
            this.ffmpeg = instance;
            AddLibraryItemViewModel viewModel = this.getLibraryItemViewModel();
            EditText durationText = (EditText) this.findCachedView(ViewIds.videoDuration);
            b0.x.c.i.a((Object) durationText, "videoDuration");
            long duration = viewModel.getTimeInMills(durationText.getText().toString());
            String[] cmd = this.getLibraryItemViewModel().getTrimCommandArray();
            TrimAssetResponseHandler handler = this.trimAssetResponseHandler;
            handler.videoDuration = duration;
            g0.a.a.h ffmpeg = this.ffmpeg;
            if (ffmpeg == null) {
                b0.x.c.i.b("ffmpeg");
                throw null;
            }
            ffmpeg.a(cmd, handler);
        } else {
            AppLog.Companion.debug("ffmpeg not supported");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_FILE_REQUEST && resultCode == -1 && intent != null && intent.getData() != null) {
            AppLog.Companion.debug("data " + intent.getData());
            Uri dataUri = intent.getData();
            if (dataUri == null) {
                b0.x.c.i.a();
                throw null;
            }

            String dataPath = c.d.a.a.q0.a.a(this, dataUri);
            File dataFile = dataPath != null ? new File(dataPath) : null;
            if (dataPath == null || !dataFile.exists() || !this.getLibraryItemViewModel().isValidFileType(c.d.a.a.q0.a.a(dataFile))) {
                String str = this.getString(R.string.message_please_select_valid_file);
                b0.x.c.i.a(str, "getString(R.string.messa\u2026please_select_valid_file)");
                if (str == null) {
                    b0.x.c.i.a("message");
                    throw null;
                }
                Toast.makeText(MyApplication.context, str, 0).show();
                return;
            }
            this.getLibraryItemViewModel().getSelectedFileData().b((Object)intent.getData());
        }

    }

    @Override
    public void onBackPressed() {
        if (this.getLibraryItemViewModel().isVideoTrimVisible()) {
            this.closeTrimming();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_library_item);
        ViewDataBinding binding = e0.k.f.a(this, R.layout.activity_add_library_item);
        b0.x.c.i.a(binding, "DataBindingUtil.setConte\u2026ctivity_add_library_item)");
        this.activityAddLibraryItemBinding = (ActivityAddLibraryItemBinding)binding;
        ViewDataBinding lifecycleBinding = this.activityAddLibraryItemBinding;
        if (lifecycleBinding == null) {
            b0.x.c.i.b("activityAddLibraryItemBinding");
            throw null;
        }
        lifecycleBinding.a(this);
        ActivityAddLibraryItemBinding viewModelBinding = this.activityAddLibraryItemBinding;
        if (viewModelBinding == null) {
            b0.x.c.i.b("activityAddLibraryItemBinding");
            throw null;
        }
        viewModelBinding.setViewModel(this.getLibraryItemViewModel());
        this.a((Toolbar)this.findCachedView(ViewIds.toolbar));
        e0.b.k.a actionBar;
        if (b0.x.c.i.a((Boolean)this.getLibraryItemViewModel().getVideoTrimVisible().a(), Boolean.valueOf(true))) {
            if ((actionBar = this.w()) != null) {
                actionBar.c(R.string.title_video);
            }
        } else if ((actionBar = this.w()) != null) {
            actionBar.c(R.string.title_add_item);
        }
        if ((actionBar = this.w()) != null) {
            actionBar.c(true);
        }
        if ((actionBar = this.w()) != null) {
            actionBar.d(true);
        }
        this.setUpClickListener();
        this.observeViewModelFields();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            b0.x.c.i.a("item");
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

    @Override
    public void onPlayerError() {
        SimpleExoPlayerView simpleExoPlayerView = (SimpleExoPlayerView) this.findCachedView(ViewIds.pickedVideoView);
        b0.x.c.i.a((Object) simpleExoPlayerView, "pickedVideoView");
        simpleExoPlayerView.setVisibility(8);

        TextView textView = (TextView) this.findCachedView(ViewIds.videoPreviewErrorText);
        b0.x.c.i.a((Object) textView, "videoPreviewErrorText");
        textView.setVisibility(0);
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        if (playbackState == 3) {
            SimpleExoPlayerView simpleExoPlayerView = (SimpleExoPlayerView) this.findCachedView(ViewIds.pickedVideoView);
            b0.x.c.i.a((Object) simpleExoPlayerView, "pickedVideoView");
            simpleExoPlayerView.setVisibility(0);
            TextView textView = (TextView) this.findCachedView(ViewIds.videoPreviewErrorText);
            b0.x.c.i.a((Object) textView, "videoPreviewErrorText");
            textView.setVisibility(8);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getLibraryItemViewModel().release();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.releasePlayer();
    }

    private final void setUpClickListener() {
        ((View) (((Button) this.findCachedView(ViewIds.selectMedia)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(0, this));
        ((View) (((ImageView) this.findCachedView(ViewIds.libraryAddItemImageView)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(1, this));
        ((View) (((SimpleExoPlayerView) this.findCachedView(ViewIds.pickedVideoView)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(2, this));
        ((View) (((EditText) this.findCachedView(ViewIds.videoStartTime)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(3, this));
        ((View) (((EditText) this.findCachedView(ViewIds.videoDuration)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(4, this));
        ((View) (((Button) this.findCachedView(ViewIds.save)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(5, this));
        ((View) (((Button) this.findCachedView(ViewIds.trimVideo)))).setOnClickListener((View.OnClickListener) new AddLibraryClickListener(6, this));
        ((View) (((Button) this.findCachedView(ViewIds.btnMedia)))).setOnTouchListener((View.OnTouchListener) new AddLibraryItemTouchListener(0, this));
        ((View) (((Button) this.findCachedView(ViewIds.btnUrl)))).setOnTouchListener((View.OnTouchListener) new AddLibraryItemTouchListener(1, this));
        Button button = (Button) this.findCachedView(ViewIds.btnMedia);
        b0.x.c.i.a((Object) button, "btnMedia");
        button.setSelected(true);
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetUrlContainer);
        b0.x.c.i.a((Object) linearLayout, "assetUrlContainer");
        linearLayout.setVisibility(8);
    }

    private final void observeViewModelFields() {
        this.getLibraryItemViewModel().getItemSaved().a(this, new AddLibraryObserver(0, this));
        this.getLibraryItemViewModel().getErrorMessage().a(this, new AddLibraryItemMessageObserver(0, this));
        this.getLibraryItemViewModel().getSuccessMessage().a(this, new AddLibraryItemMessageObserver(1, this));
        this.getLibraryItemViewModel().getLoading().a(this, new AddLibraryItemFlagObserver(0, this));
        this.getLibraryItemViewModel().getUploadProgress().a(this, new AddLibraryItemErrorObserver(this));
        this.getLibraryItemViewModel().getUploading().a(this, new AddLibraryItemFlagObserver(1, this));
        this.getLibraryItemViewModel().getInfoMessage().a(this, new AddLibraryItemMessageObserver(2, this));
        this.getLibraryItemViewModel().getSelectedFileData().a(this, new AddLibraryItemUriObserver(this));
        this.getLibraryItemViewModel().getItemLimitReached().a(this, new AddLibraryObserver(1, this));
    }

    public final void showOrHideVideoMainLayout(boolean bl) {
        if (bl) {
            ((Toolbar) this.findCachedView(ViewIds.toolbar)).setTitle(R.string.title_video);
            this.getLibraryItemViewModel().setEditMode(true);
            LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetTypeContainer);
            b0.x.c.i.a((Object) linearLayout, "assetTypeContainer");
            linearLayout.setVisibility(8);
            linearLayout = (LinearLayout) this.findCachedView(ViewIds.libraryAddMainLayout);
            b0.x.c.i.a((Object) linearLayout, "libraryAddMainLayout");
            linearLayout.setVisibility(8);
            Button button = (Button) this.findCachedView(ViewIds.save);
            b0.x.c.i.a((Object) button, "save");
            button.setVisibility(8);
            linearLayout = (LinearLayout) this.findCachedView(ViewIds.videoTrimMainLayout);
            b0.x.c.i.a((Object) linearLayout, "videoTrimMainLayout");
            linearLayout.setVisibility(0);
            button = (Button) this.findCachedView(ViewIds.trimVideo);
            b0.x.c.i.a((Object) button, "trimVideo");
            button.setVisibility(0);
            return;
        }
        ((Toolbar) this.findCachedView(ViewIds.toolbar)).setTitle(R.string.title_add_item);
        this.getLibraryItemViewModel().setEditMode(false);
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.assetTypeContainer);
        b0.x.c.i.a((Object) linearLayout, "assetTypeContainer");
        linearLayout.setVisibility(0);
        linearLayout = (LinearLayout) this.findCachedView(ViewIds.libraryAddMainLayout);
        b0.x.c.i.a((Object) linearLayout, "libraryAddMainLayout");
        linearLayout.setVisibility(0);
        Button button = (Button) this.findCachedView(ViewIds.save);
        b0.x.c.i.a((Object) button, "save");
        button.setVisibility(0);
        linearLayout = (LinearLayout) this.findCachedView(ViewIds.videoTrimMainLayout);
        b0.x.c.i.a((Object) linearLayout, "videoTrimMainLayout");
        linearLayout.setVisibility(8);
        button = (Button) this.findCachedView(ViewIds.trimVideo);
        b0.x.c.i.a((Object) button, "trimVideo");
        button.setVisibility(8);
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final ExoPlayerHelper getExoPlayerHelper() {
        return (ExoPlayerHelper) this.exoPlayerHelper$delegate.getValue();
    }

    public final AddLibraryItemViewModel getLibraryItemViewModel() {
        return (AddLibraryItemViewModel) this.libraryItemViewModel$delegate.getValue();
    }

    public final void releasePlayer() {
        this.getExoPlayerHelper().release();
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class TrimAssetResponseHandler implements g0.a.a.f {
        public long videoDuration;

        @Override
        public void a(String string) {
            AppLog.Companion.debug("onSuccess " + string);
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).progressText.setText((CharSequence)"Last step");
            AddLibraryItemActivity.this.generateThumbNail();
        }

        @Override
        public void a() {
            AppLog.Companion.debug("onStart");
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).showDialog(AddLibraryItemActivity.this, "0", false);
        }

        @Override
        public void b() {
            AppLog.Companion.debug("onFinish");
        }

        @Override
        public void b(String string) {
            if (string != null && n.a((CharSequence)string, (CharSequence)"time=", false, 2)) {
                int startIndex = n.a(string, "time=", 0, false, 6) + 5;
                String durationStr = string.substring(startIndex, startIndex + "00:00:00.00".length());
                b0.x.c.i.a((Object) durationStr, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                AppLog.Companion.debug("durationStr " + durationStr);
                long progress = AddLibraryItemActivity.this.getLibraryItemViewModel().getTimeInMills(durationStr) * 100 / this.videoDuration;
                AppLog.Companion.debug("progress " + progress);
                AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).updateProgress((int)progress);
            }
        }

        @Override
        public void c(String string) {
            AppLog.Companion.error("onFailure " + string);
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
        }
    }

    public final class TrimThumbNailResponseHandler implements g0.a.a.f {

        @Override
        public void a(String outFilePath) {
            AppLog.Companion.debug("onSuccess");
            String str = (String) AddLibraryItemActivity.this.getLibraryItemViewModel().getAssetName().a();
            String fileName;
            if (str != null) {
                fileName = n.a(str, " ", "-", false, 4);
            } else {
                fileName = null;
            }
            String mp4path = StorageHelper.Companion.getStoragePath() + fileName + ".mp4";
            String jpegpath = StorageHelper.Companion.getStoragePath() + fileName + "-thumbnail.jpeg";
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
            Bitmap bitmap = BitmapFactory.decodeFile(new File(jpegpath).getAbsolutePath());
            Button button = (Button)AddLibraryItemActivity.this.findCachedView(ViewIds.selectMedia);
            b0.x.c.i.a((Object)button, "selectMedia");
            button.setVisibility(8);
            ((ImageView)AddLibraryItemActivity.this.findCachedView(ViewIds.libraryAddItemImageView)).setImageBitmap(bitmap);
            AddLibraryItemActivity.this.getLibraryItemViewModel().setSelectedFilePath(mp4path);
            AddLibraryItemActivity.this.getLibraryItemViewModel().setSelectedVideoThumbNailPath(jpegpath);
            AddLibraryItemActivity.this.releasePlayer();
            AddLibraryItemActivity.this.showOrHideVideoMainLayout(false);
        }

        @Override
        public void a() {
            AppLog.Companion.error("onStart");
        }

        @Override
        public void b() {
            AddLibraryItemActivity.getCustomProgress(AddLibraryItemActivity.this).dismissDialog();
        }

        @Override
        public void b(String string) {
            AppLog.Companion.debug("onProgress " + string);
        }

        @Override
        public void c(String string) {
            AppLog.Companion.error("onFailure " + string);
        }
    }

}
