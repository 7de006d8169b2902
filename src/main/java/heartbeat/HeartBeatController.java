/*
 * Records and reports heartbeats. getHeartBeatCode says whether a global heartbeat is due,
 * flushHeartBeats queues a write of the current time, and getHeartBeatsPayload queues a job that
 * drains stored records into an encoded string. The queued jobs run HeartBeatTask on a private
 * executor while locking this controller, the same monitor getHeartBeatCode holds.
 */
package heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.callbacks.ValueProvider;
import storage.HeartBeatDatabase;

public final class HeartBeatController implements ActionClickListener, ResultCollector {
    public final ValueProvider storeProvider;
    public final Set userAgents;
    public final Executor executor;
    public final ValueProvider userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context2, String userAgent, Set set, ValueProvider storeProvider) {
        HeartBeatDatabase database = new HeartBeatDatabase(context2, userAgent);
        // Core size 0, maximum 1 and an unbounded queue give at most one worker, so queued tasks
        // run one after another in order; the thread ends after 30 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // The database built here is the store; the fourth constructor argument is kept as
        // userAgentProvider, which HeartBeatTask reads for the user agent.
        this.storeProvider = database;
        this.userAgents = set;
        this.executor = executor;
        this.userAgentProvider = storeProvider;
        this.context = context2;
    }

    public final synchronized HeartBeatInfo$HeartBeat getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        ActivityResultCallback2 store = (ActivityResultCallback2) storeProvider.get();
        if (store.isGlobalHeartBeatDue(currentTimeMillis)) {
            store.updateGlobalHeartBeat();
            return HeartBeatInfo$HeartBeat.GLOBAL;
        }
        return HeartBeatInfo$HeartBeat.NONE;
    }

    public final Task getHeartBeatsPayload() {
        // While the user is locked the store is not touched and an empty string is returned at
        // once.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(executor, new HeartBeatTask(this, 0));
    }

    public final void flushHeartBeats() {
        // With no user agents or a locked user nothing is stored; otherwise the write is queued
        // and this method returns without waiting.
        if (userAgents.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(context)) {
            Tasks.forResult(null);
        } else {
            HeartBeatTask task = new HeartBeatTask(this, 1);
            Tasks.call(executor, task);
        }
    }

    public static final com.applovin.impl.communicator.d threadFactory = new com.applovin.impl.communicator.d(1);
}
