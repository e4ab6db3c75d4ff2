/*
 * Holds app-wide fixed values and maps a market client id to market-specific resources. The
 * companion object gathers request codes, intent extra keys, amount limits, text-length bounds and
 * enums for menu and action positions. Two values are not compile-time constants: the auth retry
 * count and the default map location are built when the companion object initializes. Four helpers
 * compare a client id against the US and EU ids from BuildConfig and keep a default when neither
 * matches. Three of them return Android string resource ids rather than text, and convertDistance
 * pairs with distanceUnitAvailable so that a figure and its unit label agree.
 */
package com.ixnedor.app.common.constants

import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.ixnedor.app.BuildConfig
import com.ixnedor.app.R

class Constants {
    companion object {
        const val PREFIX_TOKEN = "0x"
        const val DETAIL_IGNORE = "Ignore"
        const val DETAIL_PENDING = "Pending"
        const val DETAIL_APPROVED = "Approved"
        const val DETAIL_DECLINED = "Declined"
        const val DETAIL_REQUIRED = "Required"
        /**
         * Dialable form of the hotline; HOTLINE_DEFAULT_DISPLAY holds the same number formatted
         * for display, so change both together.
         */
        const val HOTLINE_DEFAULT = "+15550100123"
        const val BILL_PAY_FEE_DEFAULT : Double = 2.50
        const val HOTLINE_DEFAULT_DISPLAY = "1 (555) 010-0123"
        const val PURCHASE_TRANSACTION = "Purchase"
        const val VALUE_LOAD_TRANSACTION = "Value Load"
        const val FAILED_CONNECT_SERVER = "FailedConnectServer"
        const val TIME_INTERVAL_AUTO_LOGOUT: Long = 3
        const val REQUEST_IMAGE_CAPTURE: Int = 1000
        const val REQUEST_SCAN_CARD_CODE: Int = 1003
        const val PERMISSION_REQUEST_CODE: Int = 1001
        const val PERMISSION_REQUEST_CODE_CAMERA = 1002
        const val CARD_STATUS_ACTIVE = "Active"
        const val CARD_STATUS_HOLD = "Hold"
        const val JPEG_EXT = "jpg"
        const val PNG_EXT = "png"
        // Both market ids configured allows one more auth attempt
        val MAX_TIMES_TRY_TO_AUTH = if ((!TextUtils.isEmpty(BuildConfig.AUTO_SWITCH_TO_MARKET_US) && (!TextUtils.isEmpty(BuildConfig.AUTO_SWITCH_TO_MARKET_EU))))  3 else  2
        const val MIN_CHARACTERS_EXPIRY: Int =  4

        const val MIN_CHARACTERS_CVV: Int =  3
        const val MIN_5_CHARACTERS_PWD: Int = 5
        const val TIME_OUT_DIALOG: Long = 1000
        const val UPDATE_NEW_OFFICIAL_ID = "update_new_official_id"
        const val ZOOM_MAP_DEFAULT: Float = 13.0f
        const val RESPONSE_SUCCESS_STATUS_CODE = 200
        const val RESPONSE_SUCCESS = "SUCCESS"
        const val RESPONSE_SUCCESS_STATUS_STR = "Success"
        /**
         * Returns a string resource id, not text, so callers must resolve it through a Context.
         * The empty check keeps an empty id from matching a BuildConfig market id that is also
         * empty. An id equal to AUTO_SWITCH_TO_MARKET_US yields currency_code_usd. Any unmatched
         * id keeps currency_code.
         */
        fun currencyAvailable(appClientId: String) : Int {
            var valueId = R.string.currency_code
            if(!TextUtils.isEmpty(appClientId)) {
                when (appClientId){
                    BuildConfig.AUTO_SWITCH_TO_MARKET_US -> {
                        valueId =  R.string.currency_code_usd
                    }
                    BuildConfig.AUTO_SWITCH_TO_MARKET_EU -> {
                        valueId =  R.string.currency_code_eur
                    }
                }
            }

            return valueId
        }

        /**
         * The US branch leaves the default symbol in place, so only the EU id switches to the euro
         * symbol. Every other id, including an empty one, gets currency_symbol.
         */
        fun currencySymbol(appClientId: String) : Int {
            var valueId = R.string.currency_symbol
            if(!TextUtils.isEmpty(appClientId)) {
                when (appClientId){
                    BuildConfig.AUTO_SWITCH_TO_MARKET_US -> {
                    }
                    BuildConfig.AUTO_SWITCH_TO_MARKET_EU -> {
                        valueId =  R.string.currency_euro_symbol
                    }
                }
            }

            return valueId
        }

        /**
         * Defaults to kilometres, and only the US id switches the label to miles. This keeps the
         * label in step with convertDistance, which scales values only for that same id.
         */
        fun distanceUnitAvailable(appClientId: String) : Int {
            var valueId = R.string.km_label
            if(!TextUtils.isEmpty(appClientId)) {
                when (appClientId){
                    BuildConfig.AUTO_SWITCH_TO_MARKET_US -> {
                        valueId =  R.string.mi_label
                    }
                    BuildConfig.AUTO_SWITCH_TO_MARKET_EU -> {
                    }
                }
            }

            return valueId
        }

        /**
         * Takes kilometres and returns miles only for the US id; every other id gets the input
         * back unchanged. For example, 10.0 km becomes 10.0 × 0.621371 = 6.21371.
         */
        fun convertDistance(distanceKm: Double, appClientId: String) : Double {
            var valueConverted = distanceKm
            when (appClientId){
                BuildConfig.AUTO_SWITCH_TO_MARKET_US -> {
                    // kilometres to miles
                    valueConverted *= 0.621371
                }
                BuildConfig.AUTO_SWITCH_TO_MARKET_EU -> {

                }
            }

            return valueConverted
        }

        const val KEY_PUT_EXTRA_DATA = "key_put_extra_data"
        const val KEY_PUT_EXTRA_LINK = "key_put_extra_link"
        const val KEY_PUT_EXTRA_TITLE = "key_put_extra_title"
        const val KEY_PUT_EXTRA_AUTO_TRIGGER_CAMERA = "key_put_extra_auto_trigger_camera"
        const val KEY_PUT_EXTRA_DATA_ACTION_EDIT = "key_put_extra_data_action_edit"
        /**
         * Distinct ints let a list adapter tell row cells from the footer.
         */
        const val VIEW_TYPE_CELL = 1
        const val VIEW_TYPE_FOOTER = 2
        const val RECENT_TRANSACTION_ITEMS = 2
        const val LAST_TRANSACTION_HISTORIES = 6
        const val FULL_DIGITS_CARD = 16
        const val LAST_DIGITS_CARD = 8
        const val LIMIT_MAXIMUM_TRANSFER = 2500.0
        const val MIN_SEND_AMOUNT = 10.0
        /**
         * Send amounts must lie between MIN_SEND_AMOUNT (10.0) and this value (1000.0).
         */
        const val MAX_SEND_AMOUNT = 1000.0
        const val MIN_LOAD_AMOUNT = 10.0
        const val MAX_LOAD_AMOUNT = 2500.0
        const val AMOUNT_DEFAULT_250 = 250.0
        const val AMOUNT_DEFAULT_500 = 500.0
        const val AMOUNT_DEFAULT_1000 = 1000.0
        const val MAX_ACTION_ITEM_ON_LINE = 4
        const val MIN_4_CHARACTERS_PWD = 4
        const val MIN_LENGTH_SECURITY_QUESTION = 5
        const val MAX_LENGTH_SECURITY_QUESTION = 40
        const val MIN_LENGTH_SECURITY_ANSWER = 5
        const val MAX_LENGTH_SECURITY_ANSWER = 25
        /**
         * Together with LIMIT_CHARACTERS_AFTER_DECIMAL, this caps an amount at four integer digits
         * and two decimals, so 9999.99 is the largest value that fits.
         */
        const val LIMIT_CHARACTERS_BEFORE_DECIMAL = 4
        const val LIMIT_CHARACTERS_AFTER_DECIMAL = 2
        const val LIMIT_CARD_NUMBER_MASKED = 4

        const val PREFIX_CARD_NONE_PAYBILL_INTERAC = "4768"
        const val ACTION_RELOAD_TRANSACTION_DATA = "action_reload_transaction_data"
        const val ACTION_RELOAD_POINTS_HISTORY_DATA = "action_reload_points_history_data"
        /**
         * A String.format template with two placeholders: the search query comes first and the API
         * key second.
         */
        const val GOOGLE_PLACE_TEXTSEARCH_ENDPOINT = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=%s&key=%s"

        /**
         * A LatLng cannot be a const, so it is built when the companion object initializes.
         */
        val LOCATION_DEFAULT_ON_MAP = LatLng(43.6592653, -79.5959044)

        const val DURATION_ANIMATION_DEFAULT: Long = 400

        const val INTERVAL_TIME_TO_FETCH_ATM_ON_MAPS = 2000L // 2s

        const val MAXIMUM_ATM_ON_MAPS = 50

        const val PAYEE_ADD_EDIT_ALREADY_SET_UP = -709

        const val ACTION_TRIGGER_CAMERA = "action_trigger_camera"

        /**
         * Declaration order sets each entry's ordinal, so reordering entries changes any position
         * derived from it.
         */
        enum class ActivityMenuIndex{
            MENU_ALL,
            MENU_MONEY_IN,
            MENU_MONEY_OUT
        }

        enum class PointsMenuIndex{
            HISTORY,
            REDEEM
        }

        enum class MY_OFFERS_INDEX{
            INTRODUCING,
            PAYBILLS,
            ATM_LOCATOR
        }

        /**
         * As with the other enums, inserting or moving an entry shifts the ordinal of every entry
         * after it.
         */
        enum class ACTIVITY_ACTIONS_INDEX{
            CARD_TO_CARD,
            PAY_BILLS,
            REQUEST_MONEY,
            FIND_ATM,
            REDEEM,
            SEND_MONEY,
            LOCK_CARD
        }
    }
}
