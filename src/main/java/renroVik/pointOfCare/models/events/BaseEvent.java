/*
 * Wraps an event as an int type code, an optional payload object and optional Android Bundle
 * extras. The three constructors set progressively more of these, and the getters only read them
 * back.
 */
package renroVik.pointOfCare.models.events;

import android.os.Bundle;

public class BaseEvent {

    /**
     * Type codes run from 1000 to 1006, so a new type needs an unused value.
     */
    public static final int TYPE_CAREHOME_SELECTED = 1000;
    public static final int TYPE_WELCOME_CLOSED = 1001;
    public static final int TYPE_ACTIONS_LIST = 1002;
    public static final int TYPE_RESIDENTS_LIST = 1003;
    public static final int TYPE_SESSION_EXPIRED = 1004;
    public static final int TYPE_ACCESS_DENIED = 1005;
    public static final int TYPE_NOT_MODIFIED = 1006;

    private Object baseObject;
    private int type;
    private Bundle extras;

    /**
     * Leaves the payload and extras null.
     */
    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(Object obj, int type) {
        baseObject = obj;
        this.type = type;
    }

    public BaseEvent(Object obj, int type, Bundle extras) {
        baseObject = obj;
        this.type = type;
        this.extras = extras;
    }

    public Object getBaseObject() {
        return baseObject;
    }

    public int getType() {
        return type;
    }

    public Bundle getExtras() {
        return extras;
    }
}
