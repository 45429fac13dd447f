/*
 * Shows a paged, searchable list of library items and, depending on how it was launched, either
 * hands a tapped item back to the caller or opens it for editing. The paged list comes from a
 * LivePagedListBuilder fed by a factory that receives this activity and stores each new source in
 * libraryListDataSource. Refresh, search submit, search collapse and returned activity results all
 * change view model state first and then invalidate that source, so the factory builds a fresh one
 * and the observer gets a new PagedList. Swipe deletes go through a confirmation dialog, and
 * helper listeners reach the view model and adapter through the companion accessors, which need
 * onCreate to have run.
 */
package com.alrivo.xogo.screen

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.alrivo.xogo.R
import app.adapter.LibraryAdapter as LibraryListRecyclerAdapter
import com.alrivo.xogo.adapter.callback.LibraryItemDeleteListener
import app.adapter.datasource.LibraryPagingSource as LibraryListDataSource
import app.adapter.touch.LibraryItemSwipeCallback
import app.databinding.LibraryListBinding as ActivityLibraryListBinding
import app.list.AddLibraryItemClickListener
import app.list.DeleteLibraryItemListener
import app.list.ItemPositionObserver
import app.list.LibraryCountObserver
import app.list.LibraryDataSourceFactory
import app.list.LibraryPagedListObserver
import app.list.ProgressBarImageListener
import app.list.RefreshLibraryListener
import app.logging.AppLog
import app.viewmodel.LibraryListViewModel
import io.swagger.client.model.LibraryItem
import io.swagger.client.model.LibraryItemType
import io.swagger.client.model.PlaylistItem

class LibraryListActivity : AppCompatActivity(), LibraryItemDeleteListener,
    SwipeRefreshLayout.OnRefreshListener {

    // Set by the data source factory each time a new data source is created
    @JvmField
    var libraryListDataSource: LibraryListDataSource? = null
    /**
     * Stays false unless the launching intent carries SHOULD_ALLOW_ITEM_SELECTION; it decides
     * whether a tap returns the item or opens the editor.
     */
    private var shouldAllowItemSelection: Boolean = false
    /**
     * Replaced each time the delete dialog is built, so it always points at the text view of the
     * most recent dialog; it starts INVISIBLE there.
     */
    @JvmField var itemInPlaylist: TextView? = null
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance is returned after the activity is recreated.
     */
    val libraryItemViewModel: LibraryListViewModel by lazy {
        ViewModelProvider(this).get(LibraryListViewModel::class.java)
    }
    private lateinit var activityLibraryListBinding: ActivityLibraryListBinding

    /**
     * Assigned in onCreate; reading it earlier, including through adapterOf, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var libraryRecyclerAdapter: LibraryListRecyclerAdapter

    /**
     * Callback method of {@link LibraryItemDeleteListener}
     * <div>
     * It will execute when user clicks on an item of Library Item list
     * </div>
     * @param libraryItem
     */
    override fun onItemClick(libraryItem: LibraryItem) {
        // Items that already have a related playlist ignore taps entirely, in both modes.
        if (libraryItem.hasRelatedPlaylist) {
            return
        }
        // In selection mode the item goes back under RESULT_LIBRARY_ITEM with RESULT_OK and the
        // screen closes; otherwise the editor opens with request code 102, whose result
        // onActivityResult passes to updateListItem.
        if (shouldAllowItemSelection) {
            val intent = Intent()
            intent.putExtra("RESULT_LIBRARY_ITEM", libraryItem)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        } else {
            val intent = Intent(this, EditLibraryItemActivity::class.java)
            intent.putExtra(LibraryItem::class.java.simpleName, libraryItem)
            startActivityForResult(intent, 102)
        }
    }

    /**
     * Callback method of {@link SwipeRefreshLayout.OnRefreshListener}
     * <div>
     * This method is called when user pulls {@link SwipeRefreshLayout} to refresh
     * </div>
     */
    override fun onRefresh() {
        // The flag is set and the list data cleared before invalidating, so the rebuilt source
        // starts from reset state; if no source exists yet, only the view model changes.
        libraryItemViewModel.pullToRefresh = true
        libraryItemViewModel.resetListData()
        libraryListDataSource?.invalidate()
    }

    /**
     * Sets up data binding, toolbar, intent data, click listeners and the paged library list.
     *
     * @param savedInstanceState - last saved instance of the activity when it gets recreated
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library_list)

        activityLibraryListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_library_list)
        // Giving the binding a lifecycle owner lets LiveData used in the layout's expressions
        // update the views while this activity is active.
        activityLibraryListBinding.lifecycleOwner = this
        activityLibraryListBinding.viewModel = libraryItemViewModel

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // getBooleanExtra falls back to false, so the selection mode changes only when the extra
        // is present.
        if (intent.hasExtra("SHOULD_ALLOW_ITEM_SELECTION")) {
            shouldAllowItemSelection =
                intent.getBooleanExtra("SHOULD_ALLOW_ITEM_SELECTION", false)
        }

        if (intent.hasExtra("PLAYLIST_RELATED_ITEMS")) {
            // Each PlaylistItem is wrapped in a LibraryItem and appended to the view model's list,
            // which outlives recreation of the activity.
            for (item in intent.getParcelableArrayListExtra<PlaylistItem>("PLAYLIST_RELATED_ITEMS")) {
                libraryItemViewModel.playlistRelatedItems.add(LibraryItem(item))
            }
        }

        /**
         * When user clicks on the new library item button.
         */
        findViewById<View>(R.id.newLibraryItemButton).setOnClickListener(
            AddLibraryItemClickListener(this)
        )

        // Both observers are bound to this activity's lifecycle and receive the activity itself to
        // act on.
        libraryItemViewModel.relatedPlaylistId.observe(
            this,
            LibraryCountObserver(this)
        )
        libraryItemViewModel.notifyItemRemoved.observe(
            this,
            ItemPositionObserver<Int>(this)
        )

        // The adapter must exist before the swipe callback below, which is built with it.
        libraryRecyclerAdapter =
            LibraryListRecyclerAdapter(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.libraryListView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.libraryListView).adapter =
            libraryRecyclerAdapter

        val itemTouchHelperCallback =
            LibraryItemSwipeCallback(
                this,
                libraryRecyclerAdapter
            )
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.libraryListView))

        // Page size 5 with prefetch distance 5: the library's default initial load is three pages,
        // 15 items, and the next 5 are requested once the visible position comes within 5 of the
        // loaded end (item 10 of 15). Without placeholders the list grows only as pages arrive.
        val myPagingConfig = PagedList.Config.Builder()
            .setPageSize(5)
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .build()

        // Loading runs on the IO executor; each invalidation makes the factory create a new
        // source, and the observer receives the resulting PagedList.
        val libraryListItems = LivePagedListBuilder(LibraryDataSourceFactory(this), myPagingConfig)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .build()

        // The observer is tied to this activity's lifecycle, so new PagedLists reach it only while
        // the activity is active.
        libraryListItems.observe(this, LibraryPagedListObserver(this))

        /**
         * Simply set the listener.
         * Binding onRefresh() method of this context with swipeRefreshLayout.
         */
        findViewById<SwipeRefreshLayout>(R.id.librarySwipeRefreshLayout).setOnRefreshListener(
            this
        )

    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     * Sets up the search view of the activity.
     *
     * @param menu menu to inflate.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.library_list_menu, menu)

        // The search view takes the searchable configuration registered for this component from
        // SearchManager.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val myActionMenuItem = menu.findItem(R.id.search)
        val searchView = myActionMenuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(queryTextListener)
        // Collapsing the search view clears the stored query and invalidates the source, so the
        // unfiltered list loads again; expansion is always allowed.
        myActionMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                AppLog.debug("searchView close")
                libraryItemViewModel.clearListSearch()
                libraryListDataSource?.invalidate()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

        })
        return true
    }

    /**
     * Home triggers back navigation; every item, home included, is still passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /* To handle search functionality */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        // Typing does nothing; filtering happens only on submit.
        override fun onQueryTextChange(newText: String?): Boolean {
            return true
        }

        // The query is stored in the view model before invalidating, so the new data source loads
        // with it.
        override fun onQueryTextSubmit(query: String?): Boolean {
            libraryItemViewModel.setListSearch(query)
            libraryListDataSource?.invalidate()
            return true
        }

    }

    /**
     * Called when an item of the list is swiped.
     * Shows a dialog asking the user to confirm deleting the item.
     * @param libraryItem the LibraryItem to delete
     * @param position the position at which the swipe occur
     */
    override fun onItemSwipeDelete(libraryItem: LibraryItem, position: Int) {

        // Each swipe inflates a new dialog view and keeps nothing from earlier dialogs except the
        // itemInPlaylist reference.
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_library_item_delete, null)
        itemInPlaylist = dialogLayout.findViewById(R.id.itemInPlaylist)
        val libImg = dialogLayout.findViewById<ImageView>(R.id.libraryItemImage)
        val libName = dialogLayout.findViewById<TextView>(R.id.libraryItemName)
        val progBar = dialogLayout.findViewById<ProgressBar>(R.id.imageProgress)

        /**
         * Hide the in-playlist text view
         */
        itemInPlaylist?.visibility = View.INVISIBLE

        // bind initial values of the fields
        libName.text = libraryItem.name

        // Types are compared by their values: HTMLAPP and URL show fixed drawables and hide the
        // progress bar, while any other type, including a null type, loads thumbnailUrl with Glide
        // and lets ProgressBarImageListener handle the bar.
        when (libraryItem.libraryItemType?.value) {
            LibraryItemType.HTMLAPP.value -> {
                progBar.visibility = View.GONE
                libImg.setImageResource(R.drawable.appcube_medium)
            }

            LibraryItemType.URL.value -> {
                progBar.visibility = View.GONE
                libImg.setImageResource(R.drawable.asset_url)
            }

            else -> {
                val libUrl = libraryItem.thumbnailUrl
                Glide.with(this)
                    .load(libUrl)
                    .listener(ProgressBarImageListener(progBar))
                    .into(libImg)
            }
        }

        // The request's outcome arrives through relatedPlaylistId, which LibraryCountObserver
        // watches from onCreate.
        libraryItemViewModel.getRelatedPlaylist(libraryItem.id)

        // Position and item are stored in the view model before the dialog opens, where the
        // dialog's button listeners can read them.
        libraryItemViewModel.libraryItemDeletePosition = position
        libraryItemViewModel.libraryItemDelete = libraryItem

        // The dialog cannot be dismissed by back or an outside touch, so it ends only through Yes
        // (DeleteLibraryItemListener) or Cancel (RefreshLibraryListener).
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setMessage(getString(R.string.msg_delete_item))
            .setView(dialogLayout)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes,
                DeleteLibraryItemListener(this, libraryItem)
            )
            .setNegativeButton(R.string.cancel, RefreshLibraryListener(this))
            .show()
    }

    /**
     * Adds or updates the library item returned by a started activity and reloads the list.
     *
     * @see EditLibraryItemActivity
     * @see libraryItemViewModel#addListItem
     * @see libraryItemViewModel#updateListItem
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debug("onActivityResult $requestCode")
        super.onActivityResult(requestCode, resultCode, data)

        // Request 101 adds the returned item and request 102, started by onItemClick, updates it;
        // other codes or non-OK results change nothing, and missing data hands null to the view
        // model.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val resultLibraryItem =
                data?.getParcelableExtra<LibraryItem>("RESULT_LIBRARY_ITEM")
            AppLog.debug("resultLibraryItem $resultLibraryItem")
            libraryItemViewModel.addListItem(resultLibraryItem)
            libraryListDataSource?.invalidate()

        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val resultLibraryItem =
                data?.getParcelableExtra<LibraryItem>("RESULT_LIBRARY_ITEM")
            AppLog.debug("resultLibraryItem $resultLibraryItem")
            libraryItemViewModel.updateListItem(resultLibraryItem)
            libraryListDataSource?.invalidate()

        }
    }

    // Accessors used by the list's helper listeners
    companion object {
        /**
         * Static accessors let the list's helper listeners read this activity's view model and
         * adapter; adapterOf needs onCreate to have run first.
         */
        @JvmStatic
        fun viewModelOf(activity: LibraryListActivity): LibraryListViewModel =
            activity.libraryItemViewModel

        @JvmStatic
        fun adapterOf(activity: LibraryListActivity): LibraryListRecyclerAdapter =
            activity.libraryRecyclerAdapter
    }

}
