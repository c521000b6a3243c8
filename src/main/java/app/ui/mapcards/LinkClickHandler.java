/*
 * Click callback for an agreement row's text. It only requires that a view was passed. It then
 * tells the link listener the row's tag and content, taken from the model captured when the row
 * was bound.
 */
package app.ui.mapcards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkClickHandler extends Lambda implements Function1 {
    public final AgreementAdapter.AgreementLinkListener notifier;
    public final AgreementInfoModel model;

    public LinkClickHandler(AgreementAdapter.AgreementLinkListener notifier, AgreementInfoModel model) {
        super(1);
        this.notifier = notifier;
        this.model = model;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        this.notifier.onLinkClicked(this.model.checkBoxTag, this.model.content);
        return Unit.INSTANCE;
    }
}
