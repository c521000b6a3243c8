/*
 * Single-method callback that receives a BriteTiaSegmentFragment to update.
 */
package britetia.segment.handlers;

import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;

public interface BriteTiaSegmentCallback {
    void update(final BriteTiaSegmentFragment fragment);
}
