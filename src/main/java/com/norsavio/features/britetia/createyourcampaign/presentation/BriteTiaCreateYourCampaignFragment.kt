/*
 * Drives a chooser where the user picks a product, then a campaign type, then a price from chip
 * lists, and then joins the matching campaign. After the entry transition finishes, the campaign
 * list is fetched on the io scheduler. Results reach the fragment through view model LiveData,
 * which is handed to handler objects built with this fragment. The product and type chip callbacks
 * write shared selection fields; once both are set, campaignResponses is filtered into
 * filteredResponses, which then feeds the price chips, the earnings text and the join button.
 */
package com.norsavio.features.britetia.createyourcampaign.presentation

import app.chips.ChipListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import app.britetia.campaign.CampaignsErrorHandler
import app.britetia.campaign.CampaignsResponseHandler
import app.britetia.campaign.CreateYourCampaignViewModel
import app.imageloading.StringResources
import app.imageloading.addTopMargin
import app.imageloading.hide
import app.imageloading.show
import by.kirich1409.viewbindingdelegate.viewBinding
import campaign.CampaignListUseCase
import com.dratelix.data.model.CreateYourCampaignResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentBriteTiaCreateYourCampaignBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import network.ServiceErrorController
import app.britetia.campaign2.CampaignErrorHandler
import app.britetia.campaign2.JoinResultHandler
import app.britetia.campaign2.ProductListLambda
import rx.withScheduler

class BriteTiaCreateYourCampaignFragment : Hilt_BriteTiaCreateYourCampaignFragment(c_2()) {

    private val binding: FragmentBriteTiaCreateYourCampaignBinding by viewBinding(FragmentBriteTiaCreateYourCampaignBinding::bind)
    @set:Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because viewModelFactory is set by field injection after construction; the first
     * access must come after injection.
     */
    private val viewModel: CreateYourCampaignViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateYourCampaignViewModel::class.java]
    }
    /**
     * Null until a product chip is clicked; kept as a plain public field.
     */
    @JvmField
    var selectedProduct: String? = null
    internal var selectedCampaignType: String? = null
    @JvmField
    var selectedPrice: String? = null
    internal var priceDescription: String? = null
    @JvmField
    var campaignTypes = arrayListOf<String>()
    @JvmField
    var campaignResponses: ArrayList<CreateYourCampaignResponse>? = null
    /**
     * Responses matching the current product and type; the price chips, the earnings text and the
     * join button all read from it.
     */
    private var filteredResponses: ArrayList<CreateYourCampaignResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header bar is instead pushed down by statusBarHeight in onViewCreated.
        skipApplyStatusBarPadding()
    }

    override fun onTransitionAnimFinished(isAnimFinished: Boolean) {
        super.onTransitionAnimFinished(isAnimFinished)
        // Runs on every call, whatever isAnimFinished is. The subscription goes into the view
        // model's compositeDisposable, not the fragment's, so it follows the view model's
        // lifetime.
        val campaigns = viewModel.repository.execute(CampaignListUseCase.Params(false))
        viewModel.withScheduler(campaigns, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ CampaignsErrorHandler(viewModel).invoke(it) }, { CampaignsResponseHandler(viewModel).invoke(it) })
            .also { viewModel.compositeDisposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            //        UI setup
            headerBar.withPageTitle { StringResources.getString(R.string.label_briteTia_createYourCampaign_title) }
            headerBar.withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
            val layoutParams = headerBar.layoutParams
            layoutParams.addTopMargin(statusBarHeight)
            // The params are assigned back so the changed top margin is applied to the header.
            headerBar.layoutParams = layoutParams
            // The middle and bottom sections stay hidden until a product and a type are both
            // chosen.
            hideBottomViews()
            headerText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_header_text)
            detailText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_detail_text)
            chooseProductText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_product_choose_title_text)
            chooseTypeText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_choose_campaignType_text)
            choosePriceText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_choose_price_text)
            earningsTitle.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_yourEarn_text)
            earningsTlText.text = StringResources.getString(R.string.label_briteTia_createYourCampaign_priceunit_text)

            joinButton.text = StringResources.getString(R.string.button_campaign_join_title)
            joinButton.setOnClickListener {
                // Joins the first filtered response whose price matches selectedPrice, ignoring
                // case. Nothing happens if no list has been built yet, if no price matches, or if
                // the match has a null id.
                filteredResponses?.firstOrNull { it.price.equals(selectedPrice, ignoreCase = true) }?.id?.let { id ->
                    viewModel.joinCampaign(id)
                }
            }

//          Observers
            observeProgressState(viewModel.getProgressState())
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            viewModel.getCampaignsLiveData().observe(viewLifecycleOwner) {
                ProductListLambda(this@BriteTiaCreateYourCampaignFragment).invoke(it)
            }
            viewModel.getJoinLiveData().observe(viewLifecycleOwner) {
                JoinResultHandler(this@BriteTiaCreateYourCampaignFragment).invoke(it)
            }

//        Error Handling Observers
            ServiceErrorController.errors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = CampaignErrorHandler(this@BriteTiaCreateYourCampaignFragment)
                )
                .addTo(disposable)
        }
    }

    // Keeps the responses matching the selected product and campaign type and lists their prices
    private fun setCampaignPriceList() {
        campaignResponses?.let { responses ->
            filteredResponses = ArrayList()
            for (response in responses) {
                // Comparison ignores case, so a selected "Video" matches a response type of
                // "video".
                if (response.campaignType.equals(selectedCampaignType, ignoreCase = true) &&
                    response.product.equals(selectedProduct, ignoreCase = true)) {
                    filteredResponses?.add(response)
                }
            }
        }

        val prices = ArrayList<String>()
        filteredResponses?.let { responses ->
            for (response in responses) {
                // Removes repeats while keeping first-seen order, and skips null prices; for
                // example 50, 50, 75 gives the chips 50 and 75.
                if (!prices.contains(response.price)) {
                    response.price?.let { price -> prices.add(price) }
                }
            }
        }
        val binding = binding
        if (prices.isNotEmpty()) {
            binding.campaignPriceRecyclerView.adapter = ChipListAdapter(prices,
                object : ChipListAdapter.OnItemClickListener {
                    override fun onItemClick(item: String) {
                        selectedPrice = item
                        // The bottom section is shown before its text is filled for the chosen
                        // price.
                        show(binding.clContainerBottom)
                        setGainAndInfoText()
                    }
                }
            )
        }
    }

    /**
     * Every matching response overwrites the texts, so with duplicate prices the values of the
     * last match remain. Does nothing until a price has been chosen.
     */
    fun setGainAndInfoText() {
        if (selectedPrice != null) {
            filteredResponses?.let { responses ->
                for (response in responses) {
                    if (response.price.equals(selectedPrice, ignoreCase = true)) {
                        binding.tvEarningsText.text = response.earning
                        binding.infoText.text = response.information
                        priceDescription = response.priceDescription
                    }
                }
            }
        }
    }

    /**
     * Builds the distinct product chips and adds any new campaign types to the campaignTypes field
     * before showing them as type chips.
     */
    fun setProductAndTypeList(responses: ArrayList<CreateYourCampaignResponse>) {
        val products = ArrayList<String>()
        for (response in responses) {
            if (!products.contains(response.product)) {
                response.product?.let { product -> products.add(product) }
            }
        }
        val binding = binding
        if (products.isNotEmpty()) {
            binding.productRecyclerView.adapter = ChipListAdapter(products,
                object : ChipListAdapter.OnItemClickListener {
                    override fun onItemClick(item: String) {
                        selectedProduct = item
                        // A new product clears the price details and hides the bottom section.
                        // Prices are rebuilt only when a type is already chosen, so the two chip
                        // lists can be tapped in either order.
                        priceDescription = ""
                        hide(this@BriteTiaCreateYourCampaignFragment.binding.clContainerBottom)
                        if (!selectedCampaignType.isNullOrEmpty()) {
                            show(this@BriteTiaCreateYourCampaignFragment.binding.clContainerMiddle)
                            show(this@BriteTiaCreateYourCampaignFragment.binding.vSeparatorBottom)
                            setCampaignPriceList()
                        }
                    }
                }
            )
        }
        for (response in responses) {
            if (!campaignTypes.contains(response.campaignType)) {
                response.campaignType?.let { campaignType -> campaignTypes.add(campaignType) }
            }
        }
        // Passes the field itself, so the type chips show every type collected so far.
        setCampaignTypeList(campaignTypes)
    }

    /**
     * Confirming the dialog leaves the screen through the back action.
     */
    fun showErrorDialog(message: String?) {
        showCustomDialog(
            title = StringResources.getString(R.string.error_api_generic_title),
            message = message,
            drawableId = R.drawable.ic_illis_failure_white,
            onPositiveButtonClick = { requireActivity().onBackPressed() }
        )
    }

    /**
     * Like the error dialog, this one closes the screen when confirmed.
     */
    fun showSuccessDialog(message: String?) {
        showCustomDialog(
            title = StringResources.getString(R.string.label_campaign_participate_success_title),
            message = message,
            onPositiveButtonClick = { requireActivity().onBackPressed() }
        )
    }

    /**
     * Resets the view to show only the product and type chooser.
     */
    fun hideBottomViews() {
        with(binding) {
            hide(clContainerBottom)
            hide(clContainerMiddle)
            hide(vSeparatorBottom)
        }
    }

    /**
     * Mirrors the product chip handler: picking a type clears the price details and rebuilds
     * prices only if a product is already selected.
     */
    fun setCampaignTypeList(campaignTypes: ArrayList<String>) {
        val binding = binding
        if (campaignTypes.isNotEmpty()) {
            binding.campaignTypeRecyclerView.adapter = ChipListAdapter(campaignTypes,
                object : ChipListAdapter.OnItemClickListener {
                    override fun onItemClick(item: String) {
                        selectedCampaignType = item
                        priceDescription = ""
                        hide(binding.clContainerBottom)
                        if (!selectedProduct.isNullOrEmpty()) {
                            show(binding.clContainerMiddle)
                            show(binding.vSeparatorBottom)
                            setCampaignPriceList()
                        }
                    }
                }
            )
        }
    }

    /**
     * When the alert is dismissed, the screen is closed through the back action.
     */
    fun showErrorAlert(message: String? = null) {
        showGenericErrorAlert(message = message) { _, _ -> requireActivity().onBackPressed() }
    }

    companion object
}
