package app.bramevan.pasttransaction;

import android.widget.TextView;

import com.norsavio.R;

import app.checks.Preconditions;

import app.functions.SingleArgFunction;

import app.imageloading.StringResources;

import app.lambdas.BaseLambda;

import app.units.UnitResult;

public final class TitleTextApplier extends BaseLambda implements SingleArgFunction {
    /**
     * Stateless singleton that sets the title text from the string resource on each call.
     */
    public static final TitleTextApplier INSTANCE = new TitleTextApplier();

    public TitleTextApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView $this$applyOnTitle = (TextView) p1;
        // Throws if the view passed in is null.
        Preconditions.requireParameterNotNull($this$applyOnTitle, "$this$applyOnTitle");
        $this$applyOnTitle.setText(StringResources.getString(R.string.label_bramevan_past_transactions_title));
        return UnitResult.INSTANCE;
    }
}
