/*
 * Shows the QR code and PIN for a bought product, or for one package of a purchase, and lists the
 * services that still have uses left. onCreate reads the product detail argument and, for
 * packages, the package index. onViewCreated asks for usage data by code, and onResume subscribes
 * to the view model's bitmap, usage and check streams. A usage response that passes every check
 * fills selectedProducts, qrValue, displayCode and unusedUniqueCodes. Once the QR container is
 * measured, it then requests a bitmap of that size, which comes back through the bitmap stream to
 * renderQR. Later resumes with stored codes ask the view model to check the code, and a success
 * state opens the usage success screen.
 */
package com.norsavio.features.bramevan.qr.presentation

import bramevan.packages.ui.ProductsAdapter as QrProductsAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import product.ProductDetail as UltraTemizQrArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratelix.data.model.BramevanProducts
import com.dratelix.data.model.UsagePackageResponse
import com.dratelix.data.model.UsageProductResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentBramevanQrDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.imageloading.StringResources
import androidx.core.view.doOnLayout as doAfterMeasured
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import network.handleResponse
import app.purchase.PurchaseType
import qrcode.QrBitmapFactory as QrImageRequest
import app.qr.usage.BitmapErrorHandler
import app.qr.usage.BitmapSuccessHandler
import app.qr.usage.QrUsageViewModel
import app.qr.usage.UsageProductErrorHandler
import app.qr.usage.UsageProductResponseHandler
import com.dratelix.data.model.QrCheckRequest
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.features.bramevan.usagesuccess.presentation.UsageSuccessRoute
import app.core.FableAddAction
import com.norsavio.features.bramevan.productpackagelist.presentation.ProductPackageListDestination

@AndroidEntryPoint
class BrameVanQrDetailFragment:Hilt_BrameVanQrDetailFragment(c_2()) {

    /**
     * Hilt injects this in onAttach, before onCreate. The lazy viewModel below reads it on first
     * use, which here is always onViewCreated or onResume.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun backPressAvailable() =  true
    private val viewModel: QrUsageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QrUsageViewModel::class.java)
    }
    private val binding: FragmentBramevanQrDetailBinding by viewBinding(FragmentBramevanQrDetailBinding::bind)

    /**
     * -1 means "not measured yet". requestFetchQR does nothing until both hold the measured size
     * of qrSizeConstraint.
     */
    private var qrHeight :Int = -1
    private var qrWidth:Int = -1
    var displayCode:String? = null
    /**
     * Products with uses left, appended by packageUsage or productUsage. They feed the adapter and
     * the non-empty check that guards showing the QR.
     */
    val selectedProducts = ArrayList<BramevanProducts>()
    var qrValue :String? = null
    /**
     * Set in onCreate from ARG_BRAMEVAN_QR. Its type picks the product or package load in
     * onViewCreated, and its code is reused by the check in onResume.
     */
    private var qrArguments: UltraTemizQrArgs? = null

    companion object{
        const val ARG_BRAMEVAN_QR = "ARG_BRAMEVAN_QR"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipApplyStatusBarPadding()
        // A Package purchase without packageIndex shows the error alert and leaves packageIndex at
        // -1. Any later package response then finds nothing at getOrNull(-1).
        arguments?.apply {
            val value = (getSerializable(ARG_BRAMEVAN_QR) as UltraTemizQrArgs?)
            if (value!==null) {
                qrArguments = value
                if (value.type == PurchaseType.Package) {
                    val index = value.packageIndex
                    if (index!==null){
                        // packageIndex is declared below onCreate, but its initialiser runs when
                        // the instance is built, so this value is not overwritten.
                        packageIndex = index.toInt()
                    }else{
                        showError()
                    }

                }
            }
        }
        skipBackgroundSet()
    }
    /**
     * Stays null until a usage response passes all checks, so the check in onResume cannot run
     * before that.
     */
    private var unusedUniqueCodes: ArrayList<String>? = null
    private var packageIndex = -1
    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // These subscriptions are made on resume, after onViewCreated has already sent its
        // request. Results reach the screen only through these streams.
        observeProgressState(vm.progressState)
        // Only BitmapSuccessState is drawn; any other bitmap state is ignored here.
        vm.getBitmapSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onNext = { state ->
                if (state is QrUsageViewModel.BitmapState.BitmapSuccessState) renderQR(state.bitmap)
            })
            .addTo(disposable)
        val io = Schedulers.io()
        // Any state other than success, including an error state, ends in the error alert whose
        // button goes back.
        vm.getUsagePackageSubject()
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                if (state is QrUsageViewModel.UsagePackageState.UsagePackageSuccessState) packageUsage(state.usagePackage) else showError()
            })
            .addTo(disposable)
        // Same handling for the single-product path started in onViewCreated.
        vm.getUsageProductSubject()
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                if (state is QrUsageViewModel.UsageProductState.UsageProductSuccessState) productUsage(state.usageProduct) else showError()
            })
            .addTo(disposable)
        // A used code opens the usage success screen; a code not used yet leaves the QR shown.
        vm.getQrCheckSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onNext = { state ->
                if (state is QrUsageViewModel.QrCheckState.QrCheckSuccessState) {
                    navigateWithTransition(UsageSuccessRoute().apply { args = UsageSuccessRoute.UsageSuccessArgs(state.checkResponse) }, FableAddAction.ADD, 2)
                }
            })
            .addTo(disposable)
        // Coming back to the screen (after the code was shown at the station) asks whether it was
        // used.
        val code = qrArguments?.code
        // On the first resume this is usually still null, because no response has been stored yet,
        // so no check runs. Once codes are stored, each later resume with a code sends a check.
        val codes = unusedUniqueCodes
        if (code != null && !codes.isNullOrEmpty()) {
            vm.checkQr(QrCheckRequest(code, codes))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            availableServicesTitle.text = StringResources.get(R.string.label_bramevan_qr_detail_available_services_title)
            infoText.text = StringResources.get(R.string.label_bramevan_qr_detail_info_text)
            qrMessage.text = StringResources.get(R.string.label_bramevan_qr_detail_message_text)
            // Hidden when the previous back-stack entry is BrameVanProductPackageListFragment.
            if (previousEntryOnBackStack()?.name == "BrameVanProductPackageListFragment"){
                productsPackagesButton.visibility = View.GONE
            }else{
                productsPackagesButton.text = StringResources.get(R.string.button_bramevan_paymentsuccess_productsAndPackages_title)
                productsPackagesButton.setOnClickListener { navigateWithTransition(ProductPackageListDestination(), FableAddAction.ADD, 2) }
            }
            closeImage.setOnClickListener {
                // Closing uses the activity's back handling, the same path the error alert's
                // button takes.
                requireActivity().onBackPressed()
            }
        }
        // Product purchases build their request from the repository here, while other non-null
        // types use loadUsagePackage. A null type loads nothing, and so does a null code in either
        // branch.
        qrArguments?.apply {
            when(type){
                PurchaseType.Product->{
                    code?.let { productCode ->
                        val vm = viewModel
                        val repository = vm.usageRepository
                        val request = repository.service.getUsageProduct(productCode)
                        val io = Schedulers.io()
                        // Results go to the view model's usage product handlers, not to this
                        // fragment directly.
                        c_2.q(
                            vm.trackProgress(request.subscribeOn(io).handleResponse(repository.responseHandler), io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                    onError = { UsageProductErrorHandler(vm).invoke(it) },
                                    onSuccess = { UsageProductResponseHandler(vm).invoke(it) }
                                ),
                            vm.compositeDisposable
                        )
                    }
                }
                null->{}
                else->{
                    code?.let {
                        viewModel.loadUsagePackage(it)
                    }
                }
            }
        }
    }

    /**
     * Example: if the package at packageIndex has products with total 5 / used 3 and total 2 /
     * used 2, only the first (2 left) is added. A product missing either count is skipped.
     */
    private fun packageUsage(response: UsagePackageResponse) {
        // getOrNull gives null for -1 or an index past the list, so nothing is listed and no alert
        // shows from this block.
        response.packages?.getOrNull(packageIndex)?.products?.let { products ->
            // keep only products that still have uses left
            products.forEachIndexed { _, product ->
                val remaining = product.usedCount?.let { used -> product.totalCount?.let { it - used } }
                if (remaining != null && remaining > 0) {
                    selectedProducts.add(product)
                }
            }
            binding.availableServicesList.adapter = QrProductsAdapter(selectedProducts)
        }
        // showFormattedCode and the measurement run in both branches; after showError they work
        // with whatever values are already stored.
        response.packages?.getOrNull(packageIndex)?.let { packages ->
            if (!packages.qr.isNullOrEmpty() && !packages.pin.isNullOrEmpty()
                && !selectedProducts.isNullOrEmpty() && !packages.unusedUniqueCodes.isNullOrEmpty()) {
                qrValue = packages.qr
                displayCode = packages.pin
                unusedUniqueCodes = packages.unusedUniqueCodes
            } else {
                showError()
            }
            showFormattedCode()
            // doOnLayout runs at once if the container is already laid out and not awaiting
            // layout, otherwise after its next layout. So the bitmap matches its real size.
            binding.qrSizeConstraint.doAfterMeasured {
                qrWidth = binding.qrSizeConstraint.width
                qrHeight = binding.qrSizeConstraint.height
                requestFetchQR()
            }
        }
    }

    /**
     * Same filtering as packageUsage, but qr, pin and codes come from the response itself. The
     * return skips the error alert once the QR request is set up.
     */
    private fun productUsage(response: UsageProductResponse) {
        response.products?.let { products ->
            // keep only products that still have uses left
            products.forEachIndexed { _, product ->
                val remaining = product.usedCount?.let { used -> product.totalCount?.let { it - used } }
                if (remaining != null && remaining > 0) {
                    selectedProducts.add(product)
                }
            }
            binding.availableServicesList.adapter = QrProductsAdapter(selectedProducts)
        }
        if (!response.qr.isNullOrEmpty() && !response.pin.isNullOrEmpty()
            && !selectedProducts.isNullOrEmpty() && !response.unusedUniqueCodes.isNullOrEmpty()) {
            qrValue = response.qr
            displayCode = response.pin
            unusedUniqueCodes = response.unusedUniqueCodes
            showFormattedCode()
            binding.qrSizeConstraint.doAfterMeasured {
                qrWidth = binding.qrSizeConstraint.width
                qrHeight = binding.qrSizeConstraint.height
                requestFetchQR()
            }
            return
        }
        showError()
    }

    /**
     * The background frame turns visible only after its own layout pass, so it appears with the
     * bitmap already set.
     */
    private fun renderQR(bitmap: Bitmap) {
        binding.qrImage.setImageBitmap(bitmap)
        binding.bgImgQr.doAfterMeasured {
            binding.bgImgQr.visibility = View.VISIBLE
        }
    }

    private fun requestFetchQR() {
        // the QR image can only be requested once its container has been measured
        if (qrWidth != -1 && qrHeight != -1) {
            qrValue?.let { code ->
                val vm = viewModel
                // Example: a 600×600 container asks for a 600×600 bitmap of qrValue. Results go to
                // the view model's bitmap handlers, not to renderQR directly.
                vm.bitmapGenerator.createQrBitmap(QrImageRequest.Params(code, qrWidth, qrHeight))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { BitmapErrorHandler(vm).invoke(it) },
                        onSuccess = { BitmapSuccessHandler(vm).invoke(it) }
                    )
                    .let { vm.compositeDisposable.d(it) }
            }
        }
    }

    /**
     * Every failure path in this fragment uses this alert; its positive button leaves the screen
     * through back handling.
     */
    private fun showError(){
        showGenericErrorAlert(
            positiveButtonListener = { _, _ ->
                requireActivity().onBackPressed()
            }
        )
    }

    // an 8-digit code is shown grouped as "12 3456 78"
    private fun showFormattedCode(){
        with(binding.qrCode){
            displayCode?.apply {
                // The regex needs eight digits. "AB345678" has length 8 but does not match, so
                // replaceFirst returns it unchanged; other lengths are shown as they are.
                text = when(length){
                    8->Regex("(\\d{2})(\\d{4})(\\d{2})").replaceFirst(this, "$1 $2 $3")
                    else->{this}
                }
            }
        }
    }
}
