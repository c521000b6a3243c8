package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.norsavio.R;
import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.databinding.ViewMediaPlayerBinding;

import java.util.List;

/**
 Simple Listener class to handle player state changes.
 */
public final class MediaPlayerListener implements j1.e0_2.c_2 {
   /**
    * All UI changes go through this view's binding; the listener keeps no other state.
    */
   public final MediaPlayerCustomView playerView;


    public MediaPlayerListener(MediaPlayerCustomView playerView) {
        this.playerView = playerView;
    }

    /**
     * State 2 resets the controls. Any other state hides the progress overlay, shows the play
     * button and restores full alpha. That branch runs even for states 3 and 4, before their timer
     * refresh below.
     */
    @Override public void P(int state) {
        if (state == 2) {
            // Reset controls logic
            MediaPlayerCustomView view = this.playerView;
            int initialState = MediaPlayerCustomView.INITIAL_STATE;
            view.resetControls();
        } else {
            ViewMediaPlayerBinding binding = this.playerView.binding;
            binding.clProgress.setVisibility(4); // INVISIBLE
            binding.fabPlay.setVisibility(0);    // VISIBLE
            binding.seekbar.setAlpha(1.0f);
            binding.tvCurrentTimer.setAlpha(1.0f);
        }
        // States 3 and 4 also refresh the seekbar and timer labels, but only while view.player is
        // non-null. With no player, the bar keeps its earlier enabled state and values.
        if (state == 3 || state == 4) {
            ViewMediaPlayerBinding binding = this.playerView.getBinding();
            MediaPlayerCustomView view = this.playerView;
            // Access public field 'player' from view
            p1.i0_2 player = view.player;

            if (player != null) {
                binding.seekbar.setEnabled(true);

                // Format Duration (Total)
                String totalTime = MediaPlayerCustomView.formatTime(view, view.lastPosition);
                // The total label comes from view.lastPosition, not from the player.
                binding.tvTotalTimer.setText(totalTime);
                // The long value is narrowed to int, so the bar's range matches lastPosition only
                // while it fits in an int.
                binding.seekbar.setMax((int) view.lastPosition);

                // Current Position
                binding.seekbar.setProgress((int) player.E0());
                binding.tvCurrentTimer.setText(MediaPlayerCustomView.formatTime(view, player.E0()));
            }
        }
    }

    /**
     * The remaining player callbacks are ignored.
     */
    @Override public void B(j1.y_2 status) {}
    @Override public void C(int repeatMode) {}
    @Override public void G(boolean shuffleModeEnabled) {}
    @Override public void K(boolean isPlaying) {}
    @Override public void L(j1.i0_2 mediaMetadata, int reason) {}
    @Override public void N(float playbackParameters) {}
    @Override public void T(j1.l0_2 parameters) {}
    @Override public void X(j1.e0_2.d_2 oldPosition, j1.e0_2.d_2 newPosition, int reason) {}
    @Override public void Z(int index, boolean isPlaying) {}
    @Override public void a0(boolean playWhenReady, int reason) {}
    @Override public void b(j1.n0_2 videoSize) {}
    @Override public void b0(j1.m0_2 trackGroups) {}
    @Override public void c(int shuffleModeEnabled) {}
    @Override public void c0(j1.d0_2 reason) {}
    @Override public void d(int index) {}
    @Override public void d0(j1.n_2 image) {}
    @Override public void e0(j1.e0_2.b_2 playerError) {}
    @Override public void f0(j1.c0_2 playerError) {}
    @Override public void g() {}
    @Override public void h(j1.w_2 cue) {}
    @Override public void h0(boolean videoQuality, int extraType) {}
    @Override public void i(k1.b_2 videoSize) {}
    @Override public void i0(j1.e0_2.a_2 audioFocusStarted) {}
    @Override public void l(boolean mediaItem) {}
    @Override public void l0(j1.u_2 savedLoadsTime, int playbackSpeed) {}
    @Override public void m0(int seekIncrement, int maxSeekIncrement) {}
    @Override public void n0(j1.w_2 trackAndStatus) {}
    @Override public void r(j1.c0_2 qualities) {}
    @Override public void t() {}
    @Override public void u(boolean audioLanguage) {}
    @Override public void w(List list) {}

    @Override
        public void p0(boolean z) {
            // Each true event creates a new main-looper Handler and posts observeProcess 1000 ms
            // later, so repeated true events post repeated runs. The false branch only swaps the
            // icon, and nothing here cancels a run already posted.
            if (z) {
                this.playerView.getBinding().fabPlay.setImageResource(R.drawable.ic_media_pause);
                 new Handler(Looper.getMainLooper()).postDelayed(this.playerView.getObserveProcess(), 1000L);
            } else {
                this.playerView.getBinding().fabPlay.setImageResource(R.drawable.ic_media_play);
            }
        }
}
