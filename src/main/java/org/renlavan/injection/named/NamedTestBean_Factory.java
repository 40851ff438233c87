/*
 * Creates one NamedTestBean on the first get and reuses it afterwards. Its injected fields stay
 * unset until NamedTestBeanInfo fills them on read.
 */
package org.renlavan.injection.named;

import io.crysknife.client.internal.Factory;

public class NamedTestBean_Factory implements Factory<NamedTestBean> {

  private NamedTestBean instance;

  @Override
  public NamedTestBean get() {
    if (instance != null) {
      return instance;
    }

    instance = new NamedTestBean();

    return instance;
  }

  private NamedTestBean_Factory() {}

  public static NamedTestBean_Factory create() {
    return new NamedTestBean_Factory();
  }
}
