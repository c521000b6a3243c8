/*
 * Maps each member level to three colour resource ids, read through the public fields: the level's
 * text colour, its segment background and its card background.
 */
package levels;

import com.norsavio.R;

/** How the tier landing paints a member's level: the text colour and the segment's and card's backgrounds. */
public enum LevelStyle {
    /**
     * Only None has a segment background that differs from its text colour, and every level shares
     * the same card background.
     */
    None(R.color.color_brand_primary, R.color.color_smoke_light, R.color.color_smoke_lighter),
    Basic(R.color.color_brand_primary, R.color.color_brand_primary, R.color.color_smoke_lighter),
    Ultra(R.color.color_brand_secondary, R.color.color_brand_secondary, R.color.color_smoke_lighter),
    Full(R.color.color_smoke_darker, R.color.color_smoke_darker, R.color.color_smoke_lighter),
    Extra(R.color.color_smoke_darkest, R.color.color_smoke_darkest, R.color.color_smoke_lighter);

    public final int textColorRes;
    public final int segmentBackgroundRes;
    public final int cardBackgroundRes;

    LevelStyle(int textColorRes, int segmentBackgroundRes, int cardBackgroundRes) {
        this.textColorRes = textColorRes;
        this.segmentBackgroundRes = segmentBackgroundRes;
        this.cardBackgroundRes = cardBackgroundRes;
    }
}
