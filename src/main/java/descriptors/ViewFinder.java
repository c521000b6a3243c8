/*
 * Turns a Bitmap into a Maps BitmapDescriptor by forwarding to BitmapDescriptorFactory; the class
 * has no state and no public constructor.
 */
package descriptors;

import android.graphics.Bitmap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/** Stands for the Maps SDK's BitmapDescriptorFactory.fromBitmap. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // The Maps SDK must be initialised before this call.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
