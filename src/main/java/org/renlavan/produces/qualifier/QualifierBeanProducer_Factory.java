/*
 * Makes QualifierBeanProducer on the first get() and returns it afterwards; because
 * BeanManagerImpl keeps one factory per type, all lookups share it.
 */
package org.renlavan.produces.qualifier;

import io.crysknife.client.internal.Factory;

/**
 * Same caching as the other factories: one QualifierBeanProducer per factory instance.
 */
public class QualifierBeanProducer_Factory implements Factory<QualifierBeanProducer> {

  @Override
  public QualifierBeanProducer get() {
    if (instance != null) {
      return instance;
    }
    instance = new QualifierBeanProducer();
    return instance;
  }

  private QualifierBeanProducer instance;


  /**
   * BeanManagerImpl reaches this factory through create() by reflection.
   */
  private QualifierBeanProducer_Factory() {}

  public static QualifierBeanProducer_Factory create() {
    return new QualifierBeanProducer_Factory();
  }
}
