/*
 * Applies BriteTia view model states to the segment screen. A success state with a segment list
 * first preselects the signed-in member's current segment code from AuthManager, then fills the
 * fragment with the segments. An error state shows the empty state. Any other state, or a success
 * with a null list, leaves the screen unchanged.
 */
package britetia.segment.handlers;

import ralsavio.BriteTiaViewModel.BriteTiaState;

import com.dratelix.data.model.BriteTiaMemberResponse;
import com.dratelix.data.model.BriteTiaSegmentResponse;
import com.dratelix.data.model.MeCurrentSegment;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import auth.AuthManager;

public final class BriteTiaSegmentStateHandler extends Lambda implements Function1 {
    public final BriteTiaSegmentFragment fragment;

    @Override
    public final Object invoke(Object o) {
        final BriteTiaState it = (BriteTiaState) o;
        if (it instanceof BriteTiaState.SuccessState) {
            final ArrayList<BriteTiaSegmentResponse> briteTiaSegments = ((BriteTiaState.SuccessState) it).briteTiaSegments;
            // selectedSegment is written before fillSegments runs, so the fill sees the updated
            // value.
            if (briteTiaSegments != null) {
                final BriteTiaSegmentFragment segmentFragment = this.fragment;
                final AuthManager.Companion companion = AuthManager.Companion;
                final BriteTiaMemberResponse member = AuthManager.briteTiaMember;
                // Preselects the member's current segment when one is known.
                if (member != null) {
                    final MeCurrentSegment segment = member.getCurrentSegment();
                    if (segment != null) {
                        final String segmentCode = segment.getCode();
                        // A null or empty code keeps whatever selectedSegment already held; for
                        // example, a code of "" leaves it unchanged.
                        if (segmentCode != null && segmentCode.length() > 0) {
                            segmentFragment.selectedSegment = segmentCode;
                        }
                    }
                }
                BriteTiaSegmentFragment.fillSegments(segmentFragment, briteTiaSegments);
            }
        } else if (it instanceof BriteTiaState.ErrorState) {
            this.fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }

    public BriteTiaSegmentStateHandler(final BriteTiaSegmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
