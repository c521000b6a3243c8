/*
 * Runs the login screen: it reads a numeric username, starts a login and sends the user on to OTP
 * verification or to registration. onCreate picks a verification helper from the platform services
 * status and starts its initialisation. onViewCreated wires the close, login and register buttons
 * and the masked username field. onResume subscribes to the view model's login events, to service
 * errors and to application events, and adds each subscription to disposable. Handler objects
 * built with this fragment do the work, and username, loginHelper and the public methods are what
 * the fragment exposes.
 */
package com.norsavio.features.auth.presentation.login

import auth.viewmodel.AccountViewModel
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.datasource.AssistanceDataSource
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.navigateTo
import com.norsavio.databinding.FragmentLoginBinding
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment
import dagger.hilt.android.AndroidEntryPoint
import network.ServiceErrorController
import extensions.buildForwardIconBold
import extensions.onClick
import extensions.string
import formatting.StringFormatter
import inputmask.FormattedInputListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.text.caret.CustomNotation
import app.auth.recaptcha.GoogleRecaptcha
import app.auth.recaptcha.SafetyDetectUserDetector
import auth.login.handlers.AuthenticationErrorHandler
import auth.login.handlers.ExecuteLoginActionSuspendLambda
import auth.login.handlers.InitializeRecaptchaSuspendLambda
import auth.login.handlers.InputChangeListener
import auth.login.handlers.LoginButtonHandler
import auth.login.handlers.LoginErrorResponseHandler
import auth.login.handlers.LoginStateHandler
import auth.login.handlers.RegisterNavigationHandler
import validation.RequiredValidation

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(StringFormatter()) {

    /**
     * The binding is built from requireView, so it only works while the view exists; reading it in
     * onCreate would throw.
     */
    val binding by viewBinding { fragment: LoginFragment ->
        FragmentLoginBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var loginHelper: AssistanceDataSource? = null

    /**
     * The view model is scoped to the activity, so fragments in the same activity share it. First
     * access must come after attach and after viewModelFactory is injected, which onResume
     * satisfies.
     */
    val authViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AccountViewModel::class.java)
    }

    @JvmField
    var username = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        skipApplyLightStatusBar()
        // The helper is chosen by enum position: 0 gives GoogleRecaptcha, 1 gives
        // SafetyDetectUserDetector, and any other value leaves loginHelper null. Reordering the
        // constants of gmsStatus changes which helper is used.
        loginHelper = when (OpetApplication.gmsStatus.ordinal) {
            0 -> GoogleRecaptcha(requireActivity())
            1 -> SafetyDetectUserDetector(requireActivity())
            else -> null
        }
        // The initialisation runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            InitializeRecaptchaSuspendLambda(this@LoginFragment).invoke()
        }
    }

    override fun onResume() {
        super.onResume()

        val viewModel = authViewModel
        observeProgressState(viewModel.progressState)

        // Errors in each of these streams are only printed, and an error ends that subscription.
        // After that, no further events reach the handler until onResume subscribes again.
        viewModel.getLoginEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { LoginStateHandler(this).invoke(it) }
            )
            .addTo(disposable)

        ServiceErrorController
            .observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = LoginErrorResponseHandler(this)
            )
            .addTo(disposable)

        // An authentication error of the sign-in calls offers the registration.
        OpetApplication.eventSource()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { AuthenticationErrorHandler(this).invoke(it) }
            )
            .addTo(disposable)
    }

    /**
     * The soft keyboard is hidden each time progress is shown, so it does not cover the progress
     * view.
     */
    override fun onShowProgress() {
        super.onShowProgress()
        hideSoftInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeImage.setOnClickListener { requireActivity().onBackPressed() }
            messageText.text = string(R.string.label_login_description_text)

            loginButton.apply {
                setAllCaps(false)
                text = buildForwardIconBold(string(R.string.button_login_title))
                onClick(LoginButtonHandler(this@LoginFragment))
            }

            registerButton.apply {
                text = string(R.string.button_register_title)
                onClick(RegisterNavigationHandler(this@LoginFragment))
            }

            // Username field
            usernameInput.apply {
                hint = string(R.string.placeholder_login_username)
                setErrorView(tvUsernameErrorTip)
                // Number-only input fits the digit mask installed below. The required validation
                // shows its message in tvUsernameErrorTip.
                inputType = InputType.TYPE_CLASS_NUMBER
                validations.add(RequiredValidation(string(R.string.validation_login_username_message)))

                // Each formatted change overwrites username, and the button logs in with the last
                // value.
                FormattedInputListener.install(
                    this,
                    "[N][000000000000000]",
                    listOf(CustomNotation()),
                    InputChangeListener(this, this@LoginFragment)
                )
            }

            root.background = ContextCompat.getDrawable(requireContext(), R.mipmap.bg_blue)
        }
    }

    /**
     * A null validity time falls back to 120 seconds. For example, null sends 120 and 90 sends 90,
     * and the OTP screen opens in LOGIN mode.
     */
    fun navigateToOTP(otpValidityTime: Int?) {
        ArrayList<Any>()
        listOf("/otpVerify")
        val otpFragment = OtpVerifyFragment()
        otpFragment.arguments = Bundle().apply {
            putInt("ARG_OTP_VALIDITY_TIME_SECONDS", otpValidityTime ?: 120)
            putSerializable("ARG_OTP_MODE", OtpVerifyFragment.OtpMode.LOGIN)
        }
        navigateTo(otpFragment)
    }

    fun redirectToRegister(message: String) {
        // The positive button reuses the register button's handler and passes it the root view, so
        // both paths reach registration the same way.
        showBasicAlert(
            string(R.string.error_api_generic_title),
            message,
            positiveButtonListener = { _, _ -> RegisterNavigationHandler(this).invoke(requireView()) }
        )
    }

    fun executeLoginAction() {
        // The login runs in lifecycleScope, so leaving the screen mid-login cancels it.
        lifecycleScope.launch {
            ExecuteLoginActionSuspendLambda(this@LoginFragment).invoke()
        }
    }

    companion object
}
