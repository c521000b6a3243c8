/*
 * Turns chatbot Activity lists into list items and card views. toCardItems maps each activity to
 * an AssistantModel, flagging client messages by the sender id prefix. renderActivities looks only
 * at the first activity: a carousel becomes a horizontal ViewPager2 of rendered cards, otherwise
 * the first attachment is rendered as one card, and a redirect with no attachments is forwarded to
 * actionHandler. Every card goes through renderCard, which parses hostConfigJson and the card JSON
 * and renders through the shared CardRenderer. hostFragment, hostConfigJson and actionHandler must
 * be set before rendering, or the views come back null.
 */
package chatbot.card;

import app.cards.ActionElementHandler;
import app.prinomex.ImageRenderer;
import app.prinomex.OpenUrlActionRenderer;
import prinomex.RichTextBlockRenderer;
import app.prinomex.TextBlockRenderer;
import app.prinomex.TimedSubmitActionRenderer;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import assistant.PrinoMexView;
import assistant.AssistantModel;
import chat.CarouselAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.dratelix.chatbot.model.Activity;
import com.dratelix.chatbot.model.ChannelAccount;
import com.norsavio.R;
import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import common.LazyFactory;
import kotlin.Lazy;
import util.ViewFinder;
import io.gartelor.objectmodel.ActionType;
import io.gartelor.objectmodel.PrinoMex;
import io.gartelor.objectmodel.PrinoMexObjectModel;
import io.gartelor.objectmodel.CardElementType;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.ParseContext;
import io.gartelor.objectmodel.ParseResult;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import registry.RendererRegistry;
import rendering.CardRenderer;
import rendering.RenderedCard;
import kotlin.text.StringsKt;

public final class PrinoMexRenderer extends StatefulViewModel {
    /**
     * Serves as the context and the source of the support FragmentManager; while it is null,
     * renderCard returns null and a carousel has no pager.
     */
    public FragmentActivity hostFragment;
    /**
     * Parsed again on every renderCard call, so a change takes effect on the next card.
     */
    public String hostConfigJson;
    public ActionElementHandler actionHandler;
    /**
     * Each of these three builds its t_2 on first getValue; TextUpdateHandler writes through
     * errorLiveData.
     */
    public final Lazy cardStateLiveData =
            (Lazy) LazyFactory.lazy(ErrorLiveDataInit.INSTANCE);
    public final Lazy loadingLiveData =
            (Lazy) LazyFactory.lazy(CardStateLiveDataInit.INSTANCE);
    public final Lazy errorLiveData =
            (Lazy) LazyFactory.lazy(LoadingLiveDataInit.INSTANCE);


    /**
     * Every item shares the same cardView, so a list of n kept activities gives n items that all
     * point at one view.
     */
    public final ArrayList<AssistantModel> toCardItems(List<Activity> activities,
                                                       PrinoMexView cardView) {
        ArrayList<AssistantModel> items = new ArrayList<AssistantModel>();
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            // Skipped activities produce no item, so the result can be shorter than the input,
            // e.g. three activities with one of type "redirect" give two items.
            if (Intrinsics.areEqual(activity.getName(), "requestWelcomeDialog") || Intrinsics.areEqual(activity.getType(), "redirect") || Intrinsics.areEqual(
                    activity.getText(),
                    "requestZalsaVikDialog")) {
                continue;
            }
            ChannelAccount from = activity.getFrom();
            String id = null;
            if (from != null) {
                id = from.getId();
            }
            Objects.requireNonNull(AssistantFragment.Companion);
            // The prefix match is case-sensitive, since ignoreCase is false.
            boolean isClientMessage = StringsKt.startsWith(
                    id,
                    AssistantFragment.CLIENT_ID_PREFIX,
                    false);
            String text = activity.getText();
            String speak = activity.getSpeak();
            items.add(new AssistantModel(isClientMessage, text, speak, cardView));
        }
        return items;
    }

    /**
     * Returns null for an empty list, and when the first activity is not a carousel and has no
     * attachments.
     */
    public final PrinoMexView renderActivities(List<Activity> activities, boolean compact) {
        if (!activities.isEmpty()) {
            Iterator it = activities.iterator();
            if (it.hasNext()) {
                Activity activity = (Activity) it.next();
                // Only the first activity is looked at; any further activities in the list are
                // ignored.
                if (Intrinsics.areEqual(activity.getAttachmentLayout(),
                        "carousel")) {
                    ViewPager2 pager = null;
                    FragmentActivity host = hostFragment;
                    if (host != null) {
                        ArrayList views = new ArrayList();
                        Iterable<Object> attachments = activity.getAttachments();
                        if (attachments != null) {
                            for (Object attachment : attachments) {
                                // Attachments that did not arrive as Gson map objects, or whose
                                // content is missing, are skipped, as are cards that renderCard
                                // could not build.
                                if (!(attachment instanceof LinkedTreeMap)) {
                                    continue;
                                }
                                LinkedTreeMap jsonObject = (LinkedTreeMap) attachment;
                                Object content = jsonObject.get("content");
                                if (content != null) {
                                    Gson gson = new Gson();
                                    // The content map is written back to JSON so renderCard can
                                    // parse it as a card.
                                    View renderedCard = renderCard(gson.toJson(content));
                                    if (renderedCard != null) {
                                        views.add(renderedCard);
                                    }
                                }
                            }
                        }
                        ViewPager2 viewPager2 = new ViewPager2(host);
                        // Match-parent width and wrap-content height, so the carousel fills the
                        // row and takes its height from the pages.
                        viewPager2.setLayoutParams(new LinearLayout.LayoutParams(
                                -1,
                                -2));
                        // With clipping off and 16 dp side padding, pages are drawn into the
                        // padding, so neighbouring cards show at the edges.
                        viewPager2.setClipToPadding(false);
                        viewPager2.setClipChildren(false);
                        Context context = viewPager2.getContext();
                        Intrinsics.checkNotNullExpressionValue(
                                context,
                                "getContext(...)");
                        int itemSpacing = ViewFinder.dpToPx(
                                context,
                                16);
                        viewPager2.setPadding(
                                itemSpacing,
                                0,
                                itemSpacing,
                                0);
                        viewPager2.setOrientation(0);
                        // Keeps up to three pages on each side of the current one attached to the
                        // view hierarchy.
                        viewPager2.setOffscreenPageLimit(3);
                        viewPager2.setPageTransformer(new MarginPageTransformer(viewPager2.getContext()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.spacing_component_1x)));
                        viewPager2.setAdapter(new CarouselAdapter(views));
                        pager = viewPager2;
                    }
                    // Returned even when host is null, wrapping a null pager rather than returning
                    // null.
                    return new PrinoMexView(pager);
                }
                boolean empty = false;
                Collection collection = activity.getAttachments();
                if (collection == null || collection.isEmpty()) {
                    empty = true;
                }
                if (!empty) {
                    ArrayList<Object> attachments = activity.getAttachments();
                    Intrinsics.checkNotNull(attachments);
                    // Only the first attachment is rendered; later ones are ignored.
                    Object attachment = attachments.get(0);
                    Intrinsics.checkNotNullExpressionValue(
                            attachment,
                            "get(...)");
                    // Stays null when the attachment is not a map or has no content, and
                    // renderCard then returns null, so the view wraps a null card.
                    String jsonString = null;
                    if (attachment instanceof LinkedTreeMap) {
                        LinkedTreeMap jsonObject = (LinkedTreeMap) attachment;
                        Object content = jsonObject.get("content");
                        if (content != null) {
                            Gson gson = new Gson();
                            jsonString = gson.toJson(content);
                        }
                    }
                    return new PrinoMexView(renderCard(jsonString),
                            false,
                            2,
                            null);
                }
                // Reached only when the first activity has no attachments; compact mode suppresses
                // the redirect.
                if (Intrinsics.areEqual(activity.getType(), "redirect") && !compact) {
                    String url = activity.getText();
                    if (url != null) {
                        ActionElementHandler handler = actionHandler;
                        if (handler != null) {
                            // Fires only with both a non-null text and a set actionHandler, and
                            // the method still returns null afterwards.
                            handler.actionCallback.redirect(url);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when hostFragment or cardJson is null; parse or render errors are thrown on to
     * the caller.
     */
    public final View renderCard(String cardJson) {
        try {
            View view = null;
            FragmentActivity host = hostFragment;
            if (host != null && cardJson != null) {
                // Parsed on every call rather than kept, so each card uses the current
                // hostConfigJson.
                HostConfig config = HostConfig.DeserializeFromString(hostConfigJson);
                ParseContext context = new ParseContext();
                // The card is parsed against schema version "1.5", passed as a fixed string.
                ParseResult result = PrinoMex.DeserializeFromString(
                        cardJson,
                        "1.5",
                        context);
                Intrinsics.checkNotNullExpressionValue(
                        result,
                        "DeserializeFromString(...)");
                // The five renderers are registered on every call, before rendering, so the shared
                // registry holds them whenever a card is drawn.
                RendererRegistry.getInstance().registerAction(
                        PrinoMexObjectModel.ActionTypeToString(ActionType.Submit),
                        new TimedSubmitActionRenderer());
                RendererRegistry.getInstance().registerAction(
                        PrinoMexObjectModel.ActionTypeToString(ActionType.OpenUrl),
                        new OpenUrlActionRenderer());
                RendererRegistry.getInstance().registerElement(
                        PrinoMexObjectModel.CardElementTypeToString(CardElementType.TextBlock),
                        new TextBlockRenderer());
                RendererRegistry.getInstance().registerElement(
                        PrinoMexObjectModel.CardElementTypeToString(CardElementType.RichTextBlock),
                        new RichTextBlockRenderer());
                RendererRegistry.getInstance().registerElement(
                        PrinoMexObjectModel.CardElementTypeToString(CardElementType.Image),
                        new ImageRenderer());
                // Created lazily and kept in a static field, so all renderers share one
                // CardRenderer.
                if (CardRenderer.instance == null) {
                    CardRenderer.instance = new CardRenderer();
                }
                CardRenderer renderer = CardRenderer.instance;
                FragmentManager fm = host.getSupportFragmentManager();
                PrinoMex prinoMex = result.GetPrinoMex();
                ActionElementHandler handler = actionHandler;
                Objects.requireNonNull(renderer);
                RenderedCard renderedCard = new RenderedCard(prinoMex);
                // Cleared before each render so the registry holds no action from an earlier card.
                RendererRegistry.getInstance().lastAction = null;
                view = renderer.render(
                        renderedCard,
                        host,
                        fm,
                        prinoMex,
                        handler,
                        config,
                        false,
                        -1L);
                // The rendered view is stored on the RenderedCard after rendering finishes.
                renderedCard.view = view;
            }
            return view;
        } catch (Throwable thrown) {
            // The card parsers declare checked exceptions; pass them on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the compiler lets a checked exception escape without declaring
     * it; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
