package com.norsavio.core.platform

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import navigation.Navigator

/**
 * Base of the app's activities: the layout given to the constructor, the container that screens
 * go into, the progress overlay the screens use, whether the activity is resumed (alerts are
 * dropped otherwise) and the subscriptions that end with it. It holds the activity's part of the
 * component graph, which injects the activity and the fragments attached to it.
 */
abstract class BaseActivity(@LayoutRes contentId: Int = 0) : AppCompatActivity(contentId),
    dagger.hilt.internal.GeneratedComponentManager<Any> {

    abstract val containerId: Int

    /** The progress overlay; createNavigator hands it to the screens. */
    open var constraintSet: Navigator? = null

    open var resumed = true

    /** Subscriptions of the activity, disposed when it is destroyed. */
    @get:JvmName("getRxCompositeDisposable")
    val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private val disposables = wv.a_2()

    private val component: Any by lazy {
        ((application as app.core.HiltBaseApplication).generatedComponent() as ApplicationComponentBase)
            .activityComponent(this)
    }

    override fun generatedComponent(): Any = component

    /** The same, for the handlers that hold the app's disposable type. */
    fun getCompositeDisposable(): wv.a_2 = disposables

    open fun createNavigator(): Navigator? = constraintSet

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        disposables.dispose()
        super.onDestroy()
    }
}
