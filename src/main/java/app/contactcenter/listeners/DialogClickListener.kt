/*
 * Handles the confirm button of a delete dialog and uses type to choose what to delete. With 0 it
 * removes an attachment from a ContactCenterMessageFragment, and with any other value it removes a
 * card from a WalletCardListFragment. The fragment passed in must match the type, because each
 * branch casts it.
 */
package app.contactcenter.listeners

import android.content.DialogInterface
import com.norsavio.core.platform.BaseFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment
import com.norsavio.features.wallet.presentation.WalletCardListFragment
import app.ui.wallet.MasterPassCardAdapter
import com.norsavio.databinding.FragmentWalletCardListBinding

/**
 * 0 delete gallery image
 * other delete wallet card
 */
class DialogClickListener(private val fragment: BaseFragment, private val index: Int, private val type: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(type){
            0 -> {
                (fragment as ContactCenterMessageFragment).apply {
                    // Clearing stateFlag lets ErrorMessageAlertLambda show its next alert again.
                    stateFlag = false
                    // index addresses both _documentFiles and the adapter's bitmaps, so the two
                    // lists must stay in the same order.
                    this._documentFiles.removeAt(index)
                    imageAdapter?.apply {
                        try {
                            this.bitmaps.removeAt(index)
                            this.notifyDataSetChanged()
                        }catch (e: Exception){}
                    }
                    setFileArray()
                    imageSizeControl(false)
                }
            }
            else -> {
                (fragment as WalletCardListFragment).apply {
                    (FragmentWalletCardListBinding.bind(requireView()).cardList.adapter as MasterPassCardAdapter).apply {
                        // The listener gets the card before it leaves the list.
                        listener?.onCardDeleted(this.cards[index])
                        cards.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }
        }
    }
}
