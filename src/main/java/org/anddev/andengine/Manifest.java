/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package org.anddev.andengine;

public final class Manifest
{
}
