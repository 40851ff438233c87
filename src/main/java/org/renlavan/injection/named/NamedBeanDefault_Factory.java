/*
 * Builds one NamedBeanDefault on the first get and caches it, so every later get returns the same
 * object. The constructor is private, so a factory can only be obtained through create.
 */
package org.renlavan.injection.named;

import io.crysknife.client.internal.Factory;

public class NamedBeanDefault_Factory implements Factory<NamedBeanDefault> {

  private NamedBeanDefault instance;

  @Override
  public NamedBeanDefault get() {
    if (instance != null) {
      return instance;
    }

    instance = new NamedBeanDefault();

    return instance;
  }

  private NamedBeanDefault_Factory() {}

  public static NamedBeanDefault_Factory create() {
    return new NamedBeanDefault_Factory();
  }
}
