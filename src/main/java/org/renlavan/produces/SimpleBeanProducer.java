/*
 * Producer that builds this package's SimpleBeanSingleton and SimpleBeanDependent, each given a
 * number drawn from RandomGenerator.
 */
package org.renlavan.produces;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimpleBeanProducer {

  /**
   * Filled on first read by SimpleBeanProducerInfo.
   */
  @Inject RandomGenerator randomGenerator;

  @Produces
  @Singleton
  public SimpleBeanSingleton getSimpleBeanSingleton() {
    // Each call draws a fresh number and builds a new object.
    return new SimpleBeanSingleton(randomGenerator.nextInt());
  }

  @Produces
  @Dependent
  public SimpleBeanDependent getSimpleBeanDependent() {
    return new SimpleBeanDependent(randomGenerator.nextInt());
  }
}
