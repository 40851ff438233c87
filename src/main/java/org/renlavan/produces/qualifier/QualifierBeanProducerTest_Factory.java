/*
 * Caches the test bean in instance after building it from the QualifierBeanProducer looked up
 * through the bean manager, calling the producer's two methods in constructor order.
 */
package org.renlavan.produces.qualifier;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

/**
 * Builds the test bean once, taking both constructor arguments from the producer bean.
 */
public class QualifierBeanProducerTest_Factory implements Factory<QualifierBeanProducerTest> {

  @Override
  public QualifierBeanProducerTest get() {
    if (instance != null) {
      return instance;
    }
    // The producer is looked up only when nothing is cached; its methods are then called as plain
    // methods.
    QualifierBeanProducer qualifierBeanProducer = producer.get().get();
    instance = new QualifierBeanProducerTest(
        qualifierBeanProducer.getQualifierBeanOne(), qualifierBeanProducer.getQualifierBeanTwo());
    return instance;
  }

  /**
   * Field initializers run during construction, so placing them after get() still has them ready
   * before any call.
   */
  private final Supplier<Instance<QualifierBeanProducer>> producer =
      () -> BeanManagerImpl.get().lookupBean(QualifierBeanProducer.class);

  private QualifierBeanProducerTest instance;


  public static QualifierBeanProducerTest_Factory create() {
    return new QualifierBeanProducerTest_Factory();
  }
}
