/*
 * Exercises the date and time picker fragments of the input renderer inside a bare
 * FragmentActivity. Each picker is initialized with an input model, the EditText it writes to and
 * the activity, then shown, after which the main looper is idled so its dialog exists. Tests read
 * the dialog through ShadowDialog, change its value, press the positive button and compare the
 * field with the platform's default date or short time format. Another test recreates the activity
 * to check that pickers rebuilt by the system without initialize are gone rather than shown.
 */
package io.gartelor.renderer.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import io.gartelor.objectmodel.DateInput;
import io.gartelor.objectmodel.TimeInput;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentsTest {

    @Test
    public void datePickerOpensWithinTheInputsBoundsAndWritesThePickedDate() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditText editText = new EditText(activity);
        DatePickerFragment fragment = new DatePickerFragment();
        // Bounds are yyyy-MM-dd strings; the dialog's min and max are compared with the same
        // strings parsed at midnight in the default time zone.
        fragment.initialize(new DateInput("2024-01-01", "2024-12-31"), editText, activity);
        fragment.show(activity.getSupportFragmentManager(), "date");
        // show commits the fragment transaction asynchronously, so the main looper is idled before
        // getLatestDialog can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals(iso.parse("2024-01-01").getTime(), dialog.getDatePicker().getMinDate());
        assertEquals(iso.parse("2024-12-31").getTime(), dialog.getDatePicker().getMaxDate());

        // Months are zero-based, so 4 is May; the expected text is built from the same calendar
        // values in the default locale's date format.
        dialog.updateDate(2024, 4, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String expected = DateFormat.getDateInstance().format(new GregorianCalendar(2024, 4, 17).getTime());
        assertEquals(expected, editText.getText().toString());

        // Opened again, the picker starts on the date the field holds.
        DatePickerFragment again = new DatePickerFragment();
        // Empty bounds, yet the new picker must start on the field's date, day 17 and month index
        // 4, read back from the text written above.
        again.initialize(new DateInput("", ""), editText, activity);
        again.show(activity.getSupportFragmentManager(), "date2");
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog reopened = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(17, reopened.getDatePicker().getDayOfMonth());
        assertEquals(4, reopened.getDatePicker().getMonth());
    }

    @Test
    public void pickersRecreatedWithoutTheirFieldCloseInsteadOfCrashing() {
        // The controller is kept so the activity can be recreated later; setup takes the activity
        // through create, start and resume.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        TimePickerFragment time = new TimePickerFragment();
        time.initialize(new TimeInput(), new EditText(activity), activity);
        time.show(activity.getSupportFragmentManager(), "time");
        DatePickerFragment date = new DatePickerFragment();
        date.initialize(new DateInput("", ""), new EditText(activity), activity);
        date.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        // A rotation: the system rebuilds both pickers without initialize.
        controller.recreate();
        // Recreation builds a new activity, so the lookups go through controller.get() again; a
        // null for each tag means neither restored picker remains in the new fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("time"));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("date"));
    }

    @Test
    public void timePickerWritesThePickedTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditText editText = new EditText(activity);
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.initialize(new TimeInput(), editText, activity);
        fragment.show(activity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();

        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The expected text formats 14:35 in the default short time style; only hour and minute
        // matter to that time-only format, so the calendar's zero date fields do not.
        dialog.updateTime(14, 35);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String expected = DateFormat.getTimeInstance(DateFormat.SHORT)
                .format(new GregorianCalendar(0, 0, 0, 14, 35).getTime());
        assertEquals(expected, editText.getText().toString());
    }
}
