/*
 * Entry activity that applies launch options, forwards to the right screen, then finishes. It
 * stores the dev flag in the static isDevMode, which other screens read later, and saves and
 * applies the language extra. A close extra makes it restart itself and end the whole task;
 * otherwise a stored player leads to profile setup when the username is null or to the home
 * screen, carrying the three trivia extras, and no stored player leads to login.
 */
package com.si.reachq.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.si.reachq.activities.home.HomeActivity;
import com.si.reachq.activities.signin.LoginActivity;
import com.si.reachq.activities.signin.ProfileActivity;
import com.si.reachq.helpers.Misc;
import com.si.reachq.helpers.SharedPrefManager;
import com.si.reachq.helpers.Utils;

public class MainActivity extends Activity {

    public static final String INTENT_TRIVIA_HOST_NAME = "intentTriviaHostName";
    public static final String INTENT_TRIVIA_HOST_PHOTO = "intentTriviaHostPhoto";
    private static final String INTENT_TRIVIA_IN_GAME_LOGO = "inGameLogo";
    private static final String INTENT_IS_DEV = "isDev";
    private static final String INTENT_LANGUAGE = "intentLanguage";

    public static boolean isDevMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Check if the requested Trivia uses devMode or not
        isDevMode = getIntent().getBooleanExtra(INTENT_IS_DEV, false);
        SharedPrefManager.getInstance(this).setAppLanguage(getIntent().getStringExtra(INTENT_LANGUAGE));
        Utils.setUpAppLanguage(MainActivity.this, SharedPrefManager.getInstance(MainActivity.this).getAppLanguage());

        // Called when activity is closed by app close code
        if (getIntent().getBooleanExtra("close", false)) {
            // The new intent carries no extras, so the restarted instance takes the session branch
            // with dev mode off and a null language.
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            // Check current session
            if (Misc.getCurrentPlayer(this) != null) {
                // Check if user has signed up
                Intent i = new Intent(this, Misc.getCurrentPlayer(this).username == null ? ProfileActivity.class : HomeActivity.class);
                // Extras absent from the launch intent are forwarded as null values.
                i.putExtra(INTENT_TRIVIA_HOST_NAME, getIntent().getStringExtra(INTENT_TRIVIA_HOST_NAME));
                i.putExtra(INTENT_TRIVIA_HOST_PHOTO, getIntent().getStringExtra(INTENT_TRIVIA_HOST_PHOTO));
                i.putExtra(INTENT_TRIVIA_IN_GAME_LOGO, getIntent().getStringExtra(INTENT_TRIVIA_IN_GAME_LOGO));
                startActivity(i);
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }
}
