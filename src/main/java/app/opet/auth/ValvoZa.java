package app.opet.auth;

/** The product cache's API under the name the product screens take it by; OpetValvoZa is it. */
public interface ValvoZa {
}
