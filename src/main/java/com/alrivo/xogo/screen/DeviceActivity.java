/*
 * Drives the screen for creating a new display player or editing an existing one, with the layout
 * data-bound to one PlayerViewModel. onCreate binds the layout, subscribes observers to the view
 * model's LiveData fields, wires click listeners, reads an optional Player from the intent, fills
 * the spinners and toolbar, and asks the view model to load time zones and licenses on a first
 * launch. User choices from spinners, time pickers, the PIN field and the offline caching toggle
 * flow into the view model. Results from picker screens return through onActivityResult and are
 * also written to the view model. The listener and observer classes reach back into the activity
 * through its static forwarders.
 */
package com.alrivo.xogo.screen;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import app.adapter.LicenseInfoSpinnerAdapter;
import app.adapter.TimezoneSpinnerAdapter;
import app.progress.ProgressDialogHelper;
import app.databinding.ActivityDeviceBinding;
import app.list.CameraIntentHandler;
import app.list.OrientationSelectListener;
import app.list.DeviceOptionClickListener;
import app.list.LicenseSpinnerObserver;
import app.list.PinTextWatcher;
import app.list.DeviceRefreshObserver;
import app.list.TimeZoneSpinnerObserver;
import com.alrivo.xogo.model.DisplayOrientation;
import app.util.FileUtil;
import app.util.ItemExtensions;
import app.hashids.HashConstants;
import org.hashids.Hashids;
import app.logging.AppLog;
import app.logging.PermissionHelper;
import app.viewmodel.PlayerViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.nabinbhandari.android.permissions.PermissionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.swagger.client.model.LicenseInfo;
import io.swagger.client.model.MiniTimeZoneInfo;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.Player;
import io.swagger.client.model.Playlist;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.list.ActivityResultObserver;
import app.list.DeviceActionClickListener;
import app.list.ImageUrlObserver;
import app.list.ToastObserver;

public final class DeviceActivity extends AppCompatActivity {
    /**
     * Built on first use by the shared CustomProgressFactory, so the progress helper exists only
     * once some caller asks for it and is then reused for the life of this activity.
     */
    public final Lazy<ProgressDialogHelper> customProgressDelegate = LazyKt.lazy(CustomProgressFactory.INSTANCE);
    public ActivityDeviceBinding activityDeviceBinding;
    public TimezoneSpinnerAdapter timezoneSpinnerAdapter;
    public LicenseInfoSpinnerAdapter licenseInfoSpinnerAdapter;
    /**
     * Lazy so the ViewModelProvider lookup waits until the activity is attached; every
     * getDeviceViewModel call after the first returns the same instance.
     */
    public final Lazy<PlayerViewModel> deviceViewModelDelegate;
    @NotNull
    public final Hashids hashId;
    /**
     * Request codes route each returned result to its branch in onActivityResult, so a code must
     * match the one passed when the request was started; INTENT_SELECT_PICTURE is the code
     * openFilePicker passes.
     */
    private static final int INTENT_SELECT_PICTURE = 312;
    private static final int INTENT_TAKE_PHOTO = 313;
    private static final int INTENT_PLAYLIST_SETTING = 204;
    private static final int INTENT_OVERLAY_SETTING = 401;
    private static final int INTENT_SELECT_DEVICE = 321;
    /**
     * Raw map from boxed view id to the View found for it; it starts null and is created by
     * findCachedViewById on first use.
     */
    public HashMap viewCache;
    
    public final ProgressDialogHelper getCustomProgress() {
        return customProgressDelegate.getValue();
    }
    
    public final PlayerViewModel getDeviceViewModel() {
        return deviceViewModelDelegate.getValue();
    }
    
    /**
     * Each observer is given this activity and, where it takes one, an index. Registering with
     * this activity as lifecycle owner means updates reach only a started activity and the
     * subscriptions end when it is destroyed.
     */
    private void observeViewModelFields() {
        getDeviceViewModel().getLicenseInfoLoaded().observe(this, new LicenseSpinnerObserver(this));
        getDeviceViewModel().getTimeZoneLoaded().observe(this, new TimeZoneSpinnerObserver(this));
        getDeviceViewModel().getShowProgress().observe(this, new ToastObserver(1, this));
        getDeviceViewModel().getToastMessage().observe(this, new ToastObserver(0, this));
        getDeviceViewModel().getResultEvent().observe(this, new ActivityResultObserver(0, this));
        getDeviceViewModel().getPlaylistImageUrl().observe(this, new ImageUrlObserver(2, this));
        getDeviceViewModel().getErrorMessage().observe(this, new ImageUrlObserver(0, this));
        getDeviceViewModel().getOverlayImageUrl().observe(this, new ImageUrlObserver(3, this));
        getDeviceViewModel().getCreatedEvent().observe(this, new ActivityResultObserver(1, this));
        getDeviceViewModel().getUpdatedEvent().observe(this, new ActivityResultObserver(2, this));
        getDeviceViewModel().getDeletedEvent().observe(this, new DeviceRefreshObserver(this));
        getDeviceViewModel().getDeviceImageUrl().observe(this, new ImageUrlObserver(1, this));
    }
    
    /**
     * Glide.with(this) ties the request to this activity's lifecycle, so a load still running when
     * the activity is destroyed is cleared rather than delivered.
     */
    public final ViewTarget<ImageView, Drawable> loadImageFromUrl(String url, ImageView imageView) {
        return Glide.with(this).load(url).into(imageView);
    }
    
    private void setUpDataBinding() {
        setContentView(R.layout.activity_device);
        activityDeviceBinding = DataBindingUtil.setContentView(this, R.layout.activity_device);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the views
        // when the view model's values change.
        activityDeviceBinding.setLifecycleOwner(this);
        activityDeviceBinding.setViewModel(getDeviceViewModel());
    }
    
    /**
     * The Player extra is keyed by the simple class name, "Player". If it is present the screen
     * edits that player and hides the PIN entry; if not, edit mode is turned off for creating a
     * new one. setUpToolBar reads the edit mode afterwards, so this must run before it.
     */
    private void getDataFromIntent() {
        if (getIntent().hasExtra(Player.class.getSimpleName())) {
            LinearLayout playerPinTextContainer = (LinearLayout) findCachedViewById(R.id.playerPinTextContainer);
            playerPinTextContainer.setVisibility(View.GONE);
            Player item = getIntent().getParcelableExtra(Player.class.getSimpleName());
            getDeviceViewModel().setPlayer(item);
        } else {
            getDeviceViewModel().setEditMode(false);
        }
    }
    
    /**
     * Phone gallery is added first and camera second. DeviceOptionClickListener receives the
     * adapter and both labels, so that order is what the static onFirstOptionSelected and
     * onSecondOptionSelected handlers correspond to.
     */
    public final void openImagePicker() {
        String title = getString(R.string.add_image);
        String camera = getString(R.string.camera);
        String phoneGallery = getString(R.string.phone_gallery);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setTitle(title);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_player_image_dialog);
        adapter.add(phoneGallery);
        adapter.add(camera);
        builder.setAdapter(adapter, new DeviceOptionClickListener(this, adapter, phoneGallery, camera));
        builder.show();
    }
    
    public final void openCameraIntent() {
        // "android.hardware.camera.any" counts front, back or external cameras. With none, only a
        // toast is shown and no permission is requested.
        if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            Toast.makeText(MyApplication.appContext, "Device has no camera!", Toast.LENGTH_SHORT).show();
        } else {
            PermissionHelper.INSTANCE.requestCameraPermission(this, new CameraIntentHandler(this));
        }
    }
    
    public final void openFilePicker() {
        PermissionHelper.INSTANCE.requestStoragePermission(this, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.setType("image/*");
                DeviceActivity.this.startActivityForResult(intent, INTENT_SELECT_PICTURE);
            }
        });
    }
    
    /**
     * The adapter and the selection handler share getLicenseInfoList(), so spinner position p maps
     * to list element p. For example, choosing position 2 stores getLicenseInfoList().get(2).
     */
    public final void setLicenseInfoSpinnerAdapter() {
        licenseInfoSpinnerAdapter = new LicenseInfoSpinnerAdapter(this, getDeviceViewModel().getLicenseInfoList());
        Spinner spinnerLicenseInfo = (Spinner) findCachedViewById(R.id.spinnerLicenseInfo);
        spinnerLicenseInfo.setAdapter(licenseInfoSpinnerAdapter);
        Spinner spinner = (Spinner) findCachedViewById(R.id.spinnerLicenseInfo);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped and never stored. Returning to it leaves any earlier
                // selection in the view model unchanged.
                if (position != 0) {
                    getDeviceViewModel().setSelectedLicenseInfo((LicenseInfo) getDeviceViewModel().getLicenseInfoList().get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }
    
    /**
     * Same scheme as the license spinner: position p picks getTimeZoneList().get(p), and position
     * 0 is never written to the view model.
     */
    public final void setTimezoneSpinnerAdapter() {
        timezoneSpinnerAdapter = new TimezoneSpinnerAdapter(this, getDeviceViewModel().getTimeZoneList());
        Spinner spinnerTimezone = (Spinner) findCachedViewById(R.id.spinnerTimezone);
        spinnerTimezone.setAdapter(timezoneSpinnerAdapter);
        Spinner spinner = (Spinner) findCachedViewById(R.id.spinnerTimezone);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    getDeviceViewModel().setSelectedTimeZone((MiniTimeZoneInfo) getDeviceViewModel().getTimeZoneList().get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }
    
    private void setDisplayOrientationSpinnerAdapter() {
        Spinner displayOrientationSpinner = (Spinner) findViewById(R.id.spinnerDisplayOrientation);
        displayOrientationSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, DisplayOrientation.values()));
        // The spinner starts at the view model's current orientation, looked up by
        // DisplayOrientation.Companion.getPosition. This happens before OrientationSelectListener
        // is attached.
        displayOrientationSpinner.setSelection(DisplayOrientation.Companion.getPosition(getDeviceViewModel().getDisplayOrientation()));
        Spinner spinnerDisplayOrientation = (Spinner) findCachedViewById(R.id.spinnerDisplayOrientation);
        spinnerDisplayOrientation.setOnItemSelectedListener(new OrientationSelectListener(this));
    }
    
    private void setupPinTextChangeListener() {
        EditText playerPinText = (EditText) findCachedViewById(R.id.playerPinText);
        playerPinText.addTextChangedListener(new PinTextWatcher(this));
    }
    
    /**
     * The dialog cannot be cancelled, so the user must pick a button, and both buttons finish this
     * activity. Upgrade also starts UpgradeActivity, which is launched from the finishing
     * activity's context.
     */
    public final void showPlayerLimitationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme2);
        builder.setMessage(R.string.freeTierDeviceLimitMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(DeviceActivity.this, UpgradeActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
    
    /**
     * Twelve views each get a DeviceActionClickListener with this activity and a distinct index
     * from 0 to 11, each index used once. Changing which view gets which index changes the action
     * that view triggers.
     */
    private void setUpClickListener() {
        ((ImageButton) findCachedViewById(R.id.fetchAvailableLicenses)).setOnClickListener(new DeviceActionClickListener(3, this));
        ((ImageView) findCachedViewById(R.id.imageViewScheduledDownloadStartTime)).setOnClickListener(new DeviceActionClickListener(4, this));
        ((ImageView) findCachedViewById(R.id.imageViewScheduledDownloadEndTime)).setOnClickListener(new DeviceActionClickListener(5, this));
        ((TextView) findCachedViewById(R.id.scheduledDownloadStartTime)).setOnClickListener(new DeviceActionClickListener(6, this));
        ((TextView) findCachedViewById(R.id.scheduledDownloadEndTime)).setOnClickListener(new DeviceActionClickListener(7, this));
        ((ImageButton) findCachedViewById(R.id.navigateToPlaylistAssociationCommand)).setOnClickListener(new DeviceActionClickListener(8, this));
        ((ImageButton) findCachedViewById(R.id.navigateToOverlayAssociationCommand)).setOnClickListener(new DeviceActionClickListener(9, this));
        ((ImageButton) findCachedViewById(R.id.removeOverlayAssociationCommand)).setOnClickListener(new DeviceActionClickListener(10, this));
        ((Button) findCachedViewById(R.id.takePhotoCommand)).setOnClickListener(new DeviceActionClickListener(11, this));
        ((ImageView) findCachedViewById(R.id.deviceImageView)).setOnClickListener(new DeviceActionClickListener(0, this));
        ((ImageButton) findCachedViewById(R.id.navigateToAdvancedSettingsCommand)).setOnClickListener(new DeviceActionClickListener(1, this));
        ((Button) findCachedViewById(R.id.saveButton)).setOnClickListener(new DeviceActionClickListener(2, this));
    }
    
    /**
     * The title follows the edit mode set in getDataFromIntent: "edit player" when editing,
     * "create player" otherwise. Each ActionBar call is null-checked because getSupportActionBar
     * may return null.
     */
    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        if (getDeviceViewModel().isEditMode()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.edit_player);
            }
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.create_player);
            }
        }
        ActionBar homeAsUpActionBar = getSupportActionBar();
        if (homeAsUpActionBar != null) {
            homeAsUpActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar showHomeActionBar = getSupportActionBar();
        if (showHomeActionBar != null) {
            showHomeActionBar.setDisplayShowHomeEnabled(true);
        }
    }
    
    /**
     * Order matters here. Binding must exist before any view lookup, because findCachedViewById
     * would cache whatever findViewById returns at that time. getDataFromIntent must run before
     * setUpToolBar and before the orientation spinner reads the view model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpDataBinding();
        observeViewModelFields();
        setUpClickListener();
        getDataFromIntent();
        setDisplayOrientationSpinnerAdapter();
        setUpToolBar();
        setupPinTextChangeListener();
        setUpOfflineCachingToggle();
        // Loading only when there is no saved state means a recreated activity, such as after
        // rotation, relies on the data its retained view model already holds instead of fetching
        // it again.
        if (savedInstanceState == null) {
            getDeviceViewModel().loadTimeZones();
            getDeviceViewModel().loadLicenseInfo();
            getDeviceViewModel().loadTimeZones();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        getMenuInflater().inflate(R.menu.device_menu, menu);
        return true;
    }
    
    /**
     * Home acts as back. The Bluetooth screen opens only after location permission is granted.
     * Every item still falls through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.openBluetoothScreen) {
            PermissionHelper.INSTANCE.requestLocationPermission(this, new PermissionHandler() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(DeviceActivity.this, BTDiscoveryActivity.class);
                    DeviceActivity.this.startActivity(intent);
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * The picker opens at the current wall-clock time in 24-hour mode. The chosen time is written
     * only to the end-time TextView, zero-padded, so 9 and 5 become "09:05".
     */
    public final void showEndTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int selectedMinute) {
                TextView scheduledDownloadEndTime = (TextView) findCachedViewById(R.id.scheduledDownloadEndTime);
                scheduledDownloadEndTime.setText(String.format("%02d:%02d", hourOfDay, selectedMinute));
            }
        }, hour, minute, true);
        dialog.setTitle(getString(R.string.message_select_time));
        dialog.show();
    }
    
    /**
     * Mirrors showEndTimeDialog but writes to the start-time TextView, for example 14 and 30
     * become "14:30".
     */
    public final void showStartTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int selectedMinute) {
                TextView scheduledDownloadStartTime = (TextView) findCachedViewById(R.id.scheduledDownloadStartTime);
                scheduledDownloadStartTime.setText(String.format("%02d:%02d", hourOfDay, selectedMinute));
            }
        }, hour, minute, true);
        dialog.setTitle(getString(R.string.message_select_time));
        dialog.show();
    }
    
    // Looks views up by id once and caches them.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A missing id stores null, and a null lookup misses again, so only found views are
        // actually reused. The cache is never cleared, so it assumes the content view is not
        // replaced after the first lookup.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == INTENT_PLAYLIST_SETTING) {
            // With no data the playlist passed on is null, which clears whatever the view model
            // held.
            Playlist playlist = data != null ? (Playlist) data.getParcelableExtra("RESULT_SELECTED_PLAYLIST_ITEM") : null;
            getDeviceViewModel().setPlaylist(playlist);
        } else if (requestCode == INTENT_SELECT_DEVICE) {
            PlayerViewModel viewModel = getDeviceViewModel();
            ArrayList parcelableArrayListExtra = null;
            if (data != null) {
                parcelableArrayListExtra = data.getParcelableArrayListExtra("KEY_RESULT_NEC_DEVICES");
            }
            // A missing extra or missing data becomes an empty list, so the view model never
            // receives null here and the log line can call size().
            if (parcelableArrayListExtra == null) {
                parcelableArrayListExtra = new ArrayList<>();
            }
            viewModel.setNecDevices(parcelableArrayListExtra);
            AppLog.INSTANCE.log("necDeviceList " + getDeviceViewModel().getNecDevices().size());
        } else if (requestCode == INTENT_OVERLAY_SETTING) {
            Overlay overlay = data != null ? (Overlay) data.getParcelableExtra("RESULT_SELECTED_OVERLAY_ITEM") : null;
            getDeviceViewModel().setOverlay(overlay);
        } else if (requestCode == INTENT_SELECT_PICTURE) {
            // The content Uri is turned into a file path by ItemExtensions.getPath. If there is no
            // Uri or no path can be resolved, the current image file is left unchanged.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String filePath = ItemExtensions.getPath(this, uri);
                AppLog.INSTANCE.log("filePath " + filePath);
                if (filePath != null) {
                    File file = new File(filePath);
                    getDeviceViewModel().setImageFile(file);
                }
            }
        } else if (requestCode == INTENT_TAKE_PHOTO) {
            // The photo is taken from FileUtil rather than from data, so this branch runs
            // even when data is null.
            File file = FileUtil.INSTANCE.getPhotoFile();
            getDeviceViewModel().setImageFile(file);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including configuration changes after which the same view model
        // instance is handed to the new activity.
        getDeviceViewModel().dispose();
    }
    
    public DeviceActivity() {
        super();
        // The factory is an inner class, so it captures this activity for the ViewModelProvider
        // scope; creating it here does not create the view model yet.
        deviceViewModelDelegate = LazyKt.lazy(new PlayerViewModelFactory());
        hashId = new Hashids("HASHIDS_SALT_PLACEHOLDER", HashConstants.INSTANCE.getMinHashLength(), "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
    }
    
    /* The names this screen's listeners and observers call. */
    public static PlayerViewModel getDeviceViewModelOf(DeviceActivity activity) {
        // Forwarders like this let the separate listener and observer classes call into the
        // activity through a DeviceActivity reference.
        return activity.getDeviceViewModel();
    }

    public static ProgressDialogHelper getCustomProgress(DeviceActivity activity) {
        return activity.getCustomProgress();
    }

    public static void openImagePicker(DeviceActivity activity) {
        activity.openImagePicker();
    }

    public static void onStartTimeClicked(DeviceActivity activity) {
        activity.showStartTimeDialog();
    }

    public static void onEndTimeClicked(DeviceActivity activity) {
        activity.showEndTimeDialog();
    }

    /** The gallery, the first entry of the image source list. */
    public static void onFirstOptionSelected(DeviceActivity activity) {
        activity.openFilePicker();
    }

    /** The camera, the second entry. */
    public static void onSecondOptionSelected(DeviceActivity activity) {
        activity.openCameraIntent();
    }

    /** The player limit was reached. */
    public static void refreshViews(DeviceActivity activity) {
        activity.showPlayerLimitationDialog();
    }

    /**
     * Both of these forward to findCachedViewById and so share its cache.
     */
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    public View _$_findCachedViewById(int id) {
        return findCachedViewById(id);
    }

    /**
     * Drops the Glide target that loadImageFromUrl returns.
     */
    public final void loadImage(String url, ImageView imageView) {
        loadImageFromUrl(url, imageView);
    }

    /** Offline caching has no bound view: the toggle and the view model follow each other. */
    private void setUpOfflineCachingToggle() {
        CompoundButton toggle = (CompoundButton) findCachedViewById(R.id.offlineCachingToggle);
        // A null value is treated as unchecked.
        getDeviceViewModel().getOfflineCachingEnabled().observe(this, enabled -> toggle.setChecked(Boolean.TRUE.equals(enabled)));
        toggle.setOnCheckedChangeListener((button, checked) -> getDeviceViewModel().getOfflineCachingEnabled().setValue(checked));
    }

    // Creates the PlayerViewModel scoped to this activity.
    final class PlayerViewModelFactory extends Lambda<PlayerViewModel> implements Function0<PlayerViewModel> {
        
        @NotNull
        @Override
        public PlayerViewModel invoke() {
            // ViewModelProvider returns the instance already stored for this activity if one
            // exists, so recreated activities share one PlayerViewModel.
            return new ViewModelProvider(DeviceActivity.this).get(PlayerViewModel.class);
        }
        
        PlayerViewModelFactory() {
            // The argument is the function's arity; invoke takes no parameters.
            super(0);
        }
    }
    
    /**
     * Stateless, so one static instance serves every activity; each invoke call still creates a
     * new ProgressDialogHelper, and the Lazy delegate calls it at most once per activity.
     */
    static final class CustomProgressFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
        public static final CustomProgressFactory INSTANCE = new CustomProgressFactory();
        
        @Override
        public ProgressDialogHelper invoke() {
            return new ProgressDialogHelper();
        }
        
        CustomProgressFactory() {
            super(0);
        }
    }
}
