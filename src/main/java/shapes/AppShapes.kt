package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppShapes {
    /** Smallest width and height of a home information card. */
    val cardMinSize: Dp = 120.dp

    /** Corner shape of the home information cards. */
    val shapeSmall: Shape = RoundedCornerShape(16.dp)
}
