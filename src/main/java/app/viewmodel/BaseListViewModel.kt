/*
 * Keeps the state of a paged list screen and answers the paging library's PageKeyedDataSource
 * callbacks through a fetch call that subclasses supply. loadInitialListItems either serves the
 * cached listItems or fetches the first page, and loadAfterListItems fetches the pages after it.
 * Search pages go to filteredListItems, while listItems and totalCountNumber keep describing the
 * full list, so clearing a search can fall back to them. Add, update and delete keep the cache and
 * the count in step and signal the UI through LiveData fields. Every Rx subscription is added to
 * compositeDisposable.
 */
package app.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.logging.AppLog
import app.util.ErrorMapper
import app.util.itemId
import app.util.sortKey
import com.alrivo.xogo.MyApplication
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.swagger.client.model.Overlay
import io.swagger.client.model.Player
import io.swagger.client.model.Playlist
import java.util.ArrayList
import java.util.Comparator

abstract class BaseListViewModel :
    BaseViewModel() {

    /**
     * Reads and writes the public searchApplied field, so both names share one flag.
     */
    private var isSearchApplied: Boolean get() = searchApplied; set(value) { searchApplied = value }
    /**
     * Unsearched items in the order the server returned them; the size of this list is the skip
     * for the next unsearched page.
     */
    @JvmField var listItems: MutableList<Any> = mutableListOf()
    /**
     * Holds only the latest search page, because loadAfterListItems replaces it instead of
     * appending to it.
     */
    @JvmField var filteredListItems: MutableList<Any> = mutableListOf()

    /**
     * Text for the shown count: it is the search total during a search and totalCountNumber
     * otherwise.
     */
    @JvmField var totalCount = MutableLiveData<String>()
    var isLoading = MutableLiveData<Boolean>()
    var notifyItemRemoved = MutableLiveData<Int>()
    var areListItemsEmpty = MutableLiveData<Boolean>()
    /**
     * The JVM getter is renamed because the default getter name of an is-prefixed property would
     * clash with the isRefreshing() function below.
     */
    @get:JvmName("getShouldAllowItemSelection") var isRefreshing = MutableLiveData<Boolean>()
    private var shouldAllowItemSelection: Boolean = false
    var isPullToRefresh: Boolean = false
    var listItemDeletePosition = 0
    /**
     * Server total for the unsearched list: each add or delete changes it by one, and the initial
     * load overwrites it only when no search is applied.
     */
    private var totalCountNumber: Int = 0
    abstract fun getTotalCountFromPageItem(paginatedListOfItem: Any): Int

    abstract fun getDataFromPageItem(paginatedListOfItem: Any): MutableList<Any>

    var listItemDelete: Any? = null

    /**
     * skip is the number of items to pass over, and nameFilter gets searchQuery, which is empty
     * when no search is applied.
     */
    abstract fun getListItemsApi(skip: Int, nameFilter: String): Observable<Any>


    abstract fun getDeleteItemApi(id: Int): Completable
    var searchQuery: String = ""

    init {
        // postValue sets these starting values from whichever thread builds the view model.
        totalCount.postValue("0")
        isLoading.postValue(false)
        areListItemsEmpty.postValue(false)
        isRefreshing.postValue(false)
    }

    /** The unused page helpers of another version reach the state through these fields. */
    @JvmField var searchApplied: Boolean = false
    @JvmField var loadedItemCount: Int = 0

    /** Java callers and the bindings use these names. */
    fun getListTotalCount() = totalCount
    fun getLoading() = isLoading
    fun getDeletePosition() = listItemDeletePosition
    fun deleteItem(id: Int) = deleteListItem(id)

    /** The Kotlin screens read and set shouldAllowItemSelection (the SHOULD_ALLOW_ITEM_SELECTION extra) under these names. */
    fun isRefreshing() = shouldAllowItemSelection
    fun setRefreshing(value: Boolean) {
        shouldAllowItemSelection = value
    }

    /**
     * With both caches empty, the next loadInitialListItems goes to the API; the totalCount
     * LiveData is left as it is.
     */
    fun resetListData() {
        isSearchApplied = false
        searchQuery = ""
        totalCountNumber = 0
        listItems = ArrayList()
        filteredListItems = ArrayList()
    }

    /**
     * Nothing is fetched here: because the flag is now set, the next initial load bypasses the
     * cache and sends this query, and a null query becomes empty.
     */
    fun setListSearch(query: String?) {
        isSearchApplied = true
        searchQuery = query ?: ""
    }

    /**
     * totalCountNumber was not changed by the search, so the full count comes back, and the cached
     * listItems can serve the next initial load.
     */
    fun clearListSearch() {
        isSearchApplied = false
        searchQuery = ""
        totalCount.value = totalCountNumber.toString()
    }

    fun updateNoResultFoundTextVisibility() {
        // Based on the full count, not on how many items are currently shown.
        areListItemsEmpty.value = totalCountNumber == 0
    }

    fun deleteListItem(id: Int) {
        notifyItemRemoved.value = -1
        compositeDisposable.add(
            getDeleteItemApi(id)
                .doOnSubscribe { disposable: Disposable? -> isLoading.value = true }
                .doFinally { isLoading.value = false }
                .doOnError { isLoading.value = false }
                .subscribe(
                    {
                        // listItemDelete and listItemDeletePosition must be set before
                        // deleteListItem is called. Removal matches by id.
                        if (isSearchApplied) {
                            // Both lists drop every entry whose itemId matches, so the item also
                            // disappears from the search results.
                            filteredListItems.removeAll { it.itemId() == listItemDelete?.itemId() }
                        }
                        listItems.removeAll { it.itemId() == listItemDelete?.itemId() }
                        notifyItemRemoved.value = listItemDeletePosition
                        // For example, a total of 10 becomes 9, and the shown text follows only
                        // when no search is applied.
                        totalCountNumber--
                        updateNoResultFoundTextVisibility()
                        if (!isSearchApplied) {
                            totalCount.value = totalCountNumber.toString()
                        }
                    },
                    DeleteErrorHandler.DEFAULT
                )
        )
    }

    /**
     * For example, with a total of 25 and only 20 cached, the cache is emptied and the count
     * becomes 26; with all 25 cached, the item is appended and put in order by the next initial
     * load's sort.
     */
    fun addListItem(resultListItem: Any?) {
        // Only a cache that holds every item takes the new one in; otherwise the reload pages
        // from the server, which has it in its place.
        if (listItems.size < totalCountNumber) listItems = ArrayList() else if (resultListItem != null) listItems.add(resultListItem)
        totalCountNumber++
        updateNoResultFoundTextVisibility()
        if (!isSearchApplied) totalCount.value = totalCountNumber.toString()
    }

    fun updateListItem(resultListItem: Any?) {
        // A rename can move the item past the pages loaded, so such a cache reloads from the server.
        if (listItems.size < totalCountNumber) listItems = ArrayList()
        for (index in listItems.indices) {
            if (resultListItem != null) {
                when {
                    (listItems[index]).itemId() == resultListItem.itemId() -> {
                        // For these three model types, the incoming item is flagged before it
                        // takes the cached entry's slot at the same index.
                        when (resultListItem) {
                            is Playlist -> resultListItem.isDataChanged = true
                            is Player -> resultListItem.isDataChanged = true
                            is Overlay -> resultListItem.isDataChanged = true
                        }
                        listItems[index] = resultListItem
                        AppLog.log("update index $index")
                    }
                }
            }
        }
    }

    fun loadInitialListItems(callback: LoadInitialCallback<Int, Any>, source: DataSource<*, *>) {
        AppLog.log("listItems " + listItems.size)
        // Without a search, a reload reuses the cached items instead of calling the API again. For
        // example, after a delete it serves the items already held.
        if (listItems.isNotEmpty() && !isSearchApplied) {

            // a next page exists while fewer items are loaded than the total
            val pageIndex = if (listItems.size < totalCountNumber) 2 else null
            val list = getSortedList(listItems)
            // Position 0 with the list size as total tells paging that the known list ends with
            // these items.
            callback.onResult(list, 0, list.size, null, pageIndex)
        } else
            compositeDisposable.add(
                Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        isLoading.value = true
                        getListItemsApi(0, searchQuery)
                    }
                    .doFinally(ResetLoadingAction(this))
                    .doOnError { isLoading.value = false }
                    .subscribe(
                        { paginatedListOfItem: Any ->
                            // A load whose source paging has dropped leaves the cache alone.
                            if (source.isInvalid) return@subscribe
                            // The page's total is read again for the shown count, the cached total
                            // and the empty flag.
                            totalCount.value = getTotalCountFromPageItem(paginatedListOfItem).toString()
                            // A search page goes to filteredListItems; the cache and its total stay
                            // those of the full list, for when the search is cleared.
                            if (!isSearchApplied) totalCountNumber = getTotalCountFromPageItem(paginatedListOfItem)
                            areListItemsEmpty.value = getTotalCountFromPageItem(paginatedListOfItem) == 0
                            val pageItems = getDataFromPageItem(paginatedListOfItem)
                            // The first page replaces the list it belongs to rather than adding to
                            // it.
                            if (isSearchApplied) filteredListItems = pageItems else listItems = pageItems
                            // The next key is 2 only while the page holds fewer items than the
                            // server reports, for example 20 of 45.
                            val pageIndex = if (pageItems.size < getTotalCountFromPageItem(paginatedListOfItem)) 2 else null
                            val list = getSortedList(pageItems)
                            callback.onResult(list, 0, list.size, null, pageIndex)
                        }, LoadErrorHandler.DEFAULT
                    )
            )
    }

    /**
     * sortedWith is a stable sort, so items with equal keys keep their relative order; each page
     * is sorted on its own.
     */
    fun getSortedList(itemList: List<Any>): MutableList<Any> {
        val sortedList = itemList.sortedWith(SortedItemComparator())
        return sortedList.toMutableList()
    }

    /**
     * pageIndex is handed back unchanged as the next key, and skip is used only during a search.
     */
    fun loadAfterListItems(
        skip: Int,
        callback: LoadCallback<Int, Any>,
        pageIndex: Int?
    ) {
        compositeDisposable.add(
            Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    isLoading.value = true
                    // An unsearched page starts where the cache ends, which keeps listItems
                    // contiguous.
                    getListItemsApi(if (isSearchApplied) skip else listItems.size, searchQuery)
                }
                .doFinally {  isLoading.value = false }
                .doOnError { isLoading.value = false }
                .subscribe(
                    { paginatedListOfItem: Any ->
                        val dataList = getDataFromPageItem(paginatedListOfItem)
                        val newList =  if (isSearchApplied) {
                            filteredListItems = dataList
                            getSortedList(filteredListItems)
                        } else {
                            // The cache takes the page in server order, while paging receives a
                            // sorted copy.
                            listItems.addAll(dataList)
                            getSortedList(dataList)
                        }
                        callback.onResult(newList, pageIndex)
                    }, LoadErrorHandler.DEFAULT
                )
        )

    }

    /**
     * Prints the stack trace and shows the mapped error message as a short toast from the
     * application context; the private constructor leaves DEFAULT as the only instance.
     */
    class DeleteErrorHandler<T> private constructor() :
        Consumer<T> {

        companion object {
            val DEFAULT: DeleteErrorHandler<Throwable> = DeleteErrorHandler()
        }

        override fun accept(t: T) {
            val error = t as Throwable?
            error?.printStackTrace()
            Toast.makeText(
                MyApplication.context, ErrorMapper.map(error).message!!, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles failed list loads the same way that DeleteErrorHandler handles failed deletes.
     */
    class LoadErrorHandler<T> private constructor() :
        Consumer<T> {

        companion object {
            val DEFAULT: LoadErrorHandler<Throwable> = LoadErrorHandler()
        }


        override fun accept(t: T) {
            val error = t as Throwable?
            error?.printStackTrace()
            Toast.makeText(
                MyApplication.context, ErrorMapper.map(error).message!!, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * compareValues orders a null sortKey before any non-null key.
     */
    class SortedItemComparator<T : Any> : Comparator<T> {

        override fun compare(p1: T, p2: T): Int {
            return compareValues(
                p1.sortKey(),
                p2.sortKey()
            )
        }
    }

}
