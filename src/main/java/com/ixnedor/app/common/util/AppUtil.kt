/*
 * Collects stateless helpers in a companion object: starting phone, maps and store intents,
 * trimming card, expiry and file-name strings, building navigation animation options and animating
 * a view's visibility change. No method shares state with another, so they may be called in any
 * order.
 */
package com.ixnedor.app.common.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.navigation.NavOptions

import com.google.android.gms.maps.model.LatLng
import com.ixnedor.app.R
import com.ixnedor.app.common.constants.Constants

class AppUtil {
    companion object {
        /**
         * Dials at once with ACTION_CALL only when CALL_PHONE is already granted; otherwise it
         * returns silently without asking. NEW_TASK lets a non-activity context start the call.
         */
        fun callPhone(context: Context, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNumber")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                context.startActivity(intent)
            }
        }

        /**
         * Returns the trailing four characters only when the input is longer than four, so
         * 1234567812345678 gives 5678, while a four-character or empty input gives an empty
         * string.
         */
        fun splitLast4Digits(cardNumber: String): String {
           return if(!TextUtils.isEmpty(cardNumber) && cardNumber.length > 4) {
                cardNumber.substring(cardNumber.length - 4)
            } else "";
        }

        fun extractFileName(urlDownloadLink: String): String {
            var tempString = urlDownloadLink
            if (urlDownloadLink.contains("/")) {
                val delimiter = "/"
                tempString = urlDownloadLink.substring(
                    urlDownloadLink.lastIndexOf(delimiter) + 1,
                    urlDownloadLink.length
                )
            }
            return tempString
        }

        /**
         * Keeps the text after the last dot, so a.tar.gz gives gz; input with no dot gives an
         * empty string.
         */
        fun extractFileExtension(urlDownloadLink: String): String {
            var tempString = ""
            if (urlDownloadLink.contains(".")) {
                val delimiter = "."
                tempString = urlDownloadLink.substring(urlDownloadLink.lastIndexOf(delimiter) + 1)
            }
            return tempString
        }

        /**
         * Expects at least four characters in MMYY order, since it slices 0..2 and 2..4: 0925
         * gives 09/25, and any later characters are ignored.
         */
        fun formatExpiry(expiry: String): String {
           return if(!TextUtils.isEmpty(expiry)) {
                val month = expiry.substring(0, 2)
                val year = expiry.substring(2, 4)
                return String.format("%s/%s", month, year)
            } else ""
        }

        /**
         * These builders return an unbuilt NavOptions.Builder so callers can add options before
         * build(); only animSlideUpDown also sets pop animations for back navigation.
         */
        fun animSlideLeftRight(): NavOptions.Builder {
            val navOption = NavOptions.Builder()
            navOption.setEnterAnim(R.anim.anim_slide_in_left)
            navOption.setExitAnim(R.anim.anim_slide_out_right)
            return navOption
        }

        fun animSlideRightLeft(): NavOptions.Builder {
            val navOption = NavOptions.Builder()
            navOption.setEnterAnim(R.anim.anim_slide_in_right)
            navOption.setExitAnim(R.anim.anim_slide_out_left)
            return navOption
        }

        fun animSlideUpDown(): NavOptions.Builder {
            val navOption = NavOptions.Builder()
            navOption.setEnterAnim(R.anim.anim_slide_in_up)
            navOption.setExitAnim(R.anim.anim_slide_out_down)
            navOption.setPopEnterAnim(R.anim.anim_slide_in_down)
            navOption.setPopExitAnim(R.anim.anim_slide_out_up)
            return navOption
        }

        fun animSlideDownUp(): NavOptions.Builder {
            val navOption = NavOptions.Builder()
            navOption.setEnterAnim(R.anim.anim_slide_in_down)
            navOption.setExitAnim(R.anim.anim_slide_out_up)
            return navOption
        }

        fun transitionViewLeftRight(childView: View, parentView: ViewGroup, visibility: Int) {
            val slideTransition = Slide(Gravity.START)
            slideTransition.duration = Constants.DURATION_ANIMATION_DEFAULT
            slideTransition.addTarget(childView)
            // The delayed transition must begin before the visibility change so the slide records
            // the old and new state of childView; changing it first would apply it with no
            // animation.
            TransitionManager.beginDelayedTransition(parentView, slideTransition)
            childView.visibility = visibility
        }

        /**
         * Builds a Google Maps web URL with saddr as start and daddr as destination. Any
         * exception, such as no app able to view the link, is printed and swallowed.
         */
        fun directionToLocationOnNativeMaps(ctx: Context, from: LatLng, to: LatLng) {
            try {
                val uri = String.format(
                    "http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s",
                    from.latitude,
                    from.longitude,
                    to.latitude,
                    to.longitude
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                ctx.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Opens the Play Store details page for the package name; failures are printed and
         * otherwise ignored.
         */
        fun openAppInStore(ctx: Context, appPackageName: String) {
            try {
                ctx.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
