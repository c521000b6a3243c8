package app.contactcenter.listeners

import app.imageloading.compress.CompressImageBlock
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ContactCenterMessageFragment.resizeImageFile(inputImage: File) {
    val context = requireContext()
    // Compression runs on the IO dispatcher. A null result means it failed, and the user then sees
    // the generic alert.
    tempFile = withContext(Dispatchers.IO, CompressImageBlock(JpegCompressorSetup, context, inputImage))
    val tempFile = tempFile
    if (tempFile != null) {
        documentFiles.add(tempFile)
        setFileArray()
        imageSizeControl(true)
    } else {
        showGenericErrorAlert()
    }
}
