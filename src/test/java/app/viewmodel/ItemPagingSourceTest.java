/*
 * Drives ItemPagingSource with a BaseListViewModel subclass that fakes the list API. Each load
 * turns a page key into a skip offset and asks the view model for that page. It hands the items to
 * the paging callback and offers a next key only while the reported total is not yet reached. The
 * total also reaches getListTotalCount as text. The helpers idle the main looper before reading
 * what the callback stored, because the result arrives through it.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.datasource.ItemPagingSource;
import io.reactivex.Completable;
import io.reactivex.Observable;

/** The player, playlist and overlay lists page with offsets of 30 and stop once every item is loaded. */
@RunWith(RobolectricTestRunner.class)
public class ItemPagingSourceTest {

    /** Answers each list call with a page of the given size out of a total, and records the offsets asked for. */
    static final class PagedViewModel extends BaseListViewModel {
        /**
         * Skip offsets in call order, so a test can check which offset each page key became.
         */
        final List<Integer> skips = new ArrayList<>();
        /**
         * Every call returns this many items whatever the total, so a test lowers it to shape a
         * short last page.
         */
        int pageSize;
        int total;

        @Override
        public Observable<Object> getListItemsApi(int skip, @NonNull String nameFilter) {
            skips.add(skip);
            List<Object> page = new ArrayList<>();
            // Items are named by absolute position, skip plus index: skip 30 with a page of 30
            // gives item 30 to item 59.
            for (int i = 0; i < pageSize; i++) {
                page.add("item " + (skip + i));
            }
            return Observable.just(page);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public List<Object> getDataFromPageItem(@NonNull Object page) {
            return new ArrayList<>((List<Object>) page);
        }

        @Override
        public int getTotalCountFromPageItem(@NonNull Object page) {
            // Every page reports the same total, and the source weighs the items loaded so far
            // against it.
            return total;
        }

        @NonNull
        @Override
        public Completable getDeleteItemApi(int id) {
            return Completable.complete();
        }
    }

    /**
     * Holds what a paging callback received, so a helper can return it after idling the looper.
     */
    static final class Result {
        List<Object> data;
        Integer nextKey;
    }

    private static Result loadInitial(ItemPagingSource source) {
        Result result = new Result();
        // Requests 5 items with placeholders off; the fake ignores the size and returns pageSize
        // items.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(5, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, Object>() {
                    @Override
                    public void onResult(@NonNull List<Object> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
                        result.data = new ArrayList<>(data);
                        result.nextKey = nextPageKey;
                    }

                    @Override
                    public void onResult(@NonNull List<Object> data, Integer previousPageKey, Integer nextPageKey) {
                        // The short overload forwards with position 0 and the list size as the
                        // total, so either form fills the Result.
                        onResult(data, 0, data.size(), previousPageKey, nextPageKey);
                    }
                });
        // The callback is reached through the main looper, so reading result before this would
        // find it still empty.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static Result loadAfter(ItemPagingSource source, int key) {
        Result result = new Result();
        // key is the page number to load; the size of 5 is again ignored by the fake.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(key, 5),
                new PageKeyedDataSource.LoadCallback<Integer, Object>() {
                    @Override
                    public void onResult(@NonNull List<Object> data, Integer adjacentPageKey) {
                        result.data = new ArrayList<>(data);
                        result.nextKey = adjacentPageKey;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void firstPageOffersPageTwoOnlyWhileItemsRemain() {
        PagedViewModel viewModel = new PagedViewModel();
        viewModel.pageSize = 30;
        viewModel.total = 45;
        Result first = loadInitial(new ItemPagingSource(viewModel));
        assertEquals(Integer.valueOf(0), viewModel.skips.get(0));
        assertEquals(30, first.data.size());
        // 30 of 45 loaded leaves 15, so page 2 is offered; the first page counts as page 1.
        assertEquals(Integer.valueOf(2), first.nextKey);
        assertEquals("45", viewModel.getListTotalCount().getValue());

        PagedViewModel complete = new PagedViewModel();
        complete.pageSize = 12;
        complete.total = 12;
        // 12 of 12 loaded leaves nothing, so there is no next key.
        assertNull(loadInitial(new ItemPagingSource(complete)).nextKey);
    }

    @Test
    public void laterPagesSkipThirtyPerPageAndStopAtTheTotal() {
        PagedViewModel viewModel = new PagedViewModel();
        viewModel.pageSize = 30;
        viewModel.total = 75;
        ItemPagingSource source = new ItemPagingSource(viewModel);
        loadInitial(source);

        Result second = loadAfter(source, 2);
        // Page 2 skips (2 − 1) × 30 = 30 items.
        assertEquals(Integer.valueOf(30), viewModel.skips.get(1));
        assertEquals(Integer.valueOf(3), second.nextKey);
        assertEquals(30, second.data.size());

        // The last page holds only the 15 items left of 75.
        viewModel.pageSize = 15;
        Result third = loadAfter(source, 3);
        // Page 3 skips 60, and 60 + 15 = 75 reaches the total, so no key follows.
        assertEquals(Integer.valueOf(60), viewModel.skips.get(2));
        assertNull(third.nextKey);
        assertEquals(15, third.data.size());
    }
}
