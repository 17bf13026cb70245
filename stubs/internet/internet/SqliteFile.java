package internet;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a small SQLite database file (format 3) for the stand-in backend's database downloads,
 * since the JVM has no SQLite driver. Each table is one leaf page of 64 KiB, so it holds a few
 * dozen rows; every table's first column must be "id INTEGER PRIMARY KEY" (the rowid). Values are
 * String, Integer/Long, Double or null.
 */
public final class SqliteFile {

    private static final int PAGE = 65536;

    private final List<String> names = new ArrayList<>();
    private final List<String> sqls = new ArrayList<>();
    private final List<List<Object[]>> rows = new ArrayList<>();

    public SqliteFile table(String name, String createSql, List<Object[]> tableRows) {
        if (!createSql.replaceAll("\\s+", " ").contains("(id INTEGER PRIMARY KEY")) {
            throw new IllegalArgumentException("first column must be id INTEGER PRIMARY KEY: " + name);
        }
        names.add(name);
        sqls.add(createSql);
        rows.add(tableRows);
        return this;
    }

    public byte[] bytes() {
        int pages = names.size() + 1;
        ByteBuffer file = ByteBuffer.allocate(PAGE * pages);
        List<byte[]> master = new ArrayList<>();
        for (int t = 0; t < names.size(); t++) {
            master.add(record(new Object[]{"table", names.get(t), names.get(t), (long) (t + 2), sqls.get(t)}, false));
            List<byte[]> cells = new ArrayList<>();
            List<Object[]> sorted = new ArrayList<>(rows.get(t));
            // Rows are sorted by id, but two rows with the same id are both written as separate
            // cells. Real SQLite refuses a duplicate INTEGER PRIMARY KEY with a constraint error.
            sorted.sort((a, b) -> Long.compare(((Number) a[0]).longValue(), ((Number) b[0]).longValue()));
            for (Object[] row : sorted) {
                cells.add(cell(((Number) row[0]).longValue(), record(row, true)));
            }
            leaf(file, (t + 1) * PAGE, 0, cells);
        }
        List<byte[]> masterCells = new ArrayList<>();
        for (int i = 0; i < master.size(); i++) {
            masterCells.add(cell(i + 1, master.get(i)));
        }
        leaf(file, 0, 100, masterCells);
        file.position(0);
        file.put("SQLite format 3\0".getBytes(StandardCharsets.US_ASCII));
        file.putShort((short) 1);                 // page size 65536
        file.put((byte) 1).put((byte) 1).put((byte) 0).put((byte) 64).put((byte) 32).put((byte) 32);
        file.putInt(1);                           // file change counter
        file.putInt(pages);                       // database size in pages
        file.putInt(0).putInt(0);                 // no freelist
        file.putInt(1);                           // schema cookie
        file.putInt(4);                           // schema format
        file.putInt(0).putInt(0);                 // cache size, no auto-vacuum
        file.putInt(1);                           // UTF-8
        file.putInt(1);                           // user_version (SQLiteOpenHelper version 1)
        file.putInt(0).putInt(0);                 // incremental vacuum, application id
        file.position(92);
        file.putInt(1);                           // version-valid-for
        file.putInt(3040001);                     // SQLite version that wrote it
        return file.array();
    }

    private static void leaf(ByteBuffer file, int page, int headerAt, List<byte[]> cells) {
        int end = PAGE;
        int pointer = page + headerAt + 8;
        for (byte[] cell : cells) {
            end -= cell.length;
            if (end < headerAt + 8 + 2 * cells.size()) {
                throw new IllegalStateException("table does not fit in one page");
            }
            file.put(page + end, cell, 0, cell.length);
            file.putShort(pointer, (short) end);
            pointer += 2;
        }
        file.put(page + headerAt, (byte) 0x0D);   // leaf table b-tree page
        file.putShort(page + headerAt + 3, (short) cells.size());
        file.putShort(page + headerAt + 5, (short) (end == PAGE ? 0 : end));
    }

    private static byte[] cell(long rowid, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, payload.length);
        varint(out, rowid);
        out.writeBytes(payload);
        return out.toByteArray();
    }

    /** A record; with rowidFirst the first value is the rowid alias and is stored as NULL. */
    private static byte[] record(Object[] values, boolean rowidFirst) {
        ByteArrayOutputStream types = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v == null || (i == 0 && rowidFirst)) {
                varint(types, 0);
            } else if (v instanceof Double) {
                varint(types, 7);
                body.writeBytes(ByteBuffer.allocate(8).putDouble((Double) v).array());
            } else if (v instanceof Number) {
                // Every integer is stored as serial type 6 (eight bytes), whatever its size. Real
                // SQLite picks the smallest integer serial type that holds the value, but readers
                // accept either form.
                varint(types, 6);
                body.writeBytes(ByteBuffer.allocate(8).putLong(((Number) v).longValue()).array());
            } else {
                byte[] text = v.toString().getBytes(StandardCharsets.UTF_8);
                varint(types, 2L * text.length + 13);
                body.writeBytes(text);
            }
        }
        int headerSize = types.size() + 1;
        if (headerSize > 127) {
            headerSize++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, headerSize);
        out.writeBytes(types.toByteArray());
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        byte[] groups = new byte[9];
        int n = 0;
        do {
            groups[n++] = (byte) (value & 0x7f);
            value >>>= 7;
        } while (value != 0);
        for (int i = n - 1; i >= 0; i--) {
            out.write(i > 0 ? (groups[i] | 0x80) : groups[i]);
        }
    }
}
