/*
 * Logs every raw JSON message the hub connection receives, under SignalRService's tag.
 * SignalRService registers it through received().
 */
package com.alrivo.xogo.signalr

import app.logging.AppLog
import com.google.gson.JsonElement
import microsoft.aspnet.signalr.client.MessageReceivedHandler

internal object RawMessageLogger : MessageReceivedHandler {
    override fun onMessageReceived(message: JsonElement?) {
        AppLog.log(SignalRService.TAG, "mHubConnection RAW received message: $message")
    }
}
