package org.renlavan.injection.singleton;

import javax.inject.Singleton;

@Singleton
public class SimpleBeanSingleton {

  /**
   * False until init() runs; App and the tests expect it to be true.
   */
  private boolean initialized;

  /**
   * Called once by the factory after construction.
   */
  public void init() {
    initialized = true;
  }

  public boolean isInitialized() {
    return initialized;
  }
}
