/*
 * Carries a RuntimeException as a checked exception, keeping it both as the cause and in a typed
 * field.
 */
package com.batch.android;

public class WrappedRuntimeException extends Exception {


    private RuntimeException runtimeException;


    public WrappedRuntimeException(RuntimeException throwable) {
        super(throwable);
        this.runtimeException = throwable;
    }

    public RuntimeException getRuntimeException(){
        return runtimeException;
    }
}
