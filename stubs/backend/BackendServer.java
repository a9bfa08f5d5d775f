// Stands in for the servers the app talks to: the REST API behind com.si.reach.Network.ApiInterface
// (base path /api/v1/), the Pusher auth URL, the quiz login (/api/login/member) and the quiz API of
// com.si.reachq.helpers.API (/api/...), the stream-manager config URL, and the hosted search index
// that the Algolia client queries (POST /1/indexes/<index>/query, over HTTPS on tlsPort()), and the Facebook
// Graph API's /me (HTTPS too: FacebookSdk.setFacebookDomain points the SDK at tlsPort()); a live
// quiz show's game is served over WebSocket by ShowServer, on its own port.
// One in-memory HTTP server (JDK HttpServer + Gson); every answer is computed from what it stores,
// starting from the seed data in stubs/backend/seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.*;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE = 10;
    private static final Pattern MAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private final HttpServer http;
    private HttpsServer https;
    private SSLContext clientSsl;
    private ShowServer showServer;
    private final SecureRandom random = new SecureRandom();
    private JsonObject seed;
    private int nextId = 1000;

    // state
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> follows = new HashMap<>();      // "a>b" -> follow | request
    private final Set<String> blocks = new HashSet<>();               // "a>b": a blocks b
    private final Map<String, List<Integer>> viewable = new HashMap<>(); // "owner>follower" -> account ids ([] = all)
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<Integer, JsonObject> platforms = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> platformProps = new HashMap<>(); // "user>platform" -> properties
    private final Map<Integer, List<Integer>> platformOrder = new HashMap<>();
    private final Map<Integer, List<Long>> visits = new HashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();   // phone -> last code sent
    private final Map<String, String> resetCodes = new HashMap<>();   // e-mail -> last reset code
    private final Map<String, byte[]> files = new HashMap<>();        // /storage/... -> bytes
    private final Map<Integer, JsonObject> games = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, JsonObject>> scores = new HashMap<>(); // game -> user -> {score,lives}
    private final List<JsonObject> offers = new ArrayList<>();
    private final List<JsonObject> promotions = new ArrayList<>();
    private final Map<String, Integer> devices = new HashMap<>();     // "fcm:"/"onesignal:" + token -> user (0 = none)
    private final Map<Integer, JsonObject> locations = new HashMap<>();
    private final Map<Integer, JsonObject> players = new LinkedHashMap<>(); // quiz players by app user id
    private final Map<String, Integer> quizTokens = new HashMap<>();
    private final List<JsonObject> suggestions = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
        loadSeed();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        if (showServer != null) showServer.shutdown();
    }

    /** Forgets everything stored and starts again from the seed (tests call it before each test). */
    public synchronized void reset() {
        for (Object c : new Object[] { users, tokens, follows, blocks, viewable, reports, platforms, accounts, platformProps,
                platformOrder, visits, phoneCodes, resetCodes, files, games, scores, offers, promotions, devices, locations,
                players, quizTokens, suggestions })
            if (c instanceof Map) ((Map<?, ?>) c).clear(); else ((Collection<?>) c).clear();
        nextId = 1000;
        if (showServer != null) showServer.reset();
        try { loadSeed(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** The 4-digit code last sent to this phone number (phone sign-in or phone change), or null. */
    public synchronized String lastPhoneCode(String phone) { return phoneCodes.get(digits(phone)); }
    /** The password-reset code last mailed to this address, or null. */
    public synchronized String lastResetCode(String email) { return resetCodes.get(lc(email)); }
    /** The user id each registered push token ("fcm:" or "onesignal:" + token) belongs to (0 = none). */
    public synchronized Map<String, Integer> devices() { return new HashMap<>(devices); }

    public synchronized JsonObject location(int user) { return locations.get(user); }
    /** Sets the app versions GET app/settings/android compares the caller's with (as seed.json's "app" holds them). */
    public synchronized void appVersions(String min, String latest) {
        seed.getAsJsonObject("app").addProperty("min_version", min);
        seed.getAsJsonObject("app").addProperty("latest_version", latest);
    }

    /** Port of an HTTPS listener serving the same answers (the Algolia client always uses https://). */
    public synchronized int tlsPort() {
        if (https == null) startTls();
        return https.getAddress().getPort();
    }

    /** An SSL context that trusts exactly this server's self-signed certificate (for 127.0.0.1). */
    public synchronized SSLContext clientSslContext() {
        if (https == null) startTls();
        return clientSsl;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + s.baseUrl() + " (REST API under " + s.baseUrl() + "api/v1/)");
        if (args.length > 1) System.out.println("HTTPS (search index) on port " + s.tlsPort());
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        String text;
        Path p = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try { // run from elsewhere: the project's copy, found from target/classes
            Path project = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent().getParent();
            if (!Files.exists(p) && !p.isAbsolute()) p = project.resolve(p);
        } catch (Exception ignored) { }
        if (Files.exists(p)) text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        else try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new FileNotFoundException(p.toAbsolutePath() + " (set -Dbackend.seed=PATH)");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        seed = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("platforms")) platforms.put(id(e), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonObject u = newUser(s.get("username").getAsString(), str(s, "email"), str(s, "password"));
            users.remove(u.get("id").getAsInt());
            u.addProperty("id", id(s));
            users.put(id(s), u);
            for (String k : s.keySet())
                if (!Set.of("id", "password", "accounts", "following", "categories").contains(k)) u.add(k, s.get(k));
            u.addProperty("is_fresh", false);
            u.add("_categories", s.has("categories") ? s.get("categories") : new JsonArray());
            if (s.has("accounts")) for (JsonElement a : s.getAsJsonArray("accounts")) {
                JsonObject ao = a.getAsJsonObject();
                newAccount(id(s), ao.get("social_media_id").getAsInt(), str(ao, "uri"), str(ao, "prefix"), str(ao, "label"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("following")) for (JsonElement f : s.getAsJsonArray("following"))
                follows.put(id(s) + ">" + f.getAsInt(), users.get(f.getAsInt()).get("is_public").getAsBoolean() ? "follow" : "request");
        }
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            Map<Integer, JsonObject> board = new LinkedHashMap<>();
            if (g.has("scores")) for (JsonElement sc : g.remove("scores").getAsJsonArray())
                board.put(sc.getAsJsonObject().get("user_id").getAsInt(), o("score", sc.getAsJsonObject().get("score").getAsInt(), "lives", sc.getAsJsonObject().get("lives").getAsInt()));
            for (String k : List.of("ball1x_image", "ball2x_image", "ball3x_image", "score_sound"))
                if (str(g, k) != null && str(g, k).startsWith("/storage/")) { // generated game art: a disc in the game's colour, a short tone
                    files.put(str(g, k), str(g, k).endsWith(".png") ? disc(str(g, "color")) : tone());
                    g.addProperty(k, "http://127.0.0.1:" + port() + str(g, k));
                }
            games.put(id(g), g);
            scores.put(id(g), board);
        }
        for (JsonElement e : seed.getAsJsonArray("offers")) offers.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonObject("quiz").getAsJsonArray("players")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject pl = newPlayer(q.get("user_id").getAsInt());
            for (String k : q.keySet()) if (!k.equals("user_id")) pl.add(k, q.get(k));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Fail extends RuntimeException {
        final int code; final JsonObject body;
        Fail(int code, JsonObject body) { super(String.valueOf(body)); this.code = code; this.body = body; }
    }
    static final class Reply {
        final int code; final JsonElement body; final String html;
        Reply(int code, JsonElement body) { this(code, body, null); }
        Reply(int code, JsonElement body, String html) { this.code = code; this.body = body; this.html = html; }
    }

    final class Req {
        String method, path;
        Headers headers;
        Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        Matcher m;
        String q(String k) { return query.containsKey(k) ? query.get(k) : form.containsKey(k) ? form.get(k) : json.has(k) && !json.get(k).isJsonNull() ? json.get(k).getAsString() : null; }
        String g(int i) { return m.group(i); }
        int gi(int i) { return Integer.parseInt(m.group(i)); }
        Integer userId() {
            List<String> auth = headers.get("Authorization");
            if (auth != null) for (String a : auth) {
                String t = a.replaceFirst("(?i)^bearer\\s+", "").trim();
                if (tokens.containsKey(t)) return tokens.get(t);
            }
            return null;
        }
        JsonObject me() {
            Integer id = userId();
            if (id == null || !users.containsKey(id)) throw new Fail(401, o("message", "Unauthenticated."));
            return users.get(id);
        }
        JsonObject self(int id) {
            JsonObject me = me();
            if (me.get("id").getAsInt() != id) throw new Fail(403, o("message", "This action is unauthorized."));
            return me;
        }
    }

    interface Handler { Object run(Req r) throws Exception; }
    private final List<Object[]> routes = new ArrayList<>();
    private void on(String method, String regex, Handler h) { routes.add(new Object[]{method, Pattern.compile(regex), h}); }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        byte[] raw = null; String type = "application/json";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.headers = ex.getRequestHeaders();
            parseParams(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(r.headers.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (ct.startsWith("application/x-www-form-urlencoded") && !new String(body, StandardCharsets.UTF_8).trim().startsWith("{")) parseParams(new String(body, StandardCharsets.UTF_8), r.form);
            else if (ct.startsWith("multipart/")) parseMultipart(body, ct, r);
            else if (body.length > 0) {
                try { JsonElement j = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)); if (j.isJsonObject()) r.json = j.getAsJsonObject(); }
                catch (JsonParseException ignored) { }
            }
            if (r.method.equals("GET") && r.path.startsWith("/storage/")) {
                synchronized (this) { raw = files.get(r.path); }
                if (raw == null) throw new Fail(404, o("message", "Not found."));
                type = r.path.endsWith(".vcf") ? "text/vcard" : r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".wav") ? "audio/wav" : "image/jpeg";
                reply = new Reply(200, null);
            } else reply = dispatch(r);
        } catch (Fail f) {
            reply = new Reply(f.code, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, o("message", "Server error: " + e));
        }
        if (reply.html != null) { raw = reply.html.getBytes(StandardCharsets.UTF_8); type = "text/html"; }
        if (raw == null) raw = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/h") || type.equals("application/json") ? "; charset=UTF-8" : ""));
        ex.sendResponseHeaders(reply.code, raw.length == 0 ? -1 : raw.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw); }
    }

    private synchronized Reply dispatch(Req r) throws Exception {
        if (routes.isEmpty()) routes();
        String path = URLDecoder.decode(r.path, StandardCharsets.UTF_8).replaceFirst("^/api/v1/", "v1/").replaceFirst("^/", "");
        boolean pathFound = false;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route[0].equals(r.method)) continue;
            r.m = m;
            Object out = ((Handler) route[2]).run(r);
            return out instanceof Reply ? (Reply) out : new Reply(200, (JsonElement) out);
        }
        throw new Fail(pathFound ? 405 : 404, o("message", pathFound ? "Method not allowed." : "Not found: " + path));
    }

    private static void parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + b.group(1);
        for (String part : all.split(Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            r.parts.put(n.group(1), bytes);
            if (!part.substring(0, h).contains("filename=")) r.form.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        String U = "v1/users/(\\d+)";
        // account, sign-in
        on("POST", "v1/register/validate", r -> { validate(r, false); return o("message", "Valid"); });
        on("POST", "v1/register", r -> {
            validate(r, true);
            JsonObject u = newUser(r.q("username"), r.q("email"), r.q("password"));
            for (String k : List.of("country_code", "gender", "birthday", "type", "bio")) if (r.q(k) != null) u.addProperty(k, r.q(k));
            return auth(u);
        });
        on("POST", "v1/oauth/token", r -> {
            if (!"password".equals(r.q("grant_type"))) throw new Fail(400, o("error", "The authorization grant type is not supported by the authorization server.", "message", "unsupported_grant_type"));
            JsonObject u = findUser(r.q("username"));
            if (u == null || !Objects.equals(str(u, "_password"), r.q("password")))
                throw new Fail(401, o("error", "The user credentials were incorrect.", "message", "invalid_credentials"));
            return o("token_type", "Bearer", "expires_in", 31536000, "access_token", token(u), "refresh_token", newToken());
        });
        for (String provider : List.of("google", "facebook", "apple", "twitter"))
            on("POST", "v1/auth/" + provider, r -> socialLogin(provider, r.q("oauth_token"), r.q("name")));
        on("GET", "v8\\.0/me", r -> { // the Graph API's /me, asked by the Facebook SDK (over HTTPS) before POST auth/facebook
            String token = r.q("access_token");
            if (blank(token)) throw new Fail(400, o("error", o("message", "An active access token must be used.", "type", "OAuthException", "code", 2500)));
            Matcher mail = MAIL.matcher(token);
            String email = mail.find() ? mail.group() : null;
            // The stub checks no token: any non-blank access_token is accepted, the id is the
            // token's hash and the email is whatever address appears inside the token. It also
            // ignores the fields parameter and always returns first_name, last_name and email. The
            // Graph API instead rejects an invalid or expired token with an OAuthException and,
            // without fields, returns only id and name.
            return o("id", Integer.toUnsignedString(token.hashCode()), "first_name", email == null ? "" : email.substring(0, email.indexOf('@')), "last_name", "", "email", email);
        });
        on("POST", "v1/auth/phone/signIn", r -> {
            String phone = phone(r);
            return o("message", "A verification code was sent to +" + callingCode(r.q("country_code")) + " " + phone + " (" + sendCode(phone) + " digits)");
        });
        on("POST", "v1/auth/phone/verifySignIn", r -> {
            String phone = phone(r);
            checkCode(phone, r.q("code"));
            JsonObject u = users.values().stream().filter(x -> phone.equals(str(x, "phone"))).findFirst().orElse(null);
            if (u == null) {
                u = newUser(freeUsername("user"), null, null);
                u.addProperty("phone", phone);
                u.addProperty("country_code", r.q("country_code"));
                u.addProperty("logged_in_by", "phone");
            }
            u.addProperty("is_phone_verified", true);
            return auth(u);
        });
        on("POST", "v1/password/email", r -> {
            JsonObject u = findUser(r.q("email"));
            if (u == null || r.q("email") == null || !r.q("email").contains("@"))
                throw invalid("email", "We can't find a user with that e-mail address.");
            String code = String.format("%06d", random.nextInt(1000000));
            resetCodes.put(lc(str(u, "email")), code);
            return o("message", "We have e-mailed your password reset code!");
        });
        on("POST", "v1/password/reset", r -> {
            String email = lc(r.q("email"));
            if (email == null || !Objects.equals(resetCodes.get(email), r.q("token"))) throw invalid("token", "This password reset code is invalid.");
            checkPassword(r.q("password"), r.q("password_confirmation"));
            findUser(email).addProperty("_password", r.q("password"));
            resetCodes.remove(email);
            return o("message", "Your password has been reset!");
        });
        on("POST", "v1/password/change", r -> {
            JsonObject u = r.me();
            if (u.has("_password") && !Objects.equals(str(u, "_password"), r.q("old_password"))) throw invalid("old_password", "The old password is incorrect.");
            checkPassword(r.q("password"), r.q("password_confirmation"));
            u.addProperty("_password", r.q("password"));
            return o("message", "Password changed successfully.");
        });
        on("POST", "v1/phone/sms", r -> { r.me(); String phone = phone(r); sendCode(phone); return o("message", "Verification code sent."); });
        on("POST", "v1/phone/verify", r -> {
            JsonObject u = r.me();
            String phone = phone(r);
            checkCode(phone, r.q("code"));
            u.addProperty("phone", phone);
            u.addProperty("is_phone_verified", true);
            if (r.q("country_code") != null) u.addProperty("country_code", r.q("country_code"));
            return o("message", "Phone number verified.");
        });
        on("POST", "v1/logout", r -> {
            List<String> auth = r.headers.getOrDefault("Authorization", List.of());
            for (String a : auth) tokens.remove(a.replaceFirst("(?i)^bearer\\s+", "").trim());
            devices.remove("fcm:" + r.q("device_token"));
            devices.remove("onesignal:" + r.q("onesignal_device_token"));
            return o("message", "Logged out.");
        });
        on("POST", "v1/devices", r -> device("fcm:", r));
        on("POST", "v1/onesignal_devices", r -> device("onesignal:", r));
        on("POST", "v1/broadcasting/auth", this::pusherAuth);

        // profile and users
        on("GET", "v1/profile", r -> data(user(r.me(), r.me(), true, true)));
        on("GET", "v1/users/([^/]+)", r -> {
            JsonObject u = findUser(r.g(1));
            if (u == null && r.g(1).matches("\\d+")) u = users.get(r.gi(1));
            if (u == null) throw new Fail(404, o("message", "User not found."));
            Integer viewer = r.userId();
            if (viewer != null && blocks.contains(id(u) + ">" + viewer)) throw new Fail(404, o("message", "User not found."));
            if (viewer == null || viewer != id(u)) visits.computeIfAbsent(id(u), k -> new ArrayList<>()).add(System.currentTimeMillis());
            String inc = String.valueOf(r.q("include"));
            return data(user(u, viewer == null ? null : users.get(viewer), inc.contains("socialMedia"), inc.contains("games")));
        });
        on("PUT", U, this::editUser);
        on("DELETE", U, r -> {
            JsonObject u = r.self(r.gi(1));
            int id = id(u);
            users.remove(id);
            tokens.values().removeIf(v -> v == id);
            follows.keySet().removeIf(k -> involves(k, id));
            blocks.removeIf(k -> involves(k, id));
            viewable.keySet().removeIf(k -> involves(k, id));
            accounts.values().removeIf(a -> a.get("user_id").getAsInt() == id);
            platforms.values().removeIf(p -> p.has("_owner") && p.get("_owner").getAsInt() == id);
            return o("message", "Success: the account was deleted.");
        });
        on("POST", U + "/locations", r -> {
            r.self(r.gi(1));
            locations.put(r.gi(1), o("city", r.q("city"), "country", r.q("country"), "country_code", r.q("country_code"),
                    "latitude", Double.parseDouble(r.q("latitude")), "longitude", Double.parseDouble(r.q("longitude"))));
            return o("message", "Location saved.");
        });

        // relationships
        on("POST", U + "/relationship", this::relationAction);
        on("GET", U + "/relationship", r -> relationship(id(r.me()), existing(r.gi(1))));
        on("GET", U + "/followers", r -> userList(r, x -> "follow".equals(follows.get(x + ">" + r.gi(1)))));
        on("GET", U + "/following", r -> userList(r, x -> "follow".equals(follows.get(r.gi(1) + ">" + x))));
        on("GET", U + "/follow_requests", r -> { r.self(r.gi(1)); return userList(r, x -> "request".equals(follows.get(x + ">" + r.gi(1)))); });
        on("GET", U + "/blocking", r -> { r.self(r.gi(1)); return userList(r, x -> blocks.contains(r.gi(1) + ">" + x)); });
        on("POST", "v1/phone_book", r -> { // the numbers come as one "[a, b]" value; registered owners (phone ending the number) or id 0
            JsonObject me = r.me();
            return data(arr(Arrays.stream(String.valueOf(r.q("phone_book")).replaceAll("^\\[|]$", "").split(", ")).filter(n -> !digits(n).isEmpty()).map(n -> {
                JsonObject u = users.values().stream().filter(x -> x != me && !blank(str(x, "phone")) && digits(n).endsWith(str(x, "phone")) && visibleTo(x, id(me))).findFirst().orElse(null);
                JsonObject out = u == null ? o("id", 0) : user(u, me, false, false);
                out.addProperty("phone", n);
                return out;
            })));
        });

        // social accounts
        on("GET", "v1/defaultColors", r -> data(seed.get("colors")));
        on("GET", "v1/phone_labels", r -> data(arr(StreamSupport.stream(seed.getAsJsonArray("phone_labels").spliterator(), false).map(e -> o("name", e.getAsString())))));
        on("POST", U + "/social_accounts", r -> {
            JsonObject u = r.self(r.gi(1));
            JsonObject p = platform(u, r.q("social_media_id"));
            if (blank(r.q("uri"))) throw invalid("uri", "The uri field is required.");
            return data(account(newAccount(id(u), id(p), r.q("uri"), r.q("prefix"), r.q("label"))));
        });
        on("PUT", "v1/social_accounts/(\\d+)", r -> {
            JsonObject a = ownAccount(r);
            JsonObject p = platform(r.me(), r.q("social_media_id") == null ? a.get("social_media_id").getAsString() : r.q("social_media_id"));
            if (r.q("uri") != null && blank(r.q("uri"))) throw invalid("uri", "The uri field is required.");
            a.addProperty("social_media_id", id(p));
            for (String k : List.of("uri", "prefix", "label")) if (r.q(k) != null) a.addProperty(k, r.q(k));
            return data(account(a));
        });
        on("DELETE", "v1/social_accounts/(\\d+)", r -> {
            JsonObject a = ownAccount(r);
            accounts.remove(id(a));
            viewable.values().forEach(l -> l.remove((Integer) id(a)));
            return new Reply(202, o("message", "The social account was deleted."));
        });
        on("POST", U + "/socialMedia/properties", r -> {
            JsonObject u = r.self(r.gi(1));
            JsonObject p = platform(u, r.q("social_media_id"));
            JsonObject props = platformProps.computeIfAbsent(id(u) + ">" + id(p), k -> new JsonObject());
            // The app sends the whole style; a null (which its Gson leaves out) clears a property: border_color null is no border.
            for (String k : List.of("background_color", "text_color", "border_color", "shape"))
                props.add(k, r.json.has(k) && !r.json.get(k).isJsonNull() ? new JsonPrimitive(r.json.get(k).getAsString()) : JsonNull.INSTANCE);
            props.add("show_logo", r.json.has("show_logo") && !r.json.get("show_logo").isJsonNull() ? new JsonPrimitive(r.json.get("show_logo").getAsBoolean()) : JsonNull.INSTANCE);
            JsonObject first = accounts.values().stream().filter(a -> a.get("user_id").getAsInt() == id(u) && a.get("social_media_id").getAsInt() == id(p)).findFirst().orElse(null);
            JsonObject out = first != null ? account(first) : o("id", 0, "user_id", id(u), "social_media_id", id(p));
            out.add("properties", props.deepCopy());
            return data(out);
        });
        on("POST", "v1/users/social_accounts_custom/(\\d+)", r -> {
            JsonObject u = r.self(r.gi(1));
            if (blank(r.q("name"))) throw invalid("name", "The name field is required.");
            if (blank(r.q("uri"))) throw invalid("uri", "The uri field is required.");
            JsonObject p = o("id", ++nextId, "name", r.q("name"), "color", r.q("color"), "logo", image(r.q("logo"), "logos"), "url", "",
                    "text_color", "#FFFFFF", "border_color", r.q("color"), "show_logo", true, "shape", "rounded", "new_type", 1, "_owner", id(u));
            platforms.put(id(p), p);
            JsonObject a = newAccount(id(u), id(p), r.q("uri"), null, null);
            return data(o("id", id(a), "socail_media_id", id(p), "social_media_name", str(p, "name"), "name", str(p, "name"),
                    "url", str(account(a), "url"), "color", str(p, "color"), "logo", str(p, "logo"), "user_id", id(u), "new_type", 1));
        });
        on("PATCH", "v1/social_media", r -> {
            JsonObject u = r.me();
            List<Integer> order = new ArrayList<>();
            for (String s : String.valueOf(r.q("sort_order")).split(",")) {
                try { int pid = Integer.parseInt(s.trim()); if (platforms.containsKey(pid) && !order.contains(pid)) order.add(pid); }
                catch (NumberFormatException ignored) { }
            }
            if (order.isEmpty()) throw invalid("sort_order", "The sort order field is required.");
            platformOrder.put(id(u), order);
            return o("message", "The social media order was saved.");
        });
        on("POST", U + "/contact_card/social_accounts", r -> contactCard(r, false));
        on("POST", U + "/updateContact_card/social_accounts", r -> contactCard(r, true));

        // lists, pages, catalogue
        on("GET", "v1/countries", r -> data(seed.get("countries")));
        on("GET", "v1/categories/list", r -> data(seed.get("categories")));
        on("GET", "v1/user_categories", r -> data(seed.get("categories")));
        on("GET", "v1/categories", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("categories")) all.add(searchCategory(c.getAsJsonObject(), r.userId(), true));
            int page = page(r);
            List<JsonObject> slice = slice(all, page);
            return o("data", arr(slice.stream()), "meta", o("pagination", o("total", all.size(), "count", slice.size(), "per_page", PAGE, "current_page", page)));
        });
        on("GET", "v1/categories/(\\d+)", r -> {
            JsonObject c = category(r.gi(1));
            if (c == null) throw new Fail(404, o("message", "Category not found."));
            Integer viewer = r.userId();
            List<JsonObject> all = users.values().stream().filter(u -> inCategory(u, r.gi(1)) && visibleTo(u, viewer)).collect(Collectors.toList());
            int page = page(r), pages = Math.max(1, (all.size() + PAGE - 1) / PAGE);
            List<JsonObject> slice = slice(all, page);
            String link = "v1/categories/" + r.gi(1) + "?page=";
            return o("data", arr(slice.stream().map(u -> user(u, viewer == null ? null : users.get(viewer), false, false))),
                    "meta", o("include", new JsonArray(), "custom", o("category", searchCategory(c, viewer, false)),
                            "pagination", o("total", all.size(), "count", slice.size(), "per_page", PAGE, "current_page", page, "total_pages", pages,
                                    "links", o("next", page < pages ? link + (page + 1) : null, "previous", page > 1 ? link + (page - 1) : null))));
        });
        on("GET", "v1/pages/([^/]+)", r -> {
            JsonElement p = seed.getAsJsonObject("pages").get(r.g(1));
            if (p == null) throw new Fail(404, o("message", "Page not found."));
            return data(p);
        });
        on("GET", "v1/offers", r -> data(arr(slice(activeOffers(null), page(r)).stream().map(this::offer))));
        on("GET", U + "/offers", r -> data(arr(activeOffers(r.gi(1)).stream().map(this::offer))));
        on("GET", "v1/timeline", r -> {
            String cc = lc(r.headers.getFirst("country-code"));
            List<JsonObject> list = announcements("timeline", cc);
            JsonObject me = r.userId() == null ? null : users.get(r.userId());
            return data(o("games", data(arr(games.values().stream().filter(g -> g.get("type").getAsInt() != 2).map(g -> game(g, me, false)))),
                    "offers", data(arr(list.stream()))));
        });
        on("GET", "v1/announcements/pages/([^/]+)", r -> {
            List<JsonObject> list = announcements(r.g(1), lc(r.headers.getFirst("country-code")));
            if (list.isEmpty()) throw new Fail(404, o("message", "No announcement."));
            return data(list.get(0));
        });
        on("POST", "v1/advertisements/requests", r -> {
            if (blank(r.q("email")) || !r.q("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
            if (blank(r.q("phone")) || digits(r.q("phone")).length() < 6) throw invalid("phone", "The phone must be a valid phone number.");
            if (blank(r.q("source"))) throw invalid("source", "The source field is required.");
            JsonObject p = o("id", promotions.size() + 1, "email", r.q("email"), "phone", r.q("phone"), "source", r.q("source"),
                    "source_id", r.q("source_id"), "user_id", r.userId(), "created_at", LocalDateTime.now().toString());
            promotions.add(p);
            return new Reply(201, data(p));
        });
        on("GET", "v1/app/settings/android", r -> {
            JsonObject app = seed.getAsJsonObject("app");
            String v = r.headers.getFirst("current-version");
            int status = v == null ? 0 : compareVersions(v, str(app, "min_version")) < 0 ? 2 : compareVersions(v, str(app, "latest_version")) < 0 ? 1 : 0;
            return data(o("updateStatus", status, "latest_version", str(app, "latest_version")));
        });
        on("POST", "v1/app/device-check", r -> {
            boolean dev = false;
            for (JsonElement d : seed.getAsJsonObject("app").getAsJsonArray("dev_devices")) dev |= d.getAsString().equals(r.q("device_id"));
            return data(o("is_dev", dev));
        });

        // games
        on("GET", "v1/games/types/trivia", r -> {
            JsonObject me = r.userId() == null ? null : users.get(r.userId());
            JsonObject pl = me == null ? null : players.get(id(me));
            return o("data", arr(games.values().stream().filter(g -> g.get("type").getAsInt() == 2).map(g -> {
                JsonObject t = game(g, me, false);
                t.add("influencer", t.remove("user"));
                return t;
            })), "meta", o("custom", o("user_lives", pl == null ? 0 : pl.get("lives").getAsInt(), "user_balance", pl == null ? 0 : pl.get("balance").getAsInt())));
        });
        on("GET", "v1/games/(\\d+)", r -> {
            JsonObject g = games.get(r.gi(1));
            if (g == null) throw new Fail(404, o("message", "Game not found."));
            return data(game(g, r.userId() == null ? null : users.get(r.userId()), true));
        });
        on("POST", "v1/games/(\\d+)/scores", r -> {
            JsonObject me = r.me(), g = games.get(r.gi(1));
            if (g == null) throw new Fail(404, o("message", "Game not found."));
            int score = Integer.parseInt(r.q("score"));
            JsonObject s = scores.get(id(g)).computeIfAbsent(id(me), k -> o("score", 0, "lives", g.get("max_lives").getAsInt()));
            s.addProperty("score", Math.max(score, s.get("score").getAsInt()));
            s.addProperty("lives", Math.max(0, s.get("lives").getAsInt() - 1));
            return data(s);
        });

        // quiz (com.si.reachq) and its stream manager
        on("POST", "api/login/member", r -> {
            Integer uid = tokens.get(String.valueOf(r.q("oauth_token")).replaceFirst("(?i)^bearer\\s+", "").trim());
            if (uid == null || !users.containsKey(uid)) throw new Fail(401, o("message", "Invalid token."));
            JsonObject p = players.containsKey(uid) ? players.get(uid) : newPlayer(uid);
            return playerJson(p);
        });
        on("GET", "api/player", r -> {
            JsonObject p = player(r);
            return o("rank_total", rank(p, "total"), "rank_weekly", rank(p, "weekly"), "balance", p.get("balance"), "lives", p.get("lives"),
                    "username", p.get("username"), "avatar", p.get("avatar"), "referral", p.get("referral"));
        });
        on("GET", "api/leaderboard", r -> o("weekly", arr(board("weekly").stream().map(p -> boardRow(p, "weekly"))), "total", arr(board("total").stream().map(p -> boardRow(p, "total")))));
        on("GET", "api/home", r -> {
            player(r);
            JsonObject show = nextShow();
            if (show == null) return new JsonObject();
            JsonObject s = o("id", show.get("id"), "schedule", show.get("schedule"), "amount", show.get("amount"), "live", show.get("live"));
            if (show.get("live").getAsInt() == 1) {
                s.addProperty("socket", "ws://127.0.0.1:" + showPort() + "/api/shows/" + id(show) + "/socket");
                s.addProperty("streaming", "show-" + id(show));
            }
            return o("show", s);
        });
        on("POST", "api/profile", r -> {
            JsonObject p = player(r);
            String name = r.q("username");
            if (blank(name) || !name.matches("[A-Za-z0-9_.]{3,20}")) throw new Fail(422, o("errors", strs("The username must be 3 to 20 letters, digits, _ or .")));
            if (players.values().stream().anyMatch(x -> x != p && name.equalsIgnoreCase(str(x, "username"))))
                throw new Fail(422, o("errors", strs("The username has already been taken.")));
            p.addProperty("username", name);
            return o("username", name, "token", str(p, "token"));
        });
        on("POST", "api/referral", r -> {
            JsonObject p = player(r);
            JsonObject ref = players.values().stream().filter(x -> str(x, "referral").equalsIgnoreCase(String.valueOf(r.q("code")))).findFirst().orElse(null);
            if (ref == null || ref == p) throw new Fail(422, o("message", "This referral code is not valid."));
            if (p.has("referred_by")) throw new Fail(422, o("message", "A referral code was already used."));
            p.addProperty("referred_by", str(ref, "referral"));
            p.addProperty("lives", p.get("lives").getAsInt() + 1);
            ref.addProperty("lives", ref.get("lives").getAsInt() + 1);
            return o("lives", p.get("lives"));
        });
        on("POST", "api/avatar", r -> {
            JsonObject p = player(r);
            byte[] img = r.parts.get("avatar");
            if (img == null || img.length == 0) throw new Fail(422, o("message", "The avatar must be an image."));
            String path = "/storage/avatars/q" + p.get("user_id").getAsInt() + "-" + (++nextId) + ".jpg";
            files.put(path, img);
            p.addProperty("avatar", "http://127.0.0.1:" + port() + path);
            return o("token", str(p, "token"), "avatar", str(p, "avatar"));
        });
        on("DELETE", "api/avatar", r -> { JsonObject p = player(r); p.add("avatar", JsonNull.INSTANCE); return o("token", str(p, "token"), "avatar", null); });
        on("POST", "api/suggest", r -> {
            JsonObject p = player(r);
            JsonArray answers = r.json.has("answers") ? r.json.getAsJsonArray("answers") : new JsonArray();
            long filled = StreamSupport.stream(answers.spliterator(), false).filter(a -> !a.isJsonNull() && !a.getAsString().trim().isEmpty()).count();
            if (blank(r.q("question"))) throw new Fail(422, o("errors", strs("The question is required.")));
            if (filled < 2 || filled < answers.size()) throw new Fail(422, o("errors", strs("Every answer is required.")));
            suggestions.add(o("user_id", p.get("user_id"), "question", r.q("question"), "answers", answers));
            return o("id", suggestions.size());
        });
        on("POST", "api/cashout", r -> {
            JsonObject p = player(r);
            int min = seed.getAsJsonObject("quiz").get("min_cashout").getAsInt();
            if (blank(r.q("email")) || !r.q("email").contains("@")) throw new Fail(422, o("message", "The email must be a valid email address."));
            if (p.get("balance").getAsInt() < min) throw new Fail(422, o("message", "The balance is below the minimum cash-out of " + min + "."));
            p.addProperty("balance", 0);
            return o("balance", 0);
        });
        on("GET", "api/docs/([a-z_]+)", r -> {
            JsonObject docs = seed.getAsJsonObject("quiz").getAsJsonObject("docs");
            if (!docs.has(r.g(1))) throw new Fail(404, o("message", "Not found."));
            JsonObject doc = docs.getAsJsonObject(r.g(1)); // opened in a WebView: an HTML page
            String lang = r.q("lang"), content = str(doc, lang != null && doc.has("content_" + lang) ? "content_" + lang : "content");
            return new Reply(200, null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(doc, "title") + "</title></head><body>" + content + "</body></html>");
        });
        on("GET", "streammanager/api/4\\.0/event/live/([^/]+)", r -> {
            JsonObject show = nextShow();
            if (show == null || show.get("live").getAsInt() != 1) throw new Fail(404, o("message", "No live stream."));
            return o("serverAddress", "127.0.0.1", "scope", "live", "name", "show-" + id(show), "action", r.q("action"));
        });

        // search index (Algolia REST: POST /1/indexes/<name>/query {"params": "query=..&page=..&filters=.."})
        on("POST", "1/indexes/([^/]+)/query", r -> {
            Map<String, String> p = new LinkedHashMap<>();
            parseParams(r.json.has("params") ? r.json.get("params").getAsString() : "", p);
            // The index name captured by the route is never used: every index answers with the
            // same user records. In Algolia, each index holds its own records and its own
            // settings.
            return search(p, r.userId());
        });
        on("GET", "1/indexes/([^/]+)", r -> search(r.query, r.userId()));
    }

    // ---------------------------------------------------------------- users

    private JsonObject newUser(String username, String email, String password) {
        JsonObject u = o("id", ++nextId, "username", username, "name", username, "email", email, "type", "user", "bio", "",
                "is_public", true, "is_notifiable", true, "is_active", true, "is_views_public", true, "is_messageable", true,
                "is_promoter", false, "is_fresh", true, "is_phone_verified", false, "is_email_verified", false,
                "keywords", new JsonArray(), "platform", "android", "object", "User", "createdAt", LocalDate.now().toString(),
                "properties", o("background_type", "1", "background_color", "#FFFFFF", "text_color", "#000000"));
        if (password != null) u.addProperty("_password", password);
        u.add("_categories", new JsonArray());
        users.put(id(u), u);
        return u;
    }

    private JsonObject findUser(String key) {
        if (key == null) return null;
        return users.values().stream().filter(u -> key.equalsIgnoreCase(str(u, "username")) || key.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    private String freeUsername(String base) {
        String b = base.replaceAll("[^A-Za-z0-9_.]", "");
        if (b.isEmpty() || !Character.isLetter(b.charAt(0))) b = "user" + b;
        String name = b;
        for (int i = 1; findUser(name) != null; i++) name = b + i;
        return name;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String token(JsonObject u) {
        String t = newToken();
        tokens.put(t, id(u));
        return t;
    }

    private JsonObject auth(JsonObject u) {
        return o("data", user(u, u, true, false), "meta", o("custom", o("access_token", token(u), "token_type", "Bearer")));
    }

    private JsonObject socialLogin(String provider, String token, String name) {
        if (blank(token)) throw new Fail(401, o("message", "The " + provider + " token is invalid."));
        String identity = provider + ":" + token;
        Matcher mail = MAIL.matcher(token);
        String email = mail.find() ? mail.group() : null;
        JsonObject u = users.values().stream().filter(x -> identity.equals(str(x, "_identity"))).findFirst().orElse(null);
        if (u == null && email != null) u = findUser(email);
        if (u == null) {
            u = newUser(freeUsername(email != null ? email.substring(0, email.indexOf('@')) : provider + "user"), email, null);
            if (!blank(name)) u.addProperty("name", name);
            u.addProperty("is_email_verified", email != null);
        }
        u.addProperty("_identity", identity);
        u.addProperty("logged_in_by", provider);
        return auth(u);
    }

    private void validate(Req r, boolean full) {
        Map<String, JsonArray> errors = new LinkedHashMap<>();
        String username = r.q("username"), email = r.q("email");
        if (blank(username)) err(errors, "username", "The username field is required.");
        else if (!username.matches("[A-Za-z][A-Za-z0-9_.]{2,29}")) err(errors, "username", "The username must start with a letter and have 3 to 30 letters, digits, _ or .");
        else if (findUser(username) != null) err(errors, "username", "The username has already been taken.");
        if (blank(email)) err(errors, "email", "The email field is required.");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) err(errors, "email", "The email must be a valid email address.");
        else if (findUser(email) != null) err(errors, "email", "The email has already been taken.");
        if (full) {
            String pw = r.q("password");
            if (pw == null || pw.length() < 6) err(errors, "password", "The password must be at least 6 characters.");
            else if (!pw.equals(r.q("password_confirmation"))) err(errors, "password", "The password confirmation does not match.");
            if (r.q("type") != null && !Set.of("user", "business").contains(r.q("type"))) err(errors, "type", "The selected type is invalid.");
            if (r.q("birthday") != null && !validDate(r.q("birthday"))) err(errors, "birthday", "The birthday is not a valid date.");
            if (r.q("country_code") != null && country(r.q("country_code")) == null) err(errors, "country_code", "The selected country code is invalid.");
        }
        if (!errors.isEmpty()) {
            JsonObject e = new JsonObject();
            errors.forEach(e::add);
            throw new Fail(422, o("message", errors.values().iterator().next().get(0).getAsString(), "errors", e));
        }
    }

    private static void err(Map<String, JsonArray> errors, String k, String msg) { errors.computeIfAbsent(k, x -> new JsonArray()).add(msg); }

    private static Fail invalid(String field, String msg) { return new Fail(422, o("message", msg, "errors", o(field, strs(msg)))); }

    private void checkPassword(String pw, String confirm) {
        if (pw == null || pw.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
        if (!pw.equals(confirm)) throw invalid("password", "The password confirmation does not match.");
    }

    private String phone(Req r) {
        String phone = digits(r.q("phone"));
        if (phone.length() < 6 || phone.length() > 15) throw invalid("phone", "The phone number is not valid.");
        if (r.q("country_code") == null || (country(r.q("country_code")) == null && callingCode(r.q("country_code")) == null))
            throw invalid("phone", "The country code is not valid.");
        return phone;
    }

    private int sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        phoneCodes.put(phone, code);
        return code.length();
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.trim().equals(phoneCodes.get(phone))) throw invalid("phone", "The verification code is not valid.");
        phoneCodes.remove(phone);
    }

    private JsonObject country(String code) {
        if (code == null) return null;
        for (JsonElement c : seed.getAsJsonArray("countries"))
            if (code.equalsIgnoreCase(str(c.getAsJsonObject(), "code"))) return c.getAsJsonObject();
        return null;
    }

    private String callingCode(String code) {
        JsonObject c = country(code);
        if (c != null) return str(c, "calling_code").replace("+", "");
        String d = digits(code);
        for (JsonElement e : seed.getAsJsonArray("countries"))
            if (!d.isEmpty() && d.equals(str(e.getAsJsonObject(), "calling_code").replace("+", ""))) return d;
        return null;
    }

    private Object editUser(Req r) {
        JsonObject u = r.self(r.gi(1));
        Map<String, JsonArray> errors = new LinkedHashMap<>();
        for (String flag : List.of("is_notifiable", "is_promoter", "is_messageable", "is_public", "is_views_public", "is_online"))
            if (r.q(flag) != null) u.addProperty(flag, r.q(flag).equals("1") || r.q(flag).equalsIgnoreCase("true"));
        String username = r.q("username"), email = r.q("email");
        if (username != null) {
            JsonObject other = findUser(username);
            if (!username.matches("[A-Za-z][A-Za-z0-9_.]{2,29}")) err(errors, "username", "The username must start with a letter and have 3 to 30 letters, digits, _ or .");
            else if (other != null && other != u) err(errors, "username", "The username has already been taken.");
            else u.addProperty("username", username);
        }
        if (email != null) {
            JsonObject other = findUser(email);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) err(errors, "email", "The email must be a valid email address.");
            else if (other != null && other != u) err(errors, "email", "The email has already been taken.");
            else { if (!email.equalsIgnoreCase(str(u, "email"))) u.addProperty("is_email_verified", false); u.addProperty("email", email); }
        }
        if (r.q("birthday") != null) { if (validDate(r.q("birthday"))) u.addProperty("birthday", r.q("birthday")); else err(errors, "birthday", "The birthday is not a valid date."); }
        if (r.q("gender") != null) u.addProperty("gender", r.q("gender"));
        if (r.q("type") != null) {
            if (Set.of("user", "business").contains(r.q("type"))) { u.addProperty("type", r.q("type")); u.addProperty("is_fresh", false); }
            else err(errors, "type", "The selected type is invalid.");
        }
        if (r.q("country_code") != null) { if (country(r.q("country_code")) != null) u.addProperty("country_code", r.q("country_code")); else err(errors, "country_code", "The selected country code is invalid."); }
        if (r.q("language_code") != null) u.addProperty("language_code", r.q("language_code"));
        for (String k : List.of("name", "bio")) if (r.q(k) != null) u.addProperty(k, r.q(k));
        if (r.q("keywords") != null) u.add("keywords", arr(Arrays.stream(r.q("keywords").replaceAll("^\\[|]$", "").split(",")).map(s -> s.trim().replaceAll("^\"|\"$", "").trim()).filter(s -> !s.isEmpty()).distinct().map(JsonPrimitive::new)));
        if (r.q("categories") != null) {
            JsonArray ids = new JsonArray();
            for (String s : r.q("categories").split(",")) {
                if (s.trim().isEmpty()) continue;
                try { int c = Integer.parseInt(s.trim()); if (category(c) != null) ids.add(c); else err(errors, "categories", "The selected category is invalid."); }
                catch (NumberFormatException e) { err(errors, "categories", "The selected category is invalid."); }
            }
            u.add("_categories", ids);
        }
        if (!blank(r.q("referral"))) {
            JsonObject ref = findUser(r.q("referral"));
            if (ref == null || ref == u) err(errors, "referral", "The referral code is not valid.");
            else u.addProperty("_referred_by", id(ref));
        }
        if (r.json.has("profile_picture")) u.addProperty("profile_picture", image(str(r.json, "profile_picture"), "avatars"));
        if (r.json.has("background_image")) u.addProperty("background_image", image(str(r.json, "background_image"), "backgrounds"));
        JsonObject props = u.getAsJsonObject("properties");
        for (String k : List.of("background_color", "text_color", "background_type")) if (r.json.has(k)) props.add(k, r.json.get(k));
        if (!errors.isEmpty()) {
            JsonObject e = new JsonObject();
            errors.forEach(e::add);
            throw new Fail(422, o("message", errors.values().iterator().next().get(0).getAsString(), "errors", e));
        }
        return data(user(u, u, true, false));
    }

    /** A stored picture: base64 data is saved and served under /storage; URLs pass through; "" clears. */
    private String image(String value, String dir) {
        if (blank(value)) return null;
        if (value.startsWith("http://") || value.startsWith("https://")) return value;
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(value.replaceFirst("^data:[^,]*,", "")); }
        catch (IllegalArgumentException e) { throw invalid("image", "The image must be base64 data or a URL."); }
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N';
        String path = "/storage/" + dir + "/" + (++nextId) + (png ? ".png" : ".jpg");
        files.put(path, bytes);
        return "http://127.0.0.1:" + port() + path;
    }

    /** The user as the app's UserModel reads it, seen by viewer (null = signed out). */
    private JsonObject user(JsonObject u, JsonObject viewer, boolean socialMedia, boolean withGames) {
        JsonObject out = new JsonObject();
        for (String k : u.keySet()) if (!k.startsWith("_")) out.add(k, u.get(k).deepCopy());
        int id = id(u);
        boolean own = viewer != null && id(viewer) == id;
        if (!own) { out.remove("email"); out.remove("phone"); out.remove("birthday"); }
        out.addProperty("followers_count", follows.entrySet().stream().filter(e -> e.getKey().endsWith(">" + id) && e.getValue().equals("follow")).count());
        out.addProperty("following_count", follows.entrySet().stream().filter(e -> e.getKey().startsWith(id + ">") && e.getValue().equals("follow")).count());
        out.addProperty("follow_requests_count", follows.entrySet().stream().filter(e -> e.getKey().endsWith(">" + id) && e.getValue().equals("request")).count());
        out.addProperty("social_accounts_count", accounts.values().stream().filter(a -> a.get("user_id").getAsInt() == id).count());
        long now = System.currentTimeMillis(), day = 86400000L;
        List<Long> v = visits.getOrDefault(id, List.of());
        out.addProperty("weekly_visits_count", String.valueOf(v.stream().filter(t -> now - t < 7 * day).count()));
        out.addProperty("monthly_visits_count", String.valueOf(v.stream().filter(t -> now - t < 30 * day).count()));
        out.addProperty("has_promote_cta", "business".equals(str(u, "type")) && !own);
        out.add("categories", data(arr(StreamSupport.stream(u.getAsJsonArray("_categories").spliterator(), false).map(c -> category(c.getAsInt())).filter(Objects::nonNull))));
        if (viewer != null && !own) out.add("relationship", relationship(id(viewer), u));
        if (socialMedia) out.add("socialMedia", data(arr(socialMedia(u, viewer).stream())));
        if (withGames) out.add("games", data(arr(games.values().stream().filter(g -> g.get("user_id").getAsInt() == id).map(g -> game(g, viewer, false)))));
        return out;
    }

    private boolean visibleTo(JsonObject u, Integer viewer) {
        return viewer == null || !(blocks.contains(id(u) + ">" + viewer));
    }

    private JsonObject existing(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Fail(404, o("message", "User not found."));
        return u;
    }

    private static boolean involves(String pair, int id) { String[] p = pair.split(">"); return p[0].equals("" + id) || p[1].equals("" + id); }

    // ---------------------------------------------------------------- relationships

    private String status(int from, int to) {
        return blocks.contains(from + ">" + to) ? "block" : follows.getOrDefault(from + ">" + to, "none");
    }

    private JsonObject relationship(int me, JsonObject other) {
        int id = id(other);
        return data(o("outgoing_status", status(me, id), "incoming_status", status(id, me),
                "viewable_ids", arr(viewable.getOrDefault(me + ">" + id, List.of()).stream().map(JsonPrimitive::new))));
    }

    private Object relationAction(Req r) {
        JsonObject me = r.me(), other = existing(r.gi(1));
        int a = id(me), b = id(other);
        if (a == b) throw new Fail(422, o("message", "You can't do that to yourself."));
        String action = String.valueOf(r.q("action"));
        switch (action) {
            case "follow":
                if (blocks.contains(b + ">" + a) || blocks.contains(a + ">" + b)) throw new Fail(403, o("message", "You can't follow this user."));
                if (!"follow".equals(follows.get(a + ">" + b))) follows.put(a + ">" + b, other.get("is_public").getAsBoolean() ? "follow" : "request");
                break;
            case "unfollow": follows.remove(a + ">" + b); viewable.remove(b + ">" + a); break;
            case "approve": case "accept": {
                if (!follows.containsKey(b + ">" + a)) throw new Fail(404, o("message", "There is no follow request from this user."));
                follows.put(b + ">" + a, "follow");
                List<Integer> ids = new ArrayList<>();
                Matcher m = Pattern.compile("\\d+").matcher(String.valueOf(r.q("viewable_ids")));
                while (m.find()) {
                    int acc = Integer.parseInt(m.group());
                    JsonObject ac = accounts.get(acc);
                    if (ac != null && ac.get("user_id").getAsInt() == a && !ids.contains(acc)) ids.add(acc);
                }
                if (r.q("viewable_ids") != null) viewable.put(a + ">" + b, ids);
                break;
            }
            case "ignore": case "reject":
                if (!"request".equals(follows.get(b + ">" + a))) throw new Fail(404, o("message", "There is no follow request from this user."));
                follows.remove(b + ">" + a);
                break;
            case "block":
                blocks.add(a + ">" + b);
                follows.remove(a + ">" + b); follows.remove(b + ">" + a);
                viewable.remove(a + ">" + b); viewable.remove(b + ">" + a);
                break;
            case "unblock": blocks.remove(a + ">" + b); break;
            case "report":
                reports.add(o("reporter", a, "user", b, "message", r.q("message"), "at", LocalDateTime.now().toString()));
                break;
            default: throw invalid("action", "The selected action is invalid.");
        }
        return relationship(a, other);
    }

    private Object userList(Req r, java.util.function.IntPredicate member) {
        JsonObject owner = existing(r.gi(1));
        Integer viewer = r.userId();
        if (!owner.get("is_public").getAsBoolean() && (viewer == null || (viewer != id(owner) && !"follow".equals(follows.get(viewer + ">" + id(owner))))))
            throw new Fail(403, o("message", "This account is private."));
        String search = lc(r.q("search"));
        JsonObject v = viewer == null ? null : users.get(viewer);
        return data(arr(users.values().stream().filter(u -> member.test(id(u)) && matches(u, search)).map(u -> user(u, v, false, false))));
    }

    private static boolean matches(JsonObject u, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        String text = (str(u, "username") + " " + str(u, "name")).toLowerCase(Locale.ROOT);
        for (String w : q.trim().split("\\s+")) if (!text.contains(w)) return false;
        return true;
    }

    // ---------------------------------------------------------------- social media

    private JsonObject newAccount(int user, int platform, String uri, String prefix, String label) {
        JsonObject a = o("id", ++nextId, "user_id", user, "social_media_id", platform, "uri", uri, "prefix", prefix, "label", label, "is_in_profile_ad", false);
        accounts.put(id(a), a);
        return a;
    }

    private JsonObject account(JsonObject a) {
        JsonObject out = a.deepCopy();
        JsonObject p = platforms.get(a.get("social_media_id").getAsInt());
        String uri = str(a, "uri"), base = p == null ? "" : str(p, "url");
        out.addProperty("url", a.has("url") && !a.get("url").isJsonNull() ? str(a, "url") : uri != null && uri.matches("(?i)^[a-z]+:.*") ? uri : base + (uri == null ? "" : uri));
        out.addProperty("username", uri);
        out.add("properties", platformProps.getOrDefault(a.get("user_id").getAsInt() + ">" + a.get("social_media_id").getAsInt(), new JsonObject()).deepCopy());
        return out;
    }

    private JsonObject ownAccount(Req r) {
        JsonObject a = accounts.get(r.gi(1));
        if (a == null) throw new Fail(404, o("message", "Social account not found."));
        if (a.get("user_id").getAsInt() != id(r.me())) throw new Fail(403, o("message", "This action is unauthorized."));
        return a;
    }

    private JsonObject platform(JsonObject u, String id) {
        JsonObject p = null;
        try { p = platforms.get(Integer.parseInt(String.valueOf(id))); } catch (NumberFormatException ignored) { }
        if (p == null || (p.has("_owner") && p.get("_owner").getAsInt() != id(u))) throw invalid("social_media_id", "The selected social media is invalid.");
        return p;
    }

    /** Which of owner's accounts viewer may see. */
    private boolean canSee(JsonObject owner, JsonObject viewer, JsonObject account) {
        if (viewer != null && id(viewer) == id(owner)) return true;
        if (viewer != null && (blocks.contains(id(owner) + ">" + id(viewer)) || blocks.contains(id(viewer) + ">" + id(owner)))) return false;
        if (viewer == null) return owner.get("is_public").getAsBoolean();
        List<Integer> ids = viewable.get(id(owner) + ">" + id(viewer));
        if (owner.get("is_public").getAsBoolean()) return ids == null || ids.isEmpty() || ids.contains(id(account));
        return "follow".equals(follows.get(id(viewer) + ">" + id(owner))) && (ids == null || ids.isEmpty() || ids.contains(id(account)));
    }

    private List<JsonObject> socialMedia(JsonObject u, JsonObject viewer) {
        int uid = id(u);
        boolean own = viewer != null && id(viewer) == uid;
        List<Integer> order = platformOrder.getOrDefault(uid, List.of());
        List<JsonObject> list = platforms.values().stream().filter(p -> !p.has("_owner") || p.get("_owner").getAsInt() == uid)
                .sorted(Comparator.comparingInt(p -> order.contains(id(p)) ? order.indexOf(id(p)) : order.size() + id(p)))
                .map(p -> {
                    JsonObject out = new JsonObject();
                    for (String k : p.keySet()) if (!k.startsWith("_")) out.add(k, p.get(k).deepCopy());
                    JsonObject props = platformProps.getOrDefault(uid + ">" + id(p), new JsonObject());
                    if (props.has("background_color")) out.add("color", props.get("background_color"));
                    for (String k : List.of("text_color", "border_color", "shape", "show_logo")) if (props.has(k)) out.add(k, props.get(k));
                    out.addProperty("socail_media_id", id(p));
                    out.addProperty("social_media_name", str(p, "name"));
                    out.addProperty("user_id", uid);
                    out.add("UserSocialAccounts", data(arr(accounts.values().stream()
                            .filter(a -> a.get("user_id").getAsInt() == uid && a.get("social_media_id").getAsInt() == id(p) && canSee(u, viewer, a)).map(this::account))));
                    return out;
                }).collect(Collectors.toList());
        if (!own) list.removeIf(p -> p.getAsJsonObject("UserSocialAccounts").getAsJsonArray("data").size() == 0);
        return list;
    }

    private Object contactCard(Req r, boolean replace) {
        JsonObject u = r.self(r.gi(1));
        byte[] card = r.parts.get("uri");
        if (card == null || !new String(card, StandardCharsets.UTF_8).contains("BEGIN:VCARD")) throw invalid("uri", "The contact card must be a vCard file.");
        JsonObject p = platforms.values().stream().filter(x -> x.get("new_type").getAsInt() == 9).findFirst().orElseThrow();
        JsonObject a = accounts.values().stream().filter(x -> x.get("user_id").getAsInt() == id(u) && x.get("social_media_id").getAsInt() == id(p)).findFirst().orElse(null);
        if (replace && a == null) throw new Fail(404, o("message", "There is no contact card to replace."));
        if (a == null) a = newAccount(id(u), id(p), null, null, null);
        String path = "/storage/contact_cards/" + id(u) + "-" + (++nextId) + ".vcf";
        files.put(path, card);
        String url = "http://127.0.0.1:" + port() + path;
        a.addProperty("uri", url);
        a.addProperty("url", url);
        return o("message", replace ? "Success: the contact card was replaced." : "Success: the contact card was uploaded.");
    }

    // ---------------------------------------------------------------- categories, offers, games

    private JsonObject category(int id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) if (id(c) == id) return c.getAsJsonObject();
        return null;
    }

    private boolean inCategory(JsonObject u, int c) {
        for (JsonElement e : u.getAsJsonArray("_categories")) if (e.getAsInt() == c) return true;
        return false;
    }

    private JsonObject searchCategory(JsonObject c, Integer viewer, boolean withUsers) {
        JsonObject v = viewer == null ? null : users.get(viewer);
        return o("id", c.get("id"), "name", c.get("name"), "slug", c.get("slug"), "users", data(arr(withUsers
                ? users.values().stream().filter(u -> inCategory(u, id(c)) && visibleTo(u, viewer)).limit(PAGE).map(u -> user(u, v, false, false))
                : Stream.empty())));
    }

    private List<JsonObject> activeOffers(Integer owner) {
        String today = LocalDate.now().toString();
        return offers.stream().filter(o -> (owner == null || o.get("user_id").getAsInt() == owner) && (str(o, "due_date") == null || str(o, "due_date").compareTo(today) >= 0))
                .sorted(Comparator.comparing(o -> String.valueOf(str(o, "due_date")))).collect(Collectors.toList());
    }

    private JsonObject offer(JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonArray cats = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("categories"))
            for (JsonElement c : seed.getAsJsonArray("offer_categories")) if (id(c) == id.getAsInt()) cats.add(c.deepCopy());
        out.add("categories", cats);
        JsonObject owner = users.get(o.get("user_id").getAsInt());
        out.add("user", owner == null ? JsonNull.INSTANCE : user(owner, null, false, false));
        return out;
    }

    private List<JsonObject> announcements(String page, String country) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (!page.equals(str(a, "page"))) continue;
            JsonArray cs = a.has("countries") ? a.getAsJsonArray("countries") : new JsonArray();
            if (country != null && cs.size() > 0 && !cs.contains(new JsonPrimitive(country))) continue;
            JsonObject out = a.deepCopy();
            out.remove("page"); out.remove("countries");
            list.add(out);
        }
        return list;
    }

    private JsonObject game(JsonObject g, JsonObject viewer, boolean details) {
        JsonObject out = g.deepCopy();
        Map<Integer, JsonObject> board = scores.get(id(g));
        out.addProperty("players_count", String.valueOf(board.size()));
        JsonObject host = users.get(g.get("user_id").getAsInt());
        out.add("user", host == null ? JsonNull.INSTANCE : user(host, null, false, false));
        if (host != null) out.addProperty("userName", str(host, "username"));
        if (details) {
            out.add("leaderboard", data(arr(board.entrySet().stream().filter(e -> users.containsKey(e.getKey()))
                    .sorted((x, y) -> y.getValue().get("score").getAsInt() - x.getValue().get("score").getAsInt()).limit(50)
                    .map(e -> o("player_id", e.getKey(), "player_name", str(users.get(e.getKey()), "username"), "score", e.getValue().get("score"), "lives", e.getValue().get("lives"))))));
            JsonObject mine = viewer == null ? null : board.get(id(viewer));
            out.add("userscore", data(mine != null ? mine.deepCopy() : o("score", 0, "lives", g.get("max_lives").getAsInt())));
        }
        return out;
    }

    private static byte[] disc(String color) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.decode(color == null ? "#FB8C00" : color));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** 0.1 s of a 440 Hz square wave, 8 kHz 8-bit mono WAV. */
    private static byte[] tone() {
        int n = 800;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) ((i * 440 / 4000) % 2 == 0 ? 0xC0 : 0x40));
        return b.array();
    }

    // ---------------------------------------------------------------- quiz

    private JsonObject newPlayer(int userId) {
        JsonObject u = users.get(userId);
        JsonObject p = o("user_id", userId, "username", null, "token", newToken(), "avatar", u == null ? null : str(u, "profile_picture"),
                "referral", (u == null ? "Q" : str(u, "username")).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "") + (100 + random.nextInt(900)),
                "balance", 0, "lives", seed.getAsJsonObject("quiz").get("start_lives").getAsInt(), "weekly", 0, "total", 0);
        players.put(userId, p);
        quizTokens.put(str(p, "token"), userId);
        return p;
    }

    private JsonObject playerJson(JsonObject p) {
        return o("username", p.get("username"), "token", p.get("token"), "avatar", p.get("avatar"), "referral", p.get("referral"));
    }

    private JsonObject player(Req r) {
        List<String> auth = r.headers.getOrDefault("Authorization", List.of());
        for (String a : auth) {
            Integer uid = quizTokens.get(a.replaceFirst("(?i)^bearer\\s+", "").trim());
            if (uid != null && players.containsKey(uid)) return players.get(uid);
        }
        throw new Fail(401, o("message", "Unauthenticated."));
    }

    private List<JsonObject> board(String key) {
        return players.values().stream().filter(p -> str(p, "username") != null && p.get(key).getAsInt() > 0)
                .sorted((a, b) -> b.get(key).getAsInt() - a.get(key).getAsInt()).collect(Collectors.toList());
    }

    private JsonObject boardRow(JsonObject p, String key) {
        return o("username", p.get("username"), "avatar", p.get("avatar"), "amount", p.get(key));
    }

    private int rank(JsonObject p, String key) {
        int i = board(key).indexOf(p);
        return i < 0 ? 0 : i + 1;
    }

    /** Starts (or ends) quiz show [id], as the quiz's operator does: a live show offers its socket and stream. */
    public synchronized void setShowLive(int id, boolean live) {
        for (JsonElement e : seed.getAsJsonObject("quiz").getAsJsonArray("shows"))
            if (id(e) == id) e.getAsJsonObject().addProperty("live", live ? 1 : 0);
    }

    /** The show game server's port; it starts with the first live show offered. */
    private int showPort() {
        if (showServer == null) showServer = new ShowServer(this);
        return showServer.getPort();
    }

    /** Show [id] while it is live, else null; and the quiz player a "Bearer <quiz token>" names, else null (for ShowServer). */
    synchronized JsonObject liveShow(int id) {
        for (JsonElement e : seed.getAsJsonObject("quiz").getAsJsonArray("shows"))
            if (id(e) == id && e.getAsJsonObject().get("live").getAsInt() == 1) return e.getAsJsonObject();
        return null;
    }
    synchronized JsonObject quizPlayer(String auth) {
        Integer uid = auth == null ? null : quizTokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        return uid == null ? null : players.get(uid);
    }

    private JsonObject nextShow() {
        String now = LocalDateTime.now().toString().replace('T', ' '); // schedules are "yyyy-MM-dd HH:mm:ss"
        JsonObject next = null;
        for (JsonElement e : seed.getAsJsonObject("quiz").getAsJsonArray("shows")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("live").getAsInt() == 1) return s;
            if (str(s, "schedule").compareTo(now) > 0 && (next == null || str(s, "schedule").compareTo(str(next, "schedule")) < 0)) next = s;
        }
        return next;
    }

    // ---------------------------------------------------------------- search index

    private JsonObject search(Map<String, String> p, Integer viewer) {
        String query = lc(p.getOrDefault("query", ""));
        int page = Math.max(0, parseInt(p.get("page"), 0)), per = Math.max(1, parseInt(p.get("hitsPerPage"), 20));
        String filters = p.getOrDefault("filters", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : users.values()) {
            // Matching is plain substring search. A user is a hit only if each
            // whitespace-separated word of the lower-cased query occurs somewhere in "username
            // name"; for example, "ann sm" matches username "annsmith". Unlike Algolia, there is
            // no typo tolerance and no other searchable attributes.
            if (!visibleTo(u, viewer) || !matches(u, query)) continue;
            JsonObject rec = user(u, null, false, false);
            rec.add("categories", data(arr(StreamSupport.stream(u.getAsJsonArray("_categories").spliterator(), false).map(c -> category(c.getAsInt())).filter(Objects::nonNull))));
            if (filter(rec, filters)) hits.add(rec);
        }
        // Hits are ordered by follower count, highest first, with ties broken by username. The
        // stub does not use Algolia's relevance ranking, which weighs textual match quality before
        // any custom ranking.
        hits.sort(Comparator.comparingLong((JsonObject h) -> -h.get("followers_count").getAsLong()).thenComparing(h -> str(h, "username")));
        int pages = (hits.size() + per - 1) / per;
        // Pages are zero-based, as in Algolia. For example, with 23 hits, the default 20 per page
        // and page=1, the result is hits 20–22 and nbPages is (23 + 19) / 20 = 2. A page beyond
        // the end gives an empty list rather than an error.
        List<JsonObject> slice = hits.subList(Math.min(hits.size(), page * per), Math.min(hits.size(), (page + 1) * per));
        slice.forEach(h -> h.addProperty("objectID", h.get("id").getAsString()));
        // processingTimeMS is always 1 and exhaustiveNbHits is always true. params echoes the
        // parsed map in Java's {k=v} form, whereas Algolia echoes the URL-encoded parameter string
        // it received.
        return o("hits", arr(slice.stream()), "nbHits", hits.size(), "page", page, "nbPages", pages, "hitsPerPage", per,
                "processingTimeMS", 1, "exhaustiveNbHits", true, "query", p.getOrDefault("query", ""), "params", p.toString());
    }

    /** Algolia-style filters: "attr:value" terms joined by AND / OR (one level, AND binding tighter). */
    private static boolean filter(JsonObject rec, String filters) {
        // Only "attr:value" facet terms joined by AND and OR are understood. Algolia's numeric
        // comparisons (price > 10), ranges (a:1 TO 5), tag filters and nested grouping are not
        // supported. A term without a colon fails its whole AND group, so a numeric filter alone
        // never matches.
        if (filters.trim().isEmpty()) return true;
        for (String any : filters.split("\\s+OR\\s+")) {
            boolean all = true;
            // Parentheses are dropped before splitting, and OR is split first. As a result, "(a:1
            // OR b:2) AND c:3" is evaluated as a:1 OR (b:2 AND c:3). A record with a:1 and no c
            // therefore passes here, although Algolia would exclude it.
            for (String term : any.replaceAll("[()]", "").split("\\s+AND\\s+")) {
                int i = term.indexOf(':');
                if (i < 0) { all = false; break; }
                // NOT is honoured only when it prefixes a single term, and it inverts that term's
                // match. Negating a parenthesised group is not supported because the parentheses
                // have already been removed.
                boolean not = term.trim().startsWith("NOT ");
                String attr = term.substring(0, i).trim().replaceFirst("^NOT\\s+", ""), value = term.substring(i + 1).trim().replaceAll("^\"|\"$", "");
                all = has(rec.get(attr), value) != not;
                if (!all) break;
            }
            if (all) return true;
        }
        return false;
    }

    private static boolean has(JsonElement e, String value) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (has(x, value)) return true; return false; }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("data")) return has(o.get("data"), value);
            // An object attribute matches when its id, slug or name equals the value, and an
            // object with "data" is unwrapped first. A filter such as categories:music therefore
            // matches a category by its slug or name as well as by its id. An Algolia facet filter
            // compares against one stored facet value.
            return has(o.get("id"), value) || has(o.get("slug"), value) || has(o.get("name"), value);
        }
        // A scalar attribute matches only on equality, compared case-insensitively as a string.
        // There is no numeric comparison, so is_public:true matches the boolean true, and
        // followers_count:5 matches only exactly 5.
        return e.getAsString().equalsIgnoreCase(value);
    }

    /** The promotion requests received so far (POST advertisements/requests), oldest first. */
    public synchronized List<JsonObject> promotions() { return new ArrayList<>(promotions); }

    // ---------------------------------------------------------------- Pusher, devices

    private Object pusherAuth(Req r) throws Exception {
        JsonObject me = r.me();
        String socket = r.q("socket_id"), channel = r.q("channel_name");
        if (blank(socket) || blank(channel)) throw new Fail(422, o("message", "socket_id and channel_name are required."));
        Matcher own = Pattern.compile("\\.(\\d+)$").matcher(channel);
        if (!channel.startsWith("private-") && !channel.startsWith("presence-") || own.find() && Integer.parseInt(own.group(1)) != id(me))
            throw new Fail(403, o("message", "This action is unauthorized."));
        JsonObject p = seed.getAsJsonObject("pusher");
        String toSign = socket + ":" + channel, channelData = null;
        if (channel.startsWith("presence-")) {
            channelData = GSON.toJson(o("user_id", String.valueOf(id(me)), "user_info", o("username", str(me, "username"), "name", str(me, "name"))));
            toSign += ":" + channelData;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(str(p, "secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        JsonObject out = o("auth", str(p, "key") + ":" + hex);
        if (channelData != null) out.addProperty("channel_data", channelData);
        return out;
    }

    private Object device(String kind, Req r) {
        if (blank(r.q("token"))) throw invalid("token", "The token field is required.");
        Integer uid = r.userId();
        devices.put(kind + r.q("token"), uid == null ? 0 : uid);
        return o("message", "The device was registered.", "devices", devices.values().stream().filter(v -> Objects.equals(v, uid == null ? 0 : uid)).count());
    }

    // ---------------------------------------------------------------- TLS (for the search client and Graph)

    private void startTls() {
        try {
            Path dir = Files.createTempDirectory("backend-tls");
            Path ks = dir.resolve("server.p12");
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1,dns:localhost", "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", "backend", "-keypass", "backend").redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + log);
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) { store.load(in, "backend".toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, "backend".toCharArray());
            SSLContext server = SSLContext.getInstance("TLS");
            server.init(kmf.getKeyManagers(), null, null);
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("backend", store.getCertificate("backend"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            clientSsl = SSLContext.getInstance("TLS");
            clientSsl.init(null, tmf.getTrustManagers(), null);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(server));
            https.createContext("/", this::handle);
            https.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-tls"); t.setDaemon(true); return t; }));
            https.start();
            Files.deleteIfExists(ks);
            Files.deleteIfExists(dir);
        } catch (Exception e) {
            throw new IllegalStateException("could not start the HTTPS listener", e);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonArray strs(String... s) { JsonArray a = new JsonArray(); for (String x : s) a.add(x); return a; }
    static JsonObject data(JsonElement e) { return o("data", e); }
    static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static String lc(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }
    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    static int parseInt(String s, int d) { try { return Integer.parseInt(s); } catch (Exception e) { return d; } }
    static int page(Req r) { return Math.max(1, parseInt(r.q("page"), 1)); }
    static <T> List<T> slice(List<T> l, int page) { return l.subList(Math.min(l.size(), (page - 1) * PAGE), Math.min(l.size(), page * PAGE)); }

    static boolean validDate(String s) {
        try { return !LocalDate.parse(s).isAfter(LocalDate.now()); } catch (Exception e) { return false; }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = parseInt(i < x.length ? x[i] : "0", 0) - parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
