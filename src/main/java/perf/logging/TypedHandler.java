/*
 * One class implements many small callback, cache and loader interfaces, and an integer kind
 * chosen at construction decides how the few kind-dependent methods behave. Most methods are fixed
 * stubs: the disk cache stores nothing, keyframe queries either throw or report constant progress,
 * and decode completion does nothing. The working parts write a ByteBuffer to a file, open and
 * close file streams, build a Uri-backed model loader, answer temporal queries and wrap uncaught
 * request errors. A single shared instance is created lazily by the performance logger.
 */
package perf.logging;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

import ads.AdsManager;

import animation.Keyframe;

import bitmap.BitmapPool;

import com.elrino.weatherapero.data.AirPollutionRepositoryImpl;
import com.elrino.weatherapero.ui.dialog.ExitAppDialog;

import decode.DecodeCallbacks;

import diskcache.DiskCache;

import engine.DiskCacheWriter;

import image.codec.Encoder;
import image.codec.Key;
import image.codec.Options;

import keyframes.KeyframesWrapper;

import model.FileOpener;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.UriDelegatingLoader;

import temporal.TemporalAccessor;
import temporal.TemporalQuery;
import temporal.TemporalUnit;

import threading.ThrowableHandler;

import tutorial.TutorialFragment;

import typeinfo.TypeInfo;

import typing.Typed;

import util.ByteBufferUtil;

public final class TypedHandler implements KeyframesWrapper, DecodeCallbacks, DiskCache, Encoder, FileOpener,
        ModelLoaderFactory, ThrowableHandler, TemporalQuery, Typed {
    /**
     * Created on demand with kind 0 by FirebasePerfLogger, under a lock on this class.
     */
    public static TypedHandler sharedInstance;
    // Selects which of the combined behaviours this instance provides.
    public int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Packs the position into the fragment arguments under the key POSITION, where the fragment
     * can read it back after being recreated.
     */
    public static TutorialFragment newTutorialFragment(int position) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns false instead of throwing when the write fails; data must be a ByteBuffer, or the
     * cast throws ClassCastException.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            // Priority 3 is Log.DEBUG, so the failure is logged only when debug logging is allowed
            // for this tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    /**
     * Throws for every kind, so callers must never ask this handler for its type.
     */
    @Override
    public TypeInfo getType() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This method should not be called");
            case 1:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    /**
     * Kind 3 yields the zone only when it is a region zone, not a bare offset; kind 4 passes the
     * query back to the accessor with this handler as the query; every other kind builds a
     * LocalDate from the epoch day, or returns null when that field is unsupported.
     */
    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 3:
                {
                    ZoneId zone = (ZoneId) temporal.query(com.bumptech.glide.c.b);
                    return zone != null && !(zone instanceof ZoneOffset) ? zone : result;
                }
            case 4:
                return (TemporalUnit) temporal.query(this);
            default:
                {
                    ChronoField field = ChronoField.EPOCH_DAY;
                    return temporal.isSupported(field) ? LocalDate.ofEpochDay(temporal.getLong(field)) : result;
                }
        }
    }

    /**
     * Creates the shared AdsManager on the first call and returns that same instance afterwards.
     */
    public AdsManager getAdsManager() {
        AdsManager manager;
        synchronized (this) {
            synchronized (this) {
                manager = AdsManager.instance;
                if (manager == null) {
                    manager = new AdsManager();
                    AdsManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Kind 9 returns the repository tag; every other kind returns the fixed ExitAppDialog tag.
     */
    public String getTag() {
        switch (kind) {
            case 9:
                return AirPollutionRepositoryImpl.TAG;
            default:
                {
                    TypedHandler companion = ExitAppDialog.Companion;
                    return "ExitAppDialog";
                }
        }
    }

    // Kinds other than 2, 3, 4 and 8 to 21 fall back to kind 1; the second argument is ignored.
    public TypedHandler(int kind, int ignored) {
        // For example, kind 9 is kept as 9, while kind 5 or 22 becomes 1.
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                this.kind = kind;
                break;
            default:
                this.kind = 1;
                break;
        }
    }

    /**
     * Only validates the JSON: the values are read and discarded, and a missing required key
     * throws JSONException. Kind 7 requires both preorder times; any other kind requires the
     * commitment payment count, and the subsequent count is optional.
     */
    public TypedHandler(JSONObject json, int kind) throws JSONException {
        this.kind = kind;
        if (kind != 7) {
            json.getInt("commitmentPaymentsCount");
            json.optInt("subsequentCommitmentPaymentsCount");
            return;
        }
        json.getLong("preorderReleaseTimeMillis");
        json.getLong("preorderPresaleEndTimeMillis");
    }

    public TypedHandler() {
        this(5);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {}

    @Override
    public float getStartDelayProgress() {
        return 0.0F;
    }

    /**
     * Delegates to whatever loader the factory supplies for Uri to InputStream, wrapped in a
     * UriDelegatingLoader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new UriDelegatingLoader(factory.build(Uri.class, InputStream.class), 0);
    }

    /**
     * With put doing nothing and get returning null, the cache is always empty, so every lookup
     * misses.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void put(Key key, DiskCacheWriter writer) {}

    /**
     * Throws FileNotFoundException when the file is missing or cannot be opened for reading.
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void teardown() {}

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    /**
     * Rethrows the throwable wrapped in a RuntimeException, so an uncaught error propagates up the
     * calling thread instead of being swallowed.
     */
    @Override
    public void handle(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
