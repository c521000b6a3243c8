/*
 * Asks the user to confirm before a tapped gallery image is removed. The alert's positive button
 * runs DialogClickListener with type 0 to delete the image at that position, and its negative
 * button runs MessageRetryDialogListener with 1.
 */
package app.contactcenter.listeners

import app.adapters.GalleryAdapter
import app.imageloading.StringResources
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

class DeleteImageCallback(private val fragment: ContactCenterMessageFragment) : GalleryAdapter.ImageClickListener {
    override fun onImageClick(imagePosition: Int) {
        fragment.showBasicAlert(
            title = StringResources.getString(R.string.error_api_generic_title),
            message = StringResources.getString(R.string.label_contactus_delete_image_message),
            positiveButtonListener = DialogClickListener(fragment, imagePosition, 0),
            negativeButtonListener = MessageRetryDialogListener(fragment, 1)
        )
    }
}
