/*
 * Forwards QR usage package results to the list fragment: a success hands the usage package to the
 * fragment, and an error shows the generic alert.
 */
package app.bramevan.qr

import app.qr.usage.QrUsageViewModel
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment

class BrameVanQrEventHandler(
    private val fragment: BrameVanQrListFragment,
) : Function1<QrUsageViewModel.UsagePackageState, Unit> {

    override fun invoke(state: QrUsageViewModel.UsagePackageState) {
        when (state) {
            is QrUsageViewModel.UsagePackageState.UsagePackageSuccessState -> {
                fragment.packageUsage(state.usagePackage)
            }
            is QrUsageViewModel.UsagePackageState.UsagePackageErrorState -> {
                // The alert's positive button only dismisses the dialog.
                fragment.showGenericErrorAlert(positiveButtonListener = { dialog, _ ->
                    dialog.dismiss()
                })
            }
        }
    }
}
