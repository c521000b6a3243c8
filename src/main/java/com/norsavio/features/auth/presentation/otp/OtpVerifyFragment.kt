package com.norsavio.features.auth.presentation.otp

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.otp.ActivateUserErrorHandler
import app.auth.otp.ErrorLogger
import app.auth.otp.ErrorResponseHandler
import app.auth.otp.ExecuteLoginOrRegisterCoroutine
import app.auth.otp.InitRecaptchaCoroutine
import app.auth.otp.LoginErrorHandler
import app.auth.otp.OtpInputListener
import app.auth.otp.OtpResendHandler
import app.auth.otp.OtpStateHandler
import app.auth.otp.OtpTimerPauseHandler
import app.auth.otp.PostLoginHandler
import app.auth.otp.RegisterErrorHandler
import app.auth.otp.RegisterSuccessHandler
import app.auth.otp.VerifyLoginErrorHandler
import app.auth.recaptcha.GoogleRecaptcha
import app.auth.recaptcha.SafetyDetectUserDetector
import app.datasource.AssistanceDataSource
import app.location.ClickHandler
import app.ui.FragmentBackClickListener
import auth.viewmodel.AccountViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.recaptcha.RecaptchaAction
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.view.OpetCountDownTimer
import com.norsavio.databinding.FragmentOtpVerifyBinding
import com.norsavio.features.auth.presentation.register.RegisterFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.string
import formatting.StringFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.ServiceErrorController

/**
 * The code sent by SMS, after login (LOGIN) or after the registration form (REGISTER). Five
 * digits verify on their own; the timer counts the code's validity down, and once it has run out a
 * tap on it sends a new code. A verified login loads the member and closes the sign-in screens; an
 * activated registration goes on to the success screen.
 */
@AndroidEntryPoint
class OtpVerifyFragment : Hilt_OtpVerifyFragment(StringFormatter()) {

    enum class OtpMode { LOGIN, REGISTER }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by viewBinding(FragmentOtpVerifyBinding::bind)

    /** Shared with the login and register screens, which started the flow. */
    val viewModel: AccountViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AccountViewModel::class.java]
    }

    var assistanceDataSource: AssistanceDataSource? = null

    var otpMode = OtpMode.LOGIN

    @JvmField
    var otpCode = ""

    @JvmField
    var autoVerifyEnabled = true

    /** The code's validity in seconds. */
    @JvmField
    var countDownTime = 120

    private var resendAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            countDownTime = args.getInt(ARG_OTP_VALIDITY_TIME_SECONDS, countDownTime)
            (args.getSerializable(ARG_OTP_MODE) as? OtpMode)?.let { otpMode = it }
        }
        otpType = otpMode
        // The same helper as the login screen: by the ordinal of gmsStatus.
        assistanceDataSource = when (OpetApplication.gmsStatus.ordinal) {
            0 -> GoogleRecaptcha(requireActivity())
            1 -> SafetyDetectUserDetector(requireActivity())
            else -> null
        }
        lifecycleScope.launch { InitRecaptchaCoroutine(this@OtpVerifyFragment).execute() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = string(R.string.label_otpverify_title_text)
            tvSubtitle.text = string(R.string.label_otpverify_description_text)
            tvBack.text = string(R.string.button_back_title)
            tvBack.setOnClickListener(FragmentBackClickListener(this@OtpVerifyFragment, 1))
            slivOtp.apply {
                hint = string(R.string.placeholder_otpverify_code)
                setErrorView(tooltipOtp)
                inputType = InputType.TYPE_CLASS_NUMBER
                addTextChangedListener(vt.a_2("[00000]", this, OtpInputListener(this, this@OtpVerifyFragment)))
            }
            obtnVerify.text = string(R.string.button_verify_title)
            obtnVerify.setOnClickListener(ClickHandler(this@OtpVerifyFragment, 2))
            countdownTimer.setCountDownStateListener(object : OpetCountDownTimer.TimerListener {
                override fun onTimerStarted(timer: OpetCountDownTimer) {
                    resendAvailable = false
                }

                override fun onTimerTick(timer: OpetCountDownTimer) = Unit

                override fun onTimerPaused(timer: OpetCountDownTimer) = Unit

                override fun onTimerReset(timer: OpetCountDownTimer?) = Unit

                override fun onTimerFinished(timer: OpetCountDownTimer) {
                    resendAvailable = true
                }
            })
            countdownTimer.setOnClickListener { resendCode() }
        }
        updateCountDownTimer()
        binding.countdownTimer.start()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Each stream's answers go to its handler on the main thread; a stream error is logged.
        viewModel.logoutEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { VerifyLoginErrorHandler.INSTANCE.invoke(it) }, onNext = { PostLoginHandler(this).invoke(it) })
            .addTo(disposable)
        viewModel.getActivateEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ActivateUserErrorHandler.INSTANCE.invoke(it) }, onNext = { RegisterSuccessHandler(this).invoke(it) })
            .addTo(disposable)
        viewModel.getLoginEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { LoginErrorHandler.INSTANCE.invoke(it) }, onNext = { OtpResendHandler(this).invoke(it) })
            .addTo(disposable)
        viewModel.getRegisterEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { RegisterErrorHandler.INSTANCE.invoke(it) }, onNext = { OtpStateHandler(this).invoke(it) })
            .addTo(disposable)
        viewModel.getNavigationEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorLogger.INSTANCE.invoke(it) }, onNext = { OtpTimerPauseHandler(this).invoke(it) })
            .addTo(disposable)
        ServiceErrorController.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorLogger.INSTANCE.invoke(it) }, onNext = ErrorResponseHandler(this))
            .addTo(disposable)
    }

    fun updateCountDownTimer() {
        binding.countdownTimer.setTimerValues(countDownTime * 1000L)
    }

    /** The verify button. */
    fun submitOtp() {
        hideSoftInput()
        if (otpCode.isEmpty()) {
            binding.slivOtp.showError(string(R.string.validation_otpverify_code_message))
            return
        }
        verifyOtp()
    }

    /** Sends the code: a login's to verify, a registration's to activate. */
    fun verifyOtp() {
        when (otpMode) {
            OtpMode.LOGIN -> viewModel.verifyLogin(otpCode)
            OtpMode.REGISTER -> viewModel.activate(otpCode, RegisterFragment.selectedConsentKeys)
        }
    }

    /** Once the code's time has run out, asks for a new one as the flow did the first time. */
    private fun resendCode() {
        if (!resendAvailable) return
        resendAvailable = false
        val action = if (otpMode == OtpMode.LOGIN) RecaptchaAction.LOGIN else RecaptchaAction.SIGNUP
        lifecycleScope.launch { ExecuteLoginOrRegisterCoroutine(this@OtpVerifyFragment, action).execute() }
    }

    /** The code was right: the member is loaded (which makes the role MEMBER) and sign-in closes. */
    fun processPostLogin() {
        viewModel.loadMemberProfile()
            .subscribeBy(
                onError = { showGenericErrorAlert() },
                onSuccess = {
                    otpType = null
                    parentFragmentManager.popBackStack("LoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            )
            .addTo(disposable)
    }

    companion object Companion {
        const val ARG_OTP_VALIDITY_TIME_SECONDS = "ARG_OTP_VALIDITY_TIME_SECONDS"
        const val ARG_OTP_MODE = "ARG_OTP_MODE"

        @JvmField
        val companion: Companion = this

        /** The mode of the code the member is asked for; cleared when it is done with. */
        @JvmStatic
        var otpType: OtpMode? = null
    }
}
