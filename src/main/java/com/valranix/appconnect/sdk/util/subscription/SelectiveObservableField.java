package com.valranix.appconnect.sdk.util.subscription;

import java.util.Collections;
import java.util.List;

/**
 * An observable value whose writes carry a selection key (a write without one uses the default
 * selection given at construction). A subscriber hears the real changes made under the selections
 * it subscribed with (the default selection when it names none); subscribers to all changes hear
 * every real change.
 */
public final class SelectiveObservableField<T, S> {
    private final S defaultSelection;
    private final SelectiveSubscriptionManager<Subscriber<T>, T, S> selectiveSubscriptions =
            new SelectiveSubscriptionManager<>();
    private final SubscriptionManager<T> allChangesSubscriptions = new SubscriptionManager<>();
    private T value;

    public SelectiveObservableField(final S defaultSelection, final T initialValue) {
        this.defaultSelection = defaultSelection;
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T newValue) {
        setValue(newValue, defaultSelection);
    }

    public void setValue(final T newValue, final S selection) {
        if (newValue == null ? value == null : newValue.equals(value)) {
            return;
        }
        value = newValue;
        selectiveSubscriptions.notifySubscribers(selection, newValue);
        allChangesSubscriptions.notifySubscribers(newValue);
    }

    public void subscribe(final Subscriber<T> subscriber) {
        subscribe(subscriber, Collections.singletonList(defaultSelection));
    }

    public void subscribe(final Subscriber<T> subscriber, final List<S> selections) {
        selectiveSubscriptions.subscribe(subscriber, selections);
    }

    public void subscribeToAllChanges(final Subscriber<T> subscriber) {
        allChangesSubscriptions.subscribe(subscriber);
    }
}
