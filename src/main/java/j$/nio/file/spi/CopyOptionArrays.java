/*
 * Wraps each java.nio.file CopyOption as a j$ CopyOption through CopyOption$VivifiedWrapper. This
 * gives FileSystemProvider$Wrapper the arrays that its copy and move pass on.
 */
package j$.nio.file.spi;

import j$.nio.file.CopyOption;
import j$.nio.file.CopyOption$VivifiedWrapper;

/** Converts {@code java.nio.file.CopyOption} arrays to {@code CopyOption} arrays. */
public abstract class CopyOptionArrays {

  public static CopyOption[] convert(java.nio.file.CopyOption[] input) {
    // Null input returns null, and an empty array yields a new empty array.
    if (input == null) {
      return null;
    }
    int length = input.length;
    CopyOption[] output = new CopyOption[length];
    for (int i = 0; i < length; i++) {
      output[i] = CopyOption$VivifiedWrapper.convert(input[i]);
    }
    return output;
  }
}
