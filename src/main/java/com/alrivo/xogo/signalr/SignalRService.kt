/*
 * Runs a bound Android service that keeps one SignalR hub connection and relays between it and a
 * single client over Messenger. Binding reads the restart extras and starts the connection. The
 * client's code 1 message registers its reply Messenger and Player, and later codes ask the hub to
 * show an asset, reconnect or restart. Connection events are moved onto the main-thread Handler,
 * where the service subscribes to hub events. It then either sends Join and RealTimeMode or sends
 * the restart request, whenever both the connection and the registration exist. Hub events become
 * numbered Messages for the client, and a delayed Runnable sends code 7 when no DeviceAvailable or
 * DeviceRestartResult answer arrives in time.
 */
package com.alrivo.xogo.signalr

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.logging.AppLog
import com.alrivo.xogo.model.PlayerItem
import com.alrivo.xogo.model.PlaylistItemModel
import io.swagger.client.model.Player
import io.swagger.client.model.PlaylistItem
import microsoft.aspnet.signalr.client.hubs.HubConnection
import microsoft.aspnet.signalr.client.hubs.HubProxy
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1

class SignalRService : Service() {

    companion object {
        /**
         * Shared log tag, also used by ConnectDoneAction and RawMessageLogger.
         */
        val TAG: String = SignalRService::class.java.simpleName
        /** The hub's address: a setting pointing at this machine (tests set it to their hub stand-in). */
        @JvmField var hubUrl: String = "http://127.0.0.1:8081/"
    }

    /**
     * Replaced on every startSignalR call that passes the isReady check, and cleared in onDestroy.
     */
    private var hubConnection: HubConnection? = null
    private var hubProxy: HubProxy? = null
    /**
     * Reply channel taken from the client's code 1 message. It is null until then, so every send
     * before registration is skipped.
     */
    private var clientMessenger: Messenger? = null
    private var isInRealtimeMode: Boolean = false
    private var player: Player? = null
    private var isDeviceRestart: Boolean = false
    /**
     * True only between the posted connected event and the closed callback. It guards startSignalR
     * against rebuilding a live connection.
     */
    private var isReady: Boolean? = false

    // Create a new Messenger for the communication back.
    private val serviceMessenger: Messenger = Messenger(IncomingHandler())

    /**
     * Created on the main thread together with the service. The connected event and both timeouts
     * therefore run in order with IncomingHandler's messages.
     */
    private val handler = Handler()

    /**
     * Comes from the bind Intent and defaults to -1 when the extra is absent. Join and
     * DeviceRestart are sent with it on the restart path.
     */
    private var deviceRestartPlayerId: Int = -1

    /**
     * Sends code 7 with no payload. It is scheduled 6000 ms after each connect and 5000 ms after
     * code 11. For example, if the connection comes up at 0 ms and the hub never answers, the
     * client gets code 7 at 6000 ms.
     */
    private val realtimeTimeoutRunnable = object : Runnable {
        override fun run() {
            val msg = Message.obtain()
            msg.what = 7
            clientMessenger?.send(msg)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        AppLog.log(TAG, "onBind")
        // Extras are read before the connection starts, so the connected event sees the restart
        // flag and id.
        isDeviceRestart = intent.getBooleanExtra("KEY_IS_RESTART_DEVICE", false)
        deviceRestartPlayerId = intent.getIntExtra("KEY_DEVICE_RESTART_PLAYER_ID", -1)
        startSignalR()
        return serviceMessenger.getBinder()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        AppLog.log(TAG, "onStartCommand")
        val startServiceResult: Int = super.onStartCommand(intent, flags, startId)
        // A started, not only bound, service reaches the same isReady guard, so a live connection
        // is not rebuilt.
        startSignalR()
        return startServiceResult
    }

    override fun onUnbind(intent: Intent): Boolean {
        AppLog.log(TAG, "onUnbind")
        // Turns real-time mode off on unbind, and only when a registered player has an id.
        if (player?.id != null)
            hubProxy?.invoke("RealTimeMode", player?.id, false)
        return super.onUnbind(intent)
    }

    private fun invokeMethodOnHubConnection() {
        AppLog.log(TAG, "invokeMethodOnHubConnection")
        // Join is sent before RealTimeMode, and both carry the registered player's id.
        hubProxy?.invoke("Join", player?.id)
        hubProxy?.invoke("RealTimeMode", player?.id, true)
    }

    private fun invokeMethodsForDeviceRestart() {
        AppLog.log(TAG, "invokeMethodDeviceRestart $deviceRestartPlayerId")
        hubProxy?.invoke("Join", deviceRestartPlayerId)
        hubProxy?.invoke("DeviceRestart", deviceRestartPlayerId)
    }

    private fun startSignalR() {
        AppLog.log(TAG, "startSignalR")
        // Until the connected callback fires, isReady is still false, so a second call here builds
        // another HubConnection, once the one still connecting is stopped.
        if (isReady == true)
            return
        hubConnection?.disconnect()
        // Client logging goes to NoOpLogger, so only the callbacks registered below write logs.
        hubConnection = HubConnection(hubUrl, "", true, NoOpLogger)
        hubProxy = hubConnection?.createHubProxy("XogoHub")
        hubConnection?.error(ErrorLogger)
        // The connected callback only posts to the main Handler. The closed runnable runs directly
        // wherever the client calls it, not through the Handler.
        hubConnection?.connected { handler.post(ConnectionStateRunnable(ConnectionStateRunnable.TYPE_CONNECTED, this)) }
        hubConnection?.closed(ConnectionStateRunnable(ConnectionStateRunnable.TYPE_DISCONNECTED, this))
        // ConnectDoneAction only logs completion; the real setup waits for the connected callback.
        hubConnection?.start()?.done(ConnectDoneAction)
        hubConnection?.received(RawMessageLogger)
    }

    private fun subscribeMethodOnHubConnection() {
        AppLog.log(TAG, "subscribeMethodOnHubConnection")
        // Each hub event name is bound to a handler and to the type its single argument is parsed
        // into.
        hubProxy?.on("RealTimeMode", HubEventHandler(HubEventHandler.TYPE_REALTIME, this), Boolean::class.java)
        hubProxy?.on("DeviceAvailable", object : SubscriptionHandler1<PlaylistItemModel> {
            override fun run(playlistItemModel: PlaylistItemModel) {
                AppLog.log(TAG, "SubscriptionHandler DeviceAvailable")
                AppLog.log(TAG, "playlistItemModel $playlistItemModel")
                // Any DeviceAvailable answer cancels the pending code 7 timeout. An id of -1
                // yields code 8 with no payload; any other id yields code 9 carrying the model.
                handler.removeCallbacks(realtimeTimeoutRunnable)
                if (playlistItemModel.id == -1) {
                    val msg = Message.obtain()
                    msg.what = 8
                    clientMessenger?.send(msg)
                } else {
                    val msg = Message.obtain()
                    msg.what = 9
                    msg.obj = playlistItemModel
                    clientMessenger?.send(msg)
                }
            }
        }, PlaylistItemModel::class.java)
        hubProxy?.on("DeviceRestartResult", HubEventHandler(HubEventHandler.TYPE_DEVICE_RESTART, this), Boolean::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        AppLog.log(TAG, "onCreate")
    }

    override fun onDestroy() {
        AppLog.log(TAG, "onDestroy")
        // Drops the pending timeout and any connected event not yet handled.
        handler.removeCallbacksAndMessages(null)
        hubConnection?.disconnect()
        hubConnection = null
        hubProxy = null
        super.onDestroy()
    }

    /**
     * Handles the codes the bound client sends through serviceMessenger. Codes not listed fall to
     * Handler's default handling.
     */
    private inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    AppLog.log(TAG, "MSG_REGISTER_CLIENT")
                    clientMessenger = msg.replyTo
                    // A null obj is allowed and only skips the join. An object of another type
                    // throws ClassCastException.
                    player = msg.obj as Player?
                    // Joins, or asks for the restart, here when the hub connected before the client
                    // registered, so the hub's answer has somewhere to go.
                    if (isReady == true && isDeviceRestart) invokeMethodsForDeviceRestart()
                    else if (isReady == true && player != null) invokeMethodOnHubConnection()
                }
                2 -> {
                    AppLog.log(TAG, "MSG_SHOW_ASSET")
                    // This cast is not nullable, so a code 2 message must carry a PlaylistItem.
                    val playlistItem = msg.obj as PlaylistItem
                    // The asset type is sent as its enum ordinal, so reordering that enum's
                    // constants changes the number the hub receives.
                    val playerItem = PlayerItem(playlistItem.getUrl(), playlistItem.getId(), playlistItem.getLibraryItemType().ordinal)
                    hubProxy?.invoke("ShowAsset", player?.id, playerItem)
                }
                4 -> {
                    AppLog.log(TAG, "MSG_RE_CONNECT_HUB")
                    // Does nothing while isReady is true.
                    startSignalR()
                }
                11 -> {
                    AppLog.log(TAG, "MSG_DEVICE_RESTART")
                    // Removing first restarts the countdown, leaving one pending 5000 ms timeout
                    // from this path.
                    handler.removeCallbacks(realtimeTimeoutRunnable)
                    handler.postDelayed(realtimeTimeoutRunnable, 5000L)
                    hubProxy?.invoke("DeviceRestart", deviceRestartPlayerId)
                }
                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * Nested rather than inner, so it reaches the service through the explicit reference.
     */
    private class ConnectionStateRunnable(private val type: Int, private val service: SignalRService) : Runnable {
        companion object {
            const val TYPE_CONNECTED = 0
            const val TYPE_DISCONNECTED = 1
        }

        override fun run() {
            when (type) {
                TYPE_CONNECTED -> {
                    AppLog.log(TAG, "mHubConnection CONNECTED")
                    service.isReady = true
                    service.subscribeMethodOnHubConnection()
                    // On a restart, the request waits for a registered client. Otherwise Join runs
                    // only once a player is known, and code 1 covers the opposite order.
                    if (service.isDeviceRestart) { if (service.clientMessenger != null) service.invokeMethodsForDeviceRestart() }
                    else if (service.player != null) service.invokeMethodOnHubConnection()
                    service.handler.postDelayed(service.realtimeTimeoutRunnable, 6000L)
                }
                TYPE_DISCONNECTED -> {
                    // Clearing isReady lets the next startSignalR call or code 4 build a new
                    // connection.
                    service.isReady = false
                    AppLog.log(TAG, "mHubConnection DISCONNECTED")
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * One class serves two hub events, with the event chosen by type when the handler is
     * subscribed.
     */
    private class HubEventHandler(private val type: Int, private val service: SignalRService) : SubscriptionHandler1<Boolean> {
        companion object {
            const val TYPE_REALTIME = 0
            const val TYPE_DEVICE_RESTART = 1
        }

        override fun run(state: Boolean) {
            when (type) {
                TYPE_REALTIME -> {
                    AppLog.log(TAG, "SubscriptionHandler RealTimeMode")
                    AppLog.log(TAG, "SubscriptionHandler RealTimeMode state $state")
                    // Only a false state is acted on: it clears the flag and sends code 3, while
                    // true is only logged.
                    if (!state) {
                        service.isInRealtimeMode = false
                        val msg = Message.obtain()
                        msg.what = 3
                        service.clientMessenger?.send(msg)
                    }
                }
                TYPE_DEVICE_RESTART -> {
                    AppLog.log(TAG, "SubscriptionHandler DeviceRestartResult $state")
                    // Cancelling first means code 7 does not follow. A true result then yields
                    // code 12 and a false one code 13.
                    service.handler.removeCallbacks(service.realtimeTimeoutRunnable)
                    if (state) {
                        val msg = Message.obtain()
                        msg.what = 12
                        service.clientMessenger?.send(msg)
                    } else {
                        val msg = Message.obtain()
                        msg.what = 13
                        service.clientMessenger?.send(msg)
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
