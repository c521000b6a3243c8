/*
 * Routes a card action to a value listener according to its action type: show-card actions call
 * onComplete, open-URL actions pass their URL to onError, and submit actions pass a non-empty
 * title to onValue. Each branch first narrows the base element to its concrete action class, by
 * Java cast or by the object model's dynamic_cast, and throws InternalError when neither works.
 */
package app.cards;

import app.callback2.ValueListener;

import io.gartelor.objectmodel.ActionType;
import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.OpenUrlAction;
import io.gartelor.objectmodel.ShowCardAction;
import io.gartelor.objectmodel.SubmitAction;

import org.json.JSONException;

import app.cardaction.ActionElementRenderer;
import rendering.RenderedCard;

public final class ActionElementHandler implements ActionElementRenderer {
    public final ValueListener actionCallback;

    public ActionElementHandler(ValueListener callback) {
        actionCallback = callback;
    }

    @Override
    public final void b(BaseActionElement actionElement, RenderedCard renderedCard) {
        ActionType type = actionElement.GetElementType();
        // A null type ends the call here, because switching on a null enum value would throw
        // NullPointerException.
        if (type == null) {
            return;
        }
        switch (type) {
            case ShowCard: {
                // This branch only checks that the conversion is possible; the converted object is
                // not used, and the listener gets no argument.
                if (!(actionElement instanceof ShowCardAction) && ShowCardAction.dynamic_cast(actionElement) == null) {
                    throw new InternalError("Unable to convert BaseActionElement to ShowCardAction object model.");
                }
                actionCallback.onComplete();
                break;
            }
            case OpenUrl: {
                OpenUrlAction openUrlAction;
                if (actionElement instanceof OpenUrlAction) {
                    openUrlAction = (OpenUrlAction) actionElement;
                } else {
                    // Elements that are not a Java OpenUrlAction instance go through the object
                    // model's dynamic_cast, and a null result counts as a failed conversion.
                    openUrlAction = OpenUrlAction.dynamic_cast(actionElement);
                    if (openUrlAction == null) {
                        throw new InternalError("Unable to convert BaseActionElement to ShowCardAction object model.");
                    }
                }
                actionCallback.onError(openUrlAction.GetUrl());
                break;
            }
            case Submit: {
                SubmitAction submitAction;
                if (actionElement instanceof SubmitAction) {
                    submitAction = (SubmitAction) actionElement;
                } else {
                    submitAction = SubmitAction.dynamic_cast(actionElement);
                    if (submitAction == null) {
                        throw new InternalError("Unable to convert BaseActionElement to ShowCardAction object model.");
                    }
                }
                String title = submitAction.GetTitle();
                // Empty titles are skipped, so onValue never receives an empty string.
                if (title.length() > 0) {
                    try {
                        actionCallback.onValue(title);
                    } catch (Exception e) {
                        // A JSONException from the callback is ignored.
                        if (!(e instanceof JSONException)) {
                            // Rethrowing the caught Exception compiles because the try block can
                            // only throw unchecked exceptions; anything but JSONException reaches
                            // the caller unchanged.
                            throw e;
                        }
                    }
                }
                break;
            }
            // Other action types end the call without touching the listener.
            default:
                break;
        }
    }

    @Override
    public final void a(BaseCardElement baseCardElement, RenderedCard renderedPrinoMex) {
    }

    @Override
    public final void c(BaseCardElement baseCardElement, RenderedCard renderedPrinoMex) {
    }
}
