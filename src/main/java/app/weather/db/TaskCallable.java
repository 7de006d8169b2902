/*
 * Packs several unrelated jobs behind one Callable, chosen by kind, with untyped target and
 * argument fields that each branch casts. Kinds 0–6 insert an entity array through a WeatherDao
 * insertion adapter inside a transaction and return the row ids. Kind 7 runs argument as a
 * Runnable. Kind 8 and every other value go to handleCrashReports(), which either deletes or sends
 * cached crash reports, or builds a task through TaskSource. A target or argument that does not
 * match its kind throws ClassCastException when call() runs, not at construction.
 */
package app.weather.db;

import android.util.Log;

import androidx.room.RoomDatabase;

import com.elrino.weatherapero.db.entity.AlertEntity;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.HourlyEntity;
import com.elrino.weatherapero.db.entity.MinutelyEntity;
import com.elrino.weatherapero.db.entity.WeatherEntity;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.databinding.AdOrWeatherBinding;
import app.weather.crash.DataCollectionGate;
import app.weather.crash.TaskSource;
import app.weather.reports.ReportFileStore;
import app.weather.tasks.TaskContinuation;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind 8 reads argument as a Boolean send flag and target as a TaskContinuation whose owner is
     * a CrashlyticsController. Any other kind treats target as a TaskSource and argument as an
     * AdOrWeatherBinding.
     */
    public final Task handleCrashReports() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 8:
                {
                    // Deletes the cached crash reports or sends them, depending on the flag
                    Boolean sendReports = (Boolean) argument;
                    Task task;
                    // A null argument throws NullPointerException here, because the Boolean is
                    // unboxed.
                    if (!sendReports) {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        TaskContinuation continuation = (TaskContinuation) target;
                        CrashlyticsController controller = (CrashlyticsController) continuation.owner;
                        // listFiles returns null when the directory cannot be listed. Swapping in
                        // an empty array makes the loop below do nothing instead of throwing.
                        File[] markerFiles = controller.f.d().listFiles(CrashlyticsController.q);
                        if (markerFiles == null) {
                            markerFiles = new File[0];
                        }
                        for (File file : markerFiles) {
                            // The boolean result of delete is ignored, so a file that cannot be
                            // deleted is left in place without any error.
                            file.delete();
                        }
                        for (File file : (ArrayList<File>) ((ReportFileStore) ((CrashlyticsController) continuation.owner).l.b)
                                .listReportFiles()) {
                            file.delete();
                        }
                        ((CrashlyticsController) continuation.owner).p.trySetResult(null);
                        // The delete path does all of its work synchronously and returns a task
                        // that has already succeeded.
                        task = Tasks.forResult(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean granted = sendReports;
                        TaskContinuation continuation = (TaskContinuation) target;
                        DataCollectionGate gate = ((CrashlyticsController) continuation.owner).b;
                        if (!granted) {
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        // Completing permissionGranted signals that data collection may go ahead
                        // before the send chain is started.
                        gate.permissionGranted.trySetResult(null);
                        Executor executor = ((CrashlyticsController) continuation.owner).d_3.a;
                        // onSuccessTask runs the new TaskContinuation on the controller's executor
                        // only if the payload task succeeds. A failure of the payload task passes
                        // through to the returned task unchanged.
                        task = ((Task) continuation.payload).onSuccessTask(executor, new TaskContinuation(this, executor, 14));
                    }
                    return task;
                }
            default:
                // From call(), this branch is reached for every kind other than 0–8, such as 9 or
                // -1.
                return TaskSource.createTask((TaskSource) target, (AdOrWeatherBinding) argument);
        }
    }

    /**
     * Kinds 0–5 map to the weather, current, minutely, hourly, daily and alert adapters. Any other
     * kind, which is 6 when coming from call(), uses weatherItemInsertionAdapter. Argument must be
     * an array of the matching entity type.
     */
    public final List insertEntities() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                WeatherDao dao = (WeatherDao) target;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                // The inserts run in a single transaction, so if one element fails the whole array
                // is rolled back rather than partly stored.
                try {
                    List<Long> ids = ((WeatherDao) target).weatherInsertionAdapter.insertAndReturnIdsList((WeatherEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    // The list holds the row ids the adapter reports for the inserted rows, so an
                    // empty array gives an empty list.
                    return ids;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached;
                    // otherwise the batch is discarded.
                    db.endTransaction();
                }
            case 1:
                WeatherDao dao1 = (WeatherDao) target;
                RoomDatabase db1 = dao1.database;
                db1.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).currentInsertionAdapter.insertAndReturnIdsList((CurrentEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db1.endTransaction();
                }
            case 2:
                WeatherDao dao2 = (WeatherDao) target;
                RoomDatabase db2 = dao2.database;
                db2.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).minutelyInsertionAdapter.insertAndReturnIdsList((MinutelyEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db2.endTransaction();
                }
            case 3:
                WeatherDao dao3 = (WeatherDao) target;
                RoomDatabase db3 = dao3.database;
                db3.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).hourlyInsertionAdapter.insertAndReturnIdsList((HourlyEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db3.endTransaction();
                }
            case 4:
                WeatherDao dao4 = (WeatherDao) target;
                RoomDatabase db4 = dao4.database;
                db4.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).dailyInsertionAdapter.insertAndReturnIdsList((DailyEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db4.endTransaction();
                }
            case 5:
                WeatherDao dao5 = (WeatherDao) target;
                RoomDatabase db5 = dao5.database;
                db5.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).alertInsertionAdapter.insertAndReturnIdsList((AlertEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db5.endTransaction();
                }
            // Kind 6 and any other value outside 0–5 insert WeatherItemEntity arrays.
            default:
                WeatherDao dao6 = (WeatherDao) target;
                RoomDatabase db6 = dao6.database;
                db6.beginTransaction();
                try {
                    List<Long> ids = ((WeatherDao) target).weatherItemInsertionAdapter.insertAndReturnIdsList((WeatherItemEntity[]) argument);
                    ((WeatherDao) target).database.setTransactionSuccessful();
                    return ids;
                } finally {
                    db6.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 through 6 all call insertEntities(), which makes its own choice of adapter from
        // kind.
        switch (kind) {
            case 0:
                return insertEntities();
            case 1:
                return insertEntities();
            case 2:
                return insertEntities();
            case 3:
                return insertEntities();
            case 4:
                return insertEntities();
            case 5:
                return insertEntities();
            case 6:
                return insertEntities();
            // Kind 7 ignores target, runs argument on the calling thread and returns null.
            case 7:
                ((Runnable) argument).run();
                return null;
            case 8:
                return handleCrashReports();
            // Any kind above 8 or below 0 reaches the TaskSource branch of handleCrashReports().
            default:
                return handleCrashReports();
        }
    }

    /**
     * Fields are stored exactly as passed. No check ties kind to the types of target and argument.
     */
    public TaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
