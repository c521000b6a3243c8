package app.ui;

import android.view.View;

import app.assistance.BriteTiaServicesAdapter;

import com.dratelix.data.model.BriteTiaAssistanceResponse;

import fuelprice.PriceAdapter;

/**
 * A row's click, told to the adapter's listener. The kind says which: 4 a tier service row
 * (onServiceClick with the row's service), 5 a fuel price row (onSelectButtonClick).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object listener;
    public final Object item;
    public final int kind;

    public ClickDispatcher(Object listener, Object item, int kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((BriteTiaServicesAdapter.OnServiceClickListener) listener).onServiceClick((BriteTiaAssistanceResponse) item);
        } else {
            ((PriceAdapter.OnPriceClickListener) listener).onSelectButtonClick();
        }
    }
}
