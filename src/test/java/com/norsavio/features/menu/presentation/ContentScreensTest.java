/*
 * Drives the menu's content and tool screens (fuel prices, the trip calculator, a content page,
 * social projects, tales and the push inbox) by opening their links in Robolectric and reading the
 * texts they show. Expected prices are computed from Backend.state().prices rather than written
 * out, so the checks follow whatever prices that state holds. The pick and pickDate helpers work
 * through the dialogs the pickers open, just as a user's taps would. The inbox tests start
 * WorkManager by hand and deliver pushes to the messaging service directly. The After method then
 * clears WorkManager's and the SDK's static state, so that the next test's application can start
 * its own.
 */
package com.norsavio.features.menu.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.NumberFormatUtils;

import backend.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.core.platform.OpetMessagingService;
import com.norsavio.features.StartedApp;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.push.InboxMessageStatus;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import services.MobileServices;

/**
 * The content and tools jobs of the menu, each from the start: MainActivity opens the screen by
 * its link, against the backend stand-in (the inbox: the messaging SDK's inbox, filled by a push).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest extends StartedApp {
    /**
     * Set only by startWorkManager; JUnit makes a new instance for each test, so the After method
     * tears down only what this test started.
     */
    private boolean workManagerStarted;

    @Test
    public void fuelPricesOfAProvinceByDistrictThenADistrictsPastPrices() {
        Activity activity = open("opet://fuelPrice");

        // Picking a province loads its districts' prices, after which both Istanbul districts must
        // be listed.
        pick(activity, R.id.lp_province_picker, "Istanbul");

        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Kadikoy") && texts.contains("Besiktas"));

        tap(activity.findViewById(R.id.obtn_past_price));
        // The past-prices button opens a separate fragment, which is awaited before its pickers
        // are used.
        await((FragmentActivity) activity, PastPrileZaFragment.class);
        pick(activity, R.id.lp_past_price_province, "Istanbul");
        pick(activity, R.id.lp_past_price_district, "Kadikoy");
        // The range runs from two days ago to today, so the first card is the start day and the
        // last card is named as today.
        LocalDate start = LocalDate.now().minusDays(2);
        pickDate(activity, R.id.dp_start_date, start);
        pickDate(activity, R.id.dp_end_date, LocalDate.now());
        tap(activity.findViewById(R.id.obtn_search));

        // The card of the first day, with that day's gasoline price.
        double litre = Backend.state().prices.stream()
                .filter(price -> price.districtCode.equals("3401") && price.productCode.equals("002")).findFirst().get().amount;
        // Cards carry the day as dd.MM.yyyy followed by " 00:00"; the wait ends once the start
        // day's card is shown.
        settleUntil(() -> texts(activity).contains(start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " 00:00"));
        // The start day's price is expected to be 0.1 below the district's current gasoline price,
        // rounded to two decimals: at 42.35, 42.25 times 100 rounds to 4225, which gives "42.25
        // TL/L".
        assertTrue(texts(activity).toString(), texts(activity).contains(Math.round((litre - 0.1) * 100) / 100.0 + " TL/L"));
        // Today's card is named so.
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.date_today_text) + " 00:00"));
    }

    /** Turns the date picker's dialog to the date and taps its OK. */
    private static void pickDate(Activity activity, int pickerId, LocalDate date) {
        tap(activity.findViewById(pickerId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the LocalDate month value is lowered by
        // one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Tapping the positive button hands the date to the picker, as a user's OK would.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theCalculatorGivesTheTripCost() {
        Activity activity = open("opet://fuelCalculator");

        pick(activity, R.id.lp_departure_province, "Istanbul");
        pick(activity, R.id.lp_departure_town, "Kadikoy");
        pick(activity, R.id.lp_destination_province, "Ankara");
        pick(activity, R.id.lp_destination_town, "Cankaya");
        type(activity, R.id.sliv_average_fuel_consumption, "7,5");
        // Saving computes the trip and shows the total fuel price card with its per-km price.
        tap(activity.findViewById(R.id.obtn_save));

        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.label_totalfuelprice_text)));
        // 7.5 litres a 100 km, at the departure's gasoline price, not 75.
        assertTrue(texts.toString(), texts.contains(perKm("3401") + " TL/L"));

        // Changing both ends and saving again must refresh the card with the new departure
        // district's price.
        pick(activity, R.id.lp_departure_town, "Besiktas");
        pick(activity, R.id.lp_destination_province, "Izmir");
        pick(activity, R.id.lp_destination_town, "Konak");
        tap(activity.findViewById(R.id.obtn_save));
        assertTrue(texts(activity).toString(), texts(activity).contains(perKm("3402") + " TL/L"));

        // An empty consumption is asked for, not sent.
        type(activity, R.id.sliv_average_fuel_consumption, "");
        // With the consumption cleared, the save shows the required-field message instead.
        tap(activity.findViewById(R.id.obtn_save));
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.validation_calculation_averagefuelconsumption_required_message)));
    }

    /** The price of a km at 7.5 litres a 100 km, at the district's gasoline price, as the card shows it. */
    private static String perKm(String district) {
        // Takes the district's first gasoline price in Backend.state(); get fails the test if the
        // district has none.
        double litre = Backend.state().prices.stream()
                .filter(price -> price.districtCode.equals(district) && price.productCode.equals("002")).findFirst().get().amount;
        // Seven and a half times the litre price is the cost of a km in hundredths: at 42.35 a
        // litre, 317.625 rounds to 318, which gives 3.18 before formatPrice formats it.
        return NumberFormatUtils.formatPrice(Math.round(7.5 * litre) / 100.0, false);
    }

    @Test
    public void aMenuPageShowsItsContent() {
        // The link's path names the page, and the page's title must appear among the texts.
        Activity activity = open("opet://freeContent/opetWorldcard");

        assertTrue(texts(activity).toString(), texts(activity).contains("Opet Worldcard"));
    }

    @Test
    public void socialProjectsListedThenOnesDetail() {
        Activity activity = open("opet://galnoLix");
        assertTrue(texts(activity).toString(), texts(activity).contains("Trees for tomorrow"));

        // Tapping the second project's title opens its detail fragment, whose title is filled in
        // asynchronously.
        tapText(activity, "Safe roads for children");

        GalnoLixDetailFragment detail = await((FragmentActivity) activity, GalnoLixDetailFragment.class);
        // contentEquals compares the CharSequence as it stands, so the wait needs no conversion to
        // String.
        settleUntil(() -> "Safe roads for children".contentEquals(detail.getBinding().titleText.getText()));
        assertEquals("Safe roads for children", detail.getBinding().titleText.getText().toString());
    }

    @Test
    public void aTaleOfACategoryPlays() {
        // The member signs in first; then the discover button leads to the category list.
        signIn();
        Activity activity = open("opet://dalsaDex");
        tap(activity.findViewById(R.id.obtn_fable_discover));
        settleUntil(() -> texts(activity).contains("Animals"));

        tapText(activity, "Animals");
        settleUntil(() -> texts(activity).contains("The brave little fox"));
        tapText(activity, "The brave little fox");

        FableDetailFragment tale = await((FragmentActivity) activity, FableDetailFragment.class);
        // The player is created after the detail loads, so the test waits for it before reading
        // its media item, whose URI must end with the tale's file path.
        settleUntil(() -> tale.getBinding().mediaPlayer.player != null);
        assertTrue(tale.getBinding().mediaPlayer.player.getCurrentMediaItem().localConfiguration.uri
                .toString().endsWith("media/tales/1.mp3"));

        // Played, its time moves on.
        TextView time = tale.getBinding().mediaPlayer.getBinding().tvCurrentTimer;
        // The play button is tapped only once it is shown; the timer then has to read from 0:01 up
        // to 0:59, which proves that playback advanced and did not run a full minute.
        settleUntil(() -> tale.getBinding().mediaPlayer.getBinding().fabPlay.isShown());
        tap(tale.getBinding().mediaPlayer.getBinding().fabPlay);
        settleUntil(() -> time.getText().toString().matches("0:(0[1-9]|[1-5]\\d)"));
        assertTrue(time.getText().toString(), time.getText().toString().matches("0:(0[1-9]|[1-5]\\d)"));
    }

    @Test
    public void ofTwoPushesInTheInboxOneIsSwipedAwayAndOneReadOpensItsLink() throws Exception {
        // WorkManager is started before the pushes arrive, as the SDK's work needs it.
        startWorkManager();
        signIn();
        receivePush("push-1", "Diesel is cheaper today", "opet://fuelPrice");
        receivePush("push-2", "Your points expire soon", null);
        // Both pushes must be stored in the SDK's inbox before the inbox screen opens.
        settleUntil(() -> kept("Diesel is cheaper today") != null && kept("Your points expire soon") != null);
        Activity activity = open("opet://lanneZa");
        settleUntil(() -> texts(activity).contains("Diesel is cheaper today") && texts(activity).contains("Your points expire soon"));

        // The swipe deletes the second push from the SDK's inbox and from the list, as the two
        // checks below show.
        swipeLeft(activity.findViewById(R.id.rv_push_inbox), "Your points expire soon");

        assertNull(kept("Your points expire soon"));
        assertFalse(texts(activity).toString(), texts(activity).contains("Your points expire soon"));

        // Tapping the first push marks it READ and follows its link to the fuel price fragment.
        tapText(activity, "Diesel is cheaper today");

        assertEquals(InboxMessageStatus.READ, kept("Diesel is cheaper today").getStatus());
        await((FragmentActivity) shown(activity), PrileZaFragment.class);
    }

    /** The inbox on a device in Turkey's time zone, whose received dates the old date parser cannot read. */
    @Test
    public void aPushInTheInboxIsListedInTurkeysTimeZone() throws Exception {
        // The default time zone is saved, set to Istanbul for the test, and restored in finally,
        // so later tests see the original zone even if this one fails.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        try {
            startWorkManager();
            signIn();
            receivePush("push-1", "Diesel is cheaper today", null);
            settleUntil(() -> kept("Diesel is cheaper today") != null);
            Activity activity = open("opet://lanneZa");
            settleUntil(() -> texts(activity).contains("Diesel is cheaper today"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A finger drawn from the right edge of the list's row with the text to its left edge, the list drawn as it moves. */
    private static void swipeLeft(RecyclerView list, String text) {
        View row = null;
        // Only the list's attached children are searched, and the loop stops at the first whose
        // views hold the text; the text must be on screen, because row is used below without a
        // check.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            row = found.isEmpty() ? null : list.getChildAt(i);
        }
        // The finger moves along the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger starts two pixels inside the right edge, and each of the ten moves covers a
        // tenth of that distance, so the tenth move ends at x 0: at a width of 1080 the moves go
        // to 970.2, 862.4 and so on.
        float right = list.getWidth() - 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each move advances the main looper by 16 ms, one frame, and the event times match
            // that pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, right - step * right / 10, y, 0));
            // A device draws a frame as the finger moves; Robolectric draws none.
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // The lift comes 176 ms after the press, one frame after the last move at 160 ms, at x 0.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, 0, y, 0));
        // Settling lets the row's removal finish before the caller checks.
        settle();
    }

    /** WorkManager, which the manifest's start-up provider starts on a device, as SdkTestRun starts it. */
    private void startWorkManager() {
        // The process name is set to the package name, and the configuration names the same
        // process as the default, so WorkManager treats this as its main process.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build());
        // Recorded so that the After method tears down only when WorkManager was started.
        workManagerStarted = true;
    }

    /** The SDK's work ends with the test: none left enqueued, and the next application starts its own WorkManager. */
    @After
    public void stopWorkManager() throws Exception {
        if (!workManagerStarted) {
            return;
        }
        // Cancels all work and blocks until the cancellation has finished, so no work outlives the
        // test.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
        // WorkManager.initialize refuses a second call while an instance is kept, so both static
        // instances are cleared by reflection for the next test's application.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The constraint trackers' singleton is cleared too, as is the SDK's static map of job
        // schedulers.
        Trackers.setInstance(null);
        Field schedulers = Class.forName("com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider").getDeclaredField("jobSchedulers");
        schedulers.setAccessible(true);
        ((Map<?, ?>) schedulers.get(null)).clear();
    }

    /** A push as the push provider hands it to the app's messaging service, kept for the inbox. */
    private static void receivePush(String id, String body, String link) {
        // The device has Play services and the app is in the foreground.
        OpetApplication.mobileServices = MobileServices.Google;
        // A single running process under the package name, marked as foreground, tells the app
        // that it is in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, new String[] {RuntimeEnvironment.getApplication().getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        Map<String, String> data = new LinkedHashMap<>();
        // The keys form the SDK's push payload; "store" set to true keeps the push for the inbox.
        data.put("source", "APPCONNECT");
        data.put("sdkKey", "norsavio-appconnect-key");
        data.put("pushMessageType", "STANDARD");
        data.put("pushId", id);
        data.put("scheduleId", "schedule-1");
        data.put("title", body);
        data.put("body", body);
        // With a link, the push goes to that deep link, and actionTargetUrl is sent only then;
        // without one, the push just opens the app.
        data.put("actionType", link == null ? "OPEN_APP" : "GO_TO_DEEPLINK");
        if (link != null) {
            data.put("actionTargetUrl", link);
        }
        data.put("store", "true");
        // The service is built by Robolectric and handed the message directly, as the push
        // provider would hand it.
        Robolectric.buildService(OpetMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("opet@fcm.googleapis.com").setData(data).build());
    }

    /** The message of the SDK's inbox with the text, as InboxDataSource reads the inbox. */
    private static InboxMessage kept(String body) {
        // getMessages answers through a callback, so the test waits for the first answer before
        // reading it.
        List<List<InboxMessage>> answer = new ArrayList<>();
        OpetApplication.Companion.getAppConnect().getInboxClient().getMessages(answer::add);
        settleUntil(() -> !answer.isEmpty());
        // Returns the first message whose notification body matches, or null when none does; the
        // swipe test relies on that null.
        for (InboxMessage message : answer.get(0)) {
            if (body.equals(message.getPayload().getPushNotification().getContentBody())) {
                return message;
            }
        }
        return null;
    }

    /** Opens the picker's list and picks the item shown with the text. */
    private static void pick(Activity activity, int pickerId, String item) {
        // Tapping the picker opens an AlertDialog list, taken here as the latest dialog.
        tap(activity.findViewById(pickerId));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertNotNull(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by String.valueOf, so an item matches by its shown text.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick with the row's view and position selects the item; settle lets
                // the screen react before returning.
                list.performItemClick(list.getChildAt(i), i, i);
                settle();
                return;
            }
        }
        // An item that is not in the list fails the test with its name.
        throw new AssertionError(item + " is not among the picker's items");
    }
}
