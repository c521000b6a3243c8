/*
 * Holds the app component and a retained component provider, both fixed at construction. It also
 * has two mutable slots, viewModelStore and stateHolder, that stay null until assigned.
 */
package app.core;

public final class ScopedComponent implements ju.d_2 {

  public final AppComponent appComponent;
  public final ComponentProvider retainedComponent;
  public androidx.lifecycle.SavedStateHandle viewModelStore;
  public gu.b_2 stateHolder;

  public ScopedComponent(AppComponent appComponent, ComponentProvider retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}
