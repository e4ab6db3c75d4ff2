/*
 * Exception that carries a Reason: unauthorized, server error or network failure.
 */
package com.ixnedor.app.data.api

class ApiException(val reason: Reason) : Exception() {

    enum class Reason {
        UNAUTHORIZED,
        SERVER_ERROR,
        NETWORK_ERROR
    }
}
