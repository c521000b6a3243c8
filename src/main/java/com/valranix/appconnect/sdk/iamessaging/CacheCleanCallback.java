/*
 * Reports the result of cleaning the custom in-app cache directory: onComplete logs the held file
 * list at verbose level when the result is true and as an error otherwise, using the logger taken
 * from the dependencies of the owner's InAppMessagingManager.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class CacheCleanCallback implements Callback<Boolean> {

  public final RecordDeletionCallback owner;

  public final List<?> deletedFiles;

  public CacheCleanCallback(RecordDeletionCallback owner, List<?> deletedFiles) {
    this.owner = owner;
    this.deletedFiles = deletedFiles;
  }

  @Override
  public void onComplete(Boolean isDeleted) {
    // The Boolean is unboxed here, so a null result throws NullPointerException before either
    // branch logs.
    if (isDeleted) {
      InAppMessagingManager.getDependencies(this.owner.inAppMessagingManager)
        .getLogger()
        .verbose(
          StringBuilderFactory.newStringBuilder("Custom in-app cache directory cleaned. deleted items:")
            .append(this.deletedFiles)
            .toString()
        );
    } else {
      InAppMessagingManager.getDependencies(this.owner.inAppMessagingManager)
        .getLogger()
        .error(
          "Custom in-app cache directory could not be cleaned, following files could not be deleted",
          this.deletedFiles
        );
    }
  }

}
