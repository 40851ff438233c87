package org.renlavan.produces;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimpleBeanProducerTest {

  /**
   * Each field is filled on first read by SimpleBeanProducerTestInfo.
   */
  @Inject public SimpleBeanSingleton simpleBeanSingletonOne;

  @Inject public SimpleBeanSingleton simpleBeanSingletonTwo;

  /**
   * Both dependent fields get separate producer results.
   */
  @Inject public SimpleBeanDependent simpleBeanDependentOne;

  @Inject public SimpleBeanDependent simpleBeanDependentTwo;

}
