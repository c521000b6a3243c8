package dalsadex;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the header's back button: a click goes back as the system back button does.
 */
public final class FablePrimaryButtonBinder extends Lambda<Unit> implements Function1<FontTextView, Unit> {
    public final DalsaDexFragment fragment;

    public FablePrimaryButtonBinder(DalsaDexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(FontTextView button) {
        button.setOnClickListener(view -> this.fragment.requireActivity().onBackPressed());
        return Unit.INSTANCE;
    }
}
