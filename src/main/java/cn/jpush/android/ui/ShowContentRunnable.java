package cn.jpush.android.ui;

import android.view.View;

/** Shows PushActivity's full-screen view once its page has loaded. */
final class ShowContentRunnable implements Runnable {
    private final PushActivity activity;

    ShowContentRunnable(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.fullScreenView != null) {
            activity.fullScreenView.setVisibility(View.VISIBLE);
        }
    }
}
