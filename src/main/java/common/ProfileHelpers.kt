package common

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.view.doOnNextLayout
import app.imageloading.ImageLoader
import app.imageloading.TextUtilsKt
import britetia.BriteTiaLevel
import com.dratelix.data.model.CardType

/** Runs the action once, after the view's next layout. */
fun View.onNextLayout(action: (View) -> kotlin.Unit) = doOnNextLayout(action)

/** The tier level of a segment's level name (see TextUtilsKt.parseLevel). */
fun parseLevel(level: String?): BriteTiaLevel = BriteTiaLevel.valueOf(TextUtilsKt.parseLevel(level).name)

/** A card type as the profile's card picker shows it. */
object CardTypeFormatter {
    fun format(type: CardType): String = app.imageloading.getStringByName("label_cardtype_${type.name}_text").let {
        if (it == "label_cardtype_${type.name}_text") type.value else it
    }
}

/** Reads a picture the member picked or took. */
object UriParser {
    fun toBitmap(uri: Uri, activity: Activity): Bitmap? = ImageLoader.load(uri, activity)
}
