package app.profile.handlers

import android.graphics.Bitmap
import com.norsavio.features.profile.presentation.UserProfileFragment
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * Compression runs on the IO dispatcher, and this function suspends until it finishes.
 */
suspend fun resizeImageFile(fragment: UserProfileFragment, file: File) {
    // The picture is turned upright and written as a JPEG within the library's default size and
    // quality.
    fragment.tempFile = Compressor.compress(fragment.requireContext(), file, Dispatchers.IO) {
        default(format = Bitmap.CompressFormat.JPEG)
    }
    // Runs back on the caller's context after compression, passing the file just stored in
    // tempFile.
    fragment.setChangePicture(fragment.tempFile)
}
