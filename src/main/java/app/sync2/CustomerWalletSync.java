/*
 * Reports two wallet flags for the current payment member to the AppConnect customer record.
 * walletPlate is true whenever AuthManager.paymentMember is set. walletCard is true only when that
 * member's hasCard returns true. syncWalletAttributes sends the two flags in separate
 * updateCustomer calls and reads paymentMember afresh for each.
 */
package app.sync2;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.dratelix.data.model.PaymentMemberResponse;
import com.norsavio.core.platform.OpetApplication;

import auth.AuthManager;

public final class CustomerWalletSync {
    public static final CustomerWalletSync INSTANCE = new CustomerWalletSync();
    public static final wv.a_2 sharedStore = new wv.a_2();

    public final void syncWalletAttributes() {

        OpetApplication.Companion holder = OpetApplication.Companion;
        AppConnect connect = holder.getAppConnect();
        CustomerAttributes customerAttributes = new CustomerAttributes();
        AuthManager.AuthStateHolder authStateHolder = AuthManager.Companion;
        connect.updateCustomer((CustomerAttributes) ((com.valranix.appconnect.sdk.core.event.e_2) customerAttributes).put(
                "walletPlate", Boolean.valueOf(AuthManager.paymentMember != null)));
        AppConnect connect2 = holder.getAppConnect();
        CustomerAttributes customerAttributes2 = new CustomerAttributes();
        PaymentMemberResponse paymentMemberResponse = AuthManager.paymentMember;
        // A null payment member sends false for walletCard instead of calling hasCard.
        connect2.updateCustomer((CustomerAttributes) ((com.valranix.appconnect.sdk.core.event.e_2) customerAttributes2)
                .put("walletCard", Boolean.valueOf(paymentMemberResponse != null ? paymentMemberResponse.hasCard() : false)));

    }
}
