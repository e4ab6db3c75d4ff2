/*
 * Lists the visibility states for a pair of left and right buttons.
 */
package com.ixnedor.app.common.misc

enum class ButtonsState{ GONE, LEFT_VISIBLE, RIGHT_VISIBLE }
