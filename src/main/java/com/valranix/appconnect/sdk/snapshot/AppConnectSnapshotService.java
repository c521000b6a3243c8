/*
 * Declares a Retrofit multipart POST that sends one file part to a path ending in the given
 * filename. The returned Call sends nothing until it is executed or enqueued.
 */
package com.valranix.appconnect.sdk.snapshot;

import com.valranix.appconnect.sdk.network.snapshot.CollectSnapshotsResponseModel;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AppConnectSnapshotService {

    @Multipart
    @POST("screen-tracking/capture/ANDROID/{filename}")
    Call<CollectSnapshotsResponseModel> collectSnapshots(
            @Path("filename") String filename,
            @Part MultipartBody.Part zipFile
    );
}
