/*
 * Reacts to station detail states on the category screen. On success it stores the response in the
 * fragment's station field and shows its name in the stationName text view. On error it hides that
 * view. Any other state leaves both untouched.
 */
package app.garmero;

import android.widget.TextView;

import com.dratelix.data.model.StationResponse;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

import app.station4.StationDetailViewModel.StationDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.ViewUtils;

final public class StationDetailObserver extends Lambda implements Function1 {

	final public TaldeTecSelectCategoryFragment fragment;

	public StationDetailObserver(TaldeTecSelectCategoryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		StationDetailState stationDetailState = (StationDetailState) obj;
		if (stationDetailState instanceof StationDetailState.SuccessState) {
			StationResponse response =
					((StationDetailState.SuccessState) stationDetailState).response;
			// The station is stored before the view is updated, so the fragment keeps it even if
			// the text view check below throws.
			this.fragment.station = response;
			TextView textView = this.fragment.getBinding().stationName;
			Intrinsics.checkNotNull(textView);
			// The view is shown explicitly because an earlier ErrorState may have hidden it.
			ViewUtils.show(textView);
			textView.setText(response.getName());
		} else if (stationDetailState instanceof StationDetailState.ErrorState) {
			TextView textView2 = this.fragment.getBinding().stationName;
			// A null view fails here with the name tvStationName before hide is attempted.
			Intrinsics.checkNotNullExpressionValue(textView2, "tvStationName");
			ViewUtils.hide(textView2);
		}
		return Unit.INSTANCE;
	}
}
