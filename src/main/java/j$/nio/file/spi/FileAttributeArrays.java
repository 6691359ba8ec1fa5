/*
 * Converts platform FileAttribute arrays element by element through FileAttributeConversions.
 * FileSystemProvider$Wrapper uses it for createDirectory, createSymbolicLink and its
 * channel-opening methods.
 */
package j$.nio.file.spi;

import j$.nio.file.attribute.FileAttribute;
import j$.nio.file.attribute.FileAttributeConversions;

/** Converts {@code java.nio.file.attribute.FileAttribute} arrays to {@code FileAttribute} arrays. */
public abstract class FileAttributeArrays {

  public static FileAttribute[] convert(java.nio.file.attribute.FileAttribute[] input) {
    // A null attribute array is returned as null, not as an empty array.
    if (input == null) {
      return null;
    }
    int length = input.length;
    FileAttribute[] output = new FileAttribute[length];
    for (int i = 0; i < length; i++) {
      output[i] = FileAttributeConversions.convert(input[i]);
    }
    return output;
  }
}
