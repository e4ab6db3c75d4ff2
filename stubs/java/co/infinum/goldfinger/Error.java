// Stand-in for goldfinger 1.x Error (co.infinum.goldfinger): fingerprint error kinds used by the app.
package co.infinum.goldfinger;

public enum Error {
    PARTIAL, INSUFFICIENT, DIRTY, TOO_SLOW, TOO_FAST, UNABLE_TO_PROCESS,
    USER_CANCEL, LOCKOUT, FAILURE, TIMEOUT, CANCELED, UNAVAILABLE,
    ENCRYPTION_FAILED, DECRYPTION_FAILED, UNKNOWN
}
