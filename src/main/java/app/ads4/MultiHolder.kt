/*
 * Depending on the integer kind chosen at construction, one class acts as any of several unrelated
 * helpers: a view binding, a grouped LRU map and attribute-keyed bitmap pool strategy, decoder
 * registry buckets, a write-lock table, data-fetch callbacks for a source generator, ad-network
 * initialization and reward listeners, billing log and receiver handling, and an encoder wrapper.
 * All state sits in two untyped slots, target and delegate, whose meaning is fixed by the
 * constructor used. Each method casts those slots to the types its own role expects, so calling a
 * method meant for another role can throw a ClassCastException. The kind 14 pool strategy builds a
 * kind 15 instance as its delegate and routes put, get and removeLast through it. That kind 15
 * instance keeps a linked list whose sentinel head is in target and a key-to-entry map in
 * delegate.
 */
package app.ads4

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.accurate.weather.forecast.weather.live.R
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdOptions
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxReward
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bumptech.glide.load.EncodeStrategy
import com.facebook.l_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzio
import com.google.android.gms.internal.play_billing.zziu
import com.google.android.gms.internal.play_billing.zziv
import com.mbridge.msdk.foundation.same.net.Aa
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.SDKInitStatusListener

import image.codec.ImageHeaderParser
import image.codec.ImageParser
import image.codec.Options
import image.codec.ResourceEncoder

import billing.BillingLogSender
import billing.BillingReceiver

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.h_2

import app.animation.KeyframeValueFactory

import engine.Resource
import engine.SourceGenerator

import bitmappool.ArrayPool
import bitmappool.AttributeKey
import bitmappool.BitmapPool
import bitmappool.LinkedEntry
import bitmappool.LruPoolStrategy
import bitmappool.Poolable

import modelloader.LoadData

import resource.BitmapResource
import resource.DrawableResource
import resource.WeatherDaoImpl

import decoder.HeaderDecodedListener
import diskcache.WriteLock
import guard.Guards
import mediation.InitListener
import mediation.MediationManager
import pool.MultiPool
import registry.DecoderEntry
import rewarded.RewardedEventForwarder
import rewarded.RewardedRenderer
import task.TaskCallable
import util.BufferUtil
import util.ExceptionHoldingStream
import util.ImageUtil
import util.MultiClassKey

class MultiHolder : ViewBinding,
    AppsFlyerRequestListener,
    ImageParser,
    com.bumptech.glide.load.data.d,
    LruPoolStrategy,
    ResourceEncoder,
    WeatherDaoImpl,
    InitListener,
    SDKInitStatusListener,
    RewardItem {

    // Selects which of its roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * First role-dependent slot, for example the list head for kind 15, a Context for kind 6, the
     * lock map for kind 16, or the RewardInfo read by getAmount and getType.
     */
    @JvmField
    var target: Any? = null
    /**
     * Second role-dependent slot, for example the key map for kind 15, the lock-wrapper pool for
     * kind 16, or the BillingReceiver for kind 6.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets all three fields directly, with kind given first.
     */
    constructor(kind: Int, target: Any?, delegate: Any?) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    /**
     * Only sets kind 3; the argument is ignored and both slots stay null.
     */
    constructor(owner: Any?) {
        kind = 3
    }

    /**
     * Same fields as the first constructor but in reverse order, so callers must pass delegate
     * before target.
     */
    constructor(delegate: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.target = target
    }

    /**
     * Fills both slots with fresh containers that suit the kind: 16 gives the lock map and lock
     * pool used by releaseLock, 23 gives the name list and bucket map used by getOrCreateKeyList,
     * and 22 gives the ArrayMap used by putEntryList.
     */
    constructor(kind: Int) {
        // Clearing target first means kind 29, whose branch is empty, ends with both slots null.
        target = null
        this.kind = kind
        when (kind) {
            14 -> {
                target = KeyframeValueFactory(0)
                // The kind 15 delegate is the grouped map that put, get and removeLast forward to.
                delegate = MultiHolder(15)
            }

            16 -> {
                target = HashMap<Any, Any>()
                delegate = MultiPool(8)
            }

            22 -> {
                target = AtomicReference<Any>()
                delegate = ArrayMap<Any, Any>()
            }

            23 -> {
                target = ArrayList<Any>()
                delegate = HashMap<Any, Any>()
            }

            15 -> {
                // This entry is the sentinel head that putLruEntry, removeLastFromLru,
                // evictLeastRecent and toString walk from and stop at.
                target = LinkedEntry(null)
                delegate = HashMap<Any, Any>()
            }

            29 -> {
            }

            else -> {
                target = HashMap<Any, Any>()
                delegate = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 24 stores a one-count latch in delegate and then submits a FutureTask wrapping this
     * instance and the request to the executor returned by l_2.d().
     */
    constructor(request: com.facebook.k_2) {
        kind = 24
        // The latch is assigned before the task is submitted with this, so it is already in place
        // whenever that task reads the instance.
        delegate = CountDownLatch(1)
        l_2.d().execute(FutureTask(TaskCallable(2, this, request)))
    }

    /**
     * Kind 6 keeps the Context in target and a BillingReceiver built around this instance in
     * delegate, which registerPurchaseReceiver relies on.
     */
    constructor(context: Context, pool: MultiPool, holder: MultiHolder) {
        kind = 6
        target = context
        delegate = BillingReceiver(this, pool, holder)
    }

    constructor(adapter: MaxReward) {
        kind = 0
        delegate = adapter
    }

    constructor(adapter: RewardItem) {
        kind = 0
        target = adapter
    }

    /**
     * Kind 4 keeps the client data in target, and both logging methods attach it to every event
     * they send through the BillingLogSender.
     */
    constructor(context: Context, client: zzio) {
        kind = 4
        delegate = BillingLogSender(context)
        target = client
    }

    /**
     * The name list in target keeps the order in which names were first seen, and a repeated name
     * is not added twice. The returned bucket is the live list stored in the map, so callers add
     * entries to it directly. Synchronizing on this shares one monitor with getResourceClasses.
     */
    @Synchronized
    fun getOrCreateKeyList(name: String): List<Any> {
        val list = target as MutableList<String?>
        if (!list.contains(name)) {
            list.add(name)
        }
        val keys = delegate as MutableMap<String, List<Any>>
        var entryList = keys[name]
        if (entryList == null) {
            entryList = arrayListOf()
            keys[name] = entryList
        }
        return entryList
    }

    /**
     * Walks the names in first-registration order, so results follow that order. An entry matches
     * when its data class is a supertype of dataClass and its resource class is a subtype of
     * resourceClass. For example, an InputStream-to-Bitmap entry queried with FileInputStream and
     * Object adds Bitmap once, and a later entry with the same resource class is skipped by the
     * contains check.
     */
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any> {
        val list = ArrayList<Any>()
        val keys = delegate as Map<String, List<DecoderEntry>>
        for (name in target as List<String>) {
            // Names that have no bucket yet are skipped rather than treated as an error.
            val entries = keys[name] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Without a pool, a new array of exactly size bytes is returned; otherwise the request goes to
     * the ArrayPool.
     */
    fun allocateBytes(size: Int): ByteArray? {
        val pool = delegate as ArrayPool?
        if (pool == null) {
            return ByteArray(size)
        }
        return pool.get(ByteArray::class.java, size) as ByteArray?
    }

    override fun onInitializeSuccess() {
        when (kind) {
            // Kind 25 only reports the network's initialization to the mediation callback.
            25 -> {
                (target as InitializationCompleteCallback).onInitializationSucceeded()
                return
            }

            else -> {
                // Any other kind treats target as a zone id; TextUtils.isEmpty is true for both
                // null and an empty string, and either one fails the load with error 101.
                val zoneId = target as String?
                if (TextUtils.isEmpty(zoneId)) {
                    val error: AdError = AdColonyMediationAdapter.createAdapterError(101, "Missing or invalid Zone ID.")

                    Log.e(AdColonyMediationAdapter.TAG, error.message)
                    (delegate as RewardedRenderer).loadCallback.onFailure(error)
                } else {
                    MediationManager.getInstance()
                    val adConfiguration: MediationRewardedAdConfiguration =
                        (delegate as RewardedRenderer).adConfiguration
                    val requestOptions: AdColonyAdOptions = MediationManager.buildAdOptions(adConfiguration)

                    // The shared forwarder becomes the reward listener before any request, so
                    // reward events for this zone have somewhere to go.
                    AdColony.setRewardListener(RewardedEventForwarder.getInstance())

                    RewardedEventForwarder.getInstance()
                    // The forwarder's map holds the renderer only weakly under its zone id, so
                    // this entry does not keep the renderer reachable.
                    RewardedEventForwarder.listeners.put(zoneId, WeakReference(delegate as RewardedRenderer))

                    AdColony.requestInterstitial(zoneId, RewardedEventForwarder.getInstance(), requestOptions)
                }
                return
            }
        }
    }

    /**
     * Builds a key from the bitmap's width, height and config and files the bitmap under it, so
     * bitmaps whose keys compare equal share one entry's value list.
     */
    override fun put(bitmap: Bitmap) {
        val key = (target as KeyframeValueFactory)
            .obtain() as AttributeKey

        key.width = bitmap.width
        key.height = bitmap.height
        key.config = bitmap.config

        (delegate as MultiHolder).putLruEntry(key, bitmap)
    }

    /**
     * Builds a probe key the same way. The lookup marks that key as most recent and returns the
     * bitmap added last under it, or null when none is stored.
     */
    override fun get(
        width: Int,
        height: Int,
        config: Bitmap.Config?
    ): Bitmap? {
        val key = (target as KeyframeValueFactory)
            .obtain() as AttributeKey
        key.width = width
        key.height = height
        key.config = config
        return (delegate as MultiHolder).removeLastFromLru(key) as Bitmap?
    }

    /**
     * Failure callback for one load. It reports only while the generator's current loadData is
     * this exact object, so a late failure from a load that has since been replaced is dropped.
     */
    override fun d(e: Exception) {
        val source = (delegate as SourceGenerator)
        val current = source.loadData
        if (current != null && current === (target as LoadData?)) {
            val callback = source.callback
            val originalKey = source.originalKey
            val loadData = target as LoadData

            val fetcher = loadData.fetcher

            callback.onDataFetcherFailed(
                originalKey,
                e,
                fetcher, fetcher.c()
            )
        }
    }

    /**
     * Kind 9 reads the orientation from a ByteBuffer, and any other kind reads it from an
     * InputStream. The finally blocks put the source back to its start even when parsing throws,
     * so a later parser can read it again. For the stream, reset only returns to the start if a
     * mark was set earlier.
     */
    @Throws(IOException::class)
    override fun getOrientation(parser: ImageHeaderParser): Int {
        return when (kind) {
            9 -> try {
                parser.getBufferOrientation(target as ByteBuffer?, delegate as ArrayPool?)
            } finally {
                BufferUtil.rewind(target as ByteBuffer?)
            }

            else -> try {
                parser.getStreamOrientation(target as InputStream?, delegate as ArrayPool?)
            } finally {
                (target as InputStream).reset()
            }
        }
    }

    /**
     * If the wrapped stream captured an exception during decoding, any partly decoded bitmap goes
     * back to the pool before the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(bitmap: Bitmap?, bitmapPool: BitmapPool) {
        val exception = (delegate as ExceptionHoldingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Kind 25 passes the error text to the mediation callback; any other kind logs it and fails
     * the pending rewarded load.
     */
    override fun onInitializeFailed(error: AdError) {
        when (kind) {
            25 -> {
                (target as InitializationCompleteCallback).onInitializationFailed(error.toString())
                return
            }

            else -> {
                Log.w(AdColonyMediationAdapter.TAG, error.message)
                (delegate as RewardedRenderer).loadCallback.onFailure(error)
                return
            }
        }
    }

    /**
     * The reward amount arrives as a string. A value such as "10" gives 10, while "ten", null or
     * any other parse failure is logged and gives 0.
     */
    override fun getAmount(): Int {
        var amount = 0
        try {
            amount = Integer.parseInt((target as RewardInfo).rewardAmount)
        } catch (t: Exception) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", t)
        }
        return amount
    }

    /**
     * Kind 1 roots at a ShimmerFrameLayout and kind 7 (bindDrive) at a LinearLayout; every other
     * kind, including 8 from bindLoading, is cast to CardView.
     */
    override fun getRoot(): View = when (kind) {
        1 -> target as ShimmerFrameLayout
        7 -> target as LinearLayout
        else -> target as CardView
    }

    override fun getType(): String {
        return (target as RewardInfo).rewardName
    }

    /**
     * Both log methods share describeBitmap, so a stored bitmap and a requested size print in the
     * same form.
     */
    override fun logBitmap(bitmap: Bitmap): String {
        return describeBitmap(bitmap.width, bitmap.height, bitmap.config)
    }

    override fun logAttributes(width: Int, height: Int, config: Bitmap.Config?): String {
        return describeBitmap(width, height, config)
    }

    /**
     * Ready callback with the same identity check as d. Non-null data whose fetcher source the
     * disk cache strategy allows is parked on the generator and the job is rescheduled so it gets
     * cached first. Null data, or data that may not be cached, goes straight to onDataFetcherReady
     * together with the source key and the original key.
     */
    override fun j(data: Any?) {
        val source = (delegate as SourceGenerator)
        val current = source.loadData
        if (current != null && current === (target as LoadData?)) {
            val loadData = target as LoadData
            val diskCacheStrategy = source.helper.diskCacheStrategy
            if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.c())) {
                source.dataToCache = data
                source.callback.reschedule()
            } else {
                val callback = source.callback
                val sourceKey = loadData.sourceKey
                val fetcher = loadData.fetcher
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.c(), source.originalKey)
            }
        }
    }

    override fun getSize(bitmap: Bitmap): Int {
        return ImageUtil.getBitmapByteSize(bitmap)
    }

    override fun onObtainBounds() {
        val stream = target as com.bumptech.glide.load.resource.bitmap.a_2
        // Locks on the stream object itself, so this update is ordered with any other code that
        // synchronizes on that stream.
        synchronized(stream) {
            stream.c = stream.a.size
        }
    }

    override fun onInitFail(msg: String?) {
        // Mintegral initialization failures are wrapped with code 105 before the message is handed
        // to the mediation callback.
        val error: AdError = h_2.c(105, msg)
        (target as InitializationCompleteCallback).onInitializationFailed(error.message)
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    override fun onInitSuccess() {
        try {
            val aa = Aa()
            val method: Method = Aa::class.java.getDeclaredMethod("b", *arrayOf<Class<*>>(String::class.java))
            method.isAccessible = true
            method.invoke(aa, "Y+H6DFttYrPQYcIBiQKwJQKQYrN=")
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Only logs the revenue-tracking result, tagged with the content id held in target.
     */
    override fun onError(code: Int, message: String?) {
        Log.i("AcmeAppsflyer", "onTrackRevenuePurchase contentId:${target as String?}" + " error: $message")
    }

    override fun onSuccess() {
        Log.i("AcmeAppsflyer", "onTrackRevenuePurchase contentId:${target as String?}" + " success ")
    }

    fun putEntryList(
        actionClass: Class<*>,
        callbackClass: Class<*>,
        resultClass: Class<*>,
        list: List<*>
    ) {
        // Stores the list under a key built from the three classes while locking the map. Putting
        // under a key equal to an existing one replaces its list.
        val map = delegate as ArrayMap<MultiClassKey, List<*>>
        synchronized(map) {
            map.put(
                MultiClassKey(actionClass, callbackClass, resultClass),
                list
            )
        }
    }

    // Adds the value to the entry for the key; a new entry is linked in at the tail.
    fun putLruEntry(key: Poolable, value: Any?) {
        // Looks up the entry through the map, so the key's equality decides grouping.
        val map = delegate as MutableMap<Poolable, LinkedEntry>
        var lruEntry = map[key]
        if (lruEntry == null) {
            lruEntry = LinkedEntry(key)
            // A new entry is first cut out of its own links, then spliced in just before the head,
            // which is the least recently used end. With head, A and B in the list, a new C gets
            // prev B and next head, and then head.prev and B.next point to C. The splice must run
            // in this order because the last step reaches B through C's prev.
            val entry = lruEntry.prev
            entry.next = lruEntry.next
            lruEntry.next.prev = entry
            val head = target as LinkedEntry
            lruEntry.prev = head.prev
            lruEntry.next = head
            head.prev = lruEntry
            lruEntry.prev.next = lruEntry
            map[key] = lruEntry
        } else {
            // When an equal key is already stored, the caller's key is handed back through offer
            // and the stored one is kept.
            key.offer()
        }
        // The value list is created on the first add, so other readers treat a null list as size
        // 0.
        if (lruEntry.values == null) {
            lruEntry.values = ArrayList<Any?>()
        }
        lruEntry.values.add(value)
    }

    fun registerPurchaseReceiver() {
        val intentFilter: IntentFilter =
            IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        (target as Context).getApplicationContext().getPackageName()
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")

        val receiver = (delegate as BillingReceiver)
        val context = target as Context
        synchronized(receiver) {
            if (!receiver.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    com.mbridge.msdk.playercommon.exoplayer2.util.a_2.n(
                        context,
                        receiver.owner.delegate as BillingReceiver?,
                        intentFilter
                    )
                } else {
                    (receiver.owner.target as Context).getApplicationContext().getPackageName()
                    context.registerReceiver(receiver.owner.delegate as BillingReceiver?, intentFilter)
                }
                receiver.registered = true
            }
        }
    }

    /**
     * Under this instance's monitor, the wrapper's count of interested threads is lowered by one.
     * A count below 1 throws IllegalStateException. Going from 2 to 1 keeps the entry, while going
     * from 1 to 0 removes it from the map and returns it to the pool, after checking that the
     * removed object is the same wrapper. The write lock itself is released only after leaving the
     * monitor.
     */
    fun releaseLock(safeKey: String) {
        val lockWrapper: WriteLock
        synchronized(this) {
            val locks = target as MutableMap<String, Any?>
            val found = locks[safeKey]
            Guards.checkNotNull(found)
            lockWrapper = found as WriteLock
            val interestedThreads: Int = lockWrapper.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockWrapper.interestedThreads)
            }
            lockWrapper.interestedThreads = interestedThreads - 1

            if (lockWrapper.interestedThreads == 0) {
                val removed: WriteLock =
                    locks.remove(safeKey) as WriteLock
                if (removed == lockWrapper) {
                    (delegate as MultiPool).offer(removed)
                } else {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + lockWrapper + ", but actually removed: " + removed + ", safeKey: " + safeKey)
                }
            }
        }

        lockWrapper.lock.unlock()
    }

    // Moves the entry for the key to the head and takes its last value.
    fun removeLastFromLru(key: Poolable): Any? {
        // A key that is not yet stored gets a new, empty entry. It is still moved to the front, so
        // it returns null now, and evictLeastRecent drops it later.
        val map = delegate as MutableMap<Poolable, LinkedEntry>
        var lruEntry = map[key]
        if (lruEntry == null) {
            lruEntry = LinkedEntry(key)
            map[key] = lruEntry
        } else {
            key.offer()
        }
        // Unlinks the entry, then inserts it right after the head, marking it most recently used.
        // Its next has to be read from head.next before the two neighbours are rewired.
        val entry = lruEntry.prev
        entry.next = lruEntry.next
        lruEntry.next.prev = entry

        lruEntry.prev = target as LinkedEntry
        lruEntry.next = lruEntry.prev.next
        lruEntry.next.prev = lruEntry
        lruEntry.prev.next = lruEntry
        val values = lruEntry.values
        // Values come off the end of the list, so the latest one added is returned first: with
        // [b1, b2] this returns b2 and leaves [b1].
        val size = if (values != null) values.size else 0
        return if (size > 0) lruEntry.values.removeAt(size - 1) else null
    }

    /**
     * Bitmap eviction is delegated to the grouped map's least-recent walk.
     */
    override fun removeLast(): Bitmap? {
        return (delegate as MultiHolder).evictLeastRecent() as Bitmap?
    }

    // Walks from the tail, dropping emptied entries, until a value can be taken.
    fun evictLeastRecent(): Any? {
        // Starts at head.prev, the least recently used entry, and moves toward the head.
        var entry: LinkedEntry = (target as LinkedEntry).prev
        while (!entry.equals(target as LinkedEntry)) {
            val values = entry.values
            val size = if (values != null) values.size else 0
            val removed = if (size > 0) entry.values.removeAt(size - 1) else null
            if (removed != null) {
                return removed
            }

            // An empty entry is unlinked, removed from the map, and its key is handed back through
            // offer. Its own prev link is left unchanged, so the walk can still step to the
            // previous entry.
            val prev = entry.prev
            prev.next = entry.next
            entry.next.prev = prev
            (delegate as MutableMap<Any?, Any?>).remove(entry.key)
            (entry.key as Poolable).offer()
            entry = entry.prev
        }

        // Reaching the head again means no entry holds a value.
        return null
    }

    /**
     * A null result logs nothing. The event gets the client data when present plus the result, and
     * any throwable while building or sending it is swallowed with a fixed message, so logging
     * cannot break the billing flow.
     */
    fun logBillingEvent(billingResult: zzic?) {
        if (billingResult == null) {
            return
        }
        try {
            val billingLoggingData: zziu = zziv.zzv()
            val event = target as zzio?
            if (event != null) {
                billingLoggingData.zzk(event)
            }
            billingLoggingData.zzj(billingResult)
            (delegate as BillingLogSender).log(
                billingLoggingData.zzc() as zziv
            )
        } catch (t: Throwable) {
            zzb.zzk("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Same as logBillingEvent, but it records the purchase list instead of a billing result.
     */
    fun logPurchaseEvent(purchases: zzhy?) {
        if (purchases == null) {
            return
        }
        try {
            val billingLoggingData: zziu = zziv.zzv()
            val event = target as zzio?
            if (event != null) {
                billingLoggingData.zzk(event)
            }
            billingLoggingData.zzi(purchases)
            (delegate as BillingLogSender).log(
                billingLoggingData.zzc() as zziv
            )
        } catch (t: Throwable) {
            zzb.zzk("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Whatever strategy the wrapped encoder reports is used unchanged.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (delegate as ResourceEncoder).getEncodeStrategy(options)
    }

    /**
     * Takes the bitmap out of a BitmapDrawable resource and wraps it as a BitmapResource with the
     * pool from target, so the wrapped bitmap encoder can write it. A resource holding any other
     * drawable type fails the cast.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val resource = data as Resource
        val bitmap = (resource.get() as BitmapDrawable).bitmap

        return (delegate as ResourceEncoder).encode(
            BitmapResource(bitmap, target as BitmapPool?),
            file,
            options
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 14 prints a label followed by its kind 15 delegate's listing.
            14 -> {
                val builder: StringBuilder = StringBuilder("AttributeStrategy:\n  ")
                builder.append(delegate as MultiHolder?)
                builder.toString()
            }
            // Kind 15 walks from head.next back to the head and prints each key with its value
            // count. The flag records whether anything was appended, so the trailing ", " is cut
            // only then. Two entries print as "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty
            // map prints "GroupedLinkedMap(  )".
            15 -> {
                val builder: StringBuilder = StringBuilder("GroupedLinkedMap( ")
                var first: Boolean = false
                val head: LinkedEntry = (target as LinkedEntry)
                var current: LinkedEntry = head.next
                while (!current.equals(target)) {
                    first = true
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(if (current.values != null) current.values.size else 0)
                    builder.append("}, ")
                    current = current.next
                }
                if (first) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )")
                builder.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Binds a layout whose root is a LinearLayout holding txtDrive. A missing child throws
         * NullPointerException naming the resource, and success returns a kind 7 holder with the
         * root in target and the TextView in delegate.
         */
        @JvmStatic
        fun bindDrive(view: View): MultiHolder {
            val txtDrive = ViewBindings.findChildViewById<TextView>(view, R.id.txtDrive)
            if (txtDrive == null) {
                val resourceName = view.resources.getResourceName(R.id.txtDrive)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return MultiHolder(7, view as LinearLayout, txtDrive)
        }

        /**
         * Same pattern as bindDrive for a CardView root holding lavLoading, returning kind 8.
         */
        @JvmStatic
        fun bindLoading(view: View): MultiHolder {
            val lavLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lavLoading)
            if (lavLoading == null) {
                val resourceName = view.resources.getResourceName(R.id.lavLoading)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return MultiHolder(8, view as CardView, lavLoading)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options
        ): DrawableResource {
            // The header listener receives the requested width, height and options before
            // decoding. Any result that is not an AnimatedImageDrawable is rejected with an
            // IOException.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }

        /**
         * Formats width, height and config, for example 100, 50 and ARGB_8888 as "[100x50],
         * ARGB_8888". A null config appends "null".
         */
        @JvmStatic
        fun describeBitmap(
            width: Int,
            height: Int,
            config: Bitmap.Config?
        ): String {
            val builder = StringBuilder()
            builder.append("[").append(width).append("x").append(height).append("], ")
                .append(config)
            return builder.toString()
        }
    }
}
