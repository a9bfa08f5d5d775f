/*
 * Turns the owner's current stream into a short stats text on the timer thread, then posts that
 * text to the host view's UI thread, where show adds, updates or removes the owner's stats
 * TextView. Frame rates come from counter deltas between ticks, so lastTime, lastReceived and
 * lastDrawn carry state from one run to the next.
 */
package com.veldano.streaming.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldano.streaming.R5Stream;
import com.veldano.streaming.source.R5VideoSource;

import java.util.Locale;
import java.util.TimerTask;

/**
 * StatsTask - on each timer tick reads the owner's stream (mode, video orientation and aspect, frames received
 * and drawn per second) and, on the host's UI thread, shows it in the owner's stats view while the debug view is
 * enabled, or removes that view when it is not.
 */
public class StatsTask extends TimerTask {

    private final View host;
    private final R5VideoView owner;
    private long lastTime;
    private int lastReceived;
    private int lastDrawn;

    public StatsTask(View host, R5VideoView owner) {
        this.host = host;
        this.owner = owner;
    }

    @Override
    public void run() {
        R5Stream stream = owner.currentStream;
        if (stream == null) {
            // Leaves lastTime as it was, so the next tick that finds a stream averages over the
            // whole gap.
            return;
        }
        long now = System.currentTimeMillis();
        // Example: ticks 1500 ms apart while the frame count goes from 100 to 145 give 45 / 1.5 =
        // 30.0 fps.
        float seconds = lastTime == 0 ? 0 : (now - lastTime) / 1000f;
        lastTime = now;

        StringBuilder stats = new StringBuilder(stream.getStreamMode().name());
        R5VideoSource source = stream.getVideoSource();
        if (source != null) {
            int received = source.getFrameCount();
            // Locale.US keeps a dot as the decimal point whatever the device locale, e.g. 90°
            // 1.78:1.
            stats.append(String.format(Locale.US, "\n%d\u00b0 %.2f:1\nin %.1f fps",
                    source.getOrientation(), source.getDisplayAspect(), rate(received - lastReceived, seconds)));
            lastReceived = received;
        }
        R5VideoViewRenderer renderer = owner.renderer;
        if (renderer != null) {
            int drawn = renderer.getFramesDrawn();
            stats.append(String.format(Locale.US, "\ndrawn %.1f fps", rate(drawn - lastDrawn, seconds)));
            lastDrawn = drawn;
        }
        final String text = stats.toString();
        // Views are touched only on the UI thread, so the built text is posted there.
        host.post(new Runnable() {
            @Override
            public void run() {
                show(text);
            }
        });
    }

    private static float rate(int frames, float seconds) {
        // Zero seconds, as on the first tick, yields 0 instead of a float division by zero.
        return seconds > 0 ? frames / seconds : 0;
    }

    private void show(String text) {
        if (!owner.debugViewEnabled) {
            if (owner.statsView != null) {
                owner.removeView(owner.statsView);
                owner.statsView = null;
            }
            return;
        }
        if (owner.statsView == null) {
            owner.statsView = new TextView(owner.getContext());
            owner.statsView.setTextColor(Color.WHITE);
            owner.statsView.setBackgroundColor(0x99000000);
            owner.addView(owner.statsView);
        }
        owner.statsView.setText(text);
    }
}
