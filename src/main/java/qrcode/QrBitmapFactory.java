/*
 * Turns a text into a QR code Bitmap on demand. createQrBitmap pairs a source built from
 * Params.stringToEncode with a QrBitmapMapper that holds the whole Params; the mapper runs ZXing's
 * QRCodeWriter when applied. Params is an immutable value class whose equals and hashCode cover
 * all four fields, so two requests with the same text, size and background compare equal. The
 * mapper copies the bit matrix into a row-major ARGB pixel array and then into a new Bitmap, and
 * rethrows encoding errors wrapped.
 */
package qrcode;

import android.graphics.Bitmap;

import domain.BaseApi;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import vv.i_2;

import io.reactivex.rxjava3.functions.Function;

public final class QrBitmapFactory extends BaseApi {

    /**
     * Maps the string to encode through QrBitmapMapper, so each subscription renders with these
     * params.
     */
    public final i_2<Bitmap> createQrBitmap(Params params) {
        // The source carries only the text; size and background reach the encoder through the
        // mapper's Params.
        i_2 source = i_2.d(params.stringToEncode);
        QrBitmapMapper mapper = new QrBitmapMapper<>(params);
        return new fw.i_2<>(source, mapper);
    }

    public static final class Params {
        public final String stringToEncode;
        public final boolean isTransparentBackground;
        public final int width;
        public final int height;

        /**
         * Three-value form: the background is always transparent.
         */
        public Params(String stringToEncode, int width, int height) {
            this.stringToEncode = stringToEncode;
            this.isTransparentBackground = true;
            this.width = width;
            this.height = height;
        }

        public Params(String stringToEncode, boolean isTransparentBackground, int width, int height, int mask,
                DefaultConstructorMarker marker) {
            this.stringToEncode = stringToEncode;
            // Bit 2 of the mask leaves out isTransparentBackground, which then defaults to true.
            this.isTransparentBackground = (mask & 2) != 0 || isTransparentBackground;
            this.width = width;
            this.height = height;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Params(stringToEncode=").append(stringToEncode)
                    .append(", isTransparentBackground=").append(isTransparentBackground)
                    .append(", width=").append(width)
                    .append(", height=").append(height)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // Text is compared null-safely, then the flag, width and height, the same fields
            // hashCode combines.
            if (!Objects.equals(stringToEncode, params.stringToEncode)) {
                return false;
            }
            if (isTransparentBackground != params.isTransparentBackground) {
                return false;
            }
            if (width != params.width) {
                return false;
            }
            return height == params.height;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 in the order equals compares them, e.g. text "a"
            // (hash 97), true, 2, 3 gives ((97*31+1)*31+2)*31+3 = 2890753; it calls
            // stringToEncode.hashCode(), so it needs a non-null string.
            return ((stringToEncode.hashCode() * 31 + (isTransparentBackground ? 1 : 0)) * 31 + width) * 31 + height;
        }
    }

    /**
     * Encodes one string as a QR code (ZXing) into an ARGB_8888 Bitmap whose size comes from the
     * produced bit matrix.
     */
    public static final class QrBitmapMapper<T, R> implements Function {
        public final Params params;

        public QrBitmapMapper(Params params) {
            this.params = params;
        }

        @Override
        public final Object apply(Object o) {
            String text = (String) o;
            Params params = this.params;
            // Size is applied only when both width and height are zero or more; otherwise the
            // encoder's own (smallest) size is used.
            int width = 0;
            int height = 0;
            // Falling back to zero also keeps negative sizes away from QRCodeWriter, which rejects
            // them.
            if (params.width >= 0 && params.height >= 0) {
                width = params.width;
                height = params.height;
            }

            // Black modules; the background is transparent, or else white.
            int onColor = -16777216;
            int offColor = params.isTransparentBackground ? 255 : -1;

            try {
                BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);

                // ZXing can return a matrix larger than requested, since it grows it to fit the
                // code and its quiet zone, so the bitmap size follows the matrix and not params.
                int bitmapWidth = bitMatrix.getWidth();
                int bitmapHeight = bitMatrix.getHeight();
                int[] pixels = new int[bitmapWidth * bitmapHeight];

                for (int y = 0; y < bitmapHeight; y++) {
                    // Pixels are stored row by row: with a width of 300, module (x 5, y 2) lands
                    // at 2*300+5 = 605.
                    int offset = y * bitmapWidth;
                    for (int x = 0; x < bitmapWidth; x++) {
                        pixels[offset + x] = bitMatrix.get(x, y) ? onColor : offColor;
                    }
                }

                Bitmap bitmap =
                        Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                // A stride equal to the width matches the tightly packed rows of the pixel array.
                bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

                return bitmap;

            } catch (WriterException ex) {
                // Encoding failures leave apply as tw.f_2 wrapping the WriterException.
                throw new tw.f_2(ex);
            }
        }
    }
}
