/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client.hubs;

/** Receives a hub call that carries one argument. */
public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
