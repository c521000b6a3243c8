/*
 * Compresses a picked image to JPEG on the IO dispatcher and, if that succeeds, adds the result to
 * the message fragment's attachments. ResizeImageFileCoroutine wraps this as a suspend lambda that
 * can be launched on a scope.
 */
package app.contactcenter.listeners

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ContactCenterMessageFragment.compressAndAttach(inputImage: File) {
    val context = requireContext()
    // runCatching would also catch cancellation, so a CancellationException is rethrown to let the
    // coroutine stop. Any other failure becomes null.
    tempFile = runCatching { Compressor.compress(context, inputImage, Dispatchers.IO, JpegCompressorSetup) }
        .onFailure { if (it is CancellationException) throw it }
        .getOrNull()
    // The local copy allows the smart cast after the null check, which the fragment's mutable
    // property would not.
    val tempFile = tempFile
    if (tempFile != null) {
        _documentFiles.add(tempFile)
        setFileArray()
        imageSizeControl(true)
    } else {
        // A failed compression adds nothing and shows the generic alert.
        showGenericErrorAlert()
    }
}

/** Compresses the chosen image and adds it to the message's attachments, on the fragment's scope. */
class ResizeImageFileCoroutine(
    private val fragment: ContactCenterMessageFragment,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.compressAndAttach(file)
}
