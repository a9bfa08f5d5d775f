/*
 * Binds a JSON array of leaderboard entries to a RecyclerView, one row_q_lb view per entry. The
 * rank comes from the position, the username and avatar from the entry, and the amount goes
 * through Misc.moneyFormat. update swaps the whole array and redraws every row.
 */
package com.si.reachq.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.si.reachq.R;
import com.si.reachq.models.Player;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Leaderboard rows {username, avatar, amount}, ranked by their order.
 */
public class LbAdapter extends RecyclerView.Adapter<LbAdapter.Holder> {
    /**
     * Kept by reference and may be null.
     */
    private JSONArray rows;

    public LbAdapter(JSONArray rows) {
        this.rows = rows;
    }

    /**
     * A null list shows no rows.
     */
    public void update(JSONArray rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_q_lb, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // An entry that is not an object binds as an empty one: the rank still shows, with no
        // username, amount 0 and the placeholder avatar.
        JSONObject row = rows.optJSONObject(position);
        if (row == null) row = new JSONObject();
        // Ranks start at 1, so position 0 shows "1".
        holder.rank.setText(String.valueOf(position + 1));
        holder.username.setText(Misc.jsonNull(row, "username"));
        // A missing or non-numeric amount is formatted as 0.
        holder.amount.setText(Misc.moneyFormat(holder.itemView.getContext(), row.optInt("amount", 0)));
        Player.loadPhotoUrl(Misc.jsonNull(row, "avatar"), true, false, holder.avatar);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder is never reached with it.
        return rows == null ? 0 : rows.length();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView rank, username, amount;
        ImageView avatar;

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.lbRank);
            username = view.findViewById(R.id.lbUsername);
            amount = view.findViewById(R.id.lbAmount);
            avatar = view.findViewById(R.id.lbAvatar);
        }
    }
}
