// Stand-in for the ButterKnife runtime (AAR-only library): only the members this app calls.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// Runs the generated binding <target class>_ViewBinding with the constructor (target class, View); a target
// class without one binds nothing.
public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            // When no binding class exists this returns EMPTY at once, whereas ButterKnife also
            // looks for one on each superclass and caches the constructor it finds.
            return Unbinder.EMPTY;
        }
        try {
            Constructor<?> constructor = bindingClass.getConstructor(cls, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke the binding constructor of " + bindingClass, e);
        }
    }
}
