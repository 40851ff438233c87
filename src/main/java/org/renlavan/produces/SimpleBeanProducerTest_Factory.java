/*
 * Builds a SimpleBeanProducerTest on the first get and returns that same object afterwards; each
 * factory from create keeps its own cached object.
 */
package org.renlavan.produces;

import io.crysknife.client.internal.Factory;

public class SimpleBeanProducerTest_Factory implements Factory<SimpleBeanProducerTest> {

  @Override
  public SimpleBeanProducerTest get() {
    if (instance != null) {
      return instance;
    }
    instance = new SimpleBeanProducerTest();
    return instance;
  }

  private SimpleBeanProducerTest instance;


  private SimpleBeanProducerTest_Factory() {}

  public static SimpleBeanProducerTest_Factory create() {
    return new SimpleBeanProducerTest_Factory();
  }
}
