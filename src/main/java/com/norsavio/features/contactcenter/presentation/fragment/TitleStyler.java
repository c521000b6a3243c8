/*
 * Styles the header bar's page title. When invoked with the title TextView, it applies the
 * captured colour and shows the landing fragment's title, then returns Unit.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TitleStyler extends Lambda implements Function1 {
   public final int textColor;
   public final ContactCenterLandingFragment fragment;

   public TitleStyler(int textColor, ContactCenterLandingFragment fragment) {
      super(1);
      this.textColor = textColor;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      TextView $this$applyOnTitle = (TextView) o;
      Intrinsics.checkNotNullParameter($this$applyOnTitle, "$this$applyOnTitle");
      $this$applyOnTitle.setTextColor(this.textColor);
      // The title is read at invoke time, not at construction. If onCreate found no arguments,
      // title is still null here.
      $this$applyOnTitle.setText(this.fragment.title);
      return Unit.INSTANCE;
   }
}
