/*
 * Loads media content Uris on Android 10 and later by building a LoadRequest keyed by the Uri,
 * whose fetcher receives the thumbnail and full-size loaders together with the requested size and
 * options.
 */
package app.loader

import android.content.Context
import android.net.Uri
import android.os.Build
import image.codec.Options
import keys.SourceKey
import kotlin.jvm.internal.BarcodeWriter
import loading.DataLoader
import loading.LoadRequest

class MediaStoreUriLoader(context: Context, val thumbLoader: DataLoader<Any, Any>, val fullSizeLoader: DataLoader<Any, Any>, val uriClass: Class<*>) : DataLoader<Any, Any> {
    /**
     * The application context is kept so the loader does not hold on to an activity.
     */
    val context: Context = context.applicationContext
    override fun handles(model: Any): Boolean {
        // Below API 29 (Q), every model is rejected before the Uri check runs.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BarcodeWriter.isMediaContentUri(model as Uri?)
    }

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadRequest<Any>? {
        val uri = model as Uri
        return LoadRequest(
            SourceKey(uri),
            MediaStoreFetcher(context, thumbLoader, fullSizeLoader, uri, width, height, options, uriClass)
        )
    }
}
