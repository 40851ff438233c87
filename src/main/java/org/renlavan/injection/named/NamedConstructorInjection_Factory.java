/*
 * Builds one NamedConstructorInjection by resolving NamedBeanOne, NamedBeanTwo and
 * NamedBeanDefault through the bean manager and passing them to its constructor. The result is
 * cached, so later get calls return it without new lookups.
 */
package org.renlavan.injection.named;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class NamedConstructorInjection_Factory implements Factory<NamedConstructorInjection> {

  private Supplier<Instance<NamedBean>> namedBean;

  private Supplier<Instance<NamedBeanOne>> namedBeanOne;

  private Supplier<Instance<NamedBeanTwo>> namedBeanTwo;

  private Supplier<Instance<NamedBeanDefault>> namedBeanDefault;

  private NamedConstructorInjection instance;

  @Override
  public NamedConstructorInjection get() {
    if (instance != null) {
      return instance;
    }

    // The suppliers run only here, so all three lookups happen on the first get, in the order one,
    // two, default.
    instance =
        new NamedConstructorInjection(
            namedBeanOne.get().get(), namedBeanTwo.get().get(), namedBeanDefault.get().get());

    return instance;
  }

  private NamedConstructorInjection_Factory() {
    // The lambdas defer the call to BeanManagerImpl.get() from factory creation until the bean is
    // first requested.
    namedBeanOne = () -> BeanManagerImpl.get().lookupBean(NamedBeanOne.class);

    namedBeanTwo = () -> BeanManagerImpl.get().lookupBean(NamedBeanTwo.class);

    namedBeanDefault = () -> BeanManagerImpl.get().lookupBean(NamedBeanDefault.class);
  }

  public static NamedConstructorInjection_Factory create() {
    return new NamedConstructorInjection_Factory();
  }
}
