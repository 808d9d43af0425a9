package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PathKt {
   public static final Bytes SLASH;
   public static final Bytes BACKSLASH;
   public static final Bytes SLASHES;
   public static final Bytes DOT;
   public static final Bytes DOTDOT;

   static {
      Bytes empty = Bytes.EMPTY;
      SLASH = Unit.encodeUtf8("/");
      BACKSLASH = Unit.encodeUtf8("\\");
      SLASHES = Unit.encodeUtf8("/\\");
      DOT = Unit.encodeUtf8(".");
      DOTDOT = Unit.encodeUtf8("..");
   }

   /**
    * Returns child unchanged when it has a root or a volume letter. Otherwise it joins with the
    * first separator found in path, then in child, then the platform default. An empty path gets
    * no separator, so "" plus "a" gives "a".
    */
   public static final FileRef resolve(FileRef path, FileRef child, boolean normalizeResult) {
      Intrinsics.checkNotNullParameter(path, "<this>");
      Intrinsics.checkNotNullParameter(child, "child");
      if(rootLength(child) == -1 && child.volumeLetter() == null) {
         Bytes pathSeparator = getDirectorySeparator(path);
         Bytes found = pathSeparator;
         if(pathSeparator == null) {
            found = getDirectorySeparator(child);
         }

         Bytes separator = found;
         if(found == null) {
            separator = stringToSeparator(FileRef.DIRECTORY_SEPARATOR);
         }

         Buffer2 buffer = new Buffer2();
         buffer.append(path.bytes);
         if(buffer.size > 0L) {
            buffer.append(separator);
         }

         buffer.append(child.bytes);
         return normalize(buffer, normalizeResult);
      } else {
         return child;
      }
   }

   /**
    * Prefers a forward slash whenever one occurs, even if backslashes occur too. Returns null when
    * neither appears.
    */
   public static final Bytes getDirectorySeparator(FileRef path) {
      Bytes separator = SLASH;
      if(Bytes.find(path.bytes, SLASH) == -1) {
         separator = BACKSLASH;
         if(Bytes.find(path.bytes, BACKSLASH) == -1) {
            return null;
         }
      }

      return separator;
   }

   /**
    * Returns the byte length of the root, or -1 for a relative or empty path. Examples: "/a" gives
    * 1, "C:\x" gives 3, and "\\host\share" gives 6.
    */
   public static final int rootLength(FileRef path) {
      int size = path.bytes.size();
      if(size != 0) {
         Bytes bytes = path.bytes;
         if(bytes.getByte(0) != 47) {
            if(bytes.getByte(0) != 92) {
               // drive letter root such as "C:\"
               if(path.bytes.size() > 2 && path.bytes.getByte(1) == 58 && path.bytes.getByte(2) == 92) {
                  char drive = (char)path.bytes.getByte(0);
                  if(97 <= drive && drive < 123 || 65 <= drive && drive < 91) {
                     return 3;
                  }
               }

               return -1;
            }

            // UNC root "\\host" ends at the next backslash
            if(path.bytes.size() > 2 && path.bytes.getByte(1) == 92) {
               Bytes backslash = BACKSLASH;
               Intrinsics.checkNotNullParameter(backslash, "other");
               int index = path.bytes.indexOf(2, backslash.data);
               // With no further backslash the whole path is root, so "\\host" gives 6.
               if(index == -1) {
                  index = path.bytes.size();
               }

               return index;
            }
         }

         return 1;
      } else {
         return -1;
      }
   }

   /**
    * Drops "." and empty segments and collapses runs of separators. With resolveParents, ".."
    * removes the previous segment, so "a/./b/../c" becomes "a/c". A ".." that cannot be resolved
    * in a relative path is kept, so "a/../../b" becomes "../b". An empty result becomes ".".
    */
   public static final FileRef normalize(Buffer2 source, boolean resolveParents) {
      Buffer2 result = new Buffer2();
      Bytes separator = null;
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

         byte value = source.readByte();
         if(separator == null) {
            separator = byteToSeparator(value);
         }

         ++leadingSeparators;
      }

      // Two or more leading backslashes start a UNC root, which is kept as exactly two separators.
      // Any other run of leading separators becomes one.
      boolean isUnc = leadingSeparators >= 2 && Intrinsics.areEqual(separator, BACKSLASH);

      if(isUnc) {
         Intrinsics.checkNotNull(separator);
         result.append(separator);
         result.append(separator);
      } else if(leadingSeparators > 0) {
         Intrinsics.checkNotNull(separator);
         result.append(separator);
      } else {
         long index = source.indexOfElement(SLASHES);
         if(separator == null) {
            if(index == -1L) {
               separator = stringToSeparator(FileRef.DIRECTORY_SEPARATOR);
            } else {
               separator = byteToSeparator(source.getByte(index));
            }
         }

         // keep a drive letter prefix such as "C:" or "C:\"
         if(Intrinsics.areEqual(separator, BACKSLASH) && source.size >= 2L && source.getByte(1L) == 58) {
            char drive = (char)source.getByte(0L);
            if(97 <= drive && drive < 123 || 65 <= drive && drive < 91) {
               // Three bytes ("C:\") are copied only when the first separator sits at index 2.
               // Otherwise only "C:" is copied.
               if(index == 2L) {
                  result.write(source, 3L);
               } else {
                  result.write(source, 2L);
               }
            }
         }
      }

      // Anything written so far, separators or a drive prefix, counts as a root, so a ".." at the
      // top is dropped rather than kept.
      boolean hasRoot = result.size > 0L;

      ArrayList<Bytes> segments = new ArrayList<>();

      while(!source.exhausted()) {
         long index = source.indexOfElement(SLASHES);
         Bytes segment;
         if(index == -1L) {
            segment = source.readByteString(source.size);
         } else {
            segment = source.readByteString(index);
            source.readByte();
         }

         if(Intrinsics.areEqual(segment, DOTDOT)) {
            // ".." directly below the root is dropped
            if(hasRoot && segments.isEmpty()) {
               continue;
            }

            if(resolveParents && (hasRoot || !segments.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(segments), DOTDOT))) {
               // In a UNC path the first segment is the host, so ".." never removes it.
               if(!(isUnc && segments.size() == 1) && !segments.isEmpty()) {
                  segments.remove(ListUtils.lastIndex(segments));
               }
            } else {
               // Kept verbatim when resolveParents is false or when nothing before it can be
               // removed.
               segments.add(segment);
            }
         } else if(!Intrinsics.areEqual(segment, DOT) && !Intrinsics.areEqual(segment, Bytes.EMPTY)) {
            segments.add(segment);
         }
      }

      int count = segments.size();

      for(int i = 0; i < count; ++i) {
         if(i > 0) {
            result.append(separator);
         }

         result.append(segments.get(i));
      }

      if(result.size == 0L) {
         result.append(DOT);
      }

      return new FileRef(result.readByteString(result.size));
   }

   /**
    * Accepts only '/' or '\'. Any other byte throws IllegalArgumentException.
    */
   public static final Bytes byteToSeparator(byte value) {
      if(value != 47) {
         if(value != 92) {
            throw new IllegalArgumentException("not a directory separator: " + value);
         } else {
            return BACKSLASH;
         }
      } else {
         return SLASH;
      }
   }

   public static final Bytes stringToSeparator(String value) {
      if(Intrinsics.areEqual(value, "/")) {
         return SLASH;
      } else if(Intrinsics.areEqual(value, "\\")) {
         return BACKSLASH;
      } else {
         throw new IllegalArgumentException("not a directory separator: " + value);
      }
   }
}
