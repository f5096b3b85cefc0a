/*
 * Coroutine body with no work of its own: invoke builds a fresh copy bound to the given
 * continuation, runs invokeSuspend once with Unit and returns Unit. Both id branches act the same
 * apart from the id they copy.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class CoroutineLambda extends ContinuationImpl2 implements Invoker {

    public final int id;

    public CoroutineLambda( int arity, Continuation completion, int id ) {
        super( arity, completion );
        this.id = id;
    }

    /**
     * An id of 0 is copied as 0 and any other id as 1, so id 5 yields a copy with id 1; p must be
     * a Continuation or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke( Object p ) {
        int id = this.id;
        Continuation continuation = (Continuation) p;
        switch ( id ) {
            case 0:
                CoroutineLambda attributedString = new CoroutineLambda( 1, continuation, 0 );
                Unit unit = Unit.INSTANCE;
                attributedString.invokeSuspend( unit );
                return unit;
            default:
                CoroutineLambda attributedString1 = new CoroutineLambda( 1, continuation, 1 );
                unit = Unit.INSTANCE;
                attributedString1.invokeSuspend( unit );
                return unit;
        }
    }

    /**
     * Same id mapping as invoke, but the copy is only created, not run.
     */
    @Override
    public final Continuation create( Continuation completion ) {
        CoroutineLambda coroutineLambda;
        switch ( this.id ) {
            case 0:
                coroutineLambda = new CoroutineLambda( 1, completion, 0 );
                break;
            default:
                coroutineLambda = new CoroutineLambda( 1, completion, 1 );
                break;
        }
        return coroutineLambda;
    }

    /**
     * Passes the incoming result to ResultChecks.throwOnFailure, then completes with Unit.
     */
    @Override
    public final Object invokeSuspend( Object a ) {
        switch ( this.id ) {
            case 0:
                ResultChecks.throwOnFailure( a );
                break;
            default:
                ResultChecks.throwOnFailure( a );
                break;
        }
        return Unit.INSTANCE;
    }
}
