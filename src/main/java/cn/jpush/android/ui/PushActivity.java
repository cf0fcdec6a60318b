/*
 * Displays a pushed message taken from the launch intent. onCreate and onNewIntent read the
 * message and a from-notification flag, then handlePush either posts the message to the handler
 * after a 500 ms delay or hands it off and closes. displayMessage, a static entry that takes the
 * activity, sets the layout, binds the FullScreenView, loads a local or remote page and reports
 * code 1000. Back first navigates inside the page; otherwise it reports 1006 and closes through
 * closeTask, which reads the pushMode that displayMessage stored. Lifecycle callbacks forward
 * pause, resume and destroy to the view, and a static initializer fills the strings table used for
 * extra keys, resource names and the service name.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.d.f;
import cn.jpush.android.data.h;

import java.io.File;

public class PushActivity extends Activity {
    /**
     * Filled once by the static initializer with 20 entries; index 1 is the first argument of
     * every f call in this class.
     */
    static final String[] strings;
    /**
     * Copied from the message's J field in displayMessage; closeTask does its extra task handling
     * only when this is 1, so it stays 0 if displayMessage never reaches that step.
     */
    int pushMode = 0;
    /**
     * Set from the intent's boolean extra strings[4], defaulting to false; when true,
     * displayMessage skips the local file and the 1000 report.
     */
    boolean fromNotification = false;
    /**
     * Null until displayMessage binds it with q true, which is why every lifecycle method and
     * onBackPressed checks it for null first.
     */
    FullScreenView fullScreenView = null;
    /**
     * Receives the delayed what=1 message posted by handlePush; onDestroy drops any copy still
     * pending.
     */
    private Handler handler = new DisplayMessageHandler(this);
    /**
     * Taken from the message's c_3 field and passed with codes 1000 and 1006 to
     * cn.jpush.android.a.c.a.
     */
    String messageId;

    /**
     * Routes a message by its p field: 0 defers handling by 500 ms through the handler, while any
     * other value goes straight to cn.jpush.android.api.c.a with 0 and the activity finishes; a
     * null message also finishes.
     */
    private void handlePush(cn.jpush.android.data.c data) {
        if (data != null) {
            switch (data.p) {
                case 0: {
                    // Shown later through the handler
                    Message message = new Message();
                    message.what = 1;
                    message.obj = data;
                    // The message is posted rather than handled inline so that it is processed
                    // later on the handler's looper; onDestroy removes it if the activity ends
                    // first.
                    this.handler.sendMessageDelayed(message, 500L);
                    break;
                }
                default:
                    f.g(strings[1], strings[0] + data.p);
                    cn.jpush.android.api.c.a(this, data, 0);
                    finish();
                    break;
            }
        } else {
            f.h(strings[1], strings[2]);
            finish();
        }
    }

    /**
     * All work happens only when data, cast to h, has an L field of 0. The steps run in order:
     * resolve the layout by name, check the url with cn.jpush.android.a.e.a, bind the full-screen
     * view when q is set, then report 1000 unless the activity was opened from a notification.
     * Each failing step finishes the activity.
     */
    static void displayMessage(PushActivity activity, cn.jpush.android.data.c data) {
        f.e(strings[1], strings[13]);
        if (data == null) {
            f.h(strings[1], strings[2]);
            activity.finish();
        } else {
            h richMessage = (h) data;
            if (richMessage.L == 0) {
                // Saved here so that closeTask, reached later from onBackPressed, knows which
                // closing path to take.
                activity.pushMode = richMessage.J;
                // getIdentifier looks the layout up by name and type in this package at run time
                // and returns 0 when none exists, hence the check that follows.
                int layoutId = activity.getResources().getIdentifier(strings[17], strings[16], activity.getPackageName());
                if (layoutId == 0) {
                    f.j(strings[1], strings[12]);
                    activity.finish();
                } else {
                    activity.setContentView(layoutId);
                    String url = richMessage.a;
                    // When the url fails the check, the message is handed off the same way as a
                    // nonzero p in handlePush, and the activity closes without showing anything.
                    if (!cn.jpush.android.a.e.a(url)) {
                        cn.jpush.android.api.c.a(activity, data, 0);
                        activity.finish();
                    } else {
                        String localPath = richMessage.P;
                        // With q false no page is loaded here, yet the 1000 report below still
                        // runs.
                        if (richMessage.q) {
                            int viewId = activity.getResources()
                                    .getIdentifier(strings[14], strings[15], activity.getPackageName());
                            if (viewId == 0) {
                                f.j(strings[1], strings[18]);
                                activity.finish();
                                return;
                            }
                            // initModule receives the activity and the message before any page is
                            // loaded.
                            activity.fullScreenView = activity.findViewById(viewId);
                            activity.fullScreenView.initModule(activity, data);
                            // Prefer the local copy when it exists
                            if (!TextUtils.isEmpty(localPath) && new File(localPath.replace(strings[19], "")).exists()
                                    && !activity.fromNotification) {
                                activity.fullScreenView.loadUrl(localPath);
                            } else {
                                activity.fullScreenView.loadUrl(url);
                            }
                        }
                        // Notification-opened messages skip the 1000 report.
                        if (!activity.fromNotification) {
                            cn.jpush.android.a.c.a(activity.messageId, 1000, null, activity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Can be called from any thread, because the work is posted to the UI thread through
     * ShowContentRunnable.
     */
    public final void showContent() {
        runOnUiThread(new ShowContentRunnable(this));
    }

    /**
     * Finishes first. Then, only for pushMode 1, it inspects the front task and calls
     * cn.jpush.android.d.a.b when the task's base and top activities match. Any exception during
     * that inspection leads to the same call.
     */
    public final void closeTask() {
        finish();
        if (1 == this.pushMode) {
            try {
                ActivityManager activityManager = (ActivityManager) getSystemService(strings[9]);
                // getRunningTasks(1) asks for at most the front task, and get(0) throws when the
                // list is empty, a case the catch below handles.
                ComponentName componentName = activityManager.getRunningTasks(1).get(0).baseActivity;
                ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
                f.c(strings[1], strings[10] + componentName.toString());
                f.c(strings[1], strings[11] + topActivity.toString());
                // Comparing the string forms of the two ComponentName values tests whether the
                // front task's base and top are the same component.
                if (componentName != null && topActivity != null && topActivity.toString().equals(componentName.toString())) {
                    cn.jpush.android.d.a.b(this);
                }
            } catch (Exception e) {
                f.h(strings[1], strings[8]);
                cn.jpush.android.d.a.b(this);
            }
        }
    }

    /**
     * Back first walks the web page history. Only when there is no bound view, or no history left,
     * does it report 1006 and close the task.
     */
    @Override
    public void onBackPressed() {
        if (this.fullScreenView == null || !this.fullScreenView.webviewCanGoBack()) {
            cn.jpush.android.a.c.a(this.messageId, 1006, null, this);
            closeTask();
            return;
        }
        this.fullScreenView.webviewGoBack();
    }

    /**
     * Reads the from-notification flag and the message from the launch intent. A missing intent, a
     * missing message or any exception while reading, such as a failed cast of the serializable
     * extra, finishes the activity before anything is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            try {
                this.fromNotification = getIntent().getBooleanExtra(strings[4], false);
                cn.jpush.android.data.c pushData = (cn.jpush.android.data.c) getIntent().getSerializableExtra(strings[6]);
                if (pushData != null) {
                    this.messageId = pushData.c_3;
                    handlePush(pushData);
                } else {
                    f.h(strings[1], strings[7]);
                    finish();
                }
            } catch (Exception e) {
                f.j(strings[1], strings[3]);
                e.printStackTrace();
                finish();
            }
        } else {
            f.h(strings[1], strings[5]);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.fullScreenView != null) {
            this.fullScreenView.destory();
        }
        // Removing pending what=1 messages keeps the delayed message from handlePush from being
        // handled after destruction.
        if (this.handler.hasMessages(1)) {
            this.handler.removeMessages(1);
        }
        super.onDestroy();
    }

    /**
     * Handles a new message when this instance is reused. setIntent replaces the stored intent so
     * getIntent returns the new one, and the flag and messageId are overwritten before handlePush
     * runs, with the same failure paths as onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            try {
                this.fromNotification = intent.getBooleanExtra(strings[4], false);
                cn.jpush.android.data.c pushData = (cn.jpush.android.data.c) intent.getSerializableExtra(strings[6]);
                if (pushData != null) {
                    this.messageId = pushData.c_3;
                    handlePush(pushData);
                    return;
                }
                f.h(strings[1], strings[7]);
                finish();
            } catch (Exception e) {
                f.j(strings[1], strings[3]);
                e.printStackTrace();
                finish();
            }
        } else {
            f.h(strings[1], strings[5]);
            finish();
        }
    }

    /**
     * Pause and resume are forwarded to the full-screen view only once it has been bound.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.fullScreenView != null) {
            this.fullScreenView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.fullScreenView != null) {
            this.fullScreenView.resume();
        }
    }

    // Decodes the XOR-obfuscated string table
    static {
        // Fills a 20-slot array and publishes it to strings only after the last slot is written.
        // Each entry comes from encoded, whose characters are XORed one per pass with a key picked
        // by position mod 5 from 115, 50, 6, 94 and 14.
        String[] decoded = new String[20];
        int index = 0;
        String encoded = "";
        // State -1 sends the first result to the default branch, which writes slot 0; state k then
        // writes slot k+1, so state 18 writes slot 19 and leaves the loop.
        int state = -1;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int phase;
            // Strings of length 0 or 1 go straight to the key phase, while longer ones first test
            // whether pos has reached the end.
            if (length <= 1) {
                phase = 0;
            } else {
                phase = 1;
            }
            while (true) {
                if (phase == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int key;
                        switch (keyPos % 5) {
                            case 0:
                                key = 115;
                                break;
                            case 1:
                                key = 50;
                                break;
                            case 2:
                                key = 6;
                                break;
                            case 3:
                                key = 94;
                                break;
                            default:
                                key = 14;
                                break;
                        }
                        buffer[pos] = (char) (key ^ ch);
                        pos = keyPos + 1;
                        // For any nonempty string this exits after one character, so key passes
                        // alternate with the end check in the enclosing loop.
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    phase = 1;
                    continue;
                }
                if (length <= pos) {
                    // intern returns the pooled canonical instance of the finished string.
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            index = 2;
                            encoded = "";
                            state = 1;
                            continue outer;
                        case 1:
                            decoded[index] = value;
                            index = 3;
                            encoded = "";
                            state = 2;
                            continue outer;
                        case 2:
                            decoded[index] = value;
                            index = 4;
                            encoded = "";
                            state = 3;
                            continue outer;
                        case 3:
                            decoded[index] = value;
                            index = 5;
                            encoded = "";
                            state = 4;
                            continue outer;
                        case 4:
                            decoded[index] = value;
                            index = 6;
                            encoded = "";
                            state = 5;
                            continue outer;
                        case 5:
                            decoded[index] = value;
                            index = 7;
                            encoded = "";
                            state = 6;
                            continue outer;
                        case 6:
                            decoded[index] = value;
                            index = 8;
                            encoded = "";
                            state = 7;
                            continue outer;
                        case 7:
                            decoded[index] = value;
                            index = 9;
                            encoded = "";
                            state = 8;
                            continue outer;
                        case 8:
                            decoded[index] = value;
                            index = 10;
                            encoded = "";
                            state = 9;
                            continue outer;
                        case 9:
                            decoded[index] = value;
                            index = 11;
                            encoded = "";
                            state = 10;
                            continue outer;
                        case 10:
                            decoded[index] = value;
                            index = 12;
                            encoded = "";
                            state = 11;
                            continue outer;
                        case 11:
                            decoded[index] = value;
                            index = 13;
                            encoded = "";
                            state = 12;
                            continue outer;
                        case 12:
                            decoded[index] = value;
                            index = 14;
                            encoded = "";
                            state = 13;
                            continue outer;
                        case 13:
                            decoded[index] = value;
                            index = 15;
                            encoded = "";
                            state = 14;
                            continue outer;
                        case 14:
                            decoded[index] = value;
                            index = 16;
                            encoded = "";
                            state = 15;
                            continue outer;
                        case 15:
                            decoded[index] = value;
                            index = 17;
                            encoded = "";
                            state = 16;
                            continue outer;
                        case 16:
                            decoded[index] = value;
                            index = 18;
                            encoded = "";
                            state = 17;
                            continue outer;
                        case 17:
                            decoded[index] = value;
                            index = 19;
                            encoded = "";
                            state = 18;
                            continue outer;
                        case 18:
                            decoded[index] = value;
                            // strings is assigned only here, after all 20 slots are set.
                            strings = decoded;
                            break outer;
                        default:
                            decoded[index] = value;
                            index = 1;
                            encoded = "";
                            state = 0;
                            continue outer;
                    }
                }
                phase = 0;
            }
        }
    }
}
