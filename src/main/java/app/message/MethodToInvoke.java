/*
 * Lists the operations dynamicMethod dispatches, in a fixed order: inserting or reordering
 * constants shifts every ordinal.
 */
package app.message;

/**
 * The operations a message answers through dynamicMethod; the messages switch on the ordinal.
 */
public enum MethodToInvoke {
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
