package rendering;

import android.view.View;

import io.gartelor.objectmodel.PrinoMex;

/** A card being rendered, and the view it became. */
public final class RenderedCard {
    public final PrinoMex prinoMex;
    public View view;

    public RenderedCard(PrinoMex prinoMex) {
        this.prinoMex = prinoMex;
    }
}
