package buffer

/** How many native loads one preload executor runs at once. */
class AdBuffer(val capacity: Int)
