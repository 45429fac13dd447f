/*
 * Binds an account settings screen to an AccountViewModel: each of eight LiveData sources in the
 * view model fills text or sets visibility on views in the layout. A 64-bit dirty mask is the
 * shared state. setViewModel, invalidateAll and the onChange handlers set bits in it under a lock,
 * and executeBindings takes a snapshot, clears it and reapplies only the groups whose bits are
 * set. Four text views are also two-way: text watchers push their edited text back into the view
 * model's app version or into fields of the current User. The constructor must run invalidateAll
 * once so that the first pass binds everything and installs those watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrivo.xogo.R;

import app.viewmodel.AccountViewModel;

import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.CompanySummary;
import io.swagger.client.model.User;

/**
 * Holds the views that the base class does not hold, plus the dirty mask. Bits 0x1 to 0x80 belong
 * to the eight LiveData sources, 0x100 to the view model variable and 0x200 to a full rebind.
 */
public class AccountSettingsBinding extends AccountSettingsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives ViewDataBinding.mapBindings a fixed slot in the bindings array for each view found by
     * resource id. Slots 14 to 21 come from this table, and slots 0 to 13 are the views the layout
     * tags for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.accountContainer, 16);
        sViewsWithIds.put(R.id.userheader, 17);
        sViewsWithIds.put(R.id.userImage, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.actionButton, 20);
        sViewsWithIds.put(R.id.manage, 21);
    }

    // views
    public final TextView titleView2;
    public final TextView subtitleView2;
    public final RelativeLayout accountRoot;
    public final RelativeLayout manageContainer;
    public final LinearLayout userHeader;
    public final ProgressBar progressbar;
    public final LinearLayout actionContainer;

    // Inverse Binding Event Handlers
    public InverseBindingListener displayNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text of titleView2 and stores it in the view model's appVersion
            // LiveData. With no view model or no LiveData the edit is dropped. The forward binding
            // fills titleView2 from that same LiveData, so the value round-trips.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView2);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> appVersion = viewModel.getAppVersion();
                if (appVersion != null) {
                    appVersion.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Uses the same chain to set the title on the User from currentUser.getValue(), reading from
     * footerView. With no user loaded the edit is dropped.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(footerView);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<User> currentUser = viewModel.getCurrentUser();
                if (currentUser != null) {
                    User viewModelCurrentUser = currentUser.getValue();
                    if (viewModelCurrentUser != null) {
                        viewModelCurrentUser.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of emptyView into the current User's full name, using the same null-guarded
     * chain as the other callbacks. The forward pass fills emptyView from that same User.
     */
    public InverseBindingListener fullNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emptyView);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<User> currentUser = viewModel.getCurrentUser();
                if (currentUser != null) {
                    User viewModelCurrentUser = currentUser.getValue();
                    if (viewModelCurrentUser != null) {
                        viewModelCurrentUser.setFullName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of metaView into the current User's company name. If the view model, the
     * LiveData or its value is null, the edit is not stored.
     */
    public InverseBindingListener companyNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaView);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<User> currentUser = viewModel.getCurrentUser();
                if (currentUser != null) {
                    User viewModelCurrentUser = currentUser.getValue();
                    if (viewModelCurrentUser != null) {
                        viewModelCurrentUser.setCompanyName(callbackArg_0);
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is sized 22 to cover slots 0 through 21, which are the tagged views
        // plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the constructor below
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of observable slots. These are registration
        // ids 0 to 7, which executeBindings uses for the eight LiveData sources.
        super(bindingComponent, root, 8
        , (ScrollView) bindings[16]
        , (LinearLayout) bindings[20]
        , (AppBarLayout) bindings[14]
        , (LinearLayout) bindings[19]
        , (Button) bindings[21]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (Toolbar) bindings[15]
        , (Button) bindings[12]
        , (RoundedImageView) bindings[18]
        , (LinearLayout) bindings[17]
        );
        // Each setTag(null) clears the tag that the layout used to mark a bound view, once that
        // view has been picked out of the array.
        this.accountRoot = (RelativeLayout) bindings[0];
        this.accountRoot.setTag(null);
        this.titleView2 = (TextView) bindings[10];
        this.titleView2.setTag(null);
        this.subtitleView2 = (TextView) bindings[11];
        this.subtitleView2.setTag(null);
        this.manageContainer = (RelativeLayout) bindings[13];
        this.manageContainer.setTag(null);
        this.userHeader = (LinearLayout) bindings[5];
        this.userHeader.setTag(null);
        this.progressbar = (ProgressBar) bindings[6];
        this.progressbar.setTag(null);
        this.actionContainer = (LinearLayout) bindings[7];
        this.actionContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.emptyView.setTag(null);
        this.metaView.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can find
        // the existing binding for that view instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the mask to 0x200. Every group mask in executeBindings contains that bit, so the
        // first pass computes all values and is the only pass that attaches the four text
        // watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Any change that arrives while binding
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        String versionText = null;
        String billingTierName = null;
        String titleText = null;
        String fullNameText = null;
        String companyNameText = null;
        String totalLibraryItemCountText = null;
        String playerCountText = null;
        int actionButtonVisibility = 0;
        int footerVisibility = 0;
        int subtitleVisibility = 0;
        int manageVisibility = 0;
        int userHeaderVisibility = 0;
        int actionContainerVisibility = 0;
        // 0x3ff covers bits 0x1 to 0x200. Each group below tests 0x300 together with its own
        // source bit, so a change to the view model or a full rebind reruns every group. Example:
        // a change to the loading flag sets only 0x40, so only the 0x340 group recomputes.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<User> currentUser = null;
                if (viewModel != null) {
                    currentUser = viewModel.getCurrentUser();
                }
                // Registration slot 0 is moved to the current LiveData, or cleared if it is null.
                // A later change to it then reaches onFieldChange with localFieldId 0 and sets bit
                // 0x1.
                updateLiveDataRegistration(0, currentUser);
                User user = null;
                if (currentUser != null) {
                    user = currentUser.getValue();
                }
                BillingTiers billingTier = null;
                if (user != null) {
                    // All four text values stay null when there is no user. The matching setters
                    // at the end of the method then pass null to the views.
                    titleText = user.getTitle();
                    billingTier = user.getBillingTier();
                    companyNameText = user.getCompanyName();
                    fullNameText = user.getFullName();
                }
                billingTierName = billingTier == null ? null : billingTier.name();
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> progressBarContainer = null;
                if (viewModel != null) {
                    progressBarContainer = viewModel.getProgressBarContainer();
                }
                updateLiveDataRegistration(1, progressBarContainer);
                // safeUnbox turns a null Boolean into false. A missing LiveData or an unset value
                // therefore gives GONE.
                boolean showActionButton = ViewDataBinding.safeUnbox(progressBarContainer != null ? progressBarContainer.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= showActionButton ? 0x200000L : 0x100000L;
                }
                actionButtonVisibility = showActionButton ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> isStagingInfoVisible = null;
                if (viewModel != null) {
                    isStagingInfoVisible = viewModel.isStagingInfoVisible();
                }
                updateLiveDataRegistration(2, isStagingInfoVisible);
                boolean stagingInfoVisible = ViewDataBinding.safeUnbox(isStagingInfoVisible != null ? isStagingInfoVisible.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= stagingInfoVisible ? 0x80000L : 0x40000L;
                }
                footerVisibility = stagingInfoVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> version = null;
                if (viewModel != null) {
                    version = viewModel.getAppVersion();
                }
                // Slot 3 watches appVersion. The text it supplies is written to titleView2, whose
                // watcher writes edits back into the same LiveData.
                updateLiveDataRegistration(3, version);
                if (version != null) {
                    versionText = version.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> isTitleVisible = null;
                if (viewModel != null) {
                    isTitleVisible = viewModel.isTitleVisible();
                }
                updateLiveDataRegistration(4, isTitleVisible);
                boolean titleVisible = ViewDataBinding.safeUnbox(isTitleVisible != null ? isTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= titleVisible ? 0x800L : 0x400L;
                }
                subtitleVisibility = titleVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<CompanySummary> companySummary = null;
                if (viewModel != null) {
                    companySummary = viewModel.getCompanySummary();
                }
                // Each count becomes text only when present. A summary without a count leaves that
                // text null.
                updateLiveDataRegistration(5, companySummary);
                CompanySummary summary = null;
                if (companySummary != null) {
                    summary = companySummary.getValue();
                }
                Integer totalLibraryItemCount = null;
                Integer playerCount = null;
                if (summary != null) {
                    totalLibraryItemCount = summary.getTotalLibraryItemCount();
                    playerCount = summary.getPlayerCount();
                }
                totalLibraryItemCountText = totalLibraryItemCount != null ? totalLibraryItemCount.toString() : null;
                if (playerCount != null) {
                    playerCountText = playerCount.toString();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> isAccountInfoLoading = null;
                if (viewModel != null) {
                    isAccountInfoLoading = viewModel.isAccountInfoLoading();
                }
                updateLiveDataRegistration(6, isAccountInfoLoading);
                boolean accountInfoLoading = ViewDataBinding.safeUnbox(isAccountInfoLoading != null ? isAccountInfoLoading.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= accountInfoLoading ? 0x2000L : 0x1000L;
                }
                manageVisibility = accountInfoLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> isTierChangeButtonVisible = null;
                if (viewModel != null) {
                    isTierChangeButtonVisible = viewModel.isTierChangeButtonVisible();
                }
                // This one flag drives two views in opposite ways. With true, userHeader shows and
                // actionContainer is GONE. With false, the reverse happens.
                updateLiveDataRegistration(7, isTierChangeButtonVisible);
                boolean tierChangeButtonVisible = ViewDataBinding.safeUnbox(isTierChangeButtonVisible != null ? isTierChangeButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (tierChangeButtonVisible) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                actionContainerVisibility = tierChangeButtonVisible ? View.GONE : View.VISIBLE;
                userHeaderVisibility = tierChangeButtonVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Each setter block below uses the same mask as the group that computed its values. This
        // way a view is never set from a local left at its default because its group was skipped.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.titleView2, (CharSequence) versionText);
        }
        // Only the 0x200 bit attaches the watchers. Setting a new view model (0x100) reuses the
        // existing watchers, which read mViewModel on every change and so follow the new model.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView2, null, null, null, displayNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.footerView, null, null, null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.emptyView, null, null, null, fullNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.metaView, null, null, null, companyNameCallback);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.subtitleView2.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.manageContainer.setVisibility(manageVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.userHeader.setVisibility(userHeaderVisibility);
            this.progressbar.setVisibility(userHeaderVisibility);
            this.actionContainer.setVisibility(actionContainerVisibility);
        }
        // The user group feeds four views: titleView gets the billing tier's enum name, and
        // footerView, emptyView and metaView get title, full name and company name. The last three
        // are also the sources that the inverse callbacks read.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, (CharSequence) billingTierName);
            TextViewBindingAdapter.setText(this.footerView, (CharSequence) titleText);
            TextViewBindingAdapter.setText(this.emptyView, (CharSequence) fullNameText);
            TextViewBindingAdapter.setText(this.metaView, (CharSequence) companyNameText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence) totalLibraryItemCountText);
            TextViewBindingAdapter.setText(this.descriptionView, (CharSequence) playerCountText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.footerView.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. Bit 0x200 already selects every group, so
                // other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including bits from changes that
            // arrived after the last executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // Only variable id 2 is accepted. Any other id returns false so the caller knows this
            // binding has no such variable.
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        // The field is written before the bit is set. The next pass then reads the new model and
        // re-registers all eight slots against its LiveData objects.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings, from 0 to 7. Slot n sets
        // bit 1 << n, which the 0x300 | bit mask of the matching group picks up. Example: slot 5
        // (company summary) sets 0x20, and that makes the 0x320 group refresh both counts.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLiveData(fieldId);
            case 1 :
                return onChangeSubscribedLiveData(fieldId);
            case 2 :
                return onChangeEnabledLiveData(fieldId);
            case 3 :
                return onChangeNameLiveData(fieldId);
            case 4 :
                return onChangeSummaryLiveData(fieldId);
            case 5 :
                return onChangeCountLiveData(fieldId);
            case 6 :
                return onChangeBusyLiveData(fieldId);
            case 7 :
                return onChangeSyncLiveData(fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observed object itself changed, so only that marks the group dirty.
     * Any other id returns false and nothing is scheduled.
     */
    public final boolean onChangeUserLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubscribedLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBusyLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which reruns the 0x380 group, so userHeader and actionContainer are refreshed
     * together from the tier change flag.
     */
    public final boolean onChangeSyncLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
