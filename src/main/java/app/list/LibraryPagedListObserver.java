/*
 * Passes each new paged list of library items to the list screen's adapter through submitList,
 * after logging its size at debug level.
 */
package app.list;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.logging.AppLog;

import com.alrivo.xogo.screen.LibraryListActivity;

import io.swagger.client.model.LibraryItem;

public final class LibraryPagedListObserver implements Observer<PagedList<LibraryItem>> {
    public final LibraryListActivity activity;

    public LibraryPagedListObserver(LibraryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PagedList<LibraryItem> pagedList) {
        // pagedList must not be null here, because its size is read for the log before the list is
        // submitted.
        AppLog.INSTANCE.debug("==== > observe called pagedList size " + pagedList.size());
        LibraryListActivity.adapterOf(activity).submitList(pagedList);
    }
}
