package com.norsavio.core.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.OpetDatePickerDateSetListener;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import validation.InputReceiver;
import validation.Validatable;
import validation.Validation;

/**
 * A date field: tapping it (showDialog) opens the platform date picker within the allowed range;
 * the chosen date is kept in milliseconds, shown in the field's format and handed to
 * onDateSelected (OpetDatePickerDateSetListener does the choosing). Its validations check the
 * shown date; a failing one's message shows in its error view.
 */
public class OpetDatePicker extends AppCompatTextView implements Validatable<String> {
    public long dateInMillis;
    public String dateText;
    public Function2<? super Long, ? super String, Unit> onDateSelected;
    public String format = "dd/MM/yyyy";
    public Date minDate;
    public Date maxDate;
    private final ArrayList<Validation<String>> validations = new ArrayList<>();
    private ErrorToolTip errorView;

    public OpetDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final long getDateInMillis() {
        return dateInMillis;
    }

    public final void setDateInMillis(long millis) {
        this.dateInMillis = millis;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setOnDateSelected(Function2<? super Long, ? super String, Unit> onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /** The date as the field shows it, or null before one is chosen. */
    public final String getDisplayedDate() {
        return dateText;
    }

    public final String formatDate(long millis) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** The dates the picker allows; a null bound leaves that side open. */
    public final void setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public final void createDialog(Date minDate, Date maxDate) {
        setDateRange(minDate, maxDate);
    }

    /** Opens the picker at the chosen date, or today when none is chosen yet. */
    public final void showDialog() {
        Calendar calendar = Calendar.getInstance();
        if (dateInMillis > 0L) {
            calendar.setTimeInMillis(dateInMillis);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new OpetDatePickerDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }

    /** Shows a date chosen before (a saved birthdate) as if it were picked. */
    public final void setDisplayedDate(String date) {
        this.dateText = date;
        if (date != null) {
            try {
                Date parsed = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
                if (parsed != null) {
                    this.dateInMillis = parsed.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        setText(date);
    }

    public final void setErrorView(ErrorToolTip errorView) {
        this.errorView = errorView;
    }

    /** Shows the message in the error view (a server's answer about the date, or a failed validation). */
    public final void showError(String message) {
        if (errorView != null) {
            errorView.getBinding().tvText.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public InputReceiver<String> getInputReceiver() {
        return this::getDisplayedDate;
    }

    @Override
    public List<Validation<String>> getValidations() {
        return validations;
    }

    @Override
    public Validatable.ResultListener getResultListener() {
        return result -> {
            if (result instanceof Validatable.Result.Invalid) {
                showError(((Validatable.Result.Invalid) result).validation.getMessage());
            } else if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        };
    }
}
