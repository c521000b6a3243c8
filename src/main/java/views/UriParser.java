package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

/** Stands for core-ktx's ViewGroup.get (the child at an index) under the name these files use. */
public final class UriParser {
    private UriParser() {
    }

    public static View getFirstChildView(ViewGroup group) {
        return ViewGroupKt.get(group, 0);
    }
}
