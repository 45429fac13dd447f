/*
 * Routes messages by their `what` code to one callback each on the PlaylistListener, logging a
 * label before each call. Because it is built with the no-argument Handler constructor,
 * handleMessage runs on the looper of the thread that created it. Codes other than 7, 3, 8 and 9
 * go to the base Handler.
 */
package app.bluetooth.handler

import android.os.Handler
import android.os.Message
import app.bluetooth.listener.PlaylistListener
import app.logging.AppLog
import com.alrivo.xogo.model.PlaylistItemModel
import com.alrivo.xogo.screen.RealtimeActivity

class RealtimeHandler(private val incomingMessageListener: PlaylistListener) :
    Handler() {
    private val tag = RealtimeActivity::class.java.simpleName

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            7 -> {
                AppLog.logWithTag(tag, "MSG_REAL_TIME_MODE_RESULT")
                incomingMessageListener.onEmpty()
            }

            3 -> {
                AppLog.logWithTag(tag, "MSG_DROP_REAL_TIME_MODE")
                incomingMessageListener.onError()
            }

            8 -> {
                AppLog.logWithTag(tag, "MSG_DEVICE_ALREADY_IN_REALTIME")
                incomingMessageListener.onRefresh()
            }

            // Code 9 is the only message that reads a payload, and only this branch depends on
            // msg.obj.
            9 -> {
                AppLog.logWithTag(tag, "MSG_DEVICE_AVAILABLE")
                // The sender must put a PlaylistItemModel in obj for what 9; any other object, or
                // null, makes this cast throw on the handler thread.
                val playlistItemModel = msg.obj as PlaylistItemModel
                incomingMessageListener.onPlaylistSelected(playlistItemModel)
            }

            else -> super.handleMessage(msg)
        }
    }
}
