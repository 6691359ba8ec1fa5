/*
 * Builds a j$ AccessMode array from a java.nio.file one, element by element.
 * FileSystemProvider$Wrapper.checkAccess uses it to hand its modes to the wrapped provider.
 */
package j$.nio.file.spi;

import j$.nio.file.AccessMode;
import j$.nio.file.AccessMode$EnumConversion;

/** Converts {@code java.nio.file.AccessMode} arrays to {@code AccessMode} arrays. */
public abstract class AccessModeArrays {

  public static AccessMode[] convert(java.nio.file.AccessMode[] input) {
    // A null array stays null rather than becoming an empty array.
    if (input == null) {
      return null;
    }
    int length = input.length;
    AccessMode[] output = new AccessMode[length];
    // Slot i of the output holds the conversion of slot i of the input, so order and length match.
    for (int i = 0; i < length; i++) {
      output[i] = AccessMode$EnumConversion.convert(input[i]);
    }
    return output;
  }
}
