package app.list;

import androidx.lifecycle.Observer;
import androidx.paging.DataSource;

import com.alrivo.xogo.screen.LibraryListActivity;

public final class ItemPositionObserver<T> implements Observer {
    public final LibraryListActivity activity;

    public ItemPositionObserver(LibraryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {

        Integer it = (Integer) t;
        // -1 means there is no position. For any other value the data source is invalidated to
        // reload pages; the adapter removes the row when it diffs the new list.
        if (it == null || it != -1) {
            DataSource dataSource = this.activity.libraryListDataSource;
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
