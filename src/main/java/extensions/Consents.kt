package extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.imageloading.permissionPreferences

/** What the member has allowed, by the names the abroad companies' agreement reads them by. */
object ConsentPreferences {
    class Consents(val allowsLocationTracking: Boolean, val allowsMarketingMessages: Boolean, val allowsSegmentation: Boolean)

    val value: Consents
        get() = permissionPreferences.let { Consents(it.location, it.notification, it.campaign) }
}

/** The text of the string resource with this name, or null when there is none. */
fun String.getStringByName(context: Context): String? {
    val resId = context.resources.getIdentifier(this, "string", context.packageName)
    return if (resId == 0) null else app.imageloading.StringResources.getString(resId)
}

/** Hands the listener the field's text after each change. */
fun addObserver(field: EditText, listener: vt.a_2.b_2) {
    field.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable) = listener.a(editable.toString(), editable.toString())
    })
}
