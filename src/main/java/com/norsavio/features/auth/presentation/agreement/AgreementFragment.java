/*
 * Shows an agreement in a WebView and reports back to the fragment that opened it.
 * Factory.newInstance packs the tag, the optional custom content and the content type into
 * arguments. onCreate reads them and resolves what to show, and onViewCreated loads it and wires
 * the accept, back and scroll-down controls and a scroll listener. Accepting sends an
 * AgreementResult to the target fragment through AgreementDismissAction, while a back press sends
 * a result with no extra; both paths destroy the WebView.
 */
package com.norsavio.features.auth.presentation.agreement;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.c_2;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.databinding.FragmentAgreementBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemActionClickListener;
import app.ui.RippleDrawableFactory;

import runtime.PropertyRef;
import runtime.Reflections;

import java.io.Serializable;
import java.util.Objects;

import kotlin.reflect.KProperty;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import kotlin.Unit;

import app.agreement.handlers.AgreementWebViewClient;
import app.location.ClickHandler;
import app.agreement.handlers.AgreementScrollListener;

import content.AgreementContentLoader;
import app.agreement.AgreementType;
import text.ServiceLocator;
import delegates.UriParser;

public final class AgreementFragment extends Hilt_AgreementFragment {

    /**
     * Holds the one property reference that getBinding passes to the delegate. The static block
     * fills it, so index 0 is the only slot.
     */
    public static final KProperty<Object>[] viewBindingProperties;
    /**
     * Creates the binding lazily from the fragment's view through AgreementBindingFactory, so it
     * can only be read while that view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) UriParser.viewBinding(this, new AgreementBindingFactory());
    /**
     * Stays empty when the arguments carry no tag. onViewCreated compares it with a fixed tag to
     * choose URL loading, and the accept result copies it.
     */
    public String agreementTag = "";
    /**
     * Stays empty unless the arguments carry a content type. Depending on the tag, it holds either
     * a URL or content that AgreementContentLoader puts into the WebView.
     */
    public String agreementContent = "";
    public static final Factory Companion;

    // Property metadata handed to the view binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyRef bindingProperty = new PropertyRef(AgreementFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentAgreementBinding;");
        Objects.requireNonNull(Reflections.factory);
        properties[0] = bindingProperty;
        viewBindingProperties = properties;
        Companion = new Factory();
    }

    /**
     * Each call goes back through the delegate with the stored property instead of keeping a field
     * of its own.
     */
    public final FragmentAgreementBinding getBinding() {
        return (FragmentAgreementBinding) this.bindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    public AgreementFragment() {
        super(new c_2());
    }

    /**
     * Runs on back press. It clears this fragment's view models, destroys the WebView and sends
     * the target fragment RESULT_OK with an empty intent, so unlike the accept path the target
     * finds no AGREEMENT_RESULT extra; the return value comes from the base class.
     */
    @Override
    public boolean backPressAvailable() {
        getViewModelStore().clear();
        getBinding().wvAgreement.destroy();
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), -1, new Intent());
        }
        return super.backPressAvailable();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String tag = arguments.getString("ARG_AGREEMENT_TAG");
            if (tag != null) {
                this.agreementTag = tag;
            }
            // Without a content type no content is resolved, and agreementContent keeps its empty
            // default.
            Serializable serializable = arguments.getSerializable("ARG_AGREEMENT_CONTENT_TYPE");
            if (serializable != null) {
                String customContent = arguments.getString("ARG_AGREEMENT_CUSTOM_CONTENT");
                // unit records whether custom content was used. If the custom string is absent,
                // the loader is called with null instead, so exactly one resolve call runs once a
                // type is present.
                Unit unit = null;
                if (customContent != null) {
                    this.agreementContent = AgreementContentLoader.resolveContent((AgreementType) serializable, customContent);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    this.agreementContent = AgreementContentLoader.resolveContent((AgreementType) serializable, null);
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentAgreementBinding binding = getBinding();
        // A tag equal to this constant means agreementContent is a URL to load directly. Any other
        // tag, including the empty default, goes through AgreementContentLoader.
        if (Intrinsics.areEqual(this.agreementTag, "MASTERPASS_TAG")) {
            binding.wvAgreement.loadUrl(this.agreementContent);
        } else {
            WebView webView = binding.wvAgreement;
            Intrinsics.checkNotNullExpressionValue(webView, "wvAgreement");
            AgreementContentLoader.loadInto(webView, this.agreementContent);
        }
        binding.wvAgreement.getSettings().setJavaScriptEnabled(true);
        binding.wvAgreement.setBackgroundColor(0);
        WebView webView2 = binding.wvAgreement;
        FragmentActivity requireActivity = requireActivity();
        webView2.setWebViewClient(new AgreementWebViewClient(this, requireActivity));
        binding.backText.setOnClickListener(new ItemActionClickListener(binding, this, 1));
        TextView textView = binding.acceptButton;
        textView.setText(StringResources.getString(R.string.button_readaccept_title));
        ViewUtils.setOnClickTracked(textView, new AgreementDismissAction(this, binding));
        binding.pageTitle.setText(StringResources.getString(R.string.label_contract_title));
        Context context = getBinding().getRoot().getContext();
        // The corner radius comes from a dimension resource, in pixels. It shapes the rounded
        // ripple set as the scroll-down text's background, tinted with the brand secondary color.
        float dimension = context.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);
        RippleDrawableFactory rippleFactory = new RippleDrawableFactory();
        FragmentAgreementBinding binding2 = getBinding();
        FontTextView fontTextView = binding2.scrollDownText;
        fontTextView.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleFactory, context, dimension, R.color.color_brand_secondary));
        Typeface typeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)");
        // Each font face is loaded in turn; only the Opet Mobile face is applied below.
        AssetManager assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_bold, context.getAssets(), "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_black, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_light, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, assets, "createFromAsset(...)");
        assets = androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold, assets, "createFromAsset(...)");
        Typeface semiBoldItalic = Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        Intrinsics.checkNotNullExpressionValue(semiBoldItalic, "createFromAsset(...)");
        fontTextView.setTypeface(typeface);
        fontTextView.setOnClickListener(new ClickHandler(binding2, 1));
        // The listener is added to the scroll view's ViewTreeObserver and gets this fragment and
        // the binding, so it can react as the agreement content scrolls.
        binding2.contentScroll.getViewTreeObserver().addOnScrollChangedListener(new AgreementScrollListener(this, binding2));
    }

    /**
     * The result put into the accept intent. The constructor that takes a tag always sets isAgreed
     * to true; only the Parcel constructor can restore false.
     */
    public static final class AgreementResult implements Parcelable {

        /**
         * Parcelable needs this public static CREATOR field to rebuild instances from a Parcel.
         */
        public static final AgreementResultCreator CREATOR = new AgreementResultCreator();

        public final String tag;
        public final boolean isAgreed;

        public static final class AgreementResultCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AgreementResult(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return new AgreementResult[size];
            }
        }

        public AgreementResult(String tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.tag = tag;
            this.isAgreed = true;
        }

        public String toString() {
            return ServiceLocator.appendField(android.support.v4.media.a_2.g("AgreementResult(tag=").append(this.tag).append(", isAgreed="), this.isAgreed, ')');
        }

        /**
         * Writes the tag first and then isAgreed as a single byte, 1 or 0; the Parcel constructor
         * must read them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.tag);
            parcel.writeByte(this.isAgreed ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the tag first and fails in checkNotNull if it was written as null. It then treats
         * any non-zero byte as agreed.
         */
        public AgreementResult(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            Intrinsics.checkNotNull(readString);
            boolean agreed = parcel.readByte() != 0;
            this.tag = readString;
            this.isAgreed = agreed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two results are equal when both the tag and isAgreed match, which keeps equals
         * consistent with hashCode.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AgreementResult)) {
                return false;
            }
            AgreementResult agreementResult = (AgreementResult) other;
            return Intrinsics.areEqual(this.tag, agreementResult.tag) && this.isAgreed == agreementResult.isAgreed;
        }

        /**
         * Multiplies the tag's hash by 31 and adds 1 or 0 for isAgreed. For tag "A" (hash 65) with
         * agreed set: 65 * 31 + 1 = 2016.
         */
        public int hashCode() {
            int result = this.tag.hashCode() * 31;
            boolean agreed = this.isAgreed;
            int i = agreed ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return result + i;
        }
    }

    /** Companion.newInstance, for the callers that call it on the class. */
    public static AgreementFragment newInstance(String tag, String customContent, AgreementType contentType) {
        // Hands off to the Companion factory, so both entry points build the same arguments.
        return Companion.newInstance(tag, customContent, contentType);
    }

    /**
     * Builds a new fragment on each call and sets the argument keys that onCreate reads back.
     */
    public static final class Factory {
        public final AgreementFragment newInstance(String tag, String customContent, AgreementType contentType) {
            AgreementFragment agreementFragment = new AgreementFragment();
            Bundle bundle = new Bundle();
            // A null tag or null custom content is left out of the bundle. onCreate then keeps the
            // empty tag and resolves the content with null.
            if (tag != null) {
                bundle.putString("ARG_AGREEMENT_TAG", tag);
            }
            if (customContent != null) {
                bundle.putString("ARG_AGREEMENT_CUSTOM_CONTENT", customContent);
            }
            // The content type is always stored. Passing null stores a null value, and onCreate
            // then leaves the content empty.
            bundle.putSerializable("ARG_AGREEMENT_CONTENT_TYPE", contentType);
            agreementFragment.setArguments(bundle);
            return agreementFragment;
        }
    }
}
