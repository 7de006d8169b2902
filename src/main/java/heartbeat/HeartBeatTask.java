/*
 * Runs one of two jobs against a HeartBeatController's store, always holding the controller's
 * monitor. Mode 0 drains every stored record into a gzip-compressed, base64-encoded JSON string;
 * any other mode appends the current time with the current user agent.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import useragent.UserAgentSource;

public final class HeartBeatTask implements Callable {
    public final int mode;
    public final HeartBeatController owner;

    public HeartBeatTask(HeartBeatController controller, int mode) {
        this.mode = mode;
        this.owner = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                HeartBeatController controller = this.owner;
                synchronized (controller) {
                    ActivityResultCallback2 store = (ActivityResultCallback2) controller.storeProvider.get();
                    ArrayList records = store.getRecords();
                    // Records are cleared as soon as they are read, so each one goes into a single
                    // payload; with no records the payload still carries an empty heartbeats
                    // array.
                    store.clearRecords();
                    JSONArray heartBeats = new JSONArray();
                    for (int i = 0; i < records.size(); i++) {
                        HeartBeatRecord record = (HeartBeatRecord) records.get(i);
                        JSONObject object = new JSONObject();
                        object.put("agent", record.agent);
                        object.put("dates", new JSONArray(record.dates));
                        heartBeats.put(object);
                    }
                    JSONObject object = new JSONObject();
                    // The resulting shape is
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    object.put("heartbeats", heartBeats);
                    object.put("version", "2");
                    // The JSON payload is gzipped and then base64-encoded
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Bytes written to the gzip stream are compressed first and then
                    // base64-encoded into the byte buffer; the flag value is passed unchanged to
                    // Base64OutputStream.
                    Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                    // The nested catches mirror try-with-resources: on failure each stream is
                    // still closed, and any close error is attached as suppressed so the original
                    // error propagates.
                    try {
                        OutputStream gzipStream = new GZIPOutputStream(base64Stream);
                        try {
                            gzipStream.write(object.toString().getBytes("UTF-8"));
                        } catch (Throwable writeError) {
                            try {
                                gzipStream.close();
                            } catch (Throwable gzipError) {
                                writeError.addSuppressed(gzipError);
                            }
                            throw writeError;
                        }
                        // Closing the gzip stream writes its trailer, and the base64 stream emits
                        // its final characters on close, so the buffer is read only after both
                        // closes.
                        gzipStream.close();
                    } catch (Throwable gzipFailure) {
                        try {
                            base64Stream.close();
                        } catch (Throwable base64Error) {
                            gzipFailure.addSuppressed(base64Error);
                        }
                        throw gzipFailure;
                    }
                    base64Stream.close();
                    return stream.toString("UTF-8");
                }
            default:
                // Any mode other than 0 stores the current time with the user agent read from
                // userAgentProvider and yields null.
                HeartBeatController controller2 = this.owner;
                synchronized (controller2) {
                    ((ActivityResultCallback2) controller2.storeProvider.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentSource) controller2.userAgentProvider.get()).getUserAgent());
                }
                return null;
        }
    }
}
