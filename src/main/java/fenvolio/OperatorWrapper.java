/*
 * One class serves several callback interfaces at once: kind picks a branch inside each method,
 * and target holds the object that branch casts and calls. The same number selects unrelated
 * branches in different methods. For example, kind 0 means a BiConsumer call in apply(state,
 * emitter) but a two-argument BiFunction call in apply(objValue). Two constructors set both fields
 * directly, while the int-only one applies presets through initKind. When kind does not match
 * target's real type, the mismatch surfaces as a ClassCastException at the moment a method runs.
 */
package fenvolio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.util.RemovedTypeCast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.elrino.weatherapero.ui.request_location.RequestLocationFragment;
import com.facebook.appevents.FlushResult;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.encoders.proto.Protobuf;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import io.reactivex.disposables.Disposable;

import encoding.FieldTag;

import io.reactivex.functions.Function;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObserverResourceWrapper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Emitter;

public final class OperatorWrapper implements Function, BiFunction, Consumer, ResourceTranscoder, androidx.activity.result.ActivityResultCallback {

    /**
     * Cast to a different type in each method, so it has to match the method that will be called
     * for the current kind.
     */
    public Object target;
    /**
     * Doubles as the compression quality in transcode, which is why the default preset stores 100.
     */
    public int kind;

    public OperatorWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public OperatorWrapper(Object target, int kind) {
        initTargetKind(target, kind);
    }

    public OperatorWrapper(int kind) {
        initKind(kind);
    }

    /**
     * Kind 3 sets target to Protobuf.IntEncoding.DEFAULT and leaves kind 0, so createEncoder
     * builds a FieldTag with 0 and DEFAULT.
     */
    public static OperatorWrapper createDefault() {
        return new OperatorWrapper(3);
    }

    private void initTargetKind(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // the kind stays 0 unless it is set here
    private void initKind(int kind) {
        // Kinds 2 and 3 set only target and keep kind 0, and kind 6 sets an empty list. Any other
        // value, such as 5, sets JPEG with kind 100 for use by transcode.
        switch (kind) {
            case 2:
                target = FlushResult.SUCCESS;
                break;
            case 3:
                target = Protobuf.IntEncoding.DEFAULT;
                break;
            case 6:
                target = new ArrayList();
                this.kind = 0;
                break;
            default:
                initTargetKind(Bitmap.CompressFormat.JPEG, 100);
        }

    }

    public FieldTag createEncoder() {
        // target must be a Protobuf.IntEncoding, as the kind 3 constructor sets.
        return new FieldTag(kind, (Protobuf.IntEncoding)target);
    }

    /**
     * Returns the same state object it was given, so the state never changes between calls. Kind 0
     * passes both state and emitter to a BiConsumer target; any other kind passes only the emitter
     * to a Consumer target.
     */
    @Override
    public Object apply(Object state, Object emitterValue) throws Exception {
        Emitter sink = (Emitter) emitterValue;
        switch (kind) {
            case 0:
                ((BiConsumer) target).accept(state, sink);
                break;
            default:
                ((Consumer) target).accept(sink);
                break;
        }
        return state;
    }

    /**
     * Stores the Disposable in target through DisposableHelper.set, which disposes any previously
     * held Disposable. If target is already disposed, it disposes the new one instead.
     */
    @Override
    public void accept(Object obj) {
        Disposable rd = (Disposable) obj;
        // target must be an ObserverResourceWrapper, and obj a Disposable.
        DisposableHelper.set((ObserverResourceWrapper) target, rd);
    }

    /**
     * Kinds 0 to 7 treat the input as an argument array. Kind 8 casts it with target as a Class,
     * which throws ClassCastException on a mismatch and lets null through. Every other kind,
     * negatives included, sorts the input List in place with target as the Comparator and returns
     * that same list.
     */
    @Override
    public Object apply(Object objValue) throws Exception {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return invokeWithArgs((Object[]) objValue);
            case 8:
                return ((Class)target).cast(objValue);
            default:
                List myList = (List) objValue;
                Collections.sort(myList, (Comparator) target); // Unchecked
                return objValue;
        }
    }

    /**
     * Each kind k from 0 to 6 expects exactly k + 2 arguments, and any other kind expects 9. For
     * example, kind 3 given 4 elements throws IllegalArgumentException "Array of size 5 expected
     * but got 4".
     */
    public Object invokeWithArgs(Object[] args) throws Exception {
        switch (kind) {
            case 0:
                if (args.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                }
                // Kind 0 forwards its two elements to target as a BiFunction and returns that
                // result.
                return ((BiFunction) target).apply(args[0], args[1]);
            case 1:
                if (args.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            case 2:
                if (args.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            case 3:
                if (args.length != 5) {
                    throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            case 4:
                if (args.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            case 5:
                if (args.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            case 6:
                if (args.length != 8) {
                    throw new IllegalArgumentException("Array of size 8 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
            default:
                if (args.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + args.length);
                }
                RemovedTypeCast.cast(target);
                throw null;
        }
    }


    /**
     * Compresses the bitmap using target as the format and kind as the quality; an instance built
     * with new OperatorWrapper(5) encodes JPEG at quality 100.
     */
    @Override
    public Resource transcode(Resource fragmentInjectorFactory, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) fragmentInjectorFactory.get()).compress((Bitmap.CompressFormat) target, kind, os);
        // The input is released only after compress has read its bitmap, and only the new byte
        // array lives on in the returned BytesResource.
        fragmentInjectorFactory.recycle();
        return new BytesResource(os.toByteArray());
    }

    public void onPermissionResult(Boolean isGranted) {
        // Both branches throw on a null result and call checkGpsEnabled when permission is
        // granted; they differ only when it is denied.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(isGranted, "isGranted");
                // Kind 0 calls showLocationPermissionDialog only when no rationale should be
                // shown, and does nothing when one should.
                if (!isGranted) {
                    RequestLocationFragment target = (RequestLocationFragment) this.target;
                    if (!target.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        target.showLocationPermissionDialog();
                    }
                } else {
                    RequestLocationFragment target = (RequestLocationFragment) this.target;
                    target.checkGpsEnabled();
                }
                break;
            default:
                Intrinsics.checkNotNull(isGranted, "isGranted");
                // Other kinds ask again through permissionLauncher when a rationale should be
                // shown, and otherwise fall back to showLocationPermissionDialog.
                if (!isGranted) {
                    RequestLocationFragment target = (RequestLocationFragment) this.target;
                    if (target.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        target.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    } else {
                        target.showLocationPermissionDialog();
                    }
                } else {
                    RequestLocationFragment target = (RequestLocationFragment) this.target;
                    target.checkGpsEnabled();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds 0 and 1 expect a Boolean permission result and pass it on, with kind 1 reaching
        // the non-zero branch of onPermissionResult. Kind 2 expects an ActivityResult.
        switch (kind) {
            case 0:
                onPermissionResult((Boolean) result);
                break;
            case 1:
                onPermissionResult((Boolean) result);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((ActivityResult) result, "result");
                RequestLocationFragment requestLocationFragment = (RequestLocationFragment) target;
                // A value of 0 is PackageManager.PERMISSION_GRANTED; in any other case the
                // fine-location request is launched again.
                if (ContextCompat.checkSelfPermission(requestLocationFragment.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    requestLocationFragment.checkGpsEnabled();
                } else {
                    requestLocationFragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                break;
            default:
                // Every kind above 2 or below 0 handles a billing proxy result: the response code
                // goes to the receiver when one is set, and the activity then finishes.
                ProxyBillingActivity target = (ProxyBillingActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                int responseCode = zzb.zzc(data, "ProxyBillingActivity");
                ResultReceiver resultReceiver = target.d_3;
                if (resultReceiver != null) {
                    // A null Intent sends null extras instead of being dereferenced.
                    resultReceiver.send(responseCode, data == null ? null : data.getExtras());
                }
                // -1 is Activity.RESULT_OK. The message is logged when the result code differs
                // from it or the response code is non-zero, and finish runs either way.
                if (activityResult.getResultCode() != -1 || responseCode != 0) {
                    zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + activityResult.getResultCode() + " and billing's responseCode: " + responseCode);
                }
                target.finish();
        }

    }

}
