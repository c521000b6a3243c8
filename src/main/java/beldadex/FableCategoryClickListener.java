/*
 * Adapts a category click into a one-argument Kotlin function: it captures a listener and one
 * BeldaDexResponse, and when invoked with a View it passes that captured response to
 * onCategoryClick and returns Unit.
 */
package beldadex;

import android.view.View;

import com.dratelix.data.model.BeldaDexResponse;

import kotlin.jvm.internal.Intrinsics;

import fable2.BeldaDexAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FableCategoryClickListener extends Lambda implements Function1 {

    public final BeldaDexAdapter.OnCategoryClickListener listener;
    public final BeldaDexResponse response;

    public FableCategoryClickListener(BeldaDexAdapter.OnCategoryClickListener onCategoryClickListener, BeldaDexResponse beldaDexResponse) {
        super(1);
        this.listener = onCategoryClickListener;
        this.response = beldaDexResponse;
    }

    @Override
    public Object invoke(Object obj) {
        // The view is only checked for null; a null argument throws a NullPointerException, and
        // the view plays no other part.
        Intrinsics.checkNotNull((View) obj, "it");
        listener.onCategoryClick(response);
        return Unit.INSTANCE;
    }
}
