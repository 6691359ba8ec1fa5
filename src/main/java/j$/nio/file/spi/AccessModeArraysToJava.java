/*
 * Turns a j$ AccessMode array back into java.nio.file modes.
 * FileSystemProvider$VivifiedWrapper.checkAccess uses it before delegating to the wrapped platform
 * provider.
 */
package j$.nio.file.spi;

import j$.nio.file.AccessMode$EnumConversion;

import java.nio.file.AccessMode;

/** Converts {@code j$.nio.file.AccessMode} arrays to {@code java.nio.file.AccessMode} arrays. */
public abstract class AccessModeArraysToJava {

  public static AccessMode[] convert(j$.nio.file.AccessMode[] input) {
    if (input == null) {
      return null;
    }
    int length = input.length;
    AccessMode[] output = new AccessMode[length];
    for (int i = 0; i < length; i++) {
      output[i] = AccessMode$EnumConversion.convert(input[i]);
    }
    return output;
  }
}
