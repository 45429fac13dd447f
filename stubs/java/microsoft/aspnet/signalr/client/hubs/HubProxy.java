/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls.
 * Invokes hub methods and hands the hub's calls to the subscribed handlers (see HubConnection for the wire format). */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HubProxy {
    private static final Gson GSON = new Gson();
    private final HubConnection connection;
    private final String hubName;
    private final List<Subscription<?>> subscriptions = new ArrayList<>();

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    /** Calls the hub method with the arguments as JSON; does not wait for an answer. */
    public void invoke(String method, Object... args) {
        // Returns nothing here, whereas the library's invoke returns a SignalRFuture that
        // completes with the hub's answer or an error.
        JsonObject message = new JsonObject();
        message.addProperty("H", hubName);
        message.addProperty("M", method);
        message.add("A", GSON.toJsonTree(args));
        connection.send(message);
    }

    /** Runs the handler, with the first argument read as the given type, whenever the hub calls eventName. */
    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription<>(eventName.toLowerCase(Locale.ROOT), handler, parameter));
        }
    }

    void deliver(String method, JsonArray args) {
        List<Subscription<?>> matching = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription<?> s : subscriptions) if (s.event.equals(method.toLowerCase(Locale.ROOT))) matching.add(s);
        }
        for (Subscription<?> s : matching) s.run(args);
    }

    private static final class Subscription<E1> {
        final String event;
        final SubscriptionHandler1<E1> handler;
        final Class<E1> type;

        Subscription(String event, SubscriptionHandler1<E1> handler, Class<E1> type) {
            this.event = event;
            this.handler = handler;
            this.type = type;
        }

        void run(JsonArray args) {
            handler.run(GSON.fromJson(args.get(0), type));
        }
    }
}
