/*
 * Shows the maintenance screen. onCreate reads an optional message from the arguments.
 * onViewCreated subscribes to the view model's progress, action and maintenance LiveData, wires
 * the try-again button and calls updateContent. The view model is built lazily with the factory
 * that injection places in viewModelFactory, so it must not be requested before attach. The
 * binding comes from a delegate that binds the root view through BindingFactory, so it is usable
 * only while that view exists.
 */
package com.norsavio.features.maintenance.presentation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.FragmentMaintenanceBinding;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import app.ui.handlers.ViewActionListener;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import kotlin.Lazy;

import maintenance.MaintenanceActionObserver;
import maintenance.MaintenanceEventObserver;

import app.features.RequestObserver;
import app.features.ScreenLiveDataObserver;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;
import runtime.ReflectionFactory;

import app.imageloading.StringResources;

import styles.BasicThemeProvider;

import app.maintenance.MaintenanceViewModel;

import java.util.Objects;

public final class MaintenanceFragment extends Hilt_MaintenanceFragment {
    /**
     * Holds the binding's property reference at index 0, which every
     * bindingDelegate$delegate.getValue call passes as its property argument.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * MaintenanceRoute writes the message under this same literal key.
     */
    private static final String ARG_MAINTENANCE_MESSAGE = "ARG_MAINTENANCE_MESSAGE";
    /**
     * Start offsets in milliseconds: icon 500, title 1100, description 1600, button 1800, so the
     * four views enter in that order, 600, 500 and 200 ms apart.
     */
    public final long iconDelayMs = 500L;
    public final long titleDelayMs = 1100L;
    public final long descriptionDelayMs = 1600L;
    public final long buttonDelayMs = 1800L;
    /**
     * Stays null when no arguments or no message key were supplied; null selects the fallback
     * content in updateContent.
     */
    public String message;
    public final ViewBindingProperty bindingDelegate$delegate;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference bindingReference = new PropertyReference(MaintenanceFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentMaintenanceBinding;");
        Objects.requireNonNull(ReflectionFactory.factory);
        properties[0] = bindingReference;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    @Override
    public boolean backPressAvailable() {
        return false;
    }

    public MaintenanceFragment() {
        super(new BasicThemeProvider());
        // Creates the view model lazily with the injected factory.
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MaintenanceFragment fragment;
                return (MaintenanceViewModel) new ViewModelProvider(fragment = MaintenanceFragment.this, fragment.getViewModelFactory())
                        .get(MaintenanceViewModel.class);
            }
        }
        // Nothing is created until the first getViewModel call; by then injection must have set
        // viewModelFactory, or getViewModelFactory throws.
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        // The delegate binds through BindingFactory, which calls requireView, so the binding can
        // only be read while the fragment's view exists.
        bindingDelegate$delegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // Throws UninitializedPropertyAccessException when injection has not run, as before
            // onAttach; the following line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public final MaintenanceViewModel getViewModel() {
        return (MaintenanceViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipApplyLightStatusBar();
        skipApplyStatusBarPadding();
        BaseBundle arguments = getArguments();
        // The field is overwritten only when an argument is present, so a message set earlier is
        // kept if the key is missing.
        if (arguments != null) {
            String argumentMessage = arguments.getString(ARG_MAINTENANCE_MESSAGE);
            if (argumentMessage != null) {
                message = argumentMessage;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaintenanceViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        LiveData actions = viewModel.getActions();
        // Both observers are bound to the view lifecycle rather than the fragment's, so LiveData
        // removes them when the view is destroyed and a recreated view gets no duplicate
        // observers.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MaintenanceActionObserver actionObserver = new MaintenanceActionObserver(this);
        actions.observe(viewLifecycleOwner, new RequestObserver(actionObserver, 10));
        LiveData events = viewModel.getMaintenanceLiveData();
        LifecycleOwner eventLifecycleOwner = getViewLifecycleOwner();
        MaintenanceEventObserver eventObserver = new MaintenanceEventObserver(this);
        events.observe(eventLifecycleOwner, new ScreenLiveDataObserver(eventObserver, 11));
        OpetButton tryAgainButton = ((FragmentMaintenanceBinding) bindingDelegate$delegate.getValue(this, $$delegatedProperties[0])).tryAgainButton;
        tryAgainButton.setText(StringResources.get(com.norsavio.R.string.button_maintenance_tryAgain_text));
        tryAgainButton.setOnClickListener(new ViewActionListener(this, 5));
        // Runs last, after the observers are attached and the button is wired, so the texts and
        // animations reflect the argument message.
        updateContent(message);
    }

    /**
     * Without a message the fallback status appears; with a message the planned maintenance status appears.
     */
    public final void updateContent(String message) {
        // The binding is read through the delegate, so this must only be called while the view
        // exists.
        FragmentMaintenanceBinding binding = (FragmentMaintenanceBinding) bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
        if (message == null) {
            binding.titleText.setText(StringResources.get(com.norsavio.R.string.label_maintenance_title));
            binding.descriptionText.setText(StringResources.get(com.norsavio.R.string.label_maintenance_description_text));
            binding.maintenanceImage.setImageResource(com.norsavio.R.drawable.fallback);
        } else {
            binding.titleText.setText(StringResources.get(com.norsavio.R.string.label_maintenance_planned_title));
            binding.descriptionText.setText(message);
            binding.maintenanceImage.setImageResource(com.norsavio.R.drawable.maintenance);
        }
        View image = binding.maintenanceImage;
        // Clearing first drops any animation left by an earlier call, so calling updateContent
        // again restarts the whole sequence.
        image.clearAnimation();
        image.setAnimation(AnimationUtils.loadAnimation(image.getContext(), com.norsavio.R.anim.slide_top));
        // setStartOffset delays each animation from its start time; with the icon at 500 ms and
        // the button at 1800 ms, the button begins 1300 ms after the icon.
        image.getAnimation().setStartOffset(iconDelayMs);
        View title = binding.titleText;
        title.clearAnimation();
        title.setAnimation(AnimationUtils.loadAnimation(title.getContext(), com.norsavio.R.anim.fade_in_duration));
        title.getAnimation().setStartOffset(titleDelayMs);
        View description = binding.descriptionText;
        description.clearAnimation();
        description.setAnimation(AnimationUtils.loadAnimation(description.getContext(), com.norsavio.R.anim.fade_in_duration));
        description.getAnimation().setStartOffset(descriptionDelayMs);
        View button = binding.tryAgainButton;
        button.clearAnimation();
        button.setAnimation(AnimationUtils.loadAnimation(button.getContext(), com.norsavio.R.anim.slide_top));
        button.getAnimation().setStartOffset(buttonDelayMs);
    }

    /**
     * Empty holder; MaintenanceRoute requires it to be non-null before it creates the fragment.
     */
    public static final class Companion {
    }
}
