package com.facebook.redex;

/**
 * Stand-in for the maker's bytecode helper base that small runnables extend; it adds nothing.
 */
public abstract class RunnableEmptyBase implements Runnable {
}
