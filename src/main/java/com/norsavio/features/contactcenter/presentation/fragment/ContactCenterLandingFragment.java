/*
 * Builds the contact center landing screen: a styled header bar over a rounded background image, a
 * message label, and four upper-cased labels, each with its own tracked click listener. onCreate
 * stores the page title from the ARG_PAGE_TITLE argument, or from a default string resource.
 * onViewCreated then calls setHeaderBar, whose TitleStyler reads that title, so onCreate must have
 * run first. The view binding comes from a delegate built with LandingBindingFactory, which calls
 * requireView. getBinding therefore works only while the fragment's view exists.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentContactCenterLandingBinding;

import fonts.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.contactcenter.listeners.LandingFirstOptionClick;
import app.contactcenter.listeners.LandingOpenLinkClick;
import app.contactcenter.listeners.LandingSecondOptionClick;
import app.contactcenter.listeners.LandingThirdOptionClick;

import kotlin.reflect.KProperty;

import runtime.PropertyReference;
import runtime.ReflectionFactory;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class ContactCenterLandingFragment extends Hilt_ContactCenterLandingFragment {
   /**
    * Holds the single property reference passed to the binding delegate's getValue. Index 0 is the
    * binding property and is the only entry.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * Stateless holder; its class declares no members.
    */
   public static final ContactCenterLandingFragment.Companion Companion;
   /**
    * Stays null when the fragment has no arguments bundle, because onCreate assigns it only inside
    * the arguments check. TitleStyler then sets a null title.
    */
   public String title;
   /**
    * Built when the fragment is constructed, but the binding itself is created later. On access,
    * LandingBindingFactory calls requireView, so reading it before onViewCreated or after the view
    * is destroyed throws.
    */
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new LandingBindingFactory());

   // Property metadata used by the view binding delegate.
   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference reference = new PropertyReference(ContactCenterLandingFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentContactCenterLandingBinding;");
      // Throws a NullPointerException if the reflection factory singleton is not initialised. The
      // reference stored on the next line is used unchanged.
      Objects.requireNonNull(ReflectionFactory.instance);
      properties[0] = reference;
      $$delegatedProperties = properties;
      Companion = new ContactCenterLandingFragment.Companion();
   }

   public ContactCenterLandingFragment() {
      super(new androidx.navigation.c_2());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Both opt-outs are requested in onCreate, so they are in place before onViewCreated builds
      // the view.
      this.skipApplyLightStatusBar();
      this.skipApplyStatusBarPadding();
      BaseBundle arguments = this.getArguments();
      // Without an arguments bundle the whole block is skipped, so the default title resource is
      // not used either.
      if (arguments != null) {
         String argTitle = arguments.getString("ARG_PAGE_TITLE");
         // Covers a bundle that lacks ARG_PAGE_TITLE or holds null under it. For example, an empty
         // bundle gives the navigation_contactcenter_title_text string.
         if (argTitle == null) {
            argTitle = StringResources.getString(com.norsavio.R.string.navigation_contactcenter_title_text);
         }

         this.title = argTitle;
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs before the labels are set up. TitleStyler reads title when invoked, and onCreate has
      // set it by this point when arguments exist.
      this.setHeaderBar();
      FragmentContactCenterLandingBinding binding = this.getBinding();
      // The root view's context drives the string and typeface setup below. requireContext
      // supplies the resources for the corner radius.
      Context context = this.getBinding().getRoot().getContext();
      ImageView backgroundView = this.getBinding().backgroundView;
      Intrinsics.checkNotNullExpressionValue(backgroundView, "backgroundView");
      Context requiredContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
      // getDimension returns the radius_default dimension already converted to pixels, and that
      // value is used as the outline corner radius.
      ViewUtils.setRoundedOutline(backgroundView, requiredContext.getResources().getDimension(com.norsavio.R.dimen.radius_default));
      TextView tvMessage = binding.tvMessage;
      tvMessage.setText(StringResources.getString(com.norsavio.R.string.label_contactcenter_title_text));
      // Throws a NullPointerException if the root view has no context, before any typeface is
      // created from its assets.
      Intrinsics.checkNotNull(context);
      Typeface typeface = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
      ServiceLocator.applyTypeface(context, com.norsavio.R.string.path_source_sans_pro_semi_bold_italic, context.getAssets(), "createFromAsset(...)", tvMessage, typeface);
      TextView tvTextMessage = binding.tvTextMessage;
      // Text is loaded from resources and then upper-cased with TextUtilsKt.toUpperCaseLocalized,
      // so the resource strings can stay in normal case.
      tvTextMessage.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(com.norsavio.R.string.navigation_contactcenter_message_title_text)));
      Typeface typeface1 = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
      Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(com.norsavio.R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
      tvTextMessage.setTypeface(typeface1);
      // Clicks go through ViewUtils.setOnClickTracked rather than a plain setOnClickListener. Each
      // listener holds this fragment so it can act on the screen.
      ViewUtils.setOnClickTracked(tvTextMessage, new LandingFirstOptionClick(this));
      TextView tvVoiceMessage = binding.tvVoiceMessage;
      // Follows the same pattern as the text message label (upper-cased text, bold typeface,
      // tracked click), using LandingSecondOptionClick.
      tvVoiceMessage.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(com.norsavio.R.string.navigation_contactcenter_messagevoice_title_text)));
      Typeface typeface2 = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
      Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(com.norsavio.R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
      tvVoiceMessage.setTypeface(typeface2);
      ViewUtils.setOnClickTracked(tvVoiceMessage, new LandingSecondOptionClick(this));
      TextView tvCall = binding.tvCall;
      // Set up like the other option labels, but its click goes to LandingOpenLinkClick instead of
      // a numbered option listener.
      tvCall.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(com.norsavio.R.string.navigation_contactcenter_call_title_text)));
      Typeface typeface3 = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
      Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(com.norsavio.R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
      tvCall.setTypeface(typeface3);
      ViewUtils.setOnClickTracked(tvCall, new LandingOpenLinkClick(this));
      TextView tvPosts = binding.tvPosts;
      // The last option label uses LandingThirdOptionClick. Together with the call label, every
      // option label set here gets its own listener.
      tvPosts.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(com.norsavio.R.string.navigation_contactcenter_posts_title_text)));
      Typeface typeface4 = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
      Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(com.norsavio.R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
      tvPosts.setTypeface(typeface4);
      ViewUtils.setOnClickTracked(tvPosts, new LandingThirdOptionClick(this));
   }

   /**
    * Reads through the delegate with the stored property reference. It is valid only while the
    * view exists, because the factory calls requireView.
    */
   public final FragmentContactCenterLandingBinding getBinding() {
      return (FragmentContactCenterLandingBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   /**
    * Sets up the header bar with a white title and back button over a transparent header
    * background. It needs the binding, so call it only after the view is created.
    */
   public final void setHeaderBar() {
      SecondaryHeaderBar headerBar = this.getBinding().headerBar;
      Context context = headerBar.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // One colour value feeds both stylers, so the title and the back button always match.
      int textColor = ColorUtils.getColor(com.norsavio.R.color.color_white, context);
      // The transparent colour goes on the header bar's own inner binding root, not on headerBar
      // itself.
      View root = headerBar.getBinding().getRoot();
      Context headerContext = headerBar.getContext();
      Intrinsics.checkNotNullExpressionValue(headerContext, "getContext(...)");
      root.setBackgroundColor(ColorUtils.getColor(com.norsavio.R.color.color_transparent, headerContext));
      // TitleStyler reads this fragment's title field when the header bar invokes it, so title
      // must already be set.
      headerBar.withPageTitle(new TitleStyler(textColor, this));
      // ButtonStyler applies the same colour and attaches the back button's click listener, which
      // holds this fragment.
      headerBar.withBackButton(new ButtonStyler(textColor, this));
   }

   /**
    * Declares no members; the static Companion field holds its only instance.
    */
   public static final class Companion {
   }
}
