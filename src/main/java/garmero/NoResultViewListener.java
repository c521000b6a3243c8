/*
 * Keeps the payment summary's scrolling content and its sticky continue bar in step with a
 * no-result view. When the no-result view appears, both are hidden; when it goes away, both are
 * shown again. The listener holds only the view binding given at construction.
 */
package garmero;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentTaldeTecPaymentSummaryBinding;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NoResultViewListener implements NoResultView.VisibilityListener {
   public final FragmentTaldeTecPaymentSummaryBinding binding;

   public NoResultViewListener(FragmentTaldeTecPaymentSummaryBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onHidden() {
      // Both callbacks switch both views, so the content and the continue bar always change
      // visibility together.
      NestedScrollView content = this.binding.clContent;
      Intrinsics.checkNotNullExpressionValue(content, "clContent");
      ViewUtils.show(content);
      ConstraintLayout continueSticky = this.binding.clContinueSticky;
      Intrinsics.checkNotNullExpressionValue(continueSticky, "clContinueSticky");
      ViewUtils.show(continueSticky);
   }

   @Override
   public void onShown() {
      NestedScrollView content = this.binding.clContent;
      Intrinsics.checkNotNullExpressionValue(content, "clContent");
      ViewUtils.hide(content);
      ConstraintLayout continueSticky = this.binding.clContinueSticky;
      Intrinsics.checkNotNullExpressionValue(continueSticky, "clContinueSticky");
      ViewUtils.hide(continueSticky);
   }
}
