/*
 * Creates one RandomGenerator on the first get call and returns that same object afterward; unlike
 * the other factories here, it calls no init.
 */
package org.renlavan.produces;

import io.crysknife.client.internal.Factory;

public class RandomGenerator_Factory implements Factory<RandomGenerator> {

  private RandomGenerator instance;

  @Override
  public RandomGenerator get() {
    if (instance != null) {
      return instance;
    }
    instance = new RandomGenerator();
    return instance;
  }

  private RandomGenerator_Factory() {}

  public static RandomGenerator_Factory create() {
    return new RandomGenerator_Factory();
  }
}
