/*
 * Reacts to Integer LiveData changes on the add-library-item screen, with the kind fixed at
 * construction and the target cast to AddLibraryItemActivity. One kind pushes values into the
 * activity's progress helper. The other turns resource ids into short toasts and clears the view
 * model's message afterwards. Kinds other than 0 and 1 throw NullPointerException.
 */
package app.list;

import android.widget.Toast;

import app.progress.ProgressDialogHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.AddLibraryItemActivity;

/**
 * Observer for AddLibraryItemActivity. Kind 0 forwards progress values, and kind 1 shows
 * string-resource messages as toasts.
 */
public final class AddLibraryItemMessageObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        Integer num;
        int i = this.kind;
        if (i == 0) {
            num = (Integer) t;
            ProgressDialogHelper exoPlayerHelper = AddLibraryItemActivity.getCustomProgress((AddLibraryItemActivity) this.target);
            // A null progress value fails this check and throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
            exoPlayerHelper.updateProgress(num.intValue());
        } else if (i == 1) {
            num = (Integer) t;
            // Null and 0 both mean no message, which is also the value written back below.
            if (!(num == null || num.intValue() == 0)) {
                String string = ((AddLibraryItemActivity) this.target).getString(num.intValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "getString(it)");
                Toast.makeText(MyApplication.Companion.getInstance().getApplicationContext(), string, Toast.LENGTH_SHORT).show();
                // Resetting to 0 stops the same message from showing again. The setValue call
                // notifies observers once more, and the 0 check above makes that call a no-op.
                AddLibraryItemActivity.getLibraryItemViewModel((AddLibraryItemActivity) this.target).getToastMessage().setValue(0);
            }
        } else {
            throw null;
        }
    }

    public AddLibraryItemMessageObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
