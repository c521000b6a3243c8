package app.extensions;

import com.dratelix.data.model.MemberResponse;

/** Reads the member's values that other parts key the member by. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The id the messaging SDK knows the member by: the member's card number. */
    public static String getCustomerId(MemberResponse member) {
        return member.getCardNo();
    }
}
