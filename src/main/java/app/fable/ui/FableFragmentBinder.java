/*
 * Declares one callback that receives a FableCategoryDetailFragment.
 */
package app.fable.ui;

import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

public interface FableFragmentBinder {
    void bindFragment(FableCategoryDetailFragment fragment);
}
