/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls.
 * Wire format (its own): a TCP connection to host:port of the hub URL (path, query string and default-URL flag are not
 * used); both ways UTF-8 lines, each one JSON object {"H":"<hub>","M":"<method>","A":[<arguments>]}.
 * Reading and the hub's calls run on a background thread; sending runs on a second one. */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubConnection {
    private final String host;
    private final int port;
    private final Logger logger;
    private final Map<String, HubProxy> proxies = new ConcurrentHashMap<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile ErrorCallback errorCallback;
    private volatile Runnable connectedCallback;
    private volatile Runnable closedCallback;
    private volatile MessageReceivedHandler receivedHandler;
    private volatile Socket socket;
    private volatile Writer writer;
    private volatile boolean stopping;
    private final AtomicBoolean closed = new AtomicBoolean();

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        URI uri = URI.create(url);
        host = uri.getHost();
        // An https URL only picks port 443 here, and the socket is plain TCP with no TLS, whereas
        // the library talks HTTP or WebSocket to the URL after a negotiate request.
        port = uri.getPort() != -1 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        this.logger = logger;
    }

    /**
     * Proxies can be added at any time here, whereas the library's HubConnection throws when a hub
     * proxy is created after the connection has started.
     */
    public HubProxy createHubProxy(String hubName) {
        HubProxy proxy = new HubProxy(this, hubName);
        proxies.put(hubName.toLowerCase(Locale.ROOT), proxy);
        return proxy;
    }

    public void error(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void connected(Runnable callback) {
        connectedCallback = callback;
    }

    public void closed(Runnable callback) {
        closedCallback = callback;
    }

    public void received(MessageReceivedHandler handler) {
        receivedHandler = handler;
    }

    /** Connects on a background thread; the future completes once the connected callback has run. */
    public SignalRFuture<Void> start() {
        SignalRFuture<Void> future = new SignalRFuture<>();
        Thread reader = new Thread(() -> run(future), "hub-" + host + ":" + port);
        reader.setDaemon(true);
        reader.start();
        return future;
    }

    /** Stops the connection, also one still connecting; the closed callback runs here, once. */
    public void disconnect() {
        stopping = true;
        send(null);
        sender.shutdown();
        reportClosed();
    }

    private void run(SignalRFuture<Void> future) {
        try (Socket s = new Socket(host, port)) {
            socket = s;
            writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            logger.log("connected to " + host + ":" + port, LogLevel.INFO);
            Runnable connected = connectedCallback;
            if (connected != null && !stopping) connected.run();
            future.setResult(null);
            String line;
            while (!stopping && (line = in.readLine()) != null) {
                try {
                    dispatch(JsonParser.parseString(line));
                } catch (RuntimeException e) {
                    fail(e);
                }
            }
        } catch (IOException e) {
            if (!stopping) fail(e);
        }
        // When the socket drops, this stub reports closed for good and never reconnects, whereas
        // the library first tries to reconnect, with its reconnecting and reconnected callbacks.
        if (socket != null) reportClosed();
        sender.shutdown();
    }

    private void reportClosed() {
        if (closed.compareAndSet(false, true)) {
            logger.log("disconnected", LogLevel.INFO);
            Runnable callback = closedCallback;
            if (callback != null) callback.run();
        }
    }

    private void dispatch(JsonElement message) {
        MessageReceivedHandler handler = receivedHandler;
        if (handler != null) handler.onMessageReceived(message);
        JsonObject call = message.getAsJsonObject();
        HubProxy proxy = proxies.get(call.get("H").getAsString().toLowerCase(Locale.ROOT));
        if (proxy != null) proxy.deliver(call.get("M").getAsString(), call.getAsJsonArray("A"));
    }

    /** Writes one message on the sending thread, in call order; null closes the socket. */
    void send(JsonObject message) {
        try {
            sender.execute(() -> {
                try {
                    if (message == null) {
                        Socket s = socket;
                        if (s != null) s.close();
                        return;
                    }
                    Writer w = writer;
                    if (w == null) throw new IOException("not connected to the hub");
                    w.write(message + "\n");
                    w.flush();
                } catch (IOException e) {
                    fail(e);
                }
            });
        } catch (RejectedExecutionException e) {
            fail(new IOException("connection closed", e));
        }
    }

    private void fail(Throwable error) {
        logger.log(String.valueOf(error), LogLevel.ERROR);
        ErrorCallback callback = errorCallback;
        if (callback != null) callback.onError(error);
    }
}
