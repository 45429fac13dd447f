/*
 * Passes each paged list emitted for a base list screen to that screen's recycler adapter through
 * submitList, logging the list's size first.
 */
package app.list;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.logging.AppLog;

public final class PagedListObserver implements Observer {

    public final BaseListActivity fragment;

    public PagedListObserver(BaseListActivity fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        PagedList<Object> pagedList = (PagedList<Object>) t;

        AppLog.INSTANCE.debug("==== > observe called pagedList size " + pagedList.size());
        fragment.getBaseListRecyclerAdapter().submitList(pagedList);
    }
}
