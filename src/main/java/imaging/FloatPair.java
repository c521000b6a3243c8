/*
 * A Glide bitmap transformation that rounds the two top corners by first and the two bottom
 * corners by second, handing both radii to TransformationUtils.roundedCorners. Its disk cache key,
 * equals and hashCode are all built from the same ID and both radii, so Glide reuses a cached
 * result only for the same pair.
 */
package imaging;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide's transformation for the image loader: rounds the top corners by the first radius and the
 * bottom corners by the second (0 leaves them square).
 */
public final class FloatPair extends BitmapTransformation {
    private static final String ID = "imaging.FloatPair";

    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The corner arguments run top-left, top-right, bottom-right, bottom-left.
        return TransformationUtils.roundedCorners(pool, toTransform, first, first, second, second);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The key takes eight bytes, four for each float in order, so (8, 0) and (0, 8) give
        // different keys.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(first).putFloat(second).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatPair && ((FloatPair) o).first == first && ((FloatPair) o).second == second;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * Float.floatToIntBits(first) + Float.floatToIntBits(second);
    }
}
