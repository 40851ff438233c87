/*
 * Builds a SimpleBeanProducer on the first get and returns that cached object afterwards; separate
 * factories from create do not share it.
 */
package org.renlavan.produces;

import io.crysknife.client.internal.Factory;

public class SimpleBeanProducer_Factory implements Factory<SimpleBeanProducer> {

  @Override
  public SimpleBeanProducer get() {
    if (instance != null) {
      return instance;
    }
    instance = new SimpleBeanProducer();
    return instance;
  }

  private SimpleBeanProducer instance;


  private SimpleBeanProducer_Factory() {}

  public static SimpleBeanProducer_Factory create() {
    return new SimpleBeanProducer_Factory();
  }
}
