/*
 * Logs each hub connection error's message and prints its stack trace. A null error is tolerated.
 */
package com.alrivo.xogo.signalr

import app.logging.AppLog
import microsoft.aspnet.signalr.client.ErrorCallback

internal object ErrorLogger : ErrorCallback {
    override fun onError(error: Throwable?) {
        AppLog.logError("error ${error?.message}")
        error?.printStackTrace()
    }
}
