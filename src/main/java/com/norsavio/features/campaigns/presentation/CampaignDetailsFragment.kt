/*
 * Runs the campaign detail screen. It reads a campaign id from the arguments and asks the
 * activity-scoped CampaignsViewModel for that campaign once the entry transition finishes. It then
 * renders the response into the bound layout, with a separate branch for each campaign type.
 * Results come back through Rx subjects subscribed in onResume, and each is routed to a handler
 * object that calls public methods here such as setCampaignDetailsView, showParticipateLayout or
 * fetchContract. Joining goes through joinCampaign, which may first fetch a contract, present an
 * agreement screen and wait for onActivityResult before calling participateToCampaign with the
 * remembered join option. A bottom-sheet form collects plate, password or card input for each join
 * type, and a back press closes that sheet before it can leave the screen.
 */
package com.norsavio.features.campaigns.presentation

import app.agreement.AgreementType
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.campaigns.CampaignDetailsViewStateErrorLogger as AppEventErrorHandler
import app.campaigns.CampaignDetailsStateApplier as AppEventHandler
import app.campaigns.CampaignDetailsPrimaryButtonBinder as BackClickHandler
import app.campaigns.CampaignIvrErrorHandler as BusErrorIgnorer
import app.campaigns.CampaignDetailsCallCenterHandler as BusEventHandler
import app.campaigns.OnClickBinder as CallCenterClickHandler
import app.campaigns.CampaignErrorIgnorer.INSTANCE as CampaignDetailsErrorIgnorer
import app.campaigns.CampaignDetailsViewHandler as CampaignDetailsHandler
import app.campaigns.CampaignContractErrorLogger.INSTANCE as ContractErrorHandler
import app.campaigns.CampaignContractResultHandler as ContractResultHandler
import app.campaigns.CampaignDetailTitleSetter.INSTANCE as HeaderSecondaryAction
import app.campaigns.ApplyBackgroundAction.INSTANCE as IvrButtonAction
import app.campaigns.OpenLoginAction
import app.campaigns.CampaignJoinClickHandler as ParticipateClickHandler
import app.campaigns.CampaignParticipateClickHandler as ParticipateLayoutDismissHandler
import app.campaigns.CampaignParticipateErrorHandler as ParticipationErrorHandler
import app.campaigns.CampaignProfileOpener as ProfileUpdateClickHandler
import app.campaigns.CampaignDetailsErrorLogger.INSTANCE as QrScanErrorIgnorer
import app.campaigns.CampaignQrResultHandler as QrScanResultHandler
import app.campaigns.CampaignDetailsErrorHandler as ServiceErrorHandler
import app.campaigns.CampaignErrorIgnorer.INSTANCE as ServiceErrorIgnorer
import app.campaigns.ShowParticipateButtonAction
import app.campaigns.RetryShowParticipateButtonAction as ShowParticipateButtonFallbackAction
import app.campaigns.ShowUpdateButtonAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valranix.appconnect.sdk.core.event.Attributes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dratelix.data.model.CampaignButtonResponse
import com.dratelix.data.model.CampaignContractResponse
import com.dratelix.data.model.CampaignJoinType
import com.dratelix.data.model.CampaignType
import com.dratelix.data.model.CampaignsResponse
import com.dratelix.data.model.CardType
import com.norsavio.R
import com.norsavio.core.platform.AppConfig
import com.norsavio.core.platform.ViewStateManager
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.navigateToRoute
import com.norsavio.core.platform.openUri
import com.norsavio.core.platform.presentFragment
import com.norsavio.core.view.OpetTrackBar
import com.norsavio.databinding.FragmentCampaignDetailsBinding
import com.norsavio.databinding.LayoutParticipateCampaignBinding
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.dashboard.presentation.DashboardFragment
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment
import com.norsavio.features.qr.presentation.QRScanFragment
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment
import app.imageloading.NumberFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import ktx.dpToPx
import mask.MaskedInputWatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.zxing.Result as ScanResult
import auth.AuthManager
import network.ServiceErrorController
import app.imageloading.DateUtils2
import extensions.InputWatchers
import utils.LocalizedStrings
import app.imageloading.setOnClickTracked
import validation.CardNumberValidation
import validation.FormattedInputHelper
import validation.RequiredValidation
import validation.ValidationHelper
import app.allowance.Allowance.Counted
import app.allowance.Allowance.Regular
import app.allowance.Allowance.Stepped
import app.allowance.Allowance.None as Unlimited
import app.allowance.CampaignByIdErrorHandler as CampaignFetchErrorHandler
import app.allowance.CampaignsResponseHandler as CampaignFetchSuccessHandler
import app.allowance.CampaignsViewModel
import app.allowance.CampaignsViewModel.JoinWithType
import app.allowance.CampaignsErrorHandler as ContractFetchErrorHandler
import app.allowance.CampaignContractResponseHandler as ContractFetchSuccessHandler
import viewstate.CampaignDetailView
import viewstate.CampaignDetailViewState
import web.WebViewUtils
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Campaign detail screen: shows campaign info,
 * handles join/participation flow with validation.
 */
@AndroidEntryPoint
class CampaignDetailsFragment : Hilt_CampaignDetailsFragment(androidx.navigation.c_2()),
    CampaignDetailView {

    /**
     * Bound from the fragment's view, so it is usable only while that view exists. Every rendering
     * method below reads and writes views through it.
     */
    val binding: FragmentCampaignDetailsBinding by viewBinding(FragmentCampaignDetailsBinding::bind)
    /**
     * Scoped to requireActivity(), so the view model and its subjects are shared with other
     * fragments of the same activity. It is lazy, so viewModelFactory has been injected before the
     * first access.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[CampaignsViewModel::class.java] }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * setErrorContent fills this with the title, message and time of the last error, and
     * callCallCenter clears it. It is exposed as a plain JVM field, so code outside this class can
     * read it directly.
     */
    @JvmField
    val errorMap = mutableMapOf<String, String>()
    /**
     * A value of -1 means no id was supplied, and fetchCampaign then does nothing. onCreate
     * overwrites it from the arguments.
     */
    var campaignId = -1
    /**
     * Makes sure the campaign_visited event is sent only once per fragment instance, even when the
     * details are rendered several times.
     */
    private var firstVisit = true
    /**
     * Set only when a title is rendered. While it is null, setCampaignJoinCustomEvent sends
     * nothing.
     */
    private var campaignName: String? = null
    /**
     * The join option remembered while the agreement screen is open. onActivityResult replays it
     * once the agreement comes back, and nothing here clears it.
     */
    private var pendingOption: JoinWithType? = null
    /**
     * Created in onViewCreated. Before that it is null, so show and hide calls only skip changing
     * the sheet state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Copied from campaignsResponse.code in joinCampaign, not from that method's parameter.
     * onActivityResult returns without joining if it is still null.
     */
    private var campaignCode: String? = null
    /**
     * joinCampaign reads the consent flag, the code and the id from this. It is not assigned
     * anywhere in this class.
     */
    @JvmField
    var campaignsResponse: CampaignsResponse? = null
    /**
     * Becomes true after the first agreement result and is never reset here. Later joins on the
     * same instance therefore skip the contract fetch.
     */
    private var agreementAccepted: Boolean = false
    /**
     * Tracks whether the participate sheet is open, so backPressAvailable can close it first.
     */
    private var participateLayoutVisible = false
    /**
     * Remembers which card input already has the card-number watcher and validation attached, so
     * bindCardInput adds them only once per view instance. Being weak, it does not keep a
     * destroyed view in memory.
     */
    private var watchedCardInput: WeakReference<Any>? = null

    /**
     * Returns false after closing an open participate sheet, so the first back press only closes
     * the sheet. Returns true when there is nothing to close.
     */
    override fun backPressAvailable(): Boolean {
        if (participateLayoutVisible) {
            hideParticipateLayout()
            return false
        }
        return true
    }

    /**
     * Undoes showParticipateLayout in reverse order. It reverses the background fade over 100 ms,
     * hides the root, collapses the sheet and clears the flag. It also runs from onSlide when the
     * sheet is dragged down to or below its collapsed height.
     */
    fun hideParticipateLayout() {
        with(binding.participateCampaignBinding.root) {
            // Drops the dismiss listener that showParticipateLayout installed, so a tap on the
            // hidden root has no effect.
            setOnClickListener(null)
            val transition = background as? TransitionDrawable
            transition?.reverseTransition(100)
            visibility = View.GONE
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        participateLayoutVisible = false
    }

    /**
     * Used whenever the values a tracking model needs are missing, so the empty tracking section
     * is not left on screen.
     */
    private fun hideTrackSection() {
        binding.campaignTrackingTitle.visibility = View.GONE
        binding.campaignTrackingLayout.visibility = View.GONE
    }

    /**
     * Clears errorMap first, then opens the configured call-center phone URI with ACTION_VIEW. If
     * no activity can handle the intent, the exception is caught and nothing is shown.
     */
    fun callCallCenter() {
        errorMap.clear()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.callCenter.phoneUri())))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Checks a scanned QR text against the campaign's code and join type after splitting it on
     * "|". A constant QR must be exactly the code; for example, code "ABC" with scan "ABC" joins
     * with JoinWithNone. A dynamic QR must be the code plus one extra part; for example, "ABC|123"
     * joins with JoinWithDynamicQr("123"). A plain "ABC" for a dynamic campaign shows the
     * invalid-QR alert.
     */
    fun checkQRAndRequest(campaignsResponse: CampaignsResponse, scanResult: ScanResult) {
        val handled = scanResult.text?.let { content ->
            val parts = content.split("|")
            campaignsResponse.joinType?.let { joinType ->
                campaignsResponse.code?.let { code ->
                    when (joinType) {
                        CampaignJoinType.WithConstantQr -> {
                            if (parts.size == 1 && parts[0] == code) {
                                joinCampaign(code, JoinWithType.JoinWithNone.INSTANCE)
                            } else {
                                showInvalidQrAlert()
                            }
                        }

                        CampaignJoinType.WithDynamicQr -> {
                            if (parts.size == 2 && parts[0] == code) {
                                joinCampaign(code, JoinWithType.JoinWithDynamicQr(parts[1]))
                            } else {
                                showInvalidQrAlert()
                            }
                        }

                        else -> {
                            /* no-op */
                        }
                    }
                }
            }
        }
        // handled is null only when the scan text, the join type or the code is null, and only
        // that case shows the alert here. For join types that are not QR, the when block returns
        // Unit, so nothing happens at all.
        if (handled == null) {
            showInvalidQrAlert()
        }
    }

    /**
     * Presents the agreement screen with the contract's content text. Request code 1453 must match
     * the check in onActivityResult, or the acceptance is never acted on.
     */
    fun fetchContract(contractResponse: CampaignContractResponse) {
        val agreementFragment = AgreementFragment.Companion.newInstance(
            tag,
            contractResponse.content,
            AgreementType.CampaignParticipation
        )
        // The agreement result comes back in onActivityResult
        agreementFragment.setTargetFragment(this, 1453)
        presentFragment(agreementFragment)
    }

    /**
     * Subscribes to the QR scan screen's shared subject. Each scan result is handed, together with
     * this campaign, to QrScanResultHandler on the main thread. The subscription joins disposable,
     * so it lasts as long as that container does.
     */
    fun listenQRResult(campaignsResponse: CampaignsResponse) {
        QRScanFragment.Companion().publishSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { QrScanErrorIgnorer.invoke(it) },
                onNext = { QrScanResultHandler(this, campaignsResponse).invoke(it) }
            )
            .addTo(disposable)
    }

    /**
     * Renders the common sections first: image, title, instructions and end date. It then hides
     * the join button and lets the campaign type decide what tracking, dates and buttons to show.
     * Type values that match no branch leave only the common sections.
     */
    fun setCampaignDetailsView(campaignsResponse: CampaignsResponse) {
        // Takes the first media item's url and turns an empty string into null, so it follows the
        // same path as a missing media list.
        val imageUrl = campaignsResponse.media?.firstOrNull()?.url?.takeIf { it.isNotEmpty() }
        binding.campaignImage.run {
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val requestBuilder = Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
            // The placeholder drawable is shown while Glide loads the image, and when it has no
            // usable URL.
            loadImage(requestBuilder, ContextCompat.getDrawable(context, R.drawable.opet_place_holder))
            visibility = View.VISIBLE
        }

        campaignsResponse.title?.let { title ->
            binding.campaignTitle.run {
                text = title
                campaignName = title
                visibility = View.VISIBLE
            }
            // Sends the visit analytics event with the campaign title on the first render only,
            // then clears firstVisit.
            if (firstVisit) {
                val attributes = Attributes()
                attributes.put("campaign_name", title)
                OpetApplication.appConnect().collectEvent("campaign_visited", attributes)
                firstVisit = false
            }
        } ?: run {
            binding.campaignTitle.visibility = View.GONE
        }

        campaignsResponse.instruction?.let { description ->
            binding.campaignWebView.run {
                // JavaScript is enabled before the instruction HTML is loaded into the web view.
                settings.javaScriptEnabled = true
                WebViewUtils.loadHtml(this, description)
                visibility = View.VISIBLE
            }
        } ?: run {
            binding.campaignWebView.visibility = View.GONE
        }

        // The label appears whenever an end date is present. The formatted value appears only if
        // DateUtils2.parseDate succeeds, so a date that cannot be parsed leaves the label without
        // a value.
        campaignsResponse.endDate?.let { endDate ->
            binding.expireDateTitle.run {
                text = LocalizedStrings.get(R.string.label_campaign_expirydate_text)
                visibility = View.VISIBLE
            }
            DateUtils2.parseDate(endDate)?.let { date ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                // "%td %tB %tY" gives a two-digit day, the full month name in the default locale
                // and a four-digit year. Each %t conversion uses its own argument, which is why
                // the calendar is passed three times.
                val formattedDate = Formatter().format(
                    "%td %tB %tY",
                    calendar,
                    calendar,
                    calendar
                )
                binding.expireDate.run {
                    text = formattedDate.toString()
                    visibility = View.VISIBLE
                }
            }
        }
        // Hidden by default. Only the type branches below, or the actions they pass to
        // requireLogin, make it visible again.
        binding.joinButton.visibility = View.GONE

        val campaignType = campaignsResponse.type
        // A plain campaign: it shows the expiration date, plus the description and tracking when
        // participation data exists.
        if (campaignType == CampaignType.NONE.value) {
            showExpirationDate(campaignsResponse)
            campaignsResponse.participation?.let { participation ->
                participation.description?.let {
                    binding.campaignDescription.run {
                        text = it
                        visibility = View.VISIBLE
                    }
                }
                showParticipationInfo(campaignsResponse)
            }
        } else if (campaignType == CampaignType.WITH_JOINED.value) {
            campaignsResponse.participation?.let { participation ->
                participation.description?.let {
                    binding.campaignDescription.run {
                        text = it
                        visibility = View.VISIBLE
                    }
                }
                showParticipationInfo(campaignsResponse)
                // When isParticipated is null, neither branch runs and the join button stays hidden.
                participation.getIsParticipated()?.let { completed ->
                    if (completed) {
                        // The user has already participated, so the login prompt and join button
                        // are hidden and the expiry rows and expiration date are shown.
                        binding.loginMessage.visibility = View.GONE
                        binding.loginMessageSeparator.visibility = View.GONE
                        binding.expireDateTitle.visibility = View.VISIBLE
                        binding.expireDate.visibility = View.VISIBLE
                        binding.joinButton.visibility = View.GONE
                        showExpirationDate(campaignsResponse)
                    } else {
                        // The user has not participated yet. Guests get the login button; for
                        // other users ShowParticipateButtonAction runs.
                        requireLogin(ShowParticipateButtonAction(this, campaignsResponse))
                    }
                }
            } ?: run {
                // With no participation object, the same guest check runs with the fallback
                // action, and tracking is hidden because there is nothing to track.
                requireLogin(ShowParticipateButtonFallbackAction(this, campaignsResponse))
                binding.campaignTrackingTitle.visibility = View.GONE
                binding.campaignTrackingLayout.visibility = View.GONE
            }
        } else if (campaignType == CampaignType.WITH_UPDATE.value) {
            // A profile-update campaign hides the expiration rows and shows the update button only
            // to users who are not guests.
            binding.expirationDate.visibility = View.GONE
            binding.expirationDateTitle.visibility = View.GONE
            requireLogin(ShowUpdateButtonAction(this))
        } else if (campaignType == CampaignType.WITH_DRAW.value) {
            // A withdraw campaign. The tracking section is built only when withDraw is present;
            // otherwise this branch leaves the views as they are.
            binding.run {
                campaignsResponse.withDraw?.let { withDraw ->
                    joinButton.visibility = View.GONE
                    expirationDateTitle.visibility = View.GONE
                    expirationDate.visibility = View.GONE
                    campaignTrackingTitle.run {
                        text = LocalizedStrings.get(R.string.label_campaign_track_sectiontitle)
                        visibility = View.VISIBLE
                    }
                    withDraw.totalQuantity?.let { totalQuantity ->
                        val quantity = totalQuantity.toString()
                        accumulationTitle.run {
                            text = LocalizedStrings.get(R.string.label_campaign_totalQuantity_text)
                            visibility = View.VISIBLE
                        }
                        accumulationText.run {
                            text = quantity
                            visibility = View.VISIBLE
                        }
                        // Removes the bottom padding of the tracking layout when the total
                        // quantity row is shown.
                        campaignTrackingLayout.run {
                            setPadding(paddingLeft, paddingTop, paddingRight, 0)
                        }
                    } ?: run {
                        accumulationTitle.visibility = View.GONE
                        accumulationText.visibility = View.GONE
                    }
                    // Withdraw campaigns never show earned points or the progress views. They show
                    // only the withdraw group.
                    earnedPointTitle.visibility = View.GONE
                    earnedPoint.visibility = View.GONE
                    progressiveViewsGroup.visibility = View.GONE
                    withDrawViewsGroup.visibility = View.VISIBLE
                    campaignTrackingLayout.visibility = View.VISIBLE
                }
            }
        } else if (campaignType == CampaignType.BRAMEVAN.value) {
            // BRAMEVAN takes its title and URL from the response's button. TALDETEC uses a fixed
            // title and passes no button data.
            showTypeButton(CampaignType.BRAMEVAN, campaignsResponse.button)
        } else if (campaignType == CampaignType.TALDETEC.value) {
            showTypeButton(CampaignType.TALDETEC, null)
        }
    }

    /**
     * Sends the join click event with the campaign title. Nothing is sent if no title was ever
     * rendered.
     */
    fun setCampaignJoinCustomEvent() {
        campaignName?.let { name ->
            val attributes = Attributes()
            attributes.put("campaign_name", name)
            OpetApplication.appConnect().collectEvent("join_button_click", attributes)
        }
    }

    /**
     * Stores the title currently on screen, the given message and the current time as "dd.MM.yyyy
     * HH:mm" under fixed keys in errorMap.
     */
    fun setErrorContent(message: String) {
        errorMap["ErrorTitle"] = binding.campaignTitle.text.toString()
        errorMap["ErrorContent"] = message
        errorMap["ErrorTime"] = DateUtils2.formatDate(Date(), "dd.MM.yyyy HH:mm")
    }

    /**
     * Shows the join button with a title chosen by join type. If joinType is null, the button is
     * still made visible, but its text and click listener are left as they were.
     */
    fun showParticipateButton(campaignsResponse: CampaignsResponse) {
        binding.loginMessage.visibility = View.GONE
        binding.loginMessageSeparator.visibility = View.GONE
        binding.joinButton.run {
            campaignsResponse.joinType?.let { joinType ->
                setText(
                    when (joinType) {
                        // Both QR join types get the QR join title. Every other type gets the
                        // plain join title.
                        CampaignJoinType.WithConstantQr, CampaignJoinType.WithDynamicQr ->
                            LocalizedStrings.get(R.string.button_campaign_joinWithQR_title)

                        else -> LocalizedStrings.get(R.string.button_campaign_join_title)
                    }
                )
                // The click handler receives the join type and the response, so it can decide
                // between scanning and opening the participate sheet.
                setOnClickTracked(ParticipateClickHandler(this@CampaignDetailsFragment, joinType, campaignsResponse))
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Fills the form before showing it, so the inputs already match the join type when the sheet
     * expands. It then fades in the background over 100 ms, expands the sheet and sets the flag
     * that back handling reads.
     */
    fun showParticipateLayout(campaignsResponse: CampaignsResponse) {
        setParticipateLayout(campaignsResponse)
        binding.participateCampaignBinding.root.run {
            // A tap on the dimmed root goes to the dismiss handler. hideParticipateLayout removes
            // this listener again.
            setOnClickTracked { ParticipateLayoutDismissHandler(this@CampaignDetailsFragment).invoke(it) }
            visibility = View.VISIBLE
            val transition = background as? TransitionDrawable
            transition?.startTransition(100)
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        participateLayoutVisible = true
    }

    /**
     * Turns the join button into a profile-update button. The caller decides when it is shown,
     * here through requireLogin.
     */
    fun showUpdateButton() {
        binding.joinButton.run {
            setText(LocalizedStrings.get(R.string.button_campaign_profileupdate_title))
            setOnClickTracked { ProfileUpdateClickHandler(this@CampaignDetailsFragment).invoke(it) }
            visibility = View.VISIBLE
        }
    }

    private fun showInvalidQrAlert() {
        showGenericErrorAlert(message = LocalizedStrings.get(R.string.error_invalid_qr_message))
    }

    /**
     * Prepares the primary input for a card number. Hint, error view, input type, accepted
     * characters and the enabled state are applied on every call. The watcher and the card-number
     * validation are added only the first time a given input view is seen.
     */
    private fun bindCardInput(participateBinding: LayoutParticipateCampaignBinding) {
        val cardInput = participateBinding.slivPrimaryInput
        cardInput.run {
            setHint(LocalizedStrings.get(R.string.placeholder_campaigns_cardNo))
            setErrorView(participateBinding.tooltipPrimaryInput)
            // Compares identity, not equality, so a newly created view after the view is recreated
            // still gets its own watcher and validation.
            if (watchedCardInput?.get() !== cardInput) {
                watchedCardInput = WeakReference(cardInput)
                InputWatchers.watchCardNumber(this, object : MaskedInputWatcher.FormattedInputListener {
                    override fun onInputChanged(extractedValue: String, formattedValue: String) {
                        // The watcher reports the digits without formatting as extractedValue, and
                        // they are stored as the input's raw value while the field itself shows
                        // the formatted text.
                        cardInput.setRawInput(extractedValue)
                    }
                })
                validations.add(
                    CardNumberValidation(LocalizedStrings.get(R.string.validation_cardNo_message), 0)
                )
            }
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Allows digits plus space, dash and dot, so the masked, formatted card number can be
            // entered.
            setKeyListener(DigitsKeyListener.getInstance("0123456789 -."))
            // Re-enables the input, which undoes the disabled state a physical card sets in
            // setParticipateLayout if the same input was shown earlier.
            isEnabled = true
        }
    }

    /**
     * Joins in one of three ways, chosen by the response's isConsentRequired. If the flag is null,
     * it joins at once with a null agreement value. If consent is required and not yet accepted,
     * it stores withType and fetches the contract instead of joining. Otherwise it joins at once
     * with agreementAccepted.
     */
    fun joinCampaign(
        campaignCode: String,
        withType: JoinWithType
    ) {
        // Saves the response's own code for onActivityResult, which replays the join with this
        // field and not with the campaignCode parameter.
        campaignsResponse?.code?.let {
            this.campaignCode = it
        }
        campaignsResponse?.isConsentRequired?.let { consentRequired ->
            if (consentRequired && !agreementAccepted) {
                // If the response has no id, nothing is fetched and nothing is joined on this
                // path.
                campaignsResponse?.id?.toInt()?.let { campaignId ->
                    pendingOption = withType
                    val campaignsViewModel = viewModel
                    // The contract request goes through the view model's service. Its result is
                    // handled by view-model handlers, not in this fragment.
                    val request = campaignsViewModel.campaignByIdUseCase.service.getCampaignContract(campaignId)
                    val io = Schedulers.io()
                    androidx.navigation.c_2.q(
                        campaignsViewModel.prepareRequest(request.subscribeOn(io), io)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { ContractFetchErrorHandler(campaignsViewModel).invoke(it) },
                                onSuccess = { ContractFetchSuccessHandler(campaignsViewModel).invoke(it) }
                            ),
                        campaignsViewModel.disposables
                    )
                    Unit
                }
            } else {
                // Either consent is not required or it was already accepted in an earlier
                // agreement result on this instance.
                viewModel.participateToCampaign(
                    campaignCode, withType, agreementAccepted
                )
                Unit
            }
        } ?: run {
            // No consent flag in the response, so the agreement argument is passed as null rather
            // than false.
            viewModel.participateToCampaign(
                campaignCode, withType, null
            )
        }
    }

    /**
     * Builds the tracking section from participation data. A missing count or accumulation is
     * treated as zero only to choose a display model, and each model branch checks its own fields
     * for null again. Any positive total accumulation takes precedence over counts. For example,
     * accumulation 30.0 and remaining 70.0 with benefitStep 0 give Regular, and the same values
     * with benefitStep 2 give Stepped(2).
     */
    private fun showParticipationInfo(campaignItem: CampaignsResponse) {
        binding.run {
            campaignItem.participation?.let { participation ->
                campaignTrackingTitle.apply {
                    text = LocalizedStrings.get(R.string.label_campaign_track_sectiontitle)
                    visibility = View.VISIBLE
                }
                campaignTrackingLayout.visibility = View.VISIBLE

                // An empty earned code hides the row. A null code leaves the row's visibility
                // unchanged.
                participation.earnedCode?.let {
                    earnedCode.run {
                        if (it.isNotEmpty()) {
                            text = "${LocalizedStrings.get(R.string.label_campaign_earnedcode_prefix_text)}: $it"
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }

                // Sets the earned-point texts but does not change their visibility. They are
                // hidden only when the value is null.
                participation.earnedPoint?.apply {
                    earnedPointTitle.text = LocalizedStrings.get(R.string.label_campaign_accumulation)
                    earnedPoint.text = NumberFormatUtils.formatPrice(this, true)
                } ?: run {
                    earnedPointTitle.visibility = View.GONE
                    earnedPoint.visibility = View.GONE
                }

                val participationCount = campaignItem.participation?.participationCount ?: 0
                val remainingParticipationCount =
                    campaignItem.participation?.remainingParticipationCount ?: 0
                val totalCount = participationCount + remainingParticipationCount

                val accumulationCount = campaignItem.participation?.accumulation ?: 0.0
                val remainingAccumulation =
                    campaignItem.participation?.remainingAccumulation ?: 0.0
                val totalAccumulation = accumulationCount + remainingAccumulation

                val benefitStep = campaignItem.participation?.benefitStep ?: 0

                // Counted is used only when there is no positive total accumulation. When neither
                // total is positive, the model is Unlimited and tracking is hidden.
                val model = when {
                    totalAccumulation > 0 -> {
                        if (benefitStep > 0) {
                            Stepped(benefitStep)
                        } else {
                            Regular(
                                accumulationCount,
                                remainingAccumulation,
                                totalAccumulation
                            )
                        }
                    }

                    totalCount > 0 -> {
                        Counted(
                            participationCount,
                            remainingParticipationCount,
                            totalCount
                        )
                    }

                    else -> Unlimited.INSTANCE
                }

                when (model) {
                    is Unlimited -> {
                        campaignTrackingTitle.visibility = View.GONE
                        campaignTrackingLayout.visibility = View.GONE
                    }

                    is Regular -> {
                        campaignItem.participation?.run {
                            val accumulation = this.accumulation
                            val remainingAccumulation = this.remainingAccumulation
                            // Both values must be present to render. Otherwise the whole tracking
                            // section is hidden, even though the model was chosen from values that
                            // had defaulted to zero.
                            if (accumulation != null && remainingAccumulation != null) {
                                val totalAccumulation = accumulation + remainingAccumulation
                                setTargetValue(
                                    isCount = false,
                                    value = NumberFormatUtils.formatPrice(totalAccumulation, true)
                                )
                                accumulationTitle.text =
                                    LocalizedStrings.get(R.string.label_campaign_totalaccumulation)
                                accumulationText.text = NumberFormatUtils.formatPrice(accumulation, true)
                                trackBar.apply {
                                    visibility = View.VISIBLE
                                    setAmountText(NumberFormatUtils.formatPrice(accumulation, true))
                                    var percentage = 0

                                    try {
                                        // The share already collected, truncated to a whole
                                        // percent. For example, 30.0 of a 100.0 total gives 30. A
                                        // positive total is assumed, because this model is chosen
                                        // only when the defaulted total is positive.
                                        percentage =
                                            (accumulation / (accumulation + remainingAccumulation) * 100).toInt()
                                    } catch (e: Exception) {

                                    }
                                    updateProgress(percentage)
                                }
                            } else {
                                hideTrackSection()
                            }
                        }
                    }

                    is Stepped -> {
                        // Stepped is rendered exactly like Regular. benefitStep only decides which
                        // model is chosen here.
                        campaignItem.participation?.run {
                            val accumulation = this.accumulation
                            val remainingAccumulation = this.remainingAccumulation
                            if (accumulation != null && remainingAccumulation != null) {
                                val totalAccumulation = accumulation + remainingAccumulation
                                setTargetValue(
                                    isCount = false,
                                    value = NumberFormatUtils.formatPrice(totalAccumulation, true)
                                )
                                accumulationTitle.text =
                                    LocalizedStrings.get(R.string.label_campaign_totalaccumulation)
                                accumulationText.text = NumberFormatUtils.formatPrice(accumulation, true)
                                trackBar.apply {
                                    visibility = View.VISIBLE
                                    setAmountText(NumberFormatUtils.formatPrice(accumulation, true))
                                    var percentage = 0

                                    try {
                                        // Computed the same way as for Regular. For example, 45.0
                                        // collected with 55.0 remaining gives 45.
                                        percentage =
                                            (accumulation / (accumulation + remainingAccumulation) * 100).toInt()
                                    } catch (e: Exception) {

                                    }
                                    updateProgress(percentage)
                                }
                            } else {
                                hideTrackSection()
                            }
                        }
                    }

                    is Counted -> {
                        // A count-based campaign. The track bar shows one segment per
                        // participation, and the accumulation rows are hidden.
                        campaignItem.participation?.run {
                            val participationCount = this.participationCount
                            val remainingParticipationCount = this.remainingParticipationCount
                            if (participationCount != null && remainingParticipationCount != null) {
                                val totalParticipationCount =
                                    participationCount + remainingParticipationCount

                                setTargetValue(
                                    isCount = true,
                                    value = totalParticipationCount.toString()
                                )

                                accumulationTitle.visibility = View.GONE
                                accumulationText.run {
                                    visibility = View.GONE
                                    try {
                                        trackBar.run {
                                            visibility = View.VISIBLE
                                            when {
                                                // With more than 50 participations in total, the
                                                // segmented bar is not shown at all.
                                                totalParticipationCount > 50 -> {
                                                    visibility = View.GONE
                                                }

                                                // Nothing remains, so the bar is drawn as completed
                                                // with no amount label.
                                                remainingParticipationCount == 0 -> {
                                                    setViewState(OpetTrackBar.TrackBarViewState.COMPLETED)
                                                    setAmountText("")
                                                }

                                                else -> {
                                                    // For example, 3 done and 2 remaining give a total
                                                    // of 5. The bar then gets 4 dividers, and the
                                                    // progress index is 2 (zero-based, the third
                                                    // segment), labelled "3".
                                                    setAmountText(participationCount.toString())
                                                    val dividerIndex = participationCount - 1
                                                    setDividerCount(totalParticipationCount - 1)
                                                    setProgressByDividerIndex(dividerIndex)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // If any track-bar call throws, only the bar is hidden,
                                        // and the target value already set stays visible.
                                        trackBar.visibility = View.GONE
                                    }
                                }
                            } else {
                                hideTrackSection()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The return inside the lambdas leaves showExpirationDate itself once the date is shown. The
     * trailing hide lines therefore run only when the date is missing or cannot be parsed.
     */
    private fun showExpirationDate(campaignItem: CampaignsResponse) {
        binding.run {
            campaignItem.expirationDate?.apply {
                DateUtils2.parseDate(this)?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    // Uses the same pattern as the end date: day, full month name, year, with one
                    // calendar argument per conversion.
                    val formattedDate = Formatter().format(
                        "%td %tB %tY",
                        calendar,
                        calendar,
                        calendar
                    )
                    expirationDateTitle.text =
                        LocalizedStrings.get(R.string.label_campaign_expirationdate_text)
                    expirationDateTitle.visibility = View.VISIBLE

                    expirationDate.text = formattedDate.toString()
                    expirationDate.visibility = View.VISIBLE
                    return
                }
            }
            expirationDate.visibility = View.GONE
            expirationDateTitle.visibility = View.GONE
        }
    }

    /**
     * Shows the target label, the value and the star when value is non-null, and hides all three
     * otherwise. isCount picks the participation-count label over the accumulation label. The
     * return leaves the method, so the hide lines run only for a null value.
     */
    private fun setTargetValue(isCount: Boolean, value: String?) {
        binding.run {
            value?.apply {
                targetAccumulationTitle.text =
                    if (isCount) LocalizedStrings.get(R.string.label_campaign_targetparticipationcount_text)
                    else LocalizedStrings.get(R.string.label_campaign_targetaccumulation)
                targetAccumulationTitle.visibility = View.VISIBLE
                targetAccumulation.text = this
                targetAccumulation.visibility = View.VISIBLE
                starImage.visibility = View.VISIBLE
                return
            }
            starImage.visibility = View.GONE
            targetAccumulationTitle.visibility = View.GONE
            targetAccumulation.visibility = View.GONE
        }
    }

    /**
     * Configures and shows the join button for the two purchase-style types. Any other type only
     * makes the button visible without changing its text or listener.
     */
    private fun showTypeButton(buttonType: CampaignType, value: CampaignButtonResponse?) {
        binding.joinButton.run {
            when (buttonType) {
                CampaignType.BRAMEVAN -> {
                    setText(value?.title ?: LocalizedStrings.get(R.string.button_campaign_buyBramevan_title))
                    setOnClickTracked(CampaignButtonClickListener(value, this@CampaignDetailsFragment))
                }

                CampaignType.TALDETEC -> {
                    setText(LocalizedStrings.get(R.string.button_campaign_buyTaldeTec_title))
                    setOnClickTracked {
                        // If the screen just before this one on the back stack is already
                        // JalveVelFragment, it goes back to that screen instead of pushing another
                        // copy of it.
                        if (previousEntryOnBackStack()?.name == "JalveVelFragment") {
                            requireActivity().onBackPressed()
                        } else {
                            navigateToRoute(JalveVelFragment())
                        }
                    }
                }

                else -> {
                    /* no-op */
                }
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Click handler for the BRAMEVAN button. It keeps strong references to the button data and to
     * the fragment for as long as the button holds it.
     */
    class CampaignButtonClickListener(
        private val response: CampaignButtonResponse?,
        private val fragment: CampaignDetailsFragment
    ) : (View) -> Unit {

        /**
         * Read once when the object is created. Later changes to the response do not affect it.
         */
        private val url = response?.url
        /**
         * This is computed once at construction. A URL starting with "/bramevanLanding" is not
         * opened as a URI but routed to the in-app landing screen.
         */
        private val isValidUrl = !url.isNullOrEmpty() && !url.startsWith("/bramevanLanding")

        /**
         * Opens the URL when it is usable. Otherwise it shows the in-app landing screen, going
         * back to it if it is directly below this screen so it is not stacked twice.
         */
        override fun invoke(p1: View) {
            if (isValidUrl) {
                fragment.openUri(Uri.parse(url))
            } else {
                if (fragment.previousEntryOnBackStack()?.name == "BrameVanLandingFragment") {
                    fragment.requireActivity().onBackPressed()
                } else {
                    fragment.navigateToRoute(BrameVanLandingFragment())
                }
            }
        }
    }

    /**
     * Handles only request 1453 with RESULT_OK and non-null data. Any AgreementResult that can be
     * read counts as acceptance; its content is not inspected. The stored pendingOption is then
     * replayed with the saved campaign code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1453 && resultCode == Activity.RESULT_OK && data != null) {
            val result = when {
                // From API 33 the typed getParcelableExtra is used. Older versions read the extra
                // untyped and cast it, and a wrong type gives null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    data.getParcelableExtra(
                        "AGREEMENT_RESULT",
                        AgreementFragment.AgreementResult::class.java
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("AGREEMENT_RESULT")
                    as? AgreementFragment.AgreementResult
                }
            }

            result?.let {
                agreementAccepted = true

                pendingOption?.let {
                    // This return leaves onActivityResult: without a saved code, the acceptance is
                    // recorded but no join is sent.
                    val campaignCode = campaignCode ?: return
                    viewModel.participateToCampaign(
                        campaignCode, it, agreementAccepted
                    )
                }
            }
        }
    }

    /**
     * Reads the id first as an Int argument. If the same key holds a String, Bundle.getInt returns
     * the default -1, and the String is then parsed instead. For example, "42" sets 42, and "abc"
     * leaves the earlier value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            campaignId = getInt("ARGS_CAMPAIGN_ID", -1)
            getString("ARGS_CAMPAIGN_ID")?.let {
                it.toIntOrNull()?.let {
                    campaignId = it
                }
            }
        }
    }

    /**
     * Subscribes to six streams every time the fragment resumes. Each is observed on the main
     * thread, and every subscription is added to disposable. Each stream's values and errors go to
     * a handler object built with this fragment where it needs to call back into the screen.
     */
    override fun onResume() {
        super.onResume()
        val campaignsViewModel = viewModel
        // Connects the view model's progress state to this screen before any request results
        // arrive.
        observeProgressState(campaignsViewModel.progressState())
        val io = Schedulers.io()

        // Campaign-by-id results from the shared view model are handed to CampaignDetailsHandler.
        campaignsViewModel.campaignByIdSubject
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { CampaignDetailsErrorIgnorer.invoke(it) },
                onNext = { CampaignDetailsHandler(this).invoke(it) }
            )
            .addTo(disposable)

        // Participation results go to CampaignDetailsEventAction, and participation errors go to
        // ParticipationErrorHandler with this fragment.
        campaignsViewModel.participateSubject
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ParticipationErrorHandler(this).invoke(it) },
                onNext = { CampaignDetailsEventAction(this).invoke(it) }
            )
            .addTo(disposable)

        // Contract results from the consent path of joinCampaign arrive here.
        campaignsViewModel.contractStateSubject
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ContractErrorHandler.invoke(it) },
                onNext = { ContractResultHandler(this).invoke(it) }
            )
            .addTo(disposable)

        // A global stream of service errors from ServiceErrorController. ServiceErrorHandler is
        // passed directly as the onNext function.
        ServiceErrorController.errors
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ServiceErrorIgnorer.invoke(it) },
                onNext = ServiceErrorHandler(this)
            )
            .addTo(disposable)

        // The shared view-state stream from ViewStateManager is applied to this screen by
        // AppEventHandler.
        ViewStateManager.subjects.stateSubject
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { AppEventErrorHandler(this).invoke(it) },
                onNext = { AppEventHandler(this).invoke(it) }
            )
            .addTo(disposable)

        // The view model's ivrSubject results are handled by BusEventHandler, and its errors by
        // BusErrorIgnorer, each built with this fragment.
        campaignsViewModel.ivrSubject
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { BusErrorIgnorer(this).invoke(it) },
                onNext = { BusEventHandler(this).invoke(it) }
            )
            .addTo(disposable)
    }

    /**
     * When the transition has finished, the campaign is fetched. Otherwise the target fragment
     * gets an OK result with SHOULD_RE_FETCH_CAMPAIGNS set to false, and no fetch is made here.
     */
    override fun onTransitionAnimFinished(animationFinished: Boolean) {
        super.onTransitionAnimFinished(animationFinished)
        if (animationFinished) {
            fetchCampaign()
        } else {
            targetFragment?.onActivityResult(
                targetRequestCode, Activity.RESULT_OK,
                Intent().putExtra("SHOULD_RE_FETCH_CAMPAIGNS", false)
            )
        }
    }

    /**
     * Sets up the sheet behaviour, the header, the IVR button and the join button padding.
     * bottomSheetBehavior must exist before showParticipateLayout or hideParticipateLayout can
     * change the sheet state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachProgressObservable(viewModel)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.participateCampaignBinding.clLayoutParticipateCampaign).apply {
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // An offset of zero or below means the sheet is at or under its collapsed
                        // height, so dragging it down that far closes the whole participate
                        // layout.
                        if (slideOffset <= 0f) {
                            hideParticipateLayout()
                        }
                    }
                }
            )
        }
        // The back button is handled by BackClickHandler with this fragment, and the page title by
        // HeaderSecondaryAction.
        binding.headerBar.run {
            withBackButton { BackClickHandler(this@CampaignDetailsFragment).invoke(it) }
            withPageTitle { HeaderSecondaryAction.invoke(it) }
        }

        // IvrButtonAction configures the IVR button's constraint layout, and
        // CallCenterClickHandler with this fragment handles its click.
        binding.ivrButton.run {
            withConstraintLayout { IvrButtonAction.invoke(it) }
            forConstraintLayout { CallCenterClickHandler(this@CampaignDetailsFragment).invoke(it) }
        }

        // Converts 14 dp of vertical and 48 dp of horizontal padding to pixels for the current
        // display density.
        val verticalPadding = requireContext().dpToPx(14)
        val horizontalPadding = requireContext().dpToPx(48)
        binding.joinButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Guests get a login prompt, and the join button is turned into a login button. Any other role
     * runs onSuccess instead, and its return value is ignored.
     */
    private fun requireLogin(onSuccess: () -> Any?) {
        if (AuthManager.userRole == AuthManager.UserRole.GUEST) {
            binding.loginMessage.apply {
                text = LocalizedStrings.get(R.string.label_campaign_logindescription_text)
                visibility = View.VISIBLE
            }
            binding.loginMessageSeparator.visibility = View.VISIBLE
            binding.joinButton.run {
                setText(LocalizedStrings.get(R.string.button_login_title))
                setOnClickTracked { OpenLoginAction(this@CampaignDetailsFragment).invoke(it) }
                visibility = View.VISIBLE
            }
        } else {
            onSuccess()
        }
    }

    /**
     * Requests the campaign only when an id is known. The request runs on io and is observed on
     * the main thread, and its success and error are handled by view-model handlers rather than in
     * this method.
     */
    fun fetchCampaign() {
        if (campaignId != -1) {
            val campaignsViewModel = viewModel
            val request = campaignsViewModel.campaignByIdUseCase.service.getCampaign(campaignId)
            val io = Schedulers.io()
            androidx.navigation.c_2.q(
                campaignsViewModel.prepareRequest(request.subscribeOn(io), io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { CampaignFetchErrorHandler(campaignsViewModel).invoke(it) },
                        onSuccess = { CampaignFetchSuccessHandler(campaignsViewModel).invoke(it) }
                    ),
                campaignsViewModel.disposables
            )
        }
    }

    /**
     * Fills the participate sheet and wires its join button according to the join type. Hint,
     * validations and visibility are set per input. Each call adds validations to the inputs
     * again.
     */
    fun setParticipateLayout(campaignsResponse: CampaignsResponse) {
        val participateBinding = binding.participateCampaignBinding
        participateBinding.run {
            // Sets the fixed join title on the sheet's button, whatever the join type.
            obtnJoin.setText(LocalizedStrings.get(R.string.button_campaign_join_title))
            campaignsResponse.title?.let {
                tvCampaignTitle.text = it
            }
            campaignsResponse.endDate?.let {
                DateUtils2.parseDate(it)?.let { date ->
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val formattedDate = Formatter().format(
                        "%td %tB %tY",
                        calendar,
                        calendar,
                        calendar
                    )
                    // Uses the same day, full month name and year format as the detail screen.
                    tvExpireDate.text = formattedDate.toString()
                }
            }
            campaignsResponse.joinType?.let { joinType ->
                when (joinType) {
                    // No inputs are needed, so both inputs and both tooltips are hidden. The join
                    // button gets no listener in this branch.
                    CampaignJoinType.None -> {
                        slivPrimaryInput.visibility = View.GONE
                        tooltipPrimaryInput.visibility = View.GONE
                        slivSecondaryInput.visibility = View.GONE
                        tooltipSecondaryInput.visibility = View.GONE
                    }

                    // The plate is pre-filled from the signed-in member and typed in capitals.
                    // Both fields are required, and validation runs over the whole sheet before
                    // CampaignParticipateTwoFieldsAction.
                    CampaignJoinType.WithPlateAndPass -> {
                        slivPrimaryInput.run {
                            setHint(LocalizedStrings.get(R.string.placeholder_campaign_plate_text))
                            AuthManager.member?.plate?.let {
                                setText(it)
                            }
                            setErrorView(tooltipPrimaryInput)
                            validations.add(
                                RequiredValidation(LocalizedStrings.get(R.string.validation_register_plate_required_message))
                            )
                            visibility = View.VISIBLE
                            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                        }
                        slivSecondaryInput.run {
                            setHint(LocalizedStrings.get(R.string.placeholder_campaign_password_text))
                            setErrorView(tooltipSecondaryInput)
                            validations.add(
                                RequiredValidation(LocalizedStrings.get(R.string.validation_required_message))
                            )
                            visibility = View.VISIBLE
                        }
                        obtnJoin.setOnClickTracked {
                            ValidationHelper.validate(binding.participateCampaignBinding.root,
                                CampaignParticipateTwoFieldsAction(campaignsResponse,
                                    this@CampaignDetailsFragment, participateBinding))
                        }
                    }

                    // Only the plate is required. Validation runs on the primary input alone
                    // before CampaignParticipateAction.
                    CampaignJoinType.WithPlate -> {
                        slivPrimaryInput.run {
                            setHint(LocalizedStrings.get(R.string.placeholder_campaign_plate_text))
                            AuthManager.member?.plate?.let {
                                setText(it)
                            }
                            setErrorView(tooltipPrimaryInput)
                            validations.add(
                                RequiredValidation(LocalizedStrings.get(R.string.validation_register_plate_required_message))
                            )
                            visibility = View.VISIBLE
                            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                        }
                        slivSecondaryInput.visibility = View.GONE
                        tooltipSecondaryInput.visibility = View.GONE
                        obtnJoin.setOnClickTracked {
                            FormattedInputHelper.validate(binding.participateCampaignBinding.slivPrimaryInput,
                                CampaignParticipateAction(campaignsResponse, this@CampaignDetailsFragment, participateBinding))
                        }
                    }

                    // The primary input is used for the password and the secondary input is
                    // hidden. The primary input's visibility is not changed in this branch.
                    CampaignJoinType.WithPhoneAndPass -> {
                        slivPrimaryInput.run {
                            setHint(LocalizedStrings.get(R.string.placeholder_campaign_password_text))
                            setErrorView(tooltipPrimaryInput)
                            validations.add(
                                RequiredValidation(LocalizedStrings.get(R.string.validation_required_message))
                            )
                        }
                        slivSecondaryInput.visibility = View.GONE
                        tooltipSecondaryInput.visibility = View.GONE
                        obtnJoin.setOnClickTracked {
                            ValidationHelper.validate(binding.participateCampaignBinding.root,
                                CampaignParticipateOneFieldAction(campaignsResponse,
                                    this@CampaignDetailsFragment, participateBinding))
                        }
                    }

                    // Uses the member's first card. With no member, no card, or a virtual card,
                    // the editable card-number input is prepared. A non-virtual card shows its
                    // plate value in a disabled input.
                    CampaignJoinType.WithCard -> {
                        slivPrimaryInput.run {
                            // The local campaignsResponse here holds AuthManager.member and hides
                            // the parameter only inside this block. The join action below still
                            // receives the parameter.
                            val campaignsResponse = AuthManager.member
                            val cardResponse = campaignsResponse?.cards?.firstOrNull()
                            if (campaignsResponse != null && cardResponse != null) {
                                if (cardResponse.type == CardType.virtualCard) {
                                    bindCardInput(participateBinding)
                                } else {
                                    setText(cardResponse.plate)
                                    isEnabled = false
                                }
                            } else {
                                bindCardInput(participateBinding)
                            }
                        }
                        slivSecondaryInput.visibility = View.GONE
                        tooltipSecondaryInput.visibility = View.GONE
                        obtnJoin.setOnClickTracked {
                            ValidationHelper.validate(binding.participateCampaignBinding.root,
                                CampaignParticipateOtherFieldAction(campaignsResponse, this@CampaignDetailsFragment,
                                    participateBinding))
                        }
                    }

                    else -> {
                        /* no-op */
                    }
                }
            }
        }
    }

    /**
     * When isNewState treats the state as new, it fetches the campaign again and sets
     * DashboardFragment.forceRefresh to true.
     */
    override fun applyState(viewState: CampaignDetailViewState) {
        isNewState(viewState) {
            fetchCampaign()
            DashboardFragment.forceRefresh = true
        }
    }

    companion object
}
