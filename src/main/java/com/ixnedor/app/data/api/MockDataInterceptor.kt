/*
 * Sits in an OkHttp chain and returns whatever response the rest of the chain produces for the
 * original request. It neither reads nor rewrites the request and never builds a response of its
 * own, so adding it to a client leaves traffic as it was. The companion holds two JSON strings
 * shaped like a balance reply and a transaction list reply.
 */
package com.ixnedor.app.data.api

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that passes every request through unchanged.
 * Sample balance and transaction payloads are kept alongside it.
 */
class MockDataInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // proceed hands the same request to the next interceptor or to the network. Calling it
        // exactly once keeps this valid as either an application interceptor or a network
        // interceptor.
        return chain.proceed(chain.request())
    }

    companion object {

        /**
         * A single JSON object. balance and reserved are numbers with two decimals, and point,
         * card_entity and reason_id are integers. The card number is masked with asterisks in its
         * middle groups, and the other fields, including client, are strings.
         */
        private const val BALANCE = "{" +
                "\"balance\":50430.26," +
                "\"point\":0," +
                "\"maskedcardno\":\"1234 **** **** 1234\"," +
                "\"reserved\":100.00," +
                "\"name_card\":\"James Doe\"," +
                "\"detail\":\"Active\"," +
                "\"client\":\"114467506\"," +
                "\"card_entity\":1234," +
                "\"reason_id\":0," +
                "\"email_address\":\"user@mail.example\"," +
                "\"telephone\":\"555-555-0100\"," +
                "\"token\":\"0xasdfasdfasdf19672103asdfadf27a\"" +
                "}"

        /**
         * An object with a TransList array of 21 entries, each holding Date, Merchant,
         * TransactionName and Amount, all as strings. Amount keeps its sign inside the string:
         * most values are negative, and a few purchase entries are positive, so a consumer must
         * parse it to a number itself. Entries run newest first, with Date written as two-digit
         * month/day/year. The embedded \n characters only break lines between entries, and a JSON
         * parser ignores them.
         */
        private const val TRANSACTIONS = "{\"TransList\":[\n" +
                "{\"Date\":\"04/23/19\",\"Merchant\":\"PETROCAN-5495 EGLINTON WE ETOBICOKE ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-30.09\"},\n" +
                "{\"Date\":\"04/22/19\",\"Merchant\":\"PETROCAN-10749 BATHURST S RICHMOND HILL ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-25.27\"},\n" +
                "{\"Date\":\"04/19/19\",\"Merchant\":\"0010-CIBC THORNHILL\",\"TransactionName\":\"ATM Transaction Fee\",\"Amount\":\"-2.50\"},\n" +
                "{\"Date\":\"04/19/19\",\"Merchant\":\"0010-CIBC THORNHILL\",\"TransactionName\":\"Settle ATM\",\"Amount\":\"-103.00\"},\n" +
                "{\"Date\":\"04/18/19\",\"Merchant\":\"PETROCAN-1081 RUTHERFORD THORNHILL ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-69.85\"},\n" +
                "{\"Date\":\"04/18/19\",\"Merchant\":\"RBC ROYAL BANK MAPLE\",\"TransactionName\":\"ATM Transaction Fee\",\"Amount\":\"-2.50\"},\n" +
                "{\"Date\":\"04/18/19\",\"Merchant\":\"RBC ROYAL BANK MAPLE\",\"TransactionName\":\"Settle ATM\",\"Amount\":\"-243.00\"},\n" +
                "{\"Date\":\"04/18/19\",\"Merchant\":\"SOBEYS 659        QPS THORNHILL ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-78.37\"},\n" +
                "{\"Date\":\"04/18/19\",\"Merchant\":\"LONGOS # 20 MAPLE ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-50.10\"},\n" +
                "{\"Date\":\"04/16/19\",\"Merchant\":\"PETROCAN-5835 AIRPORT RD MISSISSAUGA ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-55.21\"},\n" +
                "{\"Date\":\"04/16/19\",\"Merchant\":\"SHOPPERS DRUG MART #1170 MAPLE ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"9.03\"},\n" +
                "{\"Date\":\"04/12/19\",\"Merchant\":\"STARBUCKS COFFEE #5492 TORONTO ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"7.23\"},\n" +
                "{\"Date\":\"04/12/19\",\"Merchant\":\"STARBUCKS COFFEE #5492 TORONTO ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"6.05\"},\n" +
                "{\"Date\":\"04/12/19\",\"Merchant\":\"PETROCAN-5495 EGLINTON WE ETOBICOKE ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-36.51\"},\n" +
                "{\"Date\":\"04/11/19\",\"Merchant\":\"STARBUCKS COFFEE #5492 TORONTO ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-7.23\"},\n" +
                "{\"Date\":\"04/11/19\",\"Merchant\":\"PETROCAN-5495 EGLINTON WE ETOBICOKE ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-26.60\"},\n" +
                "{\"Date\":\"04/10/19\",\"Merchant\":\"TORONTO DOMINIO TORONTO\",\"TransactionName\":\"ATM Transaction Fee\",\"Amount\":\"-2.50\"},\n" +
                "{\"Date\":\"04/10/19\",\"Merchant\":\"TORONTO DOMINIO TORONTO\",\"TransactionName\":\"Settle ATM\",\"Amount\":\"-1003.00\"},\n" +
                "{\"Date\":\"04/10/19\",\"Merchant\":\"TORONTO PARKING AUTHORITY TORONTO ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-6.00\"},\n" +
                "{\"Date\":\"04/10/19\",\"Merchant\":\"LA FITNESS NORTH YORK ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-39.54\"},\n" +
                "{\"Date\":\"04/09/19\",\"Merchant\":\"STARBUCKS COFFEE #5492 TORONTO ON\",\"TransactionName\":\"Settle Purchase\",\"Amount\":\"-7.23\"}\n" +
                "]}\n"
    }

}
