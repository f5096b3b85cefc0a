/*
 * Yields every descendant of root, but not root itself, depth first in child order, as a
 * restricted suspend lambda driving a SequenceBuilderIterator. Each child is yielded before its
 * own children; when a yielded child is a ViewGroup, a nested walker over it is handed to the
 * outer sequence, and this walker resumes once that is drained. label 1 resumes after a yield and
 * label 2 after a nested walk, while index, count, parent and child keep the loop position across
 * both.
 */
package ndrive

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewTreeWalker(val root: ViewGroup, completion: Continuation<Any?>?) : RestrictedSuspendLambdaBase(completion), (Any?, Any?) -> Any? {
    var parent: ViewGroup? = null
    var child: View? = null
    var index: Int = 0
    var count: Int = 0
    var label: Int = 0
    var sequence: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SequenceBuilderIterator, p2 as Continuation<Any?>) as ViewTreeWalker).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        val size: Int
        var i: Int
        val scope: SequenceBuilderIterator
        val parent: ViewGroup
        when (label) {
            0 -> {
                RawResult.throwOnFailure(result)
                scope = this.sequence as SequenceBuilderIterator
                parent = root
                // childCount is read once and carried in count, so the walk keeps that count even
                // if children change while it runs.
                size = parent.childCount
                i = 0
            }
            1 -> {
                size = this.count
                i = this.index
                val child = this.child
                parent = this.parent!!
                scope = this.sequence as SequenceBuilderIterator
                RawResult.throwOnFailure(result)
                if (child is ViewGroup) {
                    val childWalker = ViewTreeWalker(child, null)
                    this.sequence = scope
                    this.parent = parent
                    this.child = null
                    this.index = i
                    this.count = size
                    label = 2
                    // Yields every view of the child's subtree before moving on to the next sibling.
                    val nested = SequenceBuilderIterator()
                    // nested is both the sequence scope and the completion of the child walker, as
                    // in asSequence.
                    nested.nextStep = childWalker.create(nested, nested)
                    val outcome: Any
                    // If nested has nothing to yield, the walk moves on to the next sibling
                    // without suspending.
                    if (!nested.hasNext()) {
                        outcome = done
                    } else {
                        // The outer sequence now reads from nested and, once that is drained,
                        // resumes this walker at label 2.
                        scope.nextIterator = nested
                        scope.state = 2
                        scope.nextStep = this
                        outcome = suspended
                    }
                    if (outcome === suspended) return suspended
                }
                ++ i
            }
            2 -> {
                size = this.count
                i = this.index
                parent = this.parent!!
                scope = this.sequence as SequenceBuilderIterator
                RawResult.throwOnFailure(result)
                // No ViewGroup check here: this child's subtree has already been yielded.
                ++ i
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (i < size) {
            val child = parent.getChildAt(i)
            this.sequence = scope
            this.parent = parent
            this.child = child
            this.index = i
            this.count = size
            label = 1
            // After each yield the walk suspends; the next resume enters label 1 with this child.
            scope.yieldValue(child, this)
            return suspended
        }
        return done
    }

    /** The walk as a sequence; each iteration runs a fresh walk. */
    @Suppress("UNCHECKED_CAST")
    fun asSequence(): Sequence<View> = Sequence {
        val iterator = SequenceBuilderIterator()
        iterator.nextStep = create(iterator, iterator)
        iterator as Iterator<View>
    }

    /**
     * Builds a walker over the same root with value as its sequence; label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>{
        val jw = ViewTreeWalker(root, completion)
        jw.sequence = value
        return jw
    }
}
