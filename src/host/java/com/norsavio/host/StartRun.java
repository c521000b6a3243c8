package com.norsavio.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Robolectric side of {@link Start}: one run of the app through the given steps. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screen;

    @Test
    public void run() throws Exception {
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
            print(step);
        }
    }

    private Activity top() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
        return stack.peek().get();
    }

    private void perform(String step) throws Exception {
        Activity activity = top();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(activity, step.substring(4));
            view.performClick();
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
        // A dialog that shows is above the activity: its views are looked up first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View found;
        if (target.startsWith("\"")) {
            found = findText(root, target.replace("\"", ""));
        } else {
            int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
            // The shell or Maven may strip the quotes: a name that is no id is taken as a text.
            found = id == 0 ? findText(root, target) : root.findViewById(id);
        }
        if (found == null || !found.isShown()) {
            throw new IllegalArgumentException("no visible view " + target);
        }
        return found;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return clickable(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
            if (next != null && next.getComponent() != null) {
                start(next);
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
            if (shown != null && shown.length() > 0) {
                String id = view.getId() > 0 ? name(view) : "";
                out.append("  ").append(view instanceof EditText ? "[" + shown + "]" : shown).append(id).append('\n');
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
