/*
 * A message bar that takes typed text or speech and passes finished text to an InputListener. A
 * text watcher switches between the send icon and the disabled send icon. Sending, a final speech
 * result and a speech stop all go through handleFinalText, which forwards non-empty text and then
 * clears the field. Voice works only after setSpeechRecognizer has created voiceInput. Its onStart
 * callback shows the audio area in the listening state, partial results are written into the
 * field, and final or stop callbacks submit and then reset back to the idle state.
 */
package com.norsavio.core.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.norsavio.R
import com.norsavio.databinding.ViewOpedoAssistantInputBinding
import app.theme.fallback.NoThemeProvider
import app.speech2.SpeechEngineFactory
import app.ui.InputDialogClickListener
import app.ui.ItemActionClickListener
import app.speech2.SpeechResultListener
import styles.Styleables
import theme.IconThemeApplier
import theme.InputThemeApplier
import ui.theme.ThemeApplier
import ui.theme.ThemeProvider
import app.imageloading.StringResources
import util.hide
import util.show

class OpedoAssistantInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ThemeApplier {

    @JvmField val binding = ViewOpedoAssistantInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set true by each non-empty partial speech result, and reset to false once text is submitted.
     */
    @JvmField var textFromSpeech = false
    lateinit var parent: LinearLayout
    var clickListener: InputListener? = null
    /**
     * startTime is stamped when listening starts, and pressTime is the elapsed time measured once
     * shortly afterwards. resetVoiceInput zeroes both.
     */
    private var startTime: Long = 0
    private var pressTime: Long = 0
    /** The speech recognizer, once setSpeechRecognizer has made it. */
    @JvmField var voiceInput: SpeechEngineFactory? = null
    @JvmField var isVoiceMode = false
    @JvmField var permissionListener: PermissionListener? = null

    init {
        binding.apply {
            slivMessage.apply {
                setBackgroundResource(android.R.color.transparent)
                // Losing focus hides the soft keyboard.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) hideKeyboard()
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // The send icon is shown only while the field holds text. This also runs on
                    // programmatic setText calls, such as clearing the field or writing a partial
                    // speech result.
                    override fun afterTextChanged(s: Editable?) {
                        setSendIconVisibility(!s.isNullOrEmpty())
                    }
                })
            }
            // The mic asks for the record permission, then listens (clearing the focus hides the
            // keyboard); a tap on the listening area stops it.
            micIcon.setOnClickListener(ItemActionClickListener(this@OpedoAssistantInput, binding, 0))
            clAudioArea.setOnClickListener(InputDialogClickListener(this@OpedoAssistantInput, binding, 0))
            sendIcon.setOnClickListener {
                handleFinalText(slivMessage.text?.toString())
            }
            // Clearing the text fires the watcher, which swaps in the disabled send icon. The
            // reset then returns the view to the idle state before the listener hears about it.
            cancelIcon.setOnClickListener {
                slivMessage.setText("")
                resetVoiceInput()
                clickListener?.onInputCleared()
            }

            micIcon.visibility = View.VISIBLE
            sendIconDisable.visibility = View.GONE

            // Attribute index 0 is read as a pixel dimension for the text size, and falls back to
            // the font_size_opedo_assistant_text dimen. The array is recycled straight after
            // reading.
            val typedArray =
                context.obtainStyledAttributes(attrs, Styleables.OPEDO_ASSISTANT_INPUT, 0, 0)

            binding.slivMessage.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(
                        0, resources.getDimension(R.dimen.font_size_opedo_assistant_text)
                    )
                )
            }
            typedArray.recycle()
        }
    }

    /**
     * The audio area is always paired with its state: visible means listening, hidden means idle.
     */
    private fun setAudioView(show: Boolean) {
        if (show) {
            binding.clAudioArea.show()
            showListeningState()
        } else {
            binding.clAudioArea.hide()
            showIdleState()
        }

    }


    private fun setSendIconVisibility(isEnabled: Boolean) {
        binding.sendIcon.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.sendIconDisable.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    /**
     * removeCallbacksAndMessages(null) drops the pending pressTime runnable, so it cannot write to
     * pressTime after the reset. When the view has no handler (not attached), that step is
     * skipped.
     */
    fun resetVoiceInput() {
        setAudioView(false)
        handler?.removeCallbacksAndMessages(null)
        startTime = 0
        pressTime = 0
        binding.recordingWave.reset()
    }

    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Null or empty text does nothing: the field, the hint and textFromSpeech stay as they were.
     * Otherwise the listener receives the text before the field is cleared.
     */
    fun handleFinalText(command: String?) {
        if (!command.isNullOrEmpty()) {
            clickListener?.onTextSubmitted(command)
            textFromSpeech = false
            binding.slivMessage.apply {
                setText("")
                hint = StringResources.getString(R.string.label_dashboard_opedo_text)
            }
        }
    }

    /**
     * The field is disabled so that typing cannot mix with speech results. The cancel icon
     * replaces the mic as the way out.
     */
    fun showListeningState() {
        binding.micIcon.visibility = View.GONE
        binding.sendIcon.visibility = View.GONE
        binding.cancelIcon.visibility = View.VISIBLE
        binding.slivMessage.apply {
            isEnabled = false
            hint = StringResources.getString(R.string.label_opedo_voice_title)
        }
    }

    /**
     * A NoThemeProvider leaves the default look. Any other theme tints the mic, the text field and
     * this view's background from its icon theme.
     */
    override fun apply(theme: ThemeProvider) {
        if (theme is NoThemeProvider) return

        val iconTheme = theme.iconTheme
        val iconThemeApplier = IconThemeApplier(iconTheme)
        val inputThemeApplier = InputThemeApplier(iconTheme)
        iconThemeApplier(binding.micIcon)
        inputThemeApplier(binding.slivMessage)
        setButtonBackgroundColor(iconTheme.color)
    }

    fun showIdleState() {
        binding.apply {
            micIcon.visibility = View.VISIBLE
            sendIcon.visibility = View.GONE
            cancelIcon.visibility = View.GONE
            slivMessage.apply {
                isEnabled = true
                hint = StringResources.getString(R.string.label_dashboard_opedo_text)
            }
        }
    }

    /**
     * themeColorRes is a color resource id. It is resolved and used to tint the rounded drawable,
     * which becomes this whole view's background. If the drawable cannot be loaded, nothing
     * changes.
     */
    fun setButtonBackgroundColor(themeColorRes: Int) {
        val backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable.rect_white_round)
        backgroundDrawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, themeColorRes))
            setBackground(it)
        }
    }

    /**
     * Each call replaces any earlier voiceInput, and its callbacks drive the view as described
     * below.
     */
    fun setSpeechRecognizer(context: Context) {
        voiceInput = SpeechEngineFactory(context, object : SpeechResultListener {

            // Empty partials are skipped, so the last non-empty partial stays in the field.
            override fun onPartialResult(partial: String?) {
                if (!partial.isNullOrEmpty()) {
                    textFromSpeech = true
                    binding.slivMessage.setText(partial)
                }
            }

            override fun onFinalResult(result: String?) {
                handleFinalText(result)
                resetVoiceInput()
            }

            override fun onStart() {
                OpedoAssistantInput.startAudioInput(this@OpedoAssistantInput)
                clickListener?.onVoiceStart()
                binding.slivMessage.hint = StringResources.getString(R.string.label_opedo_voice_title)

            }

            // Stopping submits whatever partial text the field holds at that moment, then returns
            // the view to idle.
            override fun onStop() {
                handleFinalText(binding.slivMessage.text?.toString())
                resetVoiceInput()
            }
        })
    }


    /** Told when the microphone is asked for without the record permission. */
    interface PermissionListener {
        fun onPermissionRequired()
    }

    interface InputListener {
        fun onTextSubmitted(inputText: String)
        fun onInputCleared()
        fun onVoiceStart()

    }

    companion object {
        /**
         * Posts a single runnable 100 ms after start, so pressTime records one measurement of
         * roughly 100 ms (now minus startTime) rather than a running total. If the view has no
         * handler, nothing is posted and pressTime stays 0.
         */
        private fun startAudioInput(input: OpedoAssistantInput) {
            input.startTime = System.currentTimeMillis()
            input.setAudioView(true)
            // Records how long the voice input has been running.
            val runnable = Runnable {
                input.pressTime = System.currentTimeMillis() - input.startTime
            }
            input.handler?.postDelayed(runnable, 100)
        }
    }
}
