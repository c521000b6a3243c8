/*
 * Adds a control bar to a media player view, in a translucent container pinned to the bottom. The
 * bar holds a seek bar and, below it, the elapsed time, a play/pause button and the total time.
 * Starting playback posts a runnable on a shared handler every 200 ms. Each run moves the seek bar
 * and elapsed time, and hides the bar after about three seconds without a touch. Pausing,
 * completion, errors and seek-bar drags cancel the runnable. A tap toggles the bar, then the event
 * goes to any listener the caller set.
 */
package mediaplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Locale;

public final class MediaControlView extends MediaPlayerBase implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * These views are created by buildControls and stay null until it runs.
     */
    public ImageButton playButton;
    public SeekBar seekBar;
    public TextView currentTimeView, totalTimeView;
    public FrameLayout controlsContainer;
    /**
     * Counts updater ticks since the bar was last shown. It is reset to 0 whenever the bar becomes
     * visible.
     */
    public int idleTicks = 0;
    /**
     * Static, so all instances share one handler. It is created on the first play and posts to the
     * looper of the thread that made it.
     */
    public static Handler progressHandler;
    /**
     * Holds the caller's listener, because this view registers itself as its own touch listener
     * and forwards events from onTouch.
     */
    public OnTouchListener userTouchListener;

    public MediaControlView(Context context) {
        super(context);
    }

    /**
     * Override buildControls to add more UI elements (play/pause button)
     */
    @Override
    public final void buildControls() {
        super.buildControls();
        // Calls the superclass method because this class's override only stores the listener;
        // without it onTouch would never run.
        super.setOnTouchListener(this);

        // The container is created once and reused, so later calls only rebuild its children.
        if (controlsContainer == null) {
            controlsContainer = new FrameLayout(context);
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.BOTTOM;
            controlsContainer.setLayoutParams(containerParams);
            // An ARGB colour with alpha 0x44 out of 0xFF over black gives a roughly quarter-opaque
            // dark strip.
            controlsContainer.setBackgroundColor(0x44000000);
            this.addView(controlsContainer);
        }

        if (controlsContainer != null) {
            // Clearing first keeps repeated calls from stacking duplicate seek bars and time rows.
            controlsContainer.removeAllViews();

            LinearLayout layoutControls = new LinearLayout(context);
            LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            relativeParams.gravity = Gravity.BOTTOM;
            layoutControls.setLayoutParams(relativeParams);
            layoutControls.setOrientation(LinearLayout.VERTICAL);
            controlsContainer.addView(layoutControls);

            seekBar = new SeekBar(context);
            seekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            layoutControls.addView(seekBar);

            LinearLayout layoutTimes = new LinearLayout(context);
            layoutTimes.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            layoutTimes.setOrientation(LinearLayout.HORIZONTAL);
            layoutControls.addView(layoutTimes);

            LinearLayout currentTimeContainer = new LinearLayout(context);
            // Both time containers get weight 1, so they share the row's width equally on either
            // side of the button.
            currentTimeContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            currentTimeContainer.setOrientation(LinearLayout.HORIZONTAL);

            currentTimeView = new TextView(context);
            LinearLayout.LayoutParams currentTimeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            currentTimeParams.gravity = Gravity.CENTER_VERTICAL;
            currentTimeView.setLayoutParams(currentTimeParams);
            currentTimeView.setTextColor(Color.WHITE);
            currentTimeContainer.addView(currentTimeView);
            layoutTimes.addView(currentTimeContainer);

            playButton = new ImageButton(context);
            layoutTimes.addView(playButton);

            LinearLayout totalTimeContainer = new LinearLayout(context);
            totalTimeContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));


            totalTimeView = new TextView(context);
            LinearLayout.LayoutParams totalTimeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            totalTimeParams.gravity = Gravity.CENTER_VERTICAL;
            totalTimeView.setLayoutParams(totalTimeParams);
            totalTimeView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            totalTimeView.setTextColor(Color.WHITE);
            totalTimeContainer.addView(totalTimeView);
            layoutTimes.addView(totalTimeContainer);
        }

        if (playButton != null) {
            playButton.setOnClickListener(this);
        }

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }

        if (controlsContainer != null) {
            // The bar starts hidden; showDuration or a tap makes it visible.
            controlsContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Override play() to set up progress updates
     */
    @Override
    public final void play() throws IllegalStateException {
        // Calling play while already playing does nothing, so no second updater chain is posted.
        if (!isPlaying()) {
            //start playback
            super.play();

            //set progress handler
            if(progressHandler == null)
                progressHandler = new Handler();
            // The first tick comes after 200 ms; the runnable then reposts itself at the same
            // interval until cancelled.
            progressHandler.postDelayed(progressUpdater, 200);

            updatePlayButton();
        }
    }

    @Override
    public final void showDuration() {
        super.showDuration();

        // Outside the PREPARED and STARTED states the labels and bar are left untouched.
        if((getCurrentState() == PlayerState.PREPARED || getCurrentState() == PlayerState.STARTED)){
            if (currentTimeView != null && totalTimeView != null) {
                int totalTime = getDuration();
                // The duration in milliseconds becomes the seek bar's maximum, so progress and
                // seek positions share that unit.
                if (totalTime > 0) {
                    seekBar.setMax(totalTime);
                    seekBar.setProgress(0);
                    // Division truncates. For 3,725,400 ms this gives 3725 s, which reads 1:02:05,
                    // while 95,000 ms gives 95 s, which reads 01:35.
                    int seconds = totalTime / 1000;
                    long secondsr = seconds % 60;
                    long minutes = seconds / 60 % 60;
                    long hours = seconds / 3600 % 24;
                    if (hours > 0) {
                        currentTimeView.setText("00:00:00");
                        totalTimeView.setText((String.format(Locale.US, "%d:%02d:%02d",
                                hours, minutes, secondsr)));
                    } else {
                        currentTimeView.setText("00:00");
                        totalTimeView.setText((String.format(Locale.US, "%02d:%02d",
                                minutes, secondsr)));
                    }
                }
            }
            // Showing the bar resets the idle count, so the updater waits its full time before
            // hiding it again.
            if(controlsContainer != null) {
                controlsContainer.setVisibility(View.VISIBLE);
                idleTicks = 0;
            }
        }
    }

    public final void pause() throws IllegalStateException {
        if(isPlaying()){
            // The updater is cancelled first, so while paused the seek bar stops moving and the
            // bar no longer auto-hides.
            cancelProgressUpdates();
            if (mediaPlayer != null) {
                // The state is set here before the icon is refreshed, so the button switches to
                // the play icon.
                state = PlayerState.PAUSED;
                mediaPlayer.pause();
                updatePlayButton();
            } else {
                throw new RuntimeException("Media Player is not initialized");
            }
        }
    }

    /**
     * Updates the play/pause button based on current state
     */
    public final void updatePlayButton() {
        if (playButton == null)
            return;
        Drawable icon = null;
        // Only STARTED shows the pause icon; any other state shows play.
        if(getCurrentState() == PlayerState.STARTED)
            icon = context.getResources().getDrawable(android.R.drawable.ic_media_pause);
         else
            //state is not playing, so set the button to play
            icon = context.getResources().getDrawable(android.R.drawable.ic_media_play);
        playButton.setBackground(icon);

    }

    public Runnable progressUpdater = new Runnable() {
        public final void run() {
            updateProgress();
            if (currentTimeView != null) {
                idleTicks++;
                // With 200 ms ticks, 3000 / 200 is 15. The bar therefore hides on the 16th tick
                // after being shown, about 3.2 seconds.
                if (idleTicks > (3000 / 200)) { // hide the controls after about 3 seconds without a touch
                    if (controlsContainer != null) controlsContainer.setVisibility(View.INVISIBLE);
                }
            }
            // Reposting goes through the static handler, which play creates before the first post.
            progressHandler.postDelayed(this, 200);
        }
    };

    /**
     *
     * Updates seek bar and time text views based on video's current playback position
     */
    public final void updateProgress() {
        if(currentTimeView == null)
            return;

        int curTime = getCurrentPosition();

        // not possible to update the views if the time exceeds the total time
        if ((curTime > 0) && (curTime < getDuration())) {

            seekBar.setProgress(curTime);
            /* Update the text views */
            int seconds = Math.round(curTime / 1000f);
            long secondsr = seconds % 60;
            long minutes = seconds / 60 % 60;
            long hours = seconds / 3600 % 24;
            // The format follows the current position, so the elapsed time switches to h:mm:ss
            // once playback passes an hour.
            if (hours > 0)
                currentTimeView.setText(String.format(Locale.US, "%d:%02d:%02d",
                        hours, minutes, secondsr));
            else
                currentTimeView.setText((String.format(Locale.US, "%02d:%02d",
                        minutes, secondsr)));
        }
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes to collectButtonClickEvent before playback is toggled.
        AppConnectInternal.collectButtonClickEvent(view);

        if(isPlaying())
            pause();
        else
            play();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        super.onCompletion(mp);

        // Stops the updater and refreshes the icon; one last progress update follows unless the
        // player ended in error.
        cancelProgressUpdates();
        updatePlayButton();

        // if the currentState of the Media Player is not error, update the progress
        if(state != PlayerState.ERROR)
            updateProgress();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // if we're at the end state there is no use in further updating the progress
        if(getCurrentState() == PlayerState.END)
            cancelProgressUpdates();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what,
                                 int extra){
        // The superclass result is returned unchanged, after the updater is stopped and the icon
        // refreshed.
        boolean toReturn = super.onError(mp, what, extra);
        cancelProgressUpdates();
        updatePlayButton();

        return toReturn;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress,
                                        boolean fromUser) {
        //we will handle the changes in the onStopTrackingTouch() method
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Ticks stop while the user drags, so the updater cannot move the thumb back to the
        // playing position.
        cancelProgressUpdates();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is already in milliseconds because showDuration set the maximum to the
        // duration, so it goes to seekTo as is.
        int seekPosition = seekBar.getProgress();

        if (mediaPlayer != null) {
            // if the media player is initialized and the seek position is valid, pause the playback and seek to the inputted position
            if(mediaPlayer.getDuration() > -1 && seekPosition <= mediaPlayer.getDuration()){
                // The state before pausing is kept in lastState. Playback is then paused and the
                // player seeks; nothing here restarts playback or the updater.
                lastState = state;
                pause();
                mediaPlayer.seekTo(seekPosition);
            }
        }else{
            throw new RuntimeException("Media Player is not initialized");
        }
    }

    /**
     * Called when a touch event is dispatched to a view.
     * true if the listener has consumed the event, false otherwise.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN toggles the bar: it hides visible controls or shows hidden ones with a
        // fresh idle count.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (controlsContainer != null) {
                if (controlsContainer.getVisibility() == View.VISIBLE) {
                    if (controlsContainer != null) controlsContainer.setVisibility(View.INVISIBLE);
                } else {
                    if (controlsContainer != null) {
                        controlsContainer.setVisibility(View.VISIBLE);
                        idleTicks = 0;
                    }
                }
            }
        }
        // Every event, ACTION_DOWN included, is passed on with this view as its source. With no
        // listener set, the event is reported as not consumed.
        if (userTouchListener != null) {
            return userTouchListener.onTouch(this, event);
        }
        return false;
    }

    /**
     * Callers cannot replace this view's own touch handling; their listener is stored and called
     * from onTouch.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.userTouchListener = l;
    }

    /**
     * Cancels progress runnable updates
     */
    public final void cancelProgressUpdates(){
        // the handler only exists once playback has been started
        if (progressHandler != null)
            progressHandler.removeCallbacks(progressUpdater);
    }
}
