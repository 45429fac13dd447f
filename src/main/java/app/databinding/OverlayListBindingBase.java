package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.OverlayListViewModel;

/**
 * Base for the overlay list binding. It keeps the views its subclass writes to and the
 * OverlayListViewModel that subclass reads.
 */
public abstract class OverlayListBindingBase extends ViewDataBinding {

  public final SwipeRefreshLayout refreshLayout;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public OverlayListViewModel mViewModel;

  /**
   * Argument order must match the casts the subclass makes from its mapped array. titleView takes
   * the view passed as totalCountText.
   */
  public OverlayListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, SwipeRefreshLayout refreshLayout, ProgressBar progressBar,
      Toolbar toolbar, TextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.titleView = totalCountText;
  }

  public abstract void setViewModel(OverlayListViewModel viewModel);
  /**
   * With setViewModel this makes the viewModel property that the Kotlin screen assigns.
   */
  public OverlayListViewModel getViewModel() {
    return mViewModel;
  }
}
