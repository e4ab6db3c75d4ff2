/*
 * Abstract callbacks for left and right click actions, each receiving an item position.
 */
package com.ixnedor.app.common.misc

abstract class SwipeControllerActions {

    abstract fun onLeftClicked(position: Int)
    abstract fun onRightClicked(position: Int)
}
