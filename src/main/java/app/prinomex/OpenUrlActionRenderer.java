/*
 * Builds the button for an OpenUrl card action. The button is full width, white on the brand
 * background, and titled from the action. Clicks go to a listener built from the card, the action
 * element and the action handler. The button is added to the parent and returned.
 */
package app.prinomex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;
import app.cardrender.RenderContext;

import com.norsavio.R;

import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.HostConfig;

import rendering.RenderedCard;
import io.gartelor.objectmodel.OpenUrlAction;

public final class OpenUrlActionRenderer extends yu.e_2 {
    @Override
    public final Button a(RenderedCard renderedCard, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseActionElement baseActionElement, ActionElementRenderer actionHandler, HostConfig hostConfig, RenderContext renderArgs) {
        Button button = new Button(context);
        Object lock = j0.a_2.a;
        button.setTextColor(j0.a_2.d_2.a(context, R.color.color_white));
        button.setBackgroundResource(R.drawable.rect_brand_primary_round);
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height. The 30 margin is in
        // pixels, as LayoutParams margins are.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = 30;
        button.setLayoutParams(params);
        OpenUrlAction action = OpenUrlAction.dynamic_cast(baseActionElement.findImplObj());
        button.setText(action.GetTitle());
        // The listener receives the card, element and handler, so the click is handled with the
        // same context the button was rendered in.
        button.setOnClickListener(new yu.e_2.a_2(renderedCard, baseActionElement, actionHandler));
        viewGroup.addView(button);
        return button;
    }
}
