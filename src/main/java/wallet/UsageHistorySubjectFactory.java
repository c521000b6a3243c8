/*
 * One shared zero-argument Kotlin function that builds a new, empty c_2 on each call; it backs the
 * lazy usage-history field of WalletHistoryViewModel.
 */
package wallet;

import kotlin.jvm.internal.Lambda;

import ow.c_2;

public final class UsageHistorySubjectFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final UsageHistorySubjectFactory INSTANCE = new UsageHistorySubjectFactory();

    public UsageHistorySubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new c_2<>();
    }
}
