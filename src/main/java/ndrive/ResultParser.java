package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one engine data line of a search, [type code, operation, [record, ...]], into the
 * result commands (add, update, delete) Cor3RequestBuilder.applyOperation makes of each record,
 * reading the records by the output formats asked for.
 */
public final class ResultParser implements Reducer {
    public final Cor3RequestBuilder builder;
    public final int kind;
    public final List formats;

    public ResultParser(Cor3RequestBuilder builder, int kind, List formats) {
        this.builder = builder;
        this.kind = kind;
        this.formats = formats;
    }

    @Override
    public final Object apply(Object value) {
        if (value instanceof ConfigParser && ((ConfigParser) value).isSequence) {
            // The call's status line ends the stream and carries no records.
            return new ArrayList();
        }
        ArgList line = value instanceof ConfigParser ? ((ConfigParser) value).getList() : (ArgList) value;
        String type = line.getString(0);
        String operation = line.getString(1);
        ArrayList commands = new ArrayList();
        ArgList records = line.getList(2);
        if (!"Add".equals(operation)) {
            // Deletes list ids, updates flat id/value groups: one call takes them all.
            Cor3RequestBuilder.applyOperation(operation, type.charAt(0), this.formats, records, commands);
            return commands;
        }
        // Each added record is [id, fields...].
        for (int i = 0; i < records.items.size(); i++) {
            Cor3RequestBuilder.applyOperation(operation, type.charAt(0), this.formats, records.getList(i), commands);
        }
        return commands;
    }
}
