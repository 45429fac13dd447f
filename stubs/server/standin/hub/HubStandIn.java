/* Stand-in for the realtime hub and the player devices it commands (no real hub or player is rebuilt), for tests.
 * Speaks the wire format of the client stand-in (stubs/java/microsoft/aspnet/signalr/client/hubs/HubConnection):
 * TCP on 127.0.0.1, UTF-8 lines, each one JSON object {"H":"<hub>","M":"<method>","A":[<arguments>]}.
 * Understands Join(playerId), RealTimeMode(playerId, on), ShowAsset(playerId, item) and DeviceRestart(playerId);
 * answers the caller with DeviceAvailable(item), DeviceRestartResult(true), and RealTimeMode(false) when a player
 * leaves realtime. A test registers each player with setPlayer and reads what the hub recorded. */
package standin.hub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HubStandIn implements Closeable {
    /** ONLINE answers; BUSY is already in realtime with another manager (DeviceAvailable id -1); SILENT never answers. */
    public enum State { ONLINE, BUSY, SILENT }

    private static final class Player {
        State state;
        JsonObject current = new JsonObject();
        final List<JsonObject> shown = new ArrayList<>();
        Client realtimeWith;
        int restarts;
    }

    private final class Client {
        final Socket socket;
        final Writer out;
        final Set<Integer> groups = new HashSet<>();

        Client(Socket socket) throws IOException {
            this.socket = socket;
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        /**
         * Each call goes out as one bare line, whereas a SignalR server wraps hub calls in a
         * persistent-connection message with a cursor C and an M array, sent over its HTTP
         * transports.
         */
        synchronized void call(String method, JsonElement arg) {
            JsonObject message = new JsonObject();
            message.addProperty("H", "XogoHub");
            message.addProperty("M", method);
            JsonArray args = new JsonArray();
            args.add(arg);
            message.add("A", args);
            try {
                out.write(message + "\n");
                out.flush();
            } catch (IOException ignored) {
                // the app has gone; its reader thread cleans up
            }
        }
    }

    private final ServerSocket server;
    private final Map<Integer, Player> players = new HashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public HubStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "hub-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The hub URL to give the app. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Registers the player or changes its state; unknown players behave as SILENT. */
    public synchronized void setPlayer(int playerId, State state) {
        player(playerId).state = state;
    }

    /** The item the player shows now, sent as the DeviceAvailable answer (default {"id":0}). */
    public synchronized void setCurrentItem(int playerId, int itemId) {
        player(playerId).current = new JsonObject();
        player(playerId).current.addProperty("id", itemId);
    }

    /** Every ShowAsset item ({url, id, libraryItemType}) shown on the player, oldest first. */
    public synchronized List<JsonObject> getShownAssets(int playerId) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject item : player(playerId).shown) copy.add(item.deepCopy());
        return copy;
    }

    public synchronized boolean isInRealtime(int playerId) {
        return player(playerId).realtimeWith != null;
    }

    /** How many app connections the hub holds now. */
    public int getConnectionCount() {
        return clients.size();
    }

    public synchronized int getRestarts(int playerId) {
        return player(playerId).restarts;
    }

    /** The player drops realtime mode: RealTimeMode(false) goes to every client joined to it. */
    public synchronized void leaveRealtime(int playerId) {
        player(playerId).realtimeWith = null;
        for (Client c : clients) if (c.groups.contains(playerId)) c.call("RealTimeMode", new JsonPrimitive(false));
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Client c : clients) c.socket.close();
    }

    private Player player(int playerId) {
        Player p = players.get(playerId);
        if (p == null) {
            p = new Player();
            p.state = State.SILENT;
            p.current.addProperty("id", 0);
            players.put(playerId, p);
        }
        return p;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Client client = new Client(socket);
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "hub-standin-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Client client) {
        try (Socket s = client.socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                JsonObject message = JsonParser.parseString(line).getAsJsonObject();
                // The H field is never read, so every hub name reaches handle. A SignalR server
                // routes each call by hub and method name and answers an unknown one with an
                // error.
                handle(client, message.get("M").getAsString(), message.getAsJsonArray("A"));
            }
        } catch (IOException | RuntimeException e) {
            // the app disconnected or sent something this stand-in does not understand
        }
        clients.remove(client);
        synchronized (this) {
            for (Player p : players.values()) if (p.realtimeWith == client) p.realtimeWith = null;
        }
    }

    private synchronized void handle(Client client, String method, JsonArray args) {
        if (args.size() == 0 || args.get(0).isJsonNull()) return;
        int playerId = args.get(0).getAsInt();
        Player p = player(playerId);
        boolean answers = p.state != State.SILENT;
        switch (method) {
            case "Join":
                client.groups.add(playerId);
                break;
            case "RealTimeMode":
                if (!args.get(1).getAsBoolean()) {
                    if (p.realtimeWith == client) p.realtimeWith = null;
                } else if (answers && (p.state == State.BUSY || p.realtimeWith != null && p.realtimeWith != client)) {
                    JsonObject busy = new JsonObject();
                    busy.addProperty("id", -1);
                    client.call("DeviceAvailable", busy);
                } else if (answers) {
                    p.realtimeWith = client;
                    client.call("DeviceAvailable", p.current.deepCopy());
                }
                break;
            case "ShowAsset":
                if (answers) {
                    p.current = args.get(1).getAsJsonObject();
                    p.shown.add(p.current);
                }
                break;
            case "DeviceRestart":
                if (answers) {
                    p.restarts++;
                    client.call("DeviceRestartResult", new JsonPrimitive(true));
                }
                break;
            default:
                break;
        }
    }
}
