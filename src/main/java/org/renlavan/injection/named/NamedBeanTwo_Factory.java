/*
 * Builds one NamedBeanTwo on the first get and caches it, so every later get returns the same
 * object; obtain the factory through create.
 */
package org.renlavan.injection.named;

import io.crysknife.client.internal.Factory;

public class NamedBeanTwo_Factory implements Factory<NamedBeanTwo> {

  private NamedBeanTwo instance;

  @Override
  public NamedBeanTwo get() {
    if (instance != null) {
      return instance;
    }

    instance = new NamedBeanTwo();

    return instance;
  }

  private NamedBeanTwo_Factory() {}

  public static NamedBeanTwo_Factory create() {
    return new NamedBeanTwo_Factory();
  }
}
