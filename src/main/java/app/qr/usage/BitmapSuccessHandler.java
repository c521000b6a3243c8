/*
 * Takes a Bitmap and publishes it as a BitmapSuccessState on the view model's bitmap subject,
 * returning Unit to satisfy Function1.
 */
package app.qr.usage;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BitmapSuccessHandler extends Lambda implements Function1 {
    public final QrUsageViewModel viewModel;

    public BitmapSuccessHandler(QrUsageViewModel qrUsageViewModel) {
        super(1);
        this.viewModel = qrUsageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap fails here before anything is published; BitmapSuccessState would also
        // reject it.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.viewModel.getBitmapSubject().onNext(new QrUsageViewModel.BitmapState.BitmapSuccessState(bitmap));
        return Unit.INSTANCE;
    }
}
