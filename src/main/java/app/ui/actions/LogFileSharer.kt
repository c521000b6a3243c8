package app.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

/** Offers the log file's text to the apps that take shared text. */
class LogFileSharer(private val context: Context) {
    fun share(activity: Activity, file: File) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            putExtra(Intent.EXTRA_TEXT, file.readText())
        }
        activity.startActivity(Intent.createChooser(intent, context.packageName))
    }
}
