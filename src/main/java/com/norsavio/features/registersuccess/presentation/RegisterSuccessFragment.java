/*
 * Post-registration screen that shows a title and a thanks message and hands an optional message
 * argument to SetMessageHandler. It moves to RalmeLiaFragment from a tracked button click or from
 * handlers on a subscription started in onViewCreated. The view binding is read through a
 * ViewBindingProperty fed by BindingFactory. _access$getBinding and _access$navigateToRalmeLia
 * give the separate handler classes access to that binding and to navigation. The subscription is
 * added to the base class's composite, so disposeSubscriptions ends it, and navigation calls that
 * before switching screens.
 */
package com.norsavio.features.registersuccess.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

import app.opet.registersuccess.CountdownHandler;
import app.opet.registersuccess.IgnoreErrorHandler;
import app.opet.registersuccess.NavigateRalmeLiaAction;
import app.opet.registersuccess.NavigateRalmeLiaClickHandler;
import app.opet.registersuccess.SetMessageHandler;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.FragmentRegisterSuccessBinding;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;
import com.norsavio.features.ralmelia.presentation.RalmeLiaRoute;

import gx.p_2;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

import parsing.UriParser;

import tw.h_2;

public final class RegisterSuccessFragment extends BaseFragment {
    public static final Companion companion = new Companion();

    /**
     * Delegate built by UriParser.viewBinding around BindingFactory; the fragment's view must
     * exist whenever it is read.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) UriParser.viewBinding(this, new BindingFactory());

    public String thanksText;

    /**
     * Index 0 is the getBinding() property, passed with every binding.getValue(...) lookup.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new p_2(RegisterSuccessFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentRegisterSuccessBinding;")};

    public RegisterSuccessFragment() {
        super(R.layout.fragment_register_success, new UriParser());
        // Resolved once here; at its end onViewCreated writes whatever thanksText holds into
        // successMessage, so any change made before then is the text shown.
        this.thanksText = StringResources.getString(R.string.label_registersuccess_thanks_text);
    }

    /**
     * Disposes the fragment's subscriptions before pushing RalmeLiaFragment, so work started
     * on this screen is ended before the screen changes.
     */
    public static final void _access$navigateToRalmeLia(RegisterSuccessFragment fragment) {
        fragment.disposeSubscriptions$app_storeRelease();
        new RalmeLiaRoute();
        FragmentNavigationKt.navigate(fragment, new RalmeLiaFragment());
    }

    @Override
    public boolean backPressAvailable() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Status bar padding is skipped for the whole screen; onViewCreated compensates only on
        // the logo, adding getStatusBarHeight() to its top margin.
        skipApplyStatusBarPadding();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments bundle this step is skipped and thanksText keeps its default;
            // otherwise the message argument goes to TextUtilsKt.ifNotEmpty with a
            // SetMessageHandler for this fragment.
            TextUtilsKt.ifNotEmpty(arguments.getString("ARG_REGISTER_SUCCESS_MESSAGE"), new SetMessageHandler(this));
        }
        FragmentRegisterSuccessBinding viewBinding = (FragmentRegisterSuccessBinding) this.binding.getValue(this, bindingProperties[0]);
        // The button starts with the "second" placeholder of button_ralmelia_title filled with
        // "0".
        viewBinding.ralmeLiaButton.setText(StringResources.format(R.string.button_ralmelia_title, new h_2<>("second", "0")));
        // TimeUnit.MILLISECONDS.toSeconds(10000L) is 10, so vv.e_2.g receives 10; its result goes
        // through h with the Android main-thread scheduler before kw.a_2.a attaches
        // IgnoreErrorHandler, NavigateRalmeLiaAction and CountdownHandler.
        io.reactivex.rxjava3.disposables.Disposable successClickEvent = kw.a_2.a(vv.e_2.g(TimeUnit.MILLISECONDS.toSeconds(10000L)).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), IgnoreErrorHandler.INSTANCE, new NavigateRalmeLiaAction(this), new CountdownHandler(this));
        // Registering the Disposable ties its lifetime to disposeSubscriptions, which
        // _access$navigateToRalmeLia calls before leaving this screen.
        getDisposable$app_storeRelease().add(successClickEvent);

        View ivLogo = viewBinding.opetIcon;
        ViewGroup.LayoutParams layoutParams = ivLogo.getLayoutParams();
        // The params object is changed in place and then set back on the view so the new margin
        // takes effect.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        ivLogo.setLayoutParams(layoutParams);

        OpetButton opetButton = viewBinding.ralmeLiaButton;
        // Taps go through ViewUtils.setOnClickTracked with NavigateRalmeLiaClickHandler, the
        // second route to RalmeLiaFragment next to the stream handlers.
        ViewUtils.setOnClickTracked(opetButton, new NavigateRalmeLiaClickHandler(this));

        TextView successTitle = viewBinding.successTitle;
        successTitle.setText(StringResources.getString(R.string.label_registersuccess_message_text));
        Context contextM = requireContext();
        // typefaceBold is the outermost result of a chain of calls keyed by font path string
        // resources; the chain starts from contextM.getAssets() and path_source_opet_mobile and
        // ends with path_source_sans_pro_bold.
        Typeface typefaceBold = androidx.recyclerview.widget.g.e(contextM, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(contextM, R.string.path_source_opet_mobile, contextM.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        // A second chain over the remaining font paths goes to a0.g.j, which also receives
        // successTitle and typefaceBold as its last arguments.
        a0.g.j(contextM, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(contextM, R.string.path_source_sans_pro_bold_italic, contextM.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", successTitle, typefaceBold);
        TextView successMessage = viewBinding.successMessage;
        successMessage.setText(this.thanksText);
        Context contextM2 = requireContext();
        // The message follows the same pattern: its chain ends with path_source_sans_pro_regular,
        // giving typefaceRegular.
        Typeface typefaceRegular = androidx.recyclerview.widget.g.e(contextM2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(contextM2, R.string.path_source_opet_mobile, contextM2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        // The remaining paths go through a0.g.j together with successMessage and typefaceRegular.
        a0.g.j(contextM2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(contextM2, R.string.path_source_sans_pro_black, contextM2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)", successMessage, typefaceRegular);
    }

    /**
     * Reads the binding through the same delegate and property as onViewCreated, so it only works
     * while the fragment's view exists.
     */
    public static final FragmentRegisterSuccessBinding _access$getBinding(RegisterSuccessFragment fragment) {
        return (FragmentRegisterSuccessBinding) fragment.binding.getValue(fragment, bindingProperties[0]);
    }


    public static final class Companion {
    }
}
