/*
 * Lazily builds one SimpleBeanSingleton per factory object, calls init once right after
 * construction, and returns that same cached object on every later get call.
 */
package org.renlavan.injection.singleton;

import io.crysknife.client.internal.Factory;

public class SimpleBeanSingleton_Factory implements Factory<SimpleBeanSingleton> {

  private SimpleBeanSingleton instance;

  @Override
  public SimpleBeanSingleton get() {
    if (instance != null) {
      return instance;
    }
    instance = new SimpleBeanSingleton();
    instance.init();
    return instance;
  }

  private SimpleBeanSingleton_Factory() {}

  public static SimpleBeanSingleton_Factory create() {
    return new SimpleBeanSingleton_Factory();
  }
}
