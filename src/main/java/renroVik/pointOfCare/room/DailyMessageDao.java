/*
 * Declares DailyMessage storage, where insertClean replaces every stored message with one new
 * message.
 */
package renroVik.pointOfCare.room;

public abstract class DailyMessageDao {

    abstract void insert(DailyMessage dailyMessage);

    public abstract void deleteAll();

    public void insertClean(DailyMessage dailyMessage) {
        deleteAll();
        insert(dailyMessage);
    }

    public abstract DailyMessage getFirstMessage();

}
