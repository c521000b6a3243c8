/*
 * Shared, stateless function object that puts the localized campaigns title text on the TextView
 * it receives and returns Unit, for use as a header title styler.
 */
package com.norsavio.features.campaigns.presentation;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

public final class CampaignsFragment$TitleStyler extends Lambda implements Function1 {
   public static final CampaignsFragment$TitleStyler INSTANCE = new CampaignsFragment$TitleStyler();

   public CampaignsFragment$TitleStyler() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      TextView view = (TextView) o;
      view.setText(StringResources.getString(com.norsavio.R.string.label_campaigns_text));
      return Unit.INSTANCE;
   }
}
