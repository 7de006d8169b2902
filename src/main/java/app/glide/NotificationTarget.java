/*
 * Loads a bitmap into an ImageView inside a notification's RemoteViews and reposts the
 * notification so the change shows. SizedTarget's fixed original size means Glide never waits for
 * layout. A load start reposts with a null bitmap, which clears the old image; a ready resource is
 * cast to Bitmap.
 */
package app.glide;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.util.Preconditions;

public final class NotificationTarget extends SizedTarget {

    public final Context context;
    public final int notificationId, viewId;
    public final Notification notification;
    public final RemoteViews remoteViews;

    public NotificationTarget(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        this.context = context;
        this.notification = notification;
        if (remoteViews == null) {
            throw new NullPointerException("RemoteViews object can not be null!");
        } else {
            this.remoteViews = remoteViews;
            this.viewId = viewId;
            this.notificationId = notificationId;
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        updateNotificationImage((Bitmap) resource);
    }

    public final void updateNotificationImage(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
        // "notification" is the NotificationManager service name; checkNotNull throws if the
        // service is unavailable.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        Preconditions.checkNotNull(notificationManager);

        // Reposting with the same null tag and id updates the existing notification instead of
        // adding a new one.
        notificationManager.notify(null, notificationId, notification);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        updateNotificationImage(null);
    }
}
