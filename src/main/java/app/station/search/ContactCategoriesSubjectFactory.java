package app.station.search;

import callbacks.Producer;
import events.EventSubject;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the contact categories subject.
 */
public final class ContactCategoriesSubjectFactory extends LambdaBase implements Producer {
   public static final ContactCategoriesSubjectFactory INSTANCE = new ContactCategoriesSubjectFactory();

   public ContactCategoriesSubjectFactory() {
      super(0);
   }

   /**
    * Returns a new EventSubject on every call. The INSTANCE holds no subject itself.
    */
   @Override
   public final Object produce() {
      return new EventSubject<>();
   }
}
