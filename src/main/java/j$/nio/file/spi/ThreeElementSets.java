package j$.nio.file.spi;

import j$.desugar.sun.nio.fs.DesugarLinuxFileSystem$3;

import java.util.Set;

/** Set convenience methods. */
public abstract class ThreeElementSets {

  /** Returns a set containing the three given elements. */
  public static Set of(Object p1, Object p2, Object p3) {
    // The three arguments are passed as a fresh array, in the given order.
    return DesugarLinuxFileSystem$3.m(new Object[] {p1, p2, p3});
  }
}
