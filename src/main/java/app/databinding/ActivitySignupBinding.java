/*
 * Keeps a sign-up form of text inputs, two checkboxes, a submit button and a loading-driven layout
 * in step with the LiveData fields of a SignupViewModel. The constructor maps the views, clears
 * their tags and calls invalidateAll. The first executeBindings pass therefore fills every view
 * and attaches the inverse listeners. Later LiveData changes arrive through onFieldChange, which
 * sets one dirty bit per slot so that the next pass rewrites only the matching views, while
 * setViewModel marks every slot at once. User edits flow the other way, through the listeners into
 * the same LiveData objects, and submit clicks go through clickCallback to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivo.xogo.R;

import app.ui.click.IndexedClickListener;
import app.viewmodel.SignupViewModel;

/**
 * Binds the sign-up form to a SignupViewModel in both directions. LiveData values are copied into
 * the inputs, and edits are written back through the inverse listeners below. dirtyFlags decides
 * which views executeBindings() touches on each pass.
 */
public class ActivitySignupBinding extends ActivitySignupBindingBase implements IndexedClickListener.ItemClickCallback {

    /**
     * Built once in the constructor and shared by submitButton. It routes clicks to onItemClick.
     */
    public final View.OnClickListener clickCallback;

    /**
     * This layout includes no other layouts, so mapBindings receives null for this argument.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that have an id but no binding expression. showEULA sits in slot 13, the last of
     * the 14 slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static { sViewsWithIds.put(R.id.showEULA, 13); }

    /**
     * Taken from mapped slot 0. No binding expression writes to it, so it is held here only so its
     * tag can be cleared.
     */
    public final RelativeLayout rootLayout;

    /**
     * Bits 0x1 to 0x400 mark LiveData slots 0 to 10: remember, password, host, loading, domain,
     * timeout, port, password confirmation, ssid, show password and ip. 0x800 marks a new view
     * model and 0x1000 a full rebind. The -1 start value is replaced by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Mapped from slot 10. executeBindings sets its state under mask 0x1A00, and
     * showPasswordListener reads it back, so it mirrors getShowPassword in both directions.
     */
    public final CheckBox showPasswordCheckBox;

    /**
     * Mapped from slot 8. Its LiveData also decides ipInput's visibility, so toggling it can show
     * or hide that field on the next pass that carries bit 0x1.
     */
    public final CheckBox rememberCheckBox;

    /**
     * Copies the ssid text into the view model. With no view model or no ssid LiveData the edit is
     * dropped, and the next pass carrying 0x800 or 0x1000 overwrites the field from the model.
     */
    public InverseBindingListener ssidWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the input's current text into a String. The callback runs on
            // each text change once the first pass has attached it through setTextWatcher.
            String textValue = TextViewBindingAdapter.getTextString(ssidInput);
            // The field is read once into a local, so the null check and the write act on the same
            // model even if setViewModel replaces it meanwhile.
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> ssid = androidViewModel.getSsid();
                if (ssid == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    // This is the same LiveData that executeBindings registers as slot 8, so the
                    // typed text becomes the value that the next ssid refresh reads.
                    ssid.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same pattern as ssidWatcher, for passwordInput.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                // This is slot 1's LiveData, the one executeBindings reads under mask 0x1802 to
                // fill passwordInput.
                MutableLiveData<String> key = androidViewModel.getPassword();
                if (key == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    key.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same pattern for hostInput, writing into getHost, which executeBindings registers as slot 2
     * (bit 0x4).
     */
    public InverseBindingListener hostWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(hostInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> host = androidViewModel.getHost();
                if (host == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    host.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same pattern for portInput. getPort is slot 6 (bit 0x40), not the slot that follows host.
     */
    public InverseBindingListener portWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(portInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> port = androidViewModel.getPort();
                if (port == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    port.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same pattern for timeoutInput, writing into getTimeout, which is slot 5 (bit 0x20).
     */
    public InverseBindingListener timeoutWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(timeoutInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> requestTimeout = androidViewModel.getTimeout();
                if (requestTimeout == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    requestTimeout.setValue(textValue);
                }
            }
        }
    };

    /**
     * Copies the checkbox state rather than text. A missing view model or LiveData drops the
     * change, as with the text watchers.
     */
    public InverseBindingListener showPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked is read when the callback fires, so the stored value is the box's state
            // after the toggle.
            boolean checked = showPasswordCheckBox.isChecked();
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                // The value goes to getShowPassword, the LiveData that slot 9 registers and reads
                // under mask 0x1A00.
                MutableLiveData<Boolean> eulaLiveData = androidViewModel.getShowPassword();
                if (eulaLiveData == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    eulaLiveData.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the remember box's state into getRemember, slot 0. Because that LiveData also drives
     * ipInput's visibility, checking the box here leads to ipInput being shown once a pass runs
     * with mask 0x1801.
     */
    public InverseBindingListener rememberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read after the toggle, in the same way as in showPasswordListener.
            boolean checked = rememberCheckBox.isChecked();
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<Boolean> rememberLiveData = androidViewModel.getRemember();
                if (rememberLiveData == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    rememberLiveData.setValue(checked);
                }
            }
        }
    };

    /**
     * Same text pattern for passwordConfirmationInput. It writes into getPasswordConfirmation,
     * which is slot 7 (bit 0x80).
     */
    public InverseBindingListener passwordConfirmationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordConfirmationInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> passwordConfirmation = androidViewModel.getPasswordConfirmation();
                if (passwordConfirmation == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    passwordConfirmation.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same text pattern for domainInput. It writes into getDomain, which is slot 4 (bit 0x10).
     */
    public InverseBindingListener domainWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(domainInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                MutableLiveData<String> domain = androidViewModel.getDomain();
                if (domain == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    domain.setValue(textValue);
                }
            }
        }
    };

    /**
     * Same text pattern for ipInput. It is attached whether or not ipInput is currently visible.
     */
    public InverseBindingListener ipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ipInput);
            SignupViewModel androidViewModel = viewModel;
            boolean viewModelNotNull = (androidViewModel != null);
            if (viewModelNotNull) {
                // The value goes to getIp, the LiveData that slot 10 registers under mask 0x1C00.
                MutableLiveData<String> resellerId = androidViewModel.getIp();
                if (resellerId == null)
                    viewModelNotNull = false;
                if (viewModelNotNull) {
                    resellerId.setValue(textValue);
                }
            }
        }
    };

    /**
     * The array size 14 must stay above the highest slot index read in the main constructor, which
     * is 13 for showEULA.
     */
    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped once and handed to the main constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the base constructor's parameter order. An index that points at a view
     * of another type fails with ClassCastException at inflation, and one that points at a
     * same-typed view wires the wrong input to a field.
     */
    private ActivitySignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots. It must match the ids 0 to 10 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 11, (EditText) bindings[6], (EditText) bindings[1], (EditText) bindings[7], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[2], (ProgressBar) bindings[11], (Button) bindings[12], (EditText) bindings[9], (TextView) bindings[13]);

        // Bound views are located through their layout tags, and each tag is cleared once the view
        // is held in a field.
        this.ssidInput.setTag(null);
        this.passwordInput.setTag(null);
        this.hostInput.setTag(null);
        this.portInput.setTag(null);
        this.timeoutInput.setTag(null);
        // Slot 0 holds the layout's root container.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two checkboxes are cast here rather than in the base constructor, so they are
        // assigned to this class's final fields.
        this.showPasswordCheckBox = (CheckBox) bindings[10];
        this.showPasswordCheckBox.setTag(null);
        this.rememberCheckBox = (CheckBox) bindings[8];
        this.rememberCheckBox.setTag(null);
        this.passwordConfirmationInput.setTag(null);
        this.domainInput.setTag(null);
        this.lowerHeaderLayout.setTag(null);
        this.submitButton.setTag(null);
        this.ipInput.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick ignores the index, so the 1 passed here does not change which handler runs.
        this.clickCallback = new IndexedClickListener(this, 1);
        // Sets 0x1000 so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind. 0x1000 is in every mask of executeBindings(), so every view is refreshed and the
     * listeners are attached again. Plain assignment drops bits already pending, since the full
     * pass covers them.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding object itself. Every dirtyFlags writer and executeBindings use
        // the same lock, so a reset cannot interleave with a slot bit being set.
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        // Called after the lock is released, so the pass that this schedules does not wait on a
        // lock still held here.
        requestRebind();
    }

    /**
     * Reports whether any pass is pending. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is false right after executeBindings clears the flags, and stays false until a
            // slot change, a new view model or invalidateAll sets a bit again.
            return dirtyFlags != 0L;
        }
    }

    /**
     * Routes a LiveData change to its slot's dirty bit. The slot id is the one given to
     * updateLiveDataRegistration in executeBindings(). Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set, and ViewDataBinding then requests a rebind. A
        // false result leaves the views unchanged.
        switch (localFieldId) {
            case 0: {
                return onChangeObservable0(fieldId);
            }
            case 1: {
                return onChangeObservable1(fieldId);
            }
            case 2: {
                return onChangeObservable2(fieldId);
            }
            case 3: {
                return onChangeObservable3(fieldId);
            }
            case 4: {
                return onChangeObservable4(fieldId);
            }
            case 5: {
                return onChangeObservable5(fieldId);
            }
            case 6: {
                return onChangeObservable6(fieldId);
            }
            case 7: {
                return onChangeObservable7(fieldId);
            }
            case 8: {
                return onChangeObservable8(fieldId);
            }
            case 9: {
                return onChangeObservable9(fieldId);
            }
            case 10: {
                return onChangeObservable10(fieldId);
            }
        }
        // No registration in executeBindings uses an id above 10, so only such ids can reach this
        // line.
        return false;
    }

    /**
     * Only field id 0 marks the slot dirty. Any other id returns false and leaves dirtyFlags
     * unchanged. Slots 1 to 10 follow the same rule with bits 0x2 to 0x400.
     */
    public final boolean onChangeObservable0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The |= keeps any other slot bits that are still pending, so two changes before
                // one pass are both applied.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is the last slot. 0x400 is the highest slot bit and sits just below 0x800, the view
     * model bit.
     */
    public final boolean onChangeObservable10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            setViewModel((SignupViewModel) variable);
            // True tells the caller that this layout owns the variable. Any other id returns false
            // and changes nothing.
            return true;
        }
        return false;
    }

    /**
     * The field is written before 0x800 is set. In the other order, a pass could take the bit
     * while still reading the old model.
     */
    @Override
    public void setViewModel(SignupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // The id 2 is the same one setVariable accepts, so observers of this binding hear that the
        // viewModel variable changed.
        notifyPropertyChanged(2);
        // Because 0x800 is part of every slot mask, the scheduled pass reads and registers all
        // eleven LiveData fields from the new model.
        super.requestRebind();
    }

    /**
     * Applies pending changes. dirtyFlags is read and cleared under the lock, so a change arriving
     * during the pass sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        SignupViewModel androidViewModel = viewModel;
        // These defaults are passed to a setter only when that setter's mask is set. Each such
        // mask equals the mask of the branch that assigns the value, so a default itself is never
        // written to a view.
        String ssidValue = null;
        String passwordValue = null;
        String hostValue = null;
        String portValue = null;
        String timeoutValue = null;
        String passwordConfirmationValue = null;
        String domainValue = null;
        String ipValue = null;
        boolean rememberChecked = false;
        boolean showPasswordChecked = false;
        // 0 equals View.VISIBLE. It is overwritten whenever the remember branch runs, which is the
        // only case in which ipInput's visibility is set.
        int ipInputVISIBILITY = 0;
        int progressBarVISIBILITY = 0;

        // 0x1FFF covers all 13 bits. With none set, no value is read and no setter below runs,
        // because every later mask falls within it.
        if ((flags & 0x1FFFL) != 0) {
            // Each mask is the slot bit plus 0x800 and 0x1000, e.g. 0x1801 = 0x1000 + 0x800 + 0x1
            // for remember. A new view model or a full rebind therefore refreshes every field.
            if ((flags & 0x1801L) != 0) {
                // read androidViewModel->getRemember()
                LiveData<Boolean> androidViewModelRemember = null;
                if (androidViewModel != null) {
                    // The getter is called on every pass that carries a remember bit. If the model
                    // now returns a different LiveData, the registration below moves to it.
                    androidViewModelRemember = androidViewModel.getRemember();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model rather than a replaced one.
                updateLiveDataRegistration(0, androidViewModelRemember);

                Boolean rememberValue = null;
                if (androidViewModelRemember != null) {
                    // read androidViewModel->getRemember().getValue()
                    rememberValue = androidViewModelRemember.getValue();
                }
                // A missing model or a null value counts as unchecked, which also hides ipInput.
                rememberChecked = ViewDataBinding.safeUnbox(rememberValue);
                if ((flags & 0x1801L) != 0) {
                    if (rememberChecked) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }

                // ipInput is shown only while the remember box is checked
                ipInputVISIBILITY = rememberChecked ? View.VISIBLE : View.GONE;
            }
            // Text slots follow one pattern. With no model or a null value the local stays null
            // and is still passed to the field setter below.
            if ((flags & 0x1802L) != 0) {
                // read androidViewModel->getPassword()
                LiveData<String> androidViewModelPassword = null;
                if (androidViewModel != null) {
                    // Example pass after setViewModel: flags holds 0x800, so 0x800 & 0x1802 is not
                    // 0 and this branch runs together with every other slot branch.
                    androidViewModelPassword = androidViewModel.getPassword();
                }
                updateLiveDataRegistration(1, androidViewModelPassword);

                if (androidViewModelPassword != null) {
                    // read androidViewModel->getPassword().getValue()
                    passwordValue = androidViewModelPassword.getValue();
                }
            }
            if ((flags & 0x1804L) != 0) {
                // read androidViewModel->getHost()
                LiveData<String> androidViewModelHost = null;
                if (androidViewModel != null) {
                    androidViewModelHost = androidViewModel.getHost();
                }
                updateLiveDataRegistration(2, androidViewModelHost);

                if (androidViewModelHost != null) {
                    // read androidViewModel->getHost().getValue()
                    hostValue = androidViewModelHost.getValue();
                }
            }
            if ((flags & 0x1808L) != 0) {
                // read androidViewModel->getLoading()
                LiveData<Boolean> androidViewModelLoading = null;
                if (androidViewModel != null) {
                    // Slot 3 has no inverse listener, so loading only ever flows from the model to
                    // the view.
                    androidViewModelLoading = androidViewModel.getLoading();
                }
                updateLiveDataRegistration(3, androidViewModelLoading);

                Boolean loadingValue = null;
                if (androidViewModelLoading != null) {
                    // read androidViewModel->getLoading().getValue()
                    loadingValue = androidViewModelLoading.getValue();
                }
                // Example: with no view model, loadingValue stays null, loading becomes false and
                // progressBarVISIBILITY becomes View.INVISIBLE.
                boolean loading = ViewDataBinding.safeUnbox(loadingValue);
                if ((flags & 0x1808L) != 0) {
                    if (loading) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }

                // INVISIBLE rather than GONE, so the layout keeps its space while loading is
                // false.
                progressBarVISIBILITY = loading ? View.VISIBLE : View.INVISIBLE;
            }
            if ((flags & 0x1810L) != 0) {
                // read androidViewModel->getDomain()
                LiveData<String> androidViewModelDomain = null;
                if (androidViewModel != null) {
                    androidViewModelDomain = androidViewModel.getDomain();
                }
                updateLiveDataRegistration(4, androidViewModelDomain);

                if (androidViewModelDomain != null) {
                    // read androidViewModel->getDomain().getValue()
                    domainValue = androidViewModelDomain.getValue();
                }
            }
            if ((flags & 0x1820L) != 0) {
                // read androidViewModel->getTimeout()
                LiveData<String> androidViewModelTimeout = null;
                if (androidViewModel != null) {
                    androidViewModelTimeout = androidViewModel.getTimeout();
                }
                updateLiveDataRegistration(5, androidViewModelTimeout);

                if (androidViewModelTimeout != null) {
                    // read androidViewModel->getTimeout().getValue()
                    timeoutValue = androidViewModelTimeout.getValue();
                }
            }
            // The port mask is 0x1840 because port is slot 6. It matches the LiveData that
            // portWatcher writes, not the input's position on the form.
            if ((flags & 0x1840L) != 0) {
                // read androidViewModel->getPort()
                LiveData<String> androidViewModelPort = null;
                if (androidViewModel != null) {
                    androidViewModelPort = androidViewModel.getPort();
                }
                updateLiveDataRegistration(6, androidViewModelPort);

                if (androidViewModelPort != null) {
                    // read androidViewModel->getPort().getValue()
                    portValue = androidViewModelPort.getValue();
                }
            }
            if ((flags & 0x1880L) != 0) {
                // read androidViewModel->getPasswordConfirmation()
                LiveData<String> androidViewModelPasswordConfirmation = null;
                if (androidViewModel != null) {
                    androidViewModelPasswordConfirmation = androidViewModel.getPasswordConfirmation();
                }
                updateLiveDataRegistration(7, androidViewModelPasswordConfirmation);

                if (androidViewModelPasswordConfirmation != null) {
                    // read androidViewModel->getPasswordConfirmation().getValue()
                    passwordConfirmationValue = androidViewModelPasswordConfirmation.getValue();
                }
            }
            // 0x1900 is 0x1000 + 0x800 + 0x100, the full rebind bit, the view model bit and the
            // ssid slot bit.
            if ((flags & 0x1900L) != 0) {
                // read androidViewModel->getSsid()
                LiveData<String> androidViewModelSsid = null;
                if (androidViewModel != null) {
                    androidViewModelSsid = androidViewModel.getSsid();
                }
                updateLiveDataRegistration(8, androidViewModelSsid);

                if (androidViewModelSsid != null) {
                    // read androidViewModel->getSsid().getValue()
                    ssidValue = androidViewModelSsid.getValue();
                }
            }
            // 0x1A00 is 0x1000 + 0x800 + 0x200, where 0x200 is the show password slot.
            if ((flags & 0x1A00L) != 0) {
                // read androidViewModel->getShowPassword()
                LiveData<Boolean> androidViewModelShowPassword = null;
                if (androidViewModel != null) {
                    androidViewModelShowPassword = androidViewModel.getShowPassword();
                }
                updateLiveDataRegistration(9, androidViewModelShowPassword);

                Boolean showPasswordValue = null;
                if (androidViewModelShowPassword != null) {
                    // read androidViewModel->getShowPassword().getValue()
                    showPasswordValue = androidViewModelShowPassword.getValue();
                }
                // Null unboxes to false, so the box shows unchecked without a view model.
                showPasswordChecked = ViewDataBinding.safeUnbox(showPasswordValue);
            }
            // 0x1C00 is 0x1000 + 0x800 + 0x400, where 0x400 is the ip slot, the highest of the
            // eleven.
            if ((flags & 0x1C00L) != 0) {
                // read androidViewModel->getIp()
                LiveData<String> androidViewModelIp = null;
                if (androidViewModel != null) {
                    androidViewModelIp = androidViewModel.getIp();
                }
                updateLiveDataRegistration(10, androidViewModelIp);

                if (androidViewModelIp != null) {
                    // read androidViewModel->getIp().getValue()
                    ipValue = androidViewModelIp.getValue();
                }
            }
        }
        // Text is written whenever the slot bit, 0x800 or 0x1000 is set. In those passes, text
        // typed but not stored is replaced by the model's value.
        if ((flags & 0x1900L) != 0) {
            // Example: if only the password slot changed, flags is 0x2, so this ssid write is
            // skipped and the ssid text stays as the user left it.
            TextViewBindingAdapter.setText((TextView) this.ssidInput, (CharSequence) ssidValue);
        }
        // 0x1000 is set only by invalidateAll. These lines therefore run on the constructor's pass
        // and on any later full rebind, but never on a plain slot change or a new view model.
        if ((flags & 0x1000L) != 0) {
            // the two-way listeners are attached on the first pass only
            TextViewBindingAdapter.setTextWatcher(this.ssidInput, null, null, null, ssidWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.hostInput, null, null, null, hostWatcher);
            TextViewBindingAdapter.setTextWatcher(this.portInput, null, null, null, portWatcher);
            TextViewBindingAdapter.setTextWatcher(this.timeoutInput, null, null, null, timeoutWatcher);
            CompoundButtonBindingAdapter.setListeners(this.showPasswordCheckBox, null, showPasswordListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationInput, null, null, null, passwordConfirmationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.domainInput, null, null, null, domainWatcher);
            // clickCallback is the single instance built in the constructor, so every full rebind
            // attaches the same listener again.
            this.submitButton.setOnClickListener(clickCallback);
            // ipInput gets its watcher even while it is GONE.
            TextViewBindingAdapter.setTextWatcher(this.ipInput, null, null, null, ipWatcher);
        }
        if ((flags & 0x1802L) != 0) {
            // A null passwordValue, from a missing model or an unset LiveData, is still passed to
            // setText.
            TextViewBindingAdapter.setText((TextView) this.passwordInput, (CharSequence) passwordValue);
        }
        if ((flags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.hostInput, (CharSequence) hostValue);
        }
        if ((flags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.portInput, (CharSequence) portValue);
        }
        if ((flags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.timeoutInput, (CharSequence) timeoutValue);
        }
        if ((flags & 0x1A00L) != 0) {
            // The value comes from safeUnbox, so the box is unchecked whenever the model or its
            // value is missing.
            CompoundButtonBindingAdapter.setChecked(this.showPasswordCheckBox, showPasswordChecked);
        }
        // ipInput visibility uses the remember mask, so it changes together with the checkbox.
        if ((flags & 0x1801L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, rememberChecked);
            this.ipInput.setVisibility(ipInputVISIBILITY);
        }
        if ((flags & 0x1880L) != 0) {
            // Written under mask 0x1880, which is slot 7 plus the view model and full rebind bits.
            TextViewBindingAdapter.setText((TextView) this.passwordConfirmationInput, (CharSequence) passwordConfirmationValue);
        }
        if ((flags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.domainInput, (CharSequence) domainValue);
        }
        // lowerHeaderLayout is driven by the loading slot, not by a field of its own.
        if ((flags & 0x1808L) != 0) {
            this.lowerHeaderLayout.setVisibility(progressBarVISIBILITY);
        }
        // ipInput's text is refreshed under its own mask even while the remember box keeps the
        // field hidden.
        if ((flags & 0x1C00L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.ipInput, (CharSequence) ipValue);
        }
    }

    /**
     * Submit clicks reach the view model only when one is set. Before setViewModel they are
     * ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        // A single read of the field, so the null check and the call use the same model.
        SignupViewModel androidViewModel = viewModel;
        boolean viewModelNotNull = androidViewModel != null;
        if (viewModelNotNull) {
            // Neither the index nor the view is read, so every click that reaches this method
            // calls onSubmitClicked.
            androidViewModel.onSubmitClicked();
        }
    }
}
