// Stand-in for com.mobandme.android.transformer.parser.AbstractParser (android-transformer, not
// served by any registry). Written from its callers: the app's *Parser classes override
// onParse(A) and are called through parse(A).
package com.mobandme.android.transformer.parser;

/**
 * Converts a value of type A to type B. parse hands the value, null included, to onParse.
 */
public abstract class AbstractParser<A, B> {

    public B parse(A value) {
        return onParse(value);
    }

    protected abstract B onParse(A value);
}
