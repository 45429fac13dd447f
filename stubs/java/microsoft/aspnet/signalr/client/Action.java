/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

/** Work run when a {@link SignalRFuture} completes. */
public interface Action<E> {
    /**
     * Here run declares no checked exception, while the library's Action.run is declared to throw
     * Exception.
     */
    void run(E obj);
}
