/*
 * Loads pictures into image views with Glide and decodes local pictures into bitmaps. loadImage
 * starts a request for a remote address with every disk cache strategy and passes it to loadInto.
 * loadInto shows a loading indicator on the view's parent and chains a center crop with the
 * caller's transformation. Once the request ends, it sets either the result or a placeholder on
 * the view itself. load reads a content or file address through the content resolver and returns
 * null when the file is missing or access is refused.
 */
package app.imageloading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import app.location.HudView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norsavio.R
import ui.theme.ThemeProvider
import java.io.FileNotFoundException

@SuppressLint("CheckResult")
object ImageLoader {

    @JvmStatic
    fun loadImage(
        view: ImageView,
        context: Context,
        imageUrl: String,
        transformation: Transformation<Bitmap>,
    ) {
        // The value passed on as the indicator's theme provider is obtained anew for each call.
        val themeProvider = androidx.navigation.c_2()
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .loadInto(view, transformation, themeProvider)
    }

    @JvmStatic
    fun RequestBuilder<Drawable>.loadInto(
        imageView: ImageView,
        transformation: Transformation<Bitmap>,
        themeProvider: ThemeProvider,
    ) {
        // A loading indicator is shown over the image's parent until the request finishes
        val hud = HudView(imageView.context).apply {
            apply(themeProvider)
            allowAbortButton = false
            // The image view must already sit in a ViewGroup parent; otherwise this cast throws
            // before any request starts.
            attachTo(imageView.parent as ViewGroup)
            show()
        }

        // CenterCrop runs first and the caller's transformation works on the cropped bitmap, so a
        // rounding transformation, for example, rounds the cropped shape.
        this
            .transform(MultiTransformation(CenterCrop(), transformation))
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        hud.hide()
                        imageView.setImageDrawable(resource)
                        // Returning true tells Glide the listener has handled the result, so Glide
                        // does not set the resource itself. That is why the drawable is set by
                        // hand just above.
                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                              isFirstResource: Boolean): Boolean {
                        hud.hide()
                        imageView.setImageDrawable(
                            imageView.context.getDrawable(R.drawable.opet_place_holder)
                        )
                        // The placeholder is not passed through the request's transformations, so
                        // the view's own scale type does the cropping for it.
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        return true
                    }
                }
            ).into(imageView)
    }

    /** The picture at a content or file address, or null when it can't be read. */
    @JvmStatic
    fun load(uri: Uri, context: Context): Bitmap? =
        try {
            // use closes the stream after decoding. A null stream from the resolver gives null, as
            // does decodeStream when the data is not a picture.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }
}
