// Stand-in for com.mobandme.android.transformer.Transformer (android-transformer, not served by
// any registry). Written from its callers: converters build one with
// new Transformer.Builder().build(ModelClass.class) and call transform(value, TargetClass.class).
// It dispatches to the app's own registries and mappers: the registry is the class
// "<package of the built class>.transformer.Transformer" (an AbstractTransformer), the mapper is the
// one registered there under the value's class name, and the mapper method called is its
// "transform" overload that takes the value's class and returns the target class.
package com.mobandme.android.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Transformer {

    private final AbstractTransformer registry;

    private Transformer(AbstractTransformer registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> T transform(Object value, Class<T> targetClass) {
        if (value == null) {
            return null;
        }
        Object mapper = registry.getMapper(value.getClass().getName());
        if (mapper == null) {
            throw new IllegalArgumentException("No mapper registered in " + registry.getClass().getName()
                    + " for " + value.getClass().getName());
        }
        Method method = findTransformMethod(mapper.getClass(), value.getClass(), targetClass);
        if (method == null) {
            throw new IllegalArgumentException(mapper.getClass().getName() + " cannot transform "
                    + value.getClass().getName() + " to " + targetClass.getName());
        }
        try {
            return (T) method.invoke(mapper, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static Method findTransformMethod(Class<?> mapperClass, Class<?> valueClass, Class<?> targetClass) {
        for (Method method : mapperClass.getMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (method.getName().equals("transform")
                    && parameterTypes.length == 1
                    && parameterTypes[0].isAssignableFrom(valueClass)
                    && targetClass.isAssignableFrom(method.getReturnType())) {
                return method;
            }
        }
        return null;
    }

    public static class Builder {

        public Transformer build(Class<?> modelClass) {
            String className = modelClass.getName();
            String registryName = className.substring(0, className.lastIndexOf('.')) + ".transformer.Transformer";
            try {
                return new Transformer((AbstractTransformer) Class.forName(registryName).newInstance());
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("No transformer registry " + registryName, e);
            }
        }
    }
}
