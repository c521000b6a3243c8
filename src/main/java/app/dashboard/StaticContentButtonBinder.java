/*
 * Binds a StaticContentResponse to the button TextView it receives. The button shows getButtonText
 * and gets a tracked click handler, a StaticContentLinkHandler built from the same response, the
 * button itself and the fragment. The button is passed on so the handler can read the app scheme
 * through the button's context when it is tapped.
 */
package app.dashboard;

import android.widget.TextView;

import app.imageloading.ViewUtils;

import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaticContentButtonBinder extends Lambda implements Function1 {
    public final StaticContentResponse response;
    public final DashboardFragment fragment;

    public StaticContentButtonBinder(StaticContentResponse response, DashboardFragment fragment) {
        super(1);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnButton = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnButton, "$this$applyOnButton");
        $this$applyOnButton.setText(this.response.getButtonText());
        ViewUtils.setOnClickTracked($this$applyOnButton, new StaticContentLinkHandler(this.response, $this$applyOnButton, this.fragment));
        return Unit.INSTANCE;
    }
}
