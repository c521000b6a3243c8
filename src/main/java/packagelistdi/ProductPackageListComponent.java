package packagelistdi;

import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;

/**
 * Injects the product and package list fragment.
 */
public interface ProductPackageListComponent {
    void inject(BrameVanProductPackageListFragment fragment);
}
