/*
 * Runs one of many small callbacks, chosen by a fixed opcode, so that one class can act as mapper,
 * reducer, predicate and two-argument consumer in reactive pipelines. apply handles a few opcodes
 * itself, forwards the listed ones to call, and parses a JSON string for any other. test unboxes
 * the result of call, accept pushes values into views, and combine merges two values. Opcode 1
 * builds a pipeline that creates its own dispatchers with opcodes 2 and 3 for the per-file and
 * summing steps. The opcode is set at construction, so callers must invoke the interface method
 * that matches it, or a cast fails.
 */
package ndrive;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.sysator.ui.quick_search.QuickEditFragment;
import com.sysator.ui.quick_search.QuickSearchTextFragment;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.store.RemoveAdsFragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements Reducer, Mapper, Predicate, PairCallback {
    /**
     * Selects the branch in each interface method; an opcode that a method has no case for falls
     * to that method's default.
     */
    public final int opcode;

    public CallbackDispatcher(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object o) {
        switch (opcode) {
            // Any error becomes a status-1 result with no payload; the throwable itself is never
            // read.
            case 0: {
                Throwable throwable = (Throwable) o;
                return new StatusResult(1, null);
            }
            case 7: {
                Pair2 pair = (Pair2) o;
                @SuppressWarnings("unchecked")
                List a = (List) pair.first;
                // True when the second list lacks at least one element of the first: first [a, b]
                // and second [a] give true. An empty first list always gives false.
                return !((List) pair.second).containsAll(a);
            }
            // These opcodes keep their logic in call, so apply and test share one implementation.
            case 1: case 2: case 6: case 9: case 10: case 11: case 12: case 14: case 15: case 16:
            case 17: case 18: case 19: case 21: case 23: case 25: case 27:
                return call(o);
            // Any other opcode parses a JSON string. Malformed text yields an empty object rather
            // than an exception, and a non-String input fails the cast.
            default: {
                String json = (String) o;
                JSONObject result;
                try {
                    result = new JSONObject(json);
                } catch (JSONException e) {
                    result = new JSONObject();
                }
                return result;
            }
        }
    }

    @Override
    public void accept(Object consumer, Object value) {
    
        // Opcodes 20, 22, 24 and 26 forward one value to the alert view; any other opcode treats
        // the value as a StatusResult for the RemoveAdsFragment.
        switch (opcode) {
            case 8: {
                QuickEditView fragment = (QuickEditView) consumer;
                Result3 result = (Result3) value;
                ((QuickEditFragment) fragment).onItemsLoaded(result);
                return;
            }
            case 20:
                ((AlertView) consumer).showDistance((String) value);
                return;
            case 22:
                ((AlertView) consumer).onVisibilityChanged((Boolean) value);
                return;
            case 24:
                ((AlertView) consumer).showAlertType((AlertType) value);
                return;
            case 26:
                ((AlertView) consumer).showVelocity((String) value);
                return;
            default: {
                RemoveAdsFragment fragment = 
                    (RemoveAdsFragment) consumer;
                StatusResult result = (StatusResult) value;
                // Throws NullPointerException for a null fragment before any field is written.
                fragment.getClass();
                // result is set before branching. Status 3 dismisses the dialog; every other
                // status shows the result.
                fragment.result = result.isSuccessful();
                if (result.status == 3) {
                    fragment.dismissSelf();
                } else {
                    fragment.showResult();
                }
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Works only for opcodes whose call branch returns a Boolean (12, 14, 15, 21, 23 and the
        // default); others fail the cast or unboxing.
        return (Boolean) call(obj);
    }

    public Object call(Object obj) {
    
        // The fixed NONE value that opcodes 21 and 23 compare against.
        AlertType alertType = AlertType.NONE;     
        switch (opcode) {
            case 1: {
                @SuppressWarnings("unchecked")
                List<File> files = (List<File>) obj;
                // The sizes are summed before the pipeline runs the per-file delete step, so they
                // reflect the files as they are now: files of 100 and 250 bytes give 350.
                long totalSize = 0;
                for (File file : files) {
                    totalSize += file.length();
                }
            
                // Each file is flat-mapped through opcode 2, which calls delete on it and emits a
                // stream built from its length.
                Observable3 pk = 
                    Observable3.create(new DelayedSource(files))
                        .flatMap(new CallbackDispatcher(2));
                
                CallbackDispatcher nMapper = new CallbackDispatcher(3);
            
            // Opcode 3 adds Longs pairwise, so the reduction sums what the per-file streams emit;
            // the precomputed total goes to SizeResultMapper alongside it.
            return Observable3.create(new ReduceSource(pk, 3, nMapper))
                .map(new SizeResultMapper(totalSize, 0));
        }        
        case 2: {
            File file = (File) obj;
            CommonUtils.deleteFile(file);
            // Read after the delete call; if the file no longer exists, File.length returns 0.
            Long length = file.length();
            return new DemoSimulationStream(length);
        }
        case 6: {
            float value = (Float) obj;
            // Scales by 500 and truncates toward zero: 0.5 gives 250 and 0.999 gives 499.
            return (int) (value * 500.0f);
        }
        case 9: {
            FileOpenResult fileOpenResult = (FileOpenResult) obj;
            int resultCode = fileOpenResult.resultCode;
            Intent data = fileOpenResult.data;
            
            // Uses the first speech result. A non-OK result code, null data or an empty list all
            // end in the RuntimeException below.
            if (resultCode == Activity.RESULT_OK && data != null) {
                @SuppressWarnings("unchecked")
                List<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (!results.isEmpty()) {
                    String text = results.get(0);
                    return text;
                }
            }
            throw new RuntimeException("Unable to get the text");
        }
        case 10: {
            TextAfterChangeEvent event = (TextAfterChangeEvent) obj;
            return event.editable.toString();
        }
        case 11: {
            TextAfterChangeEvent event = (TextAfterChangeEvent) obj;
            return event.editable.toString();
        }
        case 12: {
            Boolean boolValue = (Boolean) obj;
            int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
            return boolValue;
        }
        case 14: {
            QuickSearchTextFragment fragment = (QuickSearchTextFragment) obj;
            int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
            // True only when no fragment is given.
            return fragment != null ? false : true;
        }
        case 15: {
            Result3 result = (Result3) obj;
            int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
            // True when computing the result gives a non-null value.
            return result.compute() != null ? true : false;
        }
        case 16: {
            Result3 result = (Result3) obj;
            int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
            return ((SearchPayload) result.compute()).sections;
        }
        case 17: {
            @SuppressWarnings("unchecked")
            SparseArray<List<Object>> array = (SparseArray<List<Object>>) obj;
            int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
            // The list stored under key 2, or an empty list if the array has no such key.
            return array.get(2, Collections.emptyList());
        }
        case 18: {
            AlertObserverState2 state = (AlertObserverState2) obj;
            return state.type;
        }
        case 19: {
            AlertObserverState2 state = (AlertObserverState2) obj;
            return state.distance;
        }
        case 21: {
            AlertType type = (AlertType) obj;
            // True for any alert type other than NONE; opcode 23 behaves the same.
            return alertType == type ? false : true;
        }
        case 23: {
            AlertType type = (AlertType) obj;
            return alertType == type ? false : true;
        }
        case 25: {
            AlertObserverState2 state = (AlertObserverState2) obj;
            return state.restriction;
        }
        // Whether routes are being computed (a re-route under way). A null state throws
        // NullPointerException.
        default: {
            RoutingState state = (RoutingState) obj;
            state.getClass();
            return state instanceof PendingRoutingState;
        }
        }
    }

    @Override
    public Object combine(Object arg1, Object arg2) {
        switch (opcode) {
            case 3: {
                Long first = (Long) arg1;
                Long second = (Long) arg2;
                // Sums two Longs for the reduction that opcode 1 builds; a null operand throws on
                // unboxing.
                return first + second;
            }
            
            case 4: {
                @SuppressWarnings("unchecked")
                List above = (List) arg1;
                Pair3 nearby = (Pair3) arg2;
                // With no nearby pair, the list gets a null head and weight 0. Otherwise it gets
                // the first value of the pair's first element and the pair's Float weight.
                return nearby == null ? 
                    new WeightedList(null, 0.0f, above)
                    : new WeightedList(
                        ((ResultPair)nearby.first).first, 
                        ((Float)nearby.second).floatValue(), 
                        above);
            }
            case 5:
                // Pairs an offer with its extra, in that order.
                return new Pair3((ProductOffer2) arg1, (ProductExtra) arg2);
            // The Void first argument is ignored and the result is passed through unchanged.
            default: {
                Void unused = (Void) arg1;
                Result3 result = (Result3) arg2;
                int flag = QuickSearchTextPresenter.DEFAULT_FLAG;
                return result;
            }
        }
    }
}
