/*
 * Wraps platform OpenOption arrays as j$ ones for FileSystemProvider$Wrapper.newInputStream and
 * newOutputStream. Each element is converted through OpenOption$VivifiedWrapper.
 */
package j$.nio.file.spi;

import j$.nio.file.OpenOption;
import j$.nio.file.OpenOption$VivifiedWrapper;

/** Converts {@code java.nio.file.OpenOption} arrays to {@code OpenOption} arrays. */
public abstract class OpenOptionArrays {

  public static OpenOption[] convert(java.nio.file.OpenOption[] input) {
    if (input == null) {
      return null;
    }
    int length = input.length;
    OpenOption[] output = new OpenOption[length];
    // Elements are converted in order, so index i of the result matches index i of the input.
    for (int i = 0; i < length; i++) {
      output[i] = OpenOption$VivifiedWrapper.convert(input[i]);
    }
    return output;
  }
}
