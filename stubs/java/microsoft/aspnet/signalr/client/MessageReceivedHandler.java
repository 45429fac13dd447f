/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

/** Sees every message the hub sends, as raw JSON, before it reaches the subscriptions. */
public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement message);
}
