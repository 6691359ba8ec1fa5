/*
 * Converts j$ CopyOption arrays to platform ones through CopyOption$Wrapper.
 * FileSystemProvider$VivifiedWrapper calls it in move and inside the try block of copy.
 */
package j$.nio.file.spi;

import j$.nio.file.CopyOption$Wrapper;

import java.nio.file.CopyOption;

/** Converts {@code j$.nio.file.CopyOption} arrays to {@code java.nio.file.CopyOption} arrays. */
public abstract class CopyOptionArraysToJava {

  public static CopyOption[] convert(j$.nio.file.CopyOption[] input) {
    if (input == null) {
      return null;
    }
    int length = input.length;
    // The output has exactly the input's length, for example two options in give a two-slot array.
    CopyOption[] output = new CopyOption[length];
    for (int i = 0; i < length; i++) {
      output[i] = CopyOption$Wrapper.convert(input[i]);
    }
    return output;
  }
}
