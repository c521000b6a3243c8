/*
 * Ties a BottomNavigator's command and tab-reached streams, and a BottomNavigationView listener,
 * to the started span of a lifecycle. The constructor registers the delegate as an observer. Each
 * start drops old subscriptions, routes commands into a CommandHandler over a fresh
 * FragmentNavigator for the main container, and wires the item listener and the tab-reached
 * consumer around one shared flag. Stop clears the subscriptions and detaches the listener, so
 * nothing reacts while the lifecycle is stopped.
 */
package com.prirovio.bottomnavigator;

import androidx.fragment.app.d0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prirovio.bottomnavigator.BottomNavigator;
import bottomnav.FragmentManagerSupplier;
import bottomnav.NavigationItemListener;
import bottomnav.TabReachedConsumer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsavio.R;

import io.reactivex.disposables.CompositeDisposable;

import fragments.FragmentNavigator;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxkotlin.DisposableKt;

import support.BooleanHolder;

public final class ActivityDelegate implements LifecycleObserver {
    public final CompositeDisposable disposables;
    public final d0_2 fragmentManager;
    public final int containerId = R.id.container_main;
    public final Lifecycle lifecycle;
    public final BottomNavigationView navigationView;

    public final BottomNavigator navigator;

    public ActivityDelegate(Function0 fragmentManagerProvider, Lifecycle lifecycle, BottomNavigationView bottomNavigationView, BottomNavigator bottomNavigator) {
        this.lifecycle = lifecycle;
        this.navigationView = bottomNavigationView;
        this.navigator = bottomNavigator;
        this.disposables = new CompositeDisposable();
        // The provider must be a FragmentManagerSupplier, or this cast throws ClassCastException;
        // it is invoked only once, so every later start reuses this manager.
        this.fragmentManager = (d0_2) ((FragmentManagerSupplier) fragmentManagerProvider).invoke();
        // Registered last, after every field is set, because the lifecycle may deliver pending
        // events to a new observer straight away.
        this.lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onActivityStart() {
        // Clearing first keeps a repeated start from leaving two command subscriptions active.
        this.disposables.clear();
        FragmentNavigator fragmentNavigator = new FragmentNavigator(this.fragmentManager, this.containerId);
        DisposableKt.addTo(this.navigator.commands.subscribe(new CommandHandler<>(fragmentNavigator)), this.disposables);
        // flag shared between the item listener and the tab-reached consumer
        BooleanHolder selectionFlag = new BooleanHolder();
        // Each start makes a new holder set to false, so state from an earlier start never reaches
        // the new listener or consumer.
        selectionFlag.value = false;
        this.navigationView.setOnNavigationItemSelectedListener(new NavigationItemListener(this, selectionFlag));
        DisposableKt.addTo(this.navigator.tabReached.subscribe(new TabReachedConsumer<>(this, selectionFlag)), this.disposables);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onActivityStop() {
        this.disposables.clear();
        this.navigationView.setOnNavigationItemSelectedListener(null);
    }
}
