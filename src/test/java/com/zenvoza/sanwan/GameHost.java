/*
 * Builds a real PushService and registers its binder with Robolectric so that the activity's
 * bindService receives it. It then sets up XiaZhiGuMainActivity and drains the main looper, so
 * that all work posted during startup has run before the caller checks anything.
 */
package com.zenvoza.sanwan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches the game screen as the host does, with PushService's binder at hand for its bind. */
final class GameHost {
    static ActivityController<XiaZhiGuMainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        PushService service = Robolectric.buildService(PushService.class).create().get();
        // Registered before setup, so that a bind made while the activity starts receives this
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PushService.class), service.onBind(null));
        ActivityController<XiaZhiGuMainActivity> controller = Robolectric.buildActivity(XiaZhiGuMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
