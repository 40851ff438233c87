/*
 * Lazily creates one SingletonBean per factory object, runs its init once before returning it, and
 * returns that cached bean on later get calls.
 */
package org.renlavan.injection.singleton;

import io.crysknife.client.internal.Factory;

public class SingletonBean_Factory implements Factory<SingletonBean> {

  private SingletonBean instance;

  @Override
  public SingletonBean get() {
    if (instance != null) {
      return instance;
    }
    instance = new SingletonBean();
    instance.init();
    return instance;
  }

  private SingletonBean_Factory() {}

  public static SingletonBean_Factory create() {
    return new SingletonBean_Factory();
  }
}
