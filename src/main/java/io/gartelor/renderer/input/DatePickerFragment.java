/*
 * Shows a date picker dialog for a text field and writes the chosen date back into it. initialize
 * must be called before the dialog is created to supply the input definition, target field and
 * context. onCreateDialog seeds the picker from the field's current text and applies the input's
 * min and max bounds. onDateSet formats the picked date in the default locale style.
 */
package io.gartelor.renderer.input;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dateparsing.DateParser;

import io.gartelor.objectmodel.DateInput;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerFragment extends DialogFragment
	implements  DatePickerDialog.OnDateSetListener {

	public DateInput 	dateInput;
	public EditText 	editText;
	public Context 	context;

	public void initialize(@NonNull DateInput dateInput, @NonNull EditText editText, @NonNull Context context)
	{
		this.dateInput 	= dateInput;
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
			// Parsing uses the same default date format that onDateSet writes, so a date picked
			// earlier reopens at that day; empty or unparsable text throws and falls back to
			// today.
			Date formattedDate = DateFormat.getDateInstance().parse(editText.getText().toString());
			myCalendar = new GregorianCalendar();
			myCalendar.setTime(formattedDate);
		}
		catch (Exception ex)
		{
			myCalendar = Calendar.getInstance();
		}

		int year 	= myCalendar.get(Calendar.YEAR);
		// Calendar months are zero-based (January is 0), as DatePickerDialog expects, so no
		// adjustment is made.
		int month 	= myCalendar.get(Calendar.MONTH);
		int day 	= myCalendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month, day);

		// set min date
		if (!dateInput.GetMin().isEmpty()) {
			// An empty min or max string leaves that bound unset; setMinDate and setMaxDate take
			// epoch milliseconds, hence the two getTime calls.
			Calendar min = DateParser.toCalendar(dateInput.GetMin());
			datePickerDialog.getDatePicker().setMinDate(min.getTime().getTime());
		}

		// set max date
		if (!dateInput.GetMax().isEmpty()) {
			Calendar max = DateParser.toCalendar(dateInput.GetMax());
			datePickerDialog.getDatePicker().setMaxDate(max.getTime().getTime());
		}

		return datePickerDialog;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month is zero-based and GregorianCalendar reads it the same way; the time
		// of day is midnight.
		GregorianCalendar cal = new GregorianCalendar(year, month, day);
		Date myDate = cal.getTime();
		String formatted = DateFormat.getDateInstance().format(myDate);
		editText.setText(formatted);
	}
}
