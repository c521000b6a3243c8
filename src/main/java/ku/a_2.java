package ku;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.EntryPoints;

/**
 * Stands for Hilt's DefaultViewModelFactories: b(fragment, factory) is getFragmentFactory; a_3 and
 * b_2 are its activity and fragment entry points, c_2 its InternalFactoryFactory.
 */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, b_2.class).createComponent().fromFragment(fragment, delegateFactory);
    }

    /** Stands for DefaultViewModelFactories.ActivityEntryPoint. */
    public interface a_3 {
        c_2 a();
    }

    /** Stands for DefaultViewModelFactories.FragmentEntryPoint. */
    public interface b_2 {
        c_2 createComponent();
    }

    /**
     * Stands for DefaultViewModelFactories.InternalFactoryFactory: view models named in the key set
     * come from the Hilt view model component, every other one from the delegate factory.
     */
    public static final class c_2 {
        public final Set<String> keySet;
        public final ju.d_2 viewModelComponentBuilder;

        public c_2(Set<String> keySet, ju.d_2 viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    if (keySet.contains(modelClass.getName())) {
                        throw new IllegalStateException("No Hilt view model component builds " + modelClass.getName());
                    }
                    return delegateFactory.create(modelClass);
                }
            };
        }
    }
}
