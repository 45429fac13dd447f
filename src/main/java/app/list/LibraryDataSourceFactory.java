/*
 * Supplies the paging library with pages of library items keyed by Integer. Each create call
 * builds a fresh LibraryPagingSource from the list screen's view model.
 */
package app.list;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.adapter.datasource.LibraryPagingSource;

import com.alrivo.xogo.screen.LibraryListActivity;

import io.swagger.client.model.LibraryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * DataSource factory that creates a new {@link LibraryPagingSource} and stores it on the activity.
 */
public final class LibraryDataSourceFactory extends DataSource.Factory<Integer, LibraryItem> {
    public final LibraryListActivity activity;

    public LibraryDataSourceFactory(LibraryListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public DataSource<Integer, LibraryItem> create() {
        // Storing the new source on the activity replaces any earlier one, so the activity's field
        // points at the most recently created source.
        activity.libraryListDataSource = new LibraryPagingSource(LibraryListActivity.viewModelOf(activity));
        LibraryPagingSource dataSource = activity.libraryListDataSource;
        if (dataSource == null) {
            Intrinsics.throwNpe();
        }
        return dataSource;
    }
}
