package org.renlavan.produces;

/**
 * Made by SimpleBeanProducer, carrying the random number it was given.
 */
public class SimpleBeanDependent {

  /**
   * Fixed at construction from one nextInt() draw.
   */
  private final int number;

  public SimpleBeanDependent(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }
}
