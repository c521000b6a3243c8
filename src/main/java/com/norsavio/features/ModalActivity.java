/*
 * Hosts a modal flow of fragments in its own activity. onCreate injects dependencies and bounces
 * to MainActivity if startup has not finished. It then inflates the layout, attaches a HudView
 * that serves as the navigator, and shows the fragment queued in ModalHolder. The back-stack
 * listener keeps the static currentFragment pointing at the top entry and closes the activity once
 * the stack is empty. onBackPressed lets a BaseFragment veto going back.
 */
package com.norsavio.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.features.ModalActivityCallback;
import app.location.HudView;
import logging.Logger2;
import modal.ModalHolder;
import navigation.Navigator;
import app.core.FableAddAction;
import locale.LocaleWrapper;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.platform.RouteActivity;
import com.norsavio.core.platform.ViewStateManager;
import com.norsavio.databinding.ActivityModalBinding;
import com.norsavio.features.splash.presentation.SplashFragment;

import kotlin.Unit;

public final class ModalActivity extends RouteActivity implements FragmentManager.OnBackStackChangedListener {
    public static final Companion Companion = new Companion();
    /**
     * Static, so it is shared by all instances; it is rewritten on every back-stack change and
     * cleared when the modal closes.
     */
    public static Fragment currentFragment;
    public ActivityModalBinding binding;
    public Navigator navigationBar;
    /**
     * Fixed to container_modal and exposed through getContainerId to the routing base class.
     */
    public final int containerId;
    public final ViewStateManager navigator;

    public static final class Companion {
    }

    public ModalActivity() {
        this.containerId = com.norsavio.R.id.container_modal;
        this.navigator = new ViewStateManager();
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    public final void closeModal() {
        currentFragment = null;
        finish();
    }

    /**
     * Reads the top back-stack entry's name and uses it as a fragment tag. With an empty stack the
     * index is -1, so getBackStackEntryAt throws; that is caught, logged and turned into null. An
     * entry whose name matches no tag also yields null.
     */
    public final Fragment getLastFragmentOnBackStack() {
        try {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount() - 1;
            String str = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount).getName();
            return getSupportFragmentManager().findFragmentByTag(str);
        } catch (Exception e) {
            Logger2.error(e + " @ ModalActivity::getLastFragmentOnBackStack");
            return null;
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(new LocaleWrapper(context));
    }

    /**
     * Passing 0, 0 suppresses the closing animation for every finish, including the one from
     * closeModal.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        Fragment lastFragmentOnBackStack = getLastFragmentOnBackStack();
        Unit unit = null;
        // A BaseFragment on top decides through backPressAvailable whether the default back
        // handling runs, and exceptions from that handling are swallowed. Any other fragment type
        // always gets the default handling.
        if (lastFragmentOnBackStack != null) {
            if (lastFragmentOnBackStack instanceof BaseFragment) {
                if (((BaseFragment) lastFragmentOnBackStack).backPressAvailable()) {
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                super.onBackPressed();
            }
            unit = Unit.INSTANCE;
        }
        // No fragment on the back stack: use the default handling.
        if (unit == null) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ((ModalActivityCallback) generatedComponent()).injectModalActivity(this);
        super.onCreate(bundle);
        // Restart from the main screen when the app has not finished booting.
        if (!SplashFragment.Companion.isBootUpFinished()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(67108864);
            startActivity(intent);
            finish();
        }
        ActivityModalBinding inflate = ActivityModalBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        Context baseContext = getBaseContext();
        HudView hudView = new HudView(baseContext);
        ConstraintLayout root = this.binding.getRoot();
        hudView.attachTo(root);
        // createNavigator returns this field, so it yields null if it is called before onCreate
        // reaches this line.
        this.navigationBar = hudView;
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Take over the fragment that was queued before this activity was started.
        Fragment pendingFragment = ModalHolder.fragment;
        // The holder is cleared right after it is read, so a later ModalActivity does not show the
        // same fragment again.
        ModalHolder.fragment = null;
        pushFragment(pendingFragment, FableAddAction.REPLACE);
        this.navigator.bindAuthState(getCompositeDisposable());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onBackStackChanged() {
        getSupportFragmentManager().getFragments().size();
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        currentFragment = getLastFragmentOnBackStack();
        // When the last entry is popped, the listener unregisters itself before closing, so no
        // further back-stack callbacks reach the finishing activity.
        if (backStackEntryCount == 0) {
            Logger2.forTag("Navigation").info("backStackEntryCount was 0. Finishing ModalActivity");
            getSupportFragmentManager().removeOnBackStackChangedListener(this);
            currentFragment = null;
            closeModal();
        }
    }

    @Override
    public final Navigator createNavigator() {
        return this.navigationBar;
    }
}
