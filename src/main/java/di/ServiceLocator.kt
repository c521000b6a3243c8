package di

import app.core.AppComponent

/**
 * Hands out the application component's providers. Each one builds its object on first use and
 * keeps it, so every caller of one provider shares a single client, manager or repository.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> provider(component: AppComponent, index: Int): rw.a_2<T> = Single(AppComponent.ServiceProvider(component, index))

    private class Single<T>(private val source: rw.a_2<T>) : rw.a_2<T> {
        private val value: T by lazy { source.get() }

        override fun get(): T = value
    }
}
