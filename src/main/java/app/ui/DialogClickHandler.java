/*
 * Dialog click listener for two unrelated uses, chosen by the type argument; the two Object fields
 * hold what that use needs and are cast back inside onClick. Type 0 is a list picker choice: the
 * clicked index picks an ItemModel from the captured list, which becomes the picker's selected
 * item and text and is passed to its selection listener. Any other type navigates the captured
 * washing service fragment to the captured route.
 */
package app.ui;

import android.content.DialogInterface;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

import java.util.ArrayList;

import app.core.FableAddAction;
import kotlin.jvm.internal.Intrinsics;
import routing.FragmentRoute;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DialogClickHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ListPicker listPicker = (ListPicker) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Intrinsics.checkNotNullParameter(listPicker, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$it");
                // The dialog's index is used directly on the list, so the list must match the
                // shown items in order and size, or get throws.
                listPicker.selectedItem = (ItemModel) arrayList.get(i);
                listPicker.setText(((ItemModel) arrayList.get(i)).itemName);
                ListPicker.OnItemSelectedListener onItemSelectedListener = listPicker.onSelectedListener;
                if (onItemSelectedListener != null) {
                    Object obj = arrayList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    onItemSelectedListener.onItemSelected(dialogInterface, (ItemModel) obj);
                    listPicker.itemClickIndex = i;
                    return;
                }
                // With no selection listener set this throws, after selectedItem and the text were
                // already changed and before itemClickIndex is updated.
                Intrinsics.throwUninitializedPropertyAccessException("onSelectedListener");
                throw null;
            default:
                FragmentRoute fragmentRoute = (FragmentRoute) this.first;
                BrameVanWashingServiceFragment brameVanWashingServiceFragment = (BrameVanWashingServiceFragment) this.second;
                Intrinsics.checkNotNullParameter(brameVanWashingServiceFragment, "this$0");
                // A null route does nothing.
                if (fragmentRoute != null) {
                    FragmentNavigationKt.navigateToRoute(brameVanWashingServiceFragment, fragmentRoute, FableAddAction.ADD, 2);
                    return;
                }
                return;
        }
    }
}
