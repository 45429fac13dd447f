package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alrivo.xogo.R;

/**
 * A binding with no variables or observed fields. Local field count is 0, and a(int, Object, int)
 * always returns false.
 */
public class DeviceSettingsBinding extends ListBinding  {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.addEmptyDeviceCommand, 2);
        sViewsWithIds.put(R.id.necDeviceList, 3);
        sViewsWithIds.put(R.id.deviceRestartLoading, 4);
        sViewsWithIds.put(R.id.restartDeviceCommand, 5);
        sViewsWithIds.put(R.id.osVersion, 6);
        sViewsWithIds.put(R.id.saveSettings, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public DeviceSettingsBinding(e0.k.e bindingComponent, View root) {
        // 8 covers slots 0 to 7. The root is at 0, and 1 to 7 come from sViewsWithIds.
        this (bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsBinding(e0.k.e bindingComponent, View root, Object[] bindings) {
        // Argument order must match ListBinding's parameters. Three Buttons sit among them, so a
        // swap still compiles.
        super (bindingComponent, root, 0, (android.widget.Button) bindings[2], (android.widget.ProgressBar) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.Button) bindings[5], (android.widget.Button) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // initialize components
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // root tag
        root.setTag(e0.k.l.a.dataBinding, this);
        // invalidate
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the dirty bits that e() set.
     */
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
