package app.list;

import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.screen.LibraryListActivity;

public final class ItemPositionObserver<T> implements Observer {
    public final LibraryListActivity activity;

    public ItemPositionObserver(LibraryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {

        Integer it = (Integer) t;
        // -1 means there is no position. For any other value the adapter is told, and the data
        // source is invalidated to reload pages.
        if (it == null || it != -1) {
            RecyclerView.Adapter adapter = LibraryListActivity.adapterOf(activity);
            adapter.notifyItemRemoved(it);
            DataSource dataSource = this.activity.libraryListDataSource;
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
