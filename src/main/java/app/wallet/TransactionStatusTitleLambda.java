/*
 * Sets the title of the transaction status screen to its string resource in title case. One
 * stateless shared instance serves every call.
 */
package app.wallet;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransactionStatusTitleLambda extends Lambda implements Function1 {
    /**
     * The class has no fields, so this single instance is reused by every caller.
     */
    public final static TransactionStatusTitleLambda INSTANCE = new TransactionStatusTitleLambda();

    public TransactionStatusTitleLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        TextView textView = (TextView) item;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // The string is fetched and converted again on every call; nothing is cached here.
        textView.setText(TextUtilsKt.toTitleCase(StringResources.getString(com.norsavio.R.string.navigation_walletpasttransaction_transactionstatus_title)));
        return Unit.INSTANCE;
    }
}
