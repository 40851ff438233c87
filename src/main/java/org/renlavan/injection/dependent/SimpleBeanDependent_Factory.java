package org.renlavan.injection.dependent;

import io.crysknife.client.internal.Factory;

public class SimpleBeanDependent_Factory implements Factory<SimpleBeanDependent> {

  @Override
  public SimpleBeanDependent get() {
    // Nothing is cached, so every get() returns a new object, matching @Dependent.
    return new SimpleBeanDependent();
  }

  /**
   * Private, so create() is the only way to get a factory.
   */
  private SimpleBeanDependent_Factory() {}

  public static SimpleBeanDependent_Factory create() {
    return new SimpleBeanDependent_Factory();
  }
}
