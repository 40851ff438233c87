/*
 * Builds one NamedBeanOne on the first get and caches it, so every later get returns the same
 * object; obtain the factory through create.
 */
package org.renlavan.injection.named;

import io.crysknife.client.internal.Factory;

public class NamedBeanOne_Factory implements Factory<NamedBeanOne> {

  private NamedBeanOne instance;

  @Override
  public NamedBeanOne get() {
    if (instance != null) {
      return instance;
    }

    instance = new NamedBeanOne();

    return instance;
  }

  private NamedBeanOne_Factory() {}

  public static NamedBeanOne_Factory create() {
    return new NamedBeanOne_Factory();
  }
}
