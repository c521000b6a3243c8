/*
 * Colours both texts of a CustomerInfoView from one TextViewTheme by handing a per-text action to
 * the view's subtitle and title hooks.
 */
package ui.theme;

import com.norsavio.core.view.CustomerInfoView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomerInfoViewAction extends Lambda implements Function1 {
    public final TextViewTheme textViewTheme;

    public CustomerInfoViewAction(TextViewTheme textViewTheme) {
        super(1);
        this.textViewTheme = textViewTheme;
    }

    @Override
    public Object invoke(Object obj) {
        CustomerInfoView customerInfoView = (CustomerInfoView) obj;
        Intrinsics.checkNotNullParameter(customerInfoView, "$this$applyOnCustomerInfoView");
        // The subtitle is styled before the title. Both actions share this theme instance but read
        // different fields: subTitleColor for the subtitle and titleColor for the title.
        customerInfoView.applyToSubtitle(new SubtitleTextViewColorAction(this.textViewTheme));
        customerInfoView.applyToTitle(new TitleTextViewColorAction(this.textViewTheme));
        return Unit.INSTANCE;
    }
}
