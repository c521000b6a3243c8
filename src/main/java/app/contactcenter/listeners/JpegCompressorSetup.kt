package app.contactcenter.listeners

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

/**
 * Compression setup for message image attachments.
 */
object JpegCompressorSetup : (Compression) -> Unit {
    override fun invoke(compress: Compression) {
        with(compress) {
            // The library's default constraint turns the picture upright (EXIF), scales it within
            // its default size, compresses it at its default quality and writes it as a JPEG.
            default(format = Bitmap.CompressFormat.JPEG)
        }
    }
}
