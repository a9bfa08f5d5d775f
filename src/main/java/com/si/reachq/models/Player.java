package com.si.reachq.models;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.si.reachq.R;
import com.si.reachq.helpers.Misc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in player of the quiz server. A player has a token; the username stays null until the
 * player has chosen one.
 */
public class Player {
    public String username;
    public String token;
    public String avatar;
    public String referral;

    public Player(JSONObject json) throws JSONException {
        if (json.isNull("token")) throw new JSONException("No token");
        token = json.getString("token");
        username = Misc.jsonNull(json, "username");
        avatar = Misc.jsonNull(json, "avatar");
        referral = Misc.jsonNull(json, "referral");
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", token).put("username", username).put("avatar", avatar).put("referral", referral);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setAvatar(ImageView imageView) {
        setAvatar(imageView, false);
    }

    /**
     * refresh skips the image caches, for an avatar that has just changed under the same address.
     */
    public void setAvatar(ImageView imageView, boolean refresh) {
        loadPhotoUrl(avatar, true, refresh, imageView);
    }

    /**
     * Loads the image at url, cut to a circle when circle is set; a null or failing url shows the
     * placeholder avatar.
     */
    public static void loadPhotoUrl(String url, boolean circle, boolean refresh, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.q_avatar).error(R.drawable.q_avatar);
        if (circle) options = options.circleCrop();
        if (refresh) options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
