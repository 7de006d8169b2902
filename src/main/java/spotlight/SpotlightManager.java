/*
 * Runs a guided highlight overlay. Callers fill queue with SpotlightConfig entries; show() then
 * opens a full-screen dimmed dialog containing a new SpotlightLayout and schedules
 * ShowNextStepTask. showNextStep takes one config at a time. For each step it copies the first
 * highlighted view into an ImageView at the same position, then places the step's anchor view
 * around that image using gravity and offsets. The queue, currentStep, layout, dialog and running
 * flag are shared by the manager, its handler and its listeners. show() must run before
 * showNextStep, because the layout it uses is created there.
 */
package spotlight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.accurate.weather.forecast.weather.live.R;

import java.util.Iterator;
import java.util.LinkedList;


import screen.WindowHelper;

public final class SpotlightManager {
    public final Context context;
    /**
     * Raw first-in-first-out list of SpotlightConfig. showNextStep removes from the head, and
     * show() only scans it.
     */
    public final LinkedList queue = new LinkedList();
    /**
     * Bound to the main looper, so its messages and posted tasks run on the UI thread.
     */
    public final SpotlightHandler handler;
    /**
     * Null when no overlay is open; dismiss() always resets it.
     */
    public Dialog dialog;
    /**
     * As an ARGB int this is 0xB2000000, black at alpha 178 of 255. It is used as the dialog
     * window's background.
     */
    public int backgroundColor = -1308622848;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Set by show(); while true, each shown config schedules a follow-up message two seconds
     * later.
     */
    public boolean running;
    /**
     * Recreated on every show(), so views from an earlier run are dropped with it.
     */
    public SpotlightLayout layout;
    /**
     * The config now on screen, or null once the queue has run out.
     */
    public SpotlightConfig currentStep;

    public SpotlightManager(Context context) {
        this.handler = new SpotlightHandler(this, Looper.getMainLooper());
        this.context = context;
    }


    /**
     * Takes the next config from the queue. For each of its steps it adds either a snapshot plus
     * an anchor, or an anchor alone placed against the parent. It then installs the tap listener
     * and, if running, schedules the next message.
     */
    public static void showNextStep(SpotlightManager spotlightManager) {
        // On an empty queue poll returns null, currentStep becomes null, and the current views
        // stay in place with no new message scheduled.
        SpotlightConfig spotlightConfig = (SpotlightConfig) spotlightManager.queue.poll();
        spotlightManager.currentStep = spotlightConfig;
        if (spotlightConfig != null) {
            SpotlightLayout spotlightLayout = spotlightManager.layout;
            // Clears the previous config's images and anchors before this config's are added.
            spotlightLayout.removeAllViews();
            Context context = spotlightManager.context;
            int[] layoutLocation = new int[2];
            // The layout's screen position converts screen coordinates of target views into the
            // layout's coordinates.
            spotlightLayout.getLocationOnScreen(layoutLocation);
            SpotlightStep[] spotlightStepArr = spotlightConfig.steps;
            int length = spotlightStepArr.length;
            // Incremented before use, so the first step's image gets 89599 and each later step the
            // next number. The count restarts on every call.
            int stepId = 89598;
            int index = 0;
            while (index < length) {
                View view;
                RelativeLayout.LayoutParams layoutParams;
                SpotlightStep spotlightStep = spotlightStepArr[index];
                stepId++;
                View[] viewArr = spotlightStep.views;
                // Without views, the step has no highlight and its anchor is positioned against
                // the parent in the else branch.
                if (viewArr != null) {
                    int[] viewLocation = new int[2];
                    // Only the first view is captured, so the array must be non-empty.
                    View target = viewArr[0];
                    Rect rect = null;
                    // A null or not-visible target leaves rect null, which also skips this step's
                    // anchor.
                    if (target != null && target.getVisibility() == View.VISIBLE) {
                        target.getLocationOnScreen(viewLocation);
                        // Only y is shifted. Example: a view at screen y 300 in a layout starting
                        // at screen y 60 gets topMargin 240. x stays as the screen x.
                        viewLocation[1] = viewLocation[1] - layoutLocation[1];
                        int width = target.getMeasuredWidth();
                        int height = target.getMeasuredHeight();
                        // An unmeasured view is measured from its layout params. If it is still
                        // zero-sized, nothing is added for this step.
                        if (width <= 0 || height <= 0) {
                            ViewGroup.LayoutParams viewParams = target.getLayoutParams();
                            target.measure(viewParams.width, viewParams.height);
                            width = target.getMeasuredWidth();
                            height = target.getMeasuredHeight();
                        }
                        if (width > 0 && height > 0) {
                            // Copy the highlighted view into an image placed over the dimmed dialog.
                            target.setDrawingCacheEnabled(true);
                            target.buildDrawingCache();
                            Bitmap drawingCache = target.getDrawingCache();
                            if (drawingCache != null) {
                                // The drawing-cache bitmap is freed by destroyDrawingCache below,
                                // so a copy is kept for the ImageView.
                                drawingCache = Bitmap.createBitmap(drawingCache);
                            } else {
                                // If there is no drawing cache, the view is drawn into a fresh
                                // bitmap of its measured size.
                                drawingCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                target.draw(new Canvas(drawingCache));
                            }
                            target.setDrawingCacheEnabled(false);
                            target.destroyDrawingCache();
                            ImageView imageView = new ImageView(context);
                            // Two density-independent pixels; at density 3.0 this is 6 px on each
                            // side.
                            int padding = (int) (context.getResources().getDisplayMetrics().density * 2.0f);
                            imageView.setPadding(padding, padding, padding, padding);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageBitmap(drawingCache);
                            // The anchor's RelativeLayout rules below refer to this id to position
                            // themselves against the image.
                            imageView.setId(stepId);
                            if (spotlightStep.background != null) {
                                imageView.setBackground(spotlightStep.background);
                            }
                            if (spotlightStep.clickListener != null) {
                                imageView.setOnClickListener(spotlightStep.clickListener);
                            }
                            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.leftMargin = viewLocation[0];
                            layoutParams.topMargin = viewLocation[1];
                            spotlightLayout.addView(imageView, layoutParams);
                            // Only the rectangle's width and height are used, for the gravity
                            // margins below.
                            rect = new Rect(viewLocation[0], viewLocation[1], viewLocation[0] + width, viewLocation[1] + height);
                        }
                    }
                    if (rect != null) {
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        View anchor;
                        int measuredWidth;
                        int measuredHeight;
                        if (spotlightStep.anchor != null) {
                            anchor = spotlightStep.anchor;
                            spotlightStep.anchor.measure(-2, -2);
                            measuredWidth = anchor.getMeasuredWidth();
                            measuredHeight = anchor.getMeasuredHeight();
                        } else {
                            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 0);
                            // A null decode leaves the placeholder with width and height 0.
                            measuredHeight = decodeResource != null ? decodeResource.getHeight() : 0;
                            measuredWidth = decodeResource != null ? decodeResource.getWidth() : 0;
                            ImageView imageView3 = new ImageView(context);
                            anchor = imageView3;
                            layoutParams.width = measuredWidth;
                            layoutParams.height = measuredHeight;
                            imageView3.setImageBitmap(decodeResource);
                        }
                        // Horizontal gravity: CENTER_HORIZONTAL centres the anchor against the
                        // image, and LEFT aligns right edges with the image width as right margin,
                        // putting the anchor left of it. RIGHT goes right of the image, END aligns
                        // right edges, and anything else aligns starts.
                        switch (spotlightStep.horizontalGravity) {
                            case Gravity.CENTER_HORIZONTAL:
                                // Example: image width 200, anchor width 80 gives rightMargin 100
                                // - 40 = 60, which centres the anchor. An anchor wider than the
                                // image is clamped to margin 0.
                                layoutParams.rightMargin = Math.max((rect.width() / 2) - (measuredWidth / 2), 0);
                                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, stepId);
                                break;
                            case Gravity.LEFT:
                                // rightMargin starts at 0, so with width 200 the anchor's right
                                // edge lands 200 px left of the image's right edge, at the image's
                                // left edge.
                                layoutParams.rightMargin += rect.width();
                                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, stepId);
                                break;
                            case Gravity.RIGHT:
                                layoutParams.addRule(RelativeLayout.RIGHT_OF, stepId);
                                break;
                            case Gravity.END:
                                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, stepId);
                                break;
                            default:
                                layoutParams.addRule(RelativeLayout.ALIGN_START, stepId);
                                break;
                        }
                        // Vertical gravity: CENTER_VERTICAL aligns tops with half the height
                        // difference as top margin, TOP aligns bottoms with the image height as
                        // bottom margin, putting the anchor above it. Anything else goes below.
                        switch (spotlightStep.verticalGravity) {
                            case Gravity.CENTER_VERTICAL:
                                // Example: image height 120, anchor height 40 gives topMargin 60 -
                                // 20 = 40, which centres the anchor vertically.
                                layoutParams.topMargin = Math.max((rect.height() / 2) - (measuredHeight / 2), 0);
                                layoutParams.addRule(RelativeLayout.ALIGN_TOP, stepId);
                                break;
                            case Gravity.TOP:
                                layoutParams.bottomMargin = rect.height();
                                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, stepId);
                                break;
                            default:
                                layoutParams.addRule(RelativeLayout.BELOW, stepId);
                                break;
                        }
                        // A positive offset is added to the left and top margins and subtracted
                        // from the right and bottom ones. This way it shifts right or down
                        // whichever edge the rule aligns. Example: offset 10 gives leftMargin +10
                        // and rightMargin -10.
                        layoutParams.leftMargin += spotlightStep.horizontalOffset;
                        layoutParams.rightMargin -= spotlightStep.horizontalOffset;
                        layoutParams.topMargin += spotlightStep.verticalOffset;
                        layoutParams.bottomMargin -= spotlightStep.verticalOffset;
                        spotlightLayout.addView(anchor, layoutParams);
                    }
                } else {
                    // No highlighted view: the anchor is placed against the layout's own edges or
                    // centre.
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    switch (spotlightStep.horizontalGravity) {
                        case Gravity.CENTER_HORIZONTAL:
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                        case Gravity.RIGHT:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            break;
                        case Gravity.END:
                            // For these parent rules RelativeLayout only checks for a non-zero
                            // value, so passing stepId acts like TRUE.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, stepId);
                            break;
                        default:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, stepId);
                            break;
                    }
                    switch (spotlightStep.verticalGravity) {
                        case Gravity.CENTER_VERTICAL:
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, stepId);
                            break;
                        case Gravity.TOP:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, stepId);
                            break;
                        default:
                            // Unlike the highlighted case, where the default goes below the image,
                            // the default here is the parent's bottom.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, stepId);
                            break;
                    }
                    // Without an anchor, an ImageView with the decoded bitmap takes its place.
                    if (spotlightStep.anchor == null) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 0);
                        ImageView imageView = new ImageView(context);
                        view = imageView;
                        imageView.setImageBitmap(decodeResource);
                    } else {
                        view = spotlightStep.anchor;
                    }
                    layoutParams.leftMargin += spotlightStep.horizontalOffset;
                    layoutParams.rightMargin -= spotlightStep.horizontalOffset;
                    layoutParams.topMargin += spotlightStep.verticalOffset;
                    layoutParams.bottomMargin -= spotlightStep.verticalOffset;
                    spotlightLayout.addView(view, layoutParams);
                }
                index++;
            }
            // A tap anywhere on the layout goes to SpotlightLayoutClickListener, which forwards it to
            // the config's click listener.
            spotlightLayout.setOnClickListener(new SpotlightLayoutClickListener(spotlightManager));
            // Message what=1 goes to the handler two seconds after this config is shown, but only
            // while running.
            if (spotlightManager.running) {
                spotlightManager.handler.sendEmptyMessageDelayed(1, 2000L);
            }
        }
    }

    /**
     * With no dialog open this only clears the field. Dismissing an open dialog also fires
     * SpotlightDismissListener, which clears the handler.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Starts a run. The order matters: running is set first, any earlier dialog is closed, and
     * leftover handler work is cleared before the new layout and dialog are built.
     */
    public final void show() {
        this.running = true;
        dismiss();
        // Drops auto-advance messages from an earlier run so they cannot act on the new dialog.
        this.handler.removeCallbacksAndMessages(null);
        this.layout = new SpotlightLayout(this.context);
        Dialog dialog = new Dialog(this.context, R.style.DialogTheme);
        this.dialog = dialog;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.backgroundColor));
        // Back presses and outside taps cannot close the overlay; only dismiss() or the handler
        // logic does.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        // These flags let the window extend under the status bar, so the layout starts at the top
        // of the screen, where snapshot positions are measured.
        this.dialog.getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        this.dialog.setContentView(this.layout);
        // -1 is MATCH_PARENT for both width and height, making the dimmed window full screen.
        this.dialog.getWindow().setLayout(-1, -1);
        WindowHelper.configure(this.dialog.getWindow());
        // Closing the dialog by any path clears the handler and notifies dismissListener.
        this.dialog.setOnDismissListener(new SpotlightDismissListener(this));
        this.dialog.show();
        // ShowNextStepTask is posted through the first highlighted view found in the queue, or on the
        // handler when no config has views.
        Iterator it = this.queue.iterator();
        View view = null;
        while (it.hasNext()) {
            // Steps are checked in order, and the inner break only leaves the step loop; the outer
            // check stops the config loop.
            for (SpotlightStep spotlightStep : ((SpotlightConfig) it.next()).steps) {
                if (spotlightStep.views != null) {
                    view = spotlightStep.views[0];
                    break;
                }
            }
            if (view != null) {
                break;
            }
        }
        ShowNextStepTask taskRunner = new ShowNextStepTask(this);
        if (view != null) {
            // View.post defers the task until the view is attached, so its size and screen
            // location are ready when the first config is captured.
            view.post(taskRunner);
        } else {
            this.handler.post(taskRunner);
        }
    }
}
