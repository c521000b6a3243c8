/*
 * Screen where the user picks a date range, province and district, then fetches and lists archived
 * fuel prices as cards. onViewCreated sets up every input, asks the view model for provinces and
 * observes its LiveData: the district list arrives through districtsLiveData, and archive results
 * go through archivePricesLiveData into PastPriceListObserver. The province picker is handed
 * TaggedCallback with tag 21 and the district picker SecondaryCallback with tag 10. onSearch
 * validates the inputs, then calls the archive API through the view model's use case and adds the
 * subscription to the view model's compositeDisposable. onResume subscribes to service status on
 * every resume.
 */
package com.norsavio.features.prileza.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callback.SecondaryCallback
import app.callbacks.TaggedCallback
import com.dratelix.data.model.ArchivePricesGroupResponse
import com.dratelix.data.model.FuelPriceDistrictResponse
import com.dratelix.data.model.FuelPriceProvinceResponse
import com.norsavio.R
import com.norsavio.core.platform.validateFields
import com.norsavio.core.view.ListPicker
import com.norsavio.core.view.OpetDatePicker
import com.norsavio.databinding.FragmentPastPrileZaBinding
import dagger.hilt.android.AndroidEntryPoint
import fuelprice.PriceCardAdapter
import fuelprice.PriceCardItem
import fuelprice.PriceItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import prileza.ui.PrileZaTitleApplier
import prileza.ui.PastErrorLogger
import prileza.ui.PastPriceListObserver
import prileza.ui.PrimaryButtonBinder
import prileza.ui.ScrollVisibilityListener
import pastfuelprices.ServiceStatusConsumer
import app.ui.ItemModel
import network.ServiceErrorController
import app.imageloading.ColorUtils
import app.imageloading.DateUtils2
import app.imageloading.StringResources
import app.imageloading.setOnClickTracked
import app.imageloading.toRelativeDateTimeText
import validation.RequiredValidation
import validation.SelectionValidation
import app.errorhandling.ArchivePricesCallback
import app.errorhandling.ErrorHandlerOne
import app.errorhandling.PrileZaViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PastPrileZaFragment : Hilt_PastPrileZaFragment(androidx.navigation.c_2()) {

    /**
     * Starts true and is exposed as a plain Java field, with no getter or setter.
     */
    @JvmField var isDefaultTitleShown: Boolean = true

    /**
     * Binds lazily through requireView(), so it is usable only while the fragment has a view, from
     * onViewCreated onward.
     */
    val binding: FragmentPastPrileZaBinding by viewBinding { FragmentPastPrileZaBinding.bind(requireView()) }

    /**
     * Created on first access, which here is in onViewCreated, after Hilt has injected
     * viewModelFactory; touching it before injection would hit an uninitialized lateinit.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PrileZaViewModel::class.java] }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            startDatePicker.apply {
                hint = StringResources.get(R.string.placeholder_pastfuelprices_startdate)
                // Gives the picker its allowed range and makes a tap open the dialog.
                setupDatePicker(this)
                setErrorView(tooltipDpStartDate)
                validations.add(RequiredValidation(StringResources.get(R.string.validation_required_message)))
            }
            endDatePicker.apply {
                hint = StringResources.get(R.string.placeholder_pastfuelprices_enddate)
                setupDatePicker(this)
                setErrorView(tooltipDpEndDate)
                validations.add(RequiredValidation(StringResources.get(R.string.validation_required_message)))
            }

            headerBar.apply {
                withPageTitle { PrileZaTitleApplier.INSTANCE(it) }
                withBackButton { PrimaryButtonBinder(this@PastPrileZaFragment)(it) }
            }

            scrollView.apply {
                viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this, binding, this@PastPrileZaFragment))
            }

            searchButton.apply {
                text = StringResources.get(R.string.button_search_title)
                setOnClickTracked { onSearch() }
            }

            provincePicker.apply {
                // applyPlaceholderStyle writes the district placeholder text, so the next line
                // must run after it to replace that text with the province placeholder.
                applyPlaceholderStyle(this)
                text = StringResources.get(R.string.placeholder_profileupdate_selectProvince)
                setErrorView(tooltipProvince)
                validations.add(SelectionValidation(StringResources.get(R.string.validation_required_message)))
            }

            districtPicker.apply {
                // Unlike the province picker, this one keeps the district placeholder set by
                // applyPlaceholderStyle.
                applyPlaceholderStyle(this)
                setErrorView(tooltipDistrict)
                validations.add(SelectionValidation(StringResources.get(R.string.validation_required_message)))
            }
        }

        // Loading starts before the observers are attached; LiveData still delivers the latest
        // value once they observe, so an early result is not lost.
        viewModel.loadProvinces()

        viewModel.apply {
            observeProgressState(progressState)

            // Only Success states fill the pickers here; any other state is dropped by the safe
            // cast.
            provinceLiveData.observe(viewLifecycleOwner) { (it.takeValue() as? PrileZaViewModel.ProvincesState.Success)?.let { state -> initProvinceList(state.fuelProvinces) } }
            districtsLiveData.observe(viewLifecycleOwner) { (it.takeValue() as? PrileZaViewModel.FuelDistrictsState.Success)?.let { state -> initDistrictsList(state.fuelPriceDistricts) } }

            archivePricesLiveData.observe(viewLifecycleOwner) { PastPriceListObserver(this@PastPrileZaFragment).invoke(it) }
        }
    }

    fun setupDatePicker(dp: OpetDatePicker) {
        // The lower bound is parsed from a fixed pattern and literal, giving 1 January 2000.
        val startDate = with(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())) {
            parse("01/01/2000")
        }
        // The upper bound is taken when the picker is set up, so it stays fixed while the view
        // exists.
        val currentDate = Date()
        dp.createDialog(startDate, currentDate)

        dp.setOnClickTracked {
            dp.showDialog()
        }
    }

    fun applyPlaceholderStyle(lp: ListPicker) {
        lp.apply {
            text = StringResources.get(R.string.placeholder_profileupdate_selectDistrict)
            setTextColor(ColorUtils.getColor(R.color.color_smoke_darker, context))
        }
    }

    private fun initProvinceList(list: ArrayList<FuelPriceProvinceResponse>) {
        // A null name shows as "-".
        val items = list.map { ItemModel(it.code.toString(), it.name ?: "-") }
        val lp = binding.provincePicker
        lp.setItemsWithTitle(StringResources.get(R.string.placeholder_profileupdate_selectProvince), ArrayList(items), -1, TaggedCallback(this@PastPrileZaFragment, 21))
    }

    private fun initDistrictsList(list: ArrayList<FuelPriceDistrictResponse>) {
        val lp = binding.districtPicker
        // With no districts, the picker goes back to placeholder text and grey colour, is
        // disabled, and is given the item id "-1".
        if (list.size == 0) {
            lp.apply {
                applyPlaceholderStyle(this)
                isEnabled = false
                setSelectedItem("-1")
            }
        } else {
            // A null code becomes "-1" and a null name becomes "-".
            val districts = list.map { ItemModel(it.code ?: "-1", it.name ?: "-") }
            lp.apply {
                // The ink colour replaces the grey placeholder colour to mark the picker as
                // filled.
                setTextColor(ColorUtils.getColor(R.color.color_ink, context))
                setItemsWithTitle(StringResources.get(R.string.placeholder_profileupdate_selectDistrict), ArrayList(districts), -1, SecondaryCallback(this@PastPrileZaFragment, lp, 10))
            }
        }
    }

    fun initPriceList(list: ArrayList<ArchivePricesGroupResponse>) {
        val priceList = list.map {
            // A null or unparseable day falls back to "-"; otherwise it is shown as relative date
            // text.
            val dateFormatted = it.day?.let { dt -> DateUtils2.parseDate(dt)?.toRelativeDateTimeText() } ?: "-"
            // Null prices give an empty card; a null product name or amount shows as "-".
            val prices = ArrayList(it.prices?.map { pI -> PriceItem(pI.productName ?: "-", pI.amount?.toString() ?: "-") }.orEmpty())
            PriceCardItem(dateFormatted, prices)
        }

        binding.priceList.apply {
            // An empty result hides the list; a non-empty one gets a fresh adapter and layout
            // manager each time.
            if (priceList.isNotEmpty()) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // Turned off so the enclosing scrollView does the scrolling.
                isNestedScrollingEnabled = false
                adapter = PriceCardAdapter(priceList)
                isVisible = true
            } else isVisible = false
        }
    }

    fun onSearch() {
        // Every check below runs even after one fails, so all errors are shown together rather
        // than only the first.
        var valid = validateFields()

        val startDateSelected = binding.startDatePicker.dateInMillis
        val endDateSelected = binding.endDatePicker.dateInMillis
        // Equal dates pass; only a start later than the end is rejected, for example 10 March to 5
        // March.
        if (startDateSelected > endDateSelected) {
            showGenericErrorAlert(message = StringResources.get(R.string.validation_pastfuelprices_startend_message))
            valid = false
        }

        // A missing district is checked on its own here, in addition to the field validations.
        if (binding.districtPicker.selectedItem == null) {
            binding.districtPicker.showError(StringResources.get(R.string.validation_required_message))
            valid = false
        }

        if (valid) {
            val startDate = DateUtils2.formatMillis(startDateSelected)
            val endDate = DateUtils2.formatMillis(endDateSelected)

            // The !! relies on the null check above, which sets valid to false when no district is
            // selected.
            val districtId = binding.districtPicker.selectedItem?.itemId!!

            // The request goes straight to the use case's API service and runs on the io
            // scheduler.
            val pricesArchiveSingle = viewModel.archivePricesUseCase.apiService.getArchivePrices(districtId, startDate, endDate)
            viewModel.withScheduler(pricesArchiveSingle, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ ErrorHandlerOne(viewModel)(it) }, ArchivePricesCallback(viewModel)).apply { viewModel.compositeDisposable.add(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume creates a new subscription, each added to disposable; errors go to
        // PastErrorLogger and values to ServiceStatusConsumer on the main thread.
        ServiceErrorController.instance.serviceStatus()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { PastErrorLogger.INSTANCE(it) }, onNext = ServiceStatusConsumer(this)).also {
                disposable.add(it)
            }
    }

    companion object {

    }
}
