package app.media

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import c2.j_2
import com.dratelix.data.model.FableDetailResponse
import com.dratelix.data.model.MediaResponse
import com.norsavio.R
import com.norsavio.databinding.FragmentFableDetailBinding
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment
import dy.w_2
import app.listeners.m_2
import j1.u_2
import java.io.ByteArrayOutputStream
import java.util.Collections
import l1.o_2
import mediaplayer.PlayerClickListener
import mediaplayer.PlayerDescriptionAdapter
import mediaplayer.PlayerSeekBarListener
import app.callbacks.i0_2
import app.callbacks.r_2
import app.callbacks.s_2
import app.imageloading.StringResources
import v1.l_2

/**
 * Sets up the fable's media on the fragment's player view. A player is built only when the view
 * has none. The media item, session, notification and control listeners are then applied on every
 * run.
 */
class MediaPlayerSetupTask(
    val binding: FragmentFableDetailBinding,
    val title: String,
    val media: MediaResponse,
    val response: FableDetailResponse,
    val fragment: FableDetailFragment
) : Runnable {
    override fun run() {

        val mpw = binding.mediaPlayerView
        // Both `!!` throw NullPointerException when the response lacks a URL or a duration. The
        // duration is scaled by 1000, so 90 becomes 90000.
        val videoUrl = media.url!!
        val duration = (response.duration!! * 1000).toLong()

        var pendingIntent: PendingIntent? = null
        var mediaSession = mpw.player

        // A player already on the view is reused, so the data source setup below runs only once
        // per view.
        if (mpw.player == null) {
            val httpClient = w_2.a_2()

            val okHttpClient = w_2(httpClient)
            val dataSourceFactory = n1.a_2.b_2(okHttpClient)

            val simpleExoPlayer = s_2(mpw.context)

            val audioSource = l_2(dataSourceFactory, j_2())
            val audioSourceFactory = r_2(audioSource)
            qb.a_2.B(!simpleExoPlayer.r)
            simpleExoPlayer.d = audioSourceFactory
            qb.a_2.B(!simpleExoPlayer.r)
            simpleExoPlayer.r = true
            mpw.player = i0_2(simpleExoPlayer)
            mediaSession = mpw.player
        }
        mpw.duration = duration
        // This one value is both the media item id and the session id. Each run gets a fresh id,
        // but two runs in the same millisecond would share it.
        val mediaId = System.currentTimeMillis().toString()

        val drawable = j0.a_2.c_2.b(
            mpw.context,
            R.mipmap.ic_launcher
        )
        // If the launcher drawable can't be loaded, bitmap is null, the stream stays empty and
        // byteArray is empty. PNG is lossless, so the quality value 100 has no effect.
        val bitmap = drawable?.let { qb.a_2.X(it) }
        val stream = ByteArrayOutputStream()
        val compressFormat = Bitmap.CompressFormat.PNG
        bitmap?.compress(compressFormat, 100, stream)
        val byteArray = stream.toByteArray()
        val title1 = StringResources.getString(R.string.label_fable_media_description_text)

        // mediaSession is the view's player, whether it was just built or reused.
        mediaSession?.let {

            val metadataBuilder = j1.w_2.a_2().apply {

                c(byteArray, null)

                a = title
                d = title1
                b = title1
                f = title1
                g = title1
                w = title1

            }
            val metadata = j1.w_2(metadataBuilder)

            val videoItem =
                u_2.b_2().apply {
                    b = Uri.parse(videoUrl)
                    a = mediaId
                    j = metadata
                }.a()

            it.D0(Collections.singletonList(videoItem))
            it.d()
            it.F(mpw.playerListener)

            val intent = mpw
                .context
                .packageManager
                ?.getLaunchIntentForPackage(mpw.context.packageName)

            // With no launch intent, pendingIntent stays null. The session below is then skipped
            // and the description adapter receives null. FLAG_IMMUTABLE is required for pending
            // intents on recent Android versions.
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

            mpw.player?.let { mediaPlayer ->
                pendingIntent?.let { intent ->
                    val ms = m_2(
                        mpw.context,
                        mediaId,
                        mediaPlayer,
                        intent,
                        g3.l_2(),
                        Bundle.EMPTY
                    )
                    mpw.setMediaSession(ms)
                }
            }

            val context = mpw.context
            val mnl = PlayerDescriptionAdapter(pendingIntent, mpw)

            val channelId = "NOW_PLAYING_CHANNEL_ID"
            val notificationId = 1234
            val icon = R.mipmap.ic_launcher
            val playIcon = R.drawable.exo_notification_play
            val pauseIcon = R.drawable.exo_notification_pause
            val stopIcon = R.drawable.exo_notification_stop
            val rewindIcon = R.drawable.exo_notification_rewind
            val fastForwardIcon = R.drawable.exo_notification_fastforward
            val previousIcon = R.drawable.exo_notification_previous
            val nextIcon = R.drawable.exo_notification_next

            // Registers the channel under channelId before the notification helper that posts to
            // it is built.
            o_2.a(
                context,
                channelId,
                R.string.media_notification_channel,
                R.string.media_notification_channel_description,
                2
            )

            val playerNotificationHelper = h3.d_2(
                context,
                channelId,
                notificationId,
                mnl,
                icon,
                playIcon,
                pauseIcon,
                stopIcon,
                rewindIcon,
                fastForwardIcon,
                previousIcon,
                nextIcon
            )

            playerNotificationHelper.d(mpw.player)
            // Each flag is set only while it is still false, and b() is called only after such a
            // change. Repeated runs therefore don't repeat the call.
            with(playerNotificationHelper) {
                if (!w) {
                    w = true
                    b()
                }

                if (!x) {
                    x = true
                    b()
                }

                if (!y) {
                    y = true
                    b()
                }

                if (!z) {
                    z = true
                    b()
                }

                if (!y) {
                    y = true
                    b()
                }

                if (!G) {
                    G = true
                    b()
                }
            }

            mpw.notificationManager = playerNotificationHelper
            mpw.notificationManager?.d(mpw.player)
        }

        // These listeners sit outside the player check, so they are attached even when the player
        // was reused.
        val controlsBinding = mpw.binding
        controlsBinding.playPauseButton.setOnClickListener(
            PlayerClickListener(
                mpw, controlsBinding, 0
            )
        )

        controlsBinding.seekBar.setOnSeekBarChangeListener(
            PlayerSeekBarListener(
                mpw,
                controlsBinding
            )
        )

        val playerView = binding.mediaPlayerView
        playerView.setEventListener(FableMediaEventListener())
    }
}
