package maintenance;

import com.norsavio.features.maintenance.presentation.MaintenanceFragment;

/**
 * Hook that receives the maintenance fragment to attach bindings to it.
 */
public interface MaintenanceFragmentBinder {
    void bindFragment(MaintenanceFragment fragment);
}
