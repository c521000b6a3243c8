package app.imageloading

import android.view.View

// The visibility helpers in their plain (non-extension) form.

fun hide(view: View) = ViewUtils.hide(view)

fun show(view: View) = ViewUtils.show(view)
