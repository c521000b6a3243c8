/*
 * Dialog button handler that deletes one row from the LanneZa list. It reports the item and the
 * current list size to the adapter's listener, then removes the row and notifies the adapter.
 */
package app.lanneza

import android.content.DialogInterface
import com.norsavio.features.lanneza.presentation.LanneZaFragment
import com.norsavio.features.lanneza.presentation.adapter.LanneZaListAdapter

class LanneZaDeleteListener(

    val fragment: LanneZaFragment,

    val position: Int

) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        val adapter = fragment.binding.recyclerView.adapter as LanneZaListAdapter

        // size is read before removeAt, so it still counts the deleted item. For example, deleting
        // from 5 items reports 5.
        adapter.listener?.onItemAction(
            adapter.items[position],
            adapter.items.size
        )

        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
