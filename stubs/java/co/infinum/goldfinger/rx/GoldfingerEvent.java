// Stand-in for goldfinger 1.x GoldfingerEvent (co.infinum.goldfinger.rx): events of a fingerprint operation.
package co.infinum.goldfinger.rx;

import co.infinum.goldfinger.Error;

public abstract class GoldfingerEvent {
    private GoldfingerEvent() {}

    /** Sensor is listening. */
    public static final class OnReady extends GoldfingerEvent {
        @Override public String toString() { return "OnReady"; }
    }

    /** Operation finished; value is the encrypted/decrypted text (null for authenticate). */
    public static final class OnSuccess extends GoldfingerEvent {
        private final String value;
        public OnSuccess(String value) { this.value = value; }
        public String value() { return value; }
        @Override public String toString() { return "OnSuccess(" + value + ")"; }
    }

    /** Non-fatal failed scan; the sensor keeps listening. */
    public static final class OnFail extends GoldfingerEvent {
        private final Error error;
        public OnFail(Error error) { this.error = error; }
        public Error error() { return error; }
        @Override public String toString() { return "OnFail(" + error + ")"; }
    }

    /** Fatal error; the operation is over. */
    public static final class OnError extends GoldfingerEvent {
        private final Error error;
        public OnError(Error error) { this.error = error; }
        public Error error() { return error; }
        @Override public String toString() { return "OnError(" + error + ")"; }
    }
}
