/*
 * Routes view model creation by class name. Names in viewModelNames go to an inner saved-state
 * factory, and any other class goes to the delegate. The inner factory gives each model a fresh
 * MainThreadDispatcher and stores it, with the handle, on the ScopedComponent. It then gets the
 * model from a provider looked up by class name and adds the dispatcher's dispatch method to the
 * model's b_4 collection as a Closeable.
 */
package app.di;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0;
import androidx.lifecycle.i0_2;

import app.core.NoOpBinding;
import app.core.ScopedComponent;

import java.io.Closeable;
import java.util.Objects;
import java.util.Set;

public final class SelectiveViewModelFactory implements i0_2.b_2 {
    public final i0_2.b_2 delegate;
    public final Set<String> viewModelNames;
    public final HiltSavedStateFactory viewModelFactory;

    public SelectiveViewModelFactory(Set<String> viewModelNames, i0_2.b_2 delegate, ju.d_2 factoryEntryPoint) {
        this.viewModelNames = viewModelNames;
        this.delegate = delegate;
        viewModelFactory = new HiltSavedStateFactory(factoryEntryPoint);
    }

    @Override
    public final <T extends h0> T a(Class<T> modelClass) {
        // Matching uses the fully qualified getName form, so a nested class must be listed as
        // Outer$Inner, not Outer.Inner.
        if(viewModelNames.contains(modelClass.getName())) {
            viewModelFactory.a(modelClass);
            // the saved-state factory is not expected to return here
            throw null;
        }
        return delegate.a(modelClass);
    }

    @Override
    public final <T extends h0> T b(Class<T> modelClass, e1.a_2 extras) {
        // Uses the same routing as a, and the extras go unchanged to whichever factory is chosen.
        if(viewModelNames.contains(modelClass.getName())) {
            return viewModelFactory.b(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }

    /**
     * Implements d(modelClass, handle), which builds the model through the ScopedComponent held in
     * factoryEntryPoint.
     */
    public static final class HiltSavedStateFactory extends androidx.lifecycle.a_2 {
        public final ju.d_2 factoryEntryPoint;

        public HiltSavedStateFactory(ju.d_2 factoryEntryPoint) {
            super();
            this.factoryEntryPoint = factoryEntryPoint;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final h0 d(Class modelClass, a0_2 handle) {
            // A new holder per model, so its listener set is not shared with other models.
            MainThreadDispatcher stateHolder = new MainThreadDispatcher();
            // factoryEntryPoint must be a ScopedComponent or this cast throws ClassCastException.
            // Its viewModelStore and stateHolder fields are overwritten on every call, so they
            // reflect the most recently created model.
            ScopedComponent component = (ScopedComponent) factoryEntryPoint;
            Objects.requireNonNull(component).viewModelStore = handle;
            component.stateHolder = stateHolder;

            ((FactoryEntryPoint) a4.a_2.R(new NoOpBinding(), FactoryEntryPoint.class)).release();
            javax.inject.Provider viewModelProvider = (javax.inject.Provider) ya.i0_2.g_3.get(modelClass.getName());
            // Reached when a class is listed in viewModelNames but has no entry under its name, so
            // the two sets of names must be kept in step.
            if (viewModelProvider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            h0 viewModel = (h0) viewModelProvider.get();
            Closeable dispatcher = stateHolder::dispatch;
            Closeable closeable = dispatcher;
            // When b_4 is null the dispatcher is not added, so its listeners are not run through
            // this model.
            if (viewModel.b_4 != null) {
                synchronized(viewModel.b_4) {
                    viewModel.b_4.add(closeable);
                }
            }
            return viewModel;
        }
    }

    /**
     * d obtains an instance with a NoOpBinding and calls release before it looks up the provider.
     */
    public interface FactoryEntryPoint {
        void release();
    }
}
