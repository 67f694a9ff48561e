/*
 * Keeps Authentication rows, and insertClean replaces every stored row with the given one inside a
 * single transaction so getFirst then reads that record.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

@Dao
@SuppressWarnings("WeakerAccess")
public abstract class AuthenticationDao {

    @Query("SELECT * FROM authentication LIMIT 1")
    public abstract Authentication getFirst();

    @Insert
    abstract void insert(Authentication authentication);

    @Transaction
    public void insertClean(Authentication authentication){
        deleteAll();
        insert(authentication);
    }

    @Query("DELETE from authentication")
    public abstract void deleteAll();

}
