/*
 * Holds the list views that LibraryListBinding writes to and the LibraryListViewModel it reads;
 * the constructor sets them once from the mapped view array, and the subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.LibraryListViewModel;

public abstract class RefreshListBindingBase extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final ProgressBar progressBar;

  public final TextView titleView;

  /**
   * Null until setViewModel runs; while it is null, the title watcher skips its write and
   * executeBindings binds defaults.
   */
  public LibraryListViewModel mViewModel;

  public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, SwipeRefreshLayout refreshLayout, View newLibraryItemButton,
      ProgressBar progressBar, Toolbar toolbar, TextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.titleView = totalCountText;
  }

  public abstract void setViewModel(LibraryListViewModel viewModel);
  /**
   * With setViewModel this makes the viewModel property that the Kotlin screen assigns.
   */
  public LibraryListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }
}
