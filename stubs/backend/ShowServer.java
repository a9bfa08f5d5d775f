// Stands in for the quiz show's game server (ShowActivity's "socket"; messages as com.si.reachq.helpers.API's
// comment gives them): a WebSocket server on its own loopback port. A player is known by the quiz token in the
// Authorization header; a live show's questions and their time come from seed.json (quiz.shows[]). The first player
// to join starts the show; a question closes when every player still in has answered or its time is up; a wrong
// or missing answer costs a life while the player has one, else eliminates; after the last question the players
// still in share the show's amount, added to their balance.
package backend;

import com.google.gson.*;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static backend.BackendServer.o;

final class ShowServer extends WebSocketServer {
    private static final long PAUSE_MS = 1500; // from a result to the next question
    private final BackendServer backend; // its lock guards the players and the games
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "show-clock"); t.setDaemon(true); return t; });
    private final Map<Integer, Game> games = new HashMap<>();

    private static final class Game {
        final JsonObject show; final int time; int q = -1; boolean open;
        final Map<WebSocket, JsonObject> viewers = new HashMap<>();
        final Map<Integer, JsonObject> players = new HashMap<>(); // by user id: a player's JSON changes as she plays
        final Map<Integer, Boolean> out = new LinkedHashMap<>(); // everyone who joined -> eliminated
        final Map<Integer, Integer> answers = new HashMap<>();
        Game(JsonObject show, int time) { this.show = show; this.time = time; }
        JsonObject question() { return show.getAsJsonArray("questions").get(q).getAsJsonObject(); }
    }

    ShowServer(BackendServer backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true); start();
        try { started.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }

    @Override public void onStart() { started.countDown(); }
    @Override public void onError(WebSocket conn, Exception e) { }

    @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
        synchronized (backend) {
            Matcher m = Pattern.compile("/api/shows/(\\d+)/socket").matcher(hs.getResourceDescriptor());
            JsonObject p = backend.quizPlayer(hs.getFieldValue("Authorization")), show = m.matches() ? backend.liveShow(Integer.parseInt(m.group(1))) : null;
            if (p == null || show == null) { conn.close(4001, p == null ? "Unauthenticated." : "No live show."); return; }
            Game g = games.computeIfAbsent(show.get("id").getAsInt(), k -> new Game(show, show.get("question_time").getAsInt()));
            conn.setAttachment(g);
            g.viewers.put(conn, p);
            g.players.put(uid(p), p);
            g.out.putIfAbsent(uid(p), g.q > 0); // a latecomer may watch
            if (g.q < 0) next(g); else if (g.open) conn.send(question(g));
        }
    }

    @Override public void onMessage(WebSocket conn, String message) {
        JsonObject m = new JsonParser().parse(message).getAsJsonObject();
        synchronized (backend) {
            Game g = conn.getAttachment();
            JsonObject p = g == null ? null : g.viewers.get(conn);
            if (p == null || !g.open || g.out.get(uid(p)) || !"answer".equals(m.get("type").getAsString()) || m.get("question_id").getAsInt() != g.q + 1) return;
            g.answers.putIfAbsent(uid(p), m.get("answer").getAsInt());
            if (g.answers.size() == g.out.values().stream().filter(e -> !e).count()) result(g);
        }
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (backend) { Game g = conn.getAttachment(); if (g != null) g.viewers.remove(conn); }
    }

    private String question(Game g) {
        JsonObject q = g.question();
        return o("type", "question", "question_id", g.q + 1, "question", q.get("question"), "answers", q.get("answers"), "time", g.time).toString();
    }

    private void next(Game g) {
        if (++g.q >= g.show.getAsJsonArray("questions").size()) { winners(g); return; }
        g.open = true; g.answers.clear();
        for (WebSocket c : g.viewers.keySet()) send(c, question(g));
        int q = g.q; later(g, g.time * 1000L, () -> { if (g.q == q && g.open) result(g); });
    }

    private void result(Game g) {
        g.open = false;
        int correct = g.question().get("correct").getAsInt();
        JsonArray counts = new JsonArray();
        for (int i = 0; i < g.question().getAsJsonArray("answers").size(); i++) counts.add(Collections.frequency(g.answers.values(), i));
        for (Map.Entry<Integer, Boolean> e : g.out.entrySet()) {
            JsonObject p = g.players.get(e.getKey());
            if (e.getValue() || Objects.equals(g.answers.get(e.getKey()), correct)) continue;
            if (p.get("lives").getAsInt() > 0) p.addProperty("lives", p.get("lives").getAsInt() - 1); else e.setValue(true);
        }
        for (Map.Entry<WebSocket, JsonObject> v : g.viewers.entrySet())
            send(v.getKey(), o("type", "result", "question_id", g.q + 1, "correct", correct, "counts", counts, "eliminated", g.out.get(uid(v.getValue())), "lives", v.getValue().get("lives")).toString());
        later(g, PAUSE_MS, () -> next(g));
    }

    private void winners(Game g) {
        List<JsonObject> in = new ArrayList<>();
        g.out.forEach((id, eliminated) -> { if (!eliminated) in.add(g.players.get(id)); });
        int amount = in.isEmpty() ? 0 : g.show.get("amount").getAsInt() / in.size();
        JsonArray names = new JsonArray();
        for (JsonObject p : in) {
            for (String k : List.of("balance", "weekly", "total")) p.addProperty(k, p.get(k).getAsInt() + amount);
            names.add(o("username", p.get("username"), "avatar", p.get("avatar")));
        }
        for (WebSocket c : g.viewers.keySet()) send(c, o("type", "winners", "amount", amount, "winners", names).toString());
    }

    private static int uid(JsonObject player) { return player.get("user_id").getAsInt(); }

    private static void send(WebSocket c, String message) { if (c.isOpen()) c.send(message); } // a closing one may still be listed

    /** Runs [step] after [ms] unless the game was dropped (reset) meanwhile. */
    private void later(Game g, long ms, Runnable step) {
        clock.schedule(() -> { synchronized (backend) { if (games.containsValue(g)) step.run(); } }, ms, TimeUnit.MILLISECONDS);
    }

    /** Ends every game and closes its connections (the stand-in's reset). */
    void reset() { games.values().forEach(g -> g.viewers.keySet().forEach(WebSocket::close)); games.clear(); }

    void shutdown() { clock.shutdownNow(); try { stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); } }
}
