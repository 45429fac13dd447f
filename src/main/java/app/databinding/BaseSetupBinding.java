/*
 * Abstract view binding for a device scan and network setup screen. The constructor hands the root
 * view and binding settings to ViewDataBinding and exposes the progress and status views as final
 * fields. Subclasses supply setViewModel, and getViewModel reads the shared viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.DeviceScanViewModel;

public abstract class BaseSetupBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setViewModel can assign it; it stays null until assigned.
     */
    protected DeviceScanViewModel viewModel;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final ProgressBar bluetoothProgress;
    public final ProgressBar wifiProgress;

    public BaseSetupBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, RecyclerView bluetoothDeviceList, ProgressBar progressBar, TextView statusText, EditText networkPassword, ProgressBar bluetoothProgress, ProgressBar wifiProgress, Button sendNetworkConfiguration, Toolbar toolbarBTDiscovery, RecyclerView wifiDeviceList) {
        // Java requires the super call first; ViewDataBinding uses localFieldCount to size its
        // tracking of observed fields.
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
        this.statusText = statusText;
        this.bluetoothProgress = bluetoothProgress;
        this.wifiProgress = wifiProgress;
    }

    /**
     * getViewModel reads the viewModel field, so it returns the new model only if the
     * implementation stores it there.
     */
    public abstract void setViewModel(DeviceScanViewModel viewModel);
    /**
     * With setViewModel this makes the viewModel property that the Kotlin screen assigns.
     */
    public DeviceScanViewModel getViewModel() {
        // Returns null if setViewModel never assigned the field.
        return viewModel;
    }
}
