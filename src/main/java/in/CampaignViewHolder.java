/*
 * Binds a campaign list item. The holder keeps the inflated ItemCampaignBinding, and its two
 * methods parse a date string from a CampaignsResponse with DateUtils2.parseDate and write it into
 * a given text view as day, full month name and year. The methods differ only in which field they
 * read and in what happens when no date results.
 */
package in;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.databinding.ItemCampaignBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;

import kotlin.Unit;

import app.imageloading.DateUtils2;
import app.imageloading.ViewUtils;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public static final CampaignViewHolderCompanion companion = new CampaignViewHolderCompanion();
    public final ItemCampaignBinding binding;

    public CampaignViewHolder(ItemCampaignBinding itemCampaignBinding) {
        super(itemCampaignBinding.getRoot());
        this.binding = itemCampaignBinding;
    }

    /**
     * Reads getExpirationDate. If that value is null or does not parse, the view keeps its current
     * text.
     */
    public final void bindEndDate(CampaignsResponse campaignsResponse, final AppCompatTextView appCompatTextView) {
        Calendar calendar = Calendar.getInstance();
        String expirationDate = campaignsResponse.getExpirationDate();
        Date date = expirationDate != null ? DateUtils2.parseDate(expirationDate) : null;
        if (date != null) {
            calendar.setTime(date);
            // All three conversions read the same Calendar, so a fifth day prints as "05",
            // followed by the locale's full month name and the four-digit year.
            Formatter format = new Formatter().format("%td %tB %tY", calendar, calendar, calendar);
            appCompatTextView.setText(format.toString());
        }
    }

    /**
     * Reads getEndDate. unit stays null when that field is null or does not parse, and in that
     * case the view is hidden.
     */
    public final void bindStartDate(CampaignsResponse campaignsResponse, final AppCompatTextView appCompatTextView) {
        Unit unit;
        Calendar calendar = Calendar.getInstance();
        String endDate = campaignsResponse.getEndDate();
        Date date = null;
        if (endDate != null) {
            date = DateUtils2.parseDate(endDate);
        }
        if (date != null) {
            calendar.setTime(date);
            Formatter format = new Formatter().format("%td %tB %tY", calendar, calendar, calendar);
            appCompatTextView.setText(format.toString());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ViewUtils.hide(appCompatTextView);
        }
    }
    public static final class CampaignViewHolderCompanion {
    }
}
