package dalsadex;

import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;

/** The fragment component's injector for the tales landing screen (what Hilt generates per screen). */
public interface DalsaDexListener {
    void inject(DalsaDexFragment fragment);
}
