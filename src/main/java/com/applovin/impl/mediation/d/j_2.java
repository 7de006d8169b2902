/*
 * Runs one of many deferred jobs chosen by an integer id. Each instance holds an id, a target and
 * an argument. run() casts the two objects to the types the matching case expects, then either
 * hands them to a single static helper or runs an inline body. Ids 0 to 17 forward to mediation,
 * privacy, utility and listener helpers. Later ids carry inline bodies for access-token refresh
 * results, app-event batching and flushing, library detection, view and tree indexing, and
 * purchase queries. Any id without its own case falls to the default, which sends one custom app
 * event.
 */
package com.applovin.impl.mediation.d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.RemovedTypeCast;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.impl.sdk.utils.m;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;
import com.facebook.internal.h0_2;
import com.facebook.n_2;
import com.facebook.t_2;
import com.facebook.u_2;
import com.facebook.v_2;

import ig.r_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pg.b0_2;

/**
 * Runs one of several deferred callbacks, selected by {@link #taskId}, on {@link #target} with {@link #argument}.
 */
public final class j_2 implements Runnable {

    /**
     * Second operand of the job. Its runtime type must match the cast in the selected case, for
     * example a Bitmap for id 8, or run() fails with ClassCastException.
     */
    public final Object argument;
    /**
     * Selects the branch in run(). Ids with no case of their own, including any negative value,
     * run the default branch.
     */
    public final int taskId;
    /**
     * First operand, usually the object the job acts on. For id 8 it must be an ImageView, and for
     * id 23 a Context.
     */
    public final Object target;

    /**
     * Stores the three values unchanged. Nothing is checked here, so a mismatched id and operand
     * pair only shows up when run() executes.
     */
    public j_2(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                // Cases 0 to 17 only cast and delegate, so their behaviour lives entirely in the
                // called helpers. The cast types are the contract for anyone creating an instance
                // with those ids.
                switch (taskId) {
            case 0: {
                e.c((e) target, (MaxErrorImpl) argument);
                break;
            }
            case 1: {
                f.i((f) target, (MaxErrorImpl) argument);
                break;
            }
            case 2: {
                com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) target, (Context) argument);
                break;
            }
            case 3: {
                com.applovin.impl.privacy.a.c.h((com.applovin.impl.privacy.a.c) target, (Activity) argument);
                break;
            }
            case 4: {
                com.applovin.impl.sdk.a.b_2.c((com.applovin.impl.sdk.a.b_2) target, (WebView) argument);
                break;
            }
            case 5: {
                com.applovin.impl.sdk.a.b_2.g((com.applovin.impl.sdk.a.b_2) target, (String) argument);
                break;
            }
            case 6: {
                com.applovin.impl.sdk.nativeAd.e.c((com.applovin.impl.sdk.nativeAd.e) target, (AppLovinNativeAdImpl) argument);
                break;
            }
            case 7: {
                com.applovin.impl.sdk.utils.f.a((com.applovin.impl.sdk.utils.f) target, (Runnable) argument);
                break;
            }
            case 8: {
                l_2.b((ImageView) target, (Bitmap) argument);
                break;
            }
            case 9: {
                m.D((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                break;
            }
            case 10: {
                m.j((AppLovinAdClickListener) target, (AppLovinAd) argument);
                break;
            }
            case 11: {
                m.J((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                break;
            }
            case 12: {
                m.B((AppLovinAdDisplayListener) target, (String) argument);
                break;
            }
            case 13: {
                m.P((AppLovinPostbackListener) target, (String) argument);
                break;
            }
            case 14: {
                m.S((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                break;
            }
            case 15: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                break;
            }
            case 16: {
                BigoAdsMediationAdapter.a((AtomicBoolean) target, (Runnable) argument);
                break;
            }
            case 17: {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) target, (AppLovinAd) argument);
                break;
            }
            case 18: {
                com.facebook.h_2 tokenManager = (com.facebook.h_2) target;
                RemovedTypeCast.cast(argument);
                final r_2 managerCompanion = com.facebook.h_2.f;
                ld.b_2.w(tokenManager, "this$0");
                // Only tokenManager.a() is called on the manager. The argument is passed to
                // RemovedTypeCast.cast and is not otherwise used.
                tokenManager.a();
                break;
            }
            case 19: {
                ArrayList callbacks = (ArrayList) target;
                final u_2 requests = (u_2) argument;
                ld.b_2.w(callbacks, "$callbacks");
                ld.b_2.w(requests, "$requests");
                // Delivers each queued response to its callback first, so those callbacks run
                // before any token update below. pair.second is passed to the callback as the
                // response value.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    n_2 callback = (n_2) pair.first;
                    Object value = pair.second;
                    ld.b_2.v(value, "pair.second");
                    callback.a((v_2) value);
                }
                // Every element of requests.d is treated as a token-refresh callback holding the
                // old token, the collected refresh result, the three permission sets and the
                // owning manager. Any other element type would fail the cast.
                for (final t_2 batchCallback : (ArrayList<t_2>) requests.d) {
                    com.facebook.e refreshCallback = (com.facebook.e) batchCallback;
                    final AccessToken accessToken = refreshCallback.b;
                    final com.facebook.g_2 refreshResult = refreshCallback.a;
                    final AtomicBoolean permissionsCallSucceeded = refreshCallback.c;
                    Set<String> permissions = refreshCallback.d;
                    Set<String> declinedPermissions = refreshCallback.e;
                    Set<String> expiredPermissions = refreshCallback.f;
                    ld.b_2.w(refreshResult, "$refreshResult");
                    ld.b_2.w(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    ld.b_2.w(permissions, "$permissions");
                    ld.b_2.w(declinedPermissions, "$declinedPermissions");
                    ld.b_2.w(expiredPermissions, "$expiredPermissions");
                    com.facebook.h_2 tokenManager = refreshCallback.g;
                    ld.b_2.w(tokenManager, "this$0");
                    // The manager's in-progress flag. Every path below, including a thrown error,
                    // sets it back to false so a later refresh can start.
                    final AtomicBoolean tokenRefreshInProgress = tokenManager.d;
                    String tokenString = refreshResult.a;
                    int expiresAt = refreshResult.c;
                    Long dataAccessExpirationTime = (Long) refreshResult.e;
                    String graphDomain = refreshResult.b;
                    try {
                        r_2 managerCompanion = com.facebook.h_2.f;
                        // With no current token there is nothing to update, so only the flag is
                        // cleared.
                        if (managerCompanion.k().c_3 != null) {
                            AccessToken currentToken = managerCompanion.k().c_3;
                            String newGraphDomain = null;
                            // If the current token's user id differs from the one on the token
                            // that started the refresh, the result is dropped. This way a refresh
                            // that completes after a user switch cannot overwrite the new user's
                            // token.
                            if (!ld.b_2.g(currentToken == null ? null : currentToken.i, accessToken.i)) {
                                tokenRefreshInProgress.set(false);
                            } else {
                                // Nothing usable came back: no permissions result, no new token
                                // string and no absolute expiry. The token is left as it is; a
                                // relative lifetime in refreshResult.d alone is not enough to
                                // continue.
                                if (!permissionsCallSucceeded.get() && tokenString == null && expiresAt == 0) {
                                    tokenRefreshInProgress.set(false);
                                } else {
                                    Date expirationTime = accessToken.a;
                                    // An absolute expiry in seconds takes priority; otherwise a
                                    // relative lifetime is added to the current time. The 1000L
                                    // factor makes the product a long, so a value such as
                                    // 2,000,000,000 seconds does not overflow int. Example: c = 0
                                    // and d = 3600 gives now plus 3,600,000 ms. With both zero,
                                    // the old expiry is kept.
                                    if (refreshResult.c != 0) {
                                        expirationTime = new Date(refreshResult.c * 1000L);
                                    } else if (refreshResult.d != 0) {
                                        expirationTime = new Date((refreshResult.d * 1000L) + new Date().getTime());
                                    }
                                    Date newExpirationTime = expirationTime;
                                    Object tokenCompanion = AccessToken.l;
                                    if (tokenString == null) {
                                        tokenString = accessToken.e;
                                    }
                                    String newTokenString = tokenString;
                                    String applicationId = accessToken.h;
                                    String userId = accessToken.i;
                                    // The three permission sets are replaced only when the
                                    // permissions call succeeded. Otherwise the old token's sets
                                    // carry over unchanged.
                                    Set<String> newPermissions = permissionsCallSucceeded.get() ? permissions : accessToken.b;
                                    Set<String> newDeclinedPermissions = permissionsCallSucceeded.get() ? declinedPermissions : accessToken.c;
                                    Set<String> newExpiredPermissions = permissionsCallSucceeded.get() ? expiredPermissions : accessToken.d;
                                    AccessTokenSource accessTokenSource = accessToken.f;
                                    Date lastRefresh = new Date();
                                    // Data-access expiry arrives in seconds and is scaled to
                                    // milliseconds; null keeps the old token's value. The token
                                    // string and graph domain follow the same keep-old-when-null
                                    // rule. Application id, user id and source always come from
                                    // the old token.
                                    Date newDataAccessExpirationTime = dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000) : accessToken.j;
                                    if (graphDomain == null) {
                                        newGraphDomain = accessToken.k;
                                    } else {
                                        newGraphDomain = graphDomain;
                                    }
                                    AccessToken refreshedToken = new AccessToken(newTokenString, applicationId, userId, newPermissions, newDeclinedPermissions, newExpiredPermissions, accessTokenSource, newExpirationTime, lastRefresh, newDataAccessExpirationTime, newGraphDomain);
                                    // Installs the merged token on the shared manager instance.
                                    // The in-progress flag is cleared only after this call
                                    // returns.
                                    managerCompanion.k().c(refreshedToken, true);
                                    tokenRefreshInProgress.set(false);
                                }
                            }
                        } else {
                            tokenRefreshInProgress.set(false);
                        }
                    } catch (Throwable error) {
                        // Clears the flag before rethrowing, so a failed update does not leave
                        // refreshes blocked. The error still escapes run() and skips any remaining
                        // callbacks in the loop.
                        tokenRefreshInProgress.set(false);
                        throw error;
                    }
                }
                break;
            }
            case 21: {
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) target;
                AppEvent appEvent = (AppEvent) argument;
                n9.c eventCollection = com.facebook.appevents.d.a;
                // When a5.a_2.b reports true for the event-queue class, the case does nothing;
                // errors in the body go to a5.a_2.a instead of escaping run(). Cases 22 and 24 to
                // 28 and the default use the same guard pattern with their own classes.
                if (a5.a_2.b(com.facebook.appevents.d.class)) {
                    break;
                }
                try {
                    ld.b_2.w(accessTokenAppIdPair, "$accessTokenAppId");
                    ld.b_2.w(appEvent, "$appEvent");
                    n9.c lockedCollection = com.facebook.appevents.d.a;
                    // The pending collection is shared, so the lookup and append happen under its
                    // lock. If p() returns null for this pair, the event is not stored.
                    synchronized (lockedCollection) {
                        com.facebook.appevents.l_2 eventState = lockedCollection.p(accessTokenAppIdPair);
                        if (eventState != null) {
                            eventState.a(appEvent);
                        }
                    }
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = com.facebook.appevents.g_2.c_3;
                    // Flushes at once when the flush behaviour is not explicit-only and more than
                    // 100 events are pending, for example 101; exactly 100 does not trigger it.
                    // Otherwise a delayed flush may be scheduled.
                    if (s4.c.B() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY && com.facebook.appevents.d.a.n() > 100) {
                        com.facebook.appevents.d.d(FlushReason.EVENT_THRESHOLD);
                    } else if (com.facebook.appevents.d.c_3 == null) {
                        com.facebook.appevents.d.c_3 = com.facebook.appevents.d.b.schedule(com.facebook.appevents.d.d, 15, TimeUnit.SECONDS);
                    }
                } catch (Throwable error) {
                    a5.a_2.a(com.facebook.appevents.d.class, error);
                }
                break;
            }
            case 22: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
                com.facebook.appevents.l_2 appEvents = (com.facebook.appevents.l_2) argument;
                n9.c eventCollection = com.facebook.appevents.d.a;
                if (a5.a_2.b(com.facebook.appevents.d.class)) {
                    break;
                }
                try {
                    ld.b_2.w(accessTokenAppId, "$accessTokenAppId");
                    ld.b_2.w(appEvents, "$appEvents");
                    // Hands the pair and its event state to com.facebook.appevents.e.L; all
                    // handling happens there.
                    com.facebook.appevents.e.L(accessTokenAppId, appEvents);
                } catch (Throwable error) {
                    a5.a_2.a(com.facebook.appevents.d.class, error);
                }
                break;
            }
            case 23: {
                Context context = (Context) target;
                com.facebook.appevents.g_2 logger = (com.facebook.appevents.g_2) argument;
                ld.b_2.w(context, "$context");
                ld.b_2.w(logger, "$logger");
                Bundle params = new Bundle();
                // The class-name and key arrays are parallel, and each index is also the bit
                // position. Reordering or inserting entries therefore changes the stored bitmask
                // and causes one extra initialize log.
                String[] kitClasses = new String[11];
                kitClasses[0] = "com.facebook.core.Core";
                kitClasses[1] = "com.facebook.login.Login";
                kitClasses[2] = "com.facebook.share.Share";
                kitClasses[3] = "com.facebook.places.Places";
                kitClasses[4] = "com.facebook.messenger.Messenger";
                kitClasses[5] = "com.facebook.applinks.AppLinks";
                kitClasses[6] = "com.facebook.marketing.Marketing";
                kitClasses[7] = "com.facebook.gamingservices.GamingServices";
                kitClasses[8] = "com.facebook.all.All";
                kitClasses[9] = "com.android.billingclient.api.BillingClient";
                kitClasses[10] = "com.android.vending.billing.IInAppBillingService";
                String[] kitKeys = new String[11];
                kitKeys[0] = "core_lib_included";
                kitKeys[1] = "login_lib_included";
                kitKeys[2] = "share_lib_included";
                kitKeys[3] = "places_lib_included";
                kitKeys[4] = "messenger_lib_included";
                kitKeys[5] = "applinks_lib_included";
                kitKeys[6] = "marketing_lib_included";
                kitKeys[7] = "gamingservices_lib_included";
                kitKeys[8] = "all_lib_included";
                kitKeys[9] = "billing_client_lib_included";
                kitKeys[10] = "billing_service_lib_included";
                int index = 0;
                int bitmask = 0;
                // One bit per kit class found on the classpath
                do {
                    int next = index + 1;
                    String className = kitClasses[index];
                    String key = kitKeys[index];
                    try {
                        Class.forName(className);
                        params.putInt(key, 1);
                        // Example: if only the classes at indexes 0 and 9 load, bitmask is 1 + 512
                        // = 513, and params holds those two keys set to 1.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    index = next;
                } while (index <= 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The initialize event is logged only when the set of detected libraries differs
                // from the stored one. Because a missing preference reads as 0, an app where none
                // of the listed classes load never logs it.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    // apply() writes to disk asynchronously but updates the in-memory value at
                    // once. A later run with the same bitmask therefore skips the log.
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.f("fb_sdk_initialize", params);
                    break;
                }
                break;
            }
            case 24: {
                View view = (View) target;
                j4.d owner = (j4.d) argument;
                u4.a_2 companion = j4.d.e;
                if (a5.a_2.b(j4.d.class)) {
                    break;
                }
                try {
                    ld.b_2.w(view, "$view");
                    ld.b_2.w(owner, "this$0");
                    // Only text input fields are passed to owner.b; other views are ignored.
                    if (view instanceof EditText) {
                        owner.b(view);
                    }
                } catch (Throwable error) {
                    a5.a_2.a(j4.d.class, error);
                }
                break;
            }
            case 25: {
                String eventName = (String) target;
                Bundle parameters = (Bundle) argument;
                if (a5.a_2.b(l4.c.class)) {
                    break;
                }
                try {
                    ld.b_2.w(eventName, "$eventName");
                    ld.b_2.w(parameters, "$parameters");
                    // Builds a new event logger from com.facebook.l_2.a() with a null second
                    // argument, then logs eventName with the given parameters through d().
                    new com.facebook.appevents.g_2(com.facebook.l_2.a(), null).d(parameters, eventName);
                } catch (Throwable error) {
                    a5.a_2.a(l4.c.class, error);
                }
                break;
            }
            case 26: {
                l4.l_2 indexer = (l4.l_2) target;
                TimerTask indexingTask = (TimerTask) argument;
                String tag = l4.l_2.e;
                if (a5.a_2.b(l4.l_2.class)) {
                    return;
                }
                try {
                    ld.b_2.w(indexer, "this$0");
                    ld.b_2.w(indexingTask, "$indexingTask");
                    try {
                        // A cancelled Timer cannot schedule again, so the old one is cancelled and
                        // a new Timer is created each time.
                        Timer timer = indexer.c;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clearing d_3 drops the remembered hash. The next tree checked in case 27
                        // is then sent even if it matches the last one.
                        indexer.d_3 = null;
                        Timer newTimer = new Timer();
                        // The task runs immediately, then every 1000 ms. A TimerTask can be
                        // scheduled only once, so passing the same indexingTask twice throws
                        // IllegalStateException, which the Exception handler logs under tag
                        // l4.l_2.e.
                        newTimer.scheduleAtFixedRate(indexingTask, 0, 1000);
                        indexer.c = newTimer;
                    } catch (Exception exception) {
                        Log.e(l4.l_2.e, "Error scheduling indexing job", exception);
                    }
                } catch (Throwable error) {
                    a5.a_2.a(l4.l_2.class, error);
                }
                break;
            }
            case 27: {
                String tree = (String) target;
                l4.l_2 indexer = (l4.l_2) argument;
                String tag = l4.l_2.e;
                if (a5.a_2.b(l4.l_2.class)) {
                    return;
                }
                try {
                    ld.b_2.w(tree, "$tree");
                    ld.b_2.w(indexer, "this$0");
                    Charset charset = ng.a_2.a;
                    // The tree string is encoded with charset ng.a_2.a before hashing, so
                    // identical text gives an identical MD5 result from h0_2.t.
                    byte[] bytes = tree.getBytes(charset);
                    ld.b_2.v(bytes, "(this as java.lang.String).getBytes(charset)");
                    String hash = h0_2.t("MD5", bytes);
                    Object tokenCompanion = AccessToken.l;
                    AccessToken token = r_2.j();
                    // The tree is sent only when the hash is null or differs from indexer.d_3; a
                    // tree identical to the remembered one is skipped. indexer.b receives the
                    // request built by l4.j_2.a from the tree, the token from r_2.j() and
                    // com.facebook.l_2.b(), along with the hash.
                    if (!(hash != null && ld.b_2.g(hash, indexer.d_3))) {
                        indexer.b(l4.j_2.a(tree, token, com.facebook.l_2.b()), hash);
                        break;
                    }
                } catch (Throwable error) {
                    a5.a_2.a(l4.l_2.class, error);
                }
                break;
            }
            case 28: {
                final o4.f purchaseManager = (o4.f) target;
                final Runnable queryPurchaseHistoryRunnable = (Runnable) argument;
                r_2 companion = o4.f.s;
                if (a5.a_2.b(o4.f.class)) {
                    return;
                }
                try {
                    ld.b_2.w(purchaseManager, "this$0");
                    ld.b_2.w(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                    // Copies the current queue into a new ArrayList. The copy-on-write set yields
                    // a consistent snapshot even while other threads add entries, and d() receives
                    // that list together with the runnable.
                    final CopyOnWriteArraySet<String> subsPurchaseQueue = purchaseManager.r;
                    purchaseManager.d(new ArrayList(subsPurchaseQueue), queryPurchaseHistoryRunnable);
                    break;
                } catch (Throwable error) {
                    a5.a_2.a(o4.f.class, error);
                    break;
                }
            }
            default: {
                // Reached for every id without its own case. Wraps the single event in a list via
                // b0_2.X and sends it as a custom app event for applicationId.
                String applicationId = (String) this.target;
                AppEvent event = (AppEvent) this.argument;
                s4.b_2 instance = s4.b_2.a;
                if (a5.a_2.b(s4.b_2.class)) {
                    break;
                }
                try {
                    ld.b_2.w(applicationId, "$applicationId");
                    ld.b_2.w(event, "$event");
                    s4.e eventSender = s4.e.a;
                    List events = b0_2.X(event);
                    // The sender has its own guard. If that guard is active, the event is not
                    // sent, and send errors are reported against the sender class rather than the
                    // outer one.
                    if (a5.a_2.b(s4.e.class)) {
                        return;
                    }
                    try {
                        s4.e.a.b(RemoteServiceWrapper$EventType.CUSTOM_APP_EVENTS, applicationId, events);
                    } catch (Throwable sendError) {
                        a5.a_2.a(s4.e.class, sendError);
                    }
                } catch (Throwable error) {
                    a5.a_2.a(s4.b_2.class, error);
                }
                break;
            }
        }
    }
}
