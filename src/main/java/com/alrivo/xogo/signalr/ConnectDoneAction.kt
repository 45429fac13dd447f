/*
 * Logs that the hub connection's start() has completed. SignalRService passes it to done() on the
 * future that start() returns.
 */
package com.alrivo.xogo.signalr

import app.logging.AppLog
import microsoft.aspnet.signalr.client.Action

internal object ConnectDoneAction : Action<Void> {
    override fun run(obj: Void?) {
        AppLog.log(SignalRService.TAG, "mHubConnection Done Connecting!")
    }
}
