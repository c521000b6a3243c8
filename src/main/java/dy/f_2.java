/*
 * Builds a CertificatePinner from a set of pins, each wrapped in the nested b_2, or wraps an
 * existing pinner through the package-private constructor. equals and hashCode on both classes
 * defer to OkHttp's, so wrappers of equal pinners or pins compare equal.
 */
package dy;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.CertificatePinner;

/** Stands for OkHttp's CertificatePinner (a final class, so this holds one); b_2 stands for its Pin. */
public final class f_2 {
    public final CertificatePinner pinner;

    public f_2(Set<b_2> pins) {
        // LinkedHashSet keeps the caller's order and drops pins that OkHttp considers equal.
        Set<CertificatePinner.Pin> realPins = new LinkedHashSet<>();
        for (b_2 pin : pins) {
            realPins.add(pin.pin);
        }
        // The second argument is the certificate chain cleaner; null gives none.
        this.pinner = new CertificatePinner(realPins, null);
    }

    f_2(CertificatePinner pinner) {
        this.pinner = pinner;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another f_2 whose wrapped pinner is equal.
        return other instanceof f_2 && ((f_2) other).pinner.equals(pinner);
    }

    @Override
    public int hashCode() {
        return pinner.hashCode();
    }

    /** Stands for CertificatePinner.Pin. */
    public static final class b_2 {
        public final CertificatePinner.Pin pin;

        public b_2(String pattern, String pin) {
            // OkHttp's Pin checks both strings and rejects a pin without a supported hash prefix
            // with IllegalArgumentException.
            this.pin = new CertificatePinner.Pin(pattern, pin);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && ((b_2) other).pin.equals(pin);
        }

        @Override
        public int hashCode() {
            return pin.hashCode();
        }
    }
}
