/*
 * Shared, stateless function object that hides the TextView it receives and returns Unit.
 */
package com.norsavio.features.campaigns.presentation;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CampaignsFragment$SecondaryViewHider extends Lambda implements Function1 {
   public static final CampaignsFragment$SecondaryViewHider INSTANCE = new CampaignsFragment$SecondaryViewHider();

   public CampaignsFragment$SecondaryViewHider() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // The cast to TextView fails fast if the header hands over another view type; 8 is
      // View.GONE, which also frees the view's layout space.
      View view = (TextView) o;
      view.setVisibility(8);
      return Unit.INSTANCE;
   }
}
