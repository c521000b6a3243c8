package com.valranix.appconnect.sdk.snapshot;

import com.valranix.appconnect.sdk.network.snapshot.CollectSnapshotsResponseModel;

import d7.l_2;
import d7.o_2;
import d7.q_2;
import d7.s_2;

import network.coroutines.a_2;

import o6.x_2;

/**
 * Uploads one zip for the given filename to the ANDROID screen-tracking capture route.
 */
public interface AppConnectSnapshotService {

    @l_2
    @o_2("screen-tracking/capture/ANDROID/{filename}")
    a_2<CollectSnapshotsResponseModel> collectSnapshots(
            @s_2("filename") String filename,
            @q_2 x_2.b_2 zipFile
    );
}
