package features.auth.opetcard;

import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;

/** The card screen's injection, as the fragment component does it (FragmentInjector). */
public interface OpetCardCallback {
    void inject(OpetCardFragment fragment);
}
