/*
 * Reacts to each progress ViewState published for a RouteActivity. For Active it takes the
 * Navigator from the activity's createNavigator, applies a new StringFormatter when that navigator
 * is also a ThemeApplier, then calls onActive. For Initial it calls onInitial on the navigator
 * from the same method. Other states and a null navigator do nothing, and every call returns Unit.
 */
package com.norsavio.core.platform;

import formatting.StringFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.Navigator;

import ui.theme.ThemeApplier;

public final class ActivityEventHandler extends Lambda<Unit> implements Function1<StatefulViewModel.ViewState, Unit> {
    /**
     * The activity whose createNavigator is called again on every handled state.
     */
    public final RouteActivity $this_bindLifecycle;

    public ActivityEventHandler(RouteActivity receiver) {
        super(1);
        this.$this_bindLifecycle = receiver;
    }

    @Override
    public final Unit invoke(StatefulViewModel.ViewState viewState) {
        if (viewState instanceof StatefulViewModel.ViewState.Active) {
            Navigator createNavigator = this.$this_bindLifecycle.createNavigator();
            if (createNavigator != null) {
                if (createNavigator instanceof ThemeApplier) {
                    ((ThemeApplier) createNavigator).apply(new StringFormatter());
                }
                createNavigator.onActive();
            }
        } else if (viewState instanceof StatefulViewModel.ViewState.Initial) {
            Navigator createNavigator2 = this.$this_bindLifecycle.createNavigator();
            if (createNavigator2 != null) {
                createNavigator2.onInitial();
            }
        }
        return Unit.INSTANCE;
    }
}
