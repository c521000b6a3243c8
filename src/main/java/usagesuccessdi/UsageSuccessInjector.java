package usagesuccessdi;

import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;

/**
 * Injects the usage success fragment.
 */
public interface UsageSuccessInjector {
    void inject(BrameVanUsageSuccessFragment fragment);
}
