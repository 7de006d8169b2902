/*
 * Runs one of many small unrelated jobs, chosen by kind. The jobs include an ad media-size check,
 * billing listener and timeout replies, watchdog cancellation of a future, thread setup wrappers,
 * Task chaining, WebView destroy or load, queue item cancellation, coroutine resumption and a
 * bounded task-draining loop. Each constructor sets kind and fills the source and target slots.
 * run() then casts those slots to the types that kind expects, so a slot of the wrong type fails
 * only when run executes. target is the only mutable slot because kind 18 replaces it with each
 * next task it takes from the runner.
 */
package app.ads2;

import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.AdOrWeatherBinding;
import billing.BillingConnection;
import billing.BillingResults;
import billing.BroadcastBridge;
import billing.ListCallback;
import billing.ResultInfo;
import billing.ResultListCallback;
import errors.ErrorHandling;
import limited.LimitedRunner;
import queue.ItemQueue;
import queue.QueuedItem;
import resume.ResumableTask;
import selection.SelectTarget;
import state.SharedState;
import taskbridge.BindingRunner;
import taskbridge.TaskContinuation;
import threading.NamedThreadFactory;
import values.UnitValue;
import webcontent.WebContentView;
import webframe.WebFrame;
import webpage.WebPageView;
import webpanel.WebPanel;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch that run() takes; 0 to 18 have their own cases and any other value falls
     * to the default select-clause branch.
     */
    public final int kind;
    public final Object source;
    public Object target;

    /**
     * Takes kind first and fills source, then target: the reverse slot order of the constructor
     * that takes kind last.
     */
    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        UnitValue unit = UnitValue.INSTANCE;
        int count = 0;
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) source;

                // check media view size
                if (adManager.context != null) {
                    if (SharedState.enabledFlag) {
                        // Converts 120 dp to pixels for this screen, e.g. 240 px at density 2.0; a
                        // media view narrower or shorter than that shows the toast, and nothing
                        // runs when context is null or the flag is off.
                        float sizeMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, adManager.context.getResources().getDisplayMetrics());
                        Log.e("ExampleAdmob", "Native sizeMin: " + sizeMin);
                        Log.e("ExampleAdmob", "Native w/h media : " + ((NativeAdView) this.target).getMediaView().getWidth() + "/" + ((NativeAdView) this.target).getMediaView().getHeight());
                        if (((NativeAdView) this.target).getMediaView().getWidth() < sizeMin || ((NativeAdView) this.target).getMediaView().getHeight() < sizeMin) {
                            Toast.makeText(adManager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            case 1:
                // Forwards the billing result to the bridge's listener with a null second
                // argument; with no listener, only a message tagged "BillingClient" is passed to
                // zzb.zzk.
                BillingConnection connection = (BillingConnection) this.target;
                ResultInfo resultInfo = (ResultInfo) source;
                if (((BroadcastBridge) connection.receiverHolder.bridge).listener != null) {
                    ((BroadcastBridge) connection.receiverHolder.bridge).listener.onUpdated(resultInfo, null);
                    return;
                }
                int mode = BroadcastBridge.MODE;
                zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            case 2:
                BillingConnection connection2 = (BillingConnection) this.target;
                androidx.navigation.ui.c navigationCallback = (androidx.navigation.ui.c) source;
                // Timeout reply: the TIMED_OUT event is recorded before the same result reaches
                // the callback, so it is recorded even if the callback throws.
                connection2.logger.logPurchaseEvent(com.bumptech.glide.d.x(24, 3, BillingResults.TIMED_OUT));
                navigationCallback.b(BillingResults.TIMED_OUT);
                return;
            case 3:
                Future future = (Future) this.target;
                // Acts as a watchdog: a future that already finished or was cancelled is left
                // alone, and the fallback runnable is skipped.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) source;
                // Cancels with interruption, then runs the optional fallback held in source so the
                // caller still gets an answer.
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 4:
                BillingConnection connection4 = (BillingConnection) this.target;
                ResultListCallback resultListCallback = (ResultListCallback) source;
                // Same timeout pattern as kind 2 but for a list-result callback; kind 5 below
                // instead hands its callback a new empty ArrayList.
                connection4.logger.logPurchaseEvent(com.bumptech.glide.d.x(24, 9, BillingResults.TIMED_OUT));
                resultListCallback.onResult(BillingResults.TIMED_OUT, zzaf.zzk());
                return;
            case 5:
                BillingConnection connection5 = (BillingConnection) this.target;
                ListCallback listCallback = (ListCallback) source;
                connection5.logger.logPurchaseEvent(com.bumptech.glide.d.x(24, 7, BillingResults.TIMED_OUT));
                listCallback.onList(new ArrayList());
                return;
            case 6:
                // Lowers the current thread to Process.THREAD_PRIORITY_BACKGROUND before running
                // the wrapped task; the thread keeps that priority afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 7:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) source;
                // For a daemon factory, any network access on this thread kills the process
                // through StrictMode's penaltyDeath.
                if (namedThreadFactory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Errors from the task go to the pool's reportError instead of ending the thread.
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable th) {
                    namedThreadFactory.pool.reportError(th);
                }
                return;
            case 8:
                BindingRunner.runOn((BindingRunner) source, (AdOrWeatherBinding) this.target);
                return;
            case 9:
                // Calls the callable, casts the result to Task and chains a TaskContinuation
                // holding this runnable; an exception from the call fails the TaskCompletionSource
                // in source instead.
                try {
                    ((Task) ((Callable) this.target).call()).continueWith(new TaskContinuation(this, 0));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) source).setException(e);
                    return;
                }
            case 10:
                ((WebView) this.target).destroy();
                return;
            case 11:
                ((WebView) this.target).destroy();
                return;
            case 12:
                ((WebView) this.target).loadUrl((String) source);
                return;
            case 13:
                ((WebView) this.target).destroy();
                return;
            case 14:
                ((WebView) this.target).destroy();
                return;
            case 15:
                QueuedItem queuedItem = (QueuedItem) this.target;
                // Sets the cancelled flag before removing the item from pending, so anyone still
                // holding the item sees it as cancelled.
                queuedItem.cancelled = true;
                ((ItemQueue) source).pending.remove(queuedItem);
                return;
            case 16:
                ((ResumableTask) source).resumeOn((kotlinx.coroutines.c) this.target);
                return;
            case 17:
                ((ResumableTask) this.target).resumeOn((kotlinx.coroutines.android.a_2) source);
                return;
            case 18:
                // Run queued tasks; after 16 in a row, hand back to the dispatcher if it wants to
                LimitedRunner limitedRunner;
                // Trace: count starts at 0, so for the first 15 tasks the loop goes on regardless;
                // once ++count reaches 16, it goes on only while isDispatchNeeded is false, and
                // otherwise it exits with target already holding the next task.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th2) {
                        // A failing task is reported and draining goes on with the next task
                        // instead of stopping.
                        ErrorHandling.handleUncaught(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    limitedRunner = (LimitedRunner) source;
                    AtomicIntegerFieldUpdater runningUpdater = LimitedRunner.RUNNING;
                    Runnable nextTask = limitedRunner.nextTask();
                    // An empty queue ends the drain without re-dispatching.
                    if (nextTask == null) {
                        return;
                    }
                    this.target = nextTask;
                } while (++count < 16 || !limitedRunner.dispatcher.isDispatchNeeded(limitedRunner));
                // Re-submits this same runnable, which resumes with the task already stored in
                // target.
                limitedRunner.dispatcher.dispatch(limitedRunner, this);
                return;
            default:
                // Every kind outside 0 to 18 lands here and calls g on the select target with the
                // clause and UnitValue.INSTANCE.
                SelectTarget selectTarget = (SelectTarget) this.target;
                kotlinx.coroutines.selects.a_2 selectClause = (kotlinx.coroutines.selects.a_2) source;
                ((kotlinx.coroutines.selects.b_2) selectTarget).g(selectClause, unit);
                return;
        }
    }

    /**
     * Builds a kind 12 job that loads url into webView when run.
     */
    public DispatchRunnable2(WebView webView, String url) {
        this.kind = 12;
        this.target = webView;
        this.source = url;
    }

    /**
     * Each view constructor keeps the owning view in source and reads its webView field once, so
     * run acts on the WebView held at construction even if the owner's field changes later.
     */
    public DispatchRunnable2(WebContentView webContentView) {
        this.kind = 13;
        this.source = webContentView;
        this.target = webContentView.webView;
    }

    /**
     * Kind comes last here, and the first object goes to target rather than source.
     */
    public DispatchRunnable2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    public DispatchRunnable2(WebPageView webPageView) {
        this.kind = 10;
        this.source = webPageView;
        this.target = webPageView.webView;
    }

    public DispatchRunnable2(WebFrame webFrame) {
        this.kind = 14;
        this.source = webFrame;
        this.target = webFrame.webView;
    }

    public DispatchRunnable2(WebPanel webPanel) {
        this.kind = 11;
        this.source = webPanel;
        this.target = webPanel.webView;
    }
}
