/*
 * Shows the signed-in member's first card and its transaction history on one screen. On view
 * creation it builds the header and the month picker, draws the card from the member held by
 * AuthManager, and then observes AccountViewModel. Each memberState emission reruns bindCardInfo,
 * and each transactionsState emission fills or empties the list through initTransactions. The
 * member is also requested again through the view model's service, with the results handed to
 * MemberHandler or MemberErrorHandler. The isFirstTimeCreation flag ties these steps together: it
 * is set before the first draw, cleared once a card's type layout is applied, and decides whether
 * the progress hud appears after the enter transition. The hud is hidden again when transactions
 * arrive or when the empty state is shown.
 */
package com.norsavio.features.auth.presentation.opetcard

import app.ui.mapcards.TransactionsAdapter
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks.TaggedCallback
import com.dratelix.data.model.CardType
import com.dratelix.data.model.MemberResponse
import com.dratelix.data.model.TransactionHistoryResponse
import com.dratelix.data.model.TransactionResponse
import com.norsavio.R
import com.norsavio.core.view.NoResultView
import com.norsavio.databinding.FragmentOpetcardBinding
import app.location.CurrencyFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject
import app.core.FragmentDialogClickListener
import app.ui.ItemModel
import runnables.BindingRunnable
import network.ServiceErrorController
import auth.AuthManager
import viewutil.ViewFinder
import app.imageloading.NumberFormatUtils
import app.imageloading.StringResources
import app.imageloading.TextUtilsKt.formatPhoneNumber
import app.imageloading.TextUtilsKt.toUpperCaseLocalized
import auth.viewmodel.AccountViewModel
import auth.viewmodel.MemberErrorHandler
import auth.viewmodel.MemberHandler
import features.auth.opetcard.OpetCardErrorResponseHandler

class OpetCardFragment : Hilt_OpetCardFragment(c_2()) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewBinding(FragmentOpetcardBinding::bind)
    /**
     * Built on the first read of value, which onViewCreated does, from the host activity and
     * viewModelFactory through x0_2.a. requireActivity throws if the fragment is not attached at
     * that point.
     */
    @JvmField
    val cardViewModel: Lazy<AccountViewModel> = lazy {
        val activity: FragmentActivity = this@OpetCardFragment.requireActivity()
        x0_2.a(activity, viewModelFactory, AccountViewModel::class.java) as AccountViewModel
    }
    private lateinit var transactionsAdapter: TransactionsAdapter

    @JvmField
    var pendingCardNumber: String? = null
    @JvmField
    var pendingCardHolder: String? = null
    /**
     * Set only when the card-type layout is applied on a first draw. Later draws and
     * showEmptyState read it, so it keeps the value from that draw.
     */
    @JvmField
    var isWorldCard = false
    private var filterText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before bindCardInfo so that the first draw with a card applies the type-specific
        // layout. If no card is available yet (no stored member, or an empty or null card list),
        // the flag stays true and a later memberState redraw applies the layout instead.
        isFirstTimeCreation = true

        //bind cardInfo
        val mHeaderBar = binding.headerBar
        // Both the page title and the back button lead to the activity's back handling.
        mHeaderBar.withPageTitle { requireActivity().onBackPressed() }
        mHeaderBar.withBackButton { it.setOnClickListener { requireActivity().onBackPressed() } }
        bindCardInfo()

        //bind months
        val binding = binding

        // Each item's tag is its number of months: 1, 3, 6 or 12. The label fills a month or a
        // year placeholder, so 12 uses the year prefix with the value 1 instead of the month
        // prefix with 12.
        val items = ArrayList<ItemModel>()
        items.add(
            ItemModel(
                "1",
                StringResources.get(R.string.label_opetcard_daterange_lastmonthprefix_text, Pair(
                    "month",
                    "1"
                ))
            )
        )
        items.add(
            ItemModel(
                "3",
                StringResources.get(R.string.label_opetcard_daterange_lastmonthprefix_text, Pair(
                    "month",
                    "3"
                ))
            )
        )
        items.add(
            ItemModel(
                "6",
                StringResources.get(R.string.label_opetcard_daterange_lastmonthprefix_text, Pair(
                    "month",
                    "6"
                ))
            )
        )
        items.add(
            ItemModel(
                "12",
                StringResources.get(R.string.label_opetcard_daterange_lastyearprefix_text, Pair(
                    "year",
                    "1"
                ))
            )
        )
        binding.monthPicker.setItems(items, TaggedCallback(this, 16))

        // Runs BindingRunnable with this binding on the main thread half a second after view
        // setup.
        Handler(Looper.getMainLooper()).postDelayed(BindingRunnable(binding, 4), 500L)

        binding.typeButtonGroup.setOnPositionChangedListener { }

        // observe data
        val viewModel: AccountViewModel = cardViewModel.value
        observeProgressState(viewModel.progressState)
        // Only a TransactionSuccess carries a response. Any other result reaches initTransactions
        // as null and so ends in the empty state.
        viewModel.transactionsState.observe(this.viewLifecycleOwner) { initTransactions((it as? AccountViewModel.TransactionResult.TransactionSuccess)?.transactionsResponse) }
        // The emitted value itself is ignored, because bindCardInfo reads AuthManager.member
        // again.
        viewModel.memberState.observe(this.viewLifecycleOwner) { bindCardInfo() }

        // The request runs on the io scheduler, and both success and error are delivered on the
        // main thread to handlers built around the view model.
        viewModel.getUserProfile.service.getMember().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MemberErrorHandler(viewModel),
                onSuccess = MemberHandler(viewModel)
            )
    }

    @SuppressLint("SetTextI18n")
    private fun bindCardInfo() {
        val binding = binding
        val storedMember: MemberResponse? = AuthManager.member
        if (storedMember != null) {
            val cards = storedMember.cards
            if (cards != null) {
                val isValid = !cards.isEmpty()
                if (isValid) {
                    val firstCard = cards.getOrNull(0)
                    if (firstCard == null) {
                        this@OpetCardFragment.showGenericErrorAlert(
                            positiveButtonListener = FragmentDialogClickListener(this, 2)
                        )
                        return
                    }

                    if (isFirstTimeCreation) {
                        isFirstTimeCreation = false

                        // The flag is already cleared here, so a card with a null type skips the
                        // layout block and does not get it on later redraws either.
                        val type: CardType? = firstCard.type
                        type?.let {
                            val headerBar = binding.headerBar

                            // A world card hides the phone, owner name and loyalty rows and shows
                            // the Visa and brand views. Every other type gets the reverse.
                            if (type == CardType.opetWorldCard) {
                                headerBar.binding.viewSecondary.text = StringResources.get(R.string.card_opetworldcard_description)
                                binding.phoneText.visibility = View.GONE
                                binding.ownerNameText.visibility = View.GONE
                                binding.cardBackground.background = toDrawable(R.drawable.ic_world_card)

                                binding.logoLeftText.visibility = View.VISIBLE
                                binding.logoText.visibility = View.GONE
                                binding.visaView.visibility = View.VISIBLE
                                binding.worldCardBrandView.visibility = View.VISIBLE
                                binding.loyaltyPointText.visibility = View.GONE
                                binding.loyaltyPointTitle.visibility = View.GONE
                                isWorldCard = true
                            } else {
                                headerBar.binding.viewSecondary.text = StringResources.get(R.string.card_opetcard_description)
                                binding.phoneText.visibility = View.VISIBLE
                                binding.ownerNameText.visibility = View.VISIBLE
                                binding.cardBackground.background = toDrawable(R.drawable.ic_card)

                                binding.logoLeftText.visibility = View.GONE
                                binding.logoText.visibility = View.VISIBLE
                                binding.visaView.visibility = View.GONE
                                binding.worldCardBrandView.visibility = View.GONE
                                binding.loyaltyPointText.visibility = View.VISIBLE
                                binding.loyaltyPointTitle.visibility = View.VISIBLE
                                isWorldCard = false
                            }
                        }
                    }

                    val firstName: String? = firstCard.firstName
                    // The last name is appended after one space only when present. For example,
                    // firstName "ali" with a null lastName gives toUpperCaseLocalized("ali")
                    // alone.
                    if (firstName != null) {
                        binding.ownerNameText.text =
                            toUpperCaseLocalized(firstName) + (firstCard.lastName?.let {
                                " " + toUpperCaseLocalized(it)
                            } ?: "")
                        binding.ownerNameText.applyFont(R.string.path_source_sans_pro_semi_bold)
                    }

                    binding.phoneText.applyFont(R.string.path_source_sans_pro_semi_bold)

                    // Virtual cards put the formatted mobile phone in the phone row; a null phone
                    // clears that text.
                    if (firstCard.type == CardType.virtualCard) {
                        binding.phoneText.text =
                            firstCard.mobilePhone?.let { formatPhoneNumber(it) }
                    } else {
                        val cardNo: String? = firstCard.no
                        binding.phoneText.text = if (cardNo != null) {
                            // The unanchored pattern splits the first run of sixteen digits into
                            // blocks of four: "1234567812345678" becomes "1234 5678 1234 5678". A
                            // number with no sixteen consecutive digits is shown unchanged.
                            val pattern = Pattern.compile("(\\d{4})(\\d{4})(\\d{4})(\\d{4})")
                            val m = pattern.matcher(cardNo)
                            m.replaceFirst("$1 $2 $3 $4")
                        } else {
                            null
                        }
                    }

                    val fuelpoint = firstCard.point
                    if (fuelpoint != null) {
                        val fuelPointSpannable =
                            SpannableString(NumberFormatUtils.format(fuelpoint.toDouble(), true) + " TL")
                        // The range starts two characters before the end so that it covers the
                        // "TL" suffix. For a formatted text of length 11, such as "1.234,56 TL",
                        // it is 9..11.
                        val tlStartIndex: Int = fuelPointSpannable.length - 2
                        val tlEndIndex: Int = fuelPointSpannable.length
                        val span: AbsoluteSizeSpan =
                            AbsoluteSizeSpan(binding.fuelPointText.resources.getDimensionPixelSize(R.dimen.dimen_count_text))
                        c_2.P(fuelPointSpannable, IntRange(tlStartIndex, tlEndIndex), span)
                        binding.fuelPointText.setText(fuelPointSpannable)
                        binding.fuelPointText.applyFont(R.string.path_source_sans_pro_bold)
                        ViewFinder.applyAutoSize(binding.fuelPointText, 8, 31f)
                    }

                    val loyaltyPoint = firstCard.kocAilemPoint
                    // A null point leaves the loyalty row as the type layout set it. A positive
                    // point shows the row unless the card is a world card, and zero or a negative
                    // point hides it.
                    if (loyaltyPoint != null) {
                        if (loyaltyPoint.toDouble() > 0.0) {
                            val shoppingPointSpannable =
                                SpannableString(NumberFormatUtils.format(loyaltyPoint.toDouble(), true) + " TL")
                            val tlStartIndex: Int = shoppingPointSpannable.length - 2
                            val tlEndIndex: Int = shoppingPointSpannable.length
                            val span: AbsoluteSizeSpan =
                                AbsoluteSizeSpan(binding.loyaltyPointText.resources.getDimensionPixelSize(R.dimen.dimen_count_text))
                            c_2.P(shoppingPointSpannable, IntRange(tlStartIndex, tlEndIndex), span)
                            binding.loyaltyPointText.setText(shoppingPointSpannable)
                            binding.loyaltyPointText.applyFont(R.string.path_source_sans_pro_bold)
                            ViewFinder.applyAutoSize(binding.loyaltyPointText, 8, 31f)
                            if (!isWorldCard) {
                                binding.loyaltyPointText.visibility = View.VISIBLE
                                binding.loyaltyPointTitle.visibility = View.VISIBLE
                            }
                        } else {
                            binding.loyaltyPointText.visibility = View.GONE
                            binding.loyaltyPointTitle.visibility = View.GONE
                        }
                    }

                    // Shows a fixed amount formatted by CurrencyFormatter, with the same span over
                    // its last two characters as the point texts.
                    val shoppingPointSpannable = SpannableString(CurrencyFormatter.format(15.0))
                    var tlStartIndex: Int = shoppingPointSpannable.length - 2
                    var tlEndIndex: Int = shoppingPointSpannable.length
                    var span: AbsoluteSizeSpan =
                        AbsoluteSizeSpan(binding.shoppingPointText.resources.getDimensionPixelSize(R.dimen.dimen_count_text))
                    c_2.P(shoppingPointSpannable, IntRange(tlStartIndex, tlEndIndex), span)
                    binding.shoppingPointText.setText(shoppingPointSpannable)

                    binding.shoppingPointText.applyFont(R.string.path_source_sans_pro_bold)
                    binding.shoppingPointText.text = shoppingPointSpannable
                    binding.shoppingPointText.applyFont(R.string.path_source_sans_pro_bold)

                    // The fuel title, the section title and the month picker follow the first
                    // card's type on every call, not only on the flag-gated first draw.
                    binding.fuelPointTitle.text =
                        if ((firstCard.type == CardType.opetWorldCard)) StringResources.get(
                            R.string.label_opetcard_worldcardfuelpoint_text
                        ) else StringResources.get(R.string.label_opetcard_fuelpoint_text)
                    binding.fuelPointTitle.applyFont(R.string.path_source_sans_pro_semi_bold)

                    binding.loyaltyPointTitle.text = StringResources.get(R.string.card_kocailem_point_text)
                    binding.loyaltyPointTitle.applyFont(R.string.path_source_sans_pro_semi_bold)

                    binding.transactionsLabel.text =
                        if ((firstCard.type == CardType.opetWorldCard)) toUpperCaseLocalized(
                            StringResources.get(R.string.label_opetcard_worldcardsectiontitle_text)
                        ) else toUpperCaseLocalized(
                            StringResources.get(R.string.label_opetcard_sectiontitle_text)
                        )

                    binding.shoppingPointTitle.text = StringResources.get(R.string.label_opetcard_shopingpoint_text)
                    binding.shoppingPointTitle.applyFont(R.string.path_source_sans_pro_semi_bold)
                    binding.logoText.applyFont(R.string.path_source_opet_mobile)
                    binding.monthPicker.visibility =
                        if ((firstCard.type == CardType.opetWorldCard)) View.GONE else View.VISIBLE
                } else {
                    // An empty card list here and a null list below show the same generic alert. A
                    // null member above shows nothing at all.
                    this@OpetCardFragment.showGenericErrorAlert(
                        positiveButtonListener = FragmentDialogClickListener(this, 2)
                    )
                }
            } else {
                this@OpetCardFragment.showGenericErrorAlert(
                    positiveButtonListener = FragmentDialogClickListener(this, 2)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each onResume adds another subscription to disposable. Every failed call is shown on
        // the main thread by OpetCardErrorResponseHandler, and errors of the stream are swallowed.
        ServiceErrorController.events().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = OpetCardErrorResponseHandler(this)
            )
            .addTo(disposable)
    }

    /**
     * The hud appears after a push transition only while no card layout has been applied yet.
     * initTransactions and showEmptyState hide it again.
     */
    override fun onTransitionAnimFinished(isPush: Boolean) {
        super.onTransitionAnimFinished(isPush)
        if (isPush && isFirstTimeCreation) {
            showHud()
        }
    }

    /**
     * A non-empty result creates and attaches a fresh adapter and hands the list to its differ. A
     * null or empty result goes to showEmptyState(null). The hud is hidden in both cases.
     * transactionsAdapter is assigned only here, so it must not be read before a non-empty result
     * has arrived.
     */
    private fun initTransactions(response: TransactionHistoryResponse?) {
        val binding = binding
        val transactions: List<TransactionResponse>? = response?.transactions
        if (transactions != null && !transactions.isEmpty()) {
            binding.noResultView.hide()
            binding.transactionsList.visibility = View.VISIBLE
            transactionsAdapter = TransactionsAdapter()
            binding.transactionsList.adapter = transactionsAdapter
            transactionsAdapter.differ.submitList(transactions)
        } else {
            showEmptyState(null)
        }
        hideHud()
    }

    /**
     * Callable from outside this class. The title is always the same, and a null message falls
     * back to the default empty-view text. The list and the hud are hidden before the view is
     * shown.
     */
    fun showEmptyState(message: String?) {
        val binding = binding
        hideHud()
        binding.transactionsList.visibility = View.GONE
        val noResultView: NoResultView = binding.noResultView
        noResultView.setTitle(StringResources.get(R.string.label_emptyview_info_title))
        if (message == null) {
            noResultView.setMessage(
                StringResources.get(R.string.label_emptyview_opetcard_text)
            )
        } else {
            noResultView.setMessage(message)
        }
        if (isWorldCard == true) {
        } else {
        }
        noResultView.visibility = View.VISIBLE
    }

    // Loads every bundled font from the assets in turn and applies the one stored under fontPath.
    private fun TextView.applyFont(fontPath: Int) {
        val context = this.context
        val fontPaths = intArrayOf(
            R.string.path_source_opet_mobile,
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
            R.string.path_source_sans_pro_semi_bold_italic
        )
        // selected stays null when fontPath is not one of the thirteen ids, and null is then
        // assigned as the typeface.
        var selected: Typeface? = null
        for (path in fontPaths) {
            // Every id in the array is resolved and loaded on each call, whichever font is
            // requested.
            val loaded: Typeface = Typeface.createFromAsset(context.assets, context.getString(path))
            if (path == fontPath) {
                selected = loaded
            }
        }
        typeface = selected
    }

    companion object {
    }
}
