/*
 * Class with no fields or methods; one VersionStamp constructor takes one.
 */
package app.message;

public class BaseRecord {}
