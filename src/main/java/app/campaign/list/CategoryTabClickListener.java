/*
 * Handles a tap on a category tab for two tab adapters, chosen by kind: 0 for CategoryTabAdapter
 * and any other value for category.CategoryTabAdapter. Each branch casts the adapter's listener to
 * CallbackHolder and reads a fragment, a campaign collection and a list view from its three slots;
 * the slot order differs between the branches. Depending on the tapped category, the handler
 * starts a request, navigates, or sets a new list adapter. Finally it moves that adapter's
 * selectedPosition to the tapped row and notifies both the old and the new row.
 */
package app.campaign.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EventDispatcher;
import app.campaign.category.CampaignCategory;
import app.campaign2.CampaignAdapter;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.listeners.CallbackHolder;
import app.evroren.RxSubscribers;
import app.ui.ItemModel;

import britetia.BriteTiaCampaignViewModel;
import britetia.CreateYourCampaignFailureHandler;
import britetia.CreateYourCampaignSuccessHandler;

import campaign.CampaignListUseCase;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.CategoryResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentBriteTiaCampaignsBinding;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsLoadCallback;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsRoute;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsFragmentCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rx.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import rx.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.RxUtils;

public final class CategoryTabClickListener implements View.OnClickListener {
  /**
   * Selects the switch branch. The adapter and its listener must match the types that branch casts
   * to, or a ClassCastException is thrown.
   */
  public final int kind;
  public final RecyclerView.Adapter adapter;
  public final CategoryResponse item;
  /**
   * The adapter position captured at bind time; a click stores it as the new selection.
   */
  public final int position;

  public CategoryTabClickListener(
      RecyclerView.Adapter adapter, CategoryResponse item, int position, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    int i = this.kind;
    CategoryResponse item = this.item;
    int position = this.position;
    RecyclerView.Adapter adapter = this.adapter;
    switch (i) {
      case 0:
        CategoryTabAdapter categoryTabAdapter2 = (CategoryTabAdapter) adapter;
        CallbackHolder callbackHolder = (CallbackHolder) categoryTabAdapter2.listener;
        // For kind 0 the slots hold the fragment, then the campaign list, then a list view.
        BriteTiaCampaignsFragment campaignsFragment2 = (BriteTiaCampaignsFragment) callbackHolder.first;
        Iterable iterable = (ArrayList) callbackHolder.second;
        RecyclerView recyclerView = (RecyclerView) callbackHolder.third;
        BriteTiaCampaignsFragment.Companion companion2 = BriteTiaCampaignsFragment.Companion;
        String title = item.getTitle();
        CampaignCategory.CreateCampaignCategory createCampaignCategory = CampaignCategory.CreateCampaignCategory.INSTANCE;
        // The create-campaign tab does not filter local campaigns; instead it requests own
        // campaigns with the active-only flag set to true.
        if (Objects.equals(title, CampaignCategory.CreateCampaignCategory.label)) {
          BriteTiaCampaignViewModel viewModel = campaignsFragment2.getViewModel();
          CampaignListUseCase campaignListUseCase = viewModel.eventTracker;
          Boolean onlyActive = Boolean.TRUE;
          // The request subscribes on the IO scheduler and is wrapped by RxUtils.withAuth with the
          // use case's auth manager.
          vv.i_2 campaignsRequest = RxUtils.withAuth(campaignListUseCase.service.getOwnCampaigns(onlyActive).subscribeOn(Schedulers.io()), campaignListUseCase.authManager);
          Scheduler ioScheduler = Schedulers.io();
          // Results are delivered on the main thread to the view model's success or failure
          // handler. The disposable is added to the view model's CompositeDisposable.
          Disposable disposable = RxSubscribers.subscribeSingle(viewModel.bindLifecycle(campaignsRequest, ioScheduler).observeOn(AndroidSchedulers.mainThread()), new CreateYourCampaignFailureHandler(viewModel), new CreateYourCampaignSuccessHandler(viewModel));
          CompositeDisposable compositeDisposable = viewModel.disposables;
          compositeDisposable.add(disposable);
        } else {
          Unit unit = null;
          if (iterable != null) {
            FragmentBriteTiaCampaignsBinding binding = campaignsFragment2.getBinding();
            ArrayList<BriteTiaCustomerCampaignResponse> categoryCampaigns = new ArrayList<>();
            // Keeps only campaigns whose category key equals the tab's key. Objects.equals treats
            // two nulls as equal, so a null tab key matches campaigns with a null key.
            for (BriteTiaCustomerCampaignResponse campaign : (Iterable<BriteTiaCustomerCampaignResponse>) iterable) {
              if (Objects.equals(item.getKey(), campaign.getCategoryKey())) {
                categoryCampaigns.add(campaign);
              }
            }
            ArrayList<String> sortedCategories = new ArrayList<>();
            for (BriteTiaCustomerCampaignResponse campaign : categoryCampaigns) {
              String categoryName = campaign.getCategoryName();
              // Collects distinct, non-null sub-category names in first-seen order.
              if (categoryName != null && !sortedCategories.contains(categoryName)) {
                sortedCategories.add(categoryName);
              }
            }
            // Sorting happens before the insert, so the all-category label stays first. For
            // example, names Fuel, Auto, Fuel become Auto, Fuel, and then the label is placed
            // before them.
            CollectionsKt.sort(sortedCategories);
            sortedCategories.add(0, StringResources.getString(R.string.label_campaign_category_all_text));
            ListPicker categoryPicker = campaignsFragment2.getBinding().categoryPicker;
            if (sortedCategories.size() == 0) {
              categoryPicker.setEnabled(false);
            } else {
              ArrayList<ItemModel> items = new ArrayList<>(sortedCategories.size());
              for (String category : sortedCategories) {
                items.add(new ItemModel(category, category));
              }
              // Each picker item uses the name for both of its values. Index 0, the all-category
              // entry, starts selected, and picks go to an EventDispatcher bound to this picker
              // and fragment.
              categoryPicker.setItemsWithTitle("", items, 0, new EventDispatcher(categoryPicker, campaignsFragment2, 4));
            }
            ListPicker bindingPicker = binding.categoryPicker;
            // Resets the picker to the all-category entry so it matches the unfiltered category
            // list shown below.
            bindingPicker.setItemClickIndex(0);
            bindingPicker.setSelectedItem(StringResources.getString(R.string.label_campaign_category_all_text));
            binding.noResultView.hide();
            RecyclerView campaignsRecyclerView = campaignsFragment2.getBinding().campaignsRecyclerView;
            ConstraintLayout clPrivilegeCategories = campaignsFragment2.getBinding().clPrivilegeCategories;
            ViewUtils.show(clPrivilegeCategories);
            // The new adapter gets its own copy of the matches; clearSearch then runs against the
            // newly shown list.
            campaignsRecyclerView.setAdapter(new CampaignListAdapter(new ArrayList<>(categoryCampaigns), new BriteTiaCampaignsLoadCallback(campaignsFragment2)));
            campaignsFragment2.clearSearch();
            unit = Unit.INSTANCE;
          }
          // When the holder has no campaign list, the empty view is shown and noResultView is made
          // visible (0 is View.VISIBLE).
          if (unit == null) {
            campaignsFragment2.updateEmptyView(true);
            campaignsFragment2.getBinding().noResultView.setVisibility(0);
          }
        }
        // Runs after either kind-0 path. Notifying both rows makes the old row lose its highlight
        // and the new row gain it when they are rebound.
        int prevPosition = categoryTabAdapter2.selectedPosition;
        categoryTabAdapter2.selectedPosition = position;
        categoryTabAdapter2.notifyItemChanged(prevPosition);
        categoryTabAdapter2.notifyItemChanged(categoryTabAdapter2.selectedPosition);
        return;
      default:
        category.CategoryTabAdapter campaignCategoryAdapter = (category.CategoryTabAdapter) adapter;
        CallbackHolder callbackHolder2 = (CallbackHolder) campaignCategoryAdapter.listener;
        // For other kinds the slots hold a map from category key to campaign list, then the list
        // view, then the fragment.
        Map campaignsDictionary = (HashMap) callbackHolder2.first;
        RecyclerView campaignsRecyclerView2 = (RecyclerView) callbackHolder2.second;
        CampaignsFragment campaignsFragment = (CampaignsFragment) callbackHolder2.third;
        CampaignsFragment.Companion companion = CampaignsFragment.Companion;
        List categoryCampaignList = (List) campaignsDictionary.get(item.getKey());
        Unit unit2;
        if (categoryCampaignList != null) {
          String categoryTitle = item.getTitle();
          CampaignCategory.TargetedCategory targetedCategory = CampaignCategory.TargetedCategory.INSTANCE;
          // The targeted category navigates to the BriteTia campaigns route whether or not the map
          // holds a list for it, because the same check is repeated below.
          if (Objects.equals(categoryTitle, CampaignCategory.TargetedCategory.label)) {
            FragmentNavigationKt.navigateToRoute(campaignsFragment, new BriteTiaCampaignsRoute(), null, 6);
          } else {
            campaignsFragment.getBinding().slivSearch.clearFocus();
            // Other categories replace the campaign list with a copy of their own campaigns. The
            // search box is emptied and loses focus, and focus moves to the root view.
            campaignsFragment.getBinding().rcCampaigns.setAdapter(new CampaignAdapter(new ArrayList(categoryCampaignList), false, new CampaignsFragmentCallback(campaignsFragment)));
            campaignsFragment.getBinding().slivSearch.setText("");
            campaignsFragment.getBinding().getRoot().requestFocus();
          }
          unit2 = Unit.INSTANCE;
        } else {
          unit2 = null;
        }
        if (unit2 == null) {
          String categoryTitle = item.getTitle();
          CampaignCategory.TargetedCategory targetedCategory = CampaignCategory.TargetedCategory.INSTANCE;
          if (Objects.equals(categoryTitle, CampaignCategory.TargetedCategory.label)) {
            FragmentNavigationKt.navigateToRoute(campaignsFragment, new BriteTiaCampaignsRoute(), null, 6);
          } else {
            // A key with no list shows the empty view and keeps the search field visible (0 is
            // View.VISIBLE).
            campaignsFragment.updateEmptyView(true);
            campaignsFragment.getBinding().slivSearch.setVisibility(0);
          }
        }
        // The same selection move as the kind-0 branch, applied to this adapter's
        // selectedPosition.
        int prevPosition2 = campaignCategoryAdapter.selectedPosition;
        campaignCategoryAdapter.selectedPosition = position;
        campaignCategoryAdapter.notifyItemChanged(prevPosition2);
        campaignCategoryAdapter.notifyItemChanged(campaignCategoryAdapter.selectedPosition);
        return;
    }
  }
}
