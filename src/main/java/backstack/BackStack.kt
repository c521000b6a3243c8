package backstack

/** A screen stack an activity keeps; it holds no entries until a caller pushes some. */
class BackStack
