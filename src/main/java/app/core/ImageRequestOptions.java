/*
 * Subclasses an options type whose setters take Glide values such as DiskCacheStrategy, so that
 * chained calls come back as ImageRequestOptions. Most overrides call the parent method and cast
 * its result. That cast succeeds only while the parent returns this instance or another
 * ImageRequestOptions.
 */
package app.core;

public final class ImageRequestOptions extends g6.e_2 {

  @Override
  public final g6.a_2 D(n5.m_2 value) {
    // Goes to B with true rather than to the parent's D, then casts; the cast throws
    // ClassCastException if B returns a different options type.
    return (ImageRequestOptions) B(value, true);
  }

  @Override
  public final g6.a_2 E() {
    return (ImageRequestOptions) super.E();
  }

  /**
   * Makes the same parent call as a(other), but the declared return type is this class, so callers
   * can chain without casting.
   */
  public final ImageRequestOptions combineWith(g6.a_2<?> other) {
    return (ImageRequestOptions) super.a(other);
  }

  @Override
  public final g6.a_2 a(g6.a_2 other) {
    return (ImageRequestOptions) super.a(other);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Copies through g_4, whose override compiles without a throws clause, so
    // CloneNotSupportedException never leaves this method.
    return (ImageRequestOptions) super.g_4();
  }

  @Override
  public final g6.a_2 d() {
    return (ImageRequestOptions) super.d();
  }

  @Override
  public final g6.a_2 g_4() {
    return (ImageRequestOptions) super.g_4();
  }

  @Override
  public final g6.a_2 h(Class type) {
    return (ImageRequestOptions) super.h(type);
  }

  @Override
  public final g6.a_2 i(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
    return (ImageRequestOptions) super.i(value);
  }

  @Override
  public final g6.a_2 j(x5.k value) {
    return (ImageRequestOptions) super.j(value);
  }

  @Override
  public final g6.a_2 k(int value) {
    return (ImageRequestOptions) super.k(value);
  }

  // Sets the inherited flag on this instance and returns it as is.
  @Override
  public final g6.a_2 m() {
    t = true;
    return this;
  }

  @Override
  public final g6.a_2 n() {
    return (ImageRequestOptions) super.n();
  }

  @Override
  public final g6.a_2 o() {
    return (ImageRequestOptions) super.o();
  }

  @Override
  public final g6.a_2 p() {
    return (ImageRequestOptions) super.p();
  }

  @Override
  public final g6.a_2 r(int first, int second) {
    return (ImageRequestOptions) super.r(first, second);
  }

  @Override
  public final g6.a_2 s(int value) {
    return (ImageRequestOptions) super.s(value);
  }

  @Override
  public final g6.a_2 u() {
    return (ImageRequestOptions) super.u();
  }

  @Override
  public final g6.a_2 w(n5.h_2 key, Object value) {
    return (ImageRequestOptions) super.w(key, value);
  }

  @Override
  public final g6.a_2 x(n5.f_2 value) {
    return (ImageRequestOptions) super.x(value);
  }

  @Override
  public final g6.a_2 y() {
    return (ImageRequestOptions) super.y();
  }
}
