package com.valranix.appconnect.sdk.network;

import network.coroutines.a_2;

import d7.y_2;

import o6.f0;

/**
 * Entry point of the App Connect network calls that are common to all services.
 */
public interface AppConnectCommonService {

    /**
     * Retrieves the data of an image from the server
     *
     * @param url The full URL of the image
     * @return A call whose {@link f0} contains the downloaded data for
     * an image
     */
    @d7.f_2
    a_2<f0> retrieveImageData(@y_2 String url);
}
