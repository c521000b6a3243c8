/*
 * Renders the button for a Submit card action. When the serialized action carries
 * data.expiresDate, it also starts a countdown on that button. Each tick sets the text to the
 * title plus the seconds left, and completion disables the button and removes its subscription
 * from the static container. Problems with the expiry data are swallowed and the button is still
 * shown. A failure to parse the serialized action as JSON is rethrown unchecked.
 */
package app.prinomex;

import android.annotation.SuppressLint;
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
import io.gartelor.objectmodel.SubmitAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedSubmitActionRenderer extends yu.e_2 {
    /**
     * Has no state of its own, so a single copy serves every rendered button.
     */
    public static final ExpiryCountdown countdown = new ExpiryCountdown();
    /**
     * Each countdown subscription is added here in startCountdown and removed by its
     * DisableButtonAction. Being static, it is shared by all renderers.
     */
    public static final wv.a_2 disposables = new wv.a_2();

    public static final class ExpiryCountdown {
        // Shows the seconds left until expiresDate on the button, then disables it.
        @SuppressLint({"SetTextI18n"})
        public final void startCountdown(String expiresDate, String title, Button button) throws ParseException {
            // The date is read as UTC with fractional seconds and a literal Z. A mismatching
            // string throws ParseException, which the renderer's catch swallows.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date expiry = simpleDateFormat.parse(expiresDate);
            // Seconds stays 1 when the expiry is now or past. Otherwise it is the whole seconds
            // left, truncated, so 90500 ms gives 90.
            long seconds = 1;
            long time = expiry.getTime() - System.currentTimeMillis();
            if (time > 0) {
                seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            }
            TimeUnit unit = TimeUnit.MILLISECONDS;
            vv.e_2 ticks = vv.e_2.g(seconds);
            RemainingSecondsMapper mapper = new RemainingSecondsMapper<>(seconds);
            DisableButtonAction onComplete = new DisableButtonAction(button, title);
            // Results are observed on the Android main thread, because the callbacks change the
            // button.
            io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.a(new ew.j_2<>(ticks, mapper).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), IgnoreErrorHandler.INSTANCE,
                    onComplete, new CountdownTextUpdater(button, title));
            // Set after subscribing so that DisableButtonAction can remove exactly this
            // subscription from the shared container.
            onComplete.disposable = disposable;
            TimedSubmitActionRenderer.disposables.d(disposable);
        }
    }

    @Override
    public final Button a(RenderedCard renderedCard, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseActionElement baseActionElement, ActionElementRenderer actionHandler, HostConfig hostConfig, RenderContext renderArgs) {
        Button button = new Button(context);
        Object lock = j0.a_2.a;
        button.setTextColor(j0.a_2.d_2.a(context, R.color.color_white));
        button.setBackgroundResource(R.drawable.rect_brand_primary_round);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = 30;
        button.setLayoutParams(params);
        SubmitAction action = SubmitAction.dynamic_cast(baseActionElement.findImplObj());
        button.setText(action.GetTitle());
        button.setEnabled(true);
        try {
            // A JSONException from parsing the serialized action leaves through the outer catch
            // and is rethrown unchecked.
            JSONObject jSONObject = new JSONObject(baseActionElement.Serialize());
            try {
                // A missing "data" or "expiresDate", a bad date, or a null title all land in the
                // inner catch. The button is then rendered without a countdown.
                Object expiresDate = jSONObject.getJSONObject("data").get("expiresDate");
                ExpiryCountdown expiryCountdown = countdown;
                String title = action.GetTitle();
                String expiresText = expiresDate.toString();
                Objects.requireNonNull(title);
                expiryCountdown.startCountdown(expiresText, title, button);
            } catch (Exception ignored) {
            }
            // The click listener and the add to the parent happen whether or not a countdown
            // started.
            button.setOnClickListener(new yu.e_2.a_2(renderedCard, baseActionElement, actionHandler));
            viewGroup.addView(button);
            return button;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown unwrapped. The
        // caller's throw of the return value is never reached and only satisfies the compiler.
        throw (T) thrown;
    }
}
