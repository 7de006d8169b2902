/*
 * Acts as a multi-purpose helper whose behaviour is picked by the integer type field set in the
 * constructors. It opens a File as a ParcelFileDescriptor and later closes it, builds one of three
 * loaders, and answers a temporal query with either a ZoneId or a LocalTime. It also logs uncaught
 * throwables and hands out a lazily created shared AppUpdateManager.
 */
package heartbeat;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import adapters.ConverterAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoField;
import scheduler.SchedulerWorker;
import temporal.TemporalAccessor;
import temporal.TemporalQuery;
import threading.ThrowableHandler;
import app.update.AppUpdateManager;

import loaders.ConvertingDataLoader;
import loaders.DataLoader;
import loaders.DataLoaderFactory;
import loaders.FileDataOpener;
import loaders.ReceiverInjectorFactory;
import loaders.ReminderInjectorFactory;
import loaders.WeatherDaoImpl;

public final class FileDescriptorLoader implements ThrowableHandler, DataLoaderFactory, FileDataOpener, TemporalQuery {
    /**
     * Selector read by readZoneId, buildLoader and queryFrom; the no-argument constructor leaves
     * it at 0, which takes the default branch in all three.
     */
    public int type;

    public FileDescriptorLoader() {}

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object loadFromFile(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void close2(Object object) throws IOException {
        // Expects the object returned by loadFromFile; any other type fails here with
        // ClassCastException before close is reached.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) object;
        descriptor.close();
    }

    public ZoneId readZoneId(TemporalAccessor temporalAccessor) {
        // With type 4 this instance is itself passed as the query; any other type tries one query
        // first and uses a second only when the first yields null.
        switch (this.type) {
            case 4:
                return (ZoneId) temporalAccessor.query(this);
            default:
                ZoneId queriedZoneId = (ZoneId) temporalAccessor.query(com.bumptech.glide.c.b);
                return queriedZoneId == null ? (ZoneId) temporalAccessor.query(com.bumptech.glide.c.f) : queriedZoneId;
        }
    }

    @Override
    public DataLoader buildLoader(ReceiverInjectorFactory factory) {
        // Type 28 and the default both wrap a loader taken from the factory, from Uri to
        // ParcelFileDescriptor and from WeatherDaoImpl to InputStream respectively; type 26 needs
        // no factory and converts through an adapter bound to this instance.
        switch (this.type) {
            case 28:
                return new ReminderInjectorFactory(factory.createLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 26:
                return new ConvertingDataLoader(new ConverterAdapter(this, 11), 0);
            default:
                return new ReminderInjectorFactory(factory.createLoader(WeatherDaoImpl.class, InputStream.class), 1);
        }
    }

    @Override
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        LocalTime localTime;
        // Types 4 and 5 answer with a zone; every other type answers with a time of day, or null
        // when the accessor lacks NANO_OF_DAY.
        switch (this.type) {
            case 4:
            case 5:
                return readZoneId(temporalAccessor);
            default:
                ChronoField localTimeField = ChronoField.NANO_OF_DAY;
                if (temporalAccessor.isSupported(localTimeField)) {
                    long nanos = temporalAccessor.getLong(localTimeField);
                    LocalTime localTime2 = LocalTime.e;
                    localTimeField.g(nanos);
                    // Split the nano-of-day into hours, minutes, seconds and nanos
                    int hours = (int) (nanos / 3600000000000L);
                    // Worked example: nanos 3,723,000,000,004 gives hours 1 and leaves
                    // 123,000,000,004, then minutes 2, seconds 3 and rest 4; each product uses a
                    // long constant, so no step overflows int.
                    long rest = nanos - ((hours) * 3600000000000L);
                    int minutes = (int) (rest / 60000000000L);
                    rest -= minutes * 60000000000L;
                    int seconds = (int) (rest / 1000000000L);
                    rest -= seconds * 1000000000L;
                    // The OR is zero only when minutes, seconds and leftover nanos are all zero,
                    // as with nanos 7,200,000,000,000 (hours 2), and that case reads an array
                    // entry instead of constructing a new LocalTime.
                    localTime = (minutes | seconds | rest) == 0 ? LocalTime.g[hours] : new LocalTime(hours, minutes, seconds, (int) rest);
                } else {
                    localTime = null;
                }
                return localTime;
        }
    }
    public FileDescriptorLoader(JSONObject json) throws JSONException {
        this.type = 7;
        // getInt throws JSONException when either key is missing or not numeric, so construction
        // fails in that case.
        json.getInt("maximumQuantity");
        json.getInt("remainingQuantity");
    }
    @Override
    public void handle(Throwable e) {
        // The throwable is never rethrown; it is only logged, and only when the GlideExecutor tag
        // is loggable at ERROR.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e);
        }
    }

    public FileDescriptorLoader(int type) {
        this.setType(type);
    }

    public FileDescriptorLoader(long start, int type, SchedulerWorker schedulerWorker) {
        this.type = type;
    }

    public FileDescriptorLoader(int port, int numDescriptors) {
        this.setTypeFromCode(port, numDescriptors);
    }
    private void setTypeFromCode(int port, int numDescriptors) {
        // Every branch below overwrites this assignment, so the final value is the code itself for
        // 2 to 5 and 8 to 22, and 1 for anything else, including 0, 6, 7 and negatives.
        this.type = port;
        switch (port) {
            case 2:
                this.setType(2);
                return;
            case 3:
                this.setType(3);
                return;
            case 4:
                this.setType(4);
                return;
            case 5:
                this.setType(5);
                return;
            case 8:
                this.setType(8);
                return;
            case 9:
                this.setType(9);
                return;
            case 10:
                this.setType(10);
                return;
            case 11:
                this.setType(11);
                return;
            case 12:
                this.setType(12);
                return;
            case 13:
                this.setType(13);
                return;
            case 14:
                this.setType(14);
                return;
            case 15:
                this.setType(15);
                return;
            case 16:
                this.setType(16);
                return;
            case 17:
                this.setType(17);
                return;
            case 18:
                this.setType(18);
                return;
            case 19:
                this.setType(19);
                return;
            case 20:
                this.setType(20);
                return;
            case 21:
                this.setType(21);
                return;
            case 22:
                this.setType(22);
                return;
            default:
                this.setType(1);
                return;
        }
    }
    private void setType(int type) {
        this.type = type;
    }

    public static AppUpdateManager getInstance() {
        // Creates the AppUpdateManager on first call and returns that same instance afterwards.
        if (AppUpdateManager.instance == null) {
            AppUpdateManager.instance = new AppUpdateManager();
        }
        AppUpdateManager instance = AppUpdateManager.instance;
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}
