package org.renlavan.injection.applicationscoped;

import io.crysknife.client.internal.Factory;

public class SimpleBeanApplicationScoped_Factory implements Factory<SimpleBeanApplicationScoped> {

  /**
   * Null until the first get(), then fixed for this factory's lifetime.
   */
  private SimpleBeanApplicationScoped instance;

  @Override
  public SimpleBeanApplicationScoped get() {
    // Caches the first instance, so every get() returns the same object, matching @ApplicationScoped.
    if (instance != null) {
      return instance;
    }

    instance = new SimpleBeanApplicationScoped();

    return instance;
  }

  /**
   * Private, so only create() makes one; each created factory keeps its own cache.
   */
  private SimpleBeanApplicationScoped_Factory() {}

  public static SimpleBeanApplicationScoped_Factory create() {
    return new SimpleBeanApplicationScoped_Factory();
  }
}
