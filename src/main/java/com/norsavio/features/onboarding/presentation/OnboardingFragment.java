/*
 * Shows the onboarding pager inside a BaseFragment built on fragment_onboarding. onCreate turns
 * off status bar padding, and onViewCreated wires the close button and fills the pager. The view
 * binding is read lazily through a delegate, which uses OnboardingBindingFactory and
 * delegatedProperties[0], so it is only usable while the view exists. A back press closes the
 * modal when the host is a ModalActivity.
 */
package com.norsavio.features.onboarding.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.c_2;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.databinding.FragmentOnboardingBinding;
import com.norsavio.features.ModalActivity;

import app.ui.FragmentBackClickListener;

import gx.p_2;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import app.imageloading.StringResources;

import app.opet.onboarding.OnboardingItem;

import ui.onboarding.OnboardingPageAdapter;

import kotlin.collections.CollectionsKt;

import qb.UriParser;

public final class OnboardingFragment extends BaseFragment {

    /**
     * Holds the single property key that each binding.getValue call in this class passes as its
     * second argument.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new p_2(OnboardingFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentOnboardingBinding;")
    };

    public static final Companion companion = new Companion();

    /**
     * The factory binds from requireView, so reading this property before onViewCreated or after
     * the view is destroyed throws.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) UriParser.viewBinding(this, new OnboardingBindingFactory());

    public OnboardingFragment() {
        super(R.layout.fragment_onboarding, new c_2());
    }

    /**
     * Closes the modal only when the host activity is a ModalActivity. Either way the method
     * returns false.
     */
    @Override
    public boolean backPressAvailable() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof ModalActivity) {
            ((ModalActivity) activity).closeModal();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called right after super.onCreate, so it runs before the view is created.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FragmentOnboardingBinding) this.binding.getValue(this, delegatedProperties[0])).closeButton.setOnClickListener(new FragmentBackClickListener(this, 14));
        // Builds eight pages in a fixed order. Each page pairs a string resolved when the view is
        // created with a drawable, starting with dashboard and ending with briletec.
        ArrayList<OnboardingItem> items = CollectionsKt.arrayListOf(new OnboardingItem[]{new OnboardingItem(StringResources.getString(R.string.label_onboarding_dashboard_text), R.drawable.onboarding_dashboard), new OnboardingItem(StringResources.getString(R.string.label_onboarding_britetia_text), R.drawable.onboarding_blue_chip), new OnboardingItem(StringResources.getString(R.string.label_onboarding_opedo_text), R.drawable.onboarding_opedo), new OnboardingItem(StringResources.getString(R.string.label_onboarding_taldetec_text), R.drawable.onboarding_taldetec), new OnboardingItem(StringResources.getString(R.string.label_onboarding_bramevan_text), R.drawable.onboarding_bramevan), new OnboardingItem(StringResources.getString(R.string.label_onboarding_mywallet_text), R.drawable.onboarding_my_wallet), new OnboardingItem(StringResources.getString(R.string.label_onboarding_campaings_text), R.drawable.onboarding_campaigns), new OnboardingItem(StringResources.getString(R.string.label_onboarding_briletec_text), R.drawable.onboarding_bonus_to_plate)});
        FragmentOnboardingBinding binding = (FragmentOnboardingBinding) this.binding.getValue(this, delegatedProperties[0]);
        binding.viewPager.setAdapter(new OnboardingPageAdapter(items));
        // The adapter is set first, so the indicator is attached to a pager that already holds all
        // eight pages.
        binding.indicator.setViewPager(binding.viewPager);
    }

    public static final class Companion {}
}
