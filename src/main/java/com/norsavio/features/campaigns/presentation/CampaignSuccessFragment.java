/*
 * Shows the screen after a user joins a campaign, with a title, a message, an OK button and a
 * close icon. The message starts from a string resource and can be replaced by the
 * "ARG_CAMPAIGN_SUCCESS_MESSAGE" argument. The view binding comes from a delegate that runs
 * CampaignSuccessFragment$BindingFactory on the fragment's view. All view setup happens in
 * onViewCreated, after BaseFragment's own setup, and the steps that read the binding need the view
 * to exist.
 */
package com.norsavio.features.campaigns.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.campaigns.CampaignSuccessMessageSetter;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.FragmentCampaignSuccessBinding;

import delegates.UriParser;

import fonts.ServiceLocator;

import app.ui.ActivityBackClickListener;
import app.ui.DispatchingClickListener;

import kotlin.reflect.KProperty;

import runtime.PropertyReference;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

public final class CampaignSuccessFragment extends BaseFragment {
   /**
    * Holds the property reference handed to the binding delegate's getValue; slot 0 is the binding
    * property.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public static final Companion Companion;
   /**
    * Resolved on each getValue call from onViewCreated; it binds requireView(), so reading it
    * before the view is created throws IllegalStateException.
    */
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) UriParser.viewBinding(this,
         new CampaignSuccessFragment$BindingFactory());
   /**
    * Default message, read from resources when the fragment is constructed; onViewCreated may
    * replace it before it is shown.
    */
   public String successMessage = StringResources.getString(com.norsavio.R.string.label_campaign_participate_success_message);

   static {
      // Builds the one-entry array used as the second argument of binding$delegate.getValue.
      KProperty[] properties = new KProperty[1];
      PropertyReference bindingProperty = new PropertyReference(CampaignSuccessFragment.class,
            "getBinding()Lcom/norsavio/databinding/FragmentCampaignSuccessBinding;");
      properties[0] = bindingProperty;
      delegatedProperties = properties;
      Companion = new Companion();
   }

   public CampaignSuccessFragment() {
      // Passes the success layout to BaseFragment, which is expected to inflate it.
      super(com.norsavio.R.layout.fragment_campaign_success, new androidx.navigation.c_2());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate so BaseFragment has already set up before status bar padding is
      // switched off; the logo gets a status-bar-height margin in onViewCreated instead.
      this.skipApplyStatusBarPadding();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // With no arguments, the message stays the resource default from field initialisation.
      if (arguments != null) {
         // Must run before successMessage is read further down, or the text view would show the
         // old value.
         TextUtilsKt.ifNotEmpty(arguments.getString("ARG_CAMPAIGN_SUCCESS_MESSAGE"), new CampaignSuccessMessageSetter(this));
      }

      // Only valid from here on, because the delegate binds requireView().
      FragmentCampaignSuccessBinding binding = (FragmentCampaignSuccessBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
      OpetButton btnOkay = binding.obtnOk;
      btnOkay.setText(StringResources.getString(com.norsavio.R.string.button_ok_title));
      btnOkay.setOnClickListener(new DispatchingClickListener(this, 8));
      binding.imgClose.setOnClickListener(new ActivityBackClickListener(this, 2));
      View imgLogo = binding.imgOpetIcon;
      ViewGroup.LayoutParams layoutParams = imgLogo.getLayoutParams();
      // Adds the status bar height to the logo's top margin, since onCreate turned off the base
      // padding; the params must be set back below for the change to take effect.
      ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
      imgLogo.setLayoutParams(layoutParams);
      TextView tvSuccessTitle = binding.tvSuccessTitle;
      tvSuccessTitle.setText(StringResources.getString(com.norsavio.R.string.label_campaign_participate_success_title));
      // requireContext() throws if the fragment is detached, which cannot happen during
      // onViewCreated.
      final Context context = this.requireContext();
      // Loads the bundled font assets and applies the resulting typeface to the title.
      Typeface typeface = androidx.recyclerview.widget.g.e(context, com.norsavio.R.string.path_source_sans_pro_bold,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(),
            "createFromAsset(...)"), "createFromAsset(...)");
      // The nested calls run innermost first, and their result is passed on with the title view
      // and the typeface built just above.
      ServiceLocator.applyTypeface(context, com.norsavio.R.string.path_source_sans_pro_semi_bold_italic,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_regular,
            androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic, context.getAssets(),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", tvSuccessTitle, typeface);
      TextView tvSuccessMessage = binding.tvSuccessMessage;
      // Shows either the resource default or the argument value chosen earlier in this method.
      tvSuccessMessage.setText(this.successMessage);
      final Context messageContext = this.requireContext();
      // Loads the bundled font assets and applies the resulting typeface to the message.
      Typeface messageTypeface = androidx.recyclerview.widget.g.e(messageContext, com.norsavio.R.string.path_source_sans_pro_regular,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_bold_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_bold,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_opet_mobile, messageContext.getAssets(),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
      ServiceLocator.applyTypeface(messageContext, com.norsavio.R.string.path_source_sans_pro_semi_bold_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_semi_bold,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_light_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_light,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_extra_light_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_extra_light,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_black_italic,
            androidx.activity.k.d(messageContext, com.norsavio.R.string.path_source_sans_pro_black, messageContext.getAssets(),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
            "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
            "createFromAsset(...)", tvSuccessMessage, messageTypeface);
   }

   /**
    * Always true, so the host lets back presses reach this screen.
    */
   @Override
   public boolean backPressAvailable() {
      return true;
   }

   public static final class Companion {}
}
