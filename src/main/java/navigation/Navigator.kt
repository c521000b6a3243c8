package navigation

/**
 * The progress overlay an activity gives its screens (HudView): shown while a request runs. A
 * view model's Active state shows it, its Initial state hides it.
 */
interface Navigator {
    fun show()

    fun hide()

    fun onActive() = show()

    fun onInitial() = hide()
}
