package com.jacob.com;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for Jacob's Dispatch (see STUBS.md): calls the stand-in component's method of the
 * given name; an Object[] argument is the list of arguments. No network connection.
 */
public class Dispatch {

    private Object component;

    protected Dispatch(Object component) {
        this.component = component;
    }

    public static Variant call(Dispatch dispatch, String name, Object arg) {
        Object[] args = arg instanceof Object[] ? (Object[]) arg : new Object[]{arg};
        try {
            // Invokes a Java method by reflection, unlike Jacob, which calls through the COM
            // IDispatch interface.
            return new Variant(dispatch.component.getClass().getMethod(name, Object[].class)
                    .invoke(dispatch.component, (Object) args));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(name + ": " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't map name to dispid: " + name, e);
        }
    }

    /** Releases the component; a later call on this dispatch fails. */
    public void safeRelease() {
        component = null;
    }
}
