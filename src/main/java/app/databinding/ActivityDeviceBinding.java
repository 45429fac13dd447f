/*
 * Keeps the device form's views in step with a PlayerViewModel in both directions. The public
 * constructor has mapBindings fill a 43-slot array, and the private one hands most views to
 * ActivityDeviceBindingBase, keeps the rest here and calls invalidateAll. Each executeBindings
 * pass snapshots the dirty bits, re-reads and re-registers the LiveData whose bits are set, and
 * then writes only the affected views; onFieldChange later sets the bit of whichever registered
 * LiveData changed. Edits flow back through the InverseBindingListener fields into the view
 * model's MutableLiveData, which triggers another pass. mDirtyFlags is shared by every path and is
 * only touched under this object's lock.
 */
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.PlayerViewModel;

/**
 * Binding for the device add form over a PlayerViewModel: 21 observed live data slots, seven
 * two-way text views, two two-way toggles, and visibility switches for progress bars and layouts.
 * Most view fields set in the constructor come from ActivityDeviceBindingBase.
 */
public class ActivityDeviceBinding extends ActivityDeviceBindingBase {

    /**
     * This layout has no included layouts, so the array lookup gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 24 to 42 of the bindings array. The private constructor reads
     * those slots by the same numbers, so an index changed here must change there too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; mapBindings reads it on every construction.
        sViewsWithIds = new SparseIntArray();
        // Indices 24 to 42 are views with ids but no bound expression; the private constructor
        // passes each of them straight to the base.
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
    /**
     * This class keeps bindings indices 0, 6, 8, 11, 13 to 15, 17 and 20 to 23, and the other
     * bound views live in the base. constraintLayout, at index 11, follows
     * getAssociatedOverlayVisible (slot 5).
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Index 13, checked from getPlaybackSyncToggle (slot 18).
     */
    public final ToggleButton enableToggle;
    /**
     * Index 14, shown or gone with getScheduledDownloadLoading (slot 2).
     */
    public final ProgressBar loadingIndicator;
    /**
     * Follows getOfflineCachingEnabled (slot 11).
     */
    public final LinearLayout overlayAssociationLayout;
    /**
     * Follows getScheduledDownloadToggle (slot 8).
     */
    public final LinearLayout licenseInfoLayout;
    /**
     * Follows getUploadProgressVisible (slot 13).
     */
    public final LinearLayout playlistAssociationLayout;
    /**
     * Shows getPlayerVersion (slot 6) and writes edits back to it.
     */
    public final TextView playlistNameText;
    /**
     * Shows getLastOnline (slot 9) and writes edits back to it.
     */
    public final TextView overlayNameText;
    /**
     * Follows getLimitationsLoading (slot 17).
     */
    public final ProgressBar limitationsProgress;
    /**
     * Shown while getLicensesLoading (slot 3) is true.
     */
    public final ProgressBar secondaryProgress;
    /**
     * Follows getAssociatedPlaylistVisible (slot 10).
     */
    public final ConstraintLayout playerPinLayout;
    // listeners
    public InverseBindingListener firstNameInputTextAttrChanged = new InverseBindingListener() {
        // Pairs with the 0x604000 block in executeBindings(), which pushes getPlayerName (slot 14) into
        // firstNameInput.
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getPlayerName()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerName()
            MutableLiveData<String> viewModelPlayerName = null;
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

                    // setValue, unlike postValue, must run on the main thread, where text watchers
                    // fire. It notifies this binding's own slot 14 registration, so
                    // onStatusTextChanged sets 0x4000 and the next pass pushes the same text back
                    // into firstNameInput. TextViewBindingAdapter.setText leaves text that already
                    // matches untouched, which ends the round trip there.
                    viewModelPlayerName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * lastNameInput is two-way bound to getPlayerNotes (slot 7). The push side is the 0x600080
     * block.
     */
    public InverseBindingListener lastNameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getPlayerNotes()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getPlayerNotes()
            MutableLiveData<String> viewModelPlayerNotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerNotes() != null
            boolean viewModelPlayerNotesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerNotes = viewModel.getPlayerNotes();

                viewModelPlayerNotesJavaLangObjectNull = (viewModelPlayerNotes) != (null);
                if (viewModelPlayerNotesJavaLangObjectNull) {

                    // This reaches slot 7, so onOverlayTextChanged sets 0x80 and the 0x600080
                    // write refreshes lastNameInput with the text just typed.
                    viewModelPlayerNotes.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * enableToggle feeds getPlaybackSyncToggle (slot 18). enabledToggle further down feeds
     * getScheduledDownloadChecked (slot 0). The names differ by one letter, so keep their bindings
     * apart.
     */
    public InverseBindingListener enableToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state to viewModel.getPlaybackSyncToggle()
            boolean callbackArg_0 = enableToggle.isChecked();
            // viewModel.getPlaybackSyncToggle()
            MutableLiveData<Boolean> viewModelPlaybackSyncToggle = null;
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getPlaybackSyncToggle() != null
            boolean viewModelPlaybackSyncToggleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlaybackSyncToggle = viewModel.getPlaybackSyncToggle();

                viewModelPlaybackSyncToggleJavaLangObjectNull = (viewModelPlaybackSyncToggle) != (null);
                if (viewModelPlaybackSyncToggleJavaLangObjectNull) {

                    // The checked state is boxed for the LiveData. The round trip through slot 18
                    // sets 0x40000, and CompoundButtonBindingAdapter.setChecked only changes the
                    // button when the state differs, so the echo does not fire this listener
                    // again.
                    viewModelPlaybackSyncToggle.setValue(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };
    /**
     * playlistNameText is two-way bound to getPlayerVersion (slot 6). The push side is the
     * 0x600040 block.
     */
    public InverseBindingListener playlistNameTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getPlayerVersion()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(playlistNameText);
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getPlayerVersion()
            MutableLiveData<String> viewModelPlayerVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerVersion() != null
            boolean viewModelPlayerVersionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerVersion = viewModel.getPlayerVersion();

                viewModelPlayerVersionJavaLangObjectNull = (viewModelPlayerVersion) != (null);
                if (viewModelPlayerVersionJavaLangObjectNull) {

                    // Slot 6's handler, onPlaylistTextChanged, sets 0x40 after this write.
                    viewModelPlayerVersion.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * overlayNameText is two-way bound to getLastOnline (slot 9). The push side is the 0x600200
     * block.
     */
    public InverseBindingListener overlayNameTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getLastOnline()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(overlayNameText);
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getLastOnline()
            MutableLiveData<String> viewModelLastOnline = null;
            // viewModel.getLastOnline() != null
            boolean viewModelLastOnlineJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastOnline = viewModel.getLastOnline();

                viewModelLastOnlineJavaLangObjectNull = (viewModelLastOnline) != (null);
                if (viewModelLastOnlineJavaLangObjectNull) {

                    // Marks 0x200 through slot 9 and onOverlayNameChanged.
                    viewModelLastOnline.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * notesInput is two-way bound to getPlayerPin (slot 15). The push side is the 0x608000 block.
     */
    public InverseBindingListener notesInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getPlayerPin()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(notesInput);
            // viewModel.getPlayerPin() != null
            boolean viewModelPlayerPinJavaLangObjectNull = false;
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlayerPin()
            MutableLiveData<String> viewModelPlayerPin = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlayerPin = viewModel.getPlayerPin();

                viewModelPlayerPinJavaLangObjectNull = (viewModelPlayerPin) != (null);
                if (viewModelPlayerPinJavaLangObjectNull) {

                    // Slot 15 and onSubtitleTextChanged set 0x8000, so notesInput is rewritten
                    // with the PIN text on the next pass.
                    viewModelPlayerPin.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * statusText is two-way bound to getScheduledDownloadEndTime (slot 12). The push side is the
     * 0x601000 block.
     */
    public InverseBindingListener statusTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getScheduledDownloadEndTime()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(statusText);
            // viewModel.getScheduledDownloadEndTime() != null
            boolean viewModelScheduledDownloadEndTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getScheduledDownloadEndTime()
            MutableLiveData<String> viewModelScheduledDownloadEndTime = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadEndTime = viewModel.getScheduledDownloadEndTime();

                viewModelScheduledDownloadEndTimeJavaLangObjectNull = (viewModelScheduledDownloadEndTime) != (null);
                if (viewModelScheduledDownloadEndTimeJavaLangObjectNull) {

                    // Slot 12, handled by onDeviceNameChanged, sets 0x1000 in response.
                    viewModelScheduledDownloadEndTime.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * infoText is two-way bound to getScheduledDownloadStartTime (slot 20). The push side is the
     * 0x700000 block.
     */
    public InverseBindingListener infoTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text to viewModel.getScheduledDownloadStartTime()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText);
            // viewModel.getScheduledDownloadStartTime() != null
            boolean viewModelScheduledDownloadStartTimeJavaLangObjectNull = false;
            // viewModel.getScheduledDownloadStartTime()
            MutableLiveData<String> viewModelScheduledDownloadStartTime = null;
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadStartTime = viewModel.getScheduledDownloadStartTime();

                viewModelScheduledDownloadStartTimeJavaLangObjectNull = (viewModelScheduledDownloadStartTime) != (null);
                if (viewModelScheduledDownloadStartTimeJavaLangObjectNull) {

                    // Sets 0x100000 through slot 20 and onDescriptionChanged.
                    viewModelScheduledDownloadStartTime.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * enabledToggle pairs with slot 0. Its value is pushed back in the 0x600001 block at the end
     * of executeBindings().
     */
    public InverseBindingListener enabledToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state to viewModel.getScheduledDownloadChecked()
            boolean callbackArg_0 = enabledToggle.isChecked();
            // viewModel
            PlayerViewModel viewModel = ActivityDeviceBinding.this.mViewModel;
            // viewModel.getScheduledDownloadChecked()
            MutableLiveData<Boolean> viewModelScheduledDownloadChecked = null;
            // viewModel.getScheduledDownloadChecked() != null
            boolean viewModelScheduledDownloadCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScheduledDownloadChecked = viewModel.getScheduledDownloadChecked();

                viewModelScheduledDownloadCheckedJavaLangObjectNull = (viewModelScheduledDownloadChecked) != (null);
                if (viewModelScheduledDownloadCheckedJavaLangObjectNull) {

                    // Slot 0 and onCheckedStateChanged set 0x1; the 0x600001 write then finds
                    // enabledToggle already in that state and leaves it.
                    viewModelScheduledDownloadChecked.setValue(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 43 is the length of the bindings array. The constructor reads indices 0 to 23 directly,
        // and 24 to 42 come from sViewsWithIds, so any new index must stay below 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of live data slots. It must match cases 0 to 20 in onFieldChange
        // and the slot numbers passed to updateLiveDataRegistration in executeBindings(). Adding a slot means changing all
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
        // Index 0, the layout's root; unlike most views it is held here rather than in the base.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[11];
        this.constraintLayout.setTag(null);
        // Index 13. enabledToggle, cleared at the end of this list, is a base field instead.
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
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the full-rebind bit, so the first pass sets every view and attaches the listeners.
        this.invalidateAll();
    }
    /**
     * Reports pending work while any bit is set. The field starts at -1, every bit set, so this is
     * true until invalidateAll() replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 is in every view mask and is the only bit that attaches the
                // reverse-binding listeners. Assigning it here, rather than OR-ing it, replaces
                // whatever was pending with one complete refresh.
                mDirtyFlags = 0x400000L;
        }
        // Requested outside the lock; the rebind runs executeBindings, which takes the lock again
        // to snapshot the flags.
        requestRebind();
    }

    // Maps each observed live data slot to its dirty flag bit
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. Unknown ids fall through to false and mark nothing.
        switch (localFieldId) {
        // The handler names do not follow their data, so go by the slot number: slot 12, for
        // example, holds getScheduledDownloadEndTime yet calls onDeviceNameChanged.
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
        // Returning false tells the library that no rebind is needed for that change.
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true. Any other fieldId leaves the flags
     * alone and returns false. Every on...Changed handler below follows the same rule with its own
     * bit.
     */
    public final boolean onCheckedStateChanged(int fieldId) {
        // LiveData changes arrive with field id 0. Slot 0 is getScheduledDownloadChecked, which
        // the 0x600001 blocks read and write to enabledToggle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getAssociatedPlaylistSummary: bit 0x2 re-reads it and rewrites phoneLabel.
     */
    public final boolean onNameTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getScheduledDownloadLoading: bit 0x4 drives loadingIndicator.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getLicensesLoading: bit 0x8 updates clearButton and secondaryProgress together.
     */
    public final boolean onSecondaryLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getAssociatedPlaylistName: bit 0x10 rewrites emailLabel.
     */
    public final boolean onLabelTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getAssociatedOverlayVisible: bit 0x20 drives constraintLayout.
     */
    public final boolean onLicenseVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getPlayerVersion: bit 0x40 rewrites playlistNameText.
     */
    public final boolean onPlaylistTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getPlayerNotes: bit 0x80 rewrites lastNameInput.
     */
    public final boolean onOverlayTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getScheduledDownloadToggle: bit 0x100 drives licenseInfoLayout.
     */
    public final boolean onLicenseLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getLastOnline: bit 0x200 rewrites overlayNameText.
     */
    public final boolean onOverlayNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getAssociatedPlaylistVisible: bit 0x400 drives playerPinLayout.
     */
    public final boolean onPinLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getOfflineCachingEnabled: bit 0x800 drives overlayAssociationLayout.
     */
    public final boolean onOverlayLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getScheduledDownloadEndTime: bit 0x1000 rewrites statusText.
     */
    public final boolean onDeviceNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getUploadProgressVisible: bit 0x2000 drives playlistAssociationLayout.
     */
    public final boolean onPlaylistLayoutChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, getPlayerName: bit 0x4000 rewrites firstNameInput.
     */
    public final boolean onStatusTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, getPlayerPin: bit 0x8000 rewrites notesInput.
     */
    public final boolean onSubtitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, getDevicePhotoTaken: bit 0x10000 swaps avatarImage and saveButton.
     */
    public final boolean onRemoveVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, getLimitationsLoading: bit 0x20000 drives limitationsProgress.
     */
    public final boolean onDownloadVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, getPlaybackSyncToggle: bit 0x40000 sets enableToggle's checked state.
     */
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, getAssociatedOverlayName: bit 0x80000 rewrites nameLabel.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, getScheduledDownloadStartTime: bit 0x100000 rewrites infoText. It is the highest
     * slot bit, just below the view-model bit 0x200000.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // Any other object fails this cast with ClassCastException.
            setViewModel((PlayerViewModel) variable);
            return true;
        }
        // Other ids are not variables of this layout, and false tells the caller so.
        return false;
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        // The field is written before the bit is set, so a pass that sees 0x200000 also reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200000 is part of every slot mask in executeBindings(), so after a new view model the next pass
            // re-reads all 21 live data values and hands each to updateLiveDataRegistration again with the new
            // object.
            mDirtyFlags |= 0x200000L;
        }
        // Tells callbacks registered on this binding that variable 2 changed. Worked case: from a
        // clean state dirtyFlags is now 0x200000, which passes the 0x7fffff check and every 0x6...
        // slot mask.
        notifyPropertyChanged(2);
        // Schedules the pass. Unlike invalidateAll it ORs its bit in, so slot changes already
        // pending stay pending.
        super.requestRebind();
    }

    // Reads the dirty view model values and pushes them into the views
    @Override
    public void executeBindings() {
        // Local copy of the snapshot; later ORs into it affect only this pass.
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
        // Defaults used when a block does not run: null text, false checks and 0, which is
        // View.VISIBLE. Each view write below uses the same mask as the block that computes its
        // value, so no default is ever written without its block having run.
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
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing value into false, so a toggle with no value yet shows
                // unchecked.
                scheduledDownloadChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            // 0x600002 is slot 1's bit plus both high bits: a change to only
            // getAssociatedPlaylistSummary gives dirtyFlags 0x2, and 0x2 & 0x600002 = 0x2, so this
            // block runs.
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistSummary() : null;
                updateLiveDataRegistration(1, data);
                // A null value stays null and reaches phoneLabel as null text.
                if (data != null) {
                    associatedPlaylistSummary = (String) data.getValue();
                }
            }
            // Worked case: a change to only getScheduledDownloadLoading sets 0x4, so loadingFlags
            // is 0x4, this block runs, and the 0x600004 write further down updates
            // loadingIndicator while the other views stay untouched.
            long loadingFlags = dirtyFlags & 0x600004L;
            if (loadingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadLoading() : null;
                updateLiveDataRegistration(2, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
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
                // Registering slot 3 under the same number that onFieldChange switches on is what
                // routes later changes to onSecondaryLoadingChanged.
                updateLiveDataRegistration(3, data);
                boolean licensesLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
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
            // 0x600010 = 0x400000 + 0x200000 + 0x10, the slot 4 bit.
            if ((dirtyFlags & 0x600010L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistName() : null;
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    associatedPlaylistName = (String) data.getValue();
                }
            }
            long overlayVisibleFlags = dirtyFlags & 0x600020L;
            if (overlayVisibleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedOverlayVisible() : null;
                updateLiveDataRegistration(5, data);
                // A missing value counts as false, which hides constraintLayout with GONE.
                boolean overlayVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (overlayVisibleFlags != 0L) {
                    dirtyFlags |= overlayVisible ? 68719476736L : 34359738368L;
                }
                // getAssociatedOverlayVisible drives constraintLayout's visibility.
                constraintLayoutVisibility = overlayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerVersion() : null;
                // Slot 6 registration; playlistNameTextTextAttrChanged writes back into this same
                // LiveData.
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    playerVersion = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerNotes() : null;
                // Registered on slot 7; lastNameInputTextAttrChanged writes into this same
                // LiveData.
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    playerNotes = (String) data.getValue();
                }
            }
            long scheduledToggleFlags = dirtyFlags & 0x600100L;
            if (scheduledToggleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadToggle() : null;
                updateLiveDataRegistration(8, data);
                // False when unset, so licenseInfoLayout stays gone until the toggle LiveData
                // holds true.
                boolean scheduledToggle = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (scheduledToggleFlags != 0L) {
                    dirtyFlags |= scheduledToggle ? 4398046511104L : 2199023255552L;
                }
                // getScheduledDownloadToggle drives licenseInfoLayout's visibility.
                licenseInfoLayoutVisibility = scheduledToggle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLastOnline() : null;
                // Slot 9 is also the target of overlayNameTextTextAttrChanged.
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    lastOnline = (String) data.getValue();
                }
            }
            long playlistVisibleFlags = dirtyFlags & 0x600400L;
            if (playlistVisibleFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedPlaylistVisible() : null;
                updateLiveDataRegistration(10, data);
                // An unset value counts as false and hides playerPinLayout.
                boolean playlistVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (playlistVisibleFlags != 0L) {
                    dirtyFlags |= playlistVisible ? 16777216L : 8388608L;
                }
                // getAssociatedPlaylistVisible drives playerPinLayout's visibility.
                playerPinLayoutVisibility = playlistVisible ? View.VISIBLE : View.GONE;
            }
            long offlineCachingFlags = dirtyFlags & 0x600800L;
            if (offlineCachingFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getOfflineCachingEnabled() : null;
                updateLiveDataRegistration(11, data);
                // An unset value counts as false and hides overlayAssociationLayout.
                boolean offlineCaching = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (offlineCachingFlags != 0L) {
                    dirtyFlags |= offlineCaching ? 274877906944L : 137438953472L;
                }
                // getOfflineCachingEnabled drives overlayAssociationLayout's visibility.
                overlayAssociationLayoutVisibility = offlineCaching ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadEndTime() : null;
                // Slot 12 pairs with statusTextTextAttrChanged for the reverse direction.
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    scheduledDownloadEndTime = (String) data.getValue();
                }
            }
            long uploadProgressFlags = dirtyFlags & 0x602000L;
            if (uploadProgressFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getUploadProgressVisible() : null;
                updateLiveDataRegistration(13, data);
                // An unset value counts as false and hides playlistAssociationLayout.
                boolean uploadProgress = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (uploadProgressFlags != 0L) {
                    dirtyFlags |= uploadProgress ? 17592186044416L : 8796093022208L;
                }
                // getUploadProgressVisible drives playlistAssociationLayout's visibility.
                playlistAssociationLayoutVisibility = uploadProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerName() : null;
                // Registered on slot 14, so the value firstNameInputTextAttrChanged writes comes
                // back here through bit 0x4000.
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    playerName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlayerPin() : null;
                // Slot 15, which notesInputTextAttrChanged also writes.
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    playerPin = (String) data.getValue();
                }
            }
            long photoTakenFlags = dirtyFlags & 0x610000L;
            if (photoTakenFlags != 0L) {
                LiveData data = viewModel != null ? viewModel.getDevicePhotoTaken() : null;
                updateLiveDataRegistration(16, data);
                // An unset value counts as not taken, so before any photo the save button is the
                // one shown.
                boolean photoTaken = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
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
                updateLiveDataRegistration(17, data);
                // An unset value counts as false, leaving limitationsProgress gone.
                boolean limitationsLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (limitationsLoadingFlags != 0L) {
                    dirtyFlags |= limitationsLoading ? 4294967296L : 2147483648L;
                }
                // getLimitationsLoading drives limitationsProgress: shown while true, gone
                // otherwise.
                limitationsProgressVisibility = limitationsLoading ? View.VISIBLE : View.GONE;
            }
            // 0x640000 = 0x400000 + 0x200000 + 0x40000, the slot 18 bit.
            if ((dirtyFlags & 0x640000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPlaybackSyncToggle() : null;
                updateLiveDataRegistration(18, data);
                // An unset value leaves enableToggle unchecked.
                playbackSyncToggle = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAssociatedOverlayName() : null;
                // Read only for nameLabel; none of the listeners writes this LiveData.
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    associatedOverlayName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getScheduledDownloadStartTime() : null;
                // Slot 20 is the last registration; the count of 21 passed to the base must exceed
                // every slot number used here.
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    scheduledDownloadStartTime = (String) data.getValue();
                }
            }
        }
        // One-way text pushes with no listener. nameLabel shows getAssociatedOverlayName (slot
        // 19), emailLabel getAssociatedPlaylistName (slot 4), phoneLabel
        // getAssociatedPlaylistSummary (slot 1).
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, (CharSequence) associatedOverlayName);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.emailLabel, (CharSequence) associatedPlaylistName);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, (CharSequence) associatedPlaylistSummary);
        }
        // Both views share slot 16's bit, so they always update together and stay opposite.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.avatarImage.setVisibility(avatarImageVisibility);
            this.saveButton.setVisibility(saveButtonVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // On the first pass this text is set before the watchers are attached below, so that
            // first push does not run firstNameInputTextAttrChanged.
            TextViewBindingAdapter.setText((TextView) this.firstNameInput, (CharSequence) playerName);
        }
        // Listeners are attached only on a full rebind, not when the view model changes. Each
        // listener reads mViewModel when it fires, so a swapped model still receives edits without
        // reattaching.
        if ((dirtyFlags & 0x400000L) != 0) {
            // Views whose text is set after this block already have their watchers, so when a push
            // changes their text the listener runs and writes that same text back to its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.enableToggle, null, enableToggleCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.playlistNameText, null, null, null, playlistNameTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.overlayNameText, null, null, null, overlayNameTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, statusTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.infoText, null, null, null, infoTextTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.enabledToggle, null, enabledToggleCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The watcher is attached by now, but an unchanged value is skipped by setText and so
            // does not echo back into getPlayerNotes.
            TextViewBindingAdapter.setText((TextView) this.lastNameInput, (CharSequence) playerNotes);
        }
        // Both views share slot 3's bit, so they always update together and stay opposite.
        if ((dirtyFlags & 0x600008L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            this.secondaryProgress.setVisibility(secondaryProgressVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Mask 0x600020: slot 5, getAssociatedOverlayVisible.
            this.constraintLayout.setVisibility(constraintLayoutVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // enableToggle takes getPlaybackSyncToggle. enabledToggle, at the end of this method,
            // takes getScheduledDownloadChecked.
            CompoundButtonBindingAdapter.setChecked(this.enableToggle, playbackSyncToggle);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // Mask 0x600004: slot 2, getScheduledDownloadLoading.
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // Mask 0x600800: slot 11, getOfflineCachingEnabled.
            this.overlayAssociationLayout.setVisibility(overlayAssociationLayoutVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // Mask 0x600100: slot 8, getScheduledDownloadToggle.
            this.licenseInfoLayout.setVisibility(licenseInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // Mask 0x600400 is not used here; this write uses 0x602000, slot 13,
            // getUploadProgressVisible.
            this.playlistAssociationLayout.setVisibility(playlistAssociationLayoutVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // playlistNameText is written with getPlayerVersion (slot 6), whatever its name
            // suggests.
            TextViewBindingAdapter.setText(this.playlistNameText, (CharSequence) playerVersion);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // overlayNameText is written with getLastOnline (slot 9).
            TextViewBindingAdapter.setText(this.overlayNameText, (CharSequence) lastOnline);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Mask 0x620000: slot 17, getLimitationsLoading.
            this.limitationsProgress.setVisibility(limitationsProgressVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // Mask 0x600400: slot 10, getAssociatedPlaylistVisible.
            this.playerPinLayout.setVisibility(playerPinLayoutVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // notesInput is written with getPlayerPin (slot 15).
            TextViewBindingAdapter.setText((TextView) this.notesInput, (CharSequence) playerPin);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // statusText is written with getScheduledDownloadEndTime (slot 12).
            TextViewBindingAdapter.setText(this.statusText, (CharSequence) scheduledDownloadEndTime);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // infoText is written with getScheduledDownloadStartTime (slot 20).
            TextViewBindingAdapter.setText(this.infoText, (CharSequence) scheduledDownloadStartTime);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // The last write of the pass. With no view model, safeUnbox left the value false, so
            // enabledToggle ends up unchecked.
            CompoundButtonBindingAdapter.setChecked(this.enabledToggle, scheduledDownloadChecked);
        }
    }
}
