package styles

import com.norsavio.R

/** The styleable attribute sets the custom views read. */
object Styleables {
    @JvmField
    val OPEDO_ASSISTANT_INPUT: IntArray = R.styleable.OpedoAssistantInput
}
