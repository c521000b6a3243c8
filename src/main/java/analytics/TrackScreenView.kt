package analytics

import com.norsavio.core.platform.OpetApplication

/** Reports that the screen at the given path was opened, as an event of the app's analytics. */
fun trackScreenView(path: String) = OpetApplication.getAnalytics().collectEvent(path)
