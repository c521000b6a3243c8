/*
 * Kotlin function that receives a FontTextView and sets its click listener to a
 * FragmentBackClickListener bound to the captured fragment.
 */
package app.britetia.campaign2;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import app.ui.FragmentBackClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonClickBinder extends Lambda implements Function1 {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public PrimaryButtonClickBinder(BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        FontTextView button = (FontTextView) p1;
        // The value 5 is passed straight to FragmentBackClickListener, and setting the listener
        // replaces any earlier click listener on the button.
        button.setOnClickListener(new FragmentBackClickListener(this.fragment, 5));
        return Unit.INSTANCE;
    }
}
