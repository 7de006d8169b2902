/*
 * Builds a messaging request Bundle and sends it over Rpc, and the same object also holds state
 * for transport-event, device-state and font-asset use. The five-argument constructor supplies
 * what sendMessage reads, while the no-argument constructor leaves fields null for setters or
 * direct assignment, checked later by buildEvent or buildDeviceState. Every method casts the
 * untyped fields to what its own use expects, so fields set for one use make another throw
 * ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.g_2;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import device.WidgetInjectorFactory;

import firebase.FirebaseApp;

import fonts.FontKey;

import heartbeat.HeartBeatController;
import heartbeat.HeartBeatFlusher;

import installations.AuthToken;
import installations.Installations;
import installations.InstallationsApi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import logging.AssetLogger;

import platform.UserAgentSource;

import app.callbacks.ValueProvider;

import transport.EventData;
import transport.EventPayload;

public final class PayloadBuilder {
    // Each field is shared by the messaging, transport-event, device-state and font-asset uses of this class.
    public Object firebaseApp;
    public Object appInfo;
    public Object rpc;
    public Object heartBeatProvider;
    public Object userAgentProvider;
    public Object installations;

    /**
     * Font-asset setup: firebaseApp gets a FontKey, appInfo and rpc get empty maps, and
     * installations gets the ".ttf" extension. userAgentProvider gets the host view's
     * AssetManager, or null with a warning when the callback is not a View.
     */
    public PayloadBuilder(Drawable.Callback callback) {
        this.firebaseApp = new FontKey();
        this.appInfo = new HashMap();
        this.rpc = new HashMap();
        this.installations = ".ttf";
        this.heartBeatProvider = null;
        if (!(callback instanceof View)) {
            AssetLogger.warn("LottieDrawable must be inside of a view for images to work.");
            this.userAgentProvider = null;
            return;
        }
        this.userAgentProvider = ((View) callback).getContext().getAssets();
    }

    /**
     * Fills the caller's bundle in place, writing sender under both "sender" and "subtype".
     * Tasks.await below blocks and throws IllegalStateException on the main thread, so call this
     * from a background thread.
     */
    public final Task sendMessage(String appId, String sender, Bundle bundle, String scope) {
        bundle.putString("appid", appId);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        bundle.putString("scope", scope);
        FirebaseApp app = (FirebaseApp) this.firebaseApp;
        app.checkNotDeleted();
        bundle.putString("gmp_app_id", app.options.applicationId);
        g_2 appInfo = (g_2) this.appInfo;
        int i2;
        // The version code is looked up only while the stored value is zero, under appInfo's lock.
        // A null package lookup leaves it zero, so "gmsv" goes out as "0" and the next call
        // retries.
        synchronized (appInfo) {
            if (appInfo.c == 0) {
                PackageInfo packageInfo = appInfo.d("com.google.android.gms");
                if (packageInfo != null) {
                    appInfo.c = packageInfo.versionCode;
                }
            }
            i2 = appInfo.c;
        }
        bundle.putString("gmsv", Integer.toString(i2));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((g_2) this.appInfo).a());
        bundle.putString("app_ver_name", ((g_2) this.appInfo).b());
        app = (FirebaseApp) this.firebaseApp;
        app.checkNotDeleted();
        String str = app.name;
        String str2 = "[HASH-ERROR]";
        try {
            // SHA-1 yields 20 bytes, and flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, giving
            // 27 characters with no '=' or line break. If SHA-1 is unavailable, "[HASH-ERROR]" is
            // sent instead.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes());
            str2 = Base64.encodeToString(digest, 11);
        } catch (NoSuchAlgorithmException e) {
        }
        bundle.putString("firebase-app-name-hash", str2);
        // A failed, interrupted or empty token fetch is only logged, so the request still goes out
        // without the installations auth header.
        try {
            String str3 = ((AuthToken) Tasks.await(((Installations) (InstallationsApi) this.installations).getAuthToken())).token;
            if (TextUtils.isEmpty(str3)) {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", str3);
            }
        } catch (ExecutionException | InterruptedException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("cliv", "fcm-22.0.0");
        HeartBeatFlusher heartBeatFlusher = (HeartBeatFlusher) ((ValueProvider) this.heartBeatProvider).get();
        UserAgentSource clientSource = (UserAgentSource) ((ValueProvider) this.userAgentProvider).get();
        // Both client headers are added only when both providers yield a value and the heartbeat
        // code is not NONE.
        if (heartBeatFlusher != null && clientSource != null) {
            HeartBeatInfo$HeartBeat heartBeatCode = ((HeartBeatController) heartBeatFlusher).getHeartBeatCode();
            if (heartBeatCode != HeartBeatInfo$HeartBeat.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartBeatCode.a));
                bundle.putString("Firebase-Client", clientSource.getUserAgent());
            }
        }
        return ((Rpc) this.rpc).send(bundle);
    }

    /**
     * Transport-event use: installations holds the transport name, and setEncodedPayload puts the
     * payload in rpc, both read by buildEvent.
     */
    public final void setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.installations = transportName;
    }

    public final void setEncodedPayload(EventPayload EventData) {
        if (EventData == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.rpc = EventData;
    }

    /**
     * Throws instead of returning null, so putMetadata also fails until appInfo holds a map.
     */
    public final Map getAutoMetadata() {
        Object autoMetadata = this.appInfo;
        if (((Map) autoMetadata) == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        return (Map) autoMetadata;
    }

    /**
     * Collects the name of every unset required property before failing, so one exception lists
     * them all. For example, with only transportName and autoMetadata set, the message is "Missing
     * required properties: encodedPayload eventMillis uptimeMillis". firebaseApp goes through
     * unchecked as an Integer.
     */
    public final EventData buildEvent() {
        String str;
        if (((String) this.installations) == null) {
            str = " transportName";
        } else {
            str = "";
        }
        if (((EventPayload) this.rpc) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.userAgentProvider) == null) {
            str = str + " eventMillis";
        }
        if (((Long) this.heartBeatProvider) == null) {
            str = str + " uptimeMillis";
        }
        if (((Map) this.appInfo) == null) {
            str = str + " autoMetadata";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new EventData((String) this.installations, (Integer) this.firebaseApp, (EventPayload) this.rpc, (Long) this.userAgentProvider, (Long) this.heartBeatProvider, (Map) this.appInfo);
    }

    /**
     * Same pattern for device state: firebaseApp passes unchecked as a Double, and the other five
     * fields are required.
     */
    public final WidgetInjectorFactory buildDeviceState() {
        String str;
        if (((Integer) this.appInfo) == null) {
            str = " batteryVelocity";
        } else {
            str = "";
        }
        if (((Boolean) this.rpc) == null) {
            str = str.concat(" proximityOn");
        }
        if (((Integer) this.userAgentProvider) == null) {
            str = str + " orientation";
        }
        if (((Long) this.heartBeatProvider) == null) {
            str = str + " ramUsed";
        }
        if (((Long) this.installations) == null) {
            str = str + " diskUsed";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new WidgetInjectorFactory((Double) this.firebaseApp, (Integer) this.appInfo, (Boolean) this.rpc, (Integer) this.userAgentProvider, (Long) this.heartBeatProvider, (Long) this.installations);
    }

    public final void putMetadata(String key, String value) {
        getAutoMetadata().put(key, value);
    }

    /**
     * The Rpc is created from the app's application context, so the app must not be deleted when
     * this runs.
     */
    public PayloadBuilder(FirebaseApp firebaseApp, g_2 appInfo, ValueProvider valueProvider, ValueProvider valueProvider2, InstallationsApi installationsApi) {
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        Rpc rpc = new Rpc(context);
        this.firebaseApp = firebaseApp;
        this.appInfo = appInfo;
        this.rpc = rpc;
        this.userAgentProvider = valueProvider;
        this.heartBeatProvider = valueProvider2;
        this.installations = installationsApi;
    }

    public PayloadBuilder() {
    }
}
