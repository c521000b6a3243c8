/*
 * Styles the filter screen's secondary text view as its clear action and wires it up. invoke sets
 * the localized clear label, applies a typeface loaded from the app's font assets, colours the
 * text with the brand primary colour and installs a FilterClearClickListener. The binding,
 * fragment and view model held in the fields are passed straight to that listener, so the click
 * reaches the same screen objects this applier was built with.
 */
package app.maps.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.station.StationViewModel;

import com.norsavio.R;
import com.norsavio.databinding.FragmentStationsFilterBinding;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import compat.DrawableResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSecondaryViewApplier extends Lambda implements Function1 {
    public final FragmentStationsFilterBinding binding;
    public final StationsFilterFragment fragment;
    /**
     * Station view model whose mapCamera entity the clear listener resets.
     */
    public final StationViewModel state;

    public FilterSecondaryViewApplier(FragmentStationsFilterBinding fragmentStationsFilterBinding, StationsFilterFragment stationsFilterFragment, StationViewModel stationViewModel) {
        super(1);
        this.binding = fragmentStationsFilterBinding;
        this.fragment = stationsFilterFragment;
        this.state = stationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnSecondaryView");
        textView.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.button_clear_title)));
        Context context = textView.getContext();
        // The same context supplies the asset manager for every font lookup below.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Creates the font faces from the assets named in the string resources
        Typeface typeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        // Typeface.createFromAsset throws a RuntimeException when the named asset file does not
        // exist, so each path string resource must name a font present in the app's assets.
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context,
                R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView.setTypeface(typeface);
        Context colorContext = textView.getContext();
        Object lock = DrawableResolver.lock;
        // The colour is resolved against the view's own context, so it follows that context's
        // resources.
        textView.setTextColor(DrawableResolver.ColorResolver.resolve(colorContext, R.color.color_brand_primary));
        // A new listener replaces any earlier click listener on every invoke.
        textView.setOnClickListener(new FilterClearClickListener(this.binding, this.fragment, this.state));
        return Unit.INSTANCE;
    }
}
