/*
 * Builds and shows two-step spotlight tooltips anchored to a TextView. Each show method sets the
 * static isShowing flag and creates a SpotlightManager with a dark overlay. It then builds a
 * content step above the anchor with a rounded background and 15dp offsets, plus a footer step
 * from createFooter below the anchor. Both steps are queued as one SpotlightConfig before show is
 * called. The two show methods differ in layout, content text, footer label and the mode number
 * given to DismissListener and ClickListener: 1 for the 16d tooltip, 0 for the 48h one. isShowing
 * is only ever set to true in this file.
 */
package com.elrino.weatherapero.utils.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.accurate.weather.forecast.weather.live.R;
import app.callbacks.MaxAdCallback;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import spotlight.ClickListener;
import spotlight.DismissListener;
import spotlight.SpotlightConfig;
import spotlight.SpotlightManager;
import spotlight.SpotlightStep;

public abstract class ToolTipManager {
    public static boolean isShowing;

    /**
     * Builds the footer step whose button advances the spotlight. showGetStarted picks the label:
     * true gives the get_started string, false gives got_it.
     */
    public static SpotlightStep createFooter(SpotlightManager manager, Function0<Unit> handleClickNext, boolean showGetStarted, TextView anchorView) {
        Context context = manager.context;
        // With attachToRoot false, manager.layout only supplies layout params and the footer is
        // not added to it here.
        View footerView = LayoutInflater.from(context).inflate(R.layout.layout_tooltip_footer, manager.layout, false);
        TextView txtView = (TextView) footerView.findViewById(R.id.txtContinue);
        if (showGetStarted) {
            Context context2 = footerView.getContext();
            txtView.setText(context2.getString( R.string.get_started));
        } else {
            Context context3 = footerView.getContext();
            txtView.setText(context3.getString( R.string.got_it));
        }
        // The show methods pass a handler built around their own manager, so a footer click acts
        // on the spotlight that contains it.
        txtView.setOnClickListener(v -> handleClickNext.invoke());
        Context context1 = footerView.getContext();
        // Placed at BOTTOM of the anchor. There is no sideways shift, and the vertical offset
        // comes from MaxAdCallback.dpToPx(context, 25).
        SpotlightStep spotlightStep = new SpotlightStep(footerView, Gravity.BOTTOM, anchorView);
        int verticalPx = MaxAdCallback.dpToPx(context1, 25.0f);
        spotlightStep.horizontalOffset = 0;
        spotlightStep.verticalOffset = verticalPx;
        return spotlightStep;
    }

    /**
     * view is the anchor for both steps. onDismiss runs when the spotlight is dismissed, and
     * onContentClick runs when the content step is clicked.
     */
    public static void show16dToolTip(TextView view, Function0<Unit> onDismiss, Function0<Unit> onContentClick) {
        isShowing = true;
        Context context1 = view.getContext();
        SpotlightManager manager = new SpotlightManager(context1);
        // semi-transparent black overlay
        manager.backgroundColor = -1308622848;
        // This handler wraps the same manager that shows the sequence and becomes the footer's
        // click action.
        ToolTipManagerShow16dToolTipHandleClickNext1 handleClickNext = new ToolTipManagerShow16dToolTipHandleClickNext1(manager);
        manager.dismissListener = new DismissListener(onDismiss, 1);
        SpotlightStep[] steps = new SpotlightStep[2];
        Function0<Unit> contentClick = onContentClick;

        Context context = view.getContext();
        View descriptionView = LayoutInflater.from(manager.context).inflate(R.layout.layout_tooltip_content_16d, manager.layout, false);
        TextView textView = (TextView) descriptionView.findViewById(R.id.txtDescription);
        // A TextView only runs a marquee while selected, so the description is marked selected
        // before it is shown.
        textView.setSelected(true);
        SpotlightStep step = new SpotlightStep(descriptionView, Gravity.TOP, view);
        step.background = context.getDrawable( R.drawable.bg_white_stroke_blue_corner_100dp);
        int horizontalPx = MaxAdCallback.dpToPx(context, 15.0f);
        int verticalPx = MaxAdCallback.dpToPx(context, 15.0f);
        step.horizontalOffset = horizontalPx;
        step.verticalOffset = verticalPx;
        // The content click goes through the manager with mode 1, matching the DismissListener
        // above.
        step.clickListener = new ClickListener(contentClick, manager, 1);
        steps[0] = step;
        // true makes the footer read get_started.
        steps[1] = createFooter(manager, handleClickNext, true, view);
        SpotlightConfig loadSequence = new SpotlightConfig(steps);
        // The sequence must be in the queue before show, because show works from manager.queue.
        manager.queue.add(loadSequence);
        manager.show();
    }

    public static void show48hToolTip(TextView view, Function0<Unit> onDismiss, Function0<Unit> onContentClick) {
        isShowing = true;
        Context context1 = view.getContext();
        SpotlightManager manager = new SpotlightManager(context1);
        // semi-transparent black overlay
        manager.backgroundColor = -1308622848;
        ToolTipManagerShow48hToolTipHandleClickNext1 handleClickNext = new ToolTipManagerShow48hToolTipHandleClickNext1(manager);
        // Mode 0 here, where the 16d variant uses 1 for both listeners.
        manager.dismissListener = new DismissListener(onDismiss, 0);
        SpotlightStep[] steps = new SpotlightStep[2];
        Context context = view.getContext();
        View contentView = LayoutInflater.from(manager.context).inflate(R.layout.layout_tooltip_content_48h, manager.layout, false);

        TextView txtRealFeelTemp = (TextView) contentView.findViewById(R.id.txtRealFeel);
        TextView txtDescription = (TextView) contentView.findViewById(R.id.txtDescription);

        txtDescription.setSelected(true);
        String string = context.getString( R.string.realfeel);
        // The temperature is fixed text, so the label always reads the localized realfeel word
        // followed by " 20°".
        txtRealFeelTemp.setText(string + " 20°");
        txtRealFeelTemp.setSelected(true);

        SpotlightStep spotlightStep = new SpotlightStep(contentView, Gravity.TOP, view);
        spotlightStep.background = context.getDrawable( R.drawable.bg_white_stroke_blue_corner_100dp);
        int horizontalPx = MaxAdCallback.dpToPx(context, 15.0f);
        int verticalPx = MaxAdCallback.dpToPx(context, 15.0f);
        spotlightStep.horizontalOffset = horizontalPx;
        spotlightStep.verticalOffset = verticalPx;
        spotlightStep.clickListener = new ClickListener(onContentClick, manager, 0);
        steps[0] = spotlightStep;
        // false makes the footer read got_it.
        steps[1] = createFooter(manager, handleClickNext, false, view);
        SpotlightConfig config = new SpotlightConfig(steps);
        manager.queue.add(config);
        manager.show();
    }
}
