package app.collections

import java.util.Queue

/** A copy of the queue's elements in order, unaffected by later changes to the queue. */
fun Queue<*>.snapshot(): List<Any?> = ArrayList(this)
