/*
 * Supplies the event subject for AddCardViewModel's lazy holder. Each invoke builds a new Subject,
 * and the holder calls it once per view model.
 */
package app.masterpass.addcard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import subjects.Subject;

public final class EventSubjectFactory extends Lambda implements Function0 {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Subject<>();
    }
}
