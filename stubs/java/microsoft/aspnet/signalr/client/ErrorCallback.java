/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

/** Told of every error of a hub connection. */
public interface ErrorCallback {
    void onError(Throwable error);
}
