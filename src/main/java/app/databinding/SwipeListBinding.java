/*
 * Abstract base for a pull-to-refresh list screen. It keeps the refresh layout, progress bar and
 * empty-state text passed to its constructor, and holds a DeviceListViewModel in mViewModel.
 * Subclasses define how setViewModel stores that model, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.DeviceListViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    public DeviceListViewModel mViewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final TextView emptyText;

    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView listView, View emptyLayout, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, TextView emptyText) {
        super (bindingComponent, root, localFieldCount );
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }
    /**
     * Subclasses provide this. ActivityDeviceListBinding stores the value in mViewModel.
     */
    public abstract void setViewModel(DeviceListViewModel viewModel);
    /**
     * With setViewModel this makes the viewModel property that the Kotlin screen assigns.
     */
    public DeviceListViewModel getViewModel() {
        // Returns null if no view model has been assigned yet.
        return mViewModel;
    }
}
