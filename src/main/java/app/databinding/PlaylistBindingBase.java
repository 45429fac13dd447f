/*
 * Base binding for the playlist screen: the constructor forwards component, root and local field
 * count to ViewDataBinding and keeps the refresh layout, progress bar and count text, dropping
 * content, contentView and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.PlaylistViewModel;

/**
 * Base binding that keeps refreshLayout, progressBar, titleView and a PlaylistViewModel for a
 * subclass to bind.
 */
public abstract class PlaylistBindingBase extends ViewDataBinding {

  public final SwipeRefreshLayout refreshLayout;

  public final ProgressBar progressBar;

  public final TextView titleView;

  /**
   * Protected, so only subclasses and this package can write it; it is null until a subclass's
   * setViewModel stores a value.
   */
  protected PlaylistViewModel viewModel;

  /**
   * Argument order must match the casts a subclass makes from its mapped view array. titleView
   * takes the view passed as totalCountText.
   */
  public PlaylistBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View content, SwipeRefreshLayout refreshLayout, RecyclerView contentView,
      ProgressBar progressBar, Toolbar toolbar, TextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.titleView = totalCountText;
  }

  public abstract void setViewModel(PlaylistViewModel viewModel);
  /**
   * With setViewModel this makes the viewModel property that the Kotlin screen assigns.
   */
  public PlaylistViewModel getViewModel() {
    // Returns null before any view model is set.
    return viewModel;
  }
}
