package app.contactcenter.listeners

import android.graphics.Bitmap
import app.imageloading.ImageLimits
import app.imageloading.compress.CompressFormatOption
import app.imageloading.compress.CompressScope
import app.imageloading.compress.ExifRotateOption
import app.imageloading.compress.QualityCompressor

/**
 * Compression setup for message image attachments.
 */
object JpegCompressorSetup : (CompressScope) -> Unit {
    override fun invoke(compress: CompressScope) {
        with(compress) {
            val maxWidth = ImageLimits.callCenterImageMaxWidth
            val maxHeight = ImageLimits.callCenterImageMaxHeight

            // Options are added in this order: EXIF rotation, quality compression, then JPEG as
            // the output format.
            options += ExifRotateOption()
            options += QualityCompressor()
            options += CompressFormatOption(Bitmap.CompressFormat.JPEG)
        }
    }
}
