package com.si.reachq.models;

import android.content.Context;
import android.text.format.DateUtils;

import com.si.reachq.helpers.Misc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A show of the quiz server. schedule is "yyyy-MM-dd HH:mm:ss" in UTC; live is 1 while the show
 * runs, when socket (the game server) and streaming (the video stream's name) are set.
 */
public class Show {
    public int id;
    public String schedule;
    public int amount;
    public int live;
    public String socket;
    public String streaming;

    public Show(int id, String schedule, int amount, int live) {
        this.id = id;
        this.schedule = schedule;
        this.amount = amount;
        this.live = live;
    }

    /**
     * The local time of the show, with the day when it is not today; the schedule as given when it
     * can't be read.
     */
    public String scheduleFormatted(Context context) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = parser.parse(schedule);
            String pattern = DateUtils.isToday(date.getTime()) ? "h:mm a" : "EEE h:mm a";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return schedule;
        }
    }

    public String amountFormatted(Context context) {
        return Misc.moneyFormat(context, amount);
    }
}
