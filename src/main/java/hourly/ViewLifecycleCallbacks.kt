package hourly

/**
 * Marks the fragment that receives the 48-hour list's row clicks.
 */
interface ViewLifecycleCallbacks
