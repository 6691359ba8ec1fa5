/*
 * Supplies RunningServicesNotifier for Dagger. get pulls a Context from the stored provider and
 * passes it to newInstance, which calls the constructor directly. No instance is kept here, so
 * each get builds a new notifier.
 */
package ly.com.tahaben.core.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RunningServicesNotifier_Factory implements Factory<RunningServicesNotifier> {
  private final Provider<Context> contextProvider;

  private RunningServicesNotifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RunningServicesNotifier get() {
    return newInstance(contextProvider.get());
  }

  public static RunningServicesNotifier_Factory create(Provider<Context> contextProvider) {
    return new RunningServicesNotifier_Factory(contextProvider);
  }

  /**
   * There is no null check here, unlike the module-backed factories, because a constructor call
   * can never yield null.
   */
  public static RunningServicesNotifier newInstance(Context context) {
    return new RunningServicesNotifier(context);
  }
}
