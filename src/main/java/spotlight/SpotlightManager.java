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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.accurate.weather.forecast.weather.live.R;

import java.util.Iterator;
import java.util.LinkedList;


import screen.WindowHelper;

/**
 * Shows queued configs one at a time in a full-screen dimmed dialog. Each highlighted view is
 * copied as an image at its place on screen, and its anchor is put beside it.
 */
public final class SpotlightManager {
    public final Context context;
    /**
     * Pending configs, taken first-in first-out by showNextStep.
     */
    public final LinkedList queue = new LinkedList();
    public final SpotlightHandler handler;
    public Dialog dialog;
    public int backgroundColor = -1308622848;
    public DialogInterface.OnDismissListener dismissListener;
    public boolean running;
    public SpotlightLayout layout;
    public SpotlightConfig currentStep;

    public SpotlightManager(Context context) {
        // Messages run on the main thread because showNextStep changes views.
        this.handler = new SpotlightHandler(this, Looper.getMainLooper());
        this.context = context;
    }


    /**
     * Takes the next config and rebuilds the layout from scratch. An empty queue sets currentStep
     * to null and draws nothing. layout must already exist, so show() has to run first.
     */
    public static void showNextStep(SpotlightManager spotlightManager) {
        SpotlightConfig spotlightConfig = (SpotlightConfig) spotlightManager.queue.poll();
        spotlightManager.currentStep = spotlightConfig;
        if (spotlightConfig != null) {
            SpotlightLayout spotlightLayout = spotlightManager.layout;
            spotlightLayout.removeAllViews();
            Context context = spotlightManager.context;
            int[] iArr = new int[2];
            // Only the layout's vertical screen offset is subtracted from each view's y; x stays a
            // screen coordinate.
            spotlightLayout.getLocationOnScreen(iArr);
            SpotlightStep[] spotlightStepArr = spotlightConfig.steps;
            int length = spotlightStepArr.length;
            // Each step gets a fresh id so the anchor's RelativeLayout rules can point at its own
            // image.
            int i = 89598;
            int i2 = 0;
            while (i2 < length) {
                View view;
                RelativeLayout.LayoutParams layoutParams;
                SpotlightStep spotlightStep = spotlightStepArr[i2];
                i++;
                View[] viewArr = spotlightStep.views;
                if (viewArr != null) {
                    int[] iArr2 = new int[2];
                    View view2 = viewArr[0];
                    Rect rect = null;
                    // A missing or not VISIBLE view gives no image and no anchor.
                    if (view2 != null && view2.getVisibility() == 0) {
                        view2.getLocationOnScreen(iArr2);
                        iArr2[1] = iArr2[1] - iArr[1];
                        int width = view2.getMeasuredWidth();
                        int height = view2.getMeasuredHeight();
                        // A view with no size yet is measured from its layout params; if it still
                        // has no size it is skipped.
                        if (width <= 0 || height <= 0) {
                            ViewGroup.LayoutParams viewParams = view2.getLayoutParams();
                            view2.measure(viewParams.width, viewParams.height);
                            width = view2.getMeasuredWidth();
                            height = view2.getMeasuredHeight();
                        }
                        if (width > 0 && height > 0) {
                            // Copy the highlighted view into an image placed over the dimmed dialog.
                            view2.setDrawingCacheEnabled(true);
                            view2.buildDrawingCache();
                            Bitmap drawingCache = view2.getDrawingCache();
                            // The cached bitmap is copied because destroyDrawingCache below
                            // releases it. With no cache, the view draws into a new bitmap.
                            if (drawingCache != null) {
                                drawingCache = Bitmap.createBitmap(drawingCache);
                            } else {
                                drawingCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                view2.draw(new Canvas(drawingCache));
                            }
                            view2.setDrawingCacheEnabled(false);
                            view2.destroyDrawingCache();
                            ImageView imageView = new ImageView(context);
                            // 2dp padding scaled by density; density 3 gives 6px.
                            int i5 = (int) (context.getResources().getDisplayMetrics().density * 2.0f);
                            imageView.setPadding(i5, i5, i5, i5);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageBitmap(drawingCache);
                            imageView.setId(i);
                            if (spotlightStep.background != null) {
                                imageView.setBackground(spotlightStep.background);
                            }
                            if (spotlightStep.clickListener != null) {
                                imageView.setOnClickListener(spotlightStep.clickListener);
                            }
                            layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                            // Margins put the image where the view is, and rect marks the same
                            // area for placing the anchor.
                            layoutParams.leftMargin = iArr2[0];
                            layoutParams.topMargin = iArr2[1];
                            spotlightLayout.addView(imageView, layoutParams);
                            rect = new Rect(iArr2[0], iArr2[1], iArr2[0] + width, iArr2[1] + height);
                        }
                    }
                    if (rect != null) {
                        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                        View imageView2;
                        int measuredWidth;
                        int measuredHeight;
                        if (spotlightStep.anchor != null) {
                            imageView2 = spotlightStep.anchor;
                            spotlightStep.anchor.measure(-2, -2);
                            measuredWidth = imageView2.getMeasuredWidth();
                            measuredHeight = imageView2.getMeasuredHeight();
                        } else {
                            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 0);
                            measuredHeight = decodeResource != null ? decodeResource.getHeight() : 0;
                            measuredWidth = decodeResource != null ? decodeResource.getWidth() : 0;
                            ImageView imageView3 = new ImageView(context);
                            imageView2 = imageView3;
                            layoutParams.width = measuredWidth;
                            layoutParams.height = measuredHeight;
                            imageView3.setImageBitmap(decodeResource);
                        }
                        // Horizontal gravity: 1 centres the anchor against the image, and 3 aligns
                        // right edges with the image width as right margin, putting the anchor
                        // left of it. 5 goes right of the image, END aligns right edges, and
                        // anything else aligns starts.
                        switch (spotlightStep.horizontalGravity) {
                            case 1:
                                // Example: image 200 wide, anchor 80 wide gives margin 60; never
                                // below 0.
                                layoutParams.rightMargin = Math.max((rect.width() / 2) - (measuredWidth / 2), 0);
                                layoutParams.addRule(7, i);
                                break;
                            case 3:
                                layoutParams.rightMargin += rect.width();
                                layoutParams.addRule(7, i);
                                break;
                            case 5:
                                layoutParams.addRule(1, i);
                                break;
                            case 8388613:
                                layoutParams.addRule(7, i);
                                break;
                            default:
                                layoutParams.addRule(18, i);
                                break;
                        }
                        // Vertical gravity: 16 aligns tops with half the height difference as top
                        // margin, 48 aligns bottoms with the image height as bottom margin,
                        // putting the anchor above it. Anything else goes below.
                        switch (spotlightStep.verticalGravity) {
                            case 16:
                                layoutParams.topMargin = Math.max((rect.height() / 2) - (measuredHeight / 2), 0);
                                layoutParams.addRule(6, i);
                                break;
                            case 48:
                                layoutParams.bottomMargin = rect.height();
                                layoutParams.addRule(8, i);
                                break;
                            default:
                                layoutParams.addRule(3, i);
                                break;
                        }
                        // Offsets add to the leading margins and subtract from the trailing ones,
                        // so positive values move the anchor right and down.
                        layoutParams.leftMargin += spotlightStep.horizontalOffset;
                        layoutParams.rightMargin -= spotlightStep.horizontalOffset;
                        layoutParams.topMargin += spotlightStep.verticalOffset;
                        layoutParams.bottomMargin -= spotlightStep.verticalOffset;
                        spotlightLayout.addView(imageView2, layoutParams);
                    }
                } else {
                    // Without views, the anchor is placed against the dialog's own edges instead
                    // of an image.
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    switch (spotlightStep.horizontalGravity) {
                        case 1:
                            layoutParams.addRule(14);
                            break;
                        case 5:
                            layoutParams.addRule(11);
                            break;
                        case 8388613:
                            layoutParams.addRule(11, i);
                            break;
                        default:
                            layoutParams.addRule(9, i);
                            break;
                    }
                    switch (spotlightStep.verticalGravity) {
                        case 16:
                            layoutParams.addRule(15, i);
                            break;
                        case 48:
                            layoutParams.addRule(10, i);
                            break;
                        default:
                            layoutParams.addRule(12, i);
                            break;
                    }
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
                i2++;
            }
            // A tap anywhere on the layout goes to SpotlightLayoutClickListener, which forwards it to
            // the config's click listener.
            spotlightLayout.setOnClickListener(new SpotlightLayoutClickListener(spotlightManager));
            // While running, the handler moves to the next step after 2 seconds.
            if (spotlightManager.running) {
                spotlightManager.handler.sendEmptyMessageDelayed(1, 2000L);
            }
        }
    }

    /**
     * dialog is cleared, so a second call does nothing.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Order matters: the old dialog is dismissed and its pending messages dropped before a new
     * layout and dialog are built, so old timers cannot move the new run on.
     */
    public final void show() {
        this.running = true;
        dismiss();
        this.handler.removeCallbacksAndMessages(null);
        this.layout = new SpotlightLayout(this.context);
        Dialog dialog = new Dialog(this.context, R.style.DialogTheme);
        this.dialog = dialog;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.backgroundColor));
        // Back and outside touches do not close it; only dismiss() does.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        // Lays out under a translucent status bar over the whole screen, matching the full-size
        // window set below.
        this.dialog.getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        this.dialog.setContentView(this.layout);
        this.dialog.getWindow().setLayout(-1, -1);
        WindowHelper.configure(this.dialog.getWindow());
        this.dialog.setOnDismissListener(new SpotlightDismissListener(this));
        this.dialog.show();
        // ShowNextStepTask is posted through the first highlighted view found in the queue, or on the
        // handler when no config has views.
        Iterator it = this.queue.iterator();
        View view = null;
        while (it.hasNext()) {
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
            view.post(taskRunner);
        } else {
            this.handler.post(taskRunner);
        }
    }
}
