package purchase

/** The paywall that hears about a finished purchase (SubActivity). */
interface PurchaseListener {
    fun finishWithResult()
}
