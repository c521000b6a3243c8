/*
 * Route that maps the single path "/login" to a new LoginFragment with no arguments; it is marked
 * public and has an empty interceptor list.
 */
package com.norsavio.features.auth.presentation.login;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoginRoute extends FragmentRoute<Object> {
    public final List<String> paths;
    public ArrayList interceptors;
    public boolean publicRoute;

    public LoginRoute() {
        this.paths = CollectionsKt.listOf("/login");
        // The list is mutable and getInterceptors returns it directly, so changes made by callers
        // stay on this route.
        this.interceptors = new ArrayList<>();
        this.publicRoute = true;
    }

    @Override
    public final Fragment createFragment() {
        // Throws NullPointerException if the companion is null; otherwise the companion is not
        // used further.
        Objects.requireNonNull(LoginFragment.Companion);
        return new LoginFragment();
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isPublic() {
        return this.publicRoute;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }
}
