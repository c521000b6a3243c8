package ui.theme;

/** The progress overlay: its animation (an asset named by a string resource) and text colour. */
public final class HudStyle {
    public final int animationRes;
    public final int textColorRes;

    public HudStyle(int animationRes, int textColorRes) {
        this.animationRes = animationRes;
        this.textColorRes = textColorRes;
    }
}
