/*
 * Lets a player who has no username choose one. Submit shows the progress bar, disables the button
 * and sends the trimmed name through API.profile. On success the returned username and token are
 * written onto the stored player and home opens with this activity's extras. On failure the form
 * comes back with the server's messages shown.
 */
package com.si.reachq.activities.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.activities.home.HomeActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;
import com.si.reachq.helpers.Misc;
import com.si.reachq.models.Player;

import org.json.JSONObject;

/**
 * First visit of a player without a username: the chosen name is sent to the server, then home
 * opens with the extras MainActivity passed.
 */
public class ProfileActivity extends BaseActivity {
    EditText usernameField;
    Button submitButton;
    View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_profile);
        usernameField = findViewById(R.id.usernameField);
        submitButton = findViewById(R.id.submitButton);
        progressBar = findViewById(R.id.progressBar);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops a second tap from sending another profile request
                // while one is pending; only failure re-enables it, because success finishes the
                // activity.
                progressBar.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                API.profile(usernameField.getText().toString().trim(), profileListener);
            }
        });
    }

    /**
     * API delivers both callbacks on the main thread, so they can touch the views directly.
     */
    private APIListener profileListener = new APIListener() {
        @Override
        public void success(JSONObject payload) {
            // The stored player is updated rather than replaced, so its avatar and referral stay;
            // a key missing from the payload stores null.
            Player player = Misc.getCurrentPlayer(ProfileActivity.this);
            player.username = Misc.jsonNull(payload, "username");
            player.token = Misc.jsonNull(payload, "token");
            Misc.setCurrentPlayer(ProfileActivity.this, player);
            Intent intent = new Intent(ProfileActivity.this, HomeActivity.class);
            // Copies every extra this activity was started with onto the home intent.
            intent.putExtras(getIntent());
            startActivity(intent);
            // Finishing removes the profile screen, so going back from home does not return to it.
            finish();
        }

        @Override
        public void failure(int statusCode, String[] errors) {
            progressBar.setVisibility(View.GONE);
            submitButton.setEnabled(true);
            showErrors(errors);
        }
    };
}
