/*
 * Drives a campaign list screen with a search field, category tabs, a campaign RecyclerView and an
 * empty-result view, backed by an activity-scoped BriteTiaCampaignViewModel. loadCampaigns picks
 * the data path by AuthManager.userType: members trigger an availability check on the view model,
 * while other users fetch anonymous campaigns on an io thread and hand the outcome to handlers
 * built with the view model. onResume subscribes to view model streams, global view state and
 * service errors, passing each item to a handler built with this fragment. Those handlers can
 * reach the public setters and the shared fields remainingCount, totalCount, showCreateCategory
 * and searchText that the list and tab builders read.
 */
package com.norsavio.features.britetia.campaign.presentation

import app.campaign.list.CampaignListAdapter
import app.campaign.list.CategoryTabAdapter as CategoryAdapter
import app.campaign.list.CreateYourCampaignAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import britetia.AnonymousCampaignFailureHandler
import britetia.AnonymousCampaignSuccessHandler
import britetia.BriteTiaCampaignViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.listeners.CallbackHolder as CategorySelectionHandler
import app.campaign3.AnonymousCampaignsErrorHandler
import app.campaign3.CampaignAvailabilityErrorHandler
import app.campaign3.CampaignAvailabilityStateHandler
import app.campaign3.CampaignListObserver
import app.campaign3.CampaignSearchEditorActionListener
import app.campaign3.CampaignSearchWatcher
import app.campaign3.CampaignsErrorHandler
import app.campaign3.CampaignsFetchErrorLogger
import app.campaign3.CampaignsPrimaryButtonBinder
import app.campaign3.CampaignsStateApplier
import app.campaign3.CampaignsStateObserver
import app.campaign3.CampaignsTitleBinder
import app.campaign3.CampaignsViewStateErrorHandler
import app.campaign3.RecyclerAutoClickListener as CategoryTabsLayoutListener
import app.campaign3.CreateYourCampaignStateHandler
import app.campaign3.ErrorLogHandler
import app.campaign3.FocusChangeListener
import app.campaign.category.CampaignCategory
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse
import com.dratelix.data.model.CategoryResponse
import com.dratelix.data.model.CreateYourCampaignResponse
import rx.withScheduler
import com.norsavio.R
import com.norsavio.core.platform.ViewStateManager
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentBriteTiaCampaignsBinding
import app.ui.decoration.GridSpacingItemDecoration
import network.ServiceErrorController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.imageloading.ColorUtils
import app.imageloading.getString as loadString
import util.visible
import viewstate.CampaignDetailView
import viewstate.CampaignDetailViewState

class BriteTiaCampaignsFragment : Hilt_BriteTiaCampaignsFragment(androidx.navigation.c_2()), CampaignDetailView {

    /**
     * Bound to the fragment's view through the view-binding delegate, so it may only be read while
     * that view exists, from onViewCreated onward.
     */
    val binding by viewBinding(FragmentBriteTiaCampaignsBinding::bind)

    /**
     * Filled in by Hilt injection; it must be set before viewModel is first read, because the lazy
     * initializer below passes it to the provider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed as-is into CreateYourCampaignAdapter; nothing in this fragment assigns these, so they
     * stay null until set from outside.
     */
    var remainingCount: Int? = null
    var totalCount: Int? = null
    /**
     * Only when this is true and the user is a MEMBER does setFilteredCampaignViews add the third,
     * create-your-own tab.
     */
    var showCreateCategory: Boolean = false

    // Shared with the hosting activity
    val viewModel: BriteTiaCampaignViewModel by lazy {
        androidx.fragment.app.x0_2.a(
            requireActivity(),
            viewModelFactory,
            BriteTiaCampaignViewModel::class.java,
        ) as BriteTiaCampaignViewModel
    }

    /**
     * An empty string means no stored query; filterCampaigns then searches with the keyword it is
     * given instead.
     */
    @JvmField var searchText = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress observation is attached before loadCampaigns below starts the first request, so
        // its progress can be shown.
        attachProgressObservable(viewModel)
        with(binding) {
            // clearSearch moves focus to this root view, so this listener is the one that sees the
            // search field giving up focus.
            root.setOnFocusChangeListener(FocusChangeListener(this@BriteTiaCampaignsFragment, 0))
            searchInputView.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_blue),
                    null,
                )
                hint = R.string.placeholder_search_text.loadString()
                addTextChangedListener(CampaignSearchWatcher(this@BriteTiaCampaignsFragment))
                // The back key inside the search field empties it and moves focus to the root, not
                // leaving the screen.
                setOnBackKeyPressListener { clearSearch() }
                setOnEditorActionListener(CampaignSearchEditorActionListener(this@BriteTiaCampaignsFragment))
            }
            campaignsTabRecyclerView.apply {
                // getDimensionPixelOffset truncates the resource to whole pixels before it reaches
                // the decoration.
                val verticalSpacing =
                    resources.getDimensionPixelOffset(R.dimen.spacing_component_1x)
                val horizontalSpacing =
                    resources.getDimensionPixelOffset(R.dimen.spacing_component_2x)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        verticalSpacing,
                        verticalSpacing,
                        0,
                        horizontalSpacing,
                        horizontalSpacing,
                        170,
                    ),
                )
            }
            campaignsRecyclerView.apply {
                // getDimension(...).toInt() also truncates toward zero, e.g. 16.5px becomes 16,
                // matching getDimensionPixelOffset above.
                val spacing =
                    resources.getDimension(R.dimen.spacing_component_2x).toInt()
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spacing,
                        spacing,
                        spacing,
                        0,
                        0,
                        240,
                    ),
                )
            }
            headerBar.apply {
                // The same header bindings are applied again by setHeaderBar each time applyState
                // runs its block.
                withPageTitle { CampaignsTitleBinder.INSTANCE.invoke(it) }
                withBackButton { CampaignsPrimaryButtonBinder(this@BriteTiaCampaignsFragment).invoke(it) }
            }
            privilegeTypeText.text = R.string.label_briteTia_campaigns_privilegeType_title.loadString()
            privilegeCategoriesText.text = R.string.label_briteTia_campaigns_privilegeCategory_title.loadString()
            categoryPicker.apply {
                setTextColor(
                    ColorUtils.getColor(
                        R.color.color_default_hint,
                        categoryPicker.context,
                    ),
                )
                // The picker starts on the "all categories" label and enabled, before any
                // campaigns have loaded.
                setSelectedItem(R.string.label_campaign_category_all_text.loadString())
                isEnabled = true
            }
            // Runs last, after every listener and decoration is in place, so results arriving
            // later find the views ready.
            loadCampaigns()
        }
    }

    override fun applyState(viewState: CampaignDetailViewState) {
        // The header rebind and fresh load run only if isNewState runs this block, and each run
        // sends a new request through loadCampaigns.
        isNewState(viewState) {
            setHeaderBar()
            loadCampaigns()
        }
    }

    private fun setHeaderBar() {
        with(binding) {
            headerBar.apply {
                withPageTitle { CampaignsTitleBinder.INSTANCE.invoke(it) }
                withBackButton { CampaignsPrimaryButtonBinder(this@BriteTiaCampaignsFragment).invoke(it) }
            }
        }
    }

    /**
     * Replaces whatever adapter the campaign list had. remainingCount and totalCount are handed
     * over by value, so later changes to these fields do not reach an adapter already built.
     */
    fun setCreateYourCampaignRecyclerview(campaigns: ArrayList<CreateYourCampaignResponse>) {
        with(binding) {
            noResultView.hide()
            clPrivilegeCategories.visible()
            campaignsRecyclerView.adapter = CreateYourCampaignAdapter(
                campaigns,
                remainingCount,
                totalCount,
                CreateYourCampaignCallback(this@BriteTiaCampaignsFragment, this),
            )
        }
    }

    /**
     * Builds the tab row over the given campaigns: "Me" and "Vehicle" tabs are always present,
     * followed by the create tab when the condition below holds.
     */
    fun setFilteredCampaignViews(campaigns: ArrayList<BriteTiaCustomerCampaignResponse>) {
        val categories = arrayListOf(
            CategoryResponse(CampaignCategory.SpecialForMeCategory.label, "Me", null),
            CategoryResponse(CampaignCategory.SpecialForVehicleCategory.label, "Vehicle", null),
        )
        // Example: a member with showCreateCategory true gets 3 tabs and the scrolling manager;
        // any other case gets 2 tabs and the fixed CustomLinearLayoutManager.
        if (AuthManager.userType == AuthManager.UserType.MEMBER && showCreateCategory) {
            categories.add(
                CategoryResponse(
                    CampaignCategory.CreateCampaignCategory.label,
                    "CreateYourCampaign",
                    null,
                ),
            )
        }
        val tabsRecyclerView = binding.campaignsTabRecyclerView
        val context = tabsRecyclerView.context
        // With fewer than three tabs the list stays fixed; otherwise it scrolls horizontally
        var tabsLayoutManager: LinearLayoutManager = CustomLinearLayoutManager(context)
        if (categories.size >= 3) {
            tabsLayoutManager = LinearLayoutManager(tabsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        tabsRecyclerView.layoutManager = tabsLayoutManager
        // The selection handler receives the full campaign list and the tab view, so tab choices
        // work from that list.
        val selectionHandler = CategorySelectionHandler(this, campaigns, tabsRecyclerView)
        tabsRecyclerView.adapter = CategoryAdapter(categories, selectionHandler)
        // A new layout listener is added on every call to this method, alongside any added
        // earlier.
        tabsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(CategoryTabsLayoutListener(tabsRecyclerView))
    }

    fun showErrorDialog(message: String?) {
        // Uses the generic API error title and the failure illustration; showSuccessDialog below
        // passes no drawable.
        showCustomDialog(
            title = R.string.error_api_generic_title.loadString(),
            message = message,
            drawableId = R.drawable.ic_illis_failure_white,
        )
    }

    fun showSuccessDialog(message: String?) {
        showCustomDialog(
            title = R.string.label_campaign_participate_success_title.loadString(),
            message = message,
        )
    }

    /**
     * Members only call checkAvailability here; any other user type fetches anonymous campaigns
     * directly, with null as the request argument.
     */
    fun loadCampaigns() {
        if (AuthManager.userType == AuthManager.UserType.MEMBER) {
            viewModel.checkAvailability()
        } else {
            androidx.navigation.c_2.q(
                viewModel.withScheduler(
                    viewModel.campaignRemote.opetService.getAnonymousBriteTiaCampaigns(null).subscribeOn(Schedulers.io()),
                    Schedulers.io(),
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { AnonymousCampaignFailureHandler(viewModel).invoke(it) },
                        onSuccess = { AnonymousCampaignSuccessHandler(viewModel).invoke(it) },
                    ),
                viewModel.compositeDisposable,
            )
        }
    }

    /**
     * Acts only when the list holds a CampaignListAdapter; a CreateYourCampaignAdapter is left
     * untouched.
     */
    fun filterCampaigns(keyword: CharSequence) {
        val campaignsRecyclerView = binding.campaignsRecyclerView
        val adapter = campaignsRecyclerView.adapter
        if (adapter != null && adapter is CampaignListAdapter) {
            // Resets the filtered list to the full one first, so each search starts from all
            // campaigns, not from the previous result.
            adapter.filteredCampaigns = adapter.campaigns
        }

        // Example: with searchText "" and keyword "fuel" the adapter searches "fuel"; with
        // searchText "car" it searches "car" whatever keyword is.
        if (searchText == "") {
            val adapter = campaignsRecyclerView.adapter
            if (adapter != null && adapter is CampaignListAdapter) {
                adapter.search(keyword)
            }
        } else {
            val adapter = campaignsRecyclerView.adapter
            if (adapter != null && adapter is CampaignListAdapter) {
                adapter.search(searchText)
            }
        }
    }

    fun clearSearch() {
        with(binding) {
            // Setting the text fires the attached CampaignSearchWatcher like any edit, before
            // focus moves to the root.
            searchInputView.setText("")
            root.requestFocus()
        }
    }

    /**
     * Only sets the title, message and visibility listener; showing or hiding the view is left to
     * the caller.
     */
    fun updateEmptyView(showEmptyViewForSearch: Boolean) {
        with(binding.noResultView) {
            if (showEmptyViewForSearch) {
                setTitle(R.string.label_emptyview_info_title.loadString())
                setMessage(R.string.label_briteTia_campaigns_noResult_text.loadString())
                setVisibilityChangedListener(
                    object : NoResultView.VisibilityListener {
                        // In this branch showing the empty view also hides the search field,
                        // picker and category title, and hiding it restores all four.
                        override fun onShown() {
                            this@BriteTiaCampaignsFragment.binding.searchInputView.visibility = View.GONE
                            this@BriteTiaCampaignsFragment.binding.campaignsRecyclerView.visibility = View.GONE
                            this@BriteTiaCampaignsFragment.binding.categoryPicker.visibility = View.GONE
                            this@BriteTiaCampaignsFragment.binding.privilegeCategoriesText.visibility = View.GONE
                        }

                        override fun onHidden() {
                            this@BriteTiaCampaignsFragment.binding.searchInputView.visibility = View.VISIBLE
                            this@BriteTiaCampaignsFragment.binding.campaignsRecyclerView.visibility = View.VISIBLE
                            this@BriteTiaCampaignsFragment.binding.categoryPicker.visibility = View.VISIBLE
                            this@BriteTiaCampaignsFragment.binding.privilegeCategoriesText.visibility = View.VISIBLE
                        }
                    },
                )
            } else {
                setTitle(R.string.label_emptyview_generic_title.loadString())
                setMessage(R.string.label_emptyview_campaigns_search_text.loadString())
                setVisibilityChangedListener(
                    object : NoResultView.VisibilityListener {
                        // Here the search field stays visible either way, so only the list is
                        // hidden while the empty view shows.
                        override fun onShown() {
                            this@BriteTiaCampaignsFragment.binding.searchInputView.visibility = View.VISIBLE
                            this@BriteTiaCampaignsFragment.binding.campaignsRecyclerView.visibility = View.GONE
                        }

                        override fun onHidden() {
                            this@BriteTiaCampaignsFragment.binding.searchInputView.visibility = View.VISIBLE
                            this@BriteTiaCampaignsFragment.binding.campaignsRecyclerView.visibility = View.VISIBLE
                        }
                    },
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads only for request code 1010 with RESULT_OK and the extra set to true; null data
        // or a missing extra, which defaults to false, does nothing.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("SHOULD_RE_FETCH_BRITETIA_CAMPAIGNS", false)) {
                    loadCampaigns()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Each stream is subscribed on io and observed on the main thread, so every handler can
        // touch views; the subscriptions go into disposable.
        disposable.add(
            ViewStateManager.subjects
                .stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { CampaignsViewStateErrorHandler(this@BriteTiaCampaignsFragment).invoke(it) },
                    onNext = { CampaignsStateApplier(this@BriteTiaCampaignsFragment).invoke(it) },
                ),
        )

        observeProgressState(viewModel.getProgressState())

        disposable.add(
            viewModel.briteTiaCampaignsSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { CampaignsFetchErrorLogger.INSTANCE.invoke(it) },
                    onNext = { CampaignListObserver(this@BriteTiaCampaignsFragment).invoke(it) },
                ),
        )

        disposable.add(
            viewModel.anonymousCampaignsSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { AnonymousCampaignsErrorHandler.INSTANCE.invoke(it) },
                    onNext = { CampaignsStateObserver(this@BriteTiaCampaignsFragment).invoke(it) },
                ),
        )

        // Removing first means repeated onResume calls leave a single observer for the view
        // lifecycle owner instead of stacking them.
        viewModel.createYourCampaignsState.removeObservers(viewLifecycleOwner)
        viewModel.createYourCampaignsState.observe(
            viewLifecycleOwner,
            Observer { CreateYourCampaignStateHandler(this@BriteTiaCampaignsFragment).invoke(it) },
        )

        disposable.add(
            viewModel.checkAvailabilitySubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { CampaignAvailabilityErrorHandler.INSTANCE.invoke(it) },
                    onNext = { CampaignAvailabilityStateHandler(this@BriteTiaCampaignsFragment).invoke(it) },
                ),
        )

        disposable.add(
            ServiceErrorController
                .observeErrors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { ErrorLogHandler.INSTANCE.invoke(it) },
                    onNext = CampaignsErrorHandler(this@BriteTiaCampaignsFragment),
                ),
        )
    }

    companion object
}
