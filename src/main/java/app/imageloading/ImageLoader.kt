package app.imageloading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import app.location.HudView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsavio.R
import ui.theme.ThemeProvider

@SuppressLint("CheckResult")
object ImageLoader {

    @JvmStatic
    fun loadImage(
        view: ImageView,
        context: Context,
        imageUrl: String,
        transformation: x5.e_2,
    ) {
        val themeProvider = androidx.navigation.c_2()
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.a)
            .loadInto(view, transformation, themeProvider)
    }

    @JvmStatic
    fun RequestBuilder<Drawable>.loadInto(
        imageView: ImageView,
        transformation: x5.e_2,
        themeProvider: ThemeProvider,
    ) {
        // A loading indicator is shown over the image's parent until the request finishes
        val hud = HudView(imageView.context).apply {
            setTheme(themeProvider)
            allowAbortButton = false
            // The image view must already sit in a ViewGroup; a null or other parent makes this
            // cast throw before the request is made.
            attachTo(imageView.parent as ViewGroup)
            show()
        }

        this
            .D(
                ChainedTransformation(arrayOf(x5.g(), transformation))
            )
            .L(
                object : g6.d_2<Drawable?>() {
                    override fun a(resource: Any?) {
                        // Both outcomes hide the indicator first, so it never stays after the
                        // request ends.
                        hud.hide()
                        imageView.setImageDrawable(resource as Drawable?)
                    }

                    override fun b() {
                        hud.hide()
                        imageView.setImageDrawable(
                            imageView.context.getDrawable(R.drawable.opet_place_holder)
                        )
                        // Only the failure path sets the scale type, and a later successful load
                        // into the same view does not reset it.
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            ).into(imageView)
    }
}
