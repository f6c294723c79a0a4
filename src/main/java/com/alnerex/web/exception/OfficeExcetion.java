/*
 * Unchecked exception that keeps its own message and returns it from getMessage instead of the
 * superclass message.
 */
package com.alnerex.web.exception;

public class OfficeExcetion extends RuntimeException{
    private String msg;
    public OfficeExcetion(String msg) {
        this.msg = msg;
    }
    @Override
    public String getMessage() {
       return this.msg;
    }
}
