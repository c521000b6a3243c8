/*
 * Prepares the fable detail's media player and everything around it. The first run builds an
 * ExoPlayer on OkHttp and stores it in mpw.player, and later runs reuse it. Each run loads the
 * fable URL as a single media item with artwork from the app icon and a fixed description string.
 * It then builds a media session when a launch intent exists, a new playback notification manager,
 * and fresh listeners for the play button, seek bar and player view. The notification and session
 * depend on mpw.player being set, which the creation branch guarantees.
 */
package app.media

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.dratelix.data.model.FableDetailResponse
import com.dratelix.data.model.MediaResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentFableDetailBinding
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment
import dy.w_2
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.NotificationUtil
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import java.io.ByteArrayOutputStream
import java.util.Collections
import mediaplayer.PlayerClickListener
import mediaplayer.PlayerDescriptionAdapter
import mediaplayer.PlayerSeekBarListener
import app.imageloading.StringResources

class MediaPlayerSetupTask(
    val binding: FragmentFableDetailBinding,
    val title: String,
    val media: MediaResponse,
    val response: FableDetailResponse,
    val fragment: FableDetailFragment
) : Runnable {
    override fun run() {

        val mpw = binding.mediaPlayer
        // Both media.url and response.duration must be non-null; !! throws NullPointerException
        // before any player work starts.
        val videoUrl = media.url!!
        // The duration is multiplied by 1000 before conversion to Long, so 90 becomes 90000.
        val duration = (response.duration!! * 1000).toLong()

        var pendingIntent: PendingIntent? = null
        // Despite its name, this holds the player, not a session. It is reassigned after creation
        // so the let block below sees the new player.
        var mediaSession = mpw.player

        if (mpw.player == null) {
            // The HTTP client comes from w_2 and is wrapped for OkHttpDataSource, so media is
            // fetched through it.
            val httpClient = w_2.a_2()

            val okHttpClient = w_2(httpClient)
            val dataSourceFactory = OkHttpDataSource.Factory(okHttpClient)

            val simpleExoPlayer = ExoPlayer.Builder(mpw.context)

            // A progressive source with the default extractors is set as the player's source
            // factory before build.
            val audioSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            simpleExoPlayer.setMediaSourceFactory(audioSourceFactory)
            mpw.player = simpleExoPlayer.build()
            mediaSession = mpw.player
        }
        mpw.lastPosition = duration
        // The current time in milliseconds serves as both the media item id and the session id, so
        // each run gets a new id.
        val mediaId = System.currentTimeMillis().toString()

        val drawable = androidx.core.content.ContextCompat.getDrawable(
            mpw.context,
            R.mipmap.ic_launcher
        )
        // If the icon drawable is missing, bitmap is null, nothing is compressed and byteArray is
        // empty. For PNG the quality of 100 is ignored.
        val bitmap = drawable?.let { it.toBitmap() }
        val stream = ByteArrayOutputStream()
        val compressFormat = Bitmap.CompressFormat.PNG
        bitmap?.compress(compressFormat, 100, stream)
        val byteArray = stream.toByteArray()
        val title1 = StringResources.getString(R.string.label_fable_media_description_text)

        mediaSession?.let {

            val metadataBuilder = MediaMetadata.Builder().apply {

                setArtworkData(byteArray, null)

                // Only the title comes from the constructor; every other text field uses the same
                // description string.
                setTitle(title)
                setAlbumArtist(title1)
                setArtist(title1)
                setSubtitle(title1)
                setDescription(title1)
                setWriter(title1)

            }
            val metadata = metadataBuilder.build()

            val videoItem =
                MediaItem.Builder().apply {
                    setUri(Uri.parse(videoUrl))
                    setMediaId(mediaId)
                    setMediaMetadata(metadata)
                }.build()

            // The item list is replaced by the single item and prepare starts loading it. The
            // progress tracker is added as a listener on every run.
            it.setMediaItems(Collections.singletonList(videoItem))
            it.prepare()
            it.addListener(mpw.progressTracker)

            // This is the launch intent of the app's own package. If it is null, no PendingIntent
            // or MediaSession is created below.
            val intent = mpw
                .context
                .packageManager
                ?.getLaunchIntentForPackage(mpw.context.packageName)

            // Android 12 and later require a mutability flag. With request code 0 and
            // FLAG_UPDATE_CURRENT, an existing matching PendingIntent is updated, not duplicated.
            intent?.let { intent ->
                pendingIntent = PendingIntent
                    .getActivity(
                        mpw.context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or
                                PendingIntent.FLAG_IMMUTABLE
                    )
            }

            // The session is only built when both the player and the PendingIntent exist. Tapping
            // it opens the app's launch activity.
            mpw.player?.let { mediaPlayer ->
                pendingIntent?.let { intent ->
                    val ms = MediaSession.Builder(mpw.context, mediaPlayer)
                        .setId(mediaId)
                        .setSessionActivity(intent)
                        .setExtras(Bundle.EMPTY)
                        .build()
                    mpw.setMediaSession(ms)
                }
            }

            val context = mpw.context
            // The description adapter receives pendingIntent even when it is null.
            val mnl = PlayerDescriptionAdapter(pendingIntent, mpw)

            val channelId = "NOW_PLAYING_CHANNEL_ID"
            // The channel id and notification id are constants, so every run posts under the same
            // channel and id.
            val notificationId = 1234
            val icon = R.mipmap.ic_launcher
            val playIcon = R.drawable.exo_notification_play
            val pauseIcon = R.drawable.exo_notification_pause
            val stopIcon = R.drawable.exo_notification_stop
            val rewindIcon = R.drawable.exo_notification_rewind
            val fastForwardIcon = R.drawable.exo_notification_fastforward
            val previousIcon = R.drawable.exo_notification_previous
            val nextIcon = R.drawable.exo_notification_next

            // Re-registering an existing channel id on later runs updates that channel and does
            // not create a second one.
            NotificationUtil.createNotificationChannel(
                context,
                channelId,
                R.string.media_notification_channel,
                R.string.media_notification_channel_description,
                2
            )

            // A new manager is built on every run, even when the player is reused.
            val playerNotificationHelper = PlayerNotificationManager.Builder(context, notificationId, channelId)
                .setMediaDescriptionAdapter(mnl)
                .setSmallIconResourceId(icon)
                .setPlayActionIconResourceId(playIcon)
                .setPauseActionIconResourceId(pauseIcon)
                .setStopActionIconResourceId(stopIcon)
                .setRewindActionIconResourceId(rewindIcon)
                .setFastForwardActionIconResourceId(fastForwardIcon)
                .setPreviousActionIconResourceId(previousIcon)
                .setNextActionIconResourceId(nextIcon)
                .build()

            playerNotificationHelper.setPlayer(mpw.player)
            // Each setter changes its flag only while it is still false and then rebuilds the
            // notification, so repeated runs don't rebuild it again.
            with(playerNotificationHelper) {
                setUsePreviousActionInCompactView(true)
                setUseNextActionInCompactView(true)
                setUseRewindActionInCompactView(true)
                setUseFastForwardActionInCompactView(true)
                setUseRewindActionInCompactView(true)
                setUseStopAction(true)
            }

            // Storing the manager on mpw replaces any manager held there from an earlier run.
            mpw.notificationManager = playerNotificationHelper
            mpw.notificationManager?.setPlayer(mpw.player)
        }

        val controlsBinding = mpw.binding
        // setOnClickListener and setOnSeekBarChangeListener replace any previous listener, so
        // repeated runs leave one listener of each.
        controlsBinding.fabPlay.setOnClickListener(
            PlayerClickListener(
                mpw, controlsBinding, 0
            )
        )

        controlsBinding.seekbar.setOnSeekBarChangeListener(
            PlayerSeekBarListener(
                mpw,
                controlsBinding
            )
        )

        // playerView is the same object as mpw, and it gets a new MediaPlayerListener on every
        // run.
        val playerView = binding.mediaPlayer
        playerView.setEventListener(MediaPlayerListener())
    }
}
