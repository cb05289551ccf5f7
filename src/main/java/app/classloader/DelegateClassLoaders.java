/*
 * Creates a DelegateLastClassLoader over a dex path with the given parent; noOp does nothing.
 */
package app.classloader;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaders {
    public static DelegateLastClassLoader createDelegateLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noOp() {
    }
}
