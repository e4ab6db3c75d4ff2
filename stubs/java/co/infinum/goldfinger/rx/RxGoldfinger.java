// Stand-in for goldfinger 1.x RxGoldfinger (co.infinum.goldfinger.rx): simulated fingerprint sensor with real AES round-trip.
package co.infinum.goldfinger.rx;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import co.infinum.goldfinger.Error;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxGoldfinger {

    /**
     * The simulated sensor; tests set these. nextError and fails are used up by the next
     * authenticate/encrypt/decrypt. Sequence: [error if !hardware/!enrolled] else OnReady,
     * `fails` x OnFail(FAILURE), then OnError(nextError) or OnSuccess(value), then complete.
     */
    public static final class Sensor {
        public static volatile boolean hardware = true;
        public static volatile boolean enrolled = true;
        public static volatile Error nextError = null;
        public static volatile int fails = 0;
        /** Per-key secrets (the stand-in's keystore), shared by all instances. */
        static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

        private Sensor() {}

        public static synchronized void reset() {
            hardware = true; enrolled = true; nextError = null; fails = 0; KEYS.clear();
        }

        static synchronized Object[] take() {
            Object[] r = {nextError, fails};
            nextError = null; fails = 0;
            return r;
        }
    }

    private interface Op { String run() throws Exception; }

    private volatile ObservableEmitter<GoldfingerEvent> current;

    private RxGoldfinger() {}

    /**
     * Reads the test flag instead of asking the device's fingerprint hardware, as the library
     * does.
     */
    public boolean hasFingerprintHardware() { return Sensor.hardware; }

    public boolean hasEnrolledFingerprint() { return Sensor.hardware && Sensor.enrolled; }

    public Observable<GoldfingerEvent> authenticate() { return run(() -> null, Error.UNKNOWN); }

    public Observable<GoldfingerEvent> encrypt(String keyName, String value) {
        return run(() -> {
            // Keys live in this static map until Sensor.reset, unlike the library, which keeps
            // them in the Android keystore.
            SecretKey key = Sensor.KEYS.computeIfAbsent(keyName, k -> newKey());
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] ct = c.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + ct.length).put(iv).put(ct).array());
        }, Error.ENCRYPTION_FAILED);
    }

    public Observable<GoldfingerEvent> decrypt(String keyName, String value) {
        return run(() -> {
            SecretKey key = Sensor.KEYS.get(keyName);
            if (key == null) throw new IllegalStateException("no key " + keyName);
            byte[] all = Base64.getDecoder().decode(value);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, all, 0, 12));
            return new String(c.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        }, Error.DECRYPTION_FAILED);
    }

    /** Stops the running operation: no further events, the stream completes. */
    public void cancel() {
        ObservableEmitter<GoldfingerEvent> e = current;
        current = null;
        if (e != null && !e.isDisposed()) e.onComplete();
    }

    private Observable<GoldfingerEvent> run(Op op, Error cryptoError) {
        return Observable.create(e -> {
            if (!Sensor.hardware || !Sensor.enrolled) {
                e.onNext(new GoldfingerEvent.OnError(Error.UNAVAILABLE));
                e.onComplete();
                return;
            }
            current = e;
            Object[] next = Sensor.take();
            e.onNext(new GoldfingerEvent.OnReady());
            for (int i = 0; i < (Integer) next[1] && !e.isDisposed(); i++) {
                e.onNext(new GoldfingerEvent.OnFail(Error.FAILURE));
            }
            if (e.isDisposed() || current != e) return;
            GoldfingerEvent result;
            if (next[0] != null) {
                result = new GoldfingerEvent.OnError((Error) next[0]);
            } else {
                try {
                    result = new GoldfingerEvent.OnSuccess(op.run());
                } catch (Exception ex) {
                    result = new GoldfingerEvent.OnError(cryptoError);
                }
            }
            current = null;
            e.onNext(result);
            e.onComplete();
        });
    }

    private static SecretKey newKey() {
        try {
            KeyGenerator g = KeyGenerator.getInstance("AES");
            g.init(256);
            return g.generateKey();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static final class Builder {
        /**
         * The context is ignored; the library uses it to reach the fingerprint system.
         */
        public Builder(Context context) {}

        /**
         * The flag is ignored; in the library it turns logging on or off.
         */
        public Builder setLogEnabled(boolean enabled) { return this; }

        public RxGoldfinger build() { return new RxGoldfinger(); }
    }
}
