/*
 * Records a voice message from the microphone into one 3GP file in the external cache and uploads
 * it as a multipart part, with sending gated on a terms checkbox. A single record state
 * (ReadyToRecord, Recording, Recorded) drives the screen: updateRecordState sets visibility and
 * button enablement and rebuilds the agreement list each time it changes. A microphone tap checks
 * or requests RECORD_AUDIO, then startRecording builds a fresh MediaRecorder and starts a
 * countdown. Confirm, or the countdown running out, stops the take; cancel and delete first show
 * an alert. cleanupRecorder releases the recorder, deletes the file and returns to ReadyToRecord,
 * and onResume and onPause both call it, so a take does not survive leaving the screen.
 */
package com.norsavio.features.contactcenter.presentation.fragment

import app.torrizo.ActionDialogClickListener
import app.ui.mapcards.AgreementAdapter
import app.ui.mapcards.AgreementInfoModel
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.retrofit.Resource
import by.kirich1409.viewbindingdelegate.viewBinding
import app.campaigns.CampaignDialogClickListener
import com.valranix.appconnect.sdk.AppConnectInternal
import com.norsavio.R
import com.norsavio.core.platform.BaseFragment
import com.norsavio.core.view.OpetCountDownTimer
import com.norsavio.databinding.FragmentContactCenterVoiceMessageBinding
import com.norsavio.features.MainActivity
import com.norsavio.features.ModalActivity
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import app.contactcenter.listeners.ContactCenterDialogClickListener
import app.contactcenter.listeners.ProgressBarStyler
import app.contactcenter.listeners.ThrowableLogHandler
import app.contactcenter.listeners.VoiceMessageTextStyler
import app.contactcenter.listeners.VoiceRecordState
import app.contactcenter.listeners.VoiceResponseErrorHandler
import app.contactcenter.listeners.FragmentActionDialogListener
import app.contactcenter.listeners.VoiceSendResultLambda
import dagger.hilt.android.AndroidEntryPoint
import app.callback.SwitchingCallback
import network.ServiceErrorController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import html.TextFormatUtils
import validation.ContractValidation
import app.station.search.MemberErrorHandler
import app.station.search.MemberLimitViewModel
import app.station.search.MemberLimitsHandler

@AndroidEntryPoint(BaseFragment::class)
class ContactCenterVoiceMessageFragment: Hilt_ContactCenterVoiceMessageFragment(c_2()), View.OnClickListener {

    /**
     * Current step of the flow; only updateRecordState writes it. The same value feeds the
     * agreement row's enabled flag and SwitchingCallback.
     */
    private var recordState = VoiceRecordState.ReadyToRecord

    /** Cleared while an agreement is open from its link, so a second tap opens no second one. */
    var agreementEnabled = true

    /**
     * Scoped to the activity, so other fragments of that activity share this instance. It reads
     * viewModelFactory on first access, so it must not be touched before injection.
     */
    private val viewModel: MemberLimitViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MemberLimitViewModel::class.java]
    }

    /**
     * Filled in onCreate from the arguments; stays null when no arguments bundle is given, and
     * setHeaderBar then falls back to the same default title.
     */
    private var pageTitle: String? = null

    /**
     * Replaced by a new recorder on every startRecording; null until the first take.
     */
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Null when the external cache directory is unavailable; then no recorder is created, and
     * delete and send do nothing.
     */
    private var audioFilePath: String? = null

    /**
     * Mirrors recordState == Recorded; setAdapterState uses it to decide whether send may be
     * enabled.
     */
    private var isRecorded = false

    private var needUpdate = true

    /**
     * Rebuilt from the current file on each send tap.
     */
    private var documentPart: MultipartBody.Part? = null

    /**
     * Recording limit, handed to the timer in milliseconds: 45 * 1000 = 45000.
     */
    private var countDownInSeconds = 45

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentContactCenterVoiceMessageBinding::bind)

    /**
     * Matched in onRequestPermissionsResult to recognise the microphone request.
     */
    private val permissionCode = 200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments without the key still get the default title.
            pageTitle = it.getString(ARG_PAGE_TITLE) ?: StringResources.getString(R.string.navigation_contactcenter_messagevoice_title_text)
        }
        skipApplyStatusBarPadding()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both flags are reset whatever the result, so the agreement link can be opened again
        // after returning.
        needUpdate = true
        agreementEnabled = true
        // Only an accepted agreement is stored; a declined or missing result keeps the earlier
        // checkbox state.
        if (requestCode == CONTRACT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val result =
                data.getParcelableExtra<AgreementFragment.AgreementResult>(AGREEMENT_RESULT) ?: return
            if (result.isAgreed) {
                termsAgreements[result.tag] = result.isAgreed
                // The adapter is set under term_agreement_key, while the map entry uses the tag
                // from the result.
                setAdapterState(term_agreement_key, result.isAgreed)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        needUpdate = true
        // Subscribes on every resume; the subscription is added to the base fragment's disposable.
        // Errors are read off the io scheduler and handled on the main thread.
        ServiceErrorController.observeErrors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ThrowableLogHandler.instance.invoke(it) },
                onNext = VoiceResponseErrorHandler(this)
            )
            .addTo(disposable)
        // The state is reset before cleanup because cleanupRecorder resets the UI only when a
        // recorder and a path both exist.
        updateRecordState(VoiceRecordState.ReadyToRecord)
        cleanupRecorder()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends any take in progress: the recorder is released and the partial file
        // deleted.
        cleanupRecorder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().externalCacheDir?.let {
            // The file name is fixed, so each new take overwrites the previous one.
            audioFilePath = it.absolutePath + "/acmevoiceticket.3gp"
        }

        setHeaderBar()

        initTimer()

        initText()

        initButton()

        observeProgressState(viewModel.getProgressState())

        // Send results from the shared view model are handed to VoiceSendResultLambda, which
        // receives this fragment.
        viewModel.getState().observe(viewLifecycleOwner) { VoiceSendResultLambda(this).invoke(it) }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionCode) {
            if (grantResults.isNotEmpty()) {
                // Only RECORD_AUDIO is requested, so only the first result is checked. A denial
                // does nothing; the user can tap the microphone again.
                val permissionRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                // Recording starts 250 ms later, posted on the main looper rather than run
                // straight from the callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (permissionRecordAccepted) {
                        startRecording()
                    }
                }, 250)
            }
        }
    }

    override fun onClick(view: View) {
        // Each click goes to AppConnectInternal before it is dispatched by id.
        AppConnectInternal.collectButtonClickEvent(view)
        when (view.id) {
            R.id.image_microphone -> {
                if (checkPermission()) {
                    startRecording()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO
                        ), permissionCode
                    )
                }
            }
            // The delete control is only made visible in the Recorded state. Its alert's yes goes
            // to FragmentActionDialogListener with the file path.
            R.id.tv_delete_record -> {
                audioFilePath?.let { path ->
                    showBasicAlert(
                        title = StringResources.getString(R.string.error_api_generic_title),
                        message = StringResources.getString(R.string.label_contactcenter_messagevoice_removevoicerecord_message_text),
                        positiveText = StringResources.getString(R.string.button_contactcenter_messagevoice_remove_text),
                        positiveButtonListener = FragmentActionDialogListener(this, path, 0),
                        negativeButtonListener = ContactCenterDialogClickListener.voiceListener
                    )
                }

            }
            // Sends the file as an audio/3gpp body in form field "crmDocuments", under its own
            // file name.
            R.id.obtn_send -> {
                audioFilePath?.let { path ->
                val file = File(path)
                val requestFile: RequestBody =
                    file.asRequestBody("audio/3gpp".toMediaTypeOrNull())

                documentPart = MultipartBody.Part.createFormData(
                        "crmDocuments",
                        file.name,
                        requestFile
                    )
                    // Inside run, this is the view model, so both handlers get the view model and
                    // not the fragment. The subscription lives in the view model's
                    // compositeDisposable, not in the fragment's.
                    viewModel.run {
                        val scheduler = Schedulers.io()
                        prepareRequest(
                            repository.service.createVoiceTicket(documentPart).subscribeOn(scheduler),
                            scheduler
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { MemberErrorHandler(this).invoke(it) },
                                onSuccess = { MemberLimitsHandler(this).invoke(it) }
                            )
                            .also { compositeDisposable.add(it) }
                    }
                }
            }
            R.id.ftv_confirm ->{
                mediaRecorder?.let {
                    // MediaRecorder.stop throws RuntimeException when no valid data was recorded,
                    // for example after a very short take. That take is then discarded, and the
                    // state never reaches Recorded.
                    try {
                        it.stop()
                    } catch (e: RuntimeException) {
                        cleanupRecorder()
                        return
                    }
                    updateRecordState(VoiceRecordState.Recorded)
                    binding.countDownTimer.reset()
                }
            }
            R.id.ftv_cancel -> {
                // Cancel needs an active recorder. The alert's yes comes back through
                // onDialogConfirmed.
                mediaRecorder?.let {
                    audioFilePath?.let {filePath ->
                        showBasicAlert(
                            title = StringResources.getString(R.string.error_api_generic_title),
                            message = StringResources.getString(R.string.label_contactcenter_messagevoice_removevoicerecord_message_text),
                            positiveText = StringResources.getString(R.string.button_contactcenter_messagevoice_remove_text),
                            positiveButtonListener = ActionDialogClickListener(this@ContactCenterVoiceMessageFragment, 1),
                            negativeButtonListener = CampaignDialogClickListener.voiceMessageListener
                        )
                    }
                }
            }
        }
    }

    /**
     * A recorder is created only when a path exists. The setters run in the order MediaRecorder
     * requires: source and output format before the encoder, with the output file set before
     * prepare.
     */
    private fun MediaRecorderReady() {
        mediaRecorder = audioFilePath?.let { MediaRecorder() }
        audioFilePath?.let {path ->
            mediaRecorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
            }
        }
    }

    /**
     * Public because the delayed permission callback and the microphone tap both start a take. The
     * state moves to Recording and the countdown starts only after prepare and start return.
     */
    fun startRecording() {
        MediaRecorderReady()
        mediaRecorder?.let {
            it.prepare()
            it.start()
            updateRecordState(VoiceRecordState.Recording)
            binding.countDownTimer.start()
        }
    }

    private fun initTimer(){
        binding.countDownTimer.apply {
            // Both stylers get this fragment, so they can reach its context and resources.
            setProgressStyler(ProgressBarStyler(this@ContactCenterVoiceMessageFragment))
            setTextStyler(VoiceMessageTextStyler(this@ContactCenterVoiceMessageFragment))
            setTimerValues(countDownInSeconds * 1000L)
            setCountDownStateListener(timerListener)
        }
    }

    private fun initText(){
        val contextView = requireNotNull(binding.root.context)
        binding.messageText.apply {
            text = StringResources.getString(R.string.label_contactcenter_messagevoice_info_text)
            setFont(this, contextView, R.string.path_source_sans_pro_regular)
        }
    }


    /**
     * Disabled at start; it is later enabled only when a take is recorded and the terms are
     * checked.
     */
    private fun initButton() {
        binding.sendButton.apply {
            isEnabled = false
            text = StringResources.getString(R.string.button_submit_title)
            setOnClickListener(this@ContactCenterVoiceMessageFragment)
        }
    }

    /**
     * Only onTimerFinished acts. When the 45 s run out, it clicks confirmText, so the take ends
     * through the same path as a manual confirm.
     */
    private val timerListener = object : OpetCountDownTimer.TimerListener {
        override fun onTimerStarted(timer: OpetCountDownTimer) {

        }

        override fun onTimerTick(timer: OpetCountDownTimer) {

        }

        override fun onTimerPaused(timer: OpetCountDownTimer) {

        }

        override fun onTimerReset(timer: OpetCountDownTimer?) {
        }

        override fun onTimerFinished(timer: OpetCountDownTimer) {
            binding.confirmText.performClick()
        }
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun updateRecordState(state: VoiceRecordState) {
        recordState = state
        // The conditions list accepts touches only in Recorded; during the other states the
        // checkbox cannot be toggled from the list.
        isRecorded = recordState == VoiceRecordState.Recorded
        binding.conditionsList.apply {
            isEnabled = isRecorded
            isClickable = isRecorded
        }
        when(state) {
            VoiceRecordState.Recording -> {
                binding.microphoneImage.visibility = View.GONE
                binding.countDownTimer.isVisible = true
                binding.successImage.isVisible = false
                binding.confirmText.apply {
                    isVisible = true
                    setFont(this, context, R.string.path_source_opet_mobile)
                    setOnClickListener(this@ContactCenterVoiceMessageFragment)
                }
                binding.cancelText.apply {
                    isVisible = true
                    setFont(this, context, R.string.path_source_opet_mobile)
                    setOnClickListener(this@ContactCenterVoiceMessageFragment)
                }
                binding.recordingMessageText.apply {
                    isVisible = true
                    text = StringResources.getString(R.string.label_contactcenter_messagevoicerecording_text)
                }
                binding.deleteRecordText.visibility = View.INVISIBLE
                binding.sendButton.isEnabled = false
            }
            VoiceRecordState.Recorded -> {
                binding.microphoneImage.visibility = View.GONE
                binding.countDownTimer.isVisible = false
                binding.successImage.isVisible = true
                binding.confirmText.visibility = View.INVISIBLE
                binding.cancelText.visibility = View.INVISIBLE
                binding.recordingMessageText.apply {
                    isVisible = true
                    text = StringResources.getString(R.string.label_contactcenter_messagevoicesuccess_text)
                }
                binding.deleteRecordText.apply {
                    isVisible = true
                    text = StringResources.getString(R.string.button_contactcenter_messagevoice_remove_text)
                    setOnClickListener(this@ContactCenterVoiceMessageFragment)
                }

                // In Recorded, send follows the stored agreement. If the user checked the box
                // earlier, send becomes enabled as soon as the take is confirmed.
                if(termsAgreements.size > 0){
                    termsAgreements[term_agreement_key]?.let {
                        binding.sendButton.isEnabled = it
                    }
                }
            }
            VoiceRecordState.ReadyToRecord -> {
                binding.microphoneImage.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@ContactCenterVoiceMessageFragment)
                }
                binding.countDownTimer.isVisible = false
                binding.successImage.isVisible = false
                binding.confirmText.visibility = View.INVISIBLE
                binding.cancelText.visibility = View.INVISIBLE
                binding.recordingMessageText.visibility = View.INVISIBLE
                binding.deleteRecordText.visibility = View.INVISIBLE
                binding.sendButton.isEnabled = false
            }
        }
        // Contract text is produced from an HTML-formatted string and wrapped as a SpannableString
        // for the adapter.
        val contract = SpannableString(
            TextFormatUtils.fromHtml(
                StringResources.formatString(
                    R.string.label_contract_contactcenterTerms_text,
                    "url" to ""
                )
            )
        )
        // A new adapter is built on every state change. It carries the stored checked state and is
        // enabled except while Recording.
        binding.conditionsList.adapter = AgreementAdapter(
            listOf(
                AgreementInfoModel(
                    term_agreement_key,
                    contract,
                    ContractValidation(
                        StringResources.getString(R.string.validation_register_contract_required_message)
                    ),
                    termsAgreements[term_agreement_key] ?: false,
                    recordState != VoiceRecordState.Recording
                )
            ),
            SwitchingCallback(recordState, this, 12),
            { tag, isChecked ->
                termsAgreements[tag] = isChecked
                // Uses the state this adapter was built with. Checking the box in ReadyToRecord
                // stores true but leaves send disabled; a later switch to Recorded enables send
                // from the stored value.
                binding.sendButton.isEnabled = isChecked && state == VoiceRecordState.Recorded
            }
        )
        binding.conditionsList
            .apply {
                // A new vertical layout manager is set on each rebuild.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
    }

    private fun setAdapterState(tag: String, agreementState: Boolean) {
        // Reads binding, so it exits early when the result arrives while the fragment has no view.
        if (view == null) return
        val adapter = binding.conditionsList.adapter
        when (adapter) {
            is AgreementAdapter -> {
                adapter.setChecked(
                    tag,
                    agreementState
                )
                // Called only with an accepted agreement, so enablement here depends on whether a
                // take is recorded.
                binding.sendButton.isEnabled = isRecorded
            }
        }
    }

    /** The remove-recording alert's yes (ActionDialogClickListener kind 1). */
    fun onDialogConfirmed() = cleanupRecorder()

    /**
     * Acts only when both a recorder and a path exist. It releases the recorder, deletes the file,
     * then resets the UI and the countdown.
     */
    private fun cleanupRecorder() {
        mediaRecorder?.let { audioRecorder ->
            audioFilePath?.let { filePath ->
                audioRecorder.release()
                File(filePath).delete()
                updateRecordState(VoiceRecordState.ReadyToRecord)
                binding.countDownTimer.reset()
            }
        }
    }

    /**
     * The sent dialog's button: only a successful upload gets there, and it closes the screen.
     */
    fun onSendClicked() {
        closeScreen()
    }

    /**
     * Modal hosts go back; the main activity pops this fragment. Any other activity gets no
     * navigation, but the view model store is cleared in every case.
     */
    private fun closeScreen(){
        when(requireActivity()){
            is ModalActivity -> {
                activity?.onBackPressed()
            }
            is MainActivity -> {
                parentFragmentManager.popBackStack()
            }
        }
        viewModelStore.clear()
    }

    // Loads every face of the font family and applies the requested one.
    private fun setFont(textView: TextView, contextView: Context, fontPath: Int) =
        with(textView) {
            // All 13 faces are created from assets on every call, even though only one is used.
            val fonts = listOf(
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
            ).associateWith {
                Typeface.createFromAsset(contextView.assets, contextView.getString(it))
            }
            // A resource id missing from the list maps to null, which leaves the TextView on the
            // default typeface.
            typeface = fonts[fontPath]
        }

    private fun setHeaderBar() {
        binding.apply {
            headerBar.withPageTitle {
                // Repeats onCreate's fallback for the case where no arguments set pageTitle.
                pageTitle?.let { title -> it.text = title } ?: run {
                    it.text = StringResources.getString(R.string.navigation_contactcenter_messagevoice_title_text)
                }
            }
            headerBar.withBackButton {
                it.setOnClickListener { requireActivity().onBackPressed() }
            }
            val layoutParams = headerBar.layoutParams
            // onCreate skips the status bar padding, so the header is pushed down by the status
            // bar height through its top margin instead.
            ViewUtils.addTopMargin(layoutParams, statusBarHeight)
            headerBar.layoutParams = layoutParams
        }
    }

    /**
     * Seeded with the one key set to false. Keys are added or overwritten but never removed, so
     * the map is never empty.
     */
    private val termsAgreements = hashMapOf(
        term_agreement_key to false
    )

    companion object{
        // Tag of the only agreement row; it is the key into termsAgreements and the tag passed to
        // the adapter.
        private const val term_agreement_key = "terms_agreement"
        private const val ARG_PAGE_TITLE = "ARG_PAGE_TITLE"
        private const val AGREEMENT_RESULT = "AGREEMENT_RESULT"
        // Request code that onActivityResult checks for agreement results.
        private const val CONTRACT_REQUEST_CODE = 1453
    }
}
