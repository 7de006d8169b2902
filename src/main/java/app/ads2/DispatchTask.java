package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.ads.control.funtion.AdType;
import com.applovin.exoplayer2.h.ad_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import background.BackgroundCall;
import boxes.Box;
import clock.WallClock;
import configstore.ConfigContainer;
import configstore.ConfigStorage;
import cursors.CursorReader;
import encoding.EncodedText;
import eventbuilder.EventBuilder;
import eventstore.EventStoreConfig;
import eventstore.PersistedEvent;
import eventstore.SqliteEventStore;
import eventstore.StoreFunction;
import eventstore.StoreOperation;
import eventstore.TimestampOperation;
import guard.GuardedAction;
import holders.PairHolder;
import mapping.Mapper;
import metrics.DroppedEventEntry;
import metrics.GlobalStats;
import metrics.MetricsReport;
import metrics.MetricsWindow;
import metrics.SourceMetrics;
import metrics.StorageStats;
import priority.PriorityMapping;
import remoteconfig.ActivationContinuation;
import remoteconfig.ConfigActivator;
import scheduling.EventScheduler;
import transport.BackendTransportContext;
import transport.EventData;
import transport.EventPayload;
import transport.TransportContext;
import work.WorkScheduler;

/**
 * Multi-purpose task whose behaviour depends on kind. The three Object slots carry kind-specific
 * arguments, and each entry point casts them to the types that kind expects. A slot filled with
 * the wrong type fails only when the method runs.
 */
public final class DispatchTask implements Mapper, OnPaidEventListener,
        com.applovin.exoplayer2.l.p_2.a_2, GuardedAction, com.applovin.impl.mediation.debugger.ui.d.d.a_2, Continuation, StoreFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are taken in the order first, second, kind, third.
     */
    public DispatchTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the callback in second and the context in first, so kind 1 in onPaidEvent finds the
     * same slot layout that the general constructor gives kind 0.
     */
    public DispatchTask(RewardedAdLoadCallback rewardedAdLoadCallback, Context context, RewardedAd rewardedAd, int i) {
        this.kind = i;
        this.second = rewardedAdLoadCallback;
        this.first = context;
        this.third = rewardedAd;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.O((com.applovin.exoplayer2.a.b_2.a_2) first, (ad_2) second, (com.applovin.exoplayer2.j.h_2) third, (com.applovin.exoplayer2.a.b_2) obj);
    }

    /**
     * Reports ad revenue. Kind 0 is a native ad with its ad unit id in second. Kind 1 comes from
     * RewardedAdCallback. Any other kind expects a RewardedLoadCallback in second. The rewarded
     * branches take response info from the ad held by the callback's owner, not from third.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Used by both rewarded branches; the native branch passes NATIVE instead.
        AdType type = AdType.REWARDED;
        switch (this.kind) {
            case 0: {
                Context context = (Context) first;
                String adUnitId = (String) second;
                NativeAd nativeAd = (NativeAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                com.bumptech.glide.d.t(context, adValue, adUnitId, nativeAd.getResponseInfo(), AdType.NATIVE);
                return;
            }
            case 1: {
                RewardedAdCallback rewardedAdCallback = (RewardedAdCallback) second;
                Context context = (Context) first;
                RewardedAd rewardedAd = (RewardedAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent Reward:" + adValue.getValueMicros());
                com.bumptech.glide.d.t(context, adValue, rewardedAd.getAdUnitId(), rewardedAdCallback.parent.rewardedAd.getResponseInfo(), type);
                return;
            }
            default: {
                RewardedLoadCallback rewardedLoadCallback = (RewardedLoadCallback) second;
                Context context = (Context) first;
                RewardedAd rewardedAd = (RewardedAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent Reward:" + adValue.getValueMicros());
                com.bumptech.glide.d.t(context, adValue, rewardedAd.getAdUnitId(), rewardedLoadCallback.adManager.rewardedAd.getResponseInfo(), type);
                return;
            }
        }
    }

    /**
     * Kind 8 stores one event and returns its row id, or -1 when storage is full. Kind 9 runs
     * maintenance statements. Kind 10 reads event rows from a cursor into a list. Any other kind
     * builds a metrics report from a dropped-events cursor. Kinds 8 and 9 expect the database as
     * the argument; the others expect a cursor.
     */
    @Override
    public final Object apply(Object obj) {
        // CACHE_FULL is both the drop reason used by kind 8 and the mapping for stored reason code
        // 2.
        LogEventDropped.Reason reason = LogEventDropped.Reason.CACHE_FULL;
        // Zero seeds next_request_ms for a new context and num_attempts for a new event.
        Integer num = 0;
        switch (this.kind) {
            case 8: {
                // Store one event, splitting payloads larger than the blob limit into chunks
                SqliteEventStore sqliteEventStore = (SqliteEventStore) first;
                EventData eventData = (EventData) second;
                TransportContext transportContext = (TransportContext) third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EncodedText encodedText = SqliteEventStore.DEFAULT_ENCODING;
                // Database size is page_size times page_count, e.g. 4096 * 2560 = 10485760 bytes.
                // Reaching the configured maximum, not only exceeding it, is enough to refuse the
                // event.
                long pageCount = sqliteEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = sqliteEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = sqliteEventStore.config;
                Long result;
                if (usedBytes >= config.maxStorageSizeBytes) {
                    String transportName = eventData.transportName;
                    // The event is not written. The transaction gets the transport name,
                    // CACHE_FULL and a count of 1, and -1 is returned in place of a row id.
                    sqliteEventStore.inTransaction(new com.applovin.exoplayer2.a.u_2(transportName, reason, 1L));
                    result = -1L;
                } else {
                    // Reuse the existing transport_contexts row, or insert one with
                    // next_request_ms 0. Extras are stored as Base64 with flag 0 (DEFAULT), and
                    // the column is left unset when there are none.
                    Long existingId = SqliteEventStore.findContextId(database, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        BackendTransportContext backendContext = (BackendTransportContext) transportContext;
                        contextValues.put("backend_name", backendContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toValue(backendContext.priority)));
                        contextValues.put("next_request_ms", num);
                        byte[] extras = backendContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    byte[] bArr = eventData.payload.bytes;
                    int maxBlobSize = config.maxBlobSizeBytes;
                    // Payloads up to maxBlobSizeBytes inclusive stay inline in the events row.
                    // Larger ones leave an empty payload there and are written to event_payloads
                    // instead.
                    boolean z = bArr.length <= maxBlobSize;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(contextId));
                    contentValues.put("transport_name", eventData.transportName);
                    contentValues.put("timestamp_ms", Long.valueOf(eventData.eventMillis));
                    contentValues.put("uptime_ms", Long.valueOf(eventData.uptimeMillis));
                    contentValues.put("payload_encoding", eventData.payload.encoding.name);
                    contentValues.put("code", eventData.code);
                    contentValues.put("num_attempts", num);
                    contentValues.put("inline", Boolean.valueOf(z));
                    contentValues.put("payload", z ? bArr : new byte[0]);
                    long insert = database.insert("events", null, contentValues);
                    if (!z) {
                        // The division is done in double so ceil sees the fraction. Example: 2500
                        // bytes with a 1000-byte limit gives 3 chunks covering [0,1000),
                        // [1000,2000) and [2000,2500), numbered 1 to 3. Kind 10 reads them back
                        // ordered by sequence_num.
                        int ceil = (int) Math.ceil((double) bArr.length / maxBlobSize);
                        for (int part = 1; part <= ceil; part++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bArr, (part - 1) * maxBlobSize, Math.min(part * maxBlobSize, bArr.length));
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("event_id", Long.valueOf(insert));
                            contentValues2.put("sequence_num", Integer.valueOf(part));
                            contentValues2.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, contentValues2);
                        }
                    }
                    // One event_metadata row per metadata entry, all keyed to the new event id.
                    for (Iterator iterator = Collections.unmodifiableMap(eventData.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("name", (String) entry.getKey());
                        contentValues3.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues3);
                    }
                    // The events row id, returned whether or not the payload was split.
                    result = insert;
                }
                return result;
            }
            // Executes second as a statement, then hands the cursor of query third to a
            // StoreOperation. Events with 16 or more attempts are deleted only afterwards, so that
            // query still sees them.
            case 9: {
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) first;
                String str2 = (String) second;
                String str3 = (String) third;
                SQLiteDatabase database2 = (SQLiteDatabase) obj;
                EncodedText encodedText2 = SqliteEventStore.DEFAULT_ENCODING;
                database2.compileStatement(str2).execute();
                SqliteEventStore.withCursor(database2.rawQuery(str3, null), new StoreOperation(sqliteEventStore2, 2));
                database2.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 10: {
                SqliteEventStore sqliteEventStore3 = (SqliteEventStore) first;
                List list = (List) second;
                TransportContext transportContext2 = (TransportContext) third;
                // Expected columns: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
                // inline payload, 6 code, 7 inline flag. Every row is appended to list under
                // transportContext2.
                Cursor cursor = (Cursor) obj;
                EncodedText encodedText3 = SqliteEventStore.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap<>();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (z2) {
                        // A null encoding column falls back to DEFAULT_ENCODING.
                        String string = cursor.getString(4);
                        builder.setEncodedPayload(new EventPayload(string == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodedText(string), cursor.getBlob(5)));
                    } else {
                        // Payload is stored in chunks; join them in sequence order
                        String string2 = cursor.getString(4);
                        builder.setEncodedPayload(new EventPayload(string2 == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodedText(string2),
                                (byte[]) SqliteEventStore.withCursor(sqliteEventStore3.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num"), new CursorReader(12))));
                    }
                    // code stays unset when the column is null.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    list.add(new PersistedEvent(j, transportContext2, builder.buildEvent()));
                }
                return null;
            }
            default: {
                SqliteEventStore sqliteEventStore4 = (SqliteEventStore) first;
                Map map = (Map) second;
                com.google.firebase.messaging.o_2 metricsBuilder = (com.google.firebase.messaging.o_2) third;
                // Expected columns: 0 log source, 1 reason code, 2 dropped count. Entries are
                // grouped per source in the caller's map, so sources already in it keep their
                // earlier entries.
                Cursor cursor2 = (Cursor) obj;
                EncodedText encodedText4 = SqliteEventStore.DEFAULT_ENCODING;
                while (cursor2.moveToNext()) {
                    String string3 = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    LogEventDropped.Reason reason2 = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to a reason. Any other value is logged and counted as
                    // REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason2 = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason2 = reason;
                        } else if (reasonCode == 3) {
                            reason2 = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason2 = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason2 = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode != 6) {
                            com.facebook.applinks.b_2.V("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        } else {
                            reason2 = LogEventDropped.Reason.SERVER_ERROR;
                        }
                    }
                    long droppedCount = cursor2.getLong(2);
                    if (!map.containsKey(string3)) {
                        map.put(string3, new ArrayList());
                    }
                    ((List) map.get(string3)).add(new DroppedEventEntry(droppedCount, reason2));
                }
                // Each source becomes one SourceMetrics holding an unmodifiable view of its
                // entries.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    int sourceTypeId = SourceMetrics.TYPE_ID;
                    PairHolder pairHolder = new PairHolder(3);
                    pairHolder.first = (String) entry2.getKey();
                    pairHolder.second = (List) entry2.getValue();
                    SourceMetrics sourceMetrics = new SourceMetrics((String) pairHolder.first, Collections.unmodifiableList((List) pairHolder.second));
                    ((List) metricsBuilder.d).add(sourceMetrics);
                }
                // The metrics window is obtained in its own transaction, given the current
                // wall-clock time.
                long now = ((WallClock) sqliteEventStore4.clock).getTime();
                metricsBuilder.c = (MetricsWindow) sqliteEventStore4.inTransaction(new TimestampOperation(now, 0));
                int globalTypeId = GlobalStats.TYPE_ID;
                Box box = new Box(21);
                // Storage use is measured the same way as in kind 8, page_size times page_count.
                long pageCount2 = sqliteEventStore4.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes2 = sqliteEventStore4.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount2;
                long maxBytes = EventStoreConfig.DEFAULT.maxStorageSizeBytes;
                box.value = new StorageStats(usedBytes2, maxBytes);
                metricsBuilder.e = new GlobalStats((StorageStats) box.value);
                metricsBuilder.b = (String) sqliteEventStore4.nameProvider.get();
                return new MetricsReport((MetricsWindow) metricsBuilder.c, Collections.unmodifiableList((List) metricsBuilder.d), (GlobalStats) metricsBuilder.e, (String) metricsBuilder.b);
            }
        }
    }

    /**
     * Stores the event through a kind 8 task inside a transaction, then schedules work for the
     * context. Work is scheduled whatever id the store returns, including -1 when storage is full.
     */
    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventData eventData = (EventData) this.third;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) scheduler.eventStore;
        Object[] objArr = new Object[3];
        BackendTransportContext backendContext = (BackendTransportContext) transportContext;
        objArr[0] = backendContext.priority;
        objArr[1] = eventData.transportName;
        objArr[2] = backendContext.backendName;
        String str = com.facebook.applinks.b_2.b0("SQLiteEventStore");
        // The message is formatted only when debug logging is enabled for the tag.
        if (Log.isLoggable(str, 3)) {
            Log.d(str, String.format("Storing event with priority=%s, name=%s for destination %s", objArr));
        }
        if ((Long) sqliteEventStore.inTransaction(new DispatchTask(sqliteEventStore, eventData, 8, transportContext)) >= 1L && transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        ((WorkScheduler) scheduler.workScheduler).schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c cell) {
        switch (this.kind) {
            case 5:
                com.applovin.impl.mediation.debugger.ui.a.c.d((com.applovin.impl.mediation.debugger.ui.a.c) first, (com.applovin.impl.sdk.n_2) second, (com.applovin.impl.mediation.debugger.b.a.a_2) third, item, cell);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d.a((com.applovin.impl.mediation.debugger.ui.a.d) first, (List) second, (com.applovin.impl.sdk.n_2) third, item, cell);
                return;
        }
    }

    /**
     * Resolves to FALSE when the fetch failed, returned null, or matches the active config by
     * content. A failed or empty active task counts as a change. Otherwise the fetched container
     * passes through two stages on the storage executor and a final continuation on the
     * activator's executor.
     */
    @Override
    public final Object then(Task task) {
        ConfigActivator activator = (ConfigActivator) this.first;
        Task fetchedTask = (Task) this.second;
        Task activeTask = (Task) this.third;
        if (fetchedTask.isSuccessful()) {
            if (fetchedTask.getResult() != null) {
                ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                // Nothing to activate when the fetched config equals the active one
                boolean changed = true;
                if (activeTask.isSuccessful()) {
                    ConfigContainer active = (ConfigContainer) activeTask.getResult();
                    if (active != null && fetched.content.equals(active.content)) {
                        changed = false;
                    }
                }
                if (!changed) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigStorage storage = activator.storage;
                BackgroundCall call = new BackgroundCall(4, storage, fetched);
                ExecutorService executor = storage.executor;
                return Tasks.call(executor, call).onSuccessTask(executor, new androidx.navigation.ui.a_2(storage, fetched)).continueWith(activator.executor, new ActivationContinuation(activator));
            }
            return Tasks.forResult(Boolean.FALSE);
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
