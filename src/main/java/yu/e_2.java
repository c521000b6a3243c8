package yu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;
import app.cardrender.RenderContext;

import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.HostConfig;

import rendering.RenderedCard;

/**
 * Stands for the card renderer's action renderer base (R8 name): renders one kind of card action
 * as a button added to viewGroup; a_2 is the button's click listener, which hands the action to
 * the card's action handler.
 */
public abstract class e_2 {
    public abstract Button a(RenderedCard renderedCard, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseActionElement baseActionElement, ActionElementRenderer actionHandler, HostConfig hostConfig,
            RenderContext renderArgs);

    public static class a_2 implements View.OnClickListener {
        public final RenderedCard renderedCard;
        public final BaseActionElement actionElement;
        public final ActionElementRenderer actionHandler;

        public a_2(RenderedCard renderedCard, BaseActionElement actionElement, ActionElementRenderer actionHandler) {
            this.renderedCard = renderedCard;
            this.actionElement = actionElement;
            this.actionHandler = actionHandler;
        }

        @Override
        public void onClick(View view) {
            if (actionHandler != null) {
                actionHandler.b(actionElement, renderedCard);
            }
        }
    }
}
