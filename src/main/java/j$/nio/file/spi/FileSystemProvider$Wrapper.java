package j$.nio.file.spi;

import j$.nio.channels.AsynchronousFileChannel$Wrapper;
import j$.nio.file.FileApiFlips;
import j$.nio.file.FileStore$Wrapper;
import j$.nio.file.FileSystem$Wrapper;
import j$.nio.file.Path$0;
import j$.nio.file.Path$VivifiedWrapper;
import j$.nio.file.Path$Wrapper;
import j$.nio.file.PathApiFlips;
import j$.nio.file.attribute.BasicFileAttributes$Wrapper;
import j$.nio.file.attribute.FileAttributeView$Wrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.AsynchronousFileChannel;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.AccessMode;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileStore;
import java.nio.file.FileSystem;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileAttributeView;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Wraps an instance of {@code FileSystemProvider} as {@code java.nio.file.spi.FileSystemProvider}.
 */
public final class FileSystemProvider$Wrapper
    extends java.nio.file.spi.FileSystemProvider {

  /**
   * Every call on this wrapper is forwarded to this provider after its arguments are converted to
   * the j$ types.
   */
  public final FileSystemProvider wrappedValue;

  private FileSystemProvider$Wrapper(FileSystemProvider wrappedValue) {
    this.wrappedValue = wrappedValue;
  }

  /** Returns an equivalent {@code java.nio.file.spi.FileSystemProvider} for the given instance. */
  public static java.nio.file.spi.FileSystemProvider convert(FileSystemProvider from) {
    // A null provider converts to null, so callers need not check before converting.
    if (from == null) {
      return null;
    } else if (from instanceof FileSystemProvider$VivifiedWrapper) {
      return ((FileSystemProvider$VivifiedWrapper) from).wrappedValue;
    } else {
      return new FileSystemProvider$Wrapper(from);
    }
  }

  /**
   * Checks the existence, and optionally the accessibility, of a file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#checkAccess(Path, AccessMode[])
   */
  @Override
  public void checkAccess(Path path, AccessMode[] modes) throws IOException {
    // Path and modes are converted to the j$ types the wrapped provider expects.
    wrappedValue.checkAccess(
        Path$VivifiedWrapper.convert(path), AccessModeArrays.convert(modes));
  }

  /**
   * Copy a file to a target file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#copy(Path, Path, CopyOption[])
   */
  @Override
  public void copy(Path source, Path target, CopyOption[] options) throws IOException {
    // The wrapped copy throws IOException like the other file operations, and this override passes
    // it on as declared.
    wrappedValue.copy(
        Path$VivifiedWrapper.convert(source),
        Path$VivifiedWrapper.convert(target),
        CopyOptionArrays.convert(options));
  }

  /**
   * Creates a new directory.
   *
   * @see j$.nio.file.spi.FileSystemProvider#createDirectory(Path, FileAttribute[])
   */
  @Override
  public void createDirectory(Path path, FileAttribute[] attrs) throws IOException {
    // Attributes are converted element by element; a null array stays null.
    wrappedValue.createDirectory(
        Path$VivifiedWrapper.convert(path), FileAttributeArrays.convert(attrs));
  }

  /**
   * Creates a new link (directory entry) for an existing file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#createLink(Path, Path)
   */
  @Override
  public void createLink(Path link, Path existing) throws IOException {
    wrappedValue.createLink(
        Path$VivifiedWrapper.convert(link), Path$VivifiedWrapper.convert(existing));
  }

  /**
   * Creates a new symbolic link to a target.
   *
   * @see j$.nio.file.spi.FileSystemProvider#createSymbolicLink(Path, Path, FileAttribute[])
   */
  @Override
  public void createSymbolicLink(
      Path link, Path target, FileAttribute[] attrs) throws IOException {
    wrappedValue.createSymbolicLink(
        Path$VivifiedWrapper.convert(link),
        Path$VivifiedWrapper.convert(target),
        FileAttributeArrays.convert(attrs));
  }

  /**
   * Deletes a file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#delete(Path)
   */
  @Override
  public void delete(Path path) throws IOException {
    wrappedValue.delete(Path$VivifiedWrapper.convert(path));
  }

  /**
   * Deletes a file if it exists.
   *
   * @see j$.nio.file.spi.FileSystemProvider#deleteIfExists(Path)
   */
  @Override
  public boolean deleteIfExists(Path path) throws IOException {
    return wrappedValue.deleteIfExists(
        Path$VivifiedWrapper.convert(path));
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
        (obj instanceof FileSystemProvider$Wrapper)
            ? ((FileSystemProvider$Wrapper) obj).wrappedValue
            : obj);
  }

  /**
   * Returns a file attribute view of a given type.
   *
   * @see j$.nio.file.spi.FileSystemProvider#getFileAttributeView(Path, Class, LinkOption[])
   */
  @Override
  public FileAttributeView getFileAttributeView(
      Path path, Class type, LinkOption[] options) {
    // The view class and link options are converted before the call and the resulting view is
    // wrapped on the way out.
    return FileAttributeView$Wrapper.convert(
        wrappedValue.getFileAttributeView(
            Path$VivifiedWrapper.convert(path),
            FileApiFlips.flipFileAttributeView(type),
            Path$0.m(options)));
  }

  /**
   * Returns the file store where a file is located.
   *
   * @see j$.nio.file.spi.FileSystemProvider#getFileStore(Path)
   */
  @Override
  public FileStore getFileStore(Path path) throws IOException {
    return FileStore$Wrapper.convert(
        wrappedValue.getFileStore(Path$VivifiedWrapper.convert(path)));
  }

  /**
   * Returns an existing file system created by this provider.
   *
   * @see j$.nio.file.spi.FileSystemProvider#getFileSystem(URI)
   */
  @Override
  public FileSystem getFileSystem(URI uri) {
    // The returned file system is wrapped back, so callers only see java.nio.file objects.
    return FileSystem$Wrapper.convert(wrappedValue.getFileSystem(uri));
  }

  /**
   * Returns a path by converting the given URI.
   *
   * @see j$.nio.file.spi.FileSystemProvider#getPath(URI)
   */
  @Override
  public Path getPath(URI uri) {
    return Path$Wrapper.convert(wrappedValue.getPath(uri));
  }

  /**
   * Returns the URI scheme that identifies this provider.
   *
   * @see j$.nio.file.spi.FileSystemProvider#getScheme()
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
   * @see j$.nio.file.spi.FileSystemProvider#isHidden(Path)
   */
  @Override
  public boolean isHidden(Path path) throws IOException {
    return wrappedValue.isHidden(
        Path$VivifiedWrapper.convert(path));
  }

  /**
   * Tells whether or not two file references locate the same file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#isSameFile(Path, Path)
   */
  @Override
  public boolean isSameFile(Path path, Path path2) throws IOException {
    return wrappedValue.isSameFile(
        Path$VivifiedWrapper.convert(path), Path$VivifiedWrapper.convert(path2));
  }

  /**
   * Move or rename a file to a target file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#move(Path, Path, CopyOption[])
   */
  @Override
  public void move(Path source, Path target, CopyOption[] options) throws IOException {
    wrappedValue.move(
        Path$VivifiedWrapper.convert(source),
        Path$VivifiedWrapper.convert(target),
        CopyOptionArrays.convert(options));
  }

  /**
   * Opens or creates a file for reading and/or writing, returning an asynchronous file channel to
   * access the file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newAsynchronousFileChannel(Path, Set,
   *     ExecutorService, FileAttribute[])
   */
  @Override
  public AsynchronousFileChannel newAsynchronousFileChannel(
      Path path, Set options, ExecutorService executor, FileAttribute[] attrs)
      throws IOException {
    // The executor is passed through unchanged; only the path, option set and attributes need
    // conversion.
    return AsynchronousFileChannel$Wrapper.convert(
        wrappedValue.newAsynchronousFileChannel(
            Path$VivifiedWrapper.convert(path),
            FileApiFlips.flipOpenOptionSet(options),
            executor,
            FileAttributeArrays.convert(attrs)));
  }

  /**
   * Opens or creates a file, returning a seekable byte channel to access the file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newByteChannel(Path, Set, FileAttribute[])
   */
  @Override
  public SeekableByteChannel newByteChannel(
      Path path, Set options, FileAttribute[] attrs) throws IOException {
    // The channel is returned directly, since SeekableByteChannel is the same type on both sides.
    return wrappedValue.newByteChannel(
        Path$VivifiedWrapper.convert(path),
        FileApiFlips.flipOpenOptionSet(options),
        FileAttributeArrays.convert(attrs));
  }

  /**
   * Opens a directory, returning a {@code DirectoryStream} to iterate over the entries in the
   * directory.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newDirectoryStream(Path, DirectoryStream.Filter)
   */
  @Override
  public DirectoryStream newDirectoryStream(Path path, DirectoryStream.Filter filter)
      throws IOException {
    // Both the filter going in and the stream coming out are converted, so the caller's filter and
    // iterator see java.nio.file paths.
    return PathApiFlips.flipDirectoryStreamPath(
        wrappedValue.newDirectoryStream(
            Path$VivifiedWrapper.convert(path),
            PathApiFlips.flipDirectoryStreamFilterPath(filter)));
  }

  /**
   * Opens or creates a file, returning a file channel to access the file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newFileChannel(Path, Set, FileAttribute[])
   */
  @Override
  public FileChannel newFileChannel(
      Path path, Set options, FileAttribute[] attrs) throws IOException {
    // The FileChannel needs no conversion and is returned directly.
    return wrappedValue.newFileChannel(
        Path$VivifiedWrapper.convert(path),
        FileApiFlips.flipOpenOptionSet(options),
        FileAttributeArrays.convert(attrs));
  }

  /**
   * Constructs a new file system for the specified URI.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newFileSystem(URI, Map)
   */
  @Override
  public FileSystem newFileSystem(URI uri, Map env) throws IOException {
    return FileSystem$Wrapper.convert(wrappedValue.newFileSystem(uri, env));
  }

  /**
   * Constructs a new file system that is identified by a {@link Path Path}.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newFileSystem(Path, Map)
   */
  @Override
  public FileSystem newFileSystem(Path path, Map env) throws IOException {
    return FileSystem$Wrapper.convert(
        wrappedValue.newFileSystem(Path$VivifiedWrapper.convert(path), env));
  }

  /**
   * Opens a file, returning an input stream to read from the file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newInputStream(Path, OpenOption[])
   */
  @Override
  public InputStream newInputStream(Path path, OpenOption[] options)
      throws IOException {
    return wrappedValue.newInputStream(
        Path$VivifiedWrapper.convert(path),
        OpenOptionArrays.convert(options));
  }

  /**
   * Opens or creates a file, returning an output stream that may be used to write bytes to the
   * file.
   *
   * @see j$.nio.file.spi.FileSystemProvider#newOutputStream(Path, OpenOption[])
   */
  @Override
  public OutputStream newOutputStream(Path path, OpenOption[] options)
      throws IOException {
    return wrappedValue.newOutputStream(
        Path$VivifiedWrapper.convert(path),
        OpenOptionArrays.convert(options));
  }

  /**
   * Reads a file's attributes as a bulk operation.
   *
   * @see j$.nio.file.spi.FileSystemProvider#readAttributes(Path, Class, LinkOption[])
   */
  @Override
  public BasicFileAttributes readAttributes(
      Path path, Class type, LinkOption[] options) throws IOException {
    return BasicFileAttributes$Wrapper.convert(
        wrappedValue.readAttributes(
            Path$VivifiedWrapper.convert(path),
            FileApiFlips.flipFileAttributes(type),
            Path$0.m(options)));
  }

  /**
   * Reads a file's attributes as a bulk operation.
   *
   * @see j$.nio.file.spi.FileSystemProvider#readAttributes(Path, String, LinkOption[])
   */
  @Override
  public Map<String, Object> readAttributes(
      Path path, String attributes, LinkOption[] options) throws IOException {
    // Values in the map may be file times, which are converted; other values pass through
    // unchanged.
    return FileApiFlips.flipMapWithMaybeFileTimeValues(
        wrappedValue.readAttributes(
            Path$VivifiedWrapper.convert(path),
            attributes,
            Path$0.m(options)));
  }

  /**
   * Read the target of a symbolic link.
   *
   * @see j$.nio.file.spi.FileSystemProvider#readSymbolicLink(Path)
   */
  @Override
  public Path readSymbolicLink(Path link) throws IOException {
    return Path$Wrapper.convert(
        wrappedValue.readSymbolicLink(Path$VivifiedWrapper.convert(link)));
  }

  /**
   * Sets the value of a file attribute.
   *
   * @see j$.nio.file.spi.FileSystemProvider#setAttribute(Path, String, Object, LinkOption[])
   */
  @Override
  public void setAttribute(Path path, String attribute, Object value, LinkOption[] options)
      throws IOException {
    // The value is converted only if it is a file time, so other attribute values reach the
    // provider unchanged.
    wrappedValue.setAttribute(
        Path$VivifiedWrapper.convert(path),
        attribute,
        FileApiFlips.flipMaybeFileTime(value),
        Path$0.m(options));
  }
}
