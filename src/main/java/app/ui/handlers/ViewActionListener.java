/*
 * Handles a click for one of several screens, with the int kind fixed at construction choosing the
 * action. Most kinds press back on the host activity, and kind 5 asks a view model to check
 * status. Kind 1 validates a fuel-consumption form and starts a calculation request on the io
 * scheduler. The default kind forwards the click to a stored Button and closes the popup holding
 * the clicked view. The stored object is cast to the type its kind expects, so kind and object
 * must match, and any throwable from a branch, checked ones included, is rethrown as it is.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.calculation.model.FuelType;
import app.calculation.usecase.CalculateUseCase;
import app.calculation.usecase.CalculationResultMapper;
import app.ui.ItemModel;
import kotlin.NoWhenBranchMatchedException;
import app.rx.Task;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.rx.operators.MappedTask;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.calculation.domain.viewmodel.CalculationErrorHandler;
import com.norsavio.features.calculation.domain.viewmodel.ConsumptionResultHandler;
import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterLandingFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.lanneza.presentation.LanneZaFragment;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import java.text.NumberFormat;
import java.util.Locale;

/** View click handler shared by several screens; {@code kind} selects the behaviour. */
public final class ViewActionListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select a fixed screen type; any other value takes the Button branch.
     */
    public final int kind;
    /**
     * Typed as Object because the default kind stores a Button rather than a fragment.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        // The try spans the whole switch so that a ParseException from the number parse can leave
        // onClick, which cannot declare checked exceptions.
        try {
            switch (kind) {
                case 0:
                    {
                        Fragment fragment = (AssistantFragment) this.fragment;
                        AssistantFragment.Companion companion = AssistantFragment.Companion;
                        // getActivity is null after detach, so back is pressed only while the
                        // fragment still has a host activity.
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        return;
                    }
                case 1:
                    {
                        CalculationFragment fragment = (CalculationFragment) this.fragment;
                        CalculationFragment.Companion companion = CalculationFragment.COMPANION;
                        FragmentCalculationBinding binding = fragment.getBinding();
                        // Nothing is read or sent unless validateFields accepts the form; a
                        // rejected form leaves the click without effect here.
                        if (FragmentNavigationKt.validateFields(fragment)) {
                            // Read as the field's mask writes it, with a decimal comma: "7,5" is 7.5.
                            NumberFormat format = NumberFormat.getInstance(new Locale("tr"));
                            // parse reads a leading number and stops at the first character it
                            // cannot use, so 12,5 km gives 12.5. A null text becomes the string
                            // null through String.valueOf, which fails with ParseException.
                            Number number = format.parse(String.valueOf(binding.averageFuelConsumptionInput.getText()));
                            // The departure town is optional. Its id is sent only when an item is
                            // selected and the id parses above zero, so an id of 0 or below
                            // becomes null. An id that is not an integer throws
                            // NumberFormatException.
                            ItemModel primaryOptional = binding.departureTownPicker.getSelectedItem();
                            String primaryOptionalId;
                            if (primaryOptional != null) {
                                if (Integer.parseInt(primaryOptional.itemId) > 0) {
                                    primaryOptionalId = primaryOptional.itemId;
                                } else {
                                    primaryOptionalId = null;
                                }
                                if (primaryOptionalId == null) {
                                    primaryOptionalId = null;
                                }
                            } else {
                                primaryOptionalId = null;
                            }
                            // The destination town follows the same rule as the departure town: a
                            // selected id of 3 is sent as 3, while 0, a negative id or no
                            // selection is sent as null.
                            ItemModel secondaryOptional = binding.destinationTownPicker.getSelectedItem();
                            String secondaryOptionalId;
                            if (secondaryOptional != null) {
                                if (Integer.parseInt(secondaryOptional.itemId) > 0) {
                                    secondaryOptionalId = secondaryOptional.itemId;
                                } else {
                                    secondaryOptionalId = null;
                                }
                                if (secondaryOptionalId == null) {
                                    secondaryOptionalId = null;
                                }
                            } else {
                                secondaryOptionalId = null;
                            }
                            // Provinces are required: getSelectedItem must return an item here,
                            // and its id text is parsed to an int, e.g. 34 for the text 34.
                            ItemModel primary = binding.departureProvincePicker.getSelectedItem();
                            int primaryId = Integer.parseInt(primary.itemId);
                            ItemModel secondary = binding.pickerDestinationProvince.getSelectedItem();
                            int secondaryId = Integer.parseInt(secondary.itemId);
                            FuelType fuelType = fragment.fuelType;
                            // The fuel name sent is chosen by the enum ordinal: 0 gives gasoline,
                            // 1 diesel and 2 ultradiesel, and any other ordinal throws
                            // NoWhenBranchMatchedException.
                            int ordinal = fuelType.ordinal();
                            String fuel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    fuel = "ultradiesel";
                                } else {
                                    fuel = "diesel";
                                }
                            } else {
                                fuel = "gasoline";
                            }
                            // parse may return a Long or a Double; doubleValue gives 7.5 for the
                            // input 7,5 and 8.0 for the input 8 either way.
                            double amount = number.doubleValue();
                            fragment.getBinding();
                            CalculationViewModel viewModel = fragment.getViewModel();
                            CalculateUseCase useCase = viewModel.calculateUseCase;
                            // Both town ids may be null at this point, while both province ids are
                            // plain ints; the request comes from the use case's repository.
                            Task task = useCase.repository.calculate(primaryOptionalId, primaryId, secondaryOptionalId,
                                    secondaryId, fuel, amount);
                            CalculationResultMapper mapper = new CalculationResultMapper<>(useCase);
                            // The repository task is wrapped in a MappedTask together with a
                            // CalculationResultMapper built from the same use case, and that
                            // wrapper is what gets subscribed.
                            MappedTask mapped = new MappedTask<>(task, mapper);
                            Scheduler io = Schedulers.io();
                            // prepare receives the wrapper and the io scheduler.
                            // CalculationErrorHandler sits in the onError position and
                            // ConsumptionResultHandler follows it, and both hold the same view
                            // model.
                            SubscribersKt.subscribeBy(viewModel.prepare(mapped, io), new CalculationErrorHandler(viewModel),
                                    new ConsumptionResultHandler(viewModel));
                        }
                        return;
                    }
                case 2:
                    {
                        Fragment fragment = (ContactCenterLandingFragment) this.fragment;
                        // Same as kind 0: back is pressed only when getActivity returns an
                        // activity.
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        return;
                    }
                case 3:
                    {
                        Fragment fragment = (TaldeTecSelectCategoryFragment) this.fragment;
                        // Kinds 3, 4 and 6 to 9 use requireActivity, which throws
                        // IllegalStateException when the fragment is detached instead of skipping
                        // the click.
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                case 4:
                    {
                        Fragment fragment = (FableDetailFragment) this.fragment;
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                case 5:
                    {
                        MaintenanceFragment fragment = (MaintenanceFragment) this.fragment;
                        MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
                        // Only asks the fragment's view model to check status again; nothing else
                        // changes on this click.
                        fragment.getViewModel().checkStatus();
                        return;
                    }
                case 6:
                    {
                        Fragment fragment = (LanneZaFragment) this.fragment;
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                case 7:
                    {
                        Fragment fragment = (RalmeLiaFragment) this.fragment;
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                case 8:
                    {
                        Fragment fragment = (BrameVanProductListFragment) this.fragment;
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                case 9:
                    {
                        Fragment fragment = (WalletCardListFragment) this.fragment;
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                default:
                    {
                        ((Button) this.fragment).performClick();
                        // The popup is closed after the stored Button's click has run. Any
                        // exception raised while finding or dismissing the popup is printed and
                        // not rethrown, so the forwarded click still stands.
                        try {
                            // A popup keeps itself as the tag of the clicked view's parent
                            if (view.getParent() instanceof ViewGroup
                                    && ((ViewGroup) view.getParent()).getTag() instanceof PopupWindow) {
                                ((PopupWindow) ((ViewGroup) view.getParent()).getTag()).dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so a caller sees ParseException or
            // NumberFormatException exactly as thrown, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The object comes first and the kind second; for the default kind the object must be a
     * Button.
     */
    public ViewActionListener(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Rethrows checked exceptions (such as from NumberFormat.parse) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
