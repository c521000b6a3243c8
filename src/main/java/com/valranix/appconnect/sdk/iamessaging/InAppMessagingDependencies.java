package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.Logger;

/**
 * What the parts of in-app messaging share: their logger.
 */
interface InAppMessagingDependencies {
    Logger getLogger();
}
