// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native library cannot load
// on a JVM): only the passphrase conversion the app calls before building its SupportFactory.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /**
     * The passphrase characters encoded as UTF-8 bytes.
     */
    public static byte[] getBytes(char[] data) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(encoded.array(), encoded.limit());
    }
}
