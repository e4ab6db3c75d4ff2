/*
 * Reads and writes a fixed set of typed preference keys in a private SharedPreferences file. Each
 * value can be read or written as an RxJava Single or Completable, or synchronously through the
 * methods whose names end in S. Every call reopens the file through getSharedPreferences, which
 * picks the file name from isPersonal and uid, so instances built with different uids use separate
 * stores. Writes go through apply, which queues them to disk asynchronously. Keys come from the
 * three enums, which ties each key to one value type.
 */
package com.ixnedor.app.common.util

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

class SharedPrefUtils(private val c: Context,
                      private val isPersonal: Boolean = true,
                      private val uid: String = "") {
    /**
     * Base file name; when isPersonal is true the uid is appended, so a uid of "42" selects the
     * file "prefs42".
     */
    private val PREF_NAME = "prefs"

    companion object {
        enum class StringKeys(val value: String) {
            KEY_LOGIN_DATA("login_data"),
            KEY_CARD_NUMBER("card_number"),
            KEY_FULL_CARD_NUMBER("full_card_number"),
            AUTH_TOKEN("auth_token"),
            APP_CLIENT_ID("app_client_id"),
            KEY_EXPIRY("expiry")
        }

        enum class IntKeys(val value: String) {
            KEY_TIME_PERIOD("time_period"),
            KEY_UI_THEME("ui_theme")
        }

        /**
         * Each entry pairs the stored key with an optional per-key default. Every entry here uses
         * null, so boolean reads fall back to false unless the caller passes a default.
         */
        enum class BoolKeys(val value: Pair<String, Boolean?>) {
            KEY_LOCAL_MODE(Pair("local_mode", null)),
            KEY_FINGERPRINT_ENABLED(Pair("fingerprint_enabled", null)),
            KEY_FINGERPRINT_PROMPT_DISMISSED(Pair("fingerprint_prompt_dismissed", null)),
            KEY_LOGIN_REMEMBER_ME(Pair("remember_me", null)),
            KEY_INTRO_DISMISSED(Pair("intro_dismissed", null)),
            KEY_TOUR_LOAD_CARD(Pair("tour_load_card", null)),
            KEY_POPUP_CONGRATULATION(Pair("popup_congratulation", null))
        }

    }

    //A hack to make the preferences 'personal'
    private fun getSharedPreferences(c: Context, isPersonal: Boolean): SharedPreferences =
            c.getSharedPreferences(if (isPersonal) PREF_NAME + uid else PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Single.just reads the value eagerly when this method is called, not when the Single is
     * subscribed. The elvis keeps the emitted value non-null because getString is declared
     * nullable.
     */
    fun getString(key: SharedPrefUtils.Companion.StringKeys, defValue: String = ""): Single<String> =
            Single.just(getSharedPreferences(c, isPersonal).getString(key.value, defValue)
                    ?: defValue)

    fun getInt(key: SharedPrefUtils.Companion.IntKeys, defValue: Int = 0): Single<Int> =
            Single.just(getSharedPreferences(c, isPersonal).getInt(key.value, defValue))

    fun getBoolean(key: SharedPrefUtils.Companion.BoolKeys, defValue: Boolean? = null): Single<Boolean> {
        // The default is chosen in this order: the caller's defValue, then the enum's default,
        // then false. For example, getBoolean(KEY_LOCAL_MODE) with no argument reads with false.
        val d = defValue ?: key.value.second ?: false
        return Single.just(getSharedPreferences(c, isPersonal).getBoolean(key.value.first, d))
    }

    fun getStringS(key: SharedPrefUtils.Companion.StringKeys, defValue: String = ""): String =
            getSharedPreferences(c, isPersonal).getString(key.value, defValue) ?: ""

    fun getIntS(key: SharedPrefUtils.Companion.IntKeys, defValue: Int = 0): Int =
            getSharedPreferences(c, isPersonal).getInt(key.value, defValue)

    fun getBooleanS(key: SharedPrefUtils.Companion.BoolKeys, defValue: Boolean? = null): Boolean {
        val d = defValue ?: key.value.second ?: false
        return getSharedPreferences(c, isPersonal).getBoolean(key.value.first, d)
    }

    /**
     * fromAction defers the edit until subscription, so nothing is written unless the returned
     * Completable is subscribed.
     */
    fun putString(key: SharedPrefUtils.Companion.StringKeys, value: String): Completable =
            Completable.fromAction { getSharedPreferences(c, isPersonal).edit().putString(key.value, value).apply() }

    fun putStringS(key: SharedPrefUtils.Companion.StringKeys, value: String) {
        getSharedPreferences(c, isPersonal).edit().putString(key.value, value).apply()
    }

    fun putIntS(key: SharedPrefUtils.Companion.IntKeys, value: Int) {
        getSharedPreferences(c, isPersonal).edit().putInt(key.value, value).apply()
    }

    fun putInt(key: SharedPrefUtils.Companion.IntKeys, value: Int): Completable =
            Completable.fromAction { getSharedPreferences(c, isPersonal).edit().putInt(key.value, value).apply() }

    fun putBoolean(key: SharedPrefUtils.Companion.BoolKeys, value: Boolean): Completable =
            Completable.fromAction { getSharedPreferences(c, isPersonal).edit().putBoolean(key.value.first, value).apply() }

    fun putBooleanS(key: SharedPrefUtils.Companion.BoolKeys, value: Boolean) {
        getSharedPreferences(c, isPersonal).edit().putBoolean(key.value.first, value).apply()
    }
}
