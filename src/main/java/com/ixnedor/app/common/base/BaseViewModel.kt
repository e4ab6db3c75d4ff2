package com.ixnedor.app.common.base

import androidx.lifecycle.ViewModel

/**
 * BaseViewModel
 * Contains common features
 */
open class BaseViewModel(): ViewModel() {
    /**
     * Subclasses override this to run their setup. The base version does nothing.
     */
    open fun init() {}
}
