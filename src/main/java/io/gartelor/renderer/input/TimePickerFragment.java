/*
 * Shows a time picker dialog for a text field and writes the chosen time back into it in the
 * default short time format. initialize must run before the dialog is created. onCreateDialog
 * seeds hour and minute from the field's text, falling back to the current time, and onTimeSet
 * formats the picked values.
 */
package io.gartelor.renderer.input;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.gartelor.objectmodel.TimeInput;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerFragment extends DialogFragment
	implements TimePickerDialog.OnTimeSetListener {

	public TimeInput timeInput;
	public EditText editText;
	public Context context;

	public void initialize(@NonNull TimeInput timeInput, @NonNull EditText editText, @NonNull Context context)
	{
		this.timeInput 	= timeInput;
		this.editText 	= editText;
		this.context 	= context;
	}

	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState){
		Calendar myCalendar;

		if (editText == null)
		{
			// Recreated by the system without initialize, so there is no field to write into: the
			// picker closes instead of showing.
			setShowsDialog(false);
			dismissAllowingStateLoss();
			return super.onCreateDialog(savedInstanceState);
		}

		try
		{
			// Parsing uses the same short format that onTimeSet writes, so a time picked earlier
			// reopens at that hour and minute.
			Date formattedDate = DateFormat.getTimeInstance(DateFormat.SHORT).parse(editText.getText().toString());
			myCalendar = new GregorianCalendar();
			myCalendar.setTime(formattedDate);
		}
		catch (Exception ex)
		{
			myCalendar = Calendar.getInstance();
		}

		// HOUR_OF_DAY yields 0 to 23, the range TimePickerDialog takes for its initial hour.
		int hour = myCalendar.get(java.util.Calendar.HOUR_OF_DAY);
		int minute = myCalendar.get(java.util.Calendar.MINUTE);

		return new TimePickerDialog(context, this, hour, minute, false); //24 hour mode setting
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		// The date part only fills the calendar; just hour and minute reach the text, so hour 14
		// and minute 5 become the locale's short form of 14:05.
		GregorianCalendar cal = new GregorianCalendar(0, 0, 0, hour, minute);
		Date myTime = cal.getTime();
		String formatted = DateFormat.getTimeInstance(DateFormat.SHORT).format(myTime);
		editText.setText(formatted);
	}
}
