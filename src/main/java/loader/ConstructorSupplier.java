package loader;

import java.lang.reflect.Constructor;

/**
 * Looks up the constructor of an optional extension class; ClassNotFoundException means the
 * extension is not present.
 */
public interface ConstructorSupplier {
    /**
     * A ClassNotFoundException from this call means the extension is absent.
     */
    Constructor getConstructor() throws ReflectiveOperationException;
}
