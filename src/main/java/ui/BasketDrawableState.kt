package ui

import android.graphics.drawable.Drawable
import android.view.View

/** The basket icon a view shows, kept with the view it belongs to. */
class BasketDrawableState(val view: View, val basketDrawable: Drawable?)
