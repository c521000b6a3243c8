/*
 * Contract for objects that attach themselves to a DashboardFragment through attach.
 */
package app.dashboard;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

public interface DashboardInitializer {
    void attach(DashboardFragment dashboardFragment);
}
