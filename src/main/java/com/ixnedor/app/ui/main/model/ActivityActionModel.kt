/*
 * Serializable holder of an icon resource, a name and an integer keyword.
 */
package com.ixnedor.app.ui.main.model

import java.io.Serializable

data class ActivityActionModel(
        var icon: Int,
        var name: String,
        var keyword: Int
): Serializable
