package app.cardrender;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;

import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;

import rendering.RenderedCard;

/** Renders one kind of card element: makes its view and adds it to viewGroup. */
public abstract class ElementRenderer {
    public abstract View createView(RenderedCard renderedCard, Context context, FragmentManager fragmentManager,
            ViewGroup viewGroup, BaseCardElement baseCardElement, ActionElementRenderer actionElementRenderer,
            HostConfig hostConfig, RenderContext renderContext);
}
