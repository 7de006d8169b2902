/*
 * Wraps a target object and an integer type in one Runnable. When run, it casts the target
 * according to the type and performs one deferred action on it. The actions cover timeouts,
 * billing, ad views, a bottom sheet, the soft keyboard, shared preferences, Firebase components
 * and handing work to executors. Whoever creates it must pair each type with the matching target
 * class, because a mismatch fails with ClassCastException only when run() executes.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import com.ads.control.admob.AppOpenManager;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a0_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import collector.MetricCollector;
import common.BillingResults;
import common.BillingServiceConnection;
import common.PrefsQueue;
import dispatch.EventDispatcher;
import dispatch.QueuedEvent;
import flag.FlagHolder;
import refresh.RefreshOwner;
import session.SessionOwner;
import session.SessionState;
import sessiontask.SessionTask;
import sheet.SettleTracker;
import spotlight.SpotlightManager;
import update.UpdateOwner;
import work.WorkHandle;
import worktask.WorkTask;

import java.util.ArrayDeque;

// Runs one of several deferred tasks; the type picks which one.
public final class TaskRunner implements Runnable {
    public final Object target;
    /**
     * Types with no case of their own, such as 6, fall to the default branch, which treats the
     * target as a SessionOwner.
     */
    public final int type;

    public TaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Log.e("AppOpenManager", "timeout load ad ");
                ((AppOpenManager) this.target).getClass();
                return;
            case 1:
                BillingServiceConnection connection = (BillingServiceConnection) this.target;
                // Resets the client to state 0 with no service before logging the timeout. The
                // connection then delivers TIMEOUT_RESULT as the outcome.
                connection.client.connectionState = 0;
                connection.client.service = null;
                connection.client.logger.logPurchaseEvent(com.bumptech.glide.d.x(24, 6, BillingResults.TIMEOUT_RESULT));
                connection.deliverResult(BillingResults.TIMEOUT_RESULT);
                return;
            case 2:
                SpotlightManager.showNextStep((SpotlightManager) this.target);
                return;
            case 3:
                com.bumptech.glide.n_2 glideTask = (com.bumptech.glide.n_2) this.target;
                glideTask.c.f(glideTask);
                return;
            case 4:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // This loop takes over whatever thread runs it until interrupted. An interrupt is
                // re-flagged and ends the loop. Any exception other than InterruptedException
                // ends the loop.
                while (true) {
                    try {
                        dispatcher.dispatch((QueuedEvent) dispatcher.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 5:
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                // Removes the children and the old component API, then builds a new media view API
                // through a dynamic loader for the saved constructor context. The new API is
                // attached before it is initialized with the same constructor params.
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 7:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    com.facebook.applinks.b_2.W("Executor", "Background execution failure.", e);
                    return;
                }
            case 8:
                SettleTracker tracker = (SettleTracker) this.target;
                // Marks the posted step as consumed before deciding whether another step is
                // needed.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.M;
                // While the drag helper reports it is still settling, another step is scheduled
                // toward targetState. Once it stops and L equals 2, the behavior is moved to
                // targetState through l.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                } else if (((BottomSheetBehavior) tracker.behavior).L == 2) {
                    bottomSheetBehavior.l(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 9:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 10:
                ((FlagHolder) this.target).value.set(Boolean.valueOf(true));
                return;
            case 11:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                if (firebaseMessaging.f.f()) {
                    firebaseMessaging.f();
                    return;
                }
                return;
            case 12:
                PrefsQueue prefsQueue = (PrefsQueue) this.target;
                // Locking the deque stops other threads that take the same lock from changing it
                // while it is written. Each item is followed by the separator, so items a and b
                // with ',' store 'a,b,'. An empty deque stores an empty string. commit() writes
                // synchronously on the calling thread.
                synchronized (((ArrayDeque) prefsQueue.items)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.preferences).edit();
                    String key = (String) prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) prefsQueue.items) {
                        builder.append(item);
                        builder.append((String) prefsQueue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 13:
                a0_2 intentTask = (a0_2) this.target;
                String action = intentTask.a.getAction();
                // String.valueOf turns a null action into 'null', so the length is always defined.
                // The builder is sized for the two fixed pieces (41 + 20 = 61 characters) plus the
                // action.
                int length = String.valueOf(action).length();
                Log.w("FirebaseMessaging", new StringBuilder(length + 61).append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
                // Completes the waiting task with null, so whoever waits on it is released even
                // though processing ran too long.
                intentTask.b.trySetResult(null);
                return;
            case 14:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Sets i only while f_3 is still null; otherwise nothing changes.
                if (appStartTrace.f_3 == null) {
                    appStartTrace.i = true;
                    return;
                }
                return;
            case 15:
                WorkHandle handle = ((MetricCollector) this.target).worker;
                ((com.google.firebase.messaging.o_2) handle.executor).e(new WorkTask(handle));
                return;
            case 16:
                ((UpdateOwner) this.target).pending.trigger();
                return;
            case 17:
                ((RefreshOwner) this.target).pending.trigger();
                return;
            default:
                SessionState sessionState = ((SessionOwner) this.target).session;
                ((com.google.firebase.messaging.o_2) sessionState.executor).f(new SessionTask(sessionState));
                return;
        }
    }
}
