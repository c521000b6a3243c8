/*
 * Wraps a Throwable in a ContactCategoriesErrorState and emits it on the held view model's contact
 * categories subject, which that subject's lazy getter creates on first use. The untyped invoke
 * casts its argument and returns Unit, so the object fits wherever a Kotlin one-argument function
 * is expected.
 */
package app.station.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactCategoriesErrorHandler extends Lambda implements Function1 {
   public final StationSearchViewModel viewModel;

   public ContactCategoriesErrorHandler(StationSearchViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // Anything other than a Throwable fails at this cast with a ClassCastException.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getContactCategoriesSubject().onNext(new StationSearchViewModel.ContactCategoriesState.ContactCategoriesErrorState(it));
   }
}
