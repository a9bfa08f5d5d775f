/*
 * Drives the trivia home screen: it shows the player's balance and lives, a weekly and all-time
 * leaderboard, and the next show, and it opens the live show when one is running. On each resume
 * it fetches the player and the leaderboard. The player callback then fetches the show, and a
 * 10-second handler loop keeps refetching the show until the activity pauses. Every show response
 * replaces the shared show field and feeds updateShow, which sets up the play button and, for the
 * first live show seen, calls launchShow. launchShow downloads a stream config off the main thread
 * and then starts ShowActivity with the show's socket and streaming values.
 */
package com.si.reachq.activities.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.si.reachq.R;
import com.si.reachq.activities.WebViewActivity;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;
import com.si.reachq.helpers.LbAdapter;
import com.si.reachq.helpers.Misc;
import com.si.reachq.helpers.SharedPrefManager;
import com.si.reachq.helpers.Utils;
import com.si.reachq.models.Player;
import com.si.reachq.models.Show;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread, so showRunnable and the show polling it drives
     * run on the UI thread and can update views directly.
     */
    Handler handler = new Handler();

    // Mark : Views
    ImageView faqImageView;
    TextView nextGameTextView;
    Button btnPlay;
    ImageView menuImageView;
    ImageView avatarImageView;
    TextView usernameTextView;
    TextView balanceValue;
    TextView livesValue;
    Button livesButton;
    Button lbWeekButton;
    Button lbAllButton;
    RecyclerView lbList;
    ImageView ivClose;

    TextView tvPrize;

    // Mark : Data
    Map<String, Integer> playerStats;
    /**
     * 0 selects the weekly board and 1 the all-time board; the two tab buttons set it and
     * lbChanged reads it.
     */
    int lbSelected = 0;
    /**
     * Both boards come from one leaderboard response and stay null until that response arrives.
     */
    JSONArray lbWeekly,lbTotal;
    LbAdapter lbAdapter;
    /**
     * Latest show from the home endpoint, or null when none is scheduled or its JSON could not be
     * parsed; every poll replaces it.
     */
    Show show;
    /**
     * Starts true so the first live show seen on this screen opens by itself; it is cleared once a
     * launch reaches ShowActivity.
     */
    Boolean autoLaunchShow = true;
    /**
     * Blocks launchShow while its config download is in flight, so taps and polls cannot start a
     * second launch.
     */
    boolean showLaunching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applies the stored app language before super.onCreate and setContentView, so the layout
        // and strings loaded below use it.
        Utils.setUpAppLanguage(this, SharedPrefManager.getInstance(this).getAppLanguage());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_home);
        configureView();
    }

    private void configureView() {
        faqImageView = findViewById(R.id.faqImageView);
        btnPlay = findViewById(R.id.btn_play);
        nextGameTextView = findViewById(R.id.nextGameTextView);
        menuImageView = findViewById(R.id.menuImageView);
        avatarImageView = findViewById(R.id.avatarImageView);
        usernameTextView = findViewById(R.id.usernameTextView);
        balanceValue = findViewById(R.id.balanceValue);
        livesValue = findViewById(R.id.livesValue);
        livesButton = findViewById(R.id.livesButton);
        lbWeekButton = findViewById(R.id.lbWeekButton);
        lbAllButton = findViewById(R.id.lbAllButton);
        lbList = findViewById(R.id.lbList);
        tvPrize = findViewById(R.id.tv_prize);
        ivClose = findViewById(R.id.iv_close);

        // Mirrors the close icon horizontally for any default language other than English.
        if(!Locale.getDefault().getLanguage().equals("en"))
            ivClose.setScaleX(-1);

        initLb();
        menuTap();
        faqTap();
        balanceTap();
        livesButtonTap();
        watchButtonTap();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nextGameTextView.setText("");
        // The host name and photo come from the launching intent; without that extra, the layout's
        // own text and image stay.
        if (this.getIntent().hasExtra("intentTriviaHostName")) {
            usernameTextView.setText(this.getIntent().getStringExtra("intentTriviaHostName"));
            Player.loadPhotoUrl(this.getIntent().getStringExtra("intentTriviaHostPhoto"), true, true, avatarImageView);
        }
        // Placeholders until the player response fills in the balance and lives.
        balanceValue.setText("");
        livesValue.setText("0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling, player and leaderboard loads restart on every resume, so the data refreshes
        // after returning from the show or other screens.
        startShowTimer();
        loadPlayer();
        loadLb();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the show poll, so no show loads or auto-launches happen while the screen is not in
        // front.
        stopShowTimer();
    }

    private void menuTap() {
        menuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccount();
            }
        });
    }

    private void showAccount() {
        startActivity(new Intent(this, AccountActivity.class));
    }

    private void faqTap() {
        PopupMenu popup = new PopupMenu(this, faqImageView);
        popup.getMenu().add(Menu.NONE, 1, 1, R.string.tr_rules);
        popup.getMenu().add(Menu.NONE, 2, 2, R.string.tr_faq);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 1:
                        openLegal("rules");
                        return true;
                    case 2:
                        openLegal("faq");
                        return true;
                }
                return false;
            }
        });
        // The popup menu is built but never shown; the icon opens the rules directly
        faqImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLegal("rules");
            }
        });
    }

    /**
     * Opens the rules or FAQ page in WebViewActivity with the matching title; any other key gives
     * an empty title, while Misc.docUrl still receives the key.
     */
    private void openLegal(String key) {

        String title = "";
        switch (key) {
            case "rules":
                title = this.getString(R.string.tr_rules);
                break;
            case "faq":
                title = this.getString(R.string.tr_faq);
                break;
        }

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("docTitle", title);
        intent.putExtra("docUrl", Misc.docUrl(this, key));
        this.startActivity(intent);
    }

    private void balanceTap() {
        balanceValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the first player response has arrived; after that the
                // loaded balance goes to the cashout screen.
                if (playerStats == null) return;
                Intent intent = new Intent(HomeActivity.this, CashoutActivity.class);
                intent.putExtra("balance", playerStats.get("balance"));
                startActivity(intent);
            }
        });
    }

    private void loadPlayer() {
        API.player(playerListener);
    }

    /**
     * Stores the response in playerStats, with missing ranks defaulting to -1 and missing balance
     * or lives to 0. It then updates both counters and loads the show, so the first show fetch
     * waits for player data.
     */
    private APIListener playerListener = new APIListener() {
        @Override
        public void success(JSONObject response) {
            playerStats = new HashMap<>();
            playerStats.put("rank_total", response.optInt("rank_total", -1));
            playerStats.put("rank_weekly", response.optInt("rank_weekly", -1));
            playerStats.put("balance", response.optInt("balance", 0));
            playerStats.put("lives", response.optInt("lives", 0));
            if (playerStats.get("rank_weekly") >= 0) {
                String.format("%d", playerStats.get("rank_weekly"));
            }
            if (playerStats.get("rank_total") >= 0) {
                String.format("%d", playerStats.get("rank_total"));
            }
            balanceValue.setText(Misc.moneyFormat(HomeActivity.this, playerStats.get("balance")));
            livesValue.setText(String.format("%d", playerStats.get("lives")));
            loadShow();
        }

        @Override
        public void failure(int status_code, String[] errors) {
            showErrors(errors);
        }
    };

    private void livesButtonTap() {
        livesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, LivesActivity.class);
                startActivity(intent);
            }
        });
    }

    /*
     *
     * Leaderboard
     *
     */

    private void initLb() {
        // Weekly is the default tab, matching lbSelected = 0; the adapter starts empty until the
        // leaderboard arrives.
        lbWeekButton.setSelected(true);
        lbAdapter = new LbAdapter(new JSONArray());
        lbList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        lbList.setItemAnimator(new DefaultItemAnimator());
        lbList.setAdapter(lbAdapter);
        lbWeekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lbWeekButton.setSelected(true);
                lbAllButton.setSelected(false);
                lbSelected = 0;
                lbChanged();
            }
        });
        lbAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lbWeekButton.setSelected(false);
                lbAllButton.setSelected(true);
                lbSelected = 1;
                lbChanged();
            }
        });
    }

    /*
     * Logic
     */

    private void loadLb() {
        API.leaderboard(lbListener);
    }

    private void lbChanged() {
        // Picks the cached array for the selected tab, so switching tabs reuses the last response
        // and makes no request.
        JSONArray data = (lbSelected == 0) ? lbWeekly : lbTotal;
        lbAdapter.update(data);
    }

    /*
     * Network
     */

    private APIListener lbListener = new APIListener() {
        @Override
        public void success(JSONObject response) {
            // getJSONArray throws when a key is missing, which skips lbChanged and leaves the list
            // as it was; lbWeekly may already hold the new weekly array by then.
            try {
                lbWeekly = response.getJSONArray("weekly");
                lbTotal = response.getJSONArray("total");
                lbChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failure(int status_code, String[] errors) {
            showErrors(errors);
        }
    };

    private void watchButtonTap() {
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShow();
            }
        });
    }

    /*
     * Show
     */

    private void startShowTimer() {
        // The first poll fires 10 s after resume; the runnable then reschedules itself every 10 s.
        int loadInterval = 10000;
        handler.postDelayed(showRunnable, loadInterval);
    }

    private void stopShowTimer() {
        // Removes every pending post of showRunnable, which ends the loop that startShowTimer
        // began.
        handler.removeCallbacks(showRunnable);
    }

    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            loadShow();
            // Reposts itself, so the poll repeats until stopShowTimer removes it.
            handler.postDelayed(showRunnable, 10000);
        }
    };

    private void loadShow() {
        API.home(showListener);
    }

    private APIListener showListener = new APIListener() {
        @Override
        public void success(JSONObject response) {
            // A missing or non-object show key means there is no show. A live show must also carry
            // socket and streaming. Any missing or mistyped field sets the show to null, which
            // updateShow presents as no upcoming show.
            JSONObject showObject = response.optJSONObject("show");
            if (showObject != null) {
                try {
                    int id = showObject.getInt("id");
                    String schedule = showObject.getString("schedule");
                    int amount = showObject.getInt("amount");
                    int live = showObject.getInt("live");
                    show = new Show(id, schedule, amount, live);
                    if (live == 1) {
                        show.socket = showObject.getString("socket");
                        show.streaming = showObject.getString("streaming");
                    }
                } catch (Exception e) {
                    show = null;
                    e.printStackTrace();
                }
            } else {
                show = null;
            }
            updateShow();
        }

        @Override
        public void failure(int status_code, String[] errors) {
            showErrors(errors);
        }
    };

    private void updateShow() {
        // Stays empty for a live show, so the next-game text is cleared as well as hidden.
        SpannableString schedule = new SpannableString("");
        if (show == null) {
            schedule = new SpannableString("    " + getString(R.string.tr_no_upcoming_show).toUpperCase());
            nextGameTextView.setVisibility(View.VISIBLE);
            enablePlayButton(false);
        } else if (show.live == 0) {
            SpannableString coming = new SpannableString(getString(R.string.tr_next_game).toUpperCase());
            schedule = new SpannableString(show.scheduleFormatted(this));
            // Short schedule strings get a larger bold size: a 7-character time such as 8:00 PM
            // uses 1.7x, and a 16-character date and time uses 1.5x.
            float size = (schedule.length() < 10) ? 1.7f : 1.5f;
            schedule.setSpan(new RelativeSizeSpan(size), 0, schedule.length(), 0);
            schedule.setSpan(new StyleSpan(Typeface.BOLD), 0, schedule.length(), 0);

            SpannableString prizeAmount = new SpannableString(getString(R.string.tr_prize).toUpperCase());
            SpannableString amount = new SpannableString(show.amountFormatted(this));
            amount.setSpan(new RelativeSizeSpan(1.7f), 0, amount.length(), 0);
            amount.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(), 0);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(coming).append("\n").append(schedule).append("\n").append(prizeAmount).append("\n").append(amount);
            // Only the bold, 1.7x prize amount goes into tvPrize.
            tvPrize.setText(amount);
            nextGameTextView.setVisibility(View.VISIBLE);
            enablePlayButton(false);
        } else if (show.live == 1) {
            nextGameTextView.setVisibility(View.INVISIBLE);
            enablePlayButton(true);
            // Only the first live show launches automatically; after that the player must tap
            // Play, which calls launchShow directly.
            if (autoLaunchShow) {
                launchShow();
            }
        }

        nextGameTextView.setText(schedule);
    }

    private void enablePlayButton(boolean enable) {
        if (enable) {
            // The button is green and enabled only for a live show, and gray and disabled
            // otherwise.
            btnPlay.setBackground(getResources().getDrawable(R.drawable.bg_button_green));
        } else {
            btnPlay.setBackground(getResources().getDrawable(R.drawable.bg_button_gray));
        }
        btnPlay.setEnabled(enable);
    }
    private void launchShow() {
		// Calls are dropped while a launch is pending; onPostExecute resets the flag on the main
		// thread.
		if (showLaunching) return;
		showLaunching = true;
		final Show launchedShow = show;
		new AsyncTask<Void, Void, JSONObject>() {
			@Override
			protected JSONObject doInBackground(Void... voids) {

				// Runs off the main thread: it reads the whole config URL as UTF-8 text and parses
				// it as JSON. Any network or parse error yields null, and the show still opens,
				// only without the red5config extra.
				try {
					URL url = new URL(API.STREAM_CONFIG_URL);
					JSONObject config = new JSONObject(IOUtils.toString(url, "UTF-8"));
					return config;
				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			@Override
			protected void onPostExecute(JSONObject config) {
				super.onPostExecute(config);
				// Reset before the intent is built, so a later tap can launch again.
				showLaunching = false;

				Bundle bundle = new Bundle();
				bundle.putString("user_name", Misc.getCurrentPlayer(context).username);
				// The show is taken when the launch starts, so a poll in the meantime does not
				// change it. The lives count is passed only once player stats have loaded.
				bundle.putString("game_id", String.valueOf(launchedShow.id));
				FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("q_click_play", bundle);

				Intent intent = new Intent(HomeActivity.this, ShowActivity.class);
				if (playerStats != null)
					intent.putExtra("lives", playerStats.get("lives"));
				intent.putExtra("socket", launchedShow.socket);
				intent.putExtra("streaming", launchedShow.streaming);
				intent.putExtra("id", launchedShow.id);
				intent.putExtra("inGameLogo", getIntent().getStringExtra("inGameLogo"));
				if (config != null)
					intent.putExtra("red5config", config.toString());
				startActivity(intent);
				// Cleared only after an actual launch. A poll that arrives before this finds a
				// launch already under way and does not start another.
				autoLaunchShow = false;
			}
		}.execute();
    }
}
