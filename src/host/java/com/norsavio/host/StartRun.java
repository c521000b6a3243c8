package com.norsavio.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * The Robolectric side of {@link Start}: one run of the app through the given steps, on a phone of
 * a common size. The application is made when first asked for, so that the device is set up first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = ShadowDeviceMicrophone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartRun {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screen;

    @Test
    public void run() throws Exception {
        // The device has Huawei's services (HMS Core's package), which the application looks for as it starts.
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(((android.content.Context) android.app.ActivityThread.currentActivityThread().getSystemContext()).getPackageManager())
                .installPackage(hmsCore);
        // Android runs the app in the process named for it, which WorkManager schedules in.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        // The device's GPS fix: start.location, "latitude,longitude" (by default in Ankara, near the stand-in's stations).
        String[] fix = System.getProperty("start.location", "39.9100,32.8600").split(",");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(fix[0]));
        location.setLongitude(Double.parseDouble(fix[1]));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        // The device's user has allowed location and notifications (there is no system permission
        // dialog to answer here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.POST_NOTIFICATIONS");
        // Android creates the manifest's providers as the app starts; Robolectric only when asked.
        // AndroidX Startup's provider initializes WorkManager, which the messaging SDK schedules with.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        String url = Host.startBackend();
        System.out.println("backend stand-in: " + url);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main =
                (Class<? extends Activity>) Class.forName("com.norsavio.features.MainActivity");
        stack.push(Robolectric.buildActivity(main).setup());
        settle(1000);
        print("start");
        for (String step : System.getProperty("start.steps", "").split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            perform(step);
            settle(1000);
            if (top() == null) {
                System.out.printf("%n== %02d %s -> the app finished its last activity: the run ends%n", screen, step);
                return;
            }
            print(step);
        }
    }

    /** The activity on top, or null when the app has finished its last one. */
    private Activity top() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void perform(String step) throws Exception {
        Activity activity = top();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(activity, step.substring(4));
            if (clickable(view).isEnabled()) {
                tap(view);
            } else {
                // A disabled view takes no tap, as on the device.
                System.out.println("-- " + step.substring(4) + " is disabled: not tapped");
            }
        } else if (step.startsWith("swipe:")) {
            // The user swipes a list row to the left, by its text: the touch events go to the list, drawn as it moves.
            View row = find(activity, step.substring(6));
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            RecyclerView list = (RecyclerView) row.getParent();
            float x = row.getRight() - 1;
            float y = row.getTop() + row.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
                list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 0, y, 0));
        } else if (step.startsWith("date:")) {
            // The user turns the date picker that shows to the date (then taps its OK).
            LocalDate date = LocalDate.parse(step.substring(5));
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(date.getYear(), date.getMonthValue() - 1,
                    date.getDayOfMonth());
        } else if (step.startsWith("push:")) {
            // A push message arrives (key=value,...): the push service hands it to the service that the manifest names.
            Bundle data = new Bundle();
            for (String pair : step.substring(5).split(",")) {
                data.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            ResolveInfo service = activity.getPackageManager().resolveService(
                    new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(activity.getPackageName()), 0);
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.serviceInfo.name);
            ((HmsMessageService) Robolectric.setupService(type)).onMessageReceived(new RemoteMessage(data));
        } else if (step.startsWith("notification")) {
            // The user taps a shown notification (notification:<n>, from 1; the last by default).
            List<Notification> shown = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
            shown.get(step.contains(":") ? Integer.parseInt(step.substring(13)) - 1 : shown.size() - 1).contentIntent.send();
        } else if (step.startsWith("scan:")) {
            // The camera reads a code: the scanner on screen hands its text to the app's decode callback, as the library does.
            View view = find(root(activity), candidate -> candidate instanceof CodeScannerView);
            if (view == null) {
                throw new IllegalArgumentException("no code scanner on the screen");
            }
            Field scanner = CodeScannerView.class.getDeclaredField("codeScanner");
            scanner.setAccessible(true);
            ((CodeScanner) scanner.get(view)).getDecodeCallback()
                    .onDecoded(new Result(step.substring(5), null, null, BarcodeFormat.QR_CODE));
        } else if (step.startsWith("type:")) {
            String target = step.substring(5, step.indexOf('='));
            ((EditText) find(activity, target)).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("sms:")) {
            // The user types the code that was texted to them.
            ((TextView) find(activity, step.substring(4))).setText(Host.lastTextedCode());
        } else if (step.startsWith("link:")) {
            // A link opened outside the app reaches the main screen, as the system hands it on.
            stack.getLast().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))));
        } else if (step.equals("allow")) {
            // The user allows the permissions that the app asked for last.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        } else if (!step.equals("screen")) {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private View find(Activity activity, String target) {
        View root = root(activity);
        // <target>#<n>: the n-th visible view that matches (from 1), where several share an id or a text.
        int hash = target.matches(".*#\\d+") ? target.lastIndexOf('#') : target.length();
        int[] left = {hash < target.length() ? Integer.parseInt(target.substring(hash + 1)) : 1};
        String name = target.substring(0, hash);
        String text = name.replace("\"", "");
        // The shell or Maven may strip the quotes: a name that is no id is taken as a text.
        int id = name.startsWith("\"") ? 0 : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View found = find(root, view -> (id != 0 ? view.getId() == id
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) && --left[0] == 0);
        if (found == null) {
            throw new IllegalArgumentException("no visible view " + target);
        }
        return found;
    }

    /** A dialog that shows is above the activity: its views are looked up first. */
    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The first visible view that matches, in the screen's order. */
    private static View find(View view, Predicate<View> match) {
        if (!view.isShown() || match.test(view)) {
            return view.isShown() ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger on the view: the row of a list that it lies in is picked, else its nearest clickable view is clicked. */
    private static void tap(View view) {
        View target = clickable(view);
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            if (row == target) {
                break;
            }
        }
        target.performClick();
    }

    private static View clickable(View view) {
        View current = view;
        while (!current.isClickable() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current.isClickable() ? current : view;
    }

    /** Runs the main looper and background work until quiet, and starts the activities asked for. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // A finished activity goes, and the one below it resumes.
            top();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component goes to the activity whose intent filter the manifest gives for it.
            ResolveInfo resolved = next == null || next.getComponent() != null ? null
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (resolved != null) {
                next.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            if (next != null && next.getComponent() != null && !stack.isEmpty()
                    && stack.getLast().get().getClass().getName().equals(next.getComponent().getClassName())) {
                // The main screen is single-task: it takes the intent, as link: does.
                stack.getLast().newIntent(next);
            } else if (next != null && next.getComponent() != null) {
                start(next);
            } else if (next != null) {
                System.out.println("not started (outside the app): " + next);
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("not started: " + intent);
        }
    }

    private void print(String step) {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        texts(root, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog --\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        for (Notification shown : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            out.append("-- notification: ").append(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        System.out.printf("%n== %02d %s -> %s%n%s", screen, step, activity.getClass().getSimpleName(), out);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            screen++;
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream png = new FileOutputStream(new File(dir, String.format("%02d.png", screen)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable e) {
            System.out.println("(no PNG: " + e + ")");
        }
        screen++;
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (view instanceof CompoundButton) {
                shown = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + (shown == null ? "" : shown);
            }
            if (shown != null && shown.length() > 0) {
                String id = view.getId() > 0 ? name(view) : "";
                out.append("  ").append(view instanceof EditText ? "[" + shown + "]" : shown).append(id).append('\n');
            }
            if (text.getError() != null) {
                // A field's error shows in a popup beside it.
                out.append("  ! ").append(text.getError()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static String name(View view) {
        try {
            return "  (" + view.getResources().getResourceEntryName(view.getId()) + ")";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
