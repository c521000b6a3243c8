package app.navigation

/** The route base under the name some screens use. */
abstract class FragmentRoute<A> : routing.FragmentRoute<A>()
