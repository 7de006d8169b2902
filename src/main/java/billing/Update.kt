package billing

/** Told when a purchase restore has finished, with whether anything is owned. */
fun interface Update {
    fun onUpdate(isPurchased: Boolean)
}
