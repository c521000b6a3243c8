package app.profile.handlers

import app.imageloading.CompressFormatOption
import app.imageloading.CompressImageBlock
import app.imageloading.ExifRotateOption
import app.imageloading.ImageLimits
import app.imageloading.QualityCompressor
import android.graphics.Bitmap
import com.norsavio.features.profile.presentation.UserProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Compression runs on the IO dispatcher, and this function suspends until it finishes.
 */
suspend fun resizeImageFile(fragment: UserProfileFragment, file: File) {
    fragment.tempFile =
        withContext(Dispatchers.IO, CompressImageBlock({
            // The size limits are read but not applied to the compression options.
            ImageLimits.profileImageMaxWidth
            ImageLimits.profileImageMaxHeight
            options.add(ExifRotateOption())
            options.add(QualityCompressor())
            options.add(CompressFormatOption(Bitmap.CompressFormat.JPEG))
        }, fragment.requireContext(), file))
    // Runs back on the caller's context after compression, passing the file just stored in
    // tempFile.
    fragment.setChangePicture(fragment.tempFile)
}
