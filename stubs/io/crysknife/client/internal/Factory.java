// Stand-in for the bean manager runtime's Factory type: a small working replacement, not the
// published library. Every generated *_Factory implements it.
package io.crysknife.client.internal;

public interface Factory<T> {

  T get();
}
