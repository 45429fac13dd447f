/*
 * Binds a login form to a LoginViewModel. The username and password fields mirror two string
 * LiveData values in both directions, and a boolean LiveData sets the progress bar's visibility.
 * Two views route their clicks to the view model. Observed changes, a new view model and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, and executeBindings then
 * updates the views whose inputs changed. Clicks arrive through onItemClick with the index each
 * listener was built with, and the view model is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.click.IndexedClickListener;
import app.viewmodel.LoginViewModel;

import com.alrivo.xogo.R;

public class LoginFormBinding extends LoginFormBindingBase implements IndexedClickListener.ItemClickCallback  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final View.OnClickListener secondaryClickListener;
  public final View.OnClickListener primaryClickListener;

  /**
   * After each edit of usernameField it writes the text into the view model's username LiveData;
   * with no view model or LiveData set, the edit is not stored. The rebind that follows calls
   * setText with equal text, which the adapter skips.
   */
  public InverseBindingListener usernameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String usernameTextString = TextViewBindingAdapter.getTextString(usernameField);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelUsername = viewModel.getUsername();
        if (viewModelUsername != null) {
          viewModelUsername.setValue(usernameTextString);
        }
      }
    }
  };
  /**
   * Same two-way path as usernameWatcher, for passwordField and the password LiveData.
   */
  public InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String passwordFieldTextString = TextViewBindingAdapter.getTextString(passwordField);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelPassword = viewModel.getPassword();
        if (viewModelPassword != null) {
          viewModelPassword.setValue(passwordFieldTextString);
        }
      }
    }
  };

  // one bit per observed LiveData, 0x8 for the view model, 0x10 for a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 and 7 of the mapped array; the constructor passes them on as the quick-start and
    // forgot-password views.
    sViewsWithIds.put(R.id.quickStartGuideCommand, 6);
    sViewsWithIds.put(R.id.forgetPassword, 7);
  }


  public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root layout, the two fields, the status text, the progress bar, the submit
    // button and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
    // 3 is the count of LiveData slots: 0 username, 1 formVisible and 2 password, matching
    // onFieldChange.
    super(bindingComponent, root, 3, (EditText) os[1], (TextView) os[7], (Button) os[5], (RelativeLayout) os[0], (EditText) os[2], (ProgressBar) os[4], (TextView) os[6], (TextView) os[3]);

    usernameField.setTag(null);

    submitButton.setTag(null);

    formLayout.setTag(null);

    passwordField.setTag(null);

    progressBar.setTag(null);

    statusText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built before invalidateAll so that both listeners exist when the first executeBindings
    // attaches them; the index given here is the one onItemClick switches on.
    secondaryClickListener = new IndexedClickListener(this, 1);
    primaryClickListener = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 alone passes every mask in executeBindings (31, 25, 26, 28 and 16), so the next pass
      // rebinds everything.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateLiveDataRegistration calls in executeBindings. Unknown slots return
    // false and request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUsername(fieldId);
      case 1 :
        return onChangeFormVisible(fieldId);
      case 2 :
        return onChangePassword(fieldId);
    }
    return false;
  }

  public final boolean onChangePassword(int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty; any other
    // value returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeUsername(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFormVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock; changes that arrive during the pass set new bits for a
      // later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelFormVisibleViewVISIBLEViewINVISIBLE = 0;
    String viewModelUsername = null;
    boolean viewModelFormVisibleBooleanTrue = false;
    String viewModelPassword = null;
    // With no view model every LiveData stays null, so both fields get null text and the progress
    // bar becomes INVISIBLE.
    LoginViewModel viewModel = mViewModel;
    Boolean viewModelFormVisible = null;
    LiveData viewModelPassword1 = null;
    LiveData viewModelUsername1 = null;
    LiveData viewModelFormVisible1 = null;

    // Each mask is a slot bit plus 8 (new view model) and 16 (full rebind). Example: an edit in
    // the password field sets bit 4 through onFieldChange(2, ...), so only the 28 block reads the
    // password and rewrites that field.
    if ((dirtyFlags & 31) != 0) {

      if ((dirtyFlags & 25) != 0) {

        if (viewModel != null) {
          // read viewModel.username
          viewModelUsername1 = viewModel.getUsername();
        }
        // Moves the slot-0 observer to the current username LiveData; a null unregisters the slot.
        updateLiveDataRegistration(0, viewModelUsername1);


        if(viewModelUsername1 != null) {
          // read viewModel.username.getValue()
          viewModelUsername = (String) viewModelUsername1.getValue();
        }
      }
      if ((dirtyFlags & 26) != 0) {

        if (viewModel != null) {
          // read viewModel.formVisible
          viewModelFormVisible1 = viewModel.getFormVisible();
        }
        updateLiveDataRegistration(1, viewModelFormVisible1);


        if(viewModelFormVisible1 != null) {
          // read viewModel.formVisible.getValue()
          viewModelFormVisible = (Boolean) viewModelFormVisible1.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing value gives INVISIBLE, which
        // keeps the view's layout space, unlike GONE.
        viewModelFormVisibleBooleanTrue = safeUnbox(viewModelFormVisible);
        // read viewModel.formVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        viewModelFormVisibleViewVISIBLEViewINVISIBLE = viewModelFormVisibleBooleanTrue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        if((dirtyFlags & 26) != 0) {
          if(viewModelFormVisibleBooleanTrue) {
            dirtyFlags |= 64L;
          } else {
            dirtyFlags |= 32L;
          }
        }
      }
      if ((dirtyFlags & 28) != 0) {

        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword1 = viewModel.getPassword();
        }
        updateLiveDataRegistration(2, viewModelPassword1);


        if(viewModelPassword1 != null) {
          // read viewModel.password.getValue()
          viewModelPassword = (String) viewModelPassword1.getValue();
        }
      }
    }
    if ((dirtyFlags & 25) != 0) {
      TextViewBindingAdapter.setText((TextView) this.usernameField, (CharSequence) viewModelUsername);
    }
    // Only on a full rebind: the two text watchers and both click listeners are attached once and
    // kept across later passes.
    if ((dirtyFlags & 16) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, this.usernameWatcher);
      this.submitButton.setOnClickListener(this.primaryClickListener);
      TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordWatcher);
      this.statusText.setOnClickListener(this.secondaryClickListener);
    }
    if ((dirtyFlags & 28) != 0) {
      TextViewBindingAdapter.setText((TextView) this.passwordField, (CharSequence) viewModelPassword);
    }
    if ((dirtyFlags & 26) != 0) {
      this.progressBar.setVisibility(viewModelFormVisibleViewVISIBLEViewINVISIBLE);
    }
  }

  @Override
  public final void onItemClick(int _index, View _view) {
    switch(_index) {
      case 1: {
        LoginViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          viewModel.onForgotPassword();
        }
        break;
      }
      case 2: {
        LoginViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          viewModel.onSubmit();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 2 is the id of the viewModel variable.
    if (variableId == 2) {
      // The cast throws ClassCastException for a value that is not a LoginViewModel; other ids
      // return false so the caller knows the variable is not in this layout.
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 8 makes the username, formVisible and password blocks re-read and re-register against
      // the new view model on the next pass.
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(3);
    // Schedules executeBindings rather than running it at once.
    super.requestRebind();
  }

}
