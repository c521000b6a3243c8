package com.valranix.appconnect.sdk.apm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import n6.a_2;

/**
 * SOURCE retention drops this annotation from class files, so only the constant values reach the
 * compiled code.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface APMRecordAdditionalInfoKey {

    @a_2(name = "m")
    String METHOD = "m";

    @a_2(name = "ht")
    String HOST = "ht";

    @a_2(name = "h")
    String HEADERS = "h";

    @a_2(name = "ph")
    String PATH = "ph";

    @a_2(name = "s")
    String SUCCESS = "s";

    @a_2(name = "d")
    String DURATION = "d";

    @a_2(name = "em")
    String ERROR_MESSAGE = "em";

    @a_2(name = "ec")
    String ERROR_CODE = "ec";

    @a_2(name = "sch")
    String SCHEME = "sch";

    @a_2(name = "pt")
    String PORT = "pt";

    @a_2(name = "ex")
    String EXCEPTION = "ex";

    @a_2(name = "et")
    String ERROR_TYPE = "et";

    @a_2(name = "extras")
    String EXTRAS = "extras";

    @a_2(name = "rqs")
    String REQUEST_PAYLOAD_SIZE = "rqs";

    @a_2(name = "rps")
    String RESPONSE_PAYLOAD_SIZE = "rps";

    /**
     * TYPE and ERROR_TYPE share the key "et", and MESSAGE and ERROR_MESSAGE share "em", so writing
     * both of a pair stores them under one key.
     */
    @a_2(name = "et")
    String TYPE = "et";

    @a_2(name = "em")
    String MESSAGE = "em";

    @a_2(name = "ct")
    String CONNECTION_TYPES = "ct";

    @a_2(name = "sc")
    String STATUS_CODE = "sc";

    @a_2(name = "viewId")
    String VIEW_ID = "viewId";

    @a_2(name = "viewLabel")
    String VIEW_LABEL = "viewLabel";
}
