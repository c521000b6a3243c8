/*
 * Lists the packages of a purchase that still have products with uses left, so the user can pick
 * the package whose QR code to open. onCreate keeps the code from the ARG_BRAMEVAN_QR_LIST
 * argument. onViewCreated sets up the header and texts, asks the view model to load package usage
 * for that code, and routes the usage package stream to BrameVanQrEventHandler. packageUsage trims
 * each package to its usable products and drops packages left empty. It then either fills the list
 * adapter or shows an error alert that goes back.
 */
package com.norsavio.features.bramevan.qr.presentation

import bramevan.packages.ui.PackagesAdapter as QrPackagesAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.BramevanPackages
import com.dratelix.data.model.BramevanProducts
import com.dratelix.data.model.UsagePackageResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentBramevanQrListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.imageloading.ifNotEmpty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.qr.usage.QrUsageViewModel
import app.bramevan.qr.BrameVanQrEventHandler

@AndroidEntryPoint
class BrameVanQrListFragment: Hilt_BrameVanQrListFragment(c_2()) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentBramevanQrListBinding by viewBinding(FragmentBramevanQrListBinding::bind)
    private val viewModel : QrUsageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QrUsageViewModel::class.java)
    }

    /**
     * Holds the code between onCreate and onViewCreated. It stays null unless ifNotEmpty passes
     * the argument on, and then no load is requested.
     */
    @JvmField
    var pendingCode: String? = null

    companion object{
        const val ARG_BRAMEVAN_QR_LIST = "ARG_BRAMEVAN_QR_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyStatusBarPadding()
        arguments?.apply {
            getString(ARG_BRAMEVAN_QR_LIST).ifNotEmpty {
                pendingCode = it
                // will be loaded onViewCreated
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(headerBar){
                withPageTitle { it.text = StringResources.get(R.string.label_bramevan_qr_list_title) }
                withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
                // Status bar padding is skipped in onCreate, so the header is pushed down by
                // statusBarHeight instead. layoutParams is assigned back so the changed margin
                // takes effect.
                val params = layoutParams
                ViewUtils.addTopMargin(params, statusBarHeight)
                layoutParams = params
            }
            title.text = StringResources.get(R.string.label_bramevan_qr_list_title)
            content.text = StringResources.get(R.string.label_bramevan_qr_list_content_text)
        }

        pendingCode?.apply {
            // The load is requested before the stream subscription below is made.
            viewModel.loadUsagePackage(this)
        }

        val vm = viewModel
        observeProgressState(vm.progressState)
        vm.getUsagePackageSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = BrameVanQrEventHandler(this))
            .addTo(disposable)
    }

    // lists only the packages that still have products with uses left
    fun packageUsage(response: UsagePackageResponse) {
        // Example: a package with (total 4, used 1) and (total 2, used 2) keeps one product. A
        // package whose products are all used up is left out.
        val availableProducts = ArrayList<BramevanProducts>()
        // Filled only with packages that keep at least one product; its emptiness decides between
        // the alert and the adapter.
        val availablePackages = ArrayList<BramevanPackages>()
        // A null packages list does nothing at all, with no alert; an empty list reaches the alert
        // below.
        response.packages?.let { packagesList ->
            for (packages in packagesList) {
                // availableProducts is one buffer reused for every package, so it is cleared at
                // the start of each pass.
                availableProducts.clear()
                packages.products?.let { products ->
                    products.forEachIndexed { _, product ->
                        val remaining = product.usedCount?.let { used -> product.totalCount?.let { it - used } }
                        if (remaining != null && remaining > 0) {
                            availableProducts.add(product)
                        }
                    }
                    if (availableProducts.isNotEmpty()) {
                        // A copy is needed because the buffer is cleared for the next package.
                        // Without it, every kept package would share one list ending with the last
                        // package's products.
                        val productsCopy = ArrayList<BramevanProducts>()
                        productsCopy.addAll(availableProducts)
                        // Arguments are positional and must follow the BramevanPackages
                        // constructor order. Only the products list is replaced; every other value
                        // comes from the source package.
                        availablePackages.add(
                            BramevanPackages(
                                packages.productCode,
                                packages.productName,
                                packages.qr,
                                packages.pin,
                                packages.order,
                                packages.expirationDate,
                                packages.lastUsedDate,
                                productsCopy,
                                packages.unusedUniqueCodes
                            )
                        )
                    }
                }
            }
            // Reached when packages exist but none has a product with uses left, or the list is
            // empty.
            if (availablePackages.isEmpty()) {
                showGenericErrorAlert(
                    positiveButtonListener = { _, _ ->
                        requireActivity().onBackPressed()
                    }
                )
            } else {
                // A tapped package opens its QR code.
                binding.packagesList.adapter = QrPackagesAdapter(availablePackages, PackageSelectionListener(this))
            }
        }
    }
}
