// Stand-in for com.mobandme.android.transformer.internal.AbstractTransformer (android-transformer,
// not served by any registry). Written from its callers: the "transformer/Transformer" registries in
// the app's model packages, which call addMapper(String, Object) in their constructors.
package com.mobandme.android.transformer.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of mappers keyed by the fully qualified class name of the value they convert.
 */
public abstract class AbstractTransformer {

    private final Map<String, Object> mappers = new HashMap<>();

    protected void addMapper(String className, Object mapper) {
        mappers.put(className, mapper);
    }

    public Object getMapper(String className) {
        return mappers.get(className);
    }
}
