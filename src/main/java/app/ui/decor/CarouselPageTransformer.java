/*
 * Moves each ViewPager2 page sideways in proportion to its position and shrinks and fades it by
 * its distance from the centre, so neighbouring pages stay partly in view beside the current one.
 */
package app.ui.decor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public float offsetStart, offsetEnd, offsetGap;

    public CarouselPageTransformer(int offsetStart, int offsetEnd, int offsetGap) {
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.offsetGap = offsetGap;
    }

    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(-(offsetStart + offsetEnd + offsetGap) * position);
        // At position 0 the height scale is 1; at position 1 or -1 it drops to 0.88.
        float scale = 1F - (0.12F * Math.abs(position));
        view.setScaleY(scale);
        view.setAlpha(1F - Math.abs(position) + 0.8F);
    }
}
