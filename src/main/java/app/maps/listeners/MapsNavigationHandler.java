/*
 * Route for the pattern /directions/<latitude>/<longitude> that opens an external map app instead
 * of showing a fragment. createFragment builds a VIEW intent from the latitude and longitude
 * entries of the bundle and starts it from the application instance; it then returns null, and
 * getFallbackFragment and shouldReplace return null and false.
 */
package app.maps.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import com.norsavio.core.platform.OpetApplication;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class MapsNavigationHandler extends FragmentRoute<Object> {

    public ArrayList<RouteEntry> items = new ArrayList<>();

    public final List<String> paths = CollectionsKt.listOf("/directions/<latitude>/<longitude>");

    @Override
    public final Fragment createFragment(Bundle bundle) {
        try {
            OpetApplication.Companion companion = OpetApplication.Companion;
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
            // activity from a non-activity context such as the application. With latitude 41.0 and
            // longitude 29.0 the query becomes q=41.0,29.0 followed by the parenthesised label; a
            // null bundle yields null,null.
            companion.getInstance().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + (bundle != null ? bundle.get("latitude") : null) + ',' + (bundle != null ? bundle.get("longitude") : null) + "(opet)")).addFlags(268435456));
        } catch (ActivityNotFoundException e) {
            OpetApplication.Companion companion2 = OpetApplication.Companion;
            // Runs only when no app handles the geo URI, and reads the keys latitude and
            // longitude. A second ActivityNotFoundException is not caught.
            companion2.getInstance().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=" + (bundle != null ? bundle.get("latitude") : null) + ',' + (bundle != null ? bundle.get("longitude") : null) + "(opet)")).addFlags(268435456));
        }
        return null;
    }

    @Override
    public final List<String> getPatterns() {
        return this.paths;
    }

    @Override
    public final Fragment getFallbackFragment() {
        return null;
    }

    @Override
    public final List<RouteEntry> getItems() {
        return this.items;
    }

    @Override
    public final boolean shouldReplace() {
        return false;
    }
}
