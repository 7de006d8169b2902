/*
 * Small UI helpers: a dp-to-pixel conversion fixed at 4 dp, HTML parsing that picks the
 * Html.fromHtml overload the API level supports, and a smooth scroll that snaps the target item to
 * the start of a RecyclerView.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiUtils {
    public static final int dpToPx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is COMPLEX_UNIT_DIP, so at a density of 2.5 the result is 10 pixels. The int cast
        // truncates toward zero.
        return (int) TypedValue.applyDimension(1, (float) 4, displayMetrics);
    }

    public static final Spanned fromHtmlCompat(String $this$fromHtmlCompat) {
        Intrinsics.checkNotNullParameter($this$fromHtmlCompat, "<this>");
        // Below API 24 the overload that takes flags does not exist, so the one-argument form is
        // used.
        if (Build.VERSION.SDK_INT < 24) {
            Spanned spanned = Html.fromHtml($this$fromHtmlCompat);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n        Html.fromHtml(this)\n    }");
            return spanned;
        }
        Spanned compactSpanned = Html.fromHtml($this$fromHtmlCompat, Html.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(compactSpanned, "{\n        Html.fromHtml(\u2026_HTML_MODE_COMPACT)\n    }");
        return compactSpanned;
    }

    public static final void smoothScrollToPosition(RecyclerView $this$smoothScrollToPosition, int position) {
        Context context = $this$smoothScrollToPosition.getContext();
        RecyclerView.SmoothScroller smoothScroller = new SnapScroller(-1, context);
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = $this$smoothScrollToPosition.getLayoutManager();
        // With no layout manager attached, nothing scrolls.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
