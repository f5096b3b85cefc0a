/*
 * Implements many two-argument callbacks in one class, with the behaviour picked by a fixed case
 * index. The cases cover UI updates for the sound-control, speed-limit and WDW button fragments,
 * folds over coroutine context elements, and reducers that apply add, update or remove events to
 * lists or to a traffic manager state. invoke casts both arguments for the chosen case and does
 * that case's work. It returns Unit for the UI cases and the new value for the reducer and fold
 * cases. Instances keep nothing but caseIndex, so the companion's shared instances can serve any
 * number of callers.
 */
package ndrive

import androidx.core.content.ContextCompat;
import android.view.View
import com.kartatech.karta.gps.fr.R
import com.sysator.ui.main.MapViewerFragment
import com.sysator.ui.navigation.NavigationFragment
import com.sysator.ui.navigation.SoundControlFragment
import com.sysator.ui.navigation.presenters.SpeedLimitFragment
import com.sysator.ui.wdw.WdwButtonFragment
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Two-argument function whose behaviour is chosen by caseIndex. Each case casts its arguments to
 * the types it expects, so a mismatched argument throws ClassCastException. Indexes above 20 fall
 * through to the context-merging case.
 */
class UiActionDispatcher(arity: Int, @JvmField val caseIndex: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * Every branch assigns result once and reaches the single return at the end. Case 11 alone can
     * leave early, returning its input state unchanged when the parser holds no usable status
     * name.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val result: Any?
        when (caseIndex) {
            // The UI cases 0, 1, 4 to 7 and 13 return Unit. Case 0 ignores param2.
            0 -> {
                (param1 as StateListener).onEvent()
                result = Unit
            }
            1 -> {
                (param1 as StateListener).onStateChanged(param2 as Boolean)
                result = Unit
            }
            2 -> {
                // Builds a (previous, current) pair: the second half of the pair the subject holds
                // becomes the first half of the new one. If it holds (a, b) and param2 is c, the
                // result wraps (b, c). If it holds nothing, the result wraps (null, c).
                val previous = (param1 as StateSubject<*>).value as Pair<*, *>?
                val previousSecond = previous?.second
                result = JustResult(Pair(previousSecond, param2))
            }
            // Any Number is truncated to Int before adding 1, so 2.7 gives 3.
            3 -> result = (param1 as Number).toInt() + 1
            4 -> {
                val fragment = param1 as SoundControlFragment
                val visible = param2 as Boolean
                // Only a map viewer or a navigation fragment on top is accepted; any other top
                // fragment throws below.
                val topFragment = fragment.getTopLevelFragment()
                if (topFragment is MapViewerFragment) {
                    // firstUpdateDone is read before it is set, so the first call passes false and
                    // every later call passes true.
                    fragment.animateVisibility(visible, fragment.firstUpdateDone)
                    fragment.firstUpdateDone = true
                    // When hiding, a label still on screen fades to transparent at once. Any
                    // running or pending animation is cancelled first so the two do not compete.
                    if (!visible && fragment.soundStateTxt.isShown) {
                        val soundStateTxt = fragment.soundStateTxt
                        soundStateTxt.animate().cancel()
                        soundStateTxt.clearAnimation()
                        fragment.soundStateTxt.animate()
                            .setStartDelay(0L)
                            .alpha(0f)
                            .start()
                    }
                } else {
                    if (topFragment !is NavigationFragment) {
                        throw Exception("Wrong instance of top fragment at sound control fragment. It was " + fragment.getTopLevelFragment()!!.javaClass.simpleName)
                    }
                    // Under navigation the control is always shown, whatever the requested
                    // visibility and the first-update flag.
                    fragment.animateVisibility(true, false)
                }
                result = Unit
            }
            5 -> {
                val fragment = param1 as SoundControlFragment
                // Ordinals 0, 1 and 2 choose the icon and the label text. Any other ordinal leaves
                // both as they were but still replays the fade-in below.
                when ((param2 as SoundSetting).ordinal) {
                    0 -> {
                        fragment.soundControlBtn.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_sound_on))
                        fragment.soundStateTxt.text = fragment.getString(R.string.map_sound_toggle_on)
                    }
                    1 -> {
                        fragment.soundControlBtn.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_sound_alerts_only))
                        fragment.soundStateTxt.text = fragment.getString(R.string.map_sound_toggle_alerts_only)
                    }
                    2 -> {
                        fragment.soundControlBtn.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_sound_muted))
                        fragment.soundStateTxt.text = fragment.getString(R.string.map_sound_toggle_off)
                    }
                }
                val soundStateTxt = fragment.soundStateTxt
                soundStateTxt.animate().cancel()
                soundStateTxt.clearAnimation()
                // Setting alpha to 0 before making the label visible makes each change fade in
                // from fully transparent, even if an earlier fade stopped halfway.
                fragment.soundStateTxt.alpha = 0f
                fragment.soundStateTxt.visibility = View.VISIBLE
                fragment.soundStateTxt.animate()
                    .alpha(1f)
                    .setStartDelay(0L)
                    .withEndAction(
                        SoundControlEndAction(fragment, 0)
                    )
                    .start()
                result = Unit
            }
            6 -> {
                val fragment = param1 as SpeedLimitFragment
                val update = param2 as Pair<*, *>
                // A null speed keeps the text already on both signs, while their visibility is
                // still updated. Both signs always get the same speed and visibility; case 7
                // decides which of them is on screen.
                val speedLimit = update.first as String?
                val isVisible = update.second as Boolean
                if (speedLimit != null) {
                    fragment.speedLimit.setSpeed(speedLimit)
                    fragment.speedLimitUSA.setSpeed(speedLimit)
                }

                fragment.speedLimit.animateVisibility(isVisible)
                fragment.speedLimitUSA.animateVisibility(isVisible)
                result = Unit
            }
            7 -> {
                val fragment = param1 as SpeedLimitFragment
                val showUsa = param2 as Boolean
                // Only one of the two signs is shown at a time
                fragment.speedLimit.visibility = if (!showUsa) View.VISIBLE else View.GONE
                fragment.speedLimitUSA.visibility = if (!showUsa) View.GONE else View.VISIBLE
                result = Unit
            }
            8 -> {
                var accumulated = param1
                val element = param2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1. Only a ThreadContextElement changes the result: 0
                    // gives the element itself, 2 gives 3, a non-Int gives 2. Other elements pass
                    // the accumulator through.
                    val count = param1 as? Int
                    val current = count ?: 1
                    accumulated = if (current == 0) element else current + 1
                }
                result = accumulated
            }
            9 -> {
                val found = param1 as ThreadContextElement<*>?
                val element = param2 as CoroutineContext.Element
                // The first ThreadContextElement found is kept; later ones never replace it.
                result = found ?: if (element is ThreadContextElement<*>) element else null
            }
            // Passes param1 through as ElementState and ignores param2; any other type throws
            // ClassCastException.
            10 -> result = param1 as ElementState
            11 -> {
                var state = param1 as TrafficManagerState
                val parser = param2 as ConfigParser
                // The status arrives either as a bare name or as a list whose item 0 is the name
                // and item 1 an optional connections object. For example, a list holding
                // "kTrafficManagerDisable" and an object gives status 1, with connections read
                // from that object.
                var statusName = parser.getString()
                val connections: JsonObjectWrapper?
                if (statusName == null) {
                    val values = parser.getList()
                    // An empty list, or a list whose first item is not a string, leaves the state
                    // untouched.
                    if (values == null || values.items.size < 1) {
                        return state
                    }
                    statusName = values.getString(0)
                    if (statusName == null) {
                        return state
                    }
                    connections = values.get(1) as? JsonObjectWrapper
                } else {
                    // A bare name changes only the status; the existing connections are carried
                    // over below.
                    connections = null
                }

                // Status codes start at 1; an unknown name keeps the current status
                var status = state.status
                // The loop stops at the first code whose name equals the parsed one, so
                // "kTrafficManagerEnableAndConnecting" gives code 2.
                for (code in EnumUtil.values(6)) {
                    val name = when (code) {
                        1 -> "kTrafficManagerDisable"
                        2 -> "kTrafficManagerEnableAndConnecting"
                        3 -> "kTrafficManagerEnableAndAllConnectionsAreConnected"
                        4 -> "kTrafficManagerEnableAndNotAllConnectionsAreConnected"
                        5 -> "kTrafficManagerEnableAndConnectionsAreNotNeeded"
                        6 -> "kTrafficManagerEnableAndNoneConnectionsAreConnected"
                        else -> throw NullPointerException()
                    }
                    if (name == statusName) {
                        status = code
                        break
                    }
                }

                val sources: Map<TrafficKind, List<String>>
                if (connections != null) {
                    // A connections object replaces the old map whole. A kind whose key is missing
                    // from the object is absent from the new map rather than kept from the old
                    // state. Items that are not strings are dropped, and the EnumMap keeps kinds
                    // in enum order.
                    val byType = EnumMap<TrafficKind, List<String>>(TrafficKind::class.java)
                    sources = byType
                    for (source in TrafficKind.values()) {
                        val entries = connections.getArray(source.key)
                        if (entries != null) {
                            val items = entries.items
                            val names = ArrayList<String>(items.size)
                            for (item in items) {
                                if (item is String) {
                                    names.add(item)
                                }
                            }
                            byType[source] = names
                        }
                    }
                } else {
                    sources = state.connections
                }
                // A new state is built each time rather than changing the old one.
                state = TrafficManagerState(status, sources)
                result = state
            }
            12 -> {
                val saved = param1 as Collection<SavedItem>
                val change = param2 as SavedItemChange
                // An added item is appended without checking for an existing id. An update copies
                // each item with that id, changing only its rating. A removal drops every item
                // with that id. Any other change type throws.
                result = when (change) {
                    is SavedItemAdded -> saved + change.item
                    is SavedItemUpdated -> saved.map { item ->
                        if (item.id == change.id) {
                            SavedItem(
                                item.id, change.rating, item.type, item.tags, item.labels, item.entries,
                                item.attachments, item.title, item.subtitle, item.description, item.address,
                                item.city, item.region, item.country, item.postalCode, item.phone, item.website,
                                item.priority, item.iconName, item.imageName, item.source, item.metadata,
                                item.flags, item.extraInfo, item.version
                            )
                        } else {
                            item
                        }
                    }
                    is SavedItemRemoved -> saved.filter { it.id != change.id }
                    else -> throw ExceptionWithCode(14)
                }
            }
            13 -> {
                val fragment = param1 as WdwButtonFragment
                val warning = param2 as WdwWarningType?
                fragment.setWdwButtonSelected(warning != WdwWarningType.NO_WARNING)
                // Only the four listed warning types change the icon. Any other value, NO_WARNING
                // and null included, keeps the icon already shown.
                val iconId = when (warning) {
                    WdwWarningType.REPORT_TRAFFIC_JAM,
                    WdwWarningType.REPORT_LANE_RESTRICTION -> R.drawable.ic_wdw_user
                    WdwWarningType.ACCIDENT,
                    WdwWarningType.ROAD_CONSTRUCTION -> R.drawable.ic_wdw_other
                    else -> null
                }
                if (iconId != null) {
                    fragment.wdwButton.setIcon(iconId)
                }
                result = Unit
            }
            14, 15 -> {
                val old = param1 as List<SearchResult>
                val refreshed = param2 as Event
                // Reduces a list by events keyed by id. A delete removes all results with the key,
                // an update goes through update on the matching results, and an add appends the
                // event's value without an id check. Any other event throws. Cases 16 to 20 repeat
                // this logic and differ only in the cast on the added value.
                val isRemoval = refreshed is DeleteCommand
                val refreshedId = refreshed.key
                result = if (isRemoval) {
                    old.filter { it.id != refreshedId }
                } else if (refreshed is UpdateCommand) {
                    // The result with the id is replaced by its copy with the new rank.
                    old.map { item -> if (item.id == refreshedId) item.update(refreshed.value) else item }
                } else {
                    if (refreshed !is AddCommand) {
                        throw ExceptionWithCode(14)
                    }
                    old + (refreshed.value as SearchResult)
                }
            }
            16 -> {
                val old = param1 as List<SearchResult>
                val refreshed = param2 as Event
                val isRemoval = refreshed is DeleteCommand
                val refreshedId = refreshed.key
                result = if (isRemoval) {
                    old.filter { it.id != refreshedId }
                } else if (refreshed is UpdateCommand) {
                    old.map { item -> if (item.id == refreshedId) item.update(refreshed.value) else item }
                } else {
                    if (refreshed !is AddCommand) {
                        throw ExceptionWithCode(14)
                    }
                    // Here the added value is cast to CategoryLookup; a value of another type
                    // throws ClassCastException.
                    old + (refreshed.value as CategoryLookup)
                }
            }
            17, 18 -> {
                val old = param1 as List<SearchResult>
                val refreshed = param2 as Event
                val isRemoval = refreshed is DeleteCommand
                val refreshedId = refreshed.key
                result = if (isRemoval) {
                    old.filter { it.id != refreshedId }
                } else if (refreshed is UpdateCommand) {
                    old.map { item -> if (item.id == refreshedId) item.update(refreshed.value) else item }
                } else {
                    if (refreshed !is AddCommand) {
                        throw ExceptionWithCode(14)
                    }
                    old + (refreshed.value as SearchResult)
                }
            }
            19, 20 -> {
                val old = param1 as List<SearchResult>
                val refreshed = param2 as Event
                val isRemoval = refreshed is DeleteCommand
                val refreshedId = refreshed.key
                result = if (isRemoval) {
                    old.filter { it.id != refreshedId }
                } else if (refreshed is UpdateCommand) {
                    old.map { item -> if (item.id == refreshedId) item.update(refreshed.value) else item }
                } else {
                    if (refreshed !is AddCommand) {
                        throw ExceptionWithCode(14)
                    }
                    // Here the added value is cast to AreaSearchResult; a value of another type
                    // throws ClassCastException.
                    old + (refreshed.value as AreaSearchResult)
                }
            }
            else -> result = (param1 as CoroutineContext).plus(param2 as CoroutineContext.Element)
        }

        // The Any? return type lets one signature carry Unit, new collections, states and
        // coroutine contexts.
        return result
    }

    /**
     * Holds one shared instance for each index from 0 to 13, each built with arity 2. Because
     * invoke keeps nothing between calls, one instance can serve every caller of its case.
     */
    companion object {
        @JvmField
        val CASE_0 = UiActionDispatcher(2, 0)

        @JvmField
        val CASE_1 = UiActionDispatcher(2, 1)

        @JvmField
        val CASE_2 = UiActionDispatcher(2, 2)

        @JvmField
        val CASE_3 = UiActionDispatcher(2, 3)

        @JvmField
        val CASE_4 = UiActionDispatcher(2, 4)

        @JvmField
        val CASE_5 = UiActionDispatcher(2, 5)

        @JvmField
        val CASE_6 = UiActionDispatcher(2, 6)

        @JvmField
        val CASE_7 = UiActionDispatcher(2, 7)

        @JvmField
        val CASE_8 = UiActionDispatcher(2, 8)

        @JvmField
        val CASE_9 = UiActionDispatcher(2, 9)

        @JvmField
        val CASE_10 = UiActionDispatcher(2, 10)

        @JvmField
        val CASE_11 = UiActionDispatcher(2, 11)

        @JvmField
        val CASE_12 = UiActionDispatcher(2, 12)

        @JvmField
        val CASE_13 = UiActionDispatcher(2, 13)
    }
}
