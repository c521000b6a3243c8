/*
 * Opens the detail screen for a tapped list item. Items without an id are ignored. Otherwise a
 * GalnoLixDetailRoute is built with that id, the list fragment as target and request code 1881,
 * then navigated to with the ADD action.
 */
package com.norsavio.features.galnolix.presentation;

import app.core.FableAddAction;

import com.dratelix.data.model.GalnoLixResponse;
import com.norsavio.core.platform.FragmentNavigationKt;

import social.responsibility.adapter.GalnoLixAdapter;

public final class ResponseClickListener implements GalnoLixAdapter.OnItemClickListener {

    public final GalnoLixFragment fragment;

    public ResponseClickListener(GalnoLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(GalnoLixResponse response) {
        Number valueOfId = response.getId();
        if (valueOfId == null) {
            return;
        }
        GalnoLixDetailRoute route = new GalnoLixDetailRoute();
        // intValue truncates a fractional id, so 7.9 becomes 7.
        route.args = new GalnoLixDetailRoute.DetailRouteArgs(valueOfId.intValue(), fragment, Integer.valueOf(1881));
        FragmentNavigationKt.navigateAsync(fragment, route, FableAddAction.ADD, 2);
    }
}
