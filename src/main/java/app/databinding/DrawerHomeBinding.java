/*
 * Abstract data-binding base for the home screen's drawer layout. It holds the viewModel variable
 * and public references to the drawer layout, the title and subtitle text views and three progress
 * bars. HomeBinding supplies these through the constructor and then updates them from its
 * executeBindings. setViewModel is left to the subclass, which stores the model and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.viewmodel.HomeViewModel;

public abstract class DrawerHomeBinding extends ViewDataBinding {

    // variables
    public HomeViewModel viewModel;

    /**
     * Hands the binding component, root view and observer-slot count to ViewDataBinding; of the
     * views passed in, the six assigned below are kept as fields here.
     */
    public DrawerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deviceListView
        , DrawerLayout drawerLayout
        , RecyclerView homePlaylistListView
        , RecyclerView libraryListView
        , NavigationView navView
        , TextView navigateToDeviceListCommand
        , TextView titleText
        , LinearLayout navigateToLibraryListCommand
        , TextView navigateToPlaylistListCommand
        , TextView subtitleText
        , View newLibraryItemButton
        , View newPlayerButton
        , View newPlaylistButton
        , ProgressBar loadingIndicator
        , ProgressBar refreshIndicator
        , ProgressBar syncIndicator
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingIndicator = loadingIndicator;
        this.refreshIndicator = refreshIndicator;
        this.syncIndicator = syncIndicator;
    }
    public final DrawerLayout drawerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar loadingIndicator;
    public final ProgressBar refreshIndicator;
    public final ProgressBar syncIndicator;

    /**
     * HomeBinding's version stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

}
