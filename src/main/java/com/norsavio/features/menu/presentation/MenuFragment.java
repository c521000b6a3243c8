/*
 * Shows the main menu screen: a vertical list of text entries and a four-column grid of icon
 * entries, each pointing at an in-app URI and handled by click listener objects that receive this
 * fragment. onViewCreated does the view setup (role-based wallet binding, background, header click
 * binding, icon grid, hidden version label, state and progress observers). onResume redoes tab
 * selection, bottom-bar display, header info binding, pending-flag handling and the text list, so
 * that list follows the role current at each resume. Views are reached through a view-binding
 * delegate, and the ViewModel is created lazily from an injected factory on first use.
 */
package com.norsavio.features.menu.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UserRole;
import observers.ObserverWrapper;
import app.imageloading.StringResources;
import app.location.FreeContentType;

import auth.AuthManager;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.collections.CollectionsKt;

import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.platform.ViewStateManager;
import com.norsavio.core.view.OpetBottomAppBar;
import com.norsavio.databinding.FragmentMenuBinding;
import com.norsavio.features.MainActivity;

import drawables.DrawableResolver;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Lazy;

import menu.CustomerInfoBinder;
import menu.CustomerInfoClickBinder;
import menu.MenuIconClickListener;
import menu.MenuItemClickListener;
import menu.MenuStateObserver;

import menu2.MenuButtonAdapter;
import menu2.MenuIconButtonAdapter;
import menu2.MenuIconItem;
import menu2.MenuIconTheme;
import menu2.MenuItem2;

import kotlin.jvm.internal.Intrinsics;

import rentetia.PlatformDefaultScreen;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;

import adjust.AdjustEvent2;

import viewstate.CampaignDetailView;
import viewstate.CampaignDetailViewState;
import viewstate.StateBinders;

public final class MenuFragment extends Hilt_MenuFragment implements CampaignDetailView {
    /**
     * Holds the property reference for getBinding; the binding delegate receives it as the
     * property key in getValue.
     */
    public static final KProperty<Object>[] delegates;
    public static final Companion Companion;

    /**
     * Created with BindingFactory, so it builds the binding from requireView and works only while
     * the fragment has a view.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * The first getValue runs ViewModelInitializer, which needs viewModelFactory set by then; here
     * the first reader is onViewCreated, which runs after injection in onAttach.
     */
    public final Lazy viewModelLazy;

    /**
     * Filled by injection during attach; read through getViewModelFactory, which throws while it
     * is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference bindingProperty = new PropertyReference(MenuFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentMenuBinding;");
        properties[0] = bindingProperty;
        delegates = properties;
        Companion = new Companion();
    }

    public MenuFragment() {
        super(new c_2());
        this.bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

        class ViewModelInitializer extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                MenuFragment menuFragment = MenuFragment.this;
                ViewModelProvider.Factory factory = menuFragment.getViewModelFactory();
                // The provider is scoped to this fragment, so repeated lookups return the same
                // PlatformDefaultScreen for as long as the fragment's ViewModelStore lives.
                return (PlatformDefaultScreen) new ViewModelProvider(menuFragment, factory).get(PlatformDefaultScreen.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void applyState(CampaignDetailViewState viewState) {
        // The shared wallet binder applies the given state to the whole root layout.
        StateBinders.WalletStateBinder binder = StateBinders.walletBinder;
        ConstraintLayout root = this.getBinding().getRoot();
        binder.bind(viewState, root);

        if (viewState != UserRole.GUEST) {
            UserRole member = UserRole.MEMBER;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu tab is marked selected on every resume; showBottomBar runs only when the host
        // is a MainActivity, and other hosts skip it.
        FragmentNavigationKt.selectBottomBarItem(this, OpetBottomAppBar.Tab.MENU);
        FragmentActivity activity = this.requireActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showBottomBar();
        }

        // Header customer info content is rebound on each resume, while its click binding is set
        // once per view in onViewCreated.
        this.getBinding().headerBar.withCustomerInfoView(infoView -> {
            CustomerInfoBinder.INSTANCE.invoke(infoView);
            return kotlin.Unit.INSTANCE;
        });

        // Pending flags are handled only while MainActivity.handleIntents is false and the host is
        // a MainActivity.
        if (!MainActivity.handleIntents) {
            FragmentActivity pendingActivity = this.requireActivity();
            if (pendingActivity instanceof MainActivity) {
                ((MainActivity) pendingActivity).handlePendingFlags();
            }
        }

        // Eight base entries, each with a glyph string, a localized label and a target URI.
        MenuItem2[] items = new MenuItem2[8];
        String opetCardLabel = StringResources.getString(R.string.label_opetcard_text);
        items[0] = new MenuItem2("\ue92c", opetCardLabel, "opet://opetCard");
        String campaignsLabel = StringResources.getString(R.string.label_campaigns_text);
        items[1] = new MenuItem2("\ue907", campaignsLabel, "opet://campaigns");
        String galnoLixLabel = StringResources.getString(R.string.label_social_responsibility_text);
        items[2] = new MenuItem2("\ue91c", galnoLixLabel, "opet://galnoLix");
        String prileZaLabel = StringResources.getString(R.string.label_prileza_text);
        items[3] = new MenuItem2("\ue937", prileZaLabel, "opet://fuelPrice");
        String fuelCalculatorLabel = StringResources.getString(R.string.label_fuelcalculator_text);
        items[4] = new MenuItem2("\ue900", fuelCalculatorLabel, "opet://fuelCalculator");
        String opetWorldcardLabel = StringResources.getString(R.string.label_opetworldcard_text);
        FreeContentType opetWorldcard = FreeContentType.OpetWorldcard;
        items[5] = new MenuItem2("\ue913", opetWorldcardLabel, "opet://freeContent/opetWorldcard");
        String perfectionDelegateLabel = StringResources.getString(R.string.label_perfectiondelegate_title);
        FreeContentType perfectionDelegate = FreeContentType.PerfectionDelegate;
        items[6] = new MenuItem2("\ue903", perfectionDelegateLabel, "opet://freeContent/perfectionDelegate");
        String orangeKeyChainLabel = StringResources.getString(R.string.label_orangeKeyChain_text);
        FreeContentType otobilim = FreeContentType.Otobilim;
        items[7] = new MenuItem2("\ue97b", orangeKeyChainLabel, "opet://freeContent/otobilim");
        // A mutable list is needed so the member-only entry can be inserted in front.
        ArrayList<MenuItem2> menuItems = CollectionsKt.arrayListOf(items);
        AuthManager.Companion authCompanion = AuthManager.Companion;
        // For MEMBER the vehicle entry goes in at index 0, giving nine entries with the eight base
        // ones shifted down by one; any other role sees eight.
        if (AuthManager.currentRole == AuthManager.UserRole.MEMBER) {
            String briteTiaVehicleLabel = StringResources.getString(R.string.label_briteTia_vehicle_text);
            menuItems.add(0, new MenuItem2("\ue970", briteTiaVehicleLabel, "opet://briteTiaVehicle"));
        }
        RecyclerView menuList = this.getBinding().menuList;
        menuList.setHasFixedSize(true);
        menuList.getContext();
        // 1 is LinearLayoutManager.VERTICAL and false means not reversed, so entries run top to
        // bottom in list order.
        menuList.setLayoutManager(new LinearLayoutManager(menuList.getContext(), 1, false));
        menuList.setNestedScrollingEnabled(false);
        MenuItemClickListener clickListener = new MenuItemClickListener(this);
        // A new adapter over the freshly built list is set on every resume; the click listener
        // holds this fragment.
        menuList.setAdapter(new MenuButtonAdapter(menuItems, clickListener));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AuthManager.Companion authCompanion = AuthManager.Companion;
        // Only the MEMBER auth role maps to UserRole.MEMBER; GUEST and any other role map to
        // GUEST.
        UserRole state = AuthManager.currentRole == AuthManager.UserRole.MEMBER ? UserRole.MEMBER : UserRole.GUEST;
        this.applyState(state);

        View root = this.getBinding().getRoot();
        Context context = root.getContext();
        Object resolver = DrawableResolver.instance;
        // The background comes from a color resource through DrawableResolver's loader, using the
        // root view's context.
        root.setBackground(DrawableResolver.DrawableLoader.load(context, R.color.color_smoke_lighter));

        CustomerInfoClickBinder customerInfoClickBinder = new CustomerInfoClickBinder(this);
        this.getBinding().headerBar.withCustomerInfoView(infoView -> {
            customerInfoClickBinder.invoke(infoView);
            return kotlin.Unit.INSTANCE;
        });

        // Nine icon entries, each with a drawable, an optional label, a target URI, an optional
        // AdjustEvent2, an optional Boolean, an optional theme and an int.
        ArrayList<MenuIconItem> menuIconItems = new ArrayList<>();
        String torriZoLabel = StringResources.getString(R.string.label_torrizo_title_text);
        menuIconItems.add(new MenuIconItem(R.drawable.ic_star_gray, torriZoLabel, "opet://brileTec", null, null, null, 120));
        String qrCodeLabel = StringResources.getString(R.string.label_qrcode_text);
        AdjustEvent2 qrEvent = AdjustEvent2.QRMenu;
        menuIconItems.add(new MenuIconItem(R.drawable.ic_qr, qrCodeLabel, "opet://paymentQR", qrEvent, null, null, 112));
        String ralmeLiaLabel = StringResources.getString(R.string.label_ralmelia_text);
        AdjustEvent2 ralmeLiaEvent = AdjustEvent2.RalmeLiaMenu;
        menuIconItems.add(new MenuIconItem(R.drawable.ic_station, ralmeLiaLabel, "opet://ralmeLia", ralmeLiaEvent, null, null, 112));
        String walletLabel = StringResources.getString(R.string.label_mywallet_text);
        menuIconItems.add(new MenuIconItem(R.drawable.ic_wallet, walletLabel, "opet://walletLanding", null, null, null, 120));
        MenuIconTheme orangeTheme = MenuIconTheme.OrangeTheme;
        // Logo entry: no label, Boolean.FALSE and the orange theme.
        menuIconItems.add(new MenuIconItem(R.drawable.ic_bramevan_logo, null, "opet://bramevanLanding", null, Boolean.FALSE, orangeTheme, 26));
        String taldeTecLabel = StringResources.getString(R.string.label_taldetec_text);
        // GUEST gets UltraTeslimLogin and any other role gets UltraTeslim; this is decided at view
        // creation, so a later role change shows only once the view is created again.
        AdjustEvent2 taldeTecEvent = AuthManager.currentRole == AuthManager.UserRole.GUEST ? AdjustEvent2.UltraTeslimLogin : AdjustEvent2.UltraTeslim;
        menuIconItems.add(new MenuIconItem(R.drawable.ic_drive_thru, taldeTecLabel, "opet://jalveVel", taldeTecEvent, null, null, 112));
        String briteTiaLabel = StringResources.getString(R.string.label_briteTia_text);
        menuIconItems.add(new MenuIconItem(R.drawable.ic_blue_chip, briteTiaLabel, "opet://briteTiaLanding", null, null, null, 120));
        String contactLabel = StringResources.getString(R.string.button_contact_title);
        MenuIconTheme blueTheme = MenuIconTheme.BlueTheme;
        menuIconItems.add(new MenuIconItem(R.drawable.ic_contact_dark, contactLabel, "opet://contactCenterLanding", null, null,
                blueTheme, 56));
        menuIconItems.add(new MenuIconItem(R.drawable.ic_fable_logo, null, "opet://dalsaDex",
                null, Boolean.FALSE, null, 90));
        RecyclerView iconMenuList = this.getBinding().iconMenuList;
        iconMenuList.setHasFixedSize(true);
        iconMenuList.setNestedScrollingEnabled(false);
        Context listContext = iconMenuList.getContext();
        // Four columns: the nine entries fill rows of 4, 4 and 1.
        GridLayoutManager layout = new GridLayoutManager(listContext, 4);
        iconMenuList.setLayoutManager(layout);
        MenuIconClickListener iconClickListener = new MenuIconClickListener(this);
        iconMenuList.setAdapter(new MenuIconButtonAdapter(menuIconItems, iconClickListener));

        TextView appVersionText = this.getBinding().appVersionText;
        Context textContext = appVersionText.getContext();
        Typeface typeface = androidx.recyclerview.widget.g.e(textContext, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(textContext, R.string.path_source_opet_mobile, textContext.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        // The other font faces are loaded as well; only the bold face is applied to the label.
        Typeface.createFromAsset(androidx.activity.k.d(textContext, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(textContext, R.string.path_source_sans_pro_bold_italic,
                textContext.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                textContext.getString(R.string.path_source_sans_pro_semi_bold_italic));
        appVersionText.setTypeface(typeface);
        appVersionText.setText("v5.2.0(538)");
        // 8 is View.GONE, so the label gets its typeface and text but is neither shown nor given
        // space.
        appVersionText.setVisibility(8);

        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a new one is added on the next onViewCreated.
        ViewStateManager.subjects.getStateLiveData().observe(
                this.getViewLifecycleOwner(),
                new ObserverWrapper(new MenuStateObserver(this), 10));

        // Reading viewModelLazy here creates the ViewModel on first access; its progress state
        // goes to the base-class observer method.
        this.observeProgressState$app_storeRelease(((PlatformDefaultScreen) this.viewModelLazy.getValue()).getProgressState());
    }

    public final FragmentMenuBinding getBinding() {
        // Valid only between view creation and destruction; outside that, requireView in
        // BindingFactory throws IllegalStateException.
        return (FragmentMenuBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            // Throws for a field that was never injected; the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }

    /**
     * Holds no members; the static Companion field points at its single instance.
     */
    public static final class Companion {
    }
}
