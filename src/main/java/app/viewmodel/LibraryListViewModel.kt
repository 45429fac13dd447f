/*
 * Keeps the library list screen's state: a cache of loaded LibraryItems, search state, and
 * LiveData flags the UI observes. A paging data source calls getInitialLibraryItems for the first
 * page and loadAfterLibraryItems for later pages. Each fetches from LibraryItemService and returns
 * a name-sorted list with single-letter header rows added by getHeaderList. Add, update and delete
 * calls keep the cache and totalItemCount in step with server changes. setListSearch and
 * clearListSearch decide which query and offset the next load uses, and every RxJava subscription
 * is added to compositeDisposable.
 */
package app.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.LibraryItemService
import app.logging.AppLog
import app.util.ErrorMapper
import com.alrivo.xogo.MyApplication
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.LibraryItem
import io.swagger.client.model.PaginatedListOfLibraryItem
import java.util.Locale

class LibraryListViewModel : BaseViewModel() {

    /**
     * Server total from the last initial load, moved by one on each add and delete; comparing it
     * with libraryItemList.size tells whether the cache holds every item.
     */
    private var totalItemCount = 0

    lateinit var areLibraryItemsEmpty: MutableLiveData<Boolean>
    lateinit var totalCountText: MutableLiveData<String>
    lateinit var isRefreshing: MutableLiveData<Boolean>
    lateinit var isLoading: MutableLiveData<Boolean>

    /**
     * Unfiltered items fetched so far; its size is the offset for the next non-search page.
     */
    private var libraryItemList: MutableList<LibraryItem> = ArrayList()
    /**
     * Search results; each search page load replaces this list rather than appending to it.
     */
    @JvmField var filteredLibraryItemList: MutableList<LibraryItem> = ArrayList()
    /**
     * getHeaderList sets hasRelatedPlaylist on any item whose id matches an entry here.
     */
    var playlistRelatedItems: MutableList<LibraryItem> = ArrayList()

    private var searchQuery: String = ""
    private var isSearchApplied = false
    var pullToRefresh = false

    /**
     * The caller sets the item and its row position before calling deleteLibraryItem;
     * RemoveItemAction removes that item and posts that position.
     */
    var libraryItemDelete: LibraryItem? = null
    var libraryItemDeletePosition = 0
    /**
     * Holds -1 while a delete is in flight, then the removed row's position once the delete
     * succeeds.
     */
    var notifyItemRemoved: MutableLiveData<Int> = MutableLiveData()
    var relatedPlaylistId: MutableLiveData<Int> = MutableLiveData()

    /** Read by the unused Java helpers of another version (ApiCallMapper, ClearStateAction). */
    var isLoadMoreRequest = false
    val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData()

    /** The binding and LoadErrorConsumer use these names. */
    fun getLoading() = isLoading
    fun isPullToRefresh() = pullToRefresh

    /**
     * Static accessors that let Java callers read the private search state.
     */
    companion object {
        @JvmStatic
        fun getSearchQuery(viewModel: LibraryListViewModel) = viewModel.searchQuery

        @JvmStatic
        fun isSearchApplied(viewModel: LibraryListViewModel) = viewModel.isSearchApplied
    }

    /*==========Initialization===========*/
    init {
        // Starting values are posted, so they reach each LiveData later on the main thread, not at
        // once.
        totalCountText = MutableLiveData()
        totalCountText.postValue("0")
        isRefreshing = MutableLiveData()
        isRefreshing.postValue(false)
        areLibraryItemsEmpty = MutableLiveData()
        areLibraryItemsEmpty.postValue(false)
        isLoading = MutableLiveData()
        isLoading.postValue(false)
    }

    /*========== Delete Library Item ==========*/
    fun deleteLibraryItem(itemId: Int) {
        // Reset first so a position left by an earlier delete is not read as this one's.
        notifyItemRemoved.value = -1
        // On success, RemoveItemAction(0) in doOnComplete clears loading, then RemoveItemAction(1)
        // updates the cache. On error, doOnError clears loading and DeleteErrorConsumer shows a
        // toast.
        compositeDisposable.add(
            apiClient.createService(LibraryItemService::class.java)
                .destroy(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doOnComplete(RemoveItemAction(0, this))
                .doOnError { isLoading.value = false }
                .subscribe(RemoveItemAction(1, this), DeleteErrorConsumer)
        )
    }

    /*==========Get RelatedPlaylist=========*/
    fun getRelatedPlaylist(libraryId: Int) {
        // relatedPlaylistId is set only when the server returns a non-empty list of related items
        // for this library id.
        compositeDisposable.add(
            apiClient.createService(LibraryItemService::class.java)
                .playlistRelatedItems(libraryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    AppLog.logger.debug("related playlist $it")
                    if (!it.isEmpty()) {
                        relatedPlaylistId.value = libraryId
                    }
                }, RelatedPlaylistErrorConsumer)
        )
    }

    /*========== Load Library Items For List ==========*/
    fun loadAfterLibraryItems(
        pageIndex: Int,
        callback: PageKeyedDataSource.LoadCallback<Int, LibraryItem>,
        hasNext: Int?
    ) {
        // The empty Single runs flatMap on the main thread, so isLoading can be set directly
        // before the request. Outside search the offset is the cached count: with 40 items cached,
        // the next request asks from 40.
        compositeDisposable.add(

            Single.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    isLoading.value = true
                    apiClient.createService(LibraryItemService::class.java)
                        .libraryItems(if (isSearchApplied) pageIndex else libraryItemList.size, searchQuery)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { isLoading.value = false }
                .doOnError { isLoading.value = false }
                .subscribe({ libraryItems ->
                    AppLog.logger.debug("paginatedListOfLibraryItem ${libraryItems.data.size}")
                    AppLog.logger.debug("paginatedListOfLibraryItem pageIndex ${libraryItems.pageIndex}")

                    // The header title comes from the last item already shown, read before the
                    // list is replaced. A page that ends on "Delta" followed by one starting with
                    // "Dune" therefore gets no second "D" header. Search mode keeps only this
                    // page, while normal mode appends to the cache and returns just the new items.
                    val headerList = if (isSearchApplied) {
                        val headerTitle = filteredLibraryItemList[filteredLibraryItemList.size - 1].name[0].uppercaseChar().toString()
                        filteredLibraryItemList = libraryItems.data
                        getHeaderList(filteredLibraryItemList, headerTitle)
                    } else {
                        val headerTitle = libraryItemList[libraryItemList.size - 1].name[0].uppercaseChar().toString()
                        val newItems = libraryItems.data
                        libraryItemList.addAll(newItems)
                        getHeaderList(newItems, headerTitle)
                    }
                    // hasNext is passed on unchanged as the next page key.
                    callback.onResult(headerList, hasNext)
                }, PageErrorConsumer)

        )
    }

    /*==========Load Library Items For Initial Items=========*/
    fun getInitialLibraryItems(callback: PageKeyedDataSource.LoadInitialCallback<Int, LibraryItem>) {
        AppLog.logger.debug("libraryItemList ${libraryItemList.size}")
        // Searching always goes to the server. Otherwise a non-empty cache is served directly, so
        // a recreated data source gets its items without a request.
        if (this.libraryItemList.isEmpty() || isSearchApplied) {
            compositeDisposable.add(
                Single.just("")
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        isLoading.value = true
                        apiClient.createService(LibraryItemService::class.java)
                            .libraryItems(0, searchQuery)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate { isLoading.value = false; isRefreshing.value = false }
                    .doOnError { isLoading.value = false }
                    .subscribe(app.viewmodel.LibraryItemsConsumer<Any>(this, callback), ErrorToastConsumer.INSTANCE)
            )
        } else {
            // key of the next page, or null when every item is already loaded
            val hasNext = if (libraryItemList.size < totalItemCount) 2 else null
            // An empty header name makes the first item always start with a header row.
            val headerList = getHeaderList(libraryItemList, "")
            // The total passed is the header-padded list size, so header rows count as items. The
            // previous key is null.
            callback.onResult(headerList, 0, headerList.size, null, hasNext)
        }
    }

    /**
     * Takes the first server page: it replaces the cache and resets totalItemCount, which later
     * adds and deletes then adjust.
     */
    fun showInitialList(
        libraryItems: PaginatedListOfLibraryItem,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, LibraryItem>
    ) {
        totalItemCount = libraryItems.totalCount
        this.totalCountText.value = totalItemCount.toString()
        val libraryItemList = libraryItems.data
        this.libraryItemList.clear()
        this.libraryItemList.addAll(libraryItemList)
        val headerList = getHeaderList(libraryItemList, "")
        this.areLibraryItemsEmpty.value = totalItemCount == 0
        // With 30 of 75 items loaded the next key is 2; with 75 of 75 it is null and paging stops.
        val hasNext = if (this.libraryItemList.size < (totalCountText.value?.toInt() ?: 0)) 2 else null
        callback.onResult(headerList, 0, headerList.size, null, hasNext)
    }

    /*==========Add Header Item between two alphabets=========*/
    fun getHeaderList(items: List<LibraryItem>, headerName: String): List<LibraryItem> {
        var headerName = headerName
        // Sorting covers only this batch; items from different pages are never merged into one
        // order.
        val sortedList = items.sortedWith(LibraryItemNameComparator())
        val newList = ArrayList<LibraryItem>()
        sortedList.forEach {
            // Scans every related item for each item and sets the flag on the item object itself,
            // so cached items are changed too.
            playlistRelatedItems.forEach { pl ->
                if (it.id == pl.id) {
                    it.hasRelatedPlaylist = true
                }
            }
            // Names must be non-empty, since name[0] is read.
            val firstLetter = it.name[0].uppercaseChar()
            // A header row goes in wherever the first letter changes: Apple, avocado, Banana gives
            // A, Apple, avocado, B, Banana.
            if (!TextUtils.equals(headerName, firstLetter.toString())) {
                headerName = firstLetter.toString()
                // A header is a bare LibraryItem carrying only a name and isAlphabetHeader.
                val header = LibraryItem()
                header.name = headerName
                header.isAlphabetHeader = true
                newList.add(header)
            }
            newList.add(it)
        }
        return newList
    }

    fun addListItem(libraryItem: LibraryItem?) {
        if (libraryItem != null) {
            // Only a cache that holds every item takes the new one in; otherwise the reload pages
            // from the server, which has it in its place.
            if (libraryItemList.size < totalItemCount) libraryItemList = ArrayList() else libraryItemList.add(libraryItem)
            // The count rises even when the cache was dropped, so it keeps matching the server
            // total.
            totalItemCount += 1
            areLibraryItemsEmpty.value = totalItemCount == 0
            // During a search the shown count is left alone; clearListSearch restores it.
            if (!isSearchApplied) {
                totalCountText.value = totalItemCount.toString()
            }
        }
    }

    /*=================Update Library Item in List===============*/
    fun updateListItem(libraryItem: LibraryItem?) {
        // A rename can move the item past the pages loaded, so such a cache reloads from the server.
        if (libraryItemList.size < totalItemCount) libraryItemList = ArrayList()
        if (libraryItem != null) {
            val libraryId = libraryItem.id
            // Every entry with a matching id is replaced and flagged isDataChanged. An id that is
            // not cached changes nothing.
            for (i in 0 until libraryItemList.size) {
                val item = libraryItemList[i]
                if (item.id == libraryId) {
                    libraryItem.isDataChanged = true
                    libraryItemList[i] = libraryItem
                    AppLog.logger.debug("update index $i")
                }
            }
        }
    }

    /**
     * Only records state; the query takes effect on the next load. A null query becomes empty.
     */
    fun setListSearch(query: String?) {
        this.isSearchApplied = true
        this.searchQuery = query ?: ""
    }

    fun clearListSearch() {
        isSearchApplied = false
        searchQuery = ""
        totalCountText.value = totalItemCount.toString()
    }

    /**
     * Clears the cache and count so the next getInitialLibraryItems fetches again; the LiveData
     * values are not changed.
     */
    fun resetListData() {
        isSearchApplied = false
        searchQuery = ""
        totalItemCount = 0
        libraryItemList = ArrayList()
        filteredLibraryItemList = ArrayList()
    }

    inner class LibraryItemNameComparator : Comparator<LibraryItem> {
        /**
         * Names are compared in upper case using the default locale, so "apple" and "Apple"
         * compare as equal. Because sortedWith is stable, equal names keep their input order.
         */
        override fun compare(o1: LibraryItem, o2: LibraryItem): Int {
            return o1.name.uppercase(Locale.getDefault()).compareTo(o2.name.uppercase(Locale.getDefault()))
        }

    }

    internal inner class LibraryItemsConsumer(val callback: PageKeyedDataSource.LoadInitialCallback<Int, LibraryItem>) :
        io.reactivex.functions.Consumer<PaginatedListOfLibraryItem> {
        override fun accept(t: PaginatedListOfLibraryItem?) {
            // Sends the first page into showInitialList with the stored paging callback.
            showInitialList(t!!, callback)
        }
    }

    internal inner class RemoveItemAction(val viewModelIndex: Int, val viewModel: Any) :
        io.reactivex.functions.Action {

        override fun run() {
            // Index 0 is the completion hook that clears loading; index 1 is the subscriber that
            // updates the cached lists and counts.
            when (viewModelIndex) {
                0 -> {
                    val viewModel = viewModel as LibraryListViewModel
                    viewModel.isLoading.value = false
                }
                1 -> {
                    val viewModel = viewModel as LibraryListViewModel
                    // While searching, the item is also removed from the search results so both
                    // lists stay in line.
                    if (viewModel.isSearchApplied) viewModel.filteredLibraryItemList.remove(viewModel.libraryItemDelete)
                    viewModel.libraryItemList.remove(viewModel.libraryItemDelete)
                    viewModel.notifyItemRemoved.value = viewModel.libraryItemDeletePosition
                    // The decrement mirrors the increment in addListItem; the count text changes
                    // only outside a search.
                    viewModel.totalItemCount -= 1
                    viewModel.areLibraryItemsEmpty.value = viewModel.totalItemCount == 0
                    if (!viewModel.isSearchApplied) viewModel.totalCountText.value = viewModel.totalItemCount.toString()
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Prints the stack trace, turns the error into a message with ErrorMapper, and shows it as a
     * short toast on the application context.
     */
    object DeleteErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            val errorMessage = ErrorMapper.map(t).message
            Toast.makeText(MyApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles failures of the related playlist lookup the same way, with a toast.
     */
    object RelatedPlaylistErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            val errorMessage = ErrorMapper.map(t).message
            Toast.makeText(MyApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles failures while loading later pages; the initial load reports through
     * ErrorToastConsumer.
     */
    object PageErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            val errorMessage = ErrorMapper.map(t).message
            Toast.makeText(MyApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

}
