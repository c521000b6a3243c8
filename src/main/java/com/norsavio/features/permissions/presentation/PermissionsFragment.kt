/*
 * Shows a permission prompt chosen from a PermissionConfig read from the fragment arguments, then
 * reacts to the system permission result. onCreate must read the config before onViewCreated picks
 * a path: the three named types get the permission alert, a config with showAlert set gets a basic
 * alert, and any other config requests the permission directly. On a grant the flow moves to the
 * route held in the shared pendingCallback or closes; on a denial the prompt is rebuilt or a
 * deferred task runs.
 */
package com.norsavio.features.permissions.presentation

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.core.FragmentDialogClickListener
import app.imageloading.StringResources
import app.ui.handlers.DialogActionListener
import app.ui2.DeferredTask
import routing.FragmentRoute
import ui.theme.DefaultPageTheme
import com.norsavio.core.platform.resetToRoute
import com.norsavio.databinding.FragmentPermissionsBinding
import matcher.ContentItem
import navigation.closeFlow
import permissions.dialog.PermissionRequestListener
import permissions.dialog.PermissionTypeClickListener
import config.PermissionConfig

class PermissionsFragment : Hilt_PermissionsFragment<FragmentPermissionsBinding>(DefaultPageTheme()) {

    override fun onCloseRequest() {
        closeFlow()
    }

    /**
     * Null until onCreate finds it in the arguments; while it is null, onViewCreated shows
     * nothing.
     */
    var permissionConfig: PermissionConfig?=null
    /**
     * Public so other code can set it; when true, the next onResume closes the flow.
     */
    var closeOnResume: Boolean = false

    companion object {
        const val ARG_PERMISSION_CONFIG = "ARG_PERMISSION_CONFIG"
        /**
         * Lives in the companion, so every instance shares it and it outlives the fragment; a
         * grant reads it but nothing here clears it.
         */
        var pendingCallback: ContentItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skipApplyLightStatusBar()
        skipBackgroundSet()


        // The argument must hold a PermissionConfig, since any other non-null value makes the cast
        // below throw.
        val config = arguments?.getSerializable(ARG_PERMISSION_CONFIG)
        if (config != null) {
            permissionConfig = config as PermissionConfig
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, so with several permissions the others do not matter;
        // an empty array counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val callback = pendingCallback
            if (callback != null) {
                // A non-null callback that is not a FragmentRoute does nothing, so the flow
                // neither moves nor closes.
                if (callback is FragmentRoute<*>) {
                    resetToRoute(callback)
                }
            } else closeFlow()

        } else {

            //show the alert again.
            Handler().post {
                // Runs after this callback returns. A config with an alert repeats setup, so a
                // denial brings back the same alert until the user grants it or the flow closes.
                // A request made without an alert gets the settings alert instead, as a permanent
                // denial answers a new request at once.
                val config = permissionConfig
                // With a null config both tests pass, as null is not in the list, so the deferred
                // task runs; a Location config without showAlert fails the second test and
                // rebuilds the permission alert.
                if (config?.showAlert != true && config?.type !in listOf("Opedo", "Location", "Notification")) {
                    DeferredTask(this, 4).run()
                } else onViewCreated(getBinding().root, null)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        if (closeOnResume)
            closeFlow()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = permissionConfig ?: return
        // These three types skip the showAlert check and always get the permission alert.
        when (config.type) {
            "Opedo",
            "Location",
            "Notification" -> {
                showPermissionAlert(config)
                return
            }
        }

        if (config.showAlert == true) {
            val positive = config.positiveRes?.let { StringResources.getString(it) }
            val negative = config.negativeRes?.let { StringResources.getString(it) }

            showBasicAlert(
                StringResources.getString(config.titleRes),
                StringResources.getString(config.messageRes),
                positive,
                negative,
                null,
                DialogActionListener(this, 8),
                PermissionRequestListener(this, config)
            )
        } else {
            // The result returns through onRequestPermissionsResult, which does not check this
            // request code.
            requestPermissions(arrayOf(config.type), 2021)
        }
    }


    fun showPermissionAlert(permissionConfig: PermissionConfig) {

        val positive = permissionConfig.positiveRes?.let { StringResources.getString(it) }
        val negative = permissionConfig.negativeRes?.let { StringResources.getString(it) }

        showBasicAlert(
            StringResources.getString(permissionConfig.titleRes),
            StringResources.getString(permissionConfig.messageRes),
            positive,
            negative,
            null,
            PermissionTypeClickListener(this,permissionConfig),
            FragmentDialogClickListener(this, 10))

    }

}
