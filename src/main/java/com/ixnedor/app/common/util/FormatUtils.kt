/*
 * Formats dates, amounts, points and distances as display strings, and parses ISO-like timestamps
 * into Joda DateTime values. Each call creates its own formatter. Dates use Locale.US, so month
 * names stay English whatever the device locale.
 */
package com.ixnedor.app.common.util

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FormatUtils {
    companion object {
        const val FORMAT_MMM_DD_YYYY = "MMM d, yyyy"
        const val FORMAT_MMM_DD_YYYY_HH_MM_A="MMM dd, yyyy hh:mm a"
        fun getFormattedDateFromMilliseconds(milliseconds: Long, format: String): String {
            val dateObject = Date(milliseconds)
            val dateFormatObject: DateFormat = SimpleDateFormat(format, Locale.US)
            return dateFormatObject.format(dateObject)
        }
        fun formatDateToString(date: Date?, formatString: String = FORMAT_MMM_DD_YYYY) : String {
            val sdf = SimpleDateFormat(formatString, Locale.US)

            return sdf.format(date)
        }
        fun getFormattedDate(date: DateTime?, formatString: String = FORMAT_MMM_DD_YYYY): String {
            return DateTimeFormat.forPattern(formatString).print(date)
        }

        /**
         * Values strictly between -1 and 1 use 0.00 to keep a leading zero, so 0.5 gives 0.50,
         * whereas 1234.5 gives 1,234.50 with grouping. Null gives 0.
         */
        fun getFormattedAmount(amount: Double?): String {
            if (amount == null) {
                return "0"
            }
            val mFormat = DecimalFormat("#,###.00")
            val mFormat2 = DecimalFormat("0.00")
            return if (amount < 1 && amount > -1) {
                mFormat2.format(amount)
            } else {
                mFormat.format(amount)
            }
        }

        /**
         * Same split with no decimals: 1234.4 gives 1,234 and 0.4 gives 0.
         */
        fun getFormattedPoints(points: Double?): String {
            if (points == null) {
                return "0"
            }
            val mFormat = DecimalFormat("#,###")
            val mFormat2 = DecimalFormat("0")
            return if (points < 1 && points > -1) {
                mFormat2.format(points)
            } else {
                mFormat.format(points)
            }
        }

        /**
         * Formats the same way as getFormattedAmount, so 2500 gives 2,500.00.
         */
        fun getFormattedDistance(distance: Double?): String {
            if (distance == null) {
                return "0"
            }
            val mFormat = DecimalFormat("#,###.00")
            val mFormat2 = DecimalFormat("0.00")
            return if (distance < 1 && distance > -1) {
                mFormat2.format(distance)
            } else {
                mFormat.format(distance)
            }
        }


        /**
         * Parses only up to seconds with no zone, so the text is read in the device's default time
         * zone and trailing text such as milliseconds or Z is ignored. Unparseable text throws
         * ParseException.
         */
        fun convertDateFromISOString(date: String): DateTime {
            val dateTimeSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            return DateTime(dateTimeSdf.parse(date)!!.time)
        }
    }
}
