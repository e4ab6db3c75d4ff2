package com.ixnedor.app.common.util

import android.content.Context
import com.ixnedor.app.R

class StyleUtils {
    companion object {
        /**
         * Theme names in mode order: the theme selector stores the chosen index, the radio
         * buttons store the mode itself (1 dark, 2 light), so index and mode must be equal.
         */
        val themeNames = listOf(R.string.theme_default, R.string.theme_dark, R.string.theme_light)

        /**
         * The saved theme mode; 0 when none was saved, which the screens show as dark.
         */
        fun getThemeModeSelected(context: Context): Int {
            // Whatever saves the theme must use this same key and store the mode values 1 for dark
            // and 2 for light.
            return SharedPrefUtils(context).getIntS(SharedPrefUtils.Companion.IntKeys.KEY_UI_THEME)
        }
    }
}
