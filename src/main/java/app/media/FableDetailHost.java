/*
 * Declares one callback that hands a fable detail fragment to its implementer for binding.
 */
package app.media;

import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;

public interface FableDetailHost {
    void bindFragment(FableDetailFragment fableDetailFragment);
}
