/*
 * Reacts to Boolean LiveData changes on the add-library-item screen, always casting the target to
 * AddLibraryItemActivity. Every branch first passes the value through checkNotNullExpressionValue,
 * so a null emission throws instead of counting as false. Results, the progress dialog and the two
 * input-mode buttons are all reached through the activity's static accessors and its cached views.
 * The kind is fixed at construction, and kinds outside 0 to 2 throw NullPointerException.
 */
package app.list;

import android.content.Intent;
import android.widget.Button;

import app.core.ViewIds;

import com.alrivo.xogo.screen.AddLibraryItemActivity;

/**
 * Boolean observer for AddLibraryItemActivity. Kind 0 finishes with a result, kind 1 drives the
 * progress dialog, and kind 2 switches between URL and media input.
 */
public final class AddLibraryItemFlagObserver<T> implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged; valid values are 0, 1 and 2.
     */
    public final int kind;
    /**
     * Held as Object and cast on each change, so it must be an AddLibraryItemActivity.
     */
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        Boolean bool;
        int i = this.kind;
        if (i == 0) {
            bool = (Boolean) t;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
            // A false value is ignored, so only a true emission finishes the screen.
            if (bool.booleanValue()) {
                Intent intent = new Intent();
                // The library item is read from the view model at the moment of emission, so the
                // caller gets its state at that time.
                intent.putExtra("RESULT_LIBRARY_ITEM", AddLibraryItemActivity.getLibraryItemViewModel((AddLibraryItemActivity) this.target).getLibraryItem());
                ((AddLibraryItemActivity) this.target).setResult(-1, intent);
                ((AddLibraryItemActivity) this.target).onBackPressed();
            }
        } else if (i == 1) {
            bool = (Boolean) t;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool.booleanValue()) {
                // The progress dialog is shown with the text "0" and the flag false passed to
                // show.
                AddLibraryItemActivity.getCustomProgress((AddLibraryItemActivity) this.target).show((AddLibraryItemActivity) this.target, "0", false);
            } else {
                AddLibraryItemActivity.getCustomProgress((AddLibraryItemActivity) this.target).dismiss();
            }
        } else if (i != 2) {
            throw null;
        } else {
            bool = (Boolean) t;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
            // The two buttons are kept mutually exclusive: true selects btnUrl and shows the asset
            // URL input, and false selects btnMedia and hides it.
            if (bool.booleanValue()) {
                Button button = (Button) ((AddLibraryItemActivity) this.target).findCachedView(ViewIds.btnUrl);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnUrl");
                button.setSelected(true);
                Button button2 = (Button) ((AddLibraryItemActivity) this.target).findCachedView(ViewIds.btnMedia);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "btnMedia");
                button2.setSelected(false);
                AddLibraryItemActivity.showOrHideAssetUrl((AddLibraryItemActivity) this.target, true);
                return;
            }
            Button button3 = (Button) ((AddLibraryItemActivity) this.target).findCachedView(ViewIds.btnMedia);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button3, "btnMedia");
            button3.setSelected(true);
            Button button4 = (Button) ((AddLibraryItemActivity) this.target).findCachedView(ViewIds.btnUrl);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button4, "btnUrl");
            button4.setSelected(false);
            AddLibraryItemActivity.showOrHideAssetUrl((AddLibraryItemActivity) this.target, false);
        }
    }

    public AddLibraryItemFlagObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
