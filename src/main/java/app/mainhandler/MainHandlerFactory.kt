package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates handlers appropriately for the current API level.
 */
object MainHandlerFactory {
    @JvmField
    val zero: Int = 0

    init {
        // Any failure here is swallowed, so loading this object never throws.
        runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] on [looper] where the platform allows it, else a plain one.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Async handlers are not held back by sync barriers. The reflective lookup fails if
            // the method is absent.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // This three-argument constructor is hidden before P. Passing true for the last
                // argument makes the handler async.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}
