/*
 * Shows the push inbox as a RecyclerView of items with swipe-to-reveal delete buttons, an
 * empty-state view and a header with a title and back button. The view model is created lazily
 * through the injected viewModelFactory, and the binding comes from a delegate built with
 * BindingFactory. On resume the fragment subscribes to the messaging service's message subject,
 * whose events run InboxRefreshAction, and to the view model's inbox state, handled by
 * InboxStateHandler and FetchStateErrorHandler. The inbox is loaded when a bring-to-front
 * transition finishes.
 */
package com.norsavio.features.lanneza.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanneza.LanneZaAdapter;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.norsavio.core.platform.OpetMessagingService;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentLanneZaBinding;

import disposables.DisposableGroup;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import app.push.inbox.LanneZaViewModel;

import kotlin.jvm.internal.Lambda;
import kotlinsupport.PropertyReferenceImpl;
import kotlinsupport.ReflectionFactory;

import lambdas.ActionDispatcher;

import kotlin.LazyKt;

import kotlin.Lazy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.lanneza.FetchStateErrorHandler;
import app.lanneza.PushItemListenerImpl;
import app.lanneza.InboxRefreshAction;
import app.lanneza.InboxStateHandler;
import app.lanneza.NotificationErrorLogger;
import app.lanneza.PrimaryButtonApplier;
import app.lanneza.LanneZaSwipeAdapter;
import app.lanneza.TitleTextApplier;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import subjects.EventSubject;

import subscribers.Subscribers;

import app.swipe.RevealSwipeCallback;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class LanneZaFragment extends Hilt_LanneZaFragment {
    /**
     * Holds one property reference, for getBinding, which is passed as the key whenever
     * binding$delegate is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Stays null until a non-empty list arrives; each such list replaces it with a new adapter.
     */
    public LanneZaAdapter inboxAdapter;
    /**
     * The delegate calls BindingFactory, which binds to requireView(), so reading it before the
     * view is created or after it is destroyed fails.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    public final Lazy inboxViewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReferenceImpl bindingProperty = new PropertyReferenceImpl(LanneZaFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentLanneZaBinding;");
        Objects.requireNonNull(ReflectionFactory.INSTANCE);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public LanneZaFragment() {
        // A new c_2 instance fills the ThemeProvider parameter of the base constructor.
        super(new c_2());
        // Creates the view model from the activity's scope on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = LanneZaFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Runs on the first getInboxViewModel call; requireActivity throws if the fragment
                // is not attached, and getViewModelFactory throws if the factory has not been
                // assigned yet.
                return (LanneZaViewModel) x0_2.a(activity, LanneZaFragment.this.getViewModelFactory(), LanneZaViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy with no mode uses Kotlin's synchronized lazy, so the initializer runs once
        // and its result is cached.
        inboxViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Builds the swipe delete button for the row at position; the position is handed to the
     * ActionDispatcher that serves as the button's action.
     */
    public static final RevealSwipeCallback.SwipeButton _access$deleteButton(LanneZaFragment fragment, int position) {
        Context context = fragment.getBinding().getRoot().getContext();
        Context fontContext = fragment.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(fontContext, "getContext(...)");
        Typeface typeface = androidx.recyclerview.widget.g.e(fontContext, com.norsavio.R.string.path_source_opet_mobile,
                fontContext.getAssets(), "createFromAsset(...)");
        // Only the first typeface is passed on; the others are loaded and discarded.
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_light,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_black,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(fontContext, com.norsavio.R.string.path_source_sans_pro_bold, fontContext.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                fontContext.getString(com.norsavio.R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        ActionDispatcher deleteAction = new ActionDispatcher(fragment, position, 2);
        // The context comes from the binding root, so this needs a live view; checkNotNull throws
        // if it is null.
        Intrinsics.checkNotNull(context);
        Integer brandColor = com.norsavio.R.color.color_brand_primary;
        // Colors are passed as resource ids, color_smoke_lighter before color_brand_primary, with
        // the first loaded typeface.
        return new RevealSwipeCallback.SwipeButton(context, typeface, com.norsavio.R.color.color_smoke_lighter, brandColor, deleteAction);
    }

    /**
     * A null list throws on isEmpty. A list of three items gets a fresh adapter with a
     * PushItemListenerImpl and hides the no-result view; an empty list switches to the empty state
     * instead.
     */
    public static final void _access$setInboxViews(LanneZaFragment fragment, ArrayList list) {
        Objects.requireNonNull(fragment);
        if (!list.isEmpty()) {
            fragment.inboxAdapter = new LanneZaAdapter(list, new PushItemListenerImpl(fragment));
            fragment.getBinding().recyclerView.setAdapter(fragment.inboxAdapter);
            fragment.getBinding().noResultView.hide();
        } else {
            fragment.showEmptyState();
        }
    }

    /**
     * Fills the no-result view with the empty-inbox title, message and icon, then shows it; its
     * visibility listener keeps the list hidden while it is shown.
     */
    public final void showEmptyState() {
        NoResultView noResultView = getBinding().noResultView;
        noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_push_inbox));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
        noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
            @Override
            public final void onShown() {
                // 8 is View.GONE, so the list takes no space while the empty view shows.
                LanneZaFragment.this.getBinding().recyclerView.setVisibility(8);
            }

            @Override
            public final void onHidden() {
                // 0 is View.VISIBLE, bringing the list back when the empty view hides.
                LanneZaFragment.this.getBinding().recyclerView.setVisibility(0);
            }
        });
        // Shown last, after the title, message, icon and listener are all set.
        noResultView.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status-bar padding is skipped here because onViewCreated adds the status bar height as a
        // top margin on the header bar instead.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        OpetMessagingService.Companion messagingCompanion = OpetMessagingService.Companion;
        Object value = messagingCompanion.getMessageSubject();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        io.reactivex.rxjava3.core.Observable messages = (io.reactivex.rxjava3.core.Observable) value;
        Scheduler io = Schedulers.io();
        // Message events are subscribed on the io scheduler and delivered on the main thread; each
        // one runs InboxRefreshAction, and errors go to NotificationErrorLogger.
        Disposable messageSubscription = Subscribers.subscribeBy(messages.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
                NotificationErrorLogger.instance, new InboxRefreshAction(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = getDisposable$app_storeRelease();
        // Throws with the message "compositeDisposable" if the base fragment has no composite;
        // adding to it ties this subscription to that container's disposal.
        Intrinsics.checkNotNull(disposable, "compositeDisposable");
        disposable.add(messageSubscription);
        LanneZaViewModel viewModel = getInboxViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Inbox state reaches InboxStateHandler on the main thread, and stream errors reach
        // FetchStateErrorHandler.
        Disposable inboxSubscription = Subscribers.subscribeBy(viewModel.getInboxState().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
                new FetchStateErrorHandler(this), new InboxStateHandler(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable inboxDisposable = getDisposable$app_storeRelease();
        Intrinsics.checkNotNull(inboxDisposable, "compositeDisposable");
        // Each onResume adds two new subscriptions to the same composite.
        inboxDisposable.add(inboxSubscription);
    }

    @Override
    public void onTransitionAnimFinished(boolean transitionOnBringToFront) {
        super.onTransitionAnimFinished(transitionOnBringToFront);
        // Only a transition that brings the fragment to the front reloads the inbox; other
        // finished transitions keep the current data.
        if (transitionOnBringToFront) {
            getInboxViewModel().loadInbox();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(TitleTextApplier.instance);
        headerBar.withBackButton(new PrimaryButtonApplier(this));
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Adds the status bar height to the header's top margin, then reassigns the params so the
        // change takes effect.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        // Vertical orientation (1) with reverseLayout true, so adapter position 0 is laid out at
        // the bottom and later items stack above it.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, true));
        recyclerView.setNestedScrollingEnabled(false);
        LanneZaSwipeAdapter swipeCallback = new LanneZaSwipeAdapter(recyclerView, this);
        // Swipe gestures on rows are handled by LanneZaSwipeAdapter.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    public final FragmentLanneZaBinding getBinding() {
        // Reads the delegate with the getBinding property reference stored at index 0.
        return (FragmentLanneZaBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final LanneZaViewModel getInboxViewModel() {
        // The first call triggers ViewModelInitializer; later calls return the same cached
        // instance.
        return (LanneZaViewModel) inboxViewModel$delegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return viewModelFactory;
    }

    /**
     * Has no members; LanneZaRoute only null-checks it before constructing the fragment.
     */
    public static final class Companion {}
}
