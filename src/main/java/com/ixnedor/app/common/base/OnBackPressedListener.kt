package com.ixnedor.app.common.base

/**
 * @class OnBackPressedListener
 * If custom action should be performed when a hardware back button is pressed, the fragment must implement this interface and return true
 */
interface OnBackPressedListener {
    /**
     * Get true if a custom action should be performed when a hardware back button is pressed
     */
    fun onBackPressed(): Boolean
}
