/*
 * Displays the user's saved MasterPass cards in a swipeable list and reacts to every result the
 * payment-token view model publishes on resultSubject. Each onResume subscribes first, then
 * consumes any pending MasterPassState, then may start card requests; onPause disposes that
 * subscription. Success results fill the adapter and can register each card by its first six
 * digits. Linking and update results either open the OTP route or show an alert. The companion
 * cardsLoaded flag, AddCardViewModel's static fields and PaymentCardSelectFragment.canOpenOtp are
 * static state shared with other screens.
 */
package com.norsavio.features.wallet.presentation

import app.taldetec.delivery.DialogClickListener
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.listeners.ViewCallbackDispatcher
import app.ui.wallet.MasterPassCardAdapter
import app.wallet.AddCardOpenLambda
import app.wallet.BooleanCardListLambda
import app.wallet.CardListButtonLambda
import app.wallet.CardListDeleteListener
import app.wallet.CardListSwipeHolder
import app.wallet.CardListTitleLambda
import app.wallet.OpetButtonClickLambda
import app.wallet.ThrowableLogCardListLambda
import app.transaction.ItemType
import app.masterpass.addcard.AddCardViewModel
import app.masterpass.addcard.GeneratePaymentTokenViewModel
import app.masterpass.addcard.IgnoreErrorHandler
import app.masterpass.addcard.ReloadTokenHandler
import com.dratelix.data.model.SetMasterPassCardRequest
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.platform.navigateToRoute
import com.norsavio.databinding.FragmentWalletCardListBinding
import com.norsavio.features.ModalActivity
import com.norsavio.features.payment.presentation.MasterPassOtpRoute
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment
import app.core.FableAddAction
import app.core.FragmentDialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.contactcenter.listeners.FragmentActionDialogListener
import app.masterpass2.CardLinkingState
import app.masterpass2.OtpType
import app.masterpass2.ServiceAction
import app.torrizo.ConfirmDialogClickListener
import app.swipe.RevealSwipeCallback
import app.imageloading.setOnSafeClickListener as clickWithDebounce
import utils.toTitleCase as formatTitle
import app.imageloading.localizedString as getLocalizedString
import app.imageloading.addTopMargin as setTopMargin

/**
 * Fragment displaying the user's MasterPass saved payment cards.
 */
@AndroidEntryPoint
class WalletCardListFragment : Hilt_WalletCardListFragment(androidx.navigation.c_2()) {
    /**
     * Created on first access through the injected factory, so it must not be read before
     * injection; touching the unset lateinit viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: GeneratePaymentTokenViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GeneratePaymentTokenViewModel::class.java]
    }

    /**
     * Binds to requireView(), so it is only usable while the view exists; reading it before
     * onCreateView or after the view is gone makes requireView throw IllegalStateException.
     */
    val binding: FragmentWalletCardListBinding by viewBinding { fragment: Fragment ->
        FragmentWalletCardListBinding.bind(fragment.requireView())
    }

    /**
     * Its preference store holds the has_user_cards flag that decides whether card registration
     * runs.
     */
    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until setupView runs; results arriving earlier skip the list update through the safe
     * call but still set cardsLoaded.
     */
    private var adapter: MasterPassCardAdapter? = null

    /**
     * Holds only the newest resultSubject subscription so onPause can dispose it; the same object
     * is also added to the view model's compositeDisposable.
     */
    private var resultDisposable: Disposable? = null

    /** Tracks what action was pending when OTP was triggered. */
    @JvmField
    var pendingAction: CardLinkingState = CardLinkingState.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar padding is skipped here, and setupView instead pushes the header bar down by
        // statusBarHeight.
        skipApplyStatusBarPadding()
    }

    /**
     * Disposing before super.onPause stops results from reaching alerts or navigation while the
     * fragment is not in front.
     */
    override fun onPause() {
        resultDisposable?.dispose()
        resultDisposable = null
        super.onPause()
    }

    /**
     * The result subscription is set up before handlePendingResult and the requests below, so it
     * is already in place when those requests start.
     */
    override fun onResume() {
        super.onResume()

        attachProgressSubject(viewModel)

        // Subscribe to card list results of the ViewModel
        val addCardDisposable =
            viewModel.resultSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { result ->
                    hideHud()
                    viewModel.emitInitial()

                    if (result is AddCardViewModel.AddCardResult.SuccessResult) {
                        // Every result, whatever its type, has already hidden the HUD and called
                        // emitInitial before this branch. Registration runs when an action is
                        // pending or has_user_cards is unset. Example: a first success with the
                        // flag false registers all cards and stores true, and a later success with
                        // pendingAction NONE only refreshes the list.
                        val cards = result.cards
                        if (cards != null) {
                            if (pendingAction != CardLinkingState.NONE ||
                                !authManager.preferenceStore.sharedPreferences.getBoolean("has_user_cards", false)
                            ) {
                                pendingAction = CardLinkingState.NONE
                                authManager.preferenceStore.editor.putBoolean("has_user_cards", true).apply()
                                // Registers every card with MasterPass by its first six digits
                                for (card in cards) {
                                    val repository = viewModel.setMasterPassCard
                                    // Needs at least six characters; a shorter cardNumber throws
                                    // StringIndexOutOfBoundsException. A number starting 123456
                                    // gives the bin "123456".
                                    val bin = card.cardNumber.substring(0, 6)
                                    // Read fresh for every card from the companion field; when no
                                    // token has been stored the request carries a null token.
                                    val paymentTokenResponse = AddCardViewModel.lastPaymentToken
                                    val token = paymentTokenResponse?.token
                                    val request = repository.addCard(SetMasterPassCardRequest(bin, "0000", token))
                                    // The first handler passed positionally is onError
                                    // (IgnoreErrorHandler); the second is ReloadTokenHandler,
                                    // bound to this view model.
                                    viewModel.bindLifecycle(request, Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeBy({ IgnoreErrorHandler.INSTANCE.invoke(it) }, { ReloadTokenHandler(viewModel).invoke(it) })
                                }
                            }
                            adapter?.let {
                                it.cards = cards
                                // The whole list is replaced, so the adapter is told to redraw
                                // everything.
                                it.notifyDataSetChanged()
                            }
                            // Set only when a success result carries a non-null card list.
                            cardsLoaded = true
                        }
                    } else if (result is AddCardViewModel.AddCardResult.LinkingResult) {
                        val status = result.linkResult
                        val otpRequired = status.shouldOpenOtp
                        // shouldOpenOtp is a nullable Boolean. Null does nothing, true navigates
                        // to OTP (defaulting to OtpType.OTHER when no status code is given), and
                        // false asks the user to confirm linking the cards.
                        if (otpRequired != null) {
                            if (otpRequired) {
                                openOTP(status.responseCodeStatus ?: OtpType.OTHER)
                            } else {
                                val message = getLocalizedString(R.string.alert_masterpass_linkCards_text)
                                val closeTitle = getLocalizedString(R.string.alert_action_close_title)
                                showBasicAlert(
                                    "",
                                    message,
                                    getLocalizedString(R.string.button_ok_title),
                                    closeTitle,
                                    positiveButtonListener = FragmentActionDialogListener(this, viewModel, 2),
                                    negativeButtonListener = FragmentDialogClickListener(this, 12),
                                )
                            }
                        }
                    } else if (result is AddCardViewModel.AddCardResult.UpdateUserResult) {
                        // Mirrors the linking branch, but with the update-user text and its own
                        // pair of dialog listeners.
                        val status = result.updateResult
                        val otpRequired = status.shouldOpenOtp
                        if (otpRequired != null) {
                            if (otpRequired) {
                                openOTP(status.responseCodeStatus ?: OtpType.OTHER)
                            } else {
                                val message = getLocalizedString(R.string.alert_masterpass_updateUser_text)
                                val closeTitle = getLocalizedString(R.string.alert_action_close_title)
                                showBasicAlert(
                                    "",
                                    message,
                                    getLocalizedString(R.string.button_ok_title),
                                    closeTitle,
                                    positiveButtonListener = DialogClickListener(this, viewModel, 3),
                                    negativeButtonListener = ConfirmDialogClickListener(this, 8),
                                )
                            }
                        }
                    } else if (result is AddCardViewModel.AddCardResult.ErrorResult) {
                        // An error without a message shows no alert; the HUD has already been
                        // hidden above.
                        val errorMessage = result.errorResponse?.errorMessage
                        if (errorMessage != null) {
                            showGenericErrorAlert(title = errorMessage)
                        }
                    }
                })
        // Every onResume adds a new subscription here, released in onPause, and another one for fetchCards below.
        viewModel.compositeDisposable.add(addCardDisposable)
        // Only the latest subscription is kept here, which is the one onPause disposes.
        resultDisposable = addCardDisposable

        // Check for pending results from other fragments
        handlePendingResult()

        if (isFirstTimeCreation) {
            isFirstTimeCreation = false
            // The context is assigned before the first card list request that may depend on it.
            viewModel.context = requireContext()
            // The same call is repeated after sessionReady below and after a successful link or
            // update in handlePendingResult.
            viewModel.beginMasterPassPayment(ItemType.NONE, null)
        }

        // Trigger state changes from companion flags
        if (AddCardViewModel.sessionReady) {
            // The flag is cleared before use so a later resume does not repeat the token fetch.
            // showHud here is matched by the hideHud call at the top of the result subscriber.
            AddCardViewModel.sessionReady = false
            showHud()
            viewModel.fetchPaymentToken()
            viewModel.beginMasterPassPayment(ItemType.NONE, null)
        }

        // Listen for results from PaymentCardSelectFragment
        PaymentCardSelectFragment.paymentStatusSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ThrowableLogCardListLambda.INSTANCE.invoke(it) },
                onNext = { BooleanCardListLambda(this).invoke(it) },
            ).also { disposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is rebuilt on each view creation, which also re-arms canOpenOtp.
        setupView()
    }

    private fun setupView() {
        binding.headerBar.let {
            it.withPageTitle { title -> CardListTitleLambda.INSTANCE.invoke(title) }
            it.withBackButton { button -> CardListButtonLambda(this).invoke(button) }
            val layoutParams = it.layoutParams
            layoutParams.setTopMargin(statusBarHeight)
            it.layoutParams = layoutParams
        }

        // Re-enables openOTP; the first OTP navigation clears this flag again.
        PaymentCardSelectFragment.canOpenOtp = true

        binding.let { layout ->
            layout.savedCardsTitle.text = getLocalizedString(R.string.label_myMasterPassCards_text).formatTitle()
            layout.masterPassInfo.text = getLocalizedString(R.string.label_masterpassDeclaration_text)

            // Starts from the companion cache, or from an empty list when it is null, until the
            // next success result replaces the cards.
            val cards = AddCardViewModel.cachedCards

            layout.cardList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                isNestedScrollingEnabled = false
                // Swipes are handled by CardListSwipeHolder, which receives the list and this
                // fragment; deleteButton builds the revealed button for a given row.
                ItemTouchHelper(CardListSwipeHolder(this, this@WalletCardListFragment)).attachToRecyclerView(this)

                val cardAdapter =
                    MasterPassCardAdapter(cards ?: arrayListOf(), CardListDeleteListener(this@WalletCardListFragment))
                // Stored on the fragment so the result subscriber can replace the cards later.
                this@WalletCardListFragment.adapter = cardAdapter
                this.adapter = cardAdapter
            }

            layout.addCardButton.let {
                it.text = getLocalizedString(R.string.button_addCardPlus_title)
                it.clickWithDebounce { view -> AddCardOpenLambda(this).invoke(view) }
            }
        }
    }

    /**
     * Builds the delete button revealed when a card row is swiped.
     */
    fun deleteButton(position: Int): RevealSwipeCallback.SwipeButton {
        val context = binding.root.context
        // Loaded from the asset path held in a string resource each time a button is built;
        // createFromAsset throws a RuntimeException when the asset is missing.
        val typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.path_source_opet_mobile))
        // The remaining fonts are loaded as well; only the first typeface is used by the button
        listOf(
            R.string.path_source_sans_pro_bold,
            R.string.path_source_sans_pro_bold_italic,
            R.string.path_source_sans_pro_regular,
            R.string.path_source_sans_pro_black,
            R.string.path_source_sans_pro_black_italic,
            R.string.path_source_sans_pro_extra_light,
            R.string.path_source_sans_pro_extra_light_italic,
            R.string.path_source_sans_pro_italic,
            R.string.path_source_sans_pro_light,
            R.string.path_source_sans_pro_light_italic,
            R.string.path_source_sans_pro_semi_bold,
            R.string.path_source_sans_pro_semi_bold_italic,
        ).forEach { Typeface.createFromAsset(context.assets, context.getString(it)) }
        // ViewCallbackDispatcher gets this fragment and the swiped row position, so a click acts
        // on that row.
        return RevealSwipeCallback.SwipeButton(
            context,
            typeface,
            R.color.color_white,
            R.color.color_brand_primary,
            ViewCallbackDispatcher(this, position),
        )
    }

    private fun openOTP(otpType: OtpType) {
        // Acts as a one-shot gate. If a linking result and an update result both ask for OTP, only
        // the first navigates until setupView sets the flag to true again.
        if (PaymentCardSelectFragment.canOpenOtp) {
            PaymentCardSelectFragment.canOpenOtp = false
            val route = MasterPassOtpRoute().apply {
                // The route receives false and the OTP type chosen by the caller, which falls back
                // to OtpType.OTHER when the server gives no status.
                args = MasterPassOtpRoute.MasterPassOtpArgs(false, otpType)
            }
            navigateToRoute(route, FableAddAction.ADD, 2)
        }
    }

    /**
     * Handles pending results from AddCardViewModel.
     */
    fun handlePendingResult() {
        // Read and cleared at once so each state is handled a single time, even across repeated
        // resumes.
        val result = AddCardViewModel.masterPassState
        if (result != null) {
            AddCardViewModel.masterPassState = null
            if (result is AddCardViewModel.MasterPassState.SuccessState) {
                // Ordinal 0 follows card linking, ordinal 1 follows a user update
                when (pendingAction.ordinal) {
                    // Ordinals other than 0 and 1 show no dialog and start no request.
                    // pendingAction is not reset here; only the next success result that carries
                    // cards resets it.
                    0 -> {
                        showCustomDialog(
                            getLocalizedString(R.string.alert_masterpass_linkCards_success_text),
                            null,
                            null,
                            null,
                            null,
                            null,
                            { button -> OpetButtonClickLambda.INSTANCE.invoke(button) },
                        )
                        // Reloads the cards after the confirmation so the list reflects the new
                        // state.
                        viewModel.beginMasterPassPayment(ItemType.NONE, null)
                    }
                    1 -> {
                        showCustomDialog(
                            getLocalizedString(R.string.alert_masterpass_updateUser_success_text),
                            null,
                            null,
                            null,
                            null,
                            null,
                            { button -> OpetButtonClickLambda.INSTANCE.invoke(button) },
                        )
                        viewModel.beginMasterPassPayment(ItemType.NONE, null)
                    }
                }
            } else if (result is AddCardViewModel.MasterPassState.ErrorState) {
                // An error without details is dropped silently.
                val cause = result.errorDetail
                if (cause != null) {
                    val code = cause.errorCode
                    val otpCanceled = ServiceAction.OTPCanceled
                    // Only error code "01" closes the screen, and only when the hosting activity
                    // is a ModalActivity; every other code is ignored.
                    if (code == "01") {
                        val activity = requireActivity()
                        if (activity is ModalActivity) {
                            activity.closeModal()
                        }
                    }
                }
            }
        }
    }

    /**
     * cardsLoaded is static, so its value is shared by all instances; this class only ever sets it
     * to true.
     */
    companion object {
        /**
         * Flag indicating if cards were loaded successfully.
         */
        @JvmField
        var cardsLoaded: Boolean = false
    }
}
