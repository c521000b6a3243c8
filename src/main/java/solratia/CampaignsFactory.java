/*
 * Singleton zero-argument function returning a new t_2 holder on each call; SolraTiaViewModel
 * passes it to LazyKt.lazy so one holder is built on first access.
 */
package solratia;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CampaignsFactory extends Lambda implements Function0 {

    public static final CampaignsFactory INSTANCE = new CampaignsFactory();

    public CampaignsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
