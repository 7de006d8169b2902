package app.glide;

import android.graphics.drawable.Drawable;

import requests.LoadRequest;

/**
 * Size can be reported synchronously or later; removeCallback cancels a pending report.
 */
public interface Target extends com.bumptech.glide.manager.i_2 {

    void getSize(SizeCallback callback);

    LoadRequest getRequest();

    void setRequest(LoadRequest iRequest);

    void removeCallback(SizeCallback callback);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void onResourceReady(Object obj);
}
