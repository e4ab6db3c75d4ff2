package com.ixnedor.app.common.util

import java.security.MessageDigest

class TokenUtil {
    companion object {
        /**
         * The login token of a card: the MD5 of card number followed by CVV.
         */
        fun getToken(cardNumber: String, cvv: String): String {
            // The values are joined with no separator, so the order of card number then CVV
            // decides the token.
            return getMD5(cardNumber + cvv)
        }

        /**
         * Lowercase hex MD5 of the UTF-8 bytes of s.
         */
        fun getMD5(s: String): String {
            return MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
        }
    }
}
