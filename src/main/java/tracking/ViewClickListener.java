/*
 * Click listener that wraps a view's current listener, runs it, then builds a JSON click event and
 * hands it to an executor. An event goes out only when text resolves for the clicked view and
 * ClickEventFilter does not skip it. The event holds a description of the target view relative to
 * the clicked view, plus a lowercased screen name. Both views are held weakly, so once either is
 * collected no event is built. Throwables go to CrashShield, and exceptions while building or
 * submitting the event are dropped.
 */
package tracking;

import android.view.View;

import com.facebook.l_2;

import app.ads2.DispatchRunnable;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

import shield.CrashShield;
import strings.StringUtils;
import views.ViewListeners;

public final class ViewClickListener implements View.OnClickListener {
    public static final HashSet<String> sTrackedViews;
    public final View.OnClickListener existingListener;
    public final WeakReference<View> rootViewRef;
    public final WeakReference<View> targetViewRef;
    public final String screenName;

    static {
        new ClickEventFilter();
        sTrackedViews = new HashSet<>();
    }

    public ViewClickListener(View view, View hostView, String screenName) {
        // Captures the view's listener at construction, so onClick can still invoke it.
        this.existingListener = ViewListeners.getOnClickListener(view);
        this.targetViewRef = new WeakReference<>(hostView);
        this.rootViewRef = new WeakReference<>(view);
        // Lowercasing first lets any casing of "Activity" match, e.g. MainActivity becomes
        // mainactivity before "activity" is replaced.
        String lowerName = screenName.toLowerCase();
        this.screenName = StringUtils.replace(lowerName, "activity", "");
    }

    public final void sendEvent() {
        if (CrashShield.isDisabled(this)) {
            return;
        }

        try {
            final View targetView = (View) this.targetViewRef.get();
            View rootView = (View) this.rootViewRef.get();
            // If either weak reference is cleared, nothing is sent.
            if (targetView != null && rootView != null) {
                try {
                    String pathKey = ViewDescriptions.keyOf(rootView);
                    final String viewText = ViewTextResolver.resolve(rootView, pathKey);
                    // A view with no resolvable text produces no event.
                    if (viewText == null) {
                        return;
                    }

                    if (ClickEventFilter.shouldSkip(viewText, pathKey)) {
                        return;
                    }

                    JSONObject event = new JSONObject();
                    event.put("view", ViewDescriptions.describe(targetView, rootView));
                    event.put("screenname", this.screenName);
                    // CrashShield is checked again just before handing off, since it may have been
                    // disabled while the event was built.
                    if (!CrashShield.isDisabled(this)) {
                        try {
                            // The runnable carries the event, the path key, this listener and the
                            // text; the work runs through execute() instead of on the click
                            // thread.
                            l_2.d().execute(new DispatchRunnable(event, pathKey, this, viewText, 8));
                        } catch (Exception ignored) {
                            // Submission failures are ignored
                        }
                    }
                } catch (Exception ignored) {
                    // Failures while building the event are ignored
                }
            }
        } catch (Throwable e) {
            CrashShield.handle(this, e);
        }
    }

    @Override
    public final void onClick(View view) {
        if (CrashShield.isDisabled(this)) {
            return;
        }

        try {
            if (CrashShield.isDisabled(this)) {
                return;
            }

            try {
                if (this.existingListener != null) {
                    // The app's own listener runs before tracking; if it throws, sendEvent is
                    // skipped and the error goes to CrashShield.
                    this.existingListener.onClick(view);
                }

                this.sendEvent();
            } catch (Throwable e) {
                CrashShield.handle(this, e);
            }
        } catch (Throwable e) {
            CrashShield.handle(this, e);
        }
    }
}
