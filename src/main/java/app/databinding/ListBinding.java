/*
 * Abstract base for the device settings screen binding. Its constructor takes the toolbar,
 * buttons, progress bar, list and version text after the usual component, root and field count,
 * which it passes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public ListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button addEmptyDeviceCommand, android.widget.ProgressBar deviceRestartLoading, androidx.recyclerview.widget.RecyclerView necDeviceList, android.widget.TextView osVersion, android.widget.Button restartDeviceCommand, android.widget.Button saveSettings, androidx.appcompat.widget.Toolbar toolbar) {
        super (bindingComponent, root, localFieldCount );
    }
}
