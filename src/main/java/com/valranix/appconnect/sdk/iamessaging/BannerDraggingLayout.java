/*
 * A LinearLayout that lets its first child, the banner, be dragged along one axis and reports a
 * dismiss when it comes to rest away from its start position. Touch events reach dragHelper only
 * while the pointer's raw Y lies inside the child or a drag is in progress. DragHelperCallback
 * clamps positions, locks the drag to whichever axis has moved further once either offset reaches
 * 2 pixels, and picks a release target from a 1000 velocity threshold. onFinishInflate must run
 * before any size or touch event, and onSizeChanged sets the rest position.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import t0.u_2;
import z0.c_2;

public class BannerDraggingLayout extends LinearLayout {

	/**
	 * Layout size from onSizeChanged; it serves as the drag ranges and as the clamp and fling
	 * bounds.
	 */
	private int width;
	private int height;
	/**
	 * Last drag state seen by onViewDragStateChanged; it starts at 0, which isMoving treats as not
	 * moving.
	 */
	private int state = 0;
	/**
	 * Set in onFinishInflate and read by every touch and size method, so the layout needs at least
	 * one child.
	 */
	private View contentView;
	/**
	 * When false, clampViewPositionVertical pins that side at initialTop; both flags start false,
	 * so vertical movement is blocked until a setter enables it.
	 */
	private boolean slideUpEnabled;
	private boolean slideDownEnabled;
	/**
	 * Rest position captured in onSizeChanged; releases snap back to it, direction is measured
	 * from it, and ending anywhere else counts as a dismiss.
	 */
	private int initialTop;
	private int initialLeft;
	private c_2 dragHelper;
	/**
	 * May stay null; notifyDismiss checks it before calling.
	 */
	private OnDismissListener dismissListener;

	public BannerDraggingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns whether the banner is being dragged or settling.
	 *
	 * @return If the banner is moved or not
	 */
	public boolean isMoving() {
		return state == 1 || state == 2;
	}

	@Override
	public void onFinishInflate() {
		// Read here because the child exists only after inflation has finished.
		contentView = getChildAt(0);

		DragHelperCallback dragHelperCallback = new DragHelperCallback();
		c_2 dragHelper = new c_2(getContext(), this, dragHelperCallback);
		dragHelper.b = (int) (1.0F * dragHelper.b);

		this.dragHelper = dragHelper;

		super.onFinishInflate();
	}

	/**
	 * Setter for dismiss event.
	 */
	public void setDismissListener(OnDismissListener listener) {
		this.dismissListener = listener;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		super.onSizeChanged(w, h, oldw, oldh);
		// Re-captured on every size change, so a resize moves the point that releases snap back
		// to.
		initialLeft = contentView.getLeft();
		initialTop = contentView.getTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Screen coordinates of the child are compared with the raw Y of the event, so both are in
		// the same space. Only Y is tested, and the bounds are exclusive: with top 100 and height
		// 50, Y values 101 to 149 count as inside.
		int[] location1 = new int[2];
		contentView.getLocationOnScreen(location1);
		int contentViewTop = location1[1];
		int contentViewBottom = contentViewTop + contentView.getMeasuredHeight();

		int currentY = (int) ev.getRawY();
		boolean pointerInside = currentY > contentViewTop && currentY < contentViewBottom;

		// Because of the short-circuit, dragHelper.t sees the event only when the pointer is
		// inside the banner.
		return pointerInside && dragHelper.t(ev);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		int[] location1 = new int[2];
		contentView.getLocationOnScreen(location1);
		int contentViewTop = location1[1];
		int contentViewBottom = contentViewTop + contentView.getMeasuredHeight();

		int currentY = (int) event.getRawY();
		boolean pointerInside = currentY > contentViewTop && currentY < contentViewBottom;
		// isMoving keeps feeding events to dragHelper after the finger leaves the banner's
		// vertical span, so a drag in progress is not cut off.
		if (pointerInside || isMoving()) {
			dragHelper.m(event);
			return true;
		}

		// Touches outside the banner while idle get LinearLayout's default handling.
		return super.onTouchEvent(event);
	}

	@Override
	public void computeScroll() {
		if (dragHelper.h()) {
			u_2.c_2.k(this);
		}
	}

	/**
	 * dragDirection is 0 while undetermined, 1 once the drag is horizontal and 2 once it is
	 * vertical; each clamp pins the other axis to its rest value.
	 */
	public class DragHelperCallback extends c_2.c_3 {
		private int dragDirection;

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			// Only the banner child can be captured.
			return child == contentView;
		}

		@Override
		public int getViewVerticalDragRange(View child) {
			return height;
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return width;
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			if (dragDirection == 1) {
				return initialTop;
			}

			// A disabled direction pins that side to initialTop. Example: initialTop 0, layout
			// height 200, child height 150, both enabled, so top stays within -200 to 300; a
			// proposed 350 becomes 300 and -250 becomes -200.
			int minTop = slideUpEnabled ? -height : initialTop;
			int maxTop = slideDownEnabled ? initialTop + 2 * child.getHeight() : initialTop;
			maxTop = Math.min(maxTop, top);
			return Math.max(maxTop, minTop);
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			if (dragDirection == 2) {
				return initialLeft;
			}

			// Horizontal travel is always allowed, from one width left to two widths right; with
			// width 400, left is clamped to -400 to 800.
			final int leftBound = -width;
			final int rightBound = width * 2;

			int newLeft = Math.min(rightBound, left);
			return Math.max(newLeft, leftBound);
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			// Offsets are measured from the rest position, not from the last move. dx 10 and dy 3
			// gives 1. Under 2 pixels on both axes resets to 0, and an exact tie of 2 or more
			// keeps the previous value.
			int dxAbs = Math.abs(initialLeft - left);
			int dyAbs = Math.abs(initialTop - top);

			if (dyAbs < 2 && dxAbs < 2) {
				dragDirection = 0;
			} else if (dxAbs > dyAbs) {
				dragDirection = 1;
			} else if (dxAbs < dyAbs) {
				dragDirection = 2;
			}
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			// Fling targets are one width to either side or two heights up or down. Only a release
			// whose speed along the locked axis exceeds 1000 in magnitude flings; any slower
			// release, even after a long drag, returns to the rest position. Example:
			// dragDirection 1 with xvel -1500 gives finalLeft -width and keeps finalTop at
			// initialTop.
			final int leftBound = -width;
			final int rightBound = width;
			final int topBound = -height * 2;
			final int bottomBound = height * 2;

			int finalLeft = initialLeft;
			int finalTop = initialTop;

			if (dragDirection == 1 && xvel < -1000) {
				finalLeft = leftBound;
			} else if (dragDirection == 1 && xvel > 1000) {
				finalLeft = rightBound;
			}

			if (dragDirection == 2 && yvel < -1000) {
				finalTop = topBound;
			} else if (dragDirection == 2 && yvel > 1000) {
				finalTop = bottomBound;
			}

			// No dismiss is decided here; that happens when the drag state later changes.
			applyDragPosition(finalLeft, finalTop);

			// Cleared so the next gesture finds its own axis; onViewPositionChanged sets it again
			// if the banner moves, and onViewDragStateChanged reads it to pick the dismiss
			// direction.
			dragDirection = 0;
		}

		@Override
		public void onViewDragStateChanged(int newState) {
			// A repeated notification of the same state is ignored, so one transition reports at
			// most one dismiss.
			if (newState == state) {
				return;
			}

			// Being off rest on either axis counts; ending exactly at initialLeft and initialTop
			// reports nothing.
			boolean animationStarted = contentView.getTop() != initialTop ||
					contentView.getLeft() != initialLeft;
			if ((newState == 0) && animationStarted) {
				int direction;
				if (dragDirection == 1) {
					// Codes follow OnDismissListener: left of rest gives 0, otherwise 1; above
					// rest gives 2, otherwise 3; an undetermined axis gives -1.
					direction = contentView.getLeft() < initialLeft ? 0 : 1;
				} else if (dragDirection == 2) {
					direction = contentView.getTop() < initialTop ? 2 : 3;
				} else {
					direction = -1;
				}

				notifyDismiss(direction);
			}

			// Stored after the dismiss check, so isMoving still reflects the previous state while
			// onDismiss runs.
			state = newState;
		}
	}

	private void notifyDismiss(int direction) {
		if (dismissListener != null) {
			dismissListener.onDismiss(direction);
		}
	}

	private void applyDragPosition(int finalLeft, int finalTop) {
		// This is the same follow-up call that computeScroll makes, issued when dragHelper.s
		// returns true.
		if (dragHelper.s(finalLeft, finalTop)) {
			u_2.c_2.k(this);
		}
	}

	/**
	 * Notified when the banner comes to rest away from its initial position after a drag.
	 * The direction is 0 for left, 1 for right, 2 for up, 3 for down and -1 when unknown.
	 */
	public interface OnDismissListener {
		void onDismiss(int direction);
	}

	/**
	 * The slide flags are read on every clamp, so a change takes effect on the next move.
	 */
	public final void setSlideUpEnabled(final boolean slideUpEnabled) {
		this.slideUpEnabled = slideUpEnabled;
	}

	public final void setSlideDownEnabled(final boolean slideDownEnabled) {
		this.slideDownEnabled = slideDownEnabled;
	}
}
