/*
 * A base screen for searchable, paged lists. Subclasses supply the layout, the view model and the
 * setup steps, which onCreate runs in a fixed order before it starts paging. Search,
 * pull-to-refresh, swipe-delete and results from other screens each change view model state first
 * and then invalidate listDataSource, so the pager reloads from it. A swipe-delete shows a
 * confirmation dialog and records the item and its position in the view model for the dialog's
 * listeners.
 */
package app.list

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BaseListRecyclerAdapter
import app.adapter.callback.BaseListItemDeleteListener
import app.adapter.datasource.ItemPagingSource as ListDataSource
import app.logging.AppLog
import app.viewmodel.BaseListViewModel
import app.util.ItemExtensions
import com.bumptech.glide.Glide
import com.alrivo.xogo.R

abstract class BaseListActivity : AppCompatActivity(), BaseListItemDeleteListener, SwipeRefreshLayout.OnRefreshListener {

    @LayoutRes
    abstract fun getLayoutResource(): Int

    abstract val baseListViewModel: BaseListViewModel

    lateinit var baseListRecyclerAdapter: BaseListRecyclerAdapter

    @DrawableRes
    abstract fun getItemDeleteImagePlaceHolder(): Int

    /**
     * Stays null until something assigns it, and every invalidate() call here is skipped while it
     * is null.
     */
    var listDataSource: ListDataSource? = null

    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        // Submitting the query does nothing extra, because each text change has already filtered
        // the list.
        override fun onQueryTextSubmit(s: String?): Boolean = true

        override fun onQueryTextChange(s: String?): Boolean {
            // Stores the query first, so the reloaded source reads the new search text.
            baseListViewModel.setListSearch(s)
            listDataSource?.invalidate()
            return true
        }
    }

    abstract fun setUpDataBinding()

    abstract fun setUpToolBar()

    abstract fun setUpClickListener()

    /**
     * Only a present extra is forwarded to setRefreshing. When the extra is absent, the view model
     * keeps its value and the false default is never used.
     */
    open fun getIntentData() {

        if (intent.hasExtra("SHOULD_ALLOW_ITEM_SELECTION"))
            baseListViewModel.setRefreshing(intent.getBooleanExtra("SHOULD_ALLOW_ITEM_SELECTION", false))
    }

    abstract fun initializeList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpDataBinding and the other steps look up its views.
        setContentView(getLayoutResource())
        setUpDataBinding()
        setUpToolBar()
        getIntentData()
        initializeList()
        // Observers are attached before the pager is built, so they already listen when the first
        // page loads.
        observeViewModelFields()
        setUpClickListener()

        // Pages load 5 items at a time. With placeholders off, the list holds only the rows loaded
        // so far.
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .build()

        // The observer is bound to this activity's lifecycle and stops receiving lists once the
        // activity is destroyed.
        LivePagedListBuilder(
            ListDataSourceFactory(this),
            config
        ).build().observe(this, PagedListObserver(this))

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.list_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        val searchableInfo = searchManager.getSearchableInfo(componentName)
        searchView.setSearchableInfo(searchableInfo)
        searchView.setOnQueryTextListener(queryTextListener)

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                AppLog.log("searchView close")
                baseListViewModel.clearListSearch()
                listDataSource?.invalidate()
                return true
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // Back is triggered, but the item still goes to super, and super's result is returned.
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onItemSwipeDelete(listItem: Any, position: Int) {
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_playlist_item_delete, null)
        val playlistItemImage = dialogLayout.findViewById<ImageView>(R.id.itemImage)
        val playlistItemName = dialogLayout.findViewById<TextView>(R.id.itemName)
        val imageProgress = dialogLayout.findViewById<ProgressBar>(R.id.imageProgress)
        playlistItemName.text = ItemExtensions.getObjectTitle(listItem)
        // With no thumbnail URL, the spinner is hidden and the subclass's placeholder is shown.
        // Otherwise Glide loads the URL, and HideProgressListener is handed the spinner.
        if (ItemExtensions.getThumbnailUrl(listItem) == null) {
            imageProgress.visibility = View.GONE
            playlistItemImage.setImageResource(getItemDeleteImagePlaceHolder())
        } else {
            // getThumbnailUrl is called again here, and the !! relies on it giving the same
            // non-null result as the check above.
            val thumbnailPath = ItemExtensions.getThumbnailUrl(listItem)!!
            Glide.with(this)
                .load(thumbnailPath)
                .listener(HideProgressListener(imageProgress))
                .into(playlistItemImage)
        }

        // Recorded before the dialog shows, so the dialog's listeners can read which item and
        // position are being deleted.
        baseListViewModel.apply {
            listItemDeletePosition = position
            listItemDelete = listItem
        }

        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setMessage(getString(R.string.msg_delete_item))
            .setView(dialogLayout)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, ConfirmClickListener(this, listItem))
            .setNegativeButton(R.string.cancel, ReloadDialogListener(this))
            .show()
    }

    override fun onRefresh() {
        // Flags the reload as user-started before the data is reset and the source is invalidated.
        baseListViewModel.isPullToRefresh = true
        baseListViewModel.resetListData()
        listDataSource?.invalidate()
    }

    fun observeViewModelFields() {
        baseListViewModel.notifyItemRemoved.observe(this, s@{
            // -1 means no removal is pending. Any other position reloads the source; the adapter
            // removes the row when it diffs the new list against the one shown.
            if (it != -1) {
                listDataSource?.invalidate()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 202 adds the returned item and 203 updates it. Other codes or a non-OK
        // result are ignored. A null data intent passes null to the view model.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            baseListViewModel.addListItem(data?.getParcelableExtra<Parcelable>("RESULT_LIST_ITEM"))
            listDataSource?.invalidate()
        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            baseListViewModel.updateListItem(data?.getParcelableExtra<Parcelable>("RESULT_LIST_ITEM"))
            listDataSource?.invalidate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including one caused by the activity being recreated.
        baseListViewModel.clear()
    }

}
