/*
 * Shows the player's extra lives and lets them share a referral invite. The referral code is read
 * once, in onCreate, from the stored current player. The lives count is fetched from the server on
 * every onResume, so it refreshes when the user comes back from sharing. The invite builds a
 * plain-text message from the app name, the code and a host picked by MainActivity.isDevMode.
 */
package com.si.reachq.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.si.reachq.R;
import com.si.reachq.activities.MainActivity;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;
import com.si.reachq.helpers.Misc;

import org.json.JSONObject;

/**
 * The player's extra lives, and the referral code that earns more when friends use it.
 */
public class LivesActivity extends BaseActivity {
    TextView livesValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_lives);
        livesValue = findViewById(R.id.livesValue);
        // Read once, so a changed referral code shows only after the screen is created again; it
        // is final so the click listener can capture it.
        final String referral = Misc.getCurrentPlayer(this).referral;
        ((TextView) findViewById(R.id.referralTextView)).setText(referral);
        findViewById(R.id.inviteButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dev flag is read at click time, so the shared host follows the mode in force
                // at that moment.
                String appHost = getString(MainActivity.isDevMode ? R.string.app_host_dev : R.string.app_host);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The share string takes three arguments in this order: app name, referral code,
                // host.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.tr_share_text, getString(R.string.app_name), referral, appHost));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        API.player(new APIListener() {
            @Override
            public void success(JSONObject response) {
                // A response without "lives" shows 0.
                livesValue.setText(String.valueOf(response.optInt("lives", 0)));
            }

            @Override
            public void failure(int statusCode, String[] errors) {
                // On failure the count shown before stays on screen.
                showErrors(errors);
            }
        });
    }
}
