/*
 * Owns the campaigns state for its screen: a use case that fetches by auth state and a lazily
 * created t_2 holder of CampaignsState values. The handlers in this package write CampaignsSuccess
 * or CampaignsError into that holder through getCampaignsLiveData, and the holder is built on the
 * first such call.
 */
package solratia;

import androidx.lifecycle.t_2;

import campaign2.CampaignsByAuthStateUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CampaignsResponse;

import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Campaign-only counterpart of TaldeTecViewModel; CampaignsFactory here resolves to the one in
 * this package.
 */
public final class SolraTiaViewModel extends StatefulViewModel {

    public final CampaignsByAuthStateUseCase campaignsUseCase;
    public final Lazy campaignsLiveData;

    public SolraTiaViewModel(CampaignsByAuthStateUseCase getCampaignsByAuthState) {
        super();
        // A null use case fails at once with a NullPointerException naming the parameter.
        Intrinsics.checkNotNull(getCampaignsByAuthState, "getCampaignsByAuthState");
        this.campaignsUseCase = getCampaignsByAuthState;
        // Kotlin's lazy runs the factory once, on the first getValue, and later calls return that
        // same holder.
        campaignsLiveData = LazyKt.lazy(CampaignsFactory.INSTANCE);
    }

    public final t_2<CampaignsState> getCampaignsLiveData() {
        // Unchecked cast: the factory returns a raw t_2, so the CampaignsState element type is
        // asserted only here.
        return (t_2<CampaignsState>) campaignsLiveData.getValue();
    }

    /**
     * States written to the holder; equality is by content, so two CampaignsSuccess values with
     * equal lists compare equal.
     */
    public abstract static class CampaignsState {

        public static final class CampaignsSuccess extends CampaignsState {
            public final ArrayList<CampaignsResponse> campaigns;

            public CampaignsSuccess(ArrayList<CampaignsResponse> campaigns) {
                super();
                this.campaigns = campaigns;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CampaignsSuccess)) {
                    return false;
                }
                CampaignsSuccess other = (CampaignsSuccess) obj;
                return Intrinsics.areEqual(this.campaigns, other.campaigns);
            }

            @Override
            public int hashCode() {
                // Dereferences the list, so a success state needs a non-null list; the response
                // handler builds one only from a non-null list.
                return this.campaigns.hashCode();
            }

            @Override
            public String toString() {
                return "SUCCESS(campaigns=" + this.campaigns + ')';
            }
        }

        public static final class CampaignsError extends CampaignsState {
            public final Throwable throwable;

            public CampaignsError(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CampaignsError)) {
                    return false;
                }
                CampaignsError other = (CampaignsError) obj;
                return Intrinsics.areEqual(this.throwable, other.throwable);
            }

            @Override
            public int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, consistent with equals, which treats two null
                // throwables as equal.
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }
        }
    }
}
