/*
 * Runs one live quiz show. onCreate reads the show id, lives, logo, stream config and socket
 * address from the intent. It attaches a subscriber stream when the config names a server and
 * opens a WebSocket to the game. Each socket message moves to the UI thread and is dispatched by
 * type: question rebuilds the answer buttons and starts a countdown, result marks the right answer
 * and updates lives and elimination, and winners lists names and the prize. questionId, answered
 * and eliminated carry state between these steps.
 */
package com.si.reachq.activities.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.GameAnalyticsManager;
import com.si.reachq.helpers.Misc;
import com.si.reachq.helpers.Sounds;
import com.si.reachq.models.Player;
import com.veldano.streaming.R5Stream;
import com.veldano.streaming.source.R5VideoSource;
import com.veldano.streaming.view.R5VideoView;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live show: the video view (an R5VideoView in the layout) and the game on the server at extra
 * "socket" (messages in API's comment). A wrong answer costs a life
 * while the server grants one, else it eliminates the player, who may still watch.
 */
public class ShowActivity extends BaseActivity {
    private static final String TAG = "ShowActivity";

    TextView livesValue, timerTextView, questionTextView, statusTextView;
    LinearLayout answersLayout;

    int showId;
    int lives;
    /**
     * -1 until the first question arrives; each answer sends it back to the server.
     */
    int questionId = -1;
    /**
     * Index of the chosen answer, or -1 while none is chosen. Each question resets it, and result
     * compares it with the correct index.
     */
    int answered = -1;
    /**
     * Once a result sets it, answers stay disabled for later questions, but the show keeps
     * running.
     */
    boolean eliminated;
    WebSocketClient client;
    R5VideoView videoView;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_show);
        livesValue = findViewById(R.id.livesValue);
        timerTextView = findViewById(R.id.timerTextView);
        questionTextView = findViewById(R.id.questionTextView);
        statusTextView = findViewById(R.id.statusTextView);
        answersLayout = findViewById(R.id.answersLayout);
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showId = getIntent().getIntExtra("id", 0);
        // Missing extras give show id 0 and 0 lives.
        lives = getIntent().getIntExtra("lives", 0);
        livesValue.setText(String.valueOf(lives));
        Player.loadPhotoUrl(getIntent().getStringExtra("inGameLogo"), false, false, (ImageView) findViewById(R.id.logoImageView));
        statusTextView.setText(R.string.tr_show_waiting);
        videoView = findViewById(R.id.videoView);
        // A stream failure is only logged, so the game still connects without video.
        attachStream(getIntent().getStringExtra("red5config"));
        // Sounds are set up before any message can play one, and onDestroy releases them.
        Sounds.init(this);
        connect();
    }

    /** The stream manager's config (HomeActivity's "red5config") names the server that plays the show's video. */
    private void attachStream(String config) {
        try {
            // Only a config that parses as JSON and has serverAddress attaches a stream. A null
            // config, or one without that key, leaves the view empty, and malformed JSON lands in
            // the catch.
            if (config != null && new JSONObject(config).has("serverAddress")) {
                videoView.attachStream(new R5Stream(R5Stream.StreamMode.Susbscribe, new R5VideoSource(0, 16 / 9f)));
            }
        } catch (Exception e) {
            Log.w(TAG, "No stream", e);
        }
    }

    private void connect() {
        String socket = getIntent().getStringExtra("socket");
        // Without an address the show counts as over and nothing connects, so client stays null,
        // which onDestroy checks.
        if (socket == null) {
            statusTextView.setText(R.string.tr_show_ended);
            return;
        }
        Map<String, String> headers = new HashMap<>();
        Player player = Misc.getCurrentPlayer(this);
        // With no stored player, the socket opens without an Authorization header.
        if (player != null) headers.put("Authorization", "Bearer " + player.token);
        client = new WebSocketClient(URI.create(socket), headers) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(final String message) {
                // The client calls back on its own thread, so each message moves to the UI thread
                // before it touches any view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A message queued just before destruction is dropped rather than updating
                        // views that are gone.
                        if (isDestroyed()) return;
                        try {
                            handle(new JSONObject(message));
                        } catch (Exception e) {
                            // Malformed JSON or a failing handler is only logged, and later
                            // messages are still handled.
                            Log.w(TAG, "Bad message " + message, e);
                        }
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A close while the screen is finishing changes nothing. Otherwise the
                        // status shows the show ended, whichever side closed.
                        if (!isFinishing()) statusTextView.setText(R.string.tr_show_ended);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                Log.w(TAG, "Game server", e);
            }
        };
        client.connect();
    }

    void handle(JSONObject message) {
        // Unknown or missing types match no case and are ignored.
        switch (message.optString("type")) {
            case "question":
                question(message);
                break;
            case "result":
                result(message);
                break;
            case "winners":
                winners(message);
                break;
        }
    }

    private void question(JSONObject message) {
        questionId = message.optInt("question_id");
        // Clearing the choice lets the player answer the new question.
        answered = -1;
        questionTextView.setText(message.optString("question"));
        // An eliminated player sees that status again with each new question, while others get a
        // cleared status.
        statusTextView.setText(eliminated ? getString(R.string.tr_eliminated) : "");
        answersLayout.removeAllViews();
        JSONArray answers = message.optJSONArray("answers");
        for (int i = 0; answers != null && i < answers.length(); i++) {
            Button button = (Button) LayoutInflater.from(this).inflate(R.layout.row_q_answer, answersLayout, false);
            button.setText(answers.optString(i));
            // Eliminated players still see the answers but cannot tap them.
            button.setEnabled(!eliminated);
            // The loop index is copied into a final local for the listener, and that index, not
            // the text, is what gets sent.
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(index);
                }
            });
            answersLayout.addView(button);
        }
        Sounds.play(Sounds.SOUND_QUESTION);
        // Only one countdown runs: a new question cancels the previous timer first.
        if (timer != null) timer.cancel();
        // time is in seconds and defaults to 10 when absent: a time of 15 gives a 15000 ms
        // countdown that ticks each second.
        timer = new CountDownTimer(message.optInt("time", 10) * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 2400 ms left shows 3, and 1000 ms shows 1.
                timerTextView.setText(String.valueOf((left + 999) / 1000));
                // The warning sound plays on every tick with three seconds or less left.
                if (left <= 3000) Sounds.play(Sounds.SOUND_TIMER);
            }

            @Override
            public void onFinish() {
                timerTextView.setText("0");
                // When time runs out the buttons are disabled, and no answer is sent for a
                // question the player skipped.
                enableAnswers(false);
            }
        }.start();
    }

    private void answer(int index) {
        // Taps after elimination or after a first answer are ignored, so at most one answer per
        // question is sent.
        if (eliminated || answered >= 0) return;
        answered = index;
        Sounds.play(Sounds.SOUND_CLICK);
        // The child index equals the answer index, because question adds the buttons in the order
        // the server lists them.
        answersLayout.getChildAt(index).setSelected(true);
        enableAnswers(false);
        try {
            // A failed send is only logged; the choice stays selected and the buttons stay
            // disabled.
            client.send(new JSONObject().put("type", "answer").put("question_id", questionId).put("answer", index).toString());
        } catch (Exception e) {
            Log.w(TAG, "Answer not sent", e);
        }
    }

    private void result(JSONObject message) {
        if (timer != null) timer.cancel();
        enableAnswers(false);
        // Defaults to -1 when absent, so no button is marked correct.
        int correct = message.optInt("correct", -1);
        JSONArray counts = message.optJSONArray("counts");
        for (int i = 0; i < answersLayout.getChildCount(); i++) {
            Button button = (Button) answersLayout.getChildAt(i);
            // Activated marks the correct answer, apart from selected, which marks the player's
            // choice, so both can show at once.
            button.setActivated(i == correct);
            // Counts follow the answer order: counts [120, 45] add "  (120)" to the first button
            // and "  (45)" to the second.
            if (counts != null) button.append("  (" + counts.optInt(i) + ")");
        }
        boolean wasEliminated = eliminated;
        // Missing fields keep the current values.
        eliminated = message.optBoolean("eliminated", eliminated);
        lives = message.optInt("lives", lives);
        livesValue.setText(String.valueOf(lives));
        // A player who was already out gets no status or analytics for later results, though lives
        // and marks still update.
        if (wasEliminated) return;
        // A skipped question leaves answered at -1, which never equals a correct index of 0 or
        // more, so it counts as wrong.
        boolean right = answered == correct;
        // A wrong answer while still in means a life was spent; a wrong answer that eliminates
        // shows elimination.
        statusTextView.setText(right ? R.string.tr_correct : eliminated ? R.string.tr_eliminated : R.string.tr_life_used);
        GameAnalyticsManager.sendUserActionToAnalytics("show", right ? GameAnalyticsManager.correctAnswer : GameAnalyticsManager.wrongAnswer,
                String.valueOf(showId), -1);
    }

    private void winners(JSONObject message) {
        if (timer != null) timer.cancel();
        answersLayout.removeAllViews();
        JSONArray winners = message.optJSONArray("winners");
        StringBuilder names = new StringBuilder();
        for (int i = 0; winners != null && i < winners.length(); i++) {
            JSONObject winner = winners.optJSONObject(i);
            // Entries that are not objects are skipped. Each name ends with a newline, and the
            // last one is trimmed below.
            if (winner != null) names.append(Misc.jsonNull(winner, "username")).append('\n');
        }
        questionTextView.setText(names.toString().trim());
        // The count is the array length, or 0 when the list is absent.
        int count = winners == null ? 0 : winners.length();
        // The prize amount, 0 when absent, is formatted with moneyFormat before it fills the
        // winners string together with the count.
        statusTextView.setText(getString(R.string.tr_winners, count, Misc.moneyFormat(this, message.optInt("amount", 0))));
        Sounds.play(Sounds.SOUND_WINNER);
    }

    private void enableAnswers(boolean enable) {
        for (int i = 0; i < answersLayout.getChildCount(); i++) {
            answersLayout.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and the socket keeps late ticks and messages away from the destroyed
        // screen. The exit is sent to analytics on every destroy.
        if (timer != null) timer.cancel();
        if (client != null) client.close();
        videoView.attachStream(null);
        Sounds.release();
        GameAnalyticsManager.sendUserActionToAnalytics("show", GameAnalyticsManager.exitGame, String.valueOf(showId), -1);
    }
}
