/*
 * Builds SimpleDependentTest on the first get() and caches it, fetching each constructor argument
 * from the bean manager's SimpleBeanDependent lookup.
 */
package org.renlavan.injection.dependent;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class SimpleDependentTest_Factory implements Factory<SimpleDependentTest> {

  /**
   * The lambda defers reaching BeanManagerImpl until get() builds the instance, so creating the
   * factory performs no lookup.
   */
  private Supplier<Instance<SimpleBeanDependent>> simpleBeanDependentSupplier =  () -> BeanManagerImpl.get().lookupBean(SimpleBeanDependent.class);

  private SimpleDependentTest instance;

  @Override
  public SimpleDependentTest get() {
    // A cached instance returns before any lookup, keeping one SimpleDependentTest per factory.
    if (instance != null) {
      return instance;
    }
    // The supplier is called twice, so each constructor argument is looked up on its own.
    instance = new SimpleDependentTest(
        simpleBeanDependentSupplier.get().get(),
        simpleBeanDependentSupplier.get().get());

    return instance;
  }

  private SimpleDependentTest_Factory() {}

  public static SimpleDependentTest_Factory create() {
    return new SimpleDependentTest_Factory();
  }
}
