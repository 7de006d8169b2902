/*
 * Broadcast receiver that turns a widget_action extra into one of three callbacks, each given the
 * receiving Context and a widget id read from an action-specific extra. Intents with no extras, no
 * action, or an unrecognised action are ignored.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function2;

public final class WidgetActionReceiver extends BroadcastReceiver {

    /**
     * Runs for widget_added and receives the id stored under widget_add_id, not widget_added_id.
     */
    public final Function2<Context, Integer, kotlin.Unit> onAddedCallback;

    public final Function2<Context, Integer, kotlin.Unit> onDeletedCallback;

    public final Function2<Context, Integer, kotlin.Unit> onUpdatedCallback;

    public WidgetActionReceiver(Function2<Context, Integer, kotlin.Unit> onAddedCallback, Function2<Context, Integer, kotlin.Unit> onDeletedCallback, Function2<Context, Integer, kotlin.Unit> onUpdatedCallback) {
        this.onAddedCallback = onAddedCallback;
        this.onDeletedCallback = onDeletedCallback;
        this.onUpdatedCallback = onUpdatedCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The bundle is read again in each branch, so this null check also covers those later
        // getExtras() calls.
        if (intent != null && intent.getExtras() != null) {
            BaseBundle extras = intent.getExtras();
            String string = extras.getString("widget_action");
            if (string != null) {
                // The hash selects a candidate case and equals confirms it, so another string with
                // the same hash falls through to return without calling anything.
                switch (string.hashCode()) {
                    case -909025856:
                        if (string.equals("widget_updated")) {
                            BaseBundle extras2 = intent.getExtras();
                            // getInt yields 0 when the id key is missing, so a broadcast without
                            // an id still invokes the callback with widget id 0.
                            Integer valueOf = Integer.valueOf(extras2.getInt("widget_updated_id"));
                            this.onUpdatedCallback.invoke(context, valueOf);
                            return;
                        }
                        return;
                    case 875867422:
                        if (string.equals("widget_deleted")) {
                            BaseBundle extras3 = intent.getExtras();
                            Integer valueOf2 = Integer.valueOf(extras3.getInt("widget_deleted_id"));
                            this.onDeletedCallback.invoke(context, valueOf2);
                            return;
                        }
                        return;
                    case 1432738629:
                        if (string.equals("widget_added")) {
                            BaseBundle extras4 = intent.getExtras();
                            // The key is widget_add_id, so a sender must use that exact spelling
                            // for additions.
                            Integer valueOf3 = Integer.valueOf(extras4.getInt("widget_add_id"));
                            this.onAddedCallback.invoke(context, valueOf3);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
