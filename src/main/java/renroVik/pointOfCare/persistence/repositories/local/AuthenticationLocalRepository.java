/*
 * Keeps the authentication response locally, converting between the AuthenticateResponseModel
 * callers use and the Authentication Room entity through AuthenticationDatabaseConverter. Only the
 * first stored row is read back. When no row exists, an empty model is returned instead of null,
 * so callers can read fields without a null check.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.persistence.convertors.authentication.AuthenticationDatabaseConverter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Authentication;
import renroVik.pointOfCare.room.AuthenticationDao;
import renroVik.pointOfCare.utils.Utils;

public class AuthenticationLocalRepository implements DBRepositoryInterface<AuthenticateResponseModel> {
    private AuthenticationDatabaseConverter mDbConverter = new AuthenticationDatabaseConverter();

    private AuthenticationDao authenticationDao;

    public AuthenticationLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        authenticationDao = appDatabase.authenticationDao();
    }

    @Override
    public AuthenticateResponseModel getItems() {
        Authentication authentication = authenticationDao.getFirst();
        // Returning early means reverseTransform is never handed a null entity.
        if (authentication == null) {
            return new AuthenticateResponseModel();
        }
        return mDbConverter.reverseTransform(authentication);
    }

    @Override
    public AuthenticateResponseModel getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(AuthenticateResponseModel items) {
        // The model is converted to the entity form before the DAO call, so the converter's
        // transform and reverseTransform must stay symmetric for stored values to round-trip.
        authenticationDao.insertClean(mDbConverter.transform(items));
    }

    @Override
    public void deleteItems() {
        authenticationDao.deleteAll();
    }
}
