package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.PlayerViewModel;

/**
 * Binding for the device add form over a PlayerViewModel: 21 observed live data slots, seven
 * two-way text views, two two-way toggles, and visibility switches for progress bars and layouts.
 * Most view fields set in the constructor come from SettingsFormBinding.
 */
public class DeviceAddFragmentBinding extends SettingsFormBinding {

    /**
     * This layout has no included layouts, so the array lookup gets null for them.
     */
    public static final ViewDataBinding.f sIncludes = null;
    /**
     * Maps view ids to fixed slots 24 to 42 of the bindings array. The private constructor reads
     * those slots by the same numbers, so an index changed here must change there too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alrivo.xogo.R.id.toolbar, 24);
        sViewsWithIds.put(com.alrivo.xogo.R.id.deviceAddMainLayout, 25);
        sViewsWithIds.put(com.alrivo.xogo.R.id.playerPinTextContainer, 26);
        sViewsWithIds.put(com.alrivo.xogo.R.id.spinnerLicenseInfo, 27);
        sViewsWithIds.put(com.alrivo.xogo.R.id.spinnerDisplayOrientation, 28);
        sViewsWithIds.put(com.alrivo.xogo.R.id.linearLayout5, 29);
        sViewsWithIds.put(com.alrivo.xogo.R.id.linearLayout1, 30);
        sViewsWithIds.put(com.alrivo.xogo.R.id.navigateToPlaylistAssociationCommand, 31);
        sViewsWithIds.put(com.alrivo.xogo.R.id.view, 32);
        sViewsWithIds.put(com.alrivo.xogo.R.id.deviceAssociatedPlaylistItemImage, 33);
        sViewsWithIds.put(com.alrivo.xogo.R.id.navigateToOverlayAssociationCommand, 34);
        sViewsWithIds.put(com.alrivo.xogo.R.id.view2, 35);
        sViewsWithIds.put(com.alrivo.xogo.R.id.deviceAssociatedOverlayItemImage, 36);
        sViewsWithIds.put(com.alrivo.xogo.R.id.removeOverlayAssociationCommand, 37);
        sViewsWithIds.put(com.alrivo.xogo.R.id.spinnerTimezone, 38);
        sViewsWithIds.put(com.alrivo.xogo.R.id.imageViewScheduledDownloadStartTime, 39);
        sViewsWithIds.put(com.alrivo.xogo.R.id.imageViewScheduledDownloadEndTime, 40);
        sViewsWithIds.put(com.alrivo.xogo.R.id.navigateToAdvancedSettingsCommand, 41);
        sViewsWithIds.put(com.alrivo.xogo.R.id.saveButton, 42);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ConstraintLayout constraintLayout;
    public final ToggleButton enableToggle;
    public final ProgressBar loadingIndicator;
    public final LinearLayout overlayAssociationLayout;
    public final LinearLayout licenseInfoLayout;
    public final LinearLayout playlistAssociationLayout;
    public final TextView playlistNameText;
    public final TextView overlayNameText;
    public final ProgressBar limitationsProgress;
    public final ProgressBar secondaryProgress;
    public final ConstraintLayout playerPinLayout;
    // listeners
    public e0.k.g firstNameInputTextAttrChanged = new e0.k.g() {
        // Pairs with the 0x604000 block in a(), which pushes getPlayerName (slot 14) into
        // firstNameInput.
        @Override
        public void a() {
            // writes the edited text to viewModel.getPlayerName()
            String callbackArg_0 = d0.a.a.a.a.c(firstNameInput);
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerName()
            e0.n.r<String> viewModelPlayerName = null;
            // viewModel.getPlayerName() != null
            boolean viewModelPlayerNameJavaLangObjectNull = false;

            // With no view model, or a null getPlayerName(), the edit is dropped: the view keeps
            // its text but nothing reaches the view model. The same two guards repeat in every
            // listener below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerName = viewModel.getPlayerName();

                viewModelPlayerNameJavaLangObjectNull = (viewModelPlayerName) != (null);
                if (viewModelPlayerNameJavaLangObjectNull) {

                    viewModelPlayerName.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * lastNameInput is two-way bound to getPlayerNotes (slot 7). The push side is the 0x600080
     * block.
     */
    public e0.k.g lastNameInputTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getPlayerNotes()
            String callbackArg_0 = d0.a.a.a.a.c(lastNameInput);
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getPlayerNotes()
            e0.n.r<String> viewModelPlayerNotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerNotes() != null
            boolean viewModelPlayerNotesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerNotes = viewModel.getPlayerNotes();

                viewModelPlayerNotesJavaLangObjectNull = (viewModelPlayerNotes) != (null);
                if (viewModelPlayerNotesJavaLangObjectNull) {

                    viewModelPlayerNotes.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * enableToggle feeds getPlaybackSyncToggle (slot 18). enabledToggle further down feeds
     * getScheduledDownloadChecked (slot 0). The names differ by one letter, so keep their bindings
     * apart.
     */
    public e0.k.g enableToggleCheckedAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the checked state to viewModel.getPlaybackSyncToggle()
            boolean callbackArg_0 = enableToggle.isChecked();
            // viewModel.getPlaybackSyncToggle()
            e0.n.r<Boolean> viewModelPlaybackSyncToggle = null;
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getPlaybackSyncToggle() != null
            boolean viewModelPlaybackSyncToggleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlaybackSyncToggle = viewModel.getPlaybackSyncToggle();

                viewModelPlaybackSyncToggleJavaLangObjectNull = (viewModelPlaybackSyncToggle) != (null);
                if (viewModelPlaybackSyncToggleJavaLangObjectNull) {

                    viewModelPlaybackSyncToggle.b(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };
    /**
     * playlistNameText is two-way bound to getPlayerVersion (slot 6). The push side is the
     * 0x600040 block.
     */
    public e0.k.g playlistNameTextTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getPlayerVersion()
            String callbackArg_0 = d0.a.a.a.a.c(playlistNameText);
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getPlayerVersion()
            e0.n.r<String> viewModelPlayerVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerVersion() != null
            boolean viewModelPlayerVersionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerVersion = viewModel.getPlayerVersion();

                viewModelPlayerVersionJavaLangObjectNull = (viewModelPlayerVersion) != (null);
                if (viewModelPlayerVersionJavaLangObjectNull) {

                    viewModelPlayerVersion.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * overlayNameText is two-way bound to getLastOnline (slot 9). The push side is the 0x600200
     * block.
     */
    public e0.k.g overlayNameTextTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getLastOnline()
            String callbackArg_0 = d0.a.a.a.a.c(overlayNameText);
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getLastOnline()
            e0.n.r<String> viewModelLastOnline = null;
            // viewModel.getLastOnline() != null
            boolean viewModelLastOnlineJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastOnline = viewModel.getLastOnline();

                viewModelLastOnlineJavaLangObjectNull = (viewModelLastOnline) != (null);
                if (viewModelLastOnlineJavaLangObjectNull) {

                    viewModelLastOnline.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * notesInput is two-way bound to getPlayerPin (slot 15). The push side is the 0x608000 block.
     */
    public e0.k.g notesInputTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getPlayerPin()
            String callbackArg_0 = d0.a.a.a.a.c(notesInput);
            // viewModel.getPlayerPin() != null
            boolean viewModelPlayerPinJavaLangObjectNull = false;
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerPin()
            e0.n.r<String> viewModelPlayerPin = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerPin = viewModel.getPlayerPin();

                viewModelPlayerPinJavaLangObjectNull = (viewModelPlayerPin) != (null);
                if (viewModelPlayerPinJavaLangObjectNull) {

                    viewModelPlayerPin.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * statusText is two-way bound to getScheduledDownloadEndTime (slot 12). The push side is the
     * 0x601000 block.
     */
    public e0.k.g statusTextTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getScheduledDownloadEndTime()
            String callbackArg_0 = d0.a.a.a.a.c(statusText);
            // viewModel.getScheduledDownloadEndTime() != null
            boolean viewModelScheduledDownloadEndTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getScheduledDownloadEndTime()
            e0.n.r<String> viewModelScheduledDownloadEndTime = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadEndTime = viewModel.getScheduledDownloadEndTime();

                viewModelScheduledDownloadEndTimeJavaLangObjectNull = (viewModelScheduledDownloadEndTime) != (null);
                if (viewModelScheduledDownloadEndTimeJavaLangObjectNull) {

                    viewModelScheduledDownloadEndTime.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * infoText is two-way bound to getScheduledDownloadStartTime (slot 20). The push side is the
     * 0x700000 block.
     */
    public e0.k.g infoTextTextAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the edited text to viewModel.getScheduledDownloadStartTime()
            String callbackArg_0 = d0.a.a.a.a.c(infoText);
            // viewModel.getScheduledDownloadStartTime() != null
            boolean viewModelScheduledDownloadStartTimeJavaLangObjectNull = false;
            // viewModel.getScheduledDownloadStartTime()
            e0.n.r<String> viewModelScheduledDownloadStartTime = null;
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadStartTime = viewModel.getScheduledDownloadStartTime();

                viewModelScheduledDownloadStartTimeJavaLangObjectNull = (viewModelScheduledDownloadStartTime) != (null);
                if (viewModelScheduledDownloadStartTimeJavaLangObjectNull) {

                    viewModelScheduledDownloadStartTime.b(callbackArg_0);
                }
            }
        }
    };
    /**
     * enabledToggle pairs with slot 0. Its value is pushed back in the 0x600001 block at the end
     * of a().
     */
    public e0.k.g enabledToggleCheckedAttrChanged = new e0.k.g() {
        @Override
        public void a() {
            // writes the checked state to viewModel.getScheduledDownloadChecked()
            boolean callbackArg_0 = enabledToggle.isChecked();
            // viewModel
            PlayerViewModel viewModel = DeviceAddFragmentBinding.this.mViewModel;
            // viewModel.getScheduledDownloadChecked()
            e0.n.r<Boolean> viewModelScheduledDownloadChecked = null;
            // viewModel.getScheduledDownloadChecked() != null
            boolean viewModelScheduledDownloadCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadChecked = viewModel.getScheduledDownloadChecked();

                viewModelScheduledDownloadCheckedJavaLangObjectNull = (viewModelScheduledDownloadChecked) != (null);
                if (viewModelScheduledDownloadCheckedJavaLangObjectNull) {

                    viewModelScheduledDownloadChecked.b(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public DeviceAddFragmentBinding(e0.k.e bindingComponent, View root) {
        // 43 is the length of the bindings array. The constructor reads indices 0 to 23 directly,
        // and 24 to 42 come from sViewsWithIds, so any new index must stay below 43.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private DeviceAddFragmentBinding(e0.k.e bindingComponent, View root, Object[] bindings) {
        // 21 is the number of live data slots. It must match cases 0 to 20 in a(int, Object, int)
        // and the slot numbers passed to a(slot, data) in a(). Adding a slot means changing all
        // three together.
        super(bindingComponent, root, 21
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[36]
            , (ImageView) bindings[33]
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[40]
            , (ImageView) bindings[39]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (ImageButton) bindings[41]
            , (ImageButton) bindings[34]
            , (ImageButton) bindings[31]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[26]
            , (ImageButton) bindings[37]
            , (Button) bindings[42]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (Spinner) bindings[28]
            , (Spinner) bindings[27]
            , (Spinner) bindings[38]
            , (Button) bindings[1]
            , (ToggleButton) bindings[16]
            , (Toolbar) bindings[24]
            , (View) bindings[32]
            , (View) bindings[35]);
        // Tags on the bound views are reset once the bindings array has been filled.
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[11];
        this.constraintLayout.setTag(null);
        this.enableToggle = (ToggleButton) bindings[13];
        this.enableToggle.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[14];
        this.loadingIndicator.setTag(null);
        this.overlayAssociationLayout = (LinearLayout) bindings[15];
        this.overlayAssociationLayout.setTag(null);
        this.licenseInfoLayout = (LinearLayout) bindings[17];
        this.licenseInfoLayout.setTag(null);
        this.playlistAssociationLayout = (LinearLayout) bindings[20];
        this.playlistAssociationLayout.setTag(null);
        this.playlistNameText = (TextView) bindings[21];
        this.playlistNameText.setTag(null);
        this.overlayNameText = (TextView) bindings[22];
        this.overlayNameText.setTag(null);
        this.limitationsProgress = (ProgressBar) bindings[23];
        this.limitationsProgress.setTag(null);
        this.secondaryProgress = (ProgressBar) bindings[6];
        this.secondaryProgress.setTag(null);
        this.playerPinLayout = (ConstraintLayout) bindings[8];
        this.playerPinLayout.setTag(null);
        this.notesInput.setTag(null);
        this.statusText.setTag(null);
        this.infoText.setTag(null);
        this.saveButton.setTag(null);
        this.enabledToggle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from the view.
        root.setTag(e0.k.l.a.dataBinding, this);
        // Marks the full-rebind bit, so the first pass sets every view and attaches the listeners.
        this.e();
    }
    /**
     * Reports pending work while any bit is set. The field starts at -1, every bit set, so this is
     * true until e() replaces it.
     */
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void e() {
        synchronized(this) {
                // 0x400000 is in every view mask and is the only bit that attaches the
                // reverse-binding listeners. Assigning it here, rather than OR-ing it, replaces
                // whatever was pending with one complete refresh.
                mDirtyFlags = 0x400000L;
        }
        f();
    }

    // Maps each observed live data slot to its dirty flag bit
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. Unknown ids fall through to false and mark nothing.
        switch (localFieldId) {
        case 0 :
            return onCheckedStateChanged(fieldId);
        case 1 :
            return onNameTextChanged(fieldId);
        case 2 :
            return onLoadingChanged(fieldId);
        case 3 :
            return onSecondaryLoadingChanged(fieldId);
        case 4 :
            return onLabelTextChanged(fieldId);
        case 5 :
            return onLicenseVisibilityChanged(fieldId);
        case 6 :
            return onPlaylistTextChanged(fieldId);
        case 7 :
            return onOverlayTextChanged(fieldId);
        case 8 :
            return onLicenseLayoutChanged(fieldId);
        case 9 :
            return onOverlayNameChanged(fieldId);
        case 10 :
            return onPinLayoutChanged(fieldId);
        case 11 :
            return onOverlayLayoutChanged(fieldId);
        case 12 :
            return onDeviceNameChanged(fieldId);
        case 13 :
            return onPlaylistLayoutChanged(fieldId);
        case 14 :
            return onStatusTextChanged(fieldId);
        case 15 :
            return onSubtitleTextChanged(fieldId);
        case 16 :
            return onRemoveVisibilityChanged(fieldId);
        case 17 :
            return onDownloadVisibilityChanged(fieldId);
        case 18 :
            return onEnabledChanged(fieldId);
        case 19 :
            return onTitleChanged(fieldId);
        case 20 :
            return onDescriptionChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true. Any other fieldId leaves the flags
     * alone and returns false. Every on...Changed handler below follows the same rule with its own
     * bit.
     */
    public final boolean onCheckedStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLicenseVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlaylistTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOverlayTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLicenseLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOverlayNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPinLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOverlayLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlaylistLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemoveVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownloadVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200000 is part of every slot mask in a(), so after a new view model the next pass
            // re-reads all 21 live data values and hands each to a(slot, data) again with the new
            // object.
            mDirtyFlags |= 0x200000L;
        }
        a(2);
        super.f();
    }

    // Reads the dirty view model values and pushes them into the views
    @Override
    public void a() {
        long dirtyFlags;
        // Snapshot and clear the flags under the same lock the change handlers use, so a change
        // that lands while this pass runs sets a fresh bit for the next pass instead of being
        // wiped by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        PlayerViewModel viewModel = mViewModel;
        String associatedPlaylistSummary = null;
        int loadingIndicatorVisibility = 0;
        int clearButtonVisibility = 0;
        int secondaryProgressVisibility = 0;
        String associatedPlaylistName = null;
        int constraintLayoutVisibility = 0;
        String playerNotes = null;
        String associatedOverlayName = null;
        String scheduledDownloadStartTime = null;
        boolean scheduledDownloadChecked = false;
        String playerVersion = null;
        int licenseInfoLayoutVisibility = 0;
        boolean playbackSyncToggle = false;
        int limitationsProgressVisibility = 0;
        String lastOnline = null;
        int playerPinLayoutVisibility = 0;
        String scheduledDownloadEndTime = null;
        int playlistAssociationLayoutVisibility = 0;
        String playerPin = null;
        String playerName = null;
        int avatarImageVisibility = 0;
        int saveButtonVisibility = 0;
        int overlayAssociationLayoutVisibility = 0;

        // Mask 0x7fffff covers bits 0 to 22, every flag this class defines: bit n for live data
        // slot n (slot 4 is 1 << 4 = 0x10, slot 20 is 0x100000), 0x200000 for a new view model and
        // 0x400000 for a full rebind. Each slot block tests 0x600000 plus its own bit (slot 4 uses
        // 0x600010), so either high bit re-reads all 21 slots.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                // With no view model, every slot is handed null data. Each String below then stays
                // null, and the bound text views are given null.
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadChecked() : null;
                a(0, data);
                scheduledDownloadChecked = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistSummary() : null;
                a(1, data);
                if (data != null) {
                    associatedPlaylistSummary = (String) data.a();
                }
            }
            long loadingFlags = dirtyFlags & 0x600004L;
            if (loadingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadLoading() : null;
                a(2, data);
                boolean loading = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 1073741824L : 536870912L;
                }
                // getScheduledDownloadLoading drives loadingIndicator. GONE rather than INVISIBLE,
                // so the hidden indicator takes no layout space.
                loadingIndicatorVisibility = loading ? View.VISIBLE : View.GONE;
            }
            long licensesLoadingFlags = dirtyFlags & 0x600008L;
            if (licensesLoadingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getLicensesLoading() : null;
                a(3, data);
                boolean licensesLoading = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (licensesLoadingFlags != 0L) {
                    if (licensesLoading) {
                        dirtyFlags = (dirtyFlags | 0x10000000L) | 1099511627776L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x8000000L) | 549755813888L;
                    }
                }
                // The clear button and the secondary progress bar are always opposite. While
                // getLicensesLoading is true the bar shows and the button is gone.
                clearButtonVisibility = licensesLoading ? View.GONE : View.VISIBLE;
                secondaryProgressVisibility = licensesLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistName() : null;
                a(4, data);
                if (data != null) {
                    associatedPlaylistName = (String) data.a();
                }
            }
            long overlayVisibleFlags = dirtyFlags & 0x600020L;
            if (overlayVisibleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedOverlayVisible() : null;
                a(5, data);
                boolean overlayVisible = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (overlayVisibleFlags != 0L) {
                    dirtyFlags |= overlayVisible ? 68719476736L : 34359738368L;
                }
                // getAssociatedOverlayVisible drives constraintLayout's visibility.
                constraintLayoutVisibility = overlayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerVersion() : null;
                a(6, data);
                if (data != null) {
                    playerVersion = (String) data.a();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerNotes() : null;
                a(7, data);
                if (data != null) {
                    playerNotes = (String) data.a();
                }
            }
            long scheduledToggleFlags = dirtyFlags & 0x600100L;
            if (scheduledToggleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadToggle() : null;
                a(8, data);
                boolean scheduledToggle = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (scheduledToggleFlags != 0L) {
                    dirtyFlags |= scheduledToggle ? 4398046511104L : 2199023255552L;
                }
                // getScheduledDownloadToggle drives licenseInfoLayout's visibility.
                licenseInfoLayoutVisibility = scheduledToggle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLastOnline() : null;
                a(9, data);
                if (data != null) {
                    lastOnline = (String) data.a();
                }
            }
            long playlistVisibleFlags = dirtyFlags & 0x600400L;
            if (playlistVisibleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistVisible() : null;
                a(10, data);
                boolean playlistVisible = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (playlistVisibleFlags != 0L) {
                    dirtyFlags |= playlistVisible ? 16777216L : 8388608L;
                }
                // getAssociatedPlaylistVisible drives playerPinLayout's visibility.
                playerPinLayoutVisibility = playlistVisible ? View.VISIBLE : View.GONE;
            }
            long offlineCachingFlags = dirtyFlags & 0x600800L;
            if (offlineCachingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getOfflineCachingEnabled() : null;
                a(11, data);
                boolean offlineCaching = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (offlineCachingFlags != 0L) {
                    dirtyFlags |= offlineCaching ? 274877906944L : 137438953472L;
                }
                // getOfflineCachingEnabled drives overlayAssociationLayout's visibility.
                overlayAssociationLayoutVisibility = offlineCaching ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadEndTime() : null;
                a(12, data);
                if (data != null) {
                    scheduledDownloadEndTime = (String) data.a();
                }
            }
            long uploadProgressFlags = dirtyFlags & 0x602000L;
            if (uploadProgressFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getUploadProgressVisible() : null;
                a(13, data);
                boolean uploadProgress = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (uploadProgressFlags != 0L) {
                    dirtyFlags |= uploadProgress ? 17592186044416L : 8796093022208L;
                }
                // getUploadProgressVisible drives playlistAssociationLayout's visibility.
                playlistAssociationLayoutVisibility = uploadProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerName() : null;
                a(14, data);
                if (data != null) {
                    playerName = (String) data.a();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerPin() : null;
                a(15, data);
                if (data != null) {
                    playerPin = (String) data.a();
                }
            }
            long photoTakenFlags = dirtyFlags & 0x610000L;
            if (photoTakenFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getDevicePhotoTaken() : null;
                a(16, data);
                boolean photoTaken = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (photoTakenFlags != 0L) {
                    if (photoTaken) {
                        dirtyFlags = (dirtyFlags | 0x4000000L) | 17179869184L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x2000000L) | 8589934592L;
                    }
                }
                // The avatar image and the save button swap on getDevicePhotoTaken. A taken photo
                // shows the avatar and hides the save button.
                saveButtonVisibility = photoTaken ? View.GONE : View.VISIBLE;
                avatarImageVisibility = photoTaken ? View.VISIBLE : View.GONE;
            }
            long limitationsLoadingFlags = dirtyFlags & 0x620000L;
            if (limitationsLoadingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getLimitationsLoading() : null;
                a(17, data);
                boolean limitationsLoading = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
                if (limitationsLoadingFlags != 0L) {
                    dirtyFlags |= limitationsLoading ? 4294967296L : 2147483648L;
                }
                // getLimitationsLoading drives limitationsProgress: shown while true, gone
                // otherwise.
                limitationsProgressVisibility = limitationsLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlaybackSyncToggle() : null;
                a(18, data);
                playbackSyncToggle = ViewDataBinding.a(data != null ? (Boolean) data.a() : null);
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedOverlayName() : null;
                a(19, data);
                if (data != null) {
                    associatedOverlayName = (String) data.a();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadStartTime() : null;
                a(20, data);
                if (data != null) {
                    scheduledDownloadStartTime = (String) data.a();
                }
            }
        }
        // One-way text pushes with no listener. nameLabel shows getAssociatedOverlayName (slot
        // 19), emailLabel getAssociatedPlaylistName (slot 4), phoneLabel
        // getAssociatedPlaylistSummary (slot 1).
        if ((dirtyFlags & 0x680000L) != 0) {
            d0.a.a.a.a.a(this.nameLabel, (CharSequence) associatedOverlayName);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            d0.a.a.a.a.a(this.emailLabel, (CharSequence) associatedPlaylistName);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            d0.a.a.a.a.a(this.phoneLabel, (CharSequence) associatedPlaylistSummary);
        }
        // Both views share slot 16's bit, so they always update together and stay opposite.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.avatarImage.setVisibility(avatarImageVisibility);
            this.saveButton.setVisibility(saveButtonVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            d0.a.a.a.a.a((TextView) this.firstNameInput, (CharSequence) playerName);
        }
        // Listeners are attached only on a full rebind, not when the view model changes. Each
        // listener reads mViewModel when it fires, so a swapped model still receives edits without
        // reattaching.
        if ((dirtyFlags & 0x400000L) != 0) {
            d0.a.a.a.a.a(this.firstNameInput, null, null, null, firstNameInputTextAttrChanged);
            d0.a.a.a.a.a(this.lastNameInput, null, null, null, lastNameInputTextAttrChanged);
            d0.a.a.a.a.a(this.enableToggle, null, enableToggleCheckedAttrChanged);
            d0.a.a.a.a.a(this.playlistNameText, null, null, null, playlistNameTextTextAttrChanged);
            d0.a.a.a.a.a(this.overlayNameText, null, null, null, overlayNameTextTextAttrChanged);
            d0.a.a.a.a.a(this.notesInput, null, null, null, notesInputTextAttrChanged);
            d0.a.a.a.a.a(this.statusText, null, null, null, statusTextTextAttrChanged);
            d0.a.a.a.a.a(this.infoText, null, null, null, infoTextTextAttrChanged);
            d0.a.a.a.a.a(this.enabledToggle, null, enabledToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            d0.a.a.a.a.a((TextView) this.lastNameInput, (CharSequence) playerNotes);
        }
        // Both views share slot 3's bit, so they always update together and stay opposite.
        if ((dirtyFlags & 0x600008L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            this.secondaryProgress.setVisibility(secondaryProgressVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.constraintLayout.setVisibility(constraintLayoutVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // enableToggle takes getPlaybackSyncToggle. enabledToggle, at the end of this method,
            // takes getScheduledDownloadChecked.
            d0.a.a.a.a.a(this.enableToggle, playbackSyncToggle);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.overlayAssociationLayout.setVisibility(overlayAssociationLayoutVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.licenseInfoLayout.setVisibility(licenseInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.playlistAssociationLayout.setVisibility(playlistAssociationLayoutVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            d0.a.a.a.a.a(this.playlistNameText, (CharSequence) playerVersion);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            d0.a.a.a.a.a(this.overlayNameText, (CharSequence) lastOnline);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.limitationsProgress.setVisibility(limitationsProgressVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.playerPinLayout.setVisibility(playerPinLayoutVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            d0.a.a.a.a.a((TextView) this.notesInput, (CharSequence) playerPin);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            d0.a.a.a.a.a(this.statusText, (CharSequence) scheduledDownloadEndTime);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            d0.a.a.a.a.a(this.infoText, (CharSequence) scheduledDownloadStartTime);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            d0.a.a.a.a.a(this.enabledToggle, scheduledDownloadChecked);
        }
    }
}
