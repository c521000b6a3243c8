/*
 * On click, opens the pre-information form contract for the current order in a free-content screen
 * added on top of the order detail. The route's arguments are built from a localized title and
 * from contract parameters naming the order reference, the item type and the contract type.
 */
package alranor;

import android.view.View;

import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

import app.imageloading.StringResources;
import contract.SalesContractType;
import app.core.FableAddAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.purchase.model.GetContractParams;
import app.transaction.ItemType;

public final class PreInformationFormClick extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public PreInformationFormClick(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        TaldeTecOrderDetailFragment fragment2 = this.fragment;
        FreeContentFragmentFactory route = new FreeContentFragmentFactory();
        String title = StringResources.getString(R.string.label_taldetec_paymentsummary_pre_information_form_title);
        String orderReference = this.fragment.orderReference;
        // A null order reference becomes an empty string, so the contract request still gets a
        // non-null reference. The contract type is passed as the enum constant's name.
        route.routes = new FreeContentFragmentFactory.FreeContentArgs(title, null, null, new GetContractParams(orderReference == null ? "" : orderReference, ItemType.TaldeTec, SalesContractType.PreInformationForm.name()), null, 22);
        // Navigation goes through the transition helper with the ADD action.
        FragmentNavigationKt.navigateWithTransition$default(fragment2, route, FableAddAction.ADD, 2);
        return Unit.INSTANCE;
    }
}
