/*
 * Passes sample credential-page responses through psCredentialResponse. A JSON npsso with status
 * 200 is Ready. An error body gives the browser-login help, and a bare URL given without a status
 * gives the invalid-credential help.
 */
package com.calvolin.gamenotes.sync

import org.junit.Assert.assertEquals
import org.junit.Test

class PsCredentialResultTest {
    @Test
    fun credentialPageIsAcceptedOrRefused() {
        val npsso = "AbCdEfGhIjKlMnOpQrStUvWxYz0123456789abcdefghijklmnopqrstuvwxyzAB"
        assertEquals(PsCredentialResult.Ready(npsso), psCredentialResponse("""{"npsso":"$npsso"}""", 200))
        assertEquals(PsCredentialResult.Failed(PS_BROWSER_LOGIN_HELP), psCredentialResponse("""{"error":"invalid_grant","error_code":20}""", 200))
        // A valid token under status 503 still fails with the HTTP error, so the status outranks
        // the body.
        assertEquals(PsCredentialResult.Failed(psLoginHttpError(503)), psCredentialResponse("""{"npsso":"$npsso"}""", 503))
        assertEquals(PsCredentialResult.Failed(PS_LOGIN_INVALID_CREDENTIAL_HELP), psCredentialResponse("https://ca.account.sony.com/api/v1/ssocookie"))
    }
}
