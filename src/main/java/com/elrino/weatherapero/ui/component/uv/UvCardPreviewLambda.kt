package com.elrino.weatherapero.ui.component.uv

import androidx.compose.runtime.Composable

// Sample card with a fixed UV index.
internal val UvCardPreviewLambda: @Composable () -> Unit = {
    UVCardView(
        uvIndex = 6.9f,
        onShowMore = UvCardPreviewEmptyLambda,
    )
}
