/*
 * Fragment lifecycle callback that asks a shared ViewIdStorage to assign an id to a fragment at
 * four creation stages and to write that id into the fragment's saved state.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentViewIdLifecycleCallback
        extends FragmentManager.FragmentLifecycleCallbacks {

    private final ViewIdStorage<Fragment> fragmentViewIdTracker;


    public FragmentViewIdLifecycleCallback(ViewIdStorage<Fragment> fragmentViewIdTracker) {
        this.fragmentViewIdTracker = fragmentViewIdTracker;
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f,
                                            @NonNull Bundle outState) {
        // Writing the id into outState lets Android return it in the savedInstanceState bundle of
        // later creation callbacks, where assignId can read it.
        fragmentViewIdTracker.saveIdToBundle(f, outState);
        super.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        // Pre-created, created, activity-created and view-created all make this same call with the
        // saved state, so an id is requested at whichever stage runs. Repeated calls for one
        // fragment are left to ViewIdStorage.
        fragmentViewIdTracker.assignId(f, savedInstanceState);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        fragmentViewIdTracker.assignId(f, savedInstanceState);
    }


    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        fragmentViewIdTracker.assignId(f, savedInstanceState);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        fragmentViewIdTracker.assignId(f, savedInstanceState);
    }
}
