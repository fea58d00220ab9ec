package okio;

import android.content.Context;

/**
 * Posted by ToastHelper.scheduleToast; shows the application's label as a toast through
 * ToastHelper.showToast, so it must run on the main thread.
 */
class ToastHelperCallback implements Runnable {

    private final Context context;

    ToastHelperCallback(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ToastHelper.showToast(context,
                String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
    }
}
