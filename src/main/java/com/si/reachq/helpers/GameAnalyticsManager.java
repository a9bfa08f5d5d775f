/*
 * Logs trivia user actions to Firebase Analytics under a single event name, with action names kept
 * as constants.
 */
package com.si.reachq.helpers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.si.reachq.App;

public class GameAnalyticsManager {

    public static final String actionPlay = "q_click_play";
    public static final String correctAnswer ="q_correct_answer";
    public static final String wrongAnswer ="q_wrong_answer";
    public static final String referal = "q_referral";
    public static final String exitGame = "q_exit_game";

    /**
     * A null action or label is omitted, and attempts of -1 is omitted; category is never sent.
     * Value is sent as a string, so 3 becomes "3".
     */
    public static void sendUserActionToAnalytics(String category, String action, String label, long attempts){
        Bundle  bundle= new Bundle();
        if(action!=null){
            bundle.putString("action", action);
        }
        if(label!=null){
            bundle.putString("label", label);
        }
        if(attempts!=-1){
            bundle.putString("value", String.valueOf(attempts));
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.context);
        mFirebaseAnalytics.logEvent("triviaGame",bundle);
    }


}
