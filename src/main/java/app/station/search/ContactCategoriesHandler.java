/*
 * Maps a Resource from the contact categories request onto a state for the view model's contact
 * categories subject. A successful Resource with non-null data becomes a success state holding
 * that same list. Every other case, whether not successful or successful with null data, becomes
 * an error state carrying a new IllegalStateException.
 */
package app.station.search;

import app.retrofit.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ContactCategoriesHandler extends Lambda implements Function1 {
   public final StationSearchViewModel viewModel;

   public ContactCategoriesHandler(StationSearchViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      this.invoke((Resource) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Resource categories) {
      Intrinsics.checkNotNullParameter(categories, "categories");
      if (categories.isSuccessful()) {
         EventSubject<StationSearchViewModel.ContactCategoriesState> subject = this.viewModel.getContactCategoriesSubject();
         // The data is cast to ArrayList without a type check. Each failure creates a fresh
         // exception, and Throwable keeps identity equality, so two error states built by separate
         // calls here do not compare equal.
         ArrayList data = (ArrayList) categories.data;
         subject.onNext(data != null ? new StationSearchViewModel.ContactCategoriesState.ContactCategoriesSuccessState(data) : new StationSearchViewModel.ContactCategoriesState.ContactCategoriesErrorState(new IllegalStateException("Contact Categories is failed.")));
      } else {
         this.viewModel
            .getContactCategoriesSubject()
            .onNext(
               new StationSearchViewModel.ContactCategoriesState.ContactCategoriesErrorState(
                  new IllegalStateException("Contact Categories is failed.")
               )
            );
      }
   }
}
