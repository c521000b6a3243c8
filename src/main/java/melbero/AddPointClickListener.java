/*
 * Dialog button handler that navigates the list fragment to the stored route with
 * FableAddAction.ADD. The dialog and the button index are ignored.
 */
package melbero;

import android.content.DialogInterface;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import app.navigation.FragmentRoute;

import app.core.FableAddAction;

public final class AddPointClickListener implements DialogInterface.OnClickListener {
    public final FragmentRoute item;
    public final MelbeRoListFragment fragment;

    public AddPointClickListener(FragmentRoute item, MelbeRoListFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentRoute route = item;
        MelbeRoListFragment listFragment = fragment;
        // With a null route, the click does nothing.
        if (route != null) {
            FragmentNavigationKt.navigateToRoute(listFragment, route, FableAddAction.ADD, 2);
        }
    }
}
