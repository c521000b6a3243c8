/*
 * Pushes the signed-in member's profile to the AppConnect customer record whenever the auth role
 * changes. Role ordinal 0 clears the customer. For ordinal 1 with a loaded member, it sets the
 * customer id and sends first name, last name and the first card's points when tracking is
 * enabled, and clears the customer when tracking is disabled. Any other ordinal, or ordinal 1 with
 * no member, changes nothing.
 */
package app.sync2;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.dratelix.data.model.CardResponse;
import com.dratelix.data.model.MemberResponse;
import com.norsavio.core.platform.OpetApplication;

import app.extensions.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.AppSettings;

import kotlin.Unit;

import auth.AuthManager;

public final class AuthStateCustomerSync extends Lambda implements Function1 {
    public static final AuthStateCustomerSync INSTANCE = new AuthStateCustomerSync();

    public AuthStateCustomerSync() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AuthManager.UserRole state = (AuthManager.UserRole) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Roles are chosen by ordinal, so reordering the UserRole constants changes which branch
        // runs.
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                AuthManager.AuthStateHolder authStateHolder = AuthManager.Companion;
                MemberResponse member = AuthManager.member;
                if (member != null) {
                    if (AppSettings.getInstance().trackingEnabled) {
                        // Each value is sent only when it is non-null, so a missing one produces
                        // no update call for that attribute.
                        String extractKeyOne = ViewFinder.getCustomerId(member);
                        if (extractKeyOne != null) {
                            OpetApplication.Companion.getAppConnect().setCustomer(extractKeyOne);
                        }
                        String firstName = member.getFirstName();
                        if (firstName != null) {
                            // First and last names go out in separate updateCustomer calls, each
                            // with its own fresh CustomerAttributes.
                            OpetApplication.Companion.getAppConnect().updateCustomer(new CustomerAttributes().setFirstName(firstName));
                        }
                        String lastName = member.getLastName();
                        if (lastName != null) {
                            OpetApplication.Companion.getAppConnect().updateCustomer(new CustomerAttributes().setLastName(lastName));
                        }
                        List<CardResponse> card = member.getCards();
                        CardResponse cardResponse;
                        // Only the first card counts. A null or empty card list skips the points
                        // update, while a card whose point is null sends 0.0.
                        if (card != null && (cardResponse = kotlin.collections.CollectionsKt.firstOrNull(card)) != null) {
                            AppConnect connect = OpetApplication.Companion.getAppConnect();
                            CustomerAttributes customerAttributes = new CustomerAttributes();
                            Double pointValue = cardResponse.getPoint();
                            connect.updateCustomer((CustomerAttributes) ((com.valranix.appconnect.sdk.core.event.e_2) customerAttributes).put("point", Double.valueOf(pointValue != null ? pointValue.doubleValue() : 0.0d)));
                        }
                    } else {
                        OpetApplication.Companion.getAppConnect().clearCustomer();
                    }
                    return Unit.INSTANCE;
                }
            }
        } else {
            OpetApplication.Companion.getAppConnect().clearCustomer();
        }
        return Unit.INSTANCE;
    }
}
