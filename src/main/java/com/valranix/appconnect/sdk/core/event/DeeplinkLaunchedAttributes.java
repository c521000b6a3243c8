/*
 * Turns a deeplink's URI into event attributes: the full URI, a path, the fragment and, when
 * present, the query parameters. Both public constructors lead into the private one. It splits the
 * URI once and sets nothing at all when the URI is invalid.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.LruLinkedHashMap;

import java.util.HashMap;

/**
 * Attributes for a deeplink launch event.
 */
public final class DeeplinkLaunchedAttributes extends ExtrasAttributeBuilder<DeeplinkLaunchedAttributes> {

  /**
   * Creates deeplink attributes from an intent.
   */
  public DeeplinkLaunchedAttributes(final Intent intent) {
    this(intent.getData());
  }

  /**
   * Creates deeplink attributes from a url.
   *
   * @param url a valid {@link Uri} if invalid no attributes will be set.
   */
  public DeeplinkLaunchedAttributes(final Uri url) {
    this(new UriSplitter(url));
  }

  private DeeplinkLaunchedAttributes(final UriSplitter uriSplitter) {

    // An invalid URI leaves the builder empty, so no partial set of attributes is recorded.
    if (!uriSplitter.isValidUri()) {
      return;
    }

    final String uriKey = DeeplinkLaunchedAttributeNames.URI.getAttributeName();

    putAttribute(uriSplitter.getUri().toString(), uriKey);


    final String pathKey = DeeplinkLaunchedAttributeNames.PATH.getAttributeName();
    final String pathValue = uriSplitter.hasHost()
        ? uriSplitter.getPath()
        : uriSplitter.getHost() + uriSplitter.getPath();

    putAttribute(pathValue, pathKey);


    final String fragmentKey = DeeplinkLaunchedAttributeNames.FRAGMENT.getAttributeName();
    final String fragmentValue = uriSplitter.getFragment();

    putAttribute(fragmentValue, fragmentKey);

    // Query parameters are copied into a fresh map. The attribute is added only when at least one
    // parameter exists, so a URI without a query carries no empty map.
    final HashMap<String, Object> queryParamsMap = new LruLinkedHashMap<>(250);

    queryParamsMap.putAll(uriSplitter.getParameters());

    final String queryParamsKey = DeeplinkLaunchedAttributeNames.QUERY_PARAMS.getAttributeName();

    if (!queryParamsMap.isEmpty()) {
      putAttribute(queryParamsMap, queryParamsKey);
    }
  }

  @Override
  public DeeplinkLaunchedAttributes self() {
    return this;
  }
}
