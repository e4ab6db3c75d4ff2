package com.ixnedor.app.common.base

/**
 * App-wide flags kept for the life of the process.
 */
object AppConfig {
    /**
     * Set to open the app tour when the account screen shows next; AccountFragment reads and
     * clears it.
     */
    @JvmField
    var isShowAppTour = false

    /**
     * This is process-wide state, so it returns to false whenever the process restarts.
     */
    private var forceDisablePaybillInterac = false

    fun setForceDisablePaybillInterac(forceDisable: Boolean) {
        forceDisablePaybillInterac = forceDisable
    }
}
