/*
 * Runs Realm work on the default instance and closes that instance afterwards in every case.
 * execute wraps the work in a write transaction, committing on success and cancelling on any
 * exception; executeWithReturn runs without a transaction and returns the function's result.
 * Neither rethrows: failures are logged, after which execute simply returns and executeWithReturn
 * returns null.
 */
package renroVik.pointOfCare.utils;

import android.util.Log;

import renroVik.pointOfCare.persistence.repositories.local.DBRepositoryInterface;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class RealmTransaction {

    private static final String TAG = DBRepositoryInterface.class.getCanonicalName();

    public static void execute(Consumer<Realm> function) {
        Realm realm = null;
        boolean began = false;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            began = true;
            function.accept(realm);
            realm.commitTransaction();
        } catch (Exception ex) {
            // began covers the case where getting the instance or beginning the transaction itself
            // threw.
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Log.e(TAG, Log.getStackTraceString(ex));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public static <R> R executeWithReturn(Function<Realm, R> function) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            R result = function.apply(realm);
            return result;
        } catch (Exception ex) {
            Log.e(TAG, Log.getStackTraceString(ex));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }
}
