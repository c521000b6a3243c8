/*
 * Opens a preference file whose keys and values are encrypted, using a master key that is kept in
 * the Android keystore. The constructor checks the key spec, creates the master key if the
 * keystore lacks it, and registers the cipher primitives. It then loads two keysets wrapped by
 * that master key, one for preference names and one for values, and wraps the private
 * shared-preferences file with both of them. The editor is created once and reused by every
 * `removePref` call.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kb.g1_2;

public final class EncryptedPreferences {
    public final SharedPreferences.Editor editor;
    public final p3.a_2 prefs;

    public EncryptedPreferences(Context context) {
        try {
            KeyGenParameterSpec aes256Spec = p3.b_2.a;
            // The checks below reject any spec that is not 256-bit AES in GCM mode with no padding
            // and usable for both encryption and decryption. Purposes value 3 is PURPOSE_ENCRYPT
            // (1) ORed with PURPOSE_DECRYPT (2).
            if (aes256Spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + aes256Spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(aes256Spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(aes256Spec.getBlockModes()));
            }
            if (aes256Spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + aes256Spec.getPurposes());
            }
            if (!Arrays.equals(aes256Spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(aes256Spec.getEncryptionPaddings()));
            }
            // A spec that requires user authentication is accepted only when that authentication
            // stays valid for at least one second, because per-use authentication is rejected.
            if (aes256Spec.isUserAuthenticationRequired() && aes256Spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = aes256Spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, with a null parameter, before aliases
            // can be queried.
            keyStore.load(null);
            // Create the master key only when the keystore does not hold it yet.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(aes256Spec);
                keyGenerator.generateKey();
            }
            String masterKeyAlias = aes256Spec.getKeystoreAlias();
            // AES-SIV is deterministic, so a given preference name always encrypts to the same
            // stored key and can be looked up again. Values use AES-GCM, which is randomized.
            p3.a_2.b_2 prefKeyEncryptionScheme = p3.a_2.b_2.AES256_SIV;
            p3.a_2.c_2 prefValueEncryptionScheme = p3.a_2.c_2.AES256_GCM;
            // Reading these fields loads the config classes before the primitives are registered.
            int deterministicConfigValue = eb.a_2.a;
            g1_2 deterministicTemplate = fb.b_2.a;
            cb.x_2.h(new fb.a_2(), true);
            cb.x_2.i(new fb.c_2());
            gb.c_2.a();
            int aeadConfigValue = jb.d_2.a;
            cb.x_2.h(new jb.a_2(), true);
            cb.x_2.i(new jb.f_2());
            mb.l_2.a();
            nb.c_2.a();
            hb.a_2.a_3 keyManagerBuilder = new hb.a_2.a_3();
            keyManagerBuilder.e = prefKeyEncryptionScheme.a;
            // Each keyset is stored in the shared preferences under its own fixed name. The name
            // keyset and the value keyset are kept apart.
            keyManagerBuilder.d(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyManagerBuilder.c = keyUri;
            hb.a_2 keyManager = keyManagerBuilder.a();
            cb.j_2 keyHandle;
            synchronized (keyManager) {
                // The keyset handle is read while holding the manager's monitor.
                keyHandle = keyManager.b.b();
            }
            hb.a_2.a_3 valueManagerBuilder = new hb.a_2.a_3();
            valueManagerBuilder.e = prefValueEncryptionScheme.a;
            valueManagerBuilder.d(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueManagerBuilder.c = valueUri;
            hb.a_2 valueManager = valueManagerBuilder.a();
            cb.j_2 valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.b.b();
            }
            cb.c_2 deterministicAead = keyHandle.b(cb.c_2.class);
            cb.a_2 aead = valueHandle.b(cb.a_2.class);
            // Mode 0 is `MODE_PRIVATE`, so only this app can read the underlying file.
            this.prefs = new p3.a_2(context.getSharedPreferences("opet_secure_shared_pref", 0), aead, deterministicAead);
            this.editor = this.prefs.edit();
        } catch (Throwable throwable) {
            // Any failure ends construction, so no half-built instance is ever returned.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes one entry through the shared editor and returns true when the preferences no longer
     * contain that key afterwards. An absent key also gives true.
     */
    public final boolean removePref(String str) {
        this.editor.remove(str).apply();
        return !this.prefs.contains(str);
    }

    // Rethrows keystore and crypto failures unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
