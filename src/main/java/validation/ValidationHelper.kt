package validation

import android.view.View
import android.view.ViewGroup
import com.norsavio.core.platform.FragmentNavigationKt
import common.ValidationCallback
import kotlin.jvm.internal.Ref

/** Validates every field under a form's root, as a screen's validateFields does for its whole view. */
object ValidationHelper {
    /** Each field shows its own error, the first invalid one takes focus; onResult gets whether all passed. */
    @JvmStatic
    fun validate(root: View, onResult: (Boolean) -> Any?) {
        val valid = Ref.BooleanRef().apply { element = true }
        val firstInvalid = Ref.ObjectRef<View>()
        if (root is ViewGroup) {
            FragmentNavigationKt.validateChildren(true, firstInvalid, valid, ValidationCallback, root)
        }
        firstInvalid.element?.run {
            clearFocus()
            requestFocus()
        }
        onResult(valid.element)
    }
}
