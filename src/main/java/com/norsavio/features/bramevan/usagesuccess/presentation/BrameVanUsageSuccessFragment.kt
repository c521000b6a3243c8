/*
 * Shows a confirmation screen after a usage check. onCreate reads a QRCheckResponse from the
 * fragment arguments, and onViewCreated uses it to fill the labels, the buttons and one of two
 * summary panels. The package panel is shown when both the package and product names are present.
 * The product panel is shown when only the product name is present. Any other combination raises a
 * generic error alert that goes back when confirmed. The companion flag hideProductsButton is
 * shared by every instance and is read only in onViewCreated, so it must be set before the view is
 * built.
 */
package com.norsavio.features.bramevan.usagesuccess.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.c_2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.QRCheckResponse
import com.norsavio.R
import com.norsavio.core.platform.resetToRoute
import com.norsavio.databinding.FragmentBramevanUsageSuccessBinding
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingScreen
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import app.imageloading.DateUtils2
import app.imageloading.StringResources
import app.imageloading.setOnClickTracked

@AndroidEntryPoint
class BrameVanUsageSuccessFragment : Hilt_BrameVanUsageSuccessFragment(c_2()) {
    private val binding by viewBinding(FragmentBramevanUsageSuccessBinding::bind)

    companion object {
        // Mutable static state that this class never resets, so a value set for one screen carries
        // over to later instances.
        @JvmField
        var hideProductsButton = false

        @JvmField
        val companion = this
    }

    private var checkResponse: QRCheckResponse? = null

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyStatusBarPadding()
        skipBackgroundSet()

        // If the argument is missing, checkResponse stays null and the summary section in
        // onViewCreated is skipped. If the argument holds a different Serializable type, the cast
        // throws.
        arguments?.let {
            it.getSerializable("ARG_BRAMEVAN_USAGE_SUCCESS")?.let {
                checkResponse = it as QRCheckResponse
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            usageProductDetailTitle.text = StringResources.get(R.string.label_bramevan_usage_success_used_detail_title)
            packageUsageDetailTitle.text = StringResources.get(R.string.label_bramevan_usage_success_used_detail_title)
            packageUsageProductDetailTitle.text = StringResources.get(R.string.label_bramevan_usage_success_used_product_detail_title)
            tvInfo.text = StringResources.get(R.string.label_bramevan_usage_success_info)

            okButton.text = StringResources.get(R.string.button_ok_title)
            okButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            if (hideProductsButton) {
                productsPackagesButton.isVisible = false
            } else {
                productsPackagesButton.text = StringResources.get(R.string.button_bramevan_paymentsuccess_productsAndPackages_title)
                productsPackagesButton.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            closeIcon.setOnClickTracked { navigateToLanding() }

            // With no response, the summary panels, station and date keep their layout defaults.
            checkResponse?.let { model ->
                if (model.packageName.isNotEmpty() && model.productName.isNotEmpty()) {
                    clPackageSummary.isVisible = true
                    clProductSummary.isVisible = false
                    tvPackageName.text = model.packageName
                    tvPackageUsageProductName.text = model.productName
                    // The size placeholder is always filled with "1", whatever the response
                    // contains.
                    tvPackageUsageProductSize.text = StringResources.get(R.string.label_bramevan_point_size, "size" to "1")
                } else if (model.packageName.isEmpty() && model.productName.isNotEmpty()) {
                    clPackageSummary.isVisible = false
                    clProductSummary.isVisible = true
                    tvUsageProductName.text = model.productName
                    tvUsageProductSize.text = StringResources.get(R.string.label_bramevan_point_size, "size" to "1")
                } else {
                    // This branch leaves both panels' visibility untouched, and execution
                    // continues, so station and date below are still filled.
                    showGenericErrorAlert(positiveButtonListener = { _, _ -> requireActivity().onBackPressed() })
                }
                tvStationName.text = model.stationName
                // Output uses Turkish month names and ends with a trailing space. When parseDate
                // returns null, tvDate gets null text and appears empty.
                val formattedDate = DateUtils2.parseDate(model.transactionDate)?.let { date ->
                    val outputDateFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm ", Locale("tr"))
                    outputDateFormat.format(date)
                }
                tvDate.text = formattedDate
            }
        }
    }
    // endregion

    fun navigateToLanding() {
        // Unlike okButton and productsPackagesButton, which go back one step, this resets
        // navigation to the landing screen.
        resetToRoute(BrameVanLandingScreen())
    }
}
