/*
 * Paging factory: each create() builds an ItemPagingSource over the host's list view model, stores
 * it on the host and returns that stored source.
 */
package app.list;

import androidx.paging.DataSource;

import app.adapter.datasource.ItemPagingSource;

public final class ListDataSourceFactory extends DataSource.Factory<Integer, Object> {

    public final BaseListActivity host;

    public ListDataSourceFactory(BaseListActivity host) {
        super();

        this.host = host;
    }

    @Override
    public DataSource<Integer, Object> create() {

        // Each create() makes a new paging source and stores it on the host, so the host always
        // holds the current one to invalidate.
        host.setListDataSource(new ItemPagingSource(host.getBaseListViewModel()));
        // Read back through the host's getter rather than using the new object; if the getter
        // returns null, create() throws NullPointerException.
        ItemPagingSource dataSource = host.getListDataSource();
        if (dataSource != null) {
            return dataSource;
        } else throw new NullPointerException();
    }
}
