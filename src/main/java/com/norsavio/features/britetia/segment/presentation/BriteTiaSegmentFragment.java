/*
 * Shows a three-level chooser of segment, then advantage, then category, and lists the items of
 * the chosen category. After the enter transition ends, the view model fetches data on an IO
 * thread, and results reach the state handler registered in onViewCreated on the main thread.
 * fillSegments starts a cascade: it fills the segment picker, and then updateAdvantages,
 * updateCategories and updateItems each narrow the level before. The selected* strings and the
 * advantages and categories lists are state shared by these steps. An empty string means nothing
 * has been chosen yet.
 */
package com.norsavio.features.britetia.segment.presentation;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SegmentItemsAdapter;

import auth.AuthManager;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.callback.LocationSettingsHandler;
import app.callback.SecondaryCallback;
import callbacks.SegmentPickerCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.BriteTiaAdvantages;
import com.dratelix.data.model.BriteTiaSegmentResponse;
import com.dratelix.data.model.SegmentCategories;
import com.dratelix.data.model.SegmentItems;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBriteTiaSegmentBinding;

import app.ui.FragmentBackClickListener;
import app.ui.ItemModel;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import jvminternal.PropertyReference;
import jvminternal.ReflectionFactory;

import kotlin.Lazy;
import kotlin.Unit;

import app.retrofit.Resource;

import app.features.FragmentLiveDataObserver;

import kotlin.reflect.KProperty;

import rx.Observable2;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import britetia.segment.handlers.BriteTiaSegmentStateHandler;
import britetia.segment.handlers.PrimaryButtonApplier;
import britetia.segment.handlers.SegmentItemsHandler;
import britetia.segment.handlers.SegmentTitleApplier;

import kotlin.text.StringsKt;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import ralsavio.BriteTiaErrorHandler;
import ralsavio.BriteTiaResponseHandler;
import ralsavio.BriteTiaViewModel;

public final class BriteTiaSegmentFragment extends Hilt_BriteTiaSegmentFragment {
    // Property metadata handed to the view binding delegate.
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Empty holder; the route only checks it is non-null before creating a fragment.
     */
    public static final Companion Companion = new Companion();

    /**
     * Binding comes from BindingFactory, which uses requireView, so getBinding is only valid while
     * the view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    /**
     * Lazy, so the injected factory is read only on first getValue, not during construction.
     */
    public final Lazy viewModel;

    /**
     * Read through getViewModelFactory, which throws if this is still null when the view model is
     * first needed.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set from the ARG_CAMPAIGN_VALUE argument; updateCategories prefers it over the first
     * category when no category is selected.
     */
    public String campaignValue;

    /**
     * Name of the chosen segment; fillSegments fills it with the first segment name when it is
     * empty.
     */
    public String selectedSegment;

    /**
     * Name of the chosen advantage; updateAdvantages fills it with the first advantage name when
     * it is empty.
     */
    public String selectedAdvantage;

    /**
     * Name of the chosen category, from the campaign value or the first category, later replaced
     * by the displayed name it matched.
     */
    public String selectedCategory;

    /**
     * Advantages of the selected segment; replaced only when a matching segment has a non-null
     * list, otherwise the previous list stays.
     */
    public ArrayList<BriteTiaAdvantages> advantages;

    /**
     * Categories of the selected advantage; kept the same way as advantages when no match with a
     * non-null list is found.
     */
    public ArrayList<SegmentCategories> categories;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        // Points at getBinding; getBinding passes element 0 to the delegate.
        PropertyReference propertyReference = new PropertyReference(BriteTiaSegmentFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBriteTiaSegmentBinding;");
        Objects.requireNonNull(ReflectionFactory.instance);
        kPropertyArr[0] = propertyReference;
        delegatedProperties = kPropertyArr;
    }

    public BriteTiaSegmentFragment() {
        // The new c_2 instance goes to the Hilt_ constructor as its ThemeProvider.
        super(new c_2());
        // Creates the view model lazily from the injected factory.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BriteTiaSegmentFragment fragment = BriteTiaSegmentFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                // A provider scoped to this fragment returns the view model instance cached in the
                // fragment's store, or creates one with the injected factory.
                return (BriteTiaViewModel) new ViewModelProvider(fragment, factory).get(BriteTiaViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.selectedSegment = "";
        this.selectedAdvantage = "";
        this.selectedCategory = "";
        this.advantages = new ArrayList<>();
        this.categories = new ArrayList<>();
    }

    /**
     * With an empty list, the picker is disabled and the advantage and category cascade is
     * skipped. Otherwise the picker is filled, an index is chosen, and updateAdvantages runs.
     */
    public static final void fillSegments(BriteTiaSegmentFragment fragment, ArrayList<BriteTiaSegmentResponse> list) {
        ListPicker segmentPicker = fragment.getBinding().segmentPicker;
        if (list.size() != 0) {
            // collectionSizeOrDefault returns the size of a collection, so the capacity equals the
            // list size.
            ArrayList<ItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (BriteTiaSegmentResponse response : list) {
                String name = response.getName();
                // A null name adds a null entry, which keeps picker positions aligned with the
                // response list.
                items.add(name != null ? new ItemModel(name, name) : null);
            }
            int index;
            if (fragment.selectedSegment.length() != 0) {
                ItemModel selected = null;
                for (ItemModel item : items) {
                    // With ignoreCase false this is a null-safe exact comparison.
                    if (item != null && StringsKt.equals(fragment.selectedSegment, item.itemName, false)) {
                        selected = item;
                        break;
                    }
                }
                // If no entry matches, selected stays null and indexOf returns the position of the
                // first null entry, or -1.
                index = items.indexOf(selected);
            } else {
                // Example: selectedSegment is "" and the names are [A, B], so A is selected at
                // index 0.
                fragment.selectedSegment = items.get(0).itemName;
                index = 0;
            }
            // The callback receives the picker, this fragment and the raw response list.
            segmentPicker.setItemsWithTitle("", items, index, new SegmentPickerCallback(segmentPicker, fragment, list, 3));
            fragment.updateAdvantages(list);
            // Members cannot change their segment.
            segmentPicker.setEnabled(AuthManager.userType != AuthManager.UserType.MEMBER);
            return;
        }
        segmentPicker.setEnabled(false);
    }

    public final FragmentBriteTiaSegmentBinding getBinding() {
        return (FragmentBriteTiaSegmentBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The picker is enabled when the list is non-empty but never disabled here. Each segment whose
     * name equals selectedSegment replaces advantages, so the last match wins.
     */
    public final void updateAdvantages(ArrayList<BriteTiaSegmentResponse> arrayList) {
        ListPicker listPicker = getBinding().segmentAdvantagesPicker;
        if (arrayList.size() != 0) {
            listPicker.setEnabled(true);
        }
        for (BriteTiaSegmentResponse briteTiaSegmentResponse : arrayList) {
            boolean z = true;
            if (this.selectedSegment.length() <= 0) {
                z = false;
            }
            // String.valueOf turns a null name into "null", so such a segment only matches a
            // selectedSegment of "null".
            if (z && StringsKt.equals(this.selectedSegment, String.valueOf(briteTiaSegmentResponse.getName()), false)) {
                ArrayList<BriteTiaAdvantages> advantages = briteTiaSegmentResponse.getAdvantages();
                if (advantages != null) {
                    this.advantages = advantages;
                }
            }
        }
        Iterable<BriteTiaAdvantages> iterable = this.advantages;
        ArrayList<ItemModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<BriteTiaAdvantages> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            arrayList2.add(name != null ? new ItemModel(name, name) : null);
        }
        // Index 0 stays when nothing was selected, including when the list is empty; a selected
        // name that is not found gives -1 through indexOf(null).
        int i = 0;
        if (this.selectedAdvantage.length() != 0) {
            ItemModel selected = null;
            Iterator<ItemModel> itemIterator = arrayList2.iterator();
            while (itemIterator.hasNext()) {
                ItemModel next = itemIterator.next();
                if (next != null && StringsKt.equals(this.selectedAdvantage, next.itemName, false)) {
                    selected = next;
                    break;
                }
            }
            i = arrayList2.indexOf(selected);
        } else if (!arrayList2.isEmpty()) {
            this.selectedAdvantage = arrayList2.get(0).itemName;
        }
        listPicker.setItemsWithTitle("", arrayList2, i, new SecondaryCallback(listPicker, this, 7));
        // Cascades with the possibly updated advantages so the category picker follows the
        // advantage selection.
        updateCategories(this.advantages);
    }

    /**
     * Advantage names are matched exactly here, while segment names go through
     * StringsKt.equals.
     */
    public final void updateCategories(ArrayList<BriteTiaAdvantages> arrayList) {
        ListPicker listPicker = getBinding().segmentCategoriesPicker;
        if (arrayList.size() != 0) {
            listPicker.setEnabled(true);
        }
        for (BriteTiaAdvantages briteTiaAdvantages : arrayList) {
            boolean z = false;
            if (this.selectedAdvantage.length() > 0) {
                z = true;
            }
            // Intrinsics.areEqual is a null-safe equals, so advantages with a null name never
            // match a non-empty selection.
            if (z && Intrinsics.areEqual(briteTiaAdvantages.getName(), this.selectedAdvantage)) {
                ArrayList<SegmentCategories> segmentCategories = briteTiaAdvantages.getCategories();
                if (segmentCategories != null) {
                    this.categories = segmentCategories;
                }
            }
        }
        Iterable<SegmentCategories> iterable = this.categories;
        ArrayList<ItemModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SegmentCategories category : iterable) {
            String name = category.getName();
            arrayList2.add(name != null ? new ItemModel(name, name) : null);
        }
        // Only on the first pass, while no category is chosen. This pass enables the search button
        // and loads items for the default.
        if (this.selectedCategory.length() == 0) {
            // Prefer the campaign value passed in the arguments, else the first category.
            String str = this.campaignValue;
            Unit unit;
            if (str != null) {
                this.selectedCategory = str;
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only when campaignValue is null, so the first category is used only
            // without a campaign value.
            if (unit == null && !arrayList2.isEmpty()) {
                this.selectedCategory = arrayList2.get(0).itemName;
            }
            getBinding().searchButton.setEnabled(true);
            updateItems();
        }
        ItemModel itemModel = null;
        for (ItemModel candidate : arrayList2) {
            // Spaces are removed from both sides before the exact comparison. Example: a campaign
            // value "FuelCard" matches the category "Fuel Card".
            if (candidate != null && StringsKt.equals(StringsKt.replace(this.selectedCategory, " ", "", false), StringsKt.replace(candidate.itemId, " ", "", false), false)) {
                itemModel = candidate;
                break;
            }
        }
        // On a match, selectedCategory becomes the displayed name and updateItems runs again, so
        // it can run twice in one call.
        String str2 = itemModel != null ? itemModel.itemName : null;
        if (str2 != null) {
            this.selectedCategory = str2;
            updateItems();
        }
        // Without a match, itemModel is null and the index is -1 unless the list holds a null
        // entry.
        listPicker.setItemsWithTitle("", arrayList2, arrayList2.indexOf(itemModel), new LocationSettingsHandler(listPicker, this, 4));
    }

    /**
     * Acts on every category whose name equals selectedCategory. A null item list or no match
     * leaves the views unchanged. An empty list shows the empty state; otherwise the recycler gets
     * a new adapter.
     */
    public final void updateItems() {
        for (SegmentCategories next : this.categories) {
            if (Intrinsics.areEqual(next.getName(), this.selectedCategory)) {
                ArrayList<SegmentItems> items = next.getItems();
                if (items != null) {
                    FragmentBriteTiaSegmentBinding binding = getBinding();
                    if (items.isEmpty()) {
                        showEmptyState();
                    } else {
                        binding.detailsRecycler.setVisibility(View.VISIBLE);
                        binding.containerLayout.setVisibility(View.VISIBLE);
                        binding.noResultView.setVisibility(View.GONE);
                        binding.detailsRecycler.setAdapter(new SegmentItemsAdapter(items, new SegmentItemsHandler(this)));
                    }
                }
            }
        }
    }

    public final void showEmptyState() {
        FragmentBriteTiaSegmentBinding binding = getBinding();
        RecyclerView recyclerView = binding.detailsRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDetails");
        ViewUtils.hide(recyclerView);
        ConstraintLayout constraintLayout = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContainer");
        ViewUtils.hide(constraintLayout);
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(com.norsavio.R.string.error_api_generic_message));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
        // 0 is View.VISIBLE.
        noResultView.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Status bar padding is skipped here because onViewCreated adds the status bar height as a
        // top margin to the header.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onTransitionAnimFinished(boolean z) {
        super.onTransitionAnimFinished(z);
        // A new request is sent on each call, so each time a transition finishes the data is
        // fetched again.
        BriteTiaViewModel briteTiaViewModel = (BriteTiaViewModel) this.viewModel.getValue();
        vv.i_2 request = briteTiaViewModel.repository.api.getBriteTiaAdvantages();
        Scheduler io = Schedulers.io();
        // subscribeOn runs the call on an IO thread, and observeOn delivers the error and response
        // handlers on the main thread.
        Disposable disposable = RxSubscribers.subscribeBy(briteTiaViewModel.bindLifecycle(request.subscribeOn(io), io).observeOn(AndroidSchedulers.mainThread()), new BriteTiaErrorHandler(briteTiaViewModel), new BriteTiaResponseHandler(briteTiaViewModel));
        CompositeDisposable compositeDisposable = briteTiaViewModel.compositeDisposable;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        // Adding the disposable ties the subscription to the view model's composite rather than to
        // the view.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Without the argument, campaignValue stays null and updateCategories falls back to the
        // first category.
        if (arguments != null) {
            String string = arguments.getString("ARG_CAMPAIGN_VALUE");
            if (string != null) {
                this.campaignValue = string;
            }
        }
        SecondaryHeaderBar secondaryHeaderBar = getBinding().headerBar;
        secondaryHeaderBar.withPageTitle(SegmentTitleApplier.INSTANCE);
        secondaryHeaderBar.withBackButton(new PrimaryButtonApplier(this));
        ViewGroup.LayoutParams layoutParams = secondaryHeaderBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Pushes the header below the status bar, since onCreate turned off the automatic padding.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(layoutParams);
        FragmentBriteTiaSegmentBinding binding = getBinding();
        ListPicker listPicker = binding.segmentPicker;
        Context context = listPicker.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        listPicker.setTextColor(ColorUtils.getColor(com.norsavio.R.color.color_default_hint, context));
        listPicker.setSelectedItem("0");
        ListPicker listPicker2 = binding.segmentAdvantagesPicker;
        Context context2 = listPicker2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        listPicker2.setTextColor(ColorUtils.getColor(com.norsavio.R.color.color_default_hint, context2));
        listPicker2.setSelectedItem("-1");
        listPicker2.setEnabled(true);
        ListPicker listPicker3 = binding.segmentCategoriesPicker;
        Context context3 = listPicker3.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        listPicker3.setTextColor(ColorUtils.getColor(com.norsavio.R.color.color_default_hint, context3));
        listPicker3.setSelectedItem("-1");
        listPicker3.setEnabled(true);
        OpetButton opetButton = binding.searchButton;
        // Stays disabled until updateCategories chooses a default category.
        opetButton.setEnabled(false);
        opetButton.setText(StringResources.getString(com.norsavio.R.string.button_briteTia_segment_search_text));
        opetButton.setOnClickListener(new FragmentBackClickListener(this, 6));
        BriteTiaViewModel briteTiaViewModel = (BriteTiaViewModel) this.viewModel.getValue();
        observeProgressState$app_storeRelease(briteTiaViewModel.getProgressState());
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // handlers never touch a dead binding.
        briteTiaViewModel.getStateLiveData().observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(new BriteTiaSegmentStateHandler(this), 3));
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // This call always throws; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public static final class Companion {
    }
}
