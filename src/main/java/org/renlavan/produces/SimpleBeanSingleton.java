package org.renlavan.produces;

/**
 * Made by SimpleBeanProducer, carrying the random number it was given.
 */
public class SimpleBeanSingleton {

  /**
   * Fixed at construction from one nextInt() draw.
   */
  private final int number;

  public SimpleBeanSingleton(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }
}
