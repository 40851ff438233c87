/*
 * Singleton that receives SingletonBean four times, twice through its constructor and twice as
 * fields, so callers can check that all four references are one object.
 */
package org.renlavan.injection.singleton;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimpleSingletonTest {

  public final SingletonBean constructorOne;

  public final SingletonBean constructorTwo;

  /**
   * Each field is filled on first read by SimpleSingletonTestInfo.
   */
  @Inject public SingletonBean fieldOne;

  @Inject public SingletonBean fieldTwo;

  @Inject
  public SimpleSingletonTest(SingletonBean constructorOne, SingletonBean constructorTwo) {
    this.constructorOne = constructorOne;
    this.constructorTwo = constructorTwo;
  }
}
