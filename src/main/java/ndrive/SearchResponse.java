/*
 * Builds a search result from a positional ArgList. Slots 0–2 become plain lists, slot 4 the
 * label, slot 7 media entries and slot 8 POI categories. Slots 3, 5, 6 and 9 are read and their
 * values discarded. Each media entry is a nested list of name, start, end, type name and path,
 * kept only when the type name matches one of the candidate media types. Each category item is
 * passed to PoiCategoryFactory as its first string plus the remaining items.
 */
package ndrive;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class SearchResponse implements Serializable {
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final String label;
    public final ArrayList mediaEntries;
    public final ArrayList categories;
    public SearchResponse(ArgList args) {
        this.firstList = args.getList(0).toList();
        this.secondList = args.getList(1).toList();
        this.thirdList = args.getList(2).toList();
        args.getList(3).toList();
        this.label = args.getString(4);
        args.getList(5).toList();
        args.getList(6).toList();
        ArgList mediaArgs = args.getList(7);
        ArrayList list = new ArrayList();
        // Items that are not nested ArgLists are skipped, as are entries whose type name matches
        // no candidate.
        for (Object item : mediaArgs.items) {
            Object entry = null;
            if (item instanceof ArgList) {
                ArgList entryArgs = (ArgList) item;
                String name = entryArgs.getString(0);
                DecimalFormat formatter = TimeFormat.formatter;
                // Start and end are parsed from positions 1 and 2 before the type check, so this
                // parsing runs even for entries that are later dropped.
                long start = TimeFormat.parseTime(entryArgs.getString(1));
                long end = TimeFormat.parseTime(entryArgs.getString(2));
                String typeName = entryArgs.getString(3);
                int[] mediaTypes = HashUtils.mediaTypes(3);
                int count = mediaTypes.length;
                int mediaType = 0;
                // Linear search over the candidate codes: mediaType stays 0 when no candidate's
                // name equals the type name, so for example "Text" leaves 0 and the entry is
                // dropped.
                for (int i = 0; i < count; ++i) {
                    int candidate = mediaTypes[i];
                    String candidateName;
                    switch (candidate) {
                        case 1:
                            candidateName = "Image";
                            break;
                        case 2:
                            candidateName = "Video";
                            break;
                        case 3:
                            candidateName = "Sound";
                            break;
                        default:
                            throw null;
                    }
                    if (ListUtils.equal(candidateName, typeName)) {
                        mediaType = candidate;
                        break;
                    }
                }
                if (mediaType != 0) {
                    // The path at position 4 is read only for entries that are kept.
                    String path = entryArgs.getString(4);
                    entry = new MediaEntry(mediaType, start, end, name, path);
                }
            }
            if (entry != null) {
                list.add(entry);
            }
        }
        ArgList factoryArgs = args.getList(8);
        ArrayList list2 = new ArrayList();
        for (Object item : factoryArgs.items) {
            Object created = null;
            if (item instanceof ArgList) {
                ArgList itemArgs = (ArgList) item;
                String string = itemArgs.getString(0);
                List values = itemArgs.items;
                // The copy is taken before subList(1, size) drops the leading type string, so rest
                // is a view over the copy rather than the item's own list; a one-element item
                // gives an empty rest.
                ArgList rest = new ArgList(new ArrayList<>(values).subList(1, values.size()));
                created = PoiCategoryFactory.create(string, rest);
            }
            // Items the factory returns null for are left out.
            if (created != null) {
                list2.add(created);
            }
        }
        this.mediaEntries = list;
        this.categories = list2;

        args.getString(9);
    }
}
