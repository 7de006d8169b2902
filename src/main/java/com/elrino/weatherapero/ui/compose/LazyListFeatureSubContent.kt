/*
 * Fills a lazy list with one FeatureItemUI row per FeatureItem, passing only each item's text and
 * icon id along with the activity.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.elrino.weatherapero.model.FeatureItem

internal class LazyListFeatureSubContent(private val items: List<FeatureItem>, private val activity: SubActivity) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Every item reports a null content type, so all rows count as one type for reuse.
        val contentType: (FeatureItem) -> Any? = { null }
        // A null key makes the list identify rows by position, so reordering items moves row state
        // with the index, not the item.
        scope.items(
            items.size,
            null,
            { index -> contentType(items[index]) },
            { i ->
                val item = items[i]
                SubActivity.FeatureItemUI(
                    activity = activity,
                    content = item.content,
                    leadingIconDrawId = item.leadingIconDrawId
                )
            }
        )
    }

}
