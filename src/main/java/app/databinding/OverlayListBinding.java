/*
 * Binds an overlay list screen's views to an OverlayListViewModel, read through its
 * BaseListViewModel type. Four LiveData values set the empty-text visibility, the title text, the
 * progress bar and the swipe-refresh layout, and edits of the title flow back into the list's
 * total-count LiveData. Changes from those LiveData, a new view model and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings then updates just the views whose
 * inputs changed. The constructor ends with invalidateAll so that the first pass reads every value
 * and attaches the title watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseListViewModel;
import app.viewmodel.OverlayListViewModel;

import com.alrivo.xogo.R;

public class OverlayListBinding extends OverlayListBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 5 and 6 of the mapped array, passed on as the toolbar and the list view.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout rootLayout;

  public final TextView emptyText;

  /**
   * After each edit of titleView it stores the text in the LiveData from getListTotalCount, and it
   * skips the write when no view model or LiveData is set. The rebind that follows calls setText
   * with equal text, which the adapter ignores, so the loop stops.
   */
  public InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String titleViewTextString = TextViewBindingAdapter.getTextString(titleView);
      BaseListViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelTotalCount2 = viewModel.getListTotalCount();
        if (viewModelTotalCount2 != null) {
          viewModelTotalCount2.setValue(titleViewTextString);
        }
      }
    }
  };

  // one bit per observed LiveData, 0x10 for the view model, 0x20 for a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.overlayListView, 6);
  }


  public OverlayListBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: root layout, title, refresh layout, empty text, progress bar, toolbar and list
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OverlayListBinding(DataBindingComponent bindingComponent, View root, Object[] os) {

    // 4 LiveData slots, ids 0 to 3, as used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4, (RecyclerView) os[6], (SwipeRefreshLayout) os[2], (ProgressBar) os[4], (Toolbar) os[5], (TextView) os[1]);

    rootLayout = (RelativeLayout) os[0];
    rootLayout.setTag(null);

    emptyText = (TextView) os[3];
    emptyText.setTag(null);

    refreshLayout.setTag(null);

    progressBar.setTag(null);

    titleView.setTag(null);

    // Makes the binding retrievable from its root view with DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must run last: it marks a full rebind so that the first pass binds all views and attaches
    // the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is in every mask that executeBindings tests, so it alone forces every block to run.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A set bit means a pass is still owed; executeBindings clears the field when it runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the empty flag, 1 the total count, 2 loading and 3 the LiveData from
    // getShouldAllowItemSelection. Unknown slots return false without a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEmpty(fieldId);
      case 1 :
        return onChangeTitle(fieldId);
      case 2 :
        return onChangeLoading(fieldId);
      case 3 :
        return onChangeRefreshing(fieldId);
    }
    return false;
  }

  public final boolean onChangeEmpty(int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports; any other value returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeRefreshing(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitle(int fieldId) {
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
      // Snapshot and clear under the lock so that changes during the pass set new bits for a later
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelAreListItemsEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelAreListItemsEmptyBooleanTrue = false;
    Boolean viewModelAreListItemsEmptyValue = null;
    String viewModelTotalCount2Index1 = null;
    LiveData viewModelAreListItemsEmpty = null;
    int viewModelLoadingViewModelShowLoadingOverlayViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingBooleanTrue = false;
    Boolean viewModelLoadingValue = null;
    LiveData viewModelLoading = null;
    // Read once; if it is null every LiveData stays null and the views get defaults: empty text
    // and progress bar GONE, a null title and false for the refresh layout.
    BaseListViewModel viewModel = mViewModel;
    LiveData viewModelShouldAllowItemSelection = null;
    Boolean viewModelShouldAllowItemSelectionBoolean = null;
    LiveData viewModelTotalCount2 = null;

    // Masks: 49 = 32|16|1, 50 = 32|16|2, 52 = 32|16|4, 56 = 32|16|8, where 16 is a new view model
    // and 32 a full rebind. Example: a change to the list-empty LiveData sets only bit 1, so only
    // the empty text's visibility is rewritten.
    if ((dirtyFlags & 63) != 0) {

      if ((dirtyFlags & 49) != 0) {

        if (viewModel != null) {
          // read viewModel.areListItemsEmpty
          viewModelAreListItemsEmpty = viewModel.getAreListItemsEmpty();
        }
        // Moves the slot-0 observer to the current view model's LiveData; a null unregisters the
        // slot.
        updateLiveDataRegistration(0, viewModelAreListItemsEmpty);


        if(viewModelAreListItemsEmpty != null) {
          // read viewModel.areListItemsEmpty.getValue()
          viewModelAreListItemsEmptyValue = (Boolean) viewModelAreListItemsEmpty.getValue();
        }
        // A null value counts as false, so the empty text stays GONE.
        if (viewModelAreListItemsEmptyValue != null) {
          viewModelAreListItemsEmptyBooleanTrue = viewModelAreListItemsEmptyValue;
        }
        // read viewModel.areListItemsEmpty.getValue() ? View.VISIBLE : View.GONE
        viewModelAreListItemsEmptyViewVISIBLEViewGONE = viewModelAreListItemsEmptyBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 49) != 0) {
          if(viewModelAreListItemsEmptyBooleanTrue) {
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 256L;
          }
        }
      }
      if ((dirtyFlags & 50) != 0) {

        if (viewModel != null) {
          // read viewModel.totalCount2
          viewModelTotalCount2 = viewModel.getListTotalCount();
        }
        updateLiveDataRegistration(1, viewModelTotalCount2);


        if(viewModelTotalCount2 != null) {
          // read viewModel.totalCount2.getValue()
          viewModelTotalCount2Index1 = (String) viewModelTotalCount2.getValue();
        }
      }
      if ((dirtyFlags & 52) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(2, viewModelLoading);


        if(viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
        }
        // safeUnbox maps null to false, which hides the progress bar.
        viewModelLoadingBooleanTrue = safeUnbox(viewModelLoadingValue);
        // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        viewModelLoadingViewModelShowLoadingOverlayViewVISIBLEViewGONE = viewModelLoadingBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 52) != 0) {
          if(viewModelLoadingBooleanTrue) {
            dirtyFlags |= 128L;
          } else {
            dirtyFlags |= 64L;
          }
        }
      }
      if ((dirtyFlags & 56) != 0) {

        if (viewModel != null) {
          // read viewModel.shouldAllowItemSelection
          viewModelShouldAllowItemSelection = viewModel.getShouldAllowItemSelection();
        }
        updateLiveDataRegistration(3, viewModelShouldAllowItemSelection);


        if(viewModelShouldAllowItemSelection != null) {
          // read viewModel.shouldAllowItemSelection.getValue()
          viewModelShouldAllowItemSelectionBoolean = (Boolean) viewModelShouldAllowItemSelection.getValue();
        }
      }
    }
    // Unboxed after the read blocks and defaults to false when the value or the view model is
    // null.
    boolean shouldAllowItemSelectionUnboxViewModelShouldAllowItemSelectionBoolean = false;
    if ((dirtyFlags & 56) != 0) {
      shouldAllowItemSelectionUnboxViewModelShouldAllowItemSelectionBoolean = safeUnbox(viewModelShouldAllowItemSelectionBoolean);
    }
    if ((dirtyFlags & 49) != 0) {
      this.emptyText.setVisibility(viewModelAreListItemsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 56) != 0) {
      this.refreshLayout.setRefreshing(shouldAllowItemSelectionUnboxViewModelShouldAllowItemSelectionBoolean);
    }
    if ((dirtyFlags & 52) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewModelShowLoadingOverlayViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 50) != 0) {
      // The adapter skips text equal to what is shown, so the watcher's write-back does not reset
      // the cursor.
      TextViewBindingAdapter.setText(this.titleView, (CharSequence) viewModelTotalCount2Index1);
    }

    // Only a full rebind attaches the watcher, so it is installed once, not on every change.
    if ((dirtyFlags & 32) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleWatcher);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 2 is the id of the viewModel variable.
    if (variableId == 2) {
      // The cast throws ClassCastException for a value that is not an OverlayListViewModel; other
      // ids return false.
      setViewModel((OverlayListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OverlayListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 16 makes every block re-read and re-register against the new view model.
      mDirtyFlags |= 16;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings rather than running it at once.
    super.requestRebind();
  }

}
