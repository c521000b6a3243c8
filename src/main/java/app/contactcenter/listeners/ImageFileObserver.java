/*
 * Observer over file states that passes a successfully produced image file to its message fragment
 * for resizing; every other state, including an error, has no effect.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import app.station.search.StationSearchViewModel.FileState;
import app.station.search.StationSearchViewModel.FileState.FileErrorState;
import app.station.search.StationSearchViewModel.FileState.FileSuccessState;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ImageFileObserver extends Lambda implements Function1 {
    /**
     * The fragment that resizes the file; fixed at construction.
     */
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FileState state = (FileState) obj;
        if (state instanceof FileSuccessState) {
            File file = ((FileSuccessState) state).file;
            // A success state carrying a null file is skipped, so resizeImageFile is called only
            // with a non-null file.
            if (file != null) {
                this.fragment.resizeImageFile(file);
            }
        } else {
            boolean z = state instanceof FileErrorState;
        }
        return Unit.INSTANCE;
    }

    public ImageFileObserver(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
