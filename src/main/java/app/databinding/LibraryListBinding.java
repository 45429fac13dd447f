/*
 * Binds a list screen's views to a LibraryListViewModel. Four LiveData values drive the empty-text
 * visibility, the title text, the progress bar and the swipe-refresh spinner, and edits of the
 * title flow back into the view model's count text. Change notifications from the observed
 * LiveData, a new view model and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views whose inputs changed. The
 * constructor ends with invalidateAll so that the first pass reads every value and installs the
 * title watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

import app.viewmodel.LibraryListViewModel;

import com.alrivo.xogo.R;

public class LibraryListBinding extends RefreshListBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have ids but no binding expression to their slots in the array that
   * mapBindings returns; the constructor reads slots 6, 7 and 8 from it.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout rootLayout;

  public final LinearLayout contentLayout;

  public final TextView emptyText;

  /**
   * Two-way half of the title binding: after each edit of titleView it copies the text into the
   * view model's totalCountText, and it does nothing while no view model or LiveData is set. The
   * rebind that follows calls setText with equal text, which the adapter skips, so the round trip
   * does not loop.
   */
  public InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String titleViewTextString = TextViewBindingAdapter.getTextString(titleView);
      LibraryListViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelTotalCountText = viewModel.getTotalCountText();
        if (viewModelTotalCountText != null) {
          viewModelTotalCountText.setValue(titleViewTextString);
        }
      }
    }
  };

  // one bit per observed LiveData, 0x10 for the view model, 0x20 for a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newLibraryItemButton, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.libraryListView, 8);
  }


  public LibraryListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the layout and fills a 9-slot array, one slot per bound or id-mapped view,
    // which the private constructor then casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LibraryListBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
    // 4 is the number of LiveData slots, ids 0 to 3, used by updateLiveDataRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4, (RecyclerView) os[8], (SwipeRefreshLayout) os[3], (View) os[6], (ProgressBar) os[5], (Toolbar) os[7], (TextView) os[2]);

    // Clearing each tag removes the binding marker the layout put on the view, which leaves the
    // tag free for other use.
    refreshLayout.setTag(null);

    rootLayout = (RelativeLayout) os[0];
    rootLayout.setTag(null);

    contentLayout = (LinearLayout) os[1];
    contentLayout.setTag(null);

    emptyText = (TextView) os[4];
    emptyText.setTag(null);

    progressBar.setTag(null);
    titleView.setTag(null);

    // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Needed so the first executeBindings reads every LiveData and attaches the title watcher; the
    // field initializer's -1 is replaced here by the full-rebind bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 32 alone already passes every mask in executeBindings
      // (63, 49, 50, 52, 56 and 32).
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial full-rebind bit, means executeBindings still has work;
      // it clears the field when it runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 empty flag, 1 count text, 2
    // loading, 3 refreshing. Unknown slots return false, so no rebind is requested.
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

  public final boolean onChangeRefreshing(int fieldId) {
    // fieldId 0 is the whole-value change that a LiveData observer reports; only that case sets
    // the bit and returns true, which asks for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeEmpty(int fieldId) {
    // Bit 1 feeds the empty-text block (mask 49) in executeBindings.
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
    // Takes and clears the bits under the lock, so a change that arrives while the views update
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelAreLibraryItemsEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelAreLibraryItemsEmptyBooleanTrue = false;
    Boolean viewModelAreLibraryItemsEmptyValue = null;
    LiveData viewModelAreLibraryItemsEmpty = null;
    String viewModelTotalCountText = null;
    int viewModelLoadingViewModelShowLoadingOverlayViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingBooleanTrue = false;
    Boolean viewModelLoadingValue = null;
    boolean viewModelIsRefreshingBooleanTrue = false;
    Boolean viewModelIsRefreshingValue = null;
    LiveData viewModelLoading = null;
    LiveData viewModelTotalCountText1 = null;
    // Read once so every block sees the same view model. When it is null, each LiveData stays null
    // and the views get defaults: empty text and progress bar GONE, a null title and refreshing
    // false.
    LibraryListViewModel viewModel = mViewModel;
    LiveData viewModelIsRefreshing = null;

    // Each mask joins a slot bit with 16 (new view model) and 32 (full rebind): 49 = 32|16|1, 50 =
    // 32|16|2, 52 = 32|16|4, 56 = 32|16|8. Example: if only loading changes, dirtyFlags is 4, so
    // only the 52 block runs and only the progress bar updates.
    if ((dirtyFlags & 63) != 0) {

      if ((dirtyFlags & 49) != 0) {

        if (viewModel != null) {
          // read viewModel.areLibraryItemsEmpty
          viewModelAreLibraryItemsEmpty = viewModel.getAreLibraryItemsEmpty();
        }
        // Re-registering on each pass moves the slot-0 observer to whatever LiveData the current
        // view model returns, so its changes come back as onFieldChange(0, ...); a null here
        // unregisters the slot.
        updateLiveDataRegistration(0, viewModelAreLibraryItemsEmpty);


        if(viewModelAreLibraryItemsEmpty != null) {
          // read viewModel.areLibraryItemsEmpty.getValue()
          viewModelAreLibraryItemsEmptyValue = (Boolean) viewModelAreLibraryItemsEmpty.getValue();
        }
        // A null value counts as false, so the empty text stays GONE until the LiveData holds
        // true.
        if (viewModelAreLibraryItemsEmptyValue != null) {
          viewModelAreLibraryItemsEmptyBooleanTrue = viewModelAreLibraryItemsEmptyValue;
        }
        // read viewModel.areLibraryItemsEmpty.getValue() ? View.VISIBLE : View.GONE
        viewModelAreLibraryItemsEmptyViewVISIBLEViewGONE = viewModelAreLibraryItemsEmptyBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 49) != 0) {
          if(viewModelAreLibraryItemsEmptyBooleanTrue) {
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 256L;
          }
        }
      }


      if ((dirtyFlags & 50) != 0) {

        if (viewModel != null) {
          // read viewModel.totalCountText
          viewModelTotalCountText1 = viewModel.getTotalCountText();
        }
        updateLiveDataRegistration(1, viewModelTotalCountText1);


        if(viewModelTotalCountText1 != null) {
          // read viewModel.totalCountText.getValue()
          viewModelTotalCountText = (String) viewModelTotalCountText1.getValue();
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
        // safeUnbox turns null into false, the same result as the explicit null check used for the
        // other flags.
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
          // read viewModel.isRefreshing
          viewModelIsRefreshing = viewModel.isRefreshing();
        }
        updateLiveDataRegistration(3, viewModelIsRefreshing);


        if(viewModelIsRefreshing != null) {
          // read viewModel.isRefreshing.getValue()
          viewModelIsRefreshingValue = (Boolean) viewModelIsRefreshing.getValue();
        }
        if (viewModelIsRefreshingValue != null) {
          viewModelIsRefreshingBooleanTrue = viewModelIsRefreshingValue;
        }
      }
    }
    if ((dirtyFlags & 56) != 0) {
      this.refreshLayout.setRefreshing(viewModelIsRefreshingBooleanTrue);
    }
    if ((dirtyFlags & 49) != 0) {
      this.emptyText.setVisibility(viewModelAreLibraryItemsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 52) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewModelShowLoadingOverlayViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 50) != 0) {
      // setText skips a value equal to the current text, which keeps the cursor in place when the
      // watcher's own write returns as a rebind.
      TextViewBindingAdapter.setText(this.titleView, (CharSequence) viewModelTotalCountText);
    }
    // Only the full-rebind bit attaches the watcher, so it is installed once after construction or
    // invalidateAll, not on every change.
    if ((dirtyFlags & 32) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleWatcher);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 2 is the id of the viewModel variable.
    if (variableId == 2) {
      // The cast throws ClassCastException for a value that is not a LibraryListViewModel; any
      // other id returns false.
      setViewModel((LibraryListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LibraryListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 16 makes all four blocks re-read and re-register against the new view model on the
      // next pass.
      mDirtyFlags |= 16;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings rather than running it at once, so several changes before the next
    // frame fold into one pass.
    super.requestRebind();
  }

}
