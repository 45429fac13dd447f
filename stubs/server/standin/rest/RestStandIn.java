/* Stand-in for the app's REST API server and for the blob store behind its signed upload URLs (neither the real
 * server nor its billing service is rebuilt), for tests and a local start. In memory, HTTP/1.1 on 127.0.0.1 (the
 * JDK's HttpServer). Routes are those of the app's service interfaces (io.swagger.client.api, app.services, ...):
 * register (a new company's user is approved, one joining a company waits for approval; any reseller code is
 * refused with 401) and log in (a token, sent back in the header manager-key), current user, company summary, e-mail,
 * company and name checks (200 = exists, 404 = free), library items, players, playlists and overlays listed by skip,
 * 30 a page, with nameFilter and the total count, created, updated, deleted; the playlists an item is in, recent
 * items, time zones, licences, upload URLs with Put Blob (or Put Block and Put Block List) and GET of the
 * blob, the app-version check. Errors answer with the status's reason phrase and a {"error","msg"} body.
 * Billing answers unpaid: tier FREE with its limits and no available licences; only a test's own Java call
 * (setTier, grantLicense) changes that. Players and overlays come from outside the app: addWaitingPlayer is a
 * player showing its PIN, addOverlay the web portal.
 * Run alone: main([port]). */
package standin.rest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.swagger.client.ApiClient;
import io.swagger.client.model.*;

public final class RestStandIn implements Closeable {
    /** Free tier: library items, video minutes per item, players. */
    static final double[] FREE_LIMITS = {20, 1.0, 1};
    static final double[] PRO_LIMITS = {1000, 60.0, 100};
    static final String LATEST_APP_VERSION = "2.0.35";
    static final int PAGE = 30;

    private static final class Company {
        final String name;
        BillingTiers tier = BillingTiers.FREE;
        final List<LibraryItem> items = new ArrayList<>();
        final List<Player> players = new ArrayList<>();
        final List<Playlist> playlists = new ArrayList<>();
        final List<Overlay> overlays = new ArrayList<>();
        final List<LicenseInfo> licences = new ArrayList<>();
        Company(String name) { this.name = name; }
        double limit(int which) { return (tier == BillingTiers.PRO ? PRO_LIMITS : FREE_LIMITS)[which]; }
    }

    private static final class Account {
        User user;
        String hashedPassword;
        Company company;
    }

    private static final class Blob {
        final byte[] data;
        final String type;
        Blob(byte[] data, String type) { this.data = data; this.type = type; }
    }

    private static final class Failure extends RuntimeException {
        final int code;
        Failure(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = ApiClient.GSON;
    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Company> companies = new HashMap<>();
    private final Map<Integer, PlayerRegistrationRequest> waitingPlayers = new HashMap<>();
    private final Map<String, String> uploadSignatures = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    private final Map<String, Map<String, byte[]>> blocks = new HashMap<>();
    private int lastId;
    private String latestAppVersion = LATEST_APP_VERSION;

    public RestStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        RestStandIn standIn = new RestStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("REST stand-in at " + standIn.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---- what only a test (or the world outside the app) does, in-process ----

    public synchronized void setTier(String email, BillingTiers tier) {
        accounts.get(email).company.tier = tier;
    }

    /** A newer app version was published: the version check asks older apps to update. */
    public synchronized void setLatestAppVersion(String version) {
        latestAppVersion = version;
    }

    /** The company's admin gave this user another role in the web portal. */
    public synchronized void setRole(String email, UserRoles role) {
        accounts.get(email).user.role = role;
    }

    public synchronized void grantLicense(String email, String description) {
        LicenseInfo licence = new LicenseInfo();
        licence.licenseId = ++lastId;
        licence.description = description;
        licence.isLastPaymentSuccessful = true;
        licence.status = new LicenseStatus();
        licence.status.description = "Active";
        accounts.get(email).company.licences.add(licence);
    }

    /** A player that shows the PIN whose Hashids number is pinId and waits to be claimed. */
    public synchronized void addWaitingPlayer(int pinId, String deviceModel, String appVersion) {
        addWaitingPlayer(pinId, deviceModel, appVersion, AppTypes.ANDROIDPLAYER);
    }

    /** The same, for a player app of another type (e.g. an old UWP player). */
    public synchronized void addWaitingPlayer(int pinId, String deviceModel, String appVersion, AppTypes appType) {
        PlayerRegistrationRequest device = new PlayerRegistrationRequest();
        device.deviceModel = deviceModel;
        device.appVersion = appVersion;
        device.appType = appType;
        waitingPlayers.put(pinId, device);
    }

    public synchronized Overlay addOverlay(String email, String name) {
        Overlay overlay = new Overlay();
        overlay.id = ++lastId;
        overlay.name = name;
        accounts.get(email).company.overlays.add(overlay);
        return overlay;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (this) {
                route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), query(ex));
            }
        } catch (Failure f) {
            JsonObject body = new JsonObject();
            body.addProperty("error", f.code);
            body.addProperty("msg", f.getMessage());
            send(ex, f.code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void route(HttpExchange ex, String route, Map<String, String> q) throws IOException {
        String[] part = route.split("/");
        if (route.startsWith("PUT /blobs/")) {
            putBlob(ex, part[2], q);
            return;
        } else if (route.startsWith("GET /blobs/")) {
            Blob blob = blobs.get(part[2]);
            if (blob == null) throw new Failure(404, "No such blob");
            // Only the whole blob and its Content-Type are sent back; Azure Storage's Get Blob
            // also returns headers such as ETag, Last-Modified and x-ms-blob-type and honours a
            // Range header, and this stub does none of that.
            send(ex, 200, blob.type, blob.data);
            return;
        }
        switch (route) {
            case "POST /api/users/register": json(ex, register(read(ex, UserRegistrationRequest.class))); return;
            case "POST /api/users/login": json(ex, login(read(ex, UserLoginRequest.class))); return;
            case "GET /api/users/exists": exists(ex, accounts.containsKey(q.get("email"))); return;
            case "GET /api/companies/exists": exists(ex, companies.containsKey(lower(q.get("name")))); return;
            case "GET /api/app-versions/check": checkVersion(ex, q); return;
            default:
        }
        Account account = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("manager-key")));
        if (account == null) throw new Failure(401, "Log in first");
        Company c = account.company;
        Integer id = part.length > 3 && part[3].matches("\\d+") ? Integer.valueOf(part[3]) : null;
        String shape = id == null ? route : route.replace("/" + id, "/{id}");
        switch (shape) {
            case "GET /api/users/current": account.user.billingTier = c.tier; json(ex, account.user); return;
            case "GET /api/companies/current/summary": json(ex, summary(c)); return;
            case "GET /api/storage/upload-url": uploadUrl(ex); return;
            case "GET /api/recent-items": json(ex, recent(c)); return;
            case "GET /api/time-zones": json(ex, timeZones()); return;
            case "GET /api/licenses/available": json(ex, licences(c, q.get("playerId"))); return;
            case "GET /api/library-items": json(ex, page(new PaginatedListOfLibraryItem(), c.items, q, i -> i.name)); return;
            case "GET /api/library-items/exists": exists(ex, taken(c.items, q, i -> i.name, i -> i.id)); return;
            case "GET /api/library-items/limitation": json(ex, libraryLimitation(c)); return;
            case "POST /api/library-items": json(ex, addItem(c, read(ex, LibraryItemAddRequest.class))); return;
            case "PUT /api/library-items": json(ex, editItem(c, read(ex, LibraryItemEditRequest.class))); return;
            case "DELETE /api/library-items/{id}": deleteItem(ex, c, id); return;
            case "GET /api/library-items/{id}/playlists": json(ex, c.playlists.stream().filter(p -> holds(p, id)).map(p -> view(c, p)).collect(Collectors.toList())); return;
            case "GET /api/players": json(ex, page(new PaginatedListOfPlayer(), view(c, c.players), q, p -> p.name)); return;
            case "GET /api/players/exists": exists(ex, taken(c.players, q, p -> p.name, p -> p.id)); return;
            case "GET /api/players/limitation": json(ex, playerLimitation(c)); return;
            case "POST /api/players/{id}": json(ex, addPlayer(c, id, read(ex, PlayerEditRequest.class))); return;
            case "PUT /api/players/{id}": json(ex, editPlayer(c, find(c.players, id, p -> p.id), read(ex, PlayerEditRequest.class))); return;
            case "DELETE /api/players/{id}": c.players.remove(find(c.players, id, p -> p.id)); send(ex, 204, null, null); return;
            case "GET /api/playlists": json(ex, page(new PaginatedListOfPlaylist(), view(c, c.playlists), q, p -> p.name)); return;
            case "GET /api/playlists/exists": exists(ex, taken(c.playlists, q, p -> p.name, p -> p.id)); return;
            case "POST /api/playlists": json(ex, savePlaylist(c, new Playlist(), read(ex, PlaylistCreateRequest.class))); return;
            case "PUT /api/playlists": {
                PlaylistUpdateRequest request = read(ex, PlaylistUpdateRequest.class);
                json(ex, savePlaylist(c, find(c.playlists, request.id, p -> p.id), request));
                return;
            }
            case "DELETE /api/playlists/{id}": deletePlaylist(ex, c, id); return;
            case "GET /api/overlays": json(ex, page(new PaginatedListOfOverlay(), c.overlays, q, o -> o.name)); return;
            case "DELETE /api/overlays/{id}": c.overlays.remove(find(c.overlays, id, o -> o.id)); send(ex, 204, null, null); return;
            default: throw new Failure(404, "No route " + route);
        }
    }

    // ---- users and company ----

    private UserLoginResponse register(UserRegistrationRequest r) {
        if (r.email == null || r.hashedPassword == null || r.companyName == null || r.companyName.trim().isEmpty()) {
            throw new Failure(400, "E-mail, password and company are required");
        }
        if (r.resellerCode != null && !r.resellerCode.isEmpty()) throw new Failure(401, "Unknown reseller code");
        if (accounts.containsKey(r.email)) throw new Failure(409, "E-mail already used");
        Company existing = companies.get(lower(r.companyName));
        Account account = new Account();
        account.company = existing != null ? existing : new Company(r.companyName);
        account.hashedPassword = r.hashedPassword;
        account.user = new User();
        account.user.id = ++lastId;
        account.user.email = r.email;
        account.user.fullName = (r.firstName + " " + r.lastName).trim();
        account.user.title = r.title;
        account.user.companyName = r.companyName;
        account.user.role = existing != null ? UserRoles.USER : UserRoles.ADMIN;
        // a new company's first user is approved; one joining a company waits for its administrator
        account.user.status = existing != null ? UserStatus.PENDINGAPPROVAL : UserStatus.APPROVED;
        account.user.accountType = AccountTypes.STORE;
        companies.put(lower(r.companyName), account.company);
        accounts.put(r.email, account);
        return token(account);
    }

    private UserLoginResponse login(UserLoginRequest r) {
        Account account = accounts.get(r.email);
        if (account == null || !account.hashedPassword.equalsIgnoreCase(String.valueOf(r.hashedPassword))) {
            throw new Failure(401, "Wrong e-mail or password");
        }
        return token(account);
    }

    private UserLoginResponse token(Account account) {
        UserLoginResponse response = new UserLoginResponse();
        response.token = UUID.randomUUID().toString();
        response.user = account.user;
        account.user.billingTier = account.company.tier;
        tokens.put(response.token, account);
        return response;
    }

    private CompanySummary summary(Company c) {
        CompanySummary s = new CompanySummary();
        s.htmlAppCount = count(c, LibraryItemType.HTMLAPP);
        s.imageCount = count(c, LibraryItemType.IMAGE);
        s.videoCount = count(c, LibraryItemType.VIDEO) + count(c, LibraryItemType.VIDEOCAPTURE);
        s.totalLibraryItemCount = c.items.size();
        s.playerCount = c.players.size();
        s.playlistCount = c.playlists.size();
        s.userCount = (int) accounts.values().stream().filter(a -> a.company == c).count();
        s.billingTier = c.tier;
        s.accountType = AccountTypes.STORE;
        s.downgradeAllowed = false;
        s.licenseCount = c.licences.size();
        return s;
    }

    private static int count(Company c, LibraryItemType type) {
        return (int) c.items.stream().filter(i -> i.libraryItemType == type).count();
    }

    private void checkVersion(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = String.valueOf(q.get("clientAppType"));
        if (!type.equals("AndroidManagerNative") && !type.equals(AppTypes.ANDROIDNATIVEMANAGER.getValue())) {
            throw new Failure(400, "Unknown app type");
        }
        if (compareVersions(String.valueOf(q.get("version")), latestAppVersion) >= 0) throw new Failure(404, "Up to date");
        send(ex, 204, null, null);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0,
                    i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static List<MiniTimeZoneInfo> timeZones() {
        Instant now = Instant.now();
        return ZoneId.getAvailableZoneIds().stream().filter(z -> z.contains("/") && !z.startsWith("Etc/") && !z.startsWith("SystemV/"))
                .map(ZoneId::of).sorted(Comparator.comparing((ZoneId z) -> z.getRules().getOffset(now)).reversed().thenComparing(ZoneId::getId))
                .map(z -> new MiniTimeZoneInfo().id(z.getId()).iana(z.getId())
                        .displayName("(UTC" + (z.getRules().getOffset(now).equals(ZoneOffset.UTC) ? "" : z.getRules().getOffset(now).getId()) + ") " + z.getId()))
                .collect(Collectors.toList());
    }

    private static List<LicenseInfo> licences(Company c, String playerId) {
        List<LicenseInfo> free = new ArrayList<>(c.licences);
        for (Player p : c.players) {
            if (p.licenseInfo != null && !String.valueOf(p.id).equals(playerId)) free.removeIf(l -> l.licenseId.equals(p.licenseInfo.licenseId));
        }
        return free;
    }

    // ---- upload URLs and blobs ----

    private void uploadUrl(HttpExchange ex) throws IOException {
        String name = UUID.randomUUID().toString(), signature = UUID.randomUUID().toString().replace("-", "");
        uploadSignatures.put(name, signature);
        String url = baseUrl() + "blobs/" + name + "?sv=2019-02-02&sr=b&sp=cw&sig=" + signature;
        send(ex, 200, "text/plain; charset=utf-8", url.getBytes(StandardCharsets.UTF_8));
    }

    private void putBlob(HttpExchange ex, String name, Map<String, String> q) throws IOException {
        // Only sig is checked here, against the value handed out for this blob name. The sv, sr
        // and sp parameters are ignored and the URL never expires, unlike Azure Storage, which
        // verifies a SAS signature over its fields and the permissions it grants. This refusal
        // leaves through handle as a JSON body, like every Failure, where Azure Storage answers
        // with an XML Error element.
        if (q.get("sig") == null || !q.get("sig").equals(uploadSignatures.get(name))) throw new Failure(403, "Signature not valid");
        String type = ex.getRequestHeaders().getFirst("x-ms-blob-content-type");
        if ("block".equals(q.get("comp"))) {
            // Put Block: held uncommitted until a Put Block List names it (what a client sends for a stream it cannot rewind).
            blocks.computeIfAbsent(name, n -> new HashMap<>()).put(q.get("blockid"), body(ex));
        } else if ("blocklist".equals(q.get("comp"))) {
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            // Latest, Uncommitted and Committed entries are all looked up among this name's
            // uncommitted blocks only. Azure Storage looks Committed entries up in the blob's
            // committed block list. Here the blocks are dropped after each commit, so a later Put
            // Block List that reuses committed blocks fails with 400, though it works on Azure
            // Storage.
            java.util.regex.Matcher id = java.util.regex.Pattern.compile("<(?:Latest|Uncommitted|Committed)>([^<]*)<").matcher(new String(body(ex), StandardCharsets.UTF_8));
            while (id.find()) {
                byte[] block = blocks.getOrDefault(name, new HashMap<>()).get(id.group(1));
                if (block == null) throw new Failure(400, "Block " + id.group(1) + " not uploaded");
                joined.write(block);
            }
            blocks.remove(name);
            blobs.put(name, new Blob(joined.toByteArray(), type == null ? "application/octet-stream" : type));
        } else {
            // Only BlockBlob is accepted, while Azure Storage's Put Blob also creates page blobs
            // and append blobs.
            if (!"BlockBlob".equals(ex.getRequestHeaders().getFirst("x-ms-blob-type"))) throw new Failure(400, "Only Put Blob of a block blob");
            blobs.put(name, new Blob(body(ex), type == null ? "application/octet-stream" : type));
        }
        ex.getResponseHeaders().set("ETag", "\"0x" + Long.toHexString(System.nanoTime()) + "\"");
        ex.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.now().atZone(ZoneOffset.UTC)));
        ex.getResponseHeaders().set("x-ms-request-id", UUID.randomUUID().toString());
        ex.getResponseHeaders().set("x-ms-version", "2019-02-02");
        ex.getResponseHeaders().set("x-ms-request-server-encrypted", "false");
        send(ex, 201, null, null);
    }

    /** The blob's address without the signature, as the API stores it. */
    private static String plain(String url) {
        return url == null ? null : url.replaceFirst("\\?.*$", "");
    }

    // ---- library items ----

    private LibraryItemLimitation libraryLimitation(Company c) {
        LibraryItemLimitation l = new LibraryItemLimitation();
        l.maxCount = (int) c.limit(0);
        l.maxVideoMinutes = c.limit(1);
        l.isAllowed = c.items.size() < l.maxCount;
        return l;
    }

    private LibraryItem addItem(Company c, LibraryItemAddRequest r) {
        if (c.items.size() >= c.limit(0)) throw new Failure(409, "Library item limit reached");
        LibraryItem item = new LibraryItem();
        item.id = ++lastId;
        item.url = plain(r.assetUrl);
        item.thumbnailUrl = plain(r.thumbnailUrl);
        item.libraryItemType = r.libraryItemType;
        setItem(c, item, r.name, r.notes, r.tags, r.isOverlayVisible);
        c.items.add(item);
        return item;
    }

    private LibraryItem editItem(Company c, LibraryItemEditRequest r) {
        LibraryItem item = find(c.items, r.id, i -> i.id);
        if (r.assetUrl != null) item.url = plain(r.assetUrl);
        setItem(c, item, r.name, r.notes, r.tags, r.isOverlayVisible);
        return item;
    }

    private void setItem(Company c, LibraryItem item, String name, String notes, List<String> tags, Boolean overlayVisible) {
        if (name == null || name.trim().isEmpty() || item.libraryItemType == null) throw new Failure(400, "Name and type are required");
        if (c.items.stream().anyMatch(i -> i != item && i.name.equalsIgnoreCase(name))) throw new Failure(409, "Name already used");
        item.name = name;
        item.notes = notes;
        item.tags = tags == null ? new ArrayList<>() : tags;
        item.isOverlayVisible = overlayVisible != null && overlayVisible;
    }

    private void deleteItem(HttpExchange ex, Company c, Integer id) throws IOException {
        c.items.remove(find(c.items, id, i -> i.id));
        for (Playlist p : c.playlists) p.items.data.removeIf(i -> id.equals(i.id));
        send(ex, 204, null, null);
    }

    // ---- players ----

    private PlayerLimitation playerLimitation(Company c) {
        PlayerLimitation l = new PlayerLimitation();
        l.maxCount = (int) c.limit(2);
        l.isAllowed = c.players.size() < l.maxCount;
        return l;
    }

    private Player addPlayer(Company c, Integer pinId, PlayerEditRequest r) {
        PlayerRegistrationRequest device = waitingPlayers.get(pinId);
        if (device == null) throw new Failure(404, "No player waits with this PIN");
        if (c.players.size() >= c.limit(2)) throw new Failure(409, "Player limit reached");
        Player p = gson.fromJson("{}", Player.class);
        p.id = ++lastId;
        p.deviceModel = device.deviceModel;
        p.playerAppVersion = device.appVersion;
        p.playerAppType = (AppTypes) device.appType;
        p.lastOnlineDate = org.threeten.bp.OffsetDateTime.now(org.threeten.bp.ZoneOffset.UTC).withNano(0);
        editPlayer(c, p, r);
        waitingPlayers.remove(pinId);
        c.players.add(p);
        return p;
    }

    private Player editPlayer(Company c, Player p, PlayerEditRequest r) {
        if (r.name == null || r.name.trim().isEmpty()) throw new Failure(400, "Name is required");
        if (c.players.stream().anyMatch(o -> o != p && o.name.equalsIgnoreCase(r.name))) throw new Failure(409, "Name already used");
        p.name = r.name;
        p.notes = r.notes;
        if (r.playerAssetUrl != null) p.url = p.thumbnailUrl = plain(r.playerAssetUrl);
        p.associatedPlaylistId = r.associatedPlaylistId == null ? null : find(c.playlists, r.associatedPlaylistId, x -> x.id).id;
        p.associatedOverlay = r.associatedOverlayId == null ? null : find(c.overlays, r.associatedOverlayId, x -> x.id);
        p.offlineCachingEnabled = r.offlineCachingEnabled;
        p.scheduledDownloadEnabled = r.scheduledDownloadEnabled;
        p.scheduledDownloadStartTime = r.scheduledDownloadStartTime;
        p.scheduledDownloadEndTime = r.scheduledDownloadEndTime;
        p.timeZone = r.timeZone;
        p.isPlaybackSyncEnabled = r.isPlaybackSyncEnabled;
        p.necDevices = r.necDevices;
        p.displayOrientationId = r.displayOrientationId == null ? 1 : r.displayOrientationId;
        p.licenseInfo = r.licenseId == null ? null : licences(c, String.valueOf(p.id)).stream()
                .filter(l -> l.licenseId.equals(r.licenseId)).findFirst().orElseThrow(() -> new Failure(409, "Licence not available"));
        return view(c, p);
    }

    // ---- playlists ----

    private Playlist savePlaylist(Company c, Playlist p, PlaylistCreateRequest r) {
        if (r.name == null || r.name.trim().isEmpty()) throw new Failure(400, "Name is required");
        if (c.playlists.stream().anyMatch(o -> o != p && o.name.equalsIgnoreCase(r.name))) throw new Failure(409, "Name already used");
        List<PlaylistItem> items = new ArrayList<>();
        for (PlaylistItem given : r.items == null ? new ArrayList<PlaylistItem>() : r.items) {
            PlaylistItem item = new PlaylistItem(find(c.items, given.id, i -> i.id));
            item.order = given.order == null ? items.size() + 1 : given.order;
            item.duration = given.duration == null ? 0 : given.duration;
            item.isVisible = given.isVisible == null || given.isVisible;
            item.isOverlayVisible = given.isOverlayVisible != null && given.isOverlayVisible;
            item.scheduledItemIntervals = given.scheduledItemIntervals == null ? new ArrayList<>() : given.scheduledItemIntervals;
            item.scheduledDays = days(item.scheduledItemIntervals);
            items.add(item);
        }
        items.sort(Comparator.comparing((PlaylistItem i) -> i.order));
        if (p.id == null) {
            p.id = ++lastId;
            c.playlists.add(p);
        }
        p.name = r.name;
        p.items = new PaginatedListOfPlaylistItem();
        p.items.data = items;
        return view(c, p);
    }

    /** The days (Sunday first, 1440 minutes each) that the intervals, in minutes of the week, reach into. */
    private static List<DayOfWeek> days(List<ScheduledItemInterval> intervals) {
        List<DayOfWeek> days = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            int start = day.ordinal() * 1440;
            if (intervals.stream().anyMatch(i -> i.begin < start + 1440 && i.end > start)) days.add(day);
        }
        return days;
    }

    private void deletePlaylist(HttpExchange ex, Company c, Integer id) throws IOException {
        c.playlists.remove(find(c.playlists, id, p -> p.id));
        for (Player player : c.players) if (id.equals(player.associatedPlaylistId)) player.associatedPlaylistId = null;
        send(ex, 204, null, null);
    }

    private static boolean holds(Playlist p, Integer itemId) {
        return p.items.data.stream().anyMatch(i -> itemId.equals(i.id));
    }

    /** The playlist with its derived parts (count, summary, thumbnail) brought up to date. */
    private static Playlist view(Company c, Playlist p) {
        List<PlaylistItem> items = p.items.data;
        p.items.totalCount = items.size();
        p.items.pageSize = PAGE;
        p.items.pageIndex = 1;
        p.orderDurationSummary = new ArrayList<>();
        int seconds = 0;
        for (PlaylistItem i : items) {
            OrderDurationPair pair = new OrderDurationPair();
            pair.itemId = i.id;
            pair.duration = i.duration;
            pair.isVisible = i.isVisible;
            pair.order = i.order;
            pair.scheduledItemIntervals = i.scheduledItemIntervals;
            p.orderDurationSummary.add(pair);
            seconds += i.isVisible ? i.duration : 0;
        }
        p.summary = items.size() + (items.size() == 1 ? " item, " : " items, ") + String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
        p.thumbnailUrl = items.isEmpty() ? null : items.get(0).thumbnailUrl;
        return p;
    }

    private static Player view(Company c, Player p) {
        p.associatedPlaylist = c.playlists.stream().filter(x -> x.id.equals(p.associatedPlaylistId)).findFirst().map(x -> view(c, x)).orElse(null);
        return p;
    }

    private static <T> List<T> view(Company c, List<T> all) {
        for (T t : all) {
            if (t instanceof Player) view(c, (Player) t); else view(c, (Playlist) t);
        }
        return all;
    }

    private RecentlyAddedItemsContainer recent(Company c) {
        RecentlyAddedItemsContainer r = new RecentlyAddedItemsContainer();
        r.libraryItems = newest(new PaginatedListOfLibraryItem(), c.items);
        r.playlists = newest(new PaginatedListOfPlaylist(), view(c, c.playlists));
        r.players = newest(new PaginatedListOfPlayer(), view(c, c.players));
        return r;
    }

    /** The five newest (the last added first), with the total count. */
    private static <T, L extends PaginatedList<T>> L newest(L out, List<T> all) {
        out.data = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.data.size() < 5; i--) out.data.add(all.get(i));
        out.totalCount = all.size();
        out.pageSize = 5;
        out.pageIndex = 1;
        return out;
    }

    // ---- lists, checks, JSON ----

    private static <T, L extends PaginatedList<T>> L page(L out, List<T> all, Map<String, String> q, Function<T, String> name) {
        String filter = lower(q.getOrDefault("nameFilter", ""));
        List<T> match = all.stream().filter(t -> lower(name.apply(t)).contains(filter))
                .sorted(Comparator.comparing(name, String.CASE_INSENSITIVE_ORDER)).collect(Collectors.toList());
        int skip = Math.max(0, Integer.parseInt(q.getOrDefault("skip", "0")));
        out.data = new ArrayList<>(match.subList(Math.min(skip, match.size()), Math.min(skip + PAGE, match.size())));
        out.totalCount = match.size();
        out.pageSize = PAGE;
        out.pageIndex = skip / PAGE + 1;
        return out;
    }

    private static <T> boolean taken(List<T> all, Map<String, String> q, Function<T, String> name, Function<T, Integer> id) {
        String wanted = String.valueOf(q.get("name")).trim();
        String excluded = q.getOrDefault("excludeId", "0");
        return all.stream().anyMatch(t -> name.apply(t).equalsIgnoreCase(wanted) && !String.valueOf(id.apply(t)).equals(excluded));
    }

    private void exists(HttpExchange ex, boolean exists) throws IOException {
        if (!exists) throw new Failure(404, "Not found");
        send(ex, 200, null, null);
    }

    private static <T> T find(List<T> all, Integer id, Function<T, Integer> idOf) {
        return all.stream().filter(t -> idOf.apply(t).equals(id)).findFirst().orElseThrow(() -> new Failure(404, "Not found"));
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private <T> T read(HttpExchange ex, Class<T> type) throws IOException {
        T value = gson.fromJson(new String(body(ex), StandardCharsets.UTF_8), type);
        if (value == null) throw new Failure(400, "Body required");
        return value;
    }

    private void json(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0 || code == 204;
        ex.sendResponseHeaders(code, empty ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!empty) out.write(body);
        }
    }
}
