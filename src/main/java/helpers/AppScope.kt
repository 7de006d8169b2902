package helpers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The app-wide coroutine scope; it lives as long as the process. */
class AppScope(dispatcher: CoroutineDispatcher) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher
}
