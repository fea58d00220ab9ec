package com.privetia.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on to {@link #onClickLimit(View)} only when the previous
 * accepted click was at least {@link #LIMIT_INTERVAL} ms ago, so a double tap acts once.
 */
public abstract class OnClickLimitListener implements View.OnClickListener {

    public static final long LIMIT_INTERVAL = 1000L;

    private boolean clicked = false;
    private long lastClickTime = 0L;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < LIMIT_INTERVAL) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onClickLimit(view);
    }

    public abstract void onClickLimit(View view);
}
