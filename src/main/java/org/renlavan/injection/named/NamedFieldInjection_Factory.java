/*
 * Creates NamedFieldInjection with its no-argument constructor on the first get and returns that
 * cached object afterwards. This factory sets none of its fields; reading them triggers the
 * field-injection aspect.
 */
package org.renlavan.injection.named;

import io.crysknife.client.internal.Factory;

public class NamedFieldInjection_Factory implements Factory<NamedFieldInjection> {

  private NamedFieldInjection instance;

  @Override
  public NamedFieldInjection get() {
    if (instance != null) {
      return instance;
    }

    instance = new NamedFieldInjection();

    return instance;
  }

  private NamedFieldInjection_Factory() {}

  public static NamedFieldInjection_Factory create() {
    return new NamedFieldInjection_Factory();
  }
}
