/*
 * Declares no endpoints, so a proxy built from it offers no calls.
 */
package com.ixnedor.app.data.api

interface BillerService {

}
