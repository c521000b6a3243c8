/*
 * Single-method contract through which an implementer receives a BrameVanProductListFragment
 * instance.
 */
package bramevan.productlist.handlers;

import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

public interface ProductListFragmentCallback {
    void bindFragment(BrameVanProductListFragment brameVanProductListFragment);
}
