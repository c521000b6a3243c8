/*
 * Returns a new EventSubject on every invoke; the view model wraps the shared INSTANCE in a Kotlin
 * lazy, so one subject is built per view model.
 */
package app.station.search;

import kotlin.jvm.functions.Function0;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;

public final class ContactCategoriesSubjectFactory extends Lambda implements Function0 {
   public static final ContactCategoriesSubjectFactory INSTANCE = new ContactCategoriesSubjectFactory();

   public ContactCategoriesSubjectFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new EventSubject<>();
   }
}
