/*
 * Binds the device settings screen. It maps the layout's views by id and hands them to ListBinding
 * in that class's constructor order. The constructor then tags the root with this binding and
 * calls invalidateAll. A binding pass has nothing to push, so the dirty flags only move from -1 to
 * 0x2 and then to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.alrivo.xogo.R;

/**
 * A binding with no variables or observed fields. Local field count is 0, and onFieldChange
 * always returns false.
 */
public class DeviceSettingsBinding extends ListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is that view's index in the array that mapBindings returns. Index 0 is kept
        // for the root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.addEmptyDeviceCommand, 2);
        sViewsWithIds.put(R.id.necDeviceList, 3);
        sViewsWithIds.put(R.id.deviceRestartLoading, 4);
        sViewsWithIds.put(R.id.restartDeviceCommand, 5);
        sViewsWithIds.put(R.id.osVersion, 6);
        sViewsWithIds.put(R.id.saveSettings, 7);
    }
    /**
     * Starts with all bits set, so a bind is reported as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public DeviceSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven views listed in sViewsWithIds at 1 to 7.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are reordered here to match ListBinding's parameter list: the add
        // button, progress bar, list, version text, restart button, save button, then the toolbar.
        super (bindingComponent, root, 0, (android.widget.Button) bindings[2], (android.widget.ProgressBar) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.Button) bindings[5], (android.widget.Button) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // initialize components
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is 0x2, matching DeviceItemBinding's full-invalidation bit, even though no
            // bit is tested here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings call clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the dirty bits that invalidateAll() set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
