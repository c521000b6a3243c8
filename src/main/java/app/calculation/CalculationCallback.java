/*
 * Single-method callback that hands a CalculationFragment to its implementer.
 */
package app.calculation;

import com.norsavio.features.calculation.presentation.CalculationFragment;

public interface CalculationCallback {

    void onCalculate(CalculationFragment calculationFragment);
}
