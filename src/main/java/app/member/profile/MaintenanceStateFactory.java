/*
 * Each invoke makes a new t_2 for MaintenanceState. StartupViewModel wraps the shared INSTANCE in
 * LazyKt.lazy, so one holder exists per view model.
 */
package app.member.profile;

import androidx.lifecycle.t_2;

public final class MaintenanceStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final MaintenanceStateFactory INSTANCE = new MaintenanceStateFactory();

    public MaintenanceStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<StartupViewModel.MaintenanceState>();
    }
}
