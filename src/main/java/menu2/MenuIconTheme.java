package menu2;

import com.norsavio.R;

/**
 * A menu tile's look: the title colour (null hides the title) and the tile background.
 */
public enum MenuIconTheme {
    WhiteTheme(R.color.color_ink, R.drawable.rect_white_round),
    OrangeTheme(R.color.color_white, R.drawable.rect_orange_round),
    BlueTheme(R.color.color_white, R.drawable.rect_brand_primary_round);

    public final Integer textColorRes;
    public final int backgroundRes;

    MenuIconTheme(Integer textColorRes, int backgroundRes) {
        this.textColorRes = textColorRes;
        this.backgroundRes = backgroundRes;
    }
}
