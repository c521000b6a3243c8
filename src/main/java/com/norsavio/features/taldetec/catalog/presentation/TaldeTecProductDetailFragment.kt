/*
 * Shows a single stock item that is passed in through the fragment arguments as a Serializable.
 * onCreate restores the item, and onViewCreated fills each text view from it, hiding a view
 * whenever its field is null. The back press and the close action both go through the activity's
 * back handling.
 */
package com.norsavio.features.taldetec.catalog.presentation

import android.os.Bundle
import android.view.View
import com.dratelix.data.model.TaldeTecStockItems
import com.norsavio.R
import com.norsavio.databinding.FragmentTaldeTecProductDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.hide
import app.imageloading.show

@AndroidEntryPoint
class TaldeTecProductDetailFragment : Hilt_TaldeTecProductDetailFragment<FragmentTaldeTecProductDetailBinding>(androidx.navigation.c_2()) {

    private var product: TaldeTecStockItems? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the product stays null, and onViewCreated leaves every view untouched.
        arguments?.let { args ->
            product = args.getSerializable(ARG_PRODUCT_DETAIL_ITEM) as TaldeTecStockItems
        }

        skipApplyLightStatusBar()
        skipBackgroundSet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mutable property is copied into a local so it can be smart-cast to non-null inside
        // the block.
        val product = product
        if (product != null) {
            with(getBinding()) {
                product.name?.let { value ->
                    productTitle.apply {
                        show()
                        text = value
                    }
                } ?: productTitle.hide()

                product.price?.let { value ->
                    tvPrice.apply {
                        show()
                        // The price is converted to Double, formatted, and substituted for the
                        // "price" placeholder of the label.
                        text = StringResources.getString(R.string.label_taldetec_orders_price, "price" to NumberFormatUtils.format(value.toDouble(), true))
                    }
                } ?: tvPrice.hide()

                product.weight?.let { value ->
                    tvWeight.apply {
                        show()
                        // A space and the unit are added after the formatted weight only when
                        // weightUnit is present; without it the bare number is shown.
                        text = product.weightUnit?.let { unit ->
                            NumberFormatUtils.format(value.toDouble(), false) + " $unit"
                        } ?: NumberFormatUtils.format(value.toDouble(), false)
                    }
                } ?: tvWeight.hide()

                product.description?.let { value ->
                    tvDescriptionKey.apply {
                        text = StringResources.getString(R.string.label_taldetec_product_detail_text)
                    }
                    tvDescriptionValue.apply {
                        text = value
                    }
                } ?: tvDescriptionKey.hide()
            }
        }
    }

    companion object {
        private const val ARG_PRODUCT_DETAIL_ITEM = "ARG_PRODUCT_DETAIL_ITEM"
    }

    override fun backPressAvailable(): Boolean = true
    override fun onCloseRequest() {
        // Closing goes through the activity's back press handling, the same path as the system
        // back key.
        requireActivity().onBackPressed()
    }
}
