/*
 * Lets a RecyclerView row be swiped left to uncover buttons painted behind it. During a swipe,
 * onChildDraw asks the subclass for that row's buttons once and caches them by adapter position.
 * It caps the swipe at their combined width and paints them from the right edge leftward,
 * recording each button's rectangle. onSwiped records the swiped position and queues the one
 * swiped before. The SwipeTouchListener installed on the list clears that record on the next touch
 * and rebinds the queued rows. These three share swipedPosition, pendingButtons and pendingQueue.
 */
package app.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;
import app.imageloading.ColorUtils;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class RevealSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final RecyclerView recyclerView;

    /**
     * Adapter position of the row swiped last, or -1 when none is recorded. onSwiped sets it, and
     * SwipeTouchListener resets it.
     */
    public int swipedPosition;
    /**
     * Buttons for each adapter position, created on the first swipe draw of that position and
     * reused on later draws.
     */
    public final LinkedHashMap<Integer, List<SwipeButton>> pendingButtons;
    /**
     * Positions that were swiped before the current one, each held once, waiting to be rebound on
     * the next touch.
     */
    public final UniqueIntQueue pendingQueue;
    @SuppressLint("ClickableViewAccessibility")
    public final SwipeTouchListener touchListener;

    public RevealSwipeCallback(RecyclerView recyclerView) {
        // Rows are swiped to the left only; nothing is dragged.
        super(0, ItemTouchHelper.LEFT);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        this.recyclerView = recyclerView;
        this.swipedPosition = -1;
        this.pendingButtons = new LinkedHashMap<>();
        this.pendingQueue = new UniqueIntQueue();

        this.touchListener = new SwipeTouchListener(this);

        // Replaces any touch listener already set on the list.
        this.recyclerView.setOnTouchListener(touchListener);
    }

    /**
     * Builds the buttons for the row at the given adapter position. It runs only when that
     * position has no cached entry, and a null or empty result draws nothing.
     */
    public abstract List<SwipeButton> createButtons(int position);

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        final var position = viewHolder.getAdapterPosition();
        final var itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // Buttons are drawn only in the swipe action state, where
        // ItemTouchHelper.ACTION_STATE_SWIPE is 1, and only for a leftward offset. Any other case
        // falls through to the default drawing.
        if (actionState == 1 && dX < 0) {
            if (!pendingButtons.containsKey(position)) {
                pendingButtons.put(position, createButtons(position));
            }

            List<SwipeButton> buttons = pendingButtons.get(position);
            if (buttons == null) {
                return;
            }

            if (buttons.isEmpty()) {
                return;
            }

            // Never reveal more than the total width of the buttons
            dX = Math.max(-SwipeButtonUtils.sumButtonWidths(buttons), dX);

            // With the cap above, a drag of -700 over buttons 200 and 300 wide is drawn as -500.
            // The buttons are laid out from the row's right edge leftward.
            var right = itemView.getRight();

            for (var button : buttons) {
                // Each button takes a share of the revealed width that matches its own width. With
                // widths 200 and 300 and a dX of -250, the first button gets 250 × 0.4 = 100
                // pixels and the second gets 150.
                var leftScale = button.textWidth / SwipeButtonUtils.sumButtonWidths(buttons);
                var leftTranslate = Math.abs(dX) * leftScale;

                var left = right - leftTranslate;
                var buttonBounds = new RectF(left, itemView.getTop(), right, itemView.getBottom());

                var paint = new Paint();
                paint.setColor(ColorUtils.getColor(
                                button.backgroundColor,
                                button.context
                        )
                );
                canvas.drawRect(buttonBounds, paint);

                // Without a textColor the paint keeps the background color, so the text is drawn
                // in that color.
                if (button.textColor != null) {
                    paint.setColor(ColorUtils.getColor(
                                    button.textColor.intValue(),
                                    button.context
                            )
                    );
                }

                paint.setTextSize(button.textSize);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTypeface(button.typeface);

                final var textBounds = new Rect();
                final var text = button.text;
                paint.getTextBounds(text, 0, text.length(), textBounds);
                // Vertically center the text inside the button
                var y = (buttonBounds.height() / 2) + (textBounds.height() / 2) - textBounds.bottom;
                // The text starts textPadding pixels to the right of the button's left edge.
                canvas.drawText(
                        button.text,
                        buttonBounds.left + button.textPadding,
                        buttonBounds.top + y,
                        paint
                );

                // Records the area drawn this frame. onSwiped checks it to decide which listeners
                // to run.
                button.rect = buttonBounds;
                // The next button ends where this one began, cut down to whole pixels.
                right = (int) left;
            }
        }

        // Runs in every case. In the swipe case it gets the capped dX, so the row moves exactly as
        // far as the buttons are revealed.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        var position = viewHolder.getAdapterPosition();
        // Swiping a different row from last time queues the earlier position, so the next touch
        // rebinds it.
        if (swipedPosition != position) {
            pendingQueue.offerUnique(swipedPosition);
        }

        swipedPosition = position;
        // A row that was never drawn in the swipe state has no cached buttons, and nothing more
        // happens.
        List<SwipeButton> buttons = pendingButtons.get(position);

        if (buttons == null) {
            return;
        }

        // A listener runs only for a button whose rect is set, which happens on any button drawn
        // at least once in onChildDraw.
        for (var button : buttons) {
            if (button.rect != null) {
                button.clickListener.onClick();
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag flags are 0 in the constructor, so a move is never accepted.
        return false;
    }

    public interface ButtonClickListener {
        public abstract void onClick();
    }

    /**
     * One revealable button: its look, its click action and the width it measures from its label,
     * which sets its share of the reveal.
     */
    public static final class SwipeButton {
        public final Context context;
        public String text;
        public final Typeface typeface;
        public final int backgroundColor;
        public final Integer textColor;
        public final ButtonClickListener clickListener;

        public final float textSize;
        public final float textPadding;
        public final float textWidth;

        /**
         * Null until the row is first drawn in the swipe state, then the area drawn most recently.
         */
        public RectF rect;

        public SwipeButton(Context context,
                           Typeface typeface, int backgroundColor, Integer textColor, ButtonClickListener clickListener) {

            this.context = context;
            // The label is always this fixed string, because the constructor takes no text.
            this.text = "\ue989";
            this.typeface = typeface;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.clickListener = clickListener;
            // Fourteen scaled by screen density, so on a density-2.0 display the text is 28
            // pixels.
            this.textSize = 14 * context.getResources().getDisplayMetrics().density;
            // Eighty pixels on each side, not scaled by density.
            this.textPadding = 80.0F;

            var isText_empty = text.length() == 0;
            if (isText_empty) {
                this.text = "\ue989";
            }

            // A Paint set up like the one in onChildDraw, so the measured width matches the drawn
            // text.
            var paint = new Paint();
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTypeface(typeface);
            if (textColor != null) {
                paint.setColor(ColorUtils.getColor(
                        textColor.intValue(),
                        context
                ));
            }

            // If the text bounds are 40 pixels wide, the button width becomes 80 × 2 + 40 = 200.
            var textBounds = new Rect();
            var text = this.text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Padding on both sides plus the text itself
            this.textWidth = 80.0F * 2 + textBounds.width();
        }
    }
}
