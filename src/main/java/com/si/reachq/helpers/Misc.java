package com.si.reachq.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.si.reachq.R;
import com.si.reachq.activities.MainActivity;
import com.si.reachq.models.Player;

import java.util.Locale;

import org.json.JSONObject;

public class Misc {

    /**
     * The stored player, or null when none is stored or it can't be read.
     */
    public static Player getCurrentPlayer(Context context) {
        String json = SharedPrefManager.getInstance(context).getPlayer();
        if (json == null) return null;
        try {
            return new Player(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null player signs the player out.
     */
    public static void setCurrentPlayer(Context context, Player player) {
        SharedPrefManager.getInstance(context).setPlayer(player == null ? null : player.toJSON().toString());
    }

    /**
     * The address of a page of the quiz server ("rules", "faq") in the app language.
     */
    public static String docUrl(Context context, String key) {
        String language = SharedPrefManager.getInstance(context).getAppLanguage();
        return API.BASE_URL + "docs/" + key + "?lang=" + (language != null ? language : Locale.getDefault().getLanguage());
    }

    public static String moneyFormat(Context context, int amount) {
        return context.getString(R.string.tr_money, amount);
    }

    /**
     * The key's string, or null when it is missing or JSON null.
     */
    public static String jsonNull(JSONObject object, String key) {
        return object.isNull(key) ? null : object.optString(key);
    }

    /**
     * Forgets the player and closes the quiz app through MainActivity's close path, which starts
     * it again without a player.
     */
    public static void logout(Activity activity) {
        setCurrentPlayer(activity, null);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("close", true);
        activity.startActivity(intent);
    }

    public static void saveCapturedImagePath(Context context, Uri uri) {
        SharedPrefManager.getInstance(context).setCapturedImage(uri == null ? null : uri.toString());
    }

    public static Uri getCapturedImagePath(Context context) {
        String uri = SharedPrefManager.getInstance(context).getCapturedImage();
        return uri == null ? null : Uri.parse(uri);
    }
}
