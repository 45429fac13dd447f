package app.list;

import com.alrivo.xogo.screen.AddLibraryItemActivity;

/**
 * The Integer event value is not read. Kind 0 trims the picked video and kind 1 shows the
 * library item limitation dialog of the AddLibraryItemActivity target; other kinds throw.
 */
public final class AddLibraryObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public AddLibraryObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            AddLibraryItemActivity.trimVideo((AddLibraryItemActivity) this.target);
        } else if (i == 1) {
            AddLibraryItemActivity.onItemAddFailed((AddLibraryItemActivity) this.target);
        } else {
            throw null;
        }
    }
}
