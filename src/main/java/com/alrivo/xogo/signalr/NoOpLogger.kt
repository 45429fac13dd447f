/*
 * Logger handed to HubConnection that discards every message from the SignalR client.
 */
package com.alrivo.xogo.signalr

import microsoft.aspnet.signalr.client.LogLevel
import microsoft.aspnet.signalr.client.Logger

internal object NoOpLogger : Logger{
    override fun log(message: String?, level: LogLevel?) {
        // do nothing
    }
}
