package app.ui.listeners;

import android.view.View;

import app.taldetec.adapter.NearestStationsViewHolder;
import app.fuel.AverageFuelConsumptionCardItem;
import app.fuel.FuelConsumptionAdapter;
import productlist.AddSubProductViewHolder;
import ui.bramevan.WashServicesAdapter;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.WashServicesListResponse;

import kotlin.jvm.internal.Intrinsics;

import washing.NearestStationsAdapter;
import washing.WashPackedAdapter;

/**
 * Shared click listener that forwards a stored item to a stored listener when its view is clicked.
 * The kind set at construction decides which listener interface and payload type the two Object
 * fields are cast to. The choices are fuel consumption card items, nearest-station clicks, wash
 * service edits, packed wash usage and station selection.
 */
public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Fixed per instance; onClick switches on it on every click.
	 */
	final public int kind;
	/**
	 * The listener to call; the interface it must implement depends on kind.
	 */
	final public Object target;
	/**
	 * The payload handed to that listener; its required type also depends on kind.
	 */
	final public Object item;

	public ClickDispatcher(Object obj, Object obj2, int kind) {
		this.kind = kind;
		this.target = obj;
		this.item = obj2;
	}

	@Override
	final public void onClick(View view) {
		// A target or item that does not match the kind throws ClassCastException when clicked,
		// not when constructed. Any kind other than 0, 1, 2 or 6 takes the station-selected branch.
		switch (this.kind) {
			case 0: {
				Object obj = this.target;
				Object obj2 = this.item;
				FuelConsumptionAdapter.OnItemClickListener onItemClickListener = (FuelConsumptionAdapter.OnItemClickListener) obj;
				AverageFuelConsumptionCardItem averageFuelConsumptionCardItem = (AverageFuelConsumptionCardItem) obj2;
				// A null target or item fails here, before the listener is called; cases 1, 2 and
				// the default make the same checks.
				Intrinsics.checkNotNullParameter(onItemClickListener, "$listener");
				Intrinsics.checkNotNullParameter(averageFuelConsumptionCardItem, "$item");
				onItemClickListener.onItemClick(averageFuelConsumptionCardItem);
				return;
			}
			case 1: {
				Object obj = this.target;
				Object obj2 = this.item;
				NearestStationsViewHolder.NearestStationsCompanion nearestStationsCompanion = NearestStationsViewHolder.Companion;
				Intrinsics.checkNotNullParameter(obj, "$listener");
				Intrinsics.checkNotNullParameter(obj2, "$item");
				((app.taldetec.NearestStationsAdapter.OnStationClickListener) obj).onStationClick((NearestStationResponse) obj2);
				return;
			}
			case 2: {
				Object obj = this.target;
				Object obj2 = this.item;
				AddSubProductViewHolder.Companion companion = AddSubProductViewHolder.Companion;
				Intrinsics.checkNotNullParameter(obj, "$listener");
				Intrinsics.checkNotNullParameter(obj2, "$item");
				((WashServicesAdapter.WashServiceListener) obj).onServiceEdited((WashServicesListResponse) obj2);
				return;
			}
			// Unlike the other cases, this one has no null checks. A null item reaches
			// onUsageClick as null, while a null target fails at the call.
			case 6:
				((WashPackedAdapter.PackedListener) this.target).onUsageClick((WashServicesListResponse) this.item);
				return;
			default: {
				Object obj = this.target;
				Object obj2 = this.item;
				Intrinsics.checkNotNullParameter(obj, "$listener");
				Intrinsics.checkNotNullParameter(obj2, "$item");
				((NearestStationsAdapter.StationListener) obj).onStationSelected((NearestStationResponse) obj2);
				return;
			}
		}
	}
}
