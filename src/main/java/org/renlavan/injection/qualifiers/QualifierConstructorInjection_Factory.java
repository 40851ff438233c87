/*
 * Builds QualifierConstructorInjection once and caches it, resolving each constructor argument by
 * looking up a concrete QualifierBean class in the bean manager.
 */
package org.renlavan.injection.qualifiers;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class QualifierConstructorInjection_Factory implements Factory<QualifierConstructorInjection> {

  private Supplier<Instance<QualifierBeanOne>> qualifierBeanOne;

  private Supplier<Instance<QualifierBeanTwo>> qualifierBeanTwo;

  private QualifierConstructorInjection instance;

  @Override
  public QualifierConstructorInjection get() {
    if (instance != null) {
      return instance;
    }

    // Argument order is One, Two and must match the constructor; lookups happen only on this
    // first call.
    instance =
        new QualifierConstructorInjection(qualifierBeanOne.get().get(), qualifierBeanTwo.get().get());

    return instance;
  }

  /**
   * Only the lambdas are stored; BeanManagerImpl is not called while the factory is being built.
   */
  private QualifierConstructorInjection_Factory() {
    qualifierBeanOne = () -> BeanManagerImpl.get().lookupBean(QualifierBeanOne.class);

    qualifierBeanTwo = () -> BeanManagerImpl.get().lookupBean(QualifierBeanTwo.class);
  }

  public static QualifierConstructorInjection_Factory create() {
    return new QualifierConstructorInjection_Factory();
  }
}
