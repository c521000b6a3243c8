package di

import app.core.AppComponent

/**
 * Hands out the application component's providers. Each one builds its object on first use and
 * keeps it, so every caller of one provider shares a single client, manager or repository.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> provider(component: AppComponent, index: Int): javax.inject.Provider<T> = Single(AppComponent.ServiceProvider(component, index))

    private class Single<T>(private val source: javax.inject.Provider<T>) : javax.inject.Provider<T> {
        private val value: T by lazy { source.get() }

        override fun get(): T = value
    }
}
