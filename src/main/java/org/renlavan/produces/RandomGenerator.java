/*
 * Singleton wrapper around one Random, returning its next int on each call.
 */
package org.renlavan.produces;

import java.util.Random;
import javax.inject.Singleton;

@Singleton
public class RandomGenerator {

  private final Random random = new Random();

  public int nextInt() {
    return random.nextInt();
  }
}
