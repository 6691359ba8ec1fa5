/*
 * Converts j$ OpenOption arrays to platform ones for FileSystemProvider$VivifiedWrapper's
 * stream-opening methods. Each element is mapped through OpenOption$Wrapper.
 */
package j$.nio.file.spi;

import j$.nio.file.OpenOption$Wrapper;

import java.nio.file.OpenOption;

/** Converts {@code j$.nio.file.OpenOption} arrays to {@code java.nio.file.OpenOption} arrays. */
public abstract class OpenOptionArraysToJava {

  public static OpenOption[] convert(j$.nio.file.OpenOption[] input) {
    // Null passes through as null, and a zero-length array gives a fresh zero-length array.
    if (input == null) {
      return null;
    }
    int length = input.length;
    OpenOption[] output = new OpenOption[length];
    for (int i = 0; i < length; i++) {
      output[i] = OpenOption$Wrapper.convert(input[i]);
    }
    return output;
  }
}
