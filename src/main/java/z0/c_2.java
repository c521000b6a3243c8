package z0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/** Stands for ViewDragHelper; hands on to the real helper created for the parent. */
public final class c_2 {

    /** Stands for ViewDragHelper.Callback. */
    public abstract static class c_3 extends ViewDragHelper.Callback {
    }

    private final ViewDragHelper helper;
    /** The touch slop, as the helper measures it. */
    public int b;

    public c_2(final Context context, final ViewGroup parent, final c_3 callback) {
        helper = ViewDragHelper.create(parent, callback);
        b = helper.getTouchSlop();
    }

    /** shouldInterceptTouchEvent(MotionEvent) */
    public boolean t(final MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    /** processTouchEvent(MotionEvent) */
    public void m(final MotionEvent event) {
        helper.processTouchEvent(event);
    }

    /** continueSettling(true) */
    public boolean h() {
        return helper.continueSettling(true);
    }

    /** settleCapturedViewAt(int, int) */
    public boolean s(final int finalLeft, final int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }
}
