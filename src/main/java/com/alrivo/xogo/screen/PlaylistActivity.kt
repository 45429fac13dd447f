/*
 * Lists Playlist items from a PlaylistViewModel and either returns a chosen playlist to the caller
 * or opens PlaylistDetailActivity. The base list activity calls the setup hooks. Here the binding
 * gets the lazily created view model, and the RecyclerView gets its adapter, swipe handling and
 * refresh listener. The new-item button opens the detail screen with no extras under request code
 * 202. onItemClick either returns the clicked Playlist under "RESULT_SELECTED_PLAYLIST_ITEM" or
 * opens the detail screen with it under "PLAYLIST_ITEM" and request code 203.
 */
package com.alrivo.xogo.screen

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivo.xogo.R
import app.adapter.PlaylistRecyclerAdapter
import app.adapter.touch.ItemSwipeCallback
import app.databinding.PlaylistBinding as ActivityPlaylistBinding
import app.viewmodel.BaseListViewModel
import app.list.BaseListActivity
import app.viewmodel.PlaylistViewModel
import io.swagger.client.model.Playlist
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PlaylistActivity : BaseListActivity() {

    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    /**
     * Each read runs findViewById again, so these getters work only after setUpDataBinding has set
     * the content view.
     */
    private val newPlaylistItemButton: View get() = findViewById(R.id.newPlaylistItemButton)
    private val playlistView: RecyclerView get() = findViewById(R.id.playlistView)
    private val playlistSwipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.playlistSwipeRefreshLayout)

    private lateinit var activityPlaylistBinding: ActivityPlaylistBinding

    override fun getLayoutResource(): Int {
        return R.layout.activity_playlist
    }

    override fun setUpDataBinding() {
        activityPlaylistBinding = DataBindingUtil.setContentView(this, R.layout.activity_playlist)
        activityPlaylistBinding.lifecycleOwner = this
        // The cast holds because baseListViewModel below is always obtained as a
        // PlaylistViewModel.
        activityPlaylistBinding.viewModel = baseListViewModel as PlaylistViewModel
    }

    override fun setUpToolBar() {
        setSupportActionBar(toolbar)
        // This local shadows the toolbar property; supportActionBar is nullable, hence the null
        // check.
        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.setHomeButtonEnabled(true)
            toolbar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setUpClickListener() {
        // Set the new playlist button listener
        newPlaylistItemButton
            .setOnClickListener {
                val intent = Intent(this@PlaylistActivity, PlaylistDetailActivity::class.java)
                // Request code 202 keeps this launch apart from the item-click launch, which uses
                // 203.
                startActivityForResult(intent, 202)
            }
    }

    override fun initializeList() {
        baseListRecyclerAdapter = PlaylistRecyclerAdapter(this)
        // Layout manager for the list.
        val baseListLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        playlistView.layoutManager = baseListLayoutManager
        playlistView.adapter = baseListRecyclerAdapter

        // add item swipe handling
        val itemTouchHelper = ItemTouchHelper(
            ItemSwipeCallback(
                this,
                baseListRecyclerAdapter
            )
        )
        // attach the swipe handling to the recycler view
        itemTouchHelper.attachToRecyclerView(playlistView)

        // attach a refresh listener
        playlistSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override val baseListViewModel: BaseListViewModel by lazy {
        // Scoped to this activity, the provider returns the same instance across configuration
        // changes, and lazy delays creation until first read.
        ViewModelProvider(this).get(PlaylistViewModel::class.java)
    }

    override fun getItemDeleteImagePlaceHolder(): Int {
        return R.drawable.no_image_in_playlist_dark
    }


    override fun onItemClick(listItem: Any) {
        // The branch depends on isRefreshing(): if it reports true, the tapped Playlist is
        // returned and the screen closes; if false, the same tap opens PlaylistDetailActivity with
        // that Playlist instead.
        if (baseListViewModel.isRefreshing()) {
            val returnIntent = Intent()
            returnIntent.putExtra("RESULT_SELECTED_PLAYLIST_ITEM", listItem as Playlist)
            setResult(Activity.RESULT_OK, returnIntent)
            // Leaving through back delivers the result set above to the caller.
            onBackPressed()
        } else {
            val baseListIntent = Intent(this, PlaylistDetailActivity::class.java)
            baseListIntent.putExtra("PLAYLIST_ITEM", listItem as Playlist)
            startActivityForResult(baseListIntent, 203)
        }

    }

}
