/*
 * Callback that receives the station selection screen through onStationSelected.
 */
package app.torrizo;

import com.norsavio.features.torrizo.presentation.SelectStationFragment;

public interface StationSelectionCallback {
    void onStationSelected(SelectStationFragment selectStationFragment);
}
