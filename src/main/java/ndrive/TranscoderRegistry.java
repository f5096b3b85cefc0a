/*
 * Keeps an ordered list of transcoder entries, each with a source class, a target class and a
 * transcoder, and answers lookups under the instance lock. Both lookups treat a wanted type that
 * the source already is as needing no conversion. Otherwise they scan entries in insertion order
 * for ones whose source accepts the given class and whose target fits the wanted type.
 */
package ndrive;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {

    public final ArrayList entries;

    /**
     * Both branches create an empty list, so the value of i has no effect.
     */
    public TranscoderRegistry(int i) {
        switch (i) {
            case 1:
                this.entries = new ArrayList<>();
                break;
            default:
                this.entries = new ArrayList<>();
                break;
        }
    }

    public synchronized ResourceTranscoder findTranscoder(Class<?> cls, Class<?> cls2) {
        ResourceTranscoder findTranscoder;
        // E.g. String to CharSequence needs no conversion and gets UnitTranscoder; otherwise the
        // first matching entry wins, and no match throws IllegalArgumentException naming both
        // classes.
        if (cls2.isAssignableFrom(cls)) {
            findTranscoder = UnitTranscoder.INSTANCE;
        } else {
            Iterator<TranscoderEntry> it = this.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
                }
                TranscoderEntry next = it.next();
                if (next.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(next.toClass)) {
                    findTranscoder = (ResourceTranscoder) next.transcoder;
                    break;
                }
            }
        }
        return findTranscoder;
    }

    public synchronized ArrayList findTranscodeTypes(Class<?> cls, Class<?> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TranscoderEntry next : (ArrayList<TranscoderEntry>) this.entries) {
                // Collects distinct target classes in first-seen order; an empty result means no
                // entry applies, whereas findTranscoder throws in that case.
                if (next.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(next.toClass) && !arrayList.contains(next.toClass)) {
                    arrayList.add(next.toClass);
                }
            }
        }
        return arrayList;
    }
}
