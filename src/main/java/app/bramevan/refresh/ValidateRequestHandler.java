/*
 * A one-argument click callback that requires a non-null View, ignores which view it is, and calls
 * the held fragment's validateAndRequest.
 */
package app.bramevan.refresh;

import android.view.View;

import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click action: validate + request.
 */
public final class ValidateRequestHandler extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public ValidateRequestHandler(final BrameVanPurchaseSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The cast and null check come first, so a null or non-View argument fails before the
        // fragment is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        fragment.validateAndRequest();
        return Unit.INSTANCE;
    }
}
