/*
 * Shared stateless function object that sets a TextView's text to the product list title from
 * StringResources and returns Unit; a null view is rejected before any text is set.
 */
package bramevan.productlist.handlers;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductListTitleApplier extends Lambda implements Function1 {

    public static final ProductListTitleApplier INSTANCE = new ProductListTitleApplier();

    public ProductListTitleApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(R.string.label_bramevan_product_list_title));
        return Unit.INSTANCE;
    }
}
