/*
 * Shows a vertical list of Overlay items backed by an OverlayListViewModel and passes a chosen
 * overlay back to the activity that started this screen. The base list activity calls the setup
 * hooks. Here the binding gets the lazily created view model, and the RecyclerView gets its
 * adapter, swipe handling and pull-to-refresh listener. On a qualifying click, onItemClick puts
 * the Overlay into a RESULT_OK intent under "RESULT_SELECTED_OVERLAY_ITEM" and leaves the screen.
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
import app.adapter.OverlayListRecyclerAdapter
import app.adapter.touch.ItemSwipeCallback
import app.databinding.OverlayListBinding as ActivityOverlayListBinding
import app.viewmodel.BaseListViewModel
import app.list.BaseListActivity
import app.viewmodel.OverlayListViewModel
import io.swagger.client.model.Overlay
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OverlayListActivity : BaseListActivity() {

    /**
     * Each read runs findViewById again, so these getters work only after setUpDataBinding has set
     * the content view.
     */
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val overlayListView: RecyclerView get() = findViewById(R.id.overlayListView)
    private val overlaySwipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.overlaySwipeRefreshLayout)

    /**
     * lateinit: reading this before setUpDataBinding assigns it throws.
     */
    private lateinit var activityOverlayListBinding: ActivityOverlayListBinding

    override fun getLayoutResource(): Int {
        return R.layout.activity_overlay_list
    }

    override fun setUpDataBinding() {
        activityOverlayListBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_list)
        activityOverlayListBinding.lifecycleOwner = this
        // The cast holds because baseListViewModel below is always obtained as an
        // OverlayListViewModel.
        activityOverlayListBinding.viewModel = baseListViewModel as OverlayListViewModel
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

    override fun setUpClickListener() {}

    override fun initializeList() {
        baseListRecyclerAdapter = OverlayListRecyclerAdapter(this)
        // Layout manager for the list.
        val baseListLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        overlayListView.layoutManager = baseListLayoutManager
        overlayListView.adapter = baseListRecyclerAdapter

        // add item swipe handling
        val itemTouchHelper = ItemTouchHelper(
            ItemSwipeCallback(
                this,
                baseListRecyclerAdapter
            )
        )
        // attach the swipe handling to the recycler view
        itemTouchHelper.attachToRecyclerView(overlayListView)

        // attach a refresh listener
        overlaySwipeRefreshLayout.setOnRefreshListener(this)
    }

    override val baseListViewModel: BaseListViewModel by lazy {
        // Scoped to this activity, the provider returns the same instance across configuration
        // changes, and lazy delays creation until first read.
        ViewModelProvider(this).get(OverlayListViewModel::class.java)
    }

    override fun onItemClick(listItem: Any) {
        // A click returns a result only while isRefreshing() reports true; otherwise it does
        // nothing.
        if (baseListViewModel.isRefreshing()) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "RESULT_SELECTED_OVERLAY_ITEM",
                listItem as Overlay
            )
            setResult(Activity.RESULT_OK, returnIntent)
            // Leaving through back delivers the result set above to the caller.
            onBackPressed()
        }
    }

    override fun getItemDeleteImagePlaceHolder(): Int {
        return R.drawable.no_image_in_playlist_dark
    }


}
