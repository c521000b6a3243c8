/*
 * Handles a dialog button press for several screens. The id given at construction picks the
 * behaviour, and the stored object is cast to the type that id expects, so a wrong pairing throws
 * ClassCastException. Ids 0 to 5 share logs, go back from the assistant, close a modal, start
 * registration from login, check the abroad agreements and open app settings. Any other id redraws
 * the wallet card list.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.imageloading.ifNotEmpty
import app.imageloading.toStringOrEmpty
import app.ui.mapcards.AgreementAdapter
import com.norsavio.core.platform.RouteActivity
import com.norsavio.core.platform.replaceFragment
import com.norsavio.features.ModalActivity
import com.norsavio.features.assistant.presentation.AssistantFragment
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment
import com.norsavio.features.auth.presentation.login.LoginFragment
import com.norsavio.features.auth.presentation.register.CardNumberAutoCompleteSetter
import com.norsavio.features.auth.presentation.register.PhoneNumberAutoCompleteSetter
import com.norsavio.features.auth.presentation.register.RegisterFragment
import com.norsavio.features.auth.presentation.register.RegisterRoute
import com.norsavio.features.permissions.presentation.PermissionsFragment
import com.norsavio.features.splash.presentation.SplashFragment
import com.norsavio.features.wallet.presentation.WalletCardListFragment
import app.logging.Logger2
import app.ui.wallet.MasterPassCardAdapter
import logging.logE
import java.io.File

class ActionClickListener(val fragment: Any, val id: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (id) {
      0 -> {
        val context = fragment as Context
        // Acts only when which is 0, and any other value does nothing.
        if (which == 0) {
          try {
            val pendingLogs = Logger2.pendingLogs
            // With no pending logs, nothing is written or shared.
            if (pendingLogs.isEmpty()) return
            val logDir = File(context.filesDir, "shared")
            // mkdirs returns false when the directory already exists, so exists() tells that case
            // apart from a real failure.
            val createDirectoryResult = logDir.mkdirs()
            if (!createDirectoryResult && !logDir.exists()) {
              throw IllegalStateException("Could not create directory")
            }
            // The file is emptied first, so it holds only the current pending logs. Each line is
            // preceded by a newline, so the file starts with an empty line.
            val logFile = File(logDir, "logs.txt").also { it.writeText("", Charsets.UTF_8) }
            try {
              pendingLogs.forEach { line ->
                logFile.appendText("\n$line")
              }
              // The pending logs are cleared only after every line has been appended.
              Logger2.pendingLogs.let { logs -> logs.removeAll(logs) }
            } catch (e: Exception) {
              // A failure while writing or clearing the pending logs is ignored.
            }
            if (logFile.exists()) {
              // Sharing needs the context to also be a RouteActivity, and the cast throws
              // otherwise.
              LogFileSharer(context).share(context as RouteActivity, logFile)
            }
          } catch (e: IllegalStateException) {
            // Only IllegalStateException, such as a failure to create the directory, is caught
            // here and logged.
            logE(e.message.toString())
          }
        }
      }
      1 -> {
        val assistantFragment = fragment as AssistantFragment
        // requireActivity throws when the fragment is not attached, hence the isAdded check.
        if (assistantFragment.isAdded) {
          assistantFragment.requireActivity().onBackPressed()
        }
      }

      2 -> {
        val abroadCompaniesFragment = fragment as AbroadCompaniesFragment

        abroadCompaniesFragment.requireActivity().apply {
          // The modal is closed only when the host activity is a ModalActivity.
          if (this is ModalActivity) this.closeModal()
        }
      }
      3 -> {
        val loginFragment = fragment as LoginFragment
        // While the splash screen is resumed, nothing happens and the dialog stays open.
        if (SplashFragment.resumed) {
          return
        }
        val text = loginFragment.binding.usernameInput.text.toStringOrEmpty()
        ArrayList<Any>()
        listOf("/register")
        // The username length chooses the arguments: a 10-character entry becomes the phone
        // autocomplete value with code 2, a 16-character entry becomes the card value with code 1,
        // and any other length gives null.
        val registerArgs = when (text.length) {
          10 -> {
            RegisterRoute.RegisterArgs(text, null, 2)
          }
          16 -> {
            RegisterRoute.RegisterArgs(null, text, 1)
          }
          else -> null
        }

        // dialog must not be null here, or the !! throws.
        dialog!!.dismiss()

        loginFragment.replaceFragment(RegisterFragment().apply {
          arguments = Bundle().apply {
            // Both setters are given this Bundle, so whatever they add becomes RegisterFragment's
            // arguments.
            registerArgs?.phoneNumberAutoComplete.ifNotEmpty(PhoneNumberAutoCompleteSetter(this))
            registerArgs?.cardNumberAutoComplete.ifNotEmpty(CardNumberAutoCompleteSetter(this))
          }
        })
      }
      4 -> {
        val registerFragment = fragment as RegisterFragment
        val adapter = registerFragment.binding.agreementsRecyclerView.adapter
        // Marks every abroad company's agreement as checked, using keys of the form "abroadKvkk_"
        // plus the title. Nothing happens if the adapter is missing or of another type.
        if (adapter != null && adapter is AgreementAdapter) {
          registerFragment.abroadCompanies.forEach { item ->
            adapter.setChecked("abroadKvkk_${item.title}", true)
          }
        }
      }
      5 -> {
        val permissionsFragment = fragment as PermissionsFragment
        dialog?.cancel()
        // The flag is set before leaving for settings, so it is already true when the fragment
        // resumes.
        permissionsFragment.closeOnResume = true
        val context = permissionsFragment.context
        // Without a context the dialog is still cancelled, but settings are not opened.
        if (context != null) {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          // A package URI with this app's name opens this app's own details page in Settings.
          val uri = Uri.fromParts("package", context.packageName, null)
          intent.data = uri
          permissionsFragment.startActivity(intent)
        }
      }
      else -> {
        val walletCardFragment = fragment as WalletCardListFragment
        // The cast throws unless the adapter is a MasterPassCardAdapter. Redrawing brings back the
        // card row the swipe moved.
        val adapter = walletCardFragment.binding.cardList.adapter as MasterPassCardAdapter
        adapter.notifyDataSetChanged()
      }
    }
  }
}
