// Stand-in for LitePal 1.x DataSupport: keeps each subclass's fields as rows of a SQLite table named after the class.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DataSupport {
    private static SQLiteDatabase db;
    private static Context dbContext;

    /** The database of the running Application, with the table of c made on first use. */
    static synchronized SQLiteDatabase db(Class<?> c) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (db == null || app != dbContext) {
            // The database name is fixed here, while LitePal reads its name and version from
            // litepal.xml.
            db = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            dbContext = app;
        }
        // The table is only created if absent and never altered, whereas LitePal adds the new
        // columns when the version in litepal.xml rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(c.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) {
            Class<?> t = f.getType();
            // Every field becomes a plain column, even one holding another model, which LitePal
            // maps as an association.
            sql.append(',').append(f.getName()).append(t == String.class ? " TEXT"
                    : t == double.class || t == float.class || t == Double.class || t == Float.class ? " REAL" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /** The stored fields of c and its superclasses below DataSupport, id left out. */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic() || f.getName().equals("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static Field field(Class<?> c, String name) {
        for (; c != DataSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else values.put(f.getName(), v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString());
            }
            // This always inserts a new row, while LitePal's save updates the row of an object
            // already saved.
            long row = db(getClass()).insert(getClass().getSimpleName(), null, values);
            Field id = field(getClass(), "id");
            if (row != -1 && id != null) {
                id.set(this, id.getType() == int.class || id.getType() == Integer.class ? (Object) (int) row : (Object) row);
            }
            return row != -1;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        // Each element is saved by its own insert with no shared transaction, unlike LitePal,
        // which saves the collection in one.
        for (T t : collection) t.save();
    }

    public static <T> List<T> findAll(Class<T> c) {
        return query(c, null, null, null);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery limit(int value) {
        return new ClusterQuery().limit(value);
    }

    public static int deleteAll(Class<?> c, String... conditions) {
        return db(c).delete(c.getSimpleName(), clause(conditions), args(conditions));
    }

    public static int updateAll(Class<?> c, ContentValues values, String... conditions) {
        return db(c).update(c.getSimpleName(), values, clause(conditions), args(conditions));
    }

    static String clause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<T> c, String[] conditions, String order, String limit) {
        List<T> list = new ArrayList<>();
        String[] cond = conditions == null ? new String[0] : conditions;
        Cursor cursor = db(c).query(c.getSimpleName(), null, clause(cond), args(cond), null, null, order, limit);
        try {
            while (cursor.moveToNext()) {
                T row = create(c);
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field f = field(c, cursor.getColumnName(i));
                    if (f != null && !cursor.isNull(i)) f.set(row, value(f.getType(), cursor, i));
                }
                list.add(row);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** A new instance through the constructor with the fewest parameters, given default values. */
    private static <T> T create(Class<T> c) throws Exception {
        Constructor<?> k = null;
        for (Constructor<?> x : c.getDeclaredConstructors()) {
            if (k == null || x.getParameterTypes().length < k.getParameterTypes().length) k = x;
        }
        Class<?>[] p = k.getParameterTypes();
        Object[] a = new Object[p.length];
        for (int i = 0; i < p.length; i++) a[i] = p[i].isPrimitive() ? Array.get(Array.newInstance(p[i], 1), 0) : null;
        k.setAccessible(true);
        return c.cast(k.newInstance(a));
    }

    private static Object value(Class<?> t, Cursor c, int i) {
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getString(i);
    }
}
