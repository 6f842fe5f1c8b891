/*
 * Privileged action returning the current thread's context class loader, or null when reading it
 * throws a SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

public class ContextClassLoaderAction
  implements PrivilegedAction
{
  public ContextClassLoaderAction() {}
  
  public Object run()
  {
    ClassLoader localClassLoader = null;
    try
    {
      localClassLoader = Thread.currentThread().getContextClassLoader();
    }
    catch (SecurityException localSecurityException) {}
    return localClassLoader;
  }
}
