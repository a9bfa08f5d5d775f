package com.si.reachq.helpers;

import com.si.reach.Network.BackendHost;
import android.os.Handler;
import android.os.Looper;

import com.si.reachq.App;
import com.si.reachq.models.Player;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client of the quiz server. Every path is relative to BASE_URL; requests carry the current
 * player's token as "Authorization: Bearer <token>" and POST bodies are JSON objects. A 2xx answer
 * with a JSON object (or an empty body) reaches success; any other answer reaches failure with its
 * status and the messages of {"errors":[...]} or {"message":...}; a network failure gives status 0.
 * Listeners run on the main thread. Pages: Misc.docUrl gives BASE_URL + "docs/<key>?lang=<language>"
 * (keys rules, faq).
 * STREAM_CONFIG_URL answers {"serverAddress":host, "scope":"live"} for the show's video.
 * The live show (ShowActivity) talks to the game server at the show's "socket" (a ws:// address
 * from home), with the same Authorization header, in JSON text frames. The server sends
 * {"type":"question","question_id":int,"question":String,"answers":[String],"time":seconds},
 * {"type":"result","question_id":int,"correct":answer index,"counts":[players per answer],
 * "eliminated":boolean,"lives":int} and at the end {"type":"winners","amount":int per winner,
 * "winners":[{username, avatar}]}; the player sends {"type":"answer","question_id":int,"answer":index}.
 */
public class API {
    /** The quiz server. */
    public static String BASE_URL = BackendHost.url("https://q.portal.example/api/");
    /** The stream manager's answer for the live show's stream (read by HomeActivity.launchShow). */
    public static String STREAM_CONFIG_URL = BackendHost.url("https://stream.quizhost.example/streammanager/api/4.0/event/live/streamname?action=subscribe");

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** GET player: {rank_total, rank_weekly, balance, lives}. */
    public static void player(APIListener listener) {
        send(request("player").build(), listener);
    }

    /** GET leaderboard: {weekly:[{username, avatar, amount}], total:[...]}. */
    public static void leaderboard(APIListener listener) {
        send(request("leaderboard").build(), listener);
    }

    /** GET home: {show:{id, schedule, amount, live, socket, streaming}}, no show when none is planned. */
    public static void home(APIListener listener) {
        send(request("home").build(), listener);
    }

    /** POST profile {username}: {username, token}. */
    public static void profile(String username, APIListener listener) {
        post("profile", json("username", username), listener);
    }

    /** POST referral {code}: {}. */
    public static void referral(String code, APIListener listener) {
        post("referral", json("code", code), listener);
    }

    /** POST avatar, multipart part "avatar" (image/jpeg), or DELETE avatar for none: {token, avatar}. */
    public static void avatar(File file, APIListener listener) {
        Request.Builder builder = request("avatar");
        if (file == null) {
            builder.delete();
        } else {
            builder.post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                    .build());
        }
        send(builder.build(), listener);
    }

    /** POST suggest {question, answers:[...]}, the first answer the correct one: {}. */
    public static void suggest(String question, String[] answers, APIListener listener) {
        JSONObject body = json("question", question);
        try {
            body.put("answers", new JSONArray(answers));
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("suggest", body, listener);
    }

    /** POST cashout {email}: {balance}, the balance left. */
    public static void cashout(String email, APIListener listener) {
        post("cashout", json("email", email), listener);
    }

    private static JSONObject json(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    private static void post(String path, JSONObject body, APIListener listener) {
        send(request(path).post(RequestBody.create(JSON, body.toString())).build(), listener);
    }

    private static Request.Builder request(String path) {
        Request.Builder builder = new Request.Builder().url(BASE_URL + path);
        Player player = App.context == null ? null : Misc.getCurrentPlayer(App.context);
        if (player != null && player.token != null) {
            builder.header("Authorization", "Bearer " + player.token);
        }
        return builder;
    }

    private static void send(Request request, final APIListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, 0, null, new String[]{String.valueOf(e.getMessage())});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject body;
                try {
                    body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
                } catch (Exception e) {
                    body = null;
                }
                if (response.isSuccessful() && body != null) {
                    deliver(listener, response.code(), body, null);
                } else {
                    deliver(listener, response.code(), null, errors(body, response.message()));
                }
            }
        });
    }

    private static String[] errors(JSONObject body, String fallback) {
        JSONArray list = body == null ? null : body.optJSONArray("errors");
        if (list != null && list.length() > 0) {
            String[] errors = new String[list.length()];
            for (int i = 0; i < errors.length; i++) errors[i] = list.optString(i);
            return errors;
        }
        String message = body == null ? null : Misc.jsonNull(body, "message");
        return new String[]{message != null ? message : fallback};
    }

    private static void deliver(final APIListener listener, final int code, final JSONObject body, final String[] errors) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (body != null) listener.success(body);
                else listener.failure(code, errors);
            }
        });
    }
}
