/*
 * Shows a list of players in a swipe-to-refresh RecyclerView built on BaseListActivity and routes
 * a tapped player either to the realtime screen or to DeviceActivity for editing. Which route a
 * tap takes depends on the view model's loaded flag, which getIntentData copies from the
 * KEY_IS_FROM_REALTIME extra. Both routes first apply the same version check, and players that
 * fail it only get a read-only message. The view model is created lazily and shared with the data
 * binding, and the adapter gets swipe handling from ItemSwipeCallback.
 */
package com.alrivo.xogo.screen

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivo.xogo.R
import app.adapter.DeviceListRecyclerAdapter
import app.adapter.callback.DeviceListDeleteListener
import app.adapter.touch.ItemSwipeCallback
import app.databinding.ActivityDeviceListBinding
import app.util.AppVersion
import app.viewmodel.BaseListViewModel
import app.list.BaseListActivity
import app.viewmodel.DeviceListViewModel
import io.swagger.client.model.AppTypes
import io.swagger.client.model.Player
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DeviceListActivity : BaseListActivity(), DeviceListDeleteListener {

    /**
     * These getters call findViewById on every access and cache nothing, so they only resolve once
     * setUpDataBinding has set the content view.
     */
    private val deviceListView: RecyclerView get() = findViewById(R.id.deviceListView)
    private val deviceListSwipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.deviceListSwipeRefreshLayout)
    private val newDeviceItemButton: View get() = findViewById(R.id.newDeviceItemButton)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)

    /**
     * ViewModelProvider is only consulted on first access, and it returns the same
     * DeviceListViewModel for this activity's store each time.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[DeviceListViewModel::class.java]
    }

    override fun initializeList() {
        baseListRecyclerAdapter = DeviceListRecyclerAdapter(this)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)

        deviceListView.layoutManager = mLayoutManager
        deviceListView.adapter = baseListRecyclerAdapter
        ItemTouchHelper(ItemSwipeCallback(this,baseListRecyclerAdapter)).attachToRecyclerView(deviceListView)

        // Passing this requires the activity, through its base class, to be an OnRefreshListener,
        // so pull-to-refresh goes to the inherited handler.
        deviceListSwipeRefreshLayout.setOnRefreshListener(this)
    }

    private lateinit var activityDeviceListBinding : ActivityDeviceListBinding

    override val baseListViewModel: BaseListViewModel
        get() = viewModelLazy.value

    private fun showPlayerIsReadOnlyMessage() {
        val alertDialog = AlertDialog.Builder(this@DeviceListActivity, R.style.MyDialogTheme2)
        alertDialog.setMessage(getString(R.string.message_yuur_player_is_readonly))
        alertDialog.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }
    override fun onItemClick(listItem: Any) {
        // When loaded is true, a tap opens the realtime screen; otherwise it opens the player for
        // editing.
        if((baseListViewModel as DeviceListViewModel).loaded) {
            openRealtimeAfterValidation((listItem as Player))
        }
        else {
            // The cast throws if the adapter hands over anything but a Player. In the check below,
            // a UWP player at "1.9.14" compares as -1 and gets the message, "1.9.15" compares as 0
            // and passes, and a non-UWP player passes with any non-null version.
            val player = listItem as Player
            // UWP players older than 1.9.15 are treated as read-only
            if (player?.playerAppVersion != null && (player.playerAppType != AppTypes.UWPPLAYER || AppVersion(player.playerAppVersion!!).compareTo(AppVersion("1.9.15")) != -1)) {
                val intent = Intent(this, DeviceActivity::class.java)
                intent.putExtra(Player::class.java?.simpleName, player)
                // Request code 203 marks editing an existing player, while 202 marks creating a
                // new one.
                startActivityForResult(intent, 203)
            }
            else {
                showPlayerIsReadOnlyMessage()
            }
        }
    }

    private fun openRealtimeAfterValidation(player : Player) {
        if (player?.playerAppVersion != null && (player.playerAppType != AppTypes.UWPPLAYER || AppVersion(player.playerAppVersion!!).compareTo(AppVersion("1.9.15")) != -1)) {
            // A player that passes the version check but has no associated playlist gets this
            // message instead of the realtime screen.
            if(player.associatedPlaylist==null){
                val alertDialog = AlertDialog.Builder(this@DeviceListActivity, R.style.MyDialogTheme2)
                alertDialog.setMessage(getString(R.string.message_you_need_to_assign_playlist))
                alertDialog.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                alertDialog.show()
            }else {
                val intent = Intent(this@DeviceListActivity, RealtimeActivity::class.java)
                intent.putExtra(Player::class.java?.simpleName, player)
                startActivity(intent)
            }
        }
        else {
            showPlayerIsReadOnlyMessage()
        }
    }

    override fun onRealtimeClick(player: Player) {
        openRealtimeAfterValidation(player)
    }

    /**
     * loaded is only overwritten when the extra is present; otherwise the view model keeps its
     * current value.
     */
    override fun getIntentData() {
        if(intent.hasExtra("KEY_IS_FROM_REALTIME")) {
            (baseListViewModel as DeviceListViewModel).loaded = intent.getBooleanExtra("KEY_IS_FROM_REALTIME", false)
        }
    }

    override fun setUpClickListener() {
        newDeviceItemButton.setOnClickListener {
            val intent = Intent(this, DeviceActivity::class.java)
            startActivityForResult(intent, 202)
        }
    }

    override fun getItemDeleteImagePlaceHolder() = R.drawable.no_device_image_dark
    override fun setUpToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun setUpDataBinding() {
        // This sets the content view, so the view getters above depend on it having run.
        activityDeviceListBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list)
        // A lifecycle owner lets LiveData expressions in the layout refresh on their own.
        activityDeviceListBinding.setLifecycleOwner(this)
        activityDeviceListBinding.viewModel = baseListViewModel as DeviceListViewModel
    }

    /**
     * This is the same layout that setUpDataBinding inflates.
     */
    override fun getLayoutResource() = R.layout.activity_device_list
}
