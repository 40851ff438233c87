/*
 * Builds SimpleSingletonTest once per factory object and returns that cached object on later
 * calls. It passes two SingletonBean values, each from its own BeanManagerImpl lookup.
 */
package org.renlavan.injection.singleton;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class SimpleSingletonTest_Factory implements Factory<SimpleSingletonTest> {

  /**
   * The lookup is deferred until get first needs it, not done when the factory is created.
   */
  private Supplier<Instance<SingletonBean>> singletonBeanSupplier =  () -> BeanManagerImpl.get().lookupBean(SingletonBean.class);

  private SimpleSingletonTest instance;

  @Override
  public SimpleSingletonTest get() {
    if (instance != null) {
      return instance;
    }
    // Each argument makes a separate lookup and calls get on its result.
    instance = new SimpleSingletonTest(
        singletonBeanSupplier.get().get(),
        singletonBeanSupplier.get().get());

    return instance;
  }

  private SimpleSingletonTest_Factory() {}

  public static SimpleSingletonTest_Factory create() {
    return new SimpleSingletonTest_Factory();
  }
}
