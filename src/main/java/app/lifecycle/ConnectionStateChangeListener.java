/*
 * Three connection events a listener must handle, with no state or required order between them.
 */
package app.lifecycle;

/** What NetworkStateMonitor reports to: AppLifecycleTracker. */
public interface ConnectionStateChangeListener {

    void onNetworkLost();

    void onNetworkAvailable();

    void onNetworkUnavailable();
}
