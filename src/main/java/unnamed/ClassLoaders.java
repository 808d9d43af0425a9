/*
 * Static helpers for class loading: prepare does nothing, and createDelegateLastLoader builds a
 * DelegateLastClassLoader for a dex path and a parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

   public static void prepare() {
   }

   public static DelegateLastClassLoader createDelegateLastLoader(String dexPath, ClassLoader parent) {
      return new DelegateLastClassLoader(dexPath, parent);
   }
}
