package notification

/**
 * What the ongoing weather notification shows: the location, the temperature, the warning title
 * (empty when [isWarning] is false) and the rows of the big view ([forecasts]).
 */
class Content(
    val location: String,
    val temperature: String,
    val warning: String,
    val forecasts: Array<Item>,
    val isWarning: Boolean
)

/**
 * One row of the weather notification: its label and icon.
 */
class Item(val text: String, val iconRes: Int)
