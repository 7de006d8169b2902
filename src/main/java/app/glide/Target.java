/*
 * Contract between a Glide request and the place its result goes: size discovery with cancellable
 * callbacks, storage of the request, and load-state notifications. Start, stop and destroy events
 * come from LifecycleListener.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {

    void getSize(SizeReadyCallback callback);

    Request getRequest();

    void setRequest(Request iRequest);

    void removeCallback(SizeReadyCallback callback);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void onResourceReady(Object obj);
}
