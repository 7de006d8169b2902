package preload

import app.ads4.NativeWrapper
import com.ads.control.helper.adnative.preload.NativeAdPreloadExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Waits on an executor's states for the ad in flight: a loaded ad is taken from its queue; once
 * every load has settled with none left, null is emitted so the waiter goes on.
 */
class PreloadAdFlow(
    private val states: Flow<PreloadState>,
    private val executor: NativeAdPreloadExecutor,
    private val kind: Int,
) : Flow<NativeWrapper?> {
    override suspend fun collect(collector: FlowCollector<NativeWrapper?>) {
        states.collect { state ->
            when (state) {
                is AdLoadedState -> executor.pollAd()?.let { collector.emit(it) }
                is CompletedState, is EmptyState -> collector.emit(executor.pollAd())
                else -> {}
            }
        }
    }
}
