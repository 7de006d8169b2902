/*
 * Feeds hand-built RemoteMessage bundles to the messaging service that Robolectric set up, then
 * inspects the shadow NotificationManager. A bundle with gcm.notification title and body keys is
 * read by RemoteMessage as a notification message. It must be posted once on channel_id with that
 * title and text, and the channel must be registered. A bundle carrying only a custom data key
 * must post nothing.
 */
package com.elrino.weatherapero.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import driver.AppClassesTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(AppClassesTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageIsPostedOnItsChannel() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("gcm.notification.title", "Storm tonight");
        bundle.putString("gcm.notification.body", "Heavy rain after 20:00");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        // Exactly one post is expected for one message.
        assertEquals(1, shadow.size());
        Notification notification = shadow.getNotification(0);
        assertEquals("channel_id", notification.getChannelId());
        // The channel must exist too, since on Android O and later a notification posted to an
        // unregistered channel is not shown.
        assertNotNull(manager.getNotificationChannel("channel_id"));
        assertEquals("Storm tonight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Heavy rain after 20:00", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        // No gcm.notification keys are present, so this message carries data only.
        bundle.putString("city", "Hanoi");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Zero posts means the service built no notification from data keys alone.
        assertEquals(0, shadowOf(manager).size());
    }
}
