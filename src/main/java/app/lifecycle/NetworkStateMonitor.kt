/*
 * Watches cellular and Wi-Fi networks through ConnectivityManager callbacks and shows or closes
 * the app's offline dialog held by the listener. Each callback casts the listener to
 * AppLifecycleTracker and reads its background and dialog flags before acting. It then rechecks
 * with the tracker's connectionStateMonitor.isOnline(), so no callback acts on the reported
 * network alone. register() must be called before any callback arrives, and it registers at most
 * once.
 */
package app.lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.AppLog
import com.alrivo.xogo.MyApplication

class NetworkStateMonitor(
    private val connectionStateChangeListener: ConnectionStateChangeListener
) : ConnectivityManager.NetworkCallback() {
    @JvmField var registered = false
    private val tag = this::class.java.simpleName

    /**
     * A request with both transports matches any network that has either of them, so a Wi-Fi or a
     * cellular network triggers the callbacks.
     */
    private val request: NetworkRequest =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

    /**
     * Read from the application instance when the monitor is built, so MyApplication.instance()
     * must already be set by then.
     */
    @JvmField val connectivityManager =
        MyApplication.instance().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AppLog.logWithTag(NetworkStateMonitor::class.java.simpleName, "onAvailable")
        // Throws ClassCastException if the listener passed in is any ConnectionStateChangeListener
        // other than an AppLifecycleTracker.
        val appLifecycleTracker = connectionStateChangeListener as AppLifecycleTracker
        if (appLifecycleTracker.isApplicationInBackground) return
        if (appLifecycleTracker.isAlertDialogShowing) {
            // One network becoming available does not mean the default network is connected yet,
            // so the dialog closes only once isOnline() agrees.
            if (appLifecycleTracker.connectionStateMonitor.isOnline()) {
                appLifecycleTracker.closeDialog()
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        AppLog.logWithTag(NetworkStateMonitor::class.java.simpleName, "onLost")
        val appLifecycleTracker = connectionStateChangeListener as AppLifecycleTracker
        // Skipping while the dialog is showing keeps a second offline dialog from stacking on the
        // first; in the background the next resume shows it.
        if (appLifecycleTracker.isApplicationInBackground || appLifecycleTracker.isAlertDialogShowing) return
        if (!appLifecycleTracker.connectionStateMonitor.isOnline()) {
            appLifecycleTracker.showInternetNotAvailableMessage(appLifecycleTracker.currentActivity)
        }
    }

    /**
     * Applies the same checks as onLost.
     */
    override fun onUnavailable() {
        super.onUnavailable()
        AppLog.logWithTag(NetworkStateMonitor::class.java.simpleName, "onUnavailable")
        val appLifecycleTracker = connectionStateChangeListener as AppLifecycleTracker
        if (appLifecycleTracker.isApplicationInBackground || appLifecycleTracker.isAlertDialogShowing) return
        if (!appLifecycleTracker.connectionStateMonitor.isOnline()) {
            appLifecycleTracker.showInternetNotAvailableMessage(appLifecycleTracker.currentActivity)
        }
    }

    fun register() {
        if (!registered) {
            AppLog.logWithTag(NetworkStateMonitor::class.java.simpleName, "networkRequest enabled")
            connectivityManager.registerNetworkCallback(request, this)
            registered = true
        }
    }

    /**
     * Checks the default active network rather than the network given to a callback. A null
     * activeNetworkInfo, when there is no default network, yields false.
     */
    fun isOnline(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        AppLog.logWithTag(tag, "isOnline $isConnected")
        return isConnected
    }
}
