/*
 * Path helpers over raw bytes that accept both slash and backslash as separators. resolve joins a
 * relative child to a parent, using a separator taken from the parent, the child or the platform,
 * and hands the joined bytes to normalize. rootLength measures a path's root, and normalize
 * rebuilds a path from its root plus cleaned segments. byteToSeparator and stringToSeparator map a
 * separator to its shared constant and reject anything else.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

public abstract class PathKt {
   public static final ByteString SLASH;
   public static final ByteString BACKSLASH;
   public static final ByteString SLASHES;
   public static final ByteString DOT;
   public static final ByteString DOTDOT;

   static {
      ByteString empty = ByteString.EMPTY;
      SLASH = ByteString.encodeUtf8("/");
      BACKSLASH = ByteString.encodeUtf8("\\");
      SLASHES = ByteString.encodeUtf8("/\\");
      DOT = ByteString.encodeUtf8(".");
      DOTDOT = ByteString.encodeUtf8("..");
   }

   /**
    * A child with a root or a volume letter replaces the parent and is returned without
    * normalizing. Otherwise "a/b" and "c" give "a/b/c"; an empty parent gets no separator, so it
    * gives "c".
    */
   public static final Path resolve(Path path, Path child, boolean normalizeResult) throws EOFException {
      Intrinsics.checkNotNullParameter(path, "<this>");
      Intrinsics.checkNotNullParameter(child, "child");
      if(rootLength(child) == -1 && child.volumeLetter() == null) {
         ByteString pathSeparator = getDirectorySeparator(path);
         ByteString found = pathSeparator;
         if(pathSeparator == null) {
            found = getDirectorySeparator(child);
         }

         ByteString separator = found;
         if(found == null) {
            // Neither path contains a separator, so the platform's separator is used.
            separator = stringToSeparator(Path.DIRECTORY_SEPARATOR);
         }

         Buffer buffer = new Buffer();
         buffer.write(path.getBytes$okio());
         if(buffer.size() > 0L) {
            buffer.write(separator);
         }

         buffer.write(child.getBytes$okio());
         return normalize(buffer, normalizeResult);
      } else {
         return child;
      }
   }

   /**
    * Slash wins when both kinds occur; null means the path contains no separator.
    */
   public static final ByteString getDirectorySeparator(Path path) {
      ByteString separator = SLASH;
      if(path.getBytes$okio().indexOf(SLASH) == -1) {
         separator = BACKSLASH;
         if(path.getBytes$okio().indexOf(BACKSLASH) == -1) {
            return null;
         }
      }

      return separator;
   }

   /**
    * Returns 1 for a single leading separator, 3 for a drive root, the end of the host for a UNC
    * root, and -1 when there is no root, including for an empty path.
    */
   public static final int rootLength(Path path) {
      int size = path.getBytes$okio().size();
      if(size != 0) {
         ByteString bytes = path.getBytes$okio();
         if(bytes.getByte(0) != 47) {
            if(bytes.getByte(0) != 92) {
               // drive letter root such as "C:\"
               if(path.getBytes$okio().size() > 2 && path.getBytes$okio().getByte(1) == 58 && path.getBytes$okio().getByte(2) == 92) {
                  char drive = (char)path.getBytes$okio().getByte(0);
                  // Only ASCII letters a to z and A to Z count as drive letters.
                  if(97 <= drive && drive < 123 || 65 <= drive && drive < 91) {
                     return 3;
                  }
               }

               return -1;
            }

            // UNC root "\\host" ends at the next backslash
            if(path.getBytes$okio().size() > 2 && path.getBytes$okio().getByte(1) == 92) {
               ByteString backslash = BACKSLASH;
               Intrinsics.checkNotNullParameter(backslash, "other");
               // For "\\srv\share", the next backslash from index 2 is at 5, so the root is 5
               // bytes; with no further backslash, the whole path is the root. A path of exactly
               // two backslashes skips this branch and returns 1.
               int index = path.getBytes$okio().indexOf(backslash.getData$okio(), 2);
               if(index == -1) {
                  index = path.getBytes$okio().size();
               }

               return index;
            }
         }

         return 1;
      } else {
         return -1;
      }
   }

   public static final Path normalize(Buffer source, boolean resolveParents) throws EOFException {
      Buffer result = new Buffer();
      ByteString separator = null;
      int leadingSeparators = 0;

      // consume the leading separators, remembering the first one
      while(true) {
         boolean atSeparator;
         if(source.rangeEquals(0L, SLASH)) {
            atSeparator = true;
         } else {
            atSeparator = source.rangeEquals(0L, BACKSLASH);
         }

         if(!atSeparator) {
            break;
         }

         // Consumes the separator, so the segment loop starts after the root.
         byte value = source.readByte();
         if(separator == null) {
            separator = byteToSeparator(value);
         }

         ++leadingSeparators;
      }

      // Two or more leading backslashes make a UNC root written as two separators; any other run
      // of leading separators collapses to one.
      boolean isUnc = leadingSeparators >= 2 && Intrinsics.areEqual(separator, BACKSLASH);

      if(isUnc) {
         Intrinsics.checkNotNull(separator);
         result.write(separator);
         result.write(separator);
      } else if(leadingSeparators > 0) {
         Intrinsics.checkNotNull(separator);
         result.write(separator);
      } else {
         // With no leading separator, the first slash or backslash anywhere picks the separator;
         // if there is none, the platform default is used.
         long index = source.indexOfElement(SLASHES);
         if(separator == null) {
            if(index == -1L) {
               separator = stringToSeparator(Path.DIRECTORY_SEPARATOR);
            } else {
               separator = byteToSeparator(source.getByte(index));
            }
         }

         // keep a drive letter prefix such as "C:" or "C:\"
         if(Intrinsics.areEqual(separator, BACKSLASH) && source.size() >= 2L && source.getByte(1L) == 58) {
            char drive = (char)source.getByte(0L);
            if(97 <= drive && drive < 123 || 65 <= drive && drive < 91) {
               // result.write moves the prefix out of source, so it is not split again: "C:\x"
               // moves three bytes and "C:x" moves two.
               if(index == 2L) {
                  result.write(source, 3L);
               } else {
                  result.write(source, 2L);
               }
            }
         }
      }

      // Anything written so far, either a leading separator or a drive prefix, counts as a root.
      boolean hasRoot = result.size() > 0L;

      ArrayList<ByteString> segments = new ArrayList<>();

      while(!source.exhausted()) {
         long index = source.indexOfElement(SLASHES);
         ByteString segment;
         if(index == -1L) {
            segment = source.readByteString(source.size());
         } else {
            segment = source.readByteString(index);
            // Drops the separator that ended the segment.
            source.readByte();
         }

         if(Intrinsics.areEqual(segment, DOTDOT)) {
            // ".." directly below the root is dropped
            if(hasRoot && segments.isEmpty()) {
               continue;
            }

            // With resolveParents, "a/b/../c" gives "a/c", while a relative path with nothing to
            // pop, as in "../x", keeps its "..". In a UNC path the host segment is never popped.
            if(resolveParents && (hasRoot || !segments.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(segments), DOTDOT))) {
               if(!(isUnc && segments.size() == 1) && !segments.isEmpty()) {
                  segments.remove(CollectionsKt.getLastIndex(segments));
               }
            } else {
               segments.add(segment);
            }
         } else if(!Intrinsics.areEqual(segment, DOT) && !Intrinsics.areEqual(segment, ByteString.EMPTY)) {
            segments.add(segment);
         }
      }

      int count = segments.size();

      for(int i = 0; i < count; ++i) {
         if(i > 0) {
            result.write(separator);
         }

         result.write(segments.get(i));
      }

      if(result.size() == 0L) {
         // A path that cleans to nothing, such as "a/.." with resolveParents, becomes ".".
         result.write(DOT);
      }

      return new Path(result.readByteString(result.size()));
   }

   public static final ByteString byteToSeparator(byte value) {
      if(value != 47) {
         if(value != 92) {
            // Only byte values 47 and 92, slash and backslash, are accepted.
            throw new IllegalArgumentException("not a directory separator: " + value);
         } else {
            return BACKSLASH;
         }
      } else {
         return SLASH;
      }
   }

   public static final ByteString stringToSeparator(String value) {
      if(Intrinsics.areEqual(value, "/")) {
         return SLASH;
      } else if(Intrinsics.areEqual(value, "\\")) {
         return BACKSLASH;
      } else {
         throw new IllegalArgumentException("not a directory separator: " + value);
      }
   }
}
