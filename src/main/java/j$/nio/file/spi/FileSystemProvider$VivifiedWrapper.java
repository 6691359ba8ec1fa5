package j$.nio.file.spi;

import j$.nio.channels.AsynchronousFileChannel;
import j$.nio.channels.AsynchronousFileChannel$VivifiedWrapper;
import j$.nio.channels.DesugarChannels$0;
import j$.nio.file.AccessMode;
import j$.nio.file.CopyOption;
import j$.nio.file.FileApiFlips;
import j$.nio.file.FileStore;
import j$.nio.file.FileStore$VivifiedWrapper;
import j$.nio.file.FileSystem;
import j$.nio.file.FileSystem$VivifiedWrapper;
import j$.nio.file.LinkOption;
import j$.nio.file.OpenOption;
import j$.nio.file.Path;
import j$.nio.file.Path$4;
import j$.nio.file.Path$VivifiedWrapper;
import j$.nio.file.Path$Wrapper;
import j$.nio.file.PathApiFlips;
import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.BasicFileAttributes$VivifiedWrapper;
import j$.nio.file.attribute.FileAttribute;
import j$.nio.file.attribute.FileAttributeView;
import j$.nio.file.attribute.FileAttributeView$VivifiedWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.DirectoryStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/** Wraps an instance of {@code java.nio.file.spi.FileSystemProvider} as {@code FileSystemProvider}. */
public final class FileSystemProvider$VivifiedWrapper extends FileSystemProvider {

  /**
   * Every call on this wrapper is forwarded to this provider after its arguments are converted.
   */
  public final java.nio.file.spi.FileSystemProvider wrappedValue;

  private FileSystemProvider$VivifiedWrapper(java.nio.file.spi.FileSystemProvider wrappedValue) {
    this.wrappedValue = wrappedValue;
  }

  /** Returns an equivalent {@code FileSystemProvider} for the given instance. */
  public static FileSystemProvider convert(java.nio.file.spi.FileSystemProvider from) {
    // A null provider converts to null, so callers need not check before converting.
    if (from == null) {
      return null;
    } else if (from instanceof FileSystemProvider$Wrapper) {
      return ((FileSystemProvider$Wrapper) from).wrappedValue;
    } else {
      return new FileSystemProvider$VivifiedWrapper(from);
    }
  }

  /**
   * Checks the existence, and optionally the accessibility, of a file.
   *
   * @see java.nio.file.spi.FileSystemProvider#checkAccess(Path, AccessMode[])
   */
  @Override
  public void checkAccess(Path path, AccessMode[] modes) throws IOException {
    // Path and modes are converted to java.nio.file types before the call; checked exceptions from
    // the provider pass through unchanged.
    wrappedValue.checkAccess(
        Path$Wrapper.convert(path), AccessModeArraysToJava.convert(modes));
  }

  /**
   * Copy a file to a target file.
   *
   * @see java.nio.file.spi.FileSystemProvider#copy(Path, Path, CopyOption[])
   */
  @Override
  public void copy(Path source, Path target, CopyOption[] options) {
    // This override declares no checked exceptions, so anything the provider throws, including
    // IOException, is rethrown unchecked through rethrow.
    try {
      wrappedValue.copy(
          Path$Wrapper.convert(source),
          Path$Wrapper.convert(target),
          CopyOptionArraysToJava.convert(options));
    } catch (Throwable t) {
      // rethrow never returns; the throw keyword only satisfies the compiler's flow analysis.
      throw rethrow(t);
    }
  }

  /**
   * Creates a new directory.
   *
   * @see java.nio.file.spi.FileSystemProvider#createDirectory(Path, FileAttribute[])
   */
  @Override
  public void createDirectory(Path path, FileAttribute[] attrs) throws IOException {
    // Attributes go through the same array conversion used by the other create calls on this side.
    wrappedValue.createDirectory(
        Path$Wrapper.convert(path), DesugarChannels$0.m(attrs));
  }

  /**
   * Creates a new link (directory entry) for an existing file.
   *
   * @see java.nio.file.spi.FileSystemProvider#createLink(Path, Path)
   */
  @Override
  public void createLink(Path link, Path existing) throws IOException {
    wrappedValue.createLink(
        Path$Wrapper.convert(link), Path$Wrapper.convert(existing));
  }

  /**
   * Creates a new symbolic link to a target.
   *
   * @see java.nio.file.spi.FileSystemProvider#createSymbolicLink(Path, Path, FileAttribute[])
   */
  @Override
  public void createSymbolicLink(Path link, Path target, FileAttribute[] attrs) throws IOException {
    wrappedValue.createSymbolicLink(
        Path$Wrapper.convert(link),
        Path$Wrapper.convert(target),
        DesugarChannels$0.m(attrs));
  }

  /**
   * Deletes a file.
   *
   * @see java.nio.file.spi.FileSystemProvider#delete(Path)
   */
  @Override
  public void delete(Path path) throws IOException {
    wrappedValue.delete(Path$Wrapper.convert(path));
  }

  /**
   * Deletes a file if it exists.
   *
   * @see java.nio.file.spi.FileSystemProvider#deleteIfExists(Path)
   */
  @Override
  public boolean deleteIfExists(Path path) throws IOException {
    return wrappedValue.deleteIfExists(
        Path$Wrapper.convert(path));
  }

  /**
   * Compares the wrapped provider with the given object, unwrapping it first if it is a wrapper
   * of this kind.
   */
  @Override
  public boolean equals(Object obj) {
    // Unwrapping the argument lets two wrappers around the same provider compare equal, matching
    // hashCode below.
    return wrappedValue.equals(
        (obj instanceof FileSystemProvider$VivifiedWrapper)
            ? ((FileSystemProvider$VivifiedWrapper) obj).wrappedValue
            : obj);
  }

  /**
   * Returns a file attribute view of a given type.
   *
   * @see java.nio.file.spi.FileSystemProvider#getFileAttributeView(Path, Class, LinkOption[])
   */
  @Override
  public FileAttributeView getFileAttributeView(
      Path path, Class type, LinkOption[] options) {
    // The class token and link options are converted too, since the wrapped provider only
    // understands java.nio.file types.
    return FileAttributeView$VivifiedWrapper.convert(
        wrappedValue.getFileAttributeView(
            Path$Wrapper.convert(path),
            FileApiFlips.flipFileAttributeView(type),
            Path$4.m(options)));
  }

  /**
   * Returns the file store where a file is located.
   *
   * @see java.nio.file.spi.FileSystemProvider#getFileStore(Path)
   */
  @Override
  public FileStore getFileStore(Path path) throws IOException {
    return FileStore$VivifiedWrapper.convert(
        wrappedValue.getFileStore(Path$Wrapper.convert(path)));
  }

  /**
   * Returns an existing file system created by this provider.
   *
   * @see java.nio.file.spi.FileSystemProvider#getFileSystem(URI)
   */
  @Override
  public FileSystem getFileSystem(URI uri) {
    // The returned file system is wrapped back, so callers never see a java.nio.file object.
    return FileSystem$VivifiedWrapper.convert(wrappedValue.getFileSystem(uri));
  }

  /**
   * Returns a path by converting the given URI.
   *
   * @see java.nio.file.spi.FileSystemProvider#getPath(URI)
   */
  @Override
  public Path getPath(URI uri) {
    return Path$VivifiedWrapper.convert(wrappedValue.getPath(uri));
  }

  /**
   * Returns the URI scheme that identifies this provider.
   *
   * @see java.nio.file.spi.FileSystemProvider#getScheme()
   */
  @Override
  public String getScheme() {
    return wrappedValue.getScheme();
  }

  /** Returns the hash code of the wrapped provider. */
  @Override
  public int hashCode() {
    // Delegates so that equal wrappers have equal hash codes, consistent with equals above.
    return wrappedValue.hashCode();
  }

  /**
   * Tells whether or not a file is considered hidden.
   *
   * @see java.nio.file.spi.FileSystemProvider#isHidden(Path)
   */
  @Override
  public boolean isHidden(Path path) throws IOException {
    return wrappedValue.isHidden(
        Path$Wrapper.convert(path));
  }

  /**
   * Tells whether or not two file references locate the same file.
   *
   * @see java.nio.file.spi.FileSystemProvider#isSameFile(Path, Path)
   */
  @Override
  public boolean isSameFile(Path path, Path path2) throws IOException {
    return wrappedValue.isSameFile(
        Path$Wrapper.convert(path), Path$Wrapper.convert(path2));
  }

  /**
   * Move or rename a file to a target file.
   *
   * @see java.nio.file.spi.FileSystemProvider#move(Path, Path, CopyOption[])
   */
  @Override
  public void move(Path source, Path target, CopyOption[] options) throws IOException {
    wrappedValue.move(
        Path$Wrapper.convert(source),
        Path$Wrapper.convert(target),
        CopyOptionArraysToJava.convert(options));
  }

  /**
   * Opens or creates a file for reading and/or writing, returning an asynchronous file channel to
   * access the file.
   *
   * @see java.nio.file.spi.FileSystemProvider#newAsynchronousFileChannel(Path, Set,
   *     ExecutorService, FileAttribute[])
   */
  @Override
  public AsynchronousFileChannel newAsynchronousFileChannel(
      Path path, Set options, ExecutorService executor, FileAttribute[] attrs)
      throws IOException {
    // The executor is passed through unchanged; only the path, option set and attributes need
    // conversion.
    return AsynchronousFileChannel$VivifiedWrapper.convert(
        wrappedValue.newAsynchronousFileChannel(
            Path$Wrapper.convert(path),
            FileApiFlips.flipOpenOptionSet(options),
            executor,
            DesugarChannels$0.m(attrs)));
  }

  /**
   * Opens or creates a file, returning a seekable byte channel to access the file.
   *
   * @see java.nio.file.spi.FileSystemProvider#newByteChannel(Path, Set, FileAttribute[])
   */
  @Override
  public SeekableByteChannel newByteChannel(
      Path path, Set options, FileAttribute[] attrs) throws IOException {
    // The channel is returned as is, since SeekableByteChannel is the same type on both sides.
    return wrappedValue.newByteChannel(
        Path$Wrapper.convert(path),
        FileApiFlips.flipOpenOptionSet(options),
        DesugarChannels$0.m(attrs));
  }

  /**
   * Opens a directory, returning a {@code DirectoryStream} to iterate over the entries in the
   * directory.
   *
   * @see java.nio.file.spi.FileSystemProvider#newDirectoryStream(Path, DirectoryStream.Filter)
   */
  @Override
  public DirectoryStream newDirectoryStream(Path path, DirectoryStream.Filter filter)
      throws IOException {
    // Both the filter going in and the stream coming out are converted, so paths seen by the
    // caller's filter and iterator are of the caller's type.
    return PathApiFlips.flipDirectoryStreamPath(
        wrappedValue.newDirectoryStream(
            Path$Wrapper.convert(path),
            PathApiFlips.flipDirectoryStreamFilterPath(filter)));
  }

  /**
   * Opens or creates a file, returning a file channel to access the file.
   *
   * @see java.nio.file.spi.FileSystemProvider#newFileChannel(Path, Set, FileAttribute[])
   */
  @Override
  public FileChannel newFileChannel(
      Path path, Set options, FileAttribute[] attrs) throws IOException {
    // The FileChannel needs no conversion and is returned directly.
    return wrappedValue.newFileChannel(
        Path$Wrapper.convert(path),
        FileApiFlips.flipOpenOptionSet(options),
        DesugarChannels$0.m(attrs));
  }

  /**
   * Constructs a new file system that is identified by a {@link Path Path}.
   *
   * @see java.nio.file.spi.FileSystemProvider#newFileSystem(Path, Map)
   */
  @Override
  public FileSystem newFileSystem(Path path, Map env) throws IOException {
    return FileSystem$VivifiedWrapper.convert(
        wrappedValue.newFileSystem(Path$Wrapper.convert(path), env));
  }

  /**
   * Constructs a new file system for the specified URI.
   *
   * @see java.nio.file.spi.FileSystemProvider#newFileSystem(URI, Map)
   */
  @Override
  public FileSystem newFileSystem(URI uri, Map env) throws IOException {
    return FileSystem$VivifiedWrapper.convert(wrappedValue.newFileSystem(uri, env));
  }

  /**
   * Opens a file, returning an input stream to read from the file.
   *
   * @see java.nio.file.spi.FileSystemProvider#newInputStream(Path, OpenOption[])
   */
  @Override
  public InputStream newInputStream(Path path, OpenOption[] options) throws IOException {
    return wrappedValue.newInputStream(
        Path$Wrapper.convert(path),
        OpenOptionArraysToJava.convert(options));
  }

  /**
   * Opens or creates a file, returning an output stream that may be used to write bytes to the
   * file.
   *
   * @see java.nio.file.spi.FileSystemProvider#newOutputStream(Path, OpenOption[])
   */
  @Override
  public OutputStream newOutputStream(Path path, OpenOption[] options) throws IOException {
    return wrappedValue.newOutputStream(
        Path$Wrapper.convert(path),
        OpenOptionArraysToJava.convert(options));
  }

  /**
   * Reads a file's attributes as a bulk operation.
   *
   * @see java.nio.file.spi.FileSystemProvider#readAttributes(Path, Class, LinkOption[])
   */
  @Override
  public BasicFileAttributes readAttributes(Path path, Class type, LinkOption[] options)
      throws IOException {
    return BasicFileAttributes$VivifiedWrapper.convert(
        wrappedValue.readAttributes(
            Path$Wrapper.convert(path),
            FileApiFlips.flipFileAttributes(type),
            Path$4.m(options)));
  }

  /**
   * Reads a file's attributes as a bulk operation.
   *
   * @see java.nio.file.spi.FileSystemProvider#readAttributes(Path, String, LinkOption[])
   */
  @Override
  public Map<String, Object> readAttributes(Path path, String attributes, LinkOption[] options)
      throws IOException {
    // Values in the map may be file times, which are converted; other values pass through
    // unchanged.
    return FileApiFlips.flipMapWithMaybeFileTimeValues(
        wrappedValue.readAttributes(
            Path$Wrapper.convert(path), attributes, Path$4.m(options)));
  }

  /**
   * Read the target of a symbolic link.
   *
   * @see java.nio.file.spi.FileSystemProvider#readSymbolicLink(Path)
   */
  @Override
  public Path readSymbolicLink(Path link) throws IOException {
    return Path$VivifiedWrapper.convert(
        wrappedValue.readSymbolicLink(Path$Wrapper.convert(link)));
  }

  /**
   * Sets the value of a file attribute.
   *
   * @see java.nio.file.spi.FileSystemProvider#setAttribute(Path, String, Object, LinkOption[])
   */
  @Override
  public void setAttribute(Path path, String attribute, Object value, LinkOption[] options)
      throws IOException {
    // The value is converted only if it is a file time, so other attribute values reach the
    // provider unchanged.
    wrappedValue.setAttribute(
        Path$Wrapper.convert(path),
        attribute,
        FileApiFlips.flipMaybeFileTime(value),
        Path$4.m(options));
  }

  /** Rethrows any throwable, including checked ones, without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The unchecked cast to T erases at runtime, letting a checked throwable escape a method that
    // does not declare it.
    throw (T) t;
  }
}
