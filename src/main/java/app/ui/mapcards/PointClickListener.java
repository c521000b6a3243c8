/*
 * This one-argument click function holds one agreement item and its link listener, both fixed at
 * construction. Whatever view is clicked, it passes that item's checkbox tag and content to the
 * listener's onLinkClicked and returns Unit.
 */
package app.ui.mapcards;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointClickListener extends Lambda implements Function1 {
    public final AgreementAdapter.AgreementLinkListener owner;
    public final AgreementInfoModel item;

    public PointClickListener(AgreementAdapter.AgreementLinkListener agreementLinkListener, AgreementInfoModel agreementInfoModel) {
        super(1);
        this.owner = agreementLinkListener;
        this.item = agreementInfoModel;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        AgreementAdapter.AgreementLinkListener agreementLinkListener = this.owner;
        AgreementInfoModel agreementInfoModel = this.item;
        agreementLinkListener.onLinkClicked(agreementInfoModel.checkBoxTag, agreementInfoModel.content);
        return Unit.INSTANCE;
    }
}
