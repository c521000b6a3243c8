/*
 * Styles the header bar's back button. When invoked with the button's FontTextView, it applies the
 * text colour captured at construction and attaches a click listener built around the landing
 * fragment, then returns Unit.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import com.norsavio.core.view.base.FontTextView;

import kotlin.jvm.functions.Function1;

import app.ui.handlers.ViewActionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ButtonStyler extends Lambda implements Function1 {
   public final int textColor;
   public final ContactCenterLandingFragment fragment;

   /**
    * Both values are fixed at construction, so a different colour or fragment needs a new
    * instance.
    */
   public ButtonStyler(int textColor, ContactCenterLandingFragment fragment) {
      super(1);
      this.textColor = textColor;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      FontTextView $this$applyOnPrimaryButton = (FontTextView) o;
      Intrinsics.checkNotNullParameter($this$applyOnPrimaryButton, "$this$applyOnPrimaryButton");
      $this$applyOnPrimaryButton.setTextColor(this.textColor);
      ContactCenterLandingFragment fragment = this.fragment;
      // The listener holds the fragment, so a tap can act on the landing screen after this
      // function has returned.
      $this$applyOnPrimaryButton.setOnClickListener(new ViewActionListener(fragment, 2));
      return Unit.INSTANCE;
   }
}
