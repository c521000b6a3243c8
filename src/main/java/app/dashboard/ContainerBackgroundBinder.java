/*
 * Shared stateless function that sets the rect_orange_round_rad12 drawable as the background
 * resource of the ConstraintLayout it receives, replacing any earlier background. A null layout
 * fails the parameter check first.
 */
package app.dashboard;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerBackgroundBinder extends Lambda implements Function1 {
    public static final ContainerBackgroundBinder INSTANCE = new ContainerBackgroundBinder();

    public ContainerBackgroundBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        ConstraintLayout $this$applyOnContainer = (ConstraintLayout) p0;
        Intrinsics.checkNotNullParameter($this$applyOnContainer, "$this$applyOnContainer");
        $this$applyOnContainer.setBackgroundResource(com.norsavio.R.drawable.rect_orange_round_rad12);
        return Unit.INSTANCE;
    }
}
