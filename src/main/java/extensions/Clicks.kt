package extensions

import android.view.View

/** Runs the action with the tapped view on each tap. */
fun View.onClick(action: (View) -> Any?) {
    setOnClickListener { view -> action(view) }
}
