package app.rxfunctions

import io.reactivex.rxjava3.functions.Function3

/** Combines three results into one, for a zip of three calls. */
interface CombineFunction3<A : Any, B : Any, C : Any, R : Any> : Function3<A, B, C, R> {
    fun combine(a: A, b: B, c: C): R

    override fun apply(a: A, b: B, c: C): R = combine(a, b, c)
}
